/*
 * Tracks the phone state across broadcasts and opens MainCallActivity when a call ends, labelled
 * as missed, incoming or outgoing. Every broadcast updates the shared state in the companion, and
 * IDLE hands the collected start time, end time and number to showCallScreen. showCallScreen skips
 * the launch when the screen is already shown, this call has already sent it, or notifications are
 * muted.
 */
package com.example.mylibrary.calling.Receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import com.example.mylibrary.R
import com.example.mylibrary.calling.Activity.MainCallActivity
import com.example.mylibrary.calling.Common.Constants
import com.example.mylibrary.calling.Common.PreferencesManager

/**
 * Follows RINGING / OFFHOOK / IDLE and opens the after-call screen when a call ends. A manifest
 * receiver is a new instance per broadcast, so the call state lives in the companion.
 */
class PhoneStateReceiver1 : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != TelephonyManager.ACTION_PHONE_STATE_CHANGED) return
        // A broadcast without a state tells nothing about the call and is dropped.
        val state = intent.getStringExtra(TelephonyManager.EXTRA_STATE) ?: return
        val incomingNumber = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER)
        // The number comes in only some broadcasts, so a known number is kept until IDLE clears
        // it.
        if (!incomingNumber.isNullOrEmpty()) number = incomingNumber
        // Android 10+ sends each state twice (with and without the number).
        if (state == lastState) return

        when (state) {
            TelephonyManager.EXTRA_STATE_RINGING -> {
                // Ringing always marks the call as incoming and re-arms the screen for this call.
                isIncoming = true
                isIncomingCallEventSend = false
                startTime = System.currentTimeMillis()
            }

            TelephonyManager.EXTRA_STATE_OFFHOOK -> {
                // OFFHOOK straight after IDLE means the user dialled out. After RINGING it means
                // an incoming call was answered, so isIncoming stays true.
                if (lastState == TelephonyManager.EXTRA_STATE_IDLE) {
                    isIncoming = false
                    isIncomingCallEventSend = false
                }
                // Restarting the clock here measures the call from pickup or dialling rather than
                // from the first ring.
                startTime = System.currentTimeMillis()
            }

            TelephonyManager.EXTRA_STATE_IDLE -> {
                // RINGING then IDLE gives missed, RINGING then OFFHOOK then IDLE gives incoming,
                // and IDLE then OFFHOOK then IDLE gives outgoing.
                val callType = when {
                    lastState == TelephonyManager.EXTRA_STATE_RINGING -> R.string.missed_call
                    isIncoming -> R.string.incoming_call
                    else -> R.string.outgoing_call
                }
                showCallScreen(context, context.getString(callType))
                number = ""
            }

            else -> return
        }
        // Only the three known states reach this line, so an unknown state never replaces
        // lastState.
        lastState = state
    }

    private fun showCallScreen(context: Context, callType: String) {
        val preferencesManager = PreferencesManager.getInstance(context)
        // A muteNotificationTime of 0 is always in the past, so only a future end time blocks the
        // screen. A blocked call leaves the flag unset.
        if (Constants.isActivityShow || isIncomingCallEventSend ||
            preferencesManager.muteNotificationAlways ||
            System.currentTimeMillis() < preferencesManager.muteNotificationTime
        ) return
        // Set before starting the activity, so a repeated IDLE for the same call cannot open it
        // twice.
        isIncomingCallEventSend = true
        context.startActivity(
            Intent(context, MainCallActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("StartTime", startTime)
                .putExtra("EndTime", System.currentTimeMillis())
                .putExtra("mobile_number", number)
                .putExtra("CallType", callType)
        )
    }

    companion object {
        /**
         * Set once the after-call screen was asked for, so one call opens it once.
         */
        var isIncomingCallEventSend = false

        /**
         * Starts as IDLE, so the first OFFHOOK the process sees is treated as an outgoing call.
         */
        private var lastState = TelephonyManager.EXTRA_STATE_IDLE
        private var isIncoming = false
        private var startTime = 0L
        private var number = ""
    }
}

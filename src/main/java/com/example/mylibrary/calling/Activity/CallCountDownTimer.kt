package com.example.mylibrary.calling.Activity

import android.os.CountDownTimer

/**
 * Counts down the rest of a timed mute and ends the mute when it runs out.
 */
class CallCountDownTimer(millisInFuture: Long, private val activity: MainCallActivity) :
    CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        activity.preferencesManager.muteNotificationTime = 0L
    }
}

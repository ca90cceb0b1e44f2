/*
 * Turns system configuration-change broadcasts into dark-mode callbacks. register builds a
 * receiver around a UiModeChangeListener, registers it for ACTION_CONFIGURATION_CHANGED and
 * returns it. onReceive then reads the night bits of the context's current configuration and
 * passes the result to the listener. The caller must keep the returned instance and hand it to
 * unregister when finished.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Build

import com.eltaria.notes.notebook.notepad.checklist.todolist.ui.interfaces.UiModeChangeListener

class UiModeChangeReceiver(private val listener: UiModeChangeListener) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == Intent.ACTION_CONFIGURATION_CHANGED) {
            // A null context is ignored, so the listener is not called at all.
            context?.let {
                val isDarkMode = isDarkMode(it)
                listener.onUiModeChanged(isDarkMode)
            }
        }
    }

    private fun isDarkMode(context: Context): Boolean {
        // Masking keeps only the night bits; UNDEFINED and NO both give false, and only YES gives
        // true.
        val nightModeFlags = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return nightModeFlags == Configuration.UI_MODE_NIGHT_YES
    }

    companion object {
        fun register(context: Context, listener: UiModeChangeListener): UiModeChangeReceiver {
            val receiver = UiModeChangeReceiver(listener)
            // The flags argument exists from Android O; below it the receiver is registered
            // without one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.registerReceiver(
                    receiver,
                    IntentFilter(Intent.ACTION_CONFIGURATION_CHANGED),
                    Context.RECEIVER_NOT_EXPORTED
                )
            } else {
                context.registerReceiver(receiver, IntentFilter(Intent.ACTION_CONFIGURATION_CHANGED))
            }
            return receiver
        }

        fun unregister(context: Context, receiver: UiModeChangeReceiver) {
            // Android throws IllegalArgumentException if this receiver is not currently
            // registered, for example after a second unregister.
            context.unregisterReceiver(receiver)
        }
    }
}

/*
 * Small helpers for checking a running service, blank text, and two-digit number formatting.
 */
package com.example.mylibrary.calling.Common

import android.app.ActivityManager
import android.content.Context

object AppUtils {

    @Suppress("DEPRECATION")
    fun isMyServiceRunning(serviceClass: Class<*>, context: Context): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Int.MAX_VALUE asks for every running service the system will report, then matches on
        // class name.
        return manager.getRunningServices(Int.MAX_VALUE)
            .any { it.service.className == serviceClass.name }
    }

    /**
     * Also true for the text "null", which a missing extra turns into through toString().
     */
    fun isEmptyString(text: String?): Boolean {
        return text.isNullOrBlank() || text == "null"
    }

    fun addExtraZero(value: Long): String {
        // Pads to two digits for time display: 5 gives "05", and 12 stays "12".
        return if (value < 10) "0$value" else value.toString()
    }
}

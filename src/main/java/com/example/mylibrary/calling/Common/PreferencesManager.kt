package com.example.mylibrary.calling.Common

import android.content.Context
import android.content.SharedPreferences

class PreferencesManager private constructor(context: Context) {

    private val prefs: SharedPreferences =
        context.getSharedPreferences("calling_preferences", Context.MODE_PRIVATE)

    /**
     * Empty unless set: the screen then keeps the language the app applied.
     */
    var language: String
        get() = prefs.getString("language", "") ?: ""
        set(value) = prefs.edit().putString("language", value).apply()

    var muteNotificationAlways: Boolean
        get() = prefs.getBoolean("mute_notification_always", false)
        set(value) = prefs.edit().putBoolean("mute_notification_always", value).apply()

    /**
     * Epoch ms at which the mute ends; 0 means no timed mute.
     */
    var muteNotificationTime: Long
        get() = prefs.getLong("mute_notification_time", 0L)
        set(value) = prefs.edit().putLong("mute_notification_time", value).apply()

    companion object {
        /**
         * A light wrapper: Android keeps one SharedPreferences per file, so every instance sees
         * the same values.
         */
        @JvmStatic
        fun getInstance(context: Context): PreferencesManager {
            return PreferencesManager(context.applicationContext)
        }
    }
}

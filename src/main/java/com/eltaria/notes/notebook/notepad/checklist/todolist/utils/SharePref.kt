/*
 * Reads and writes boolean and string settings in a private SharedPreferences file named by
 * PREF_NAME. Writes use apply(), so they show up in reads at once and reach disk in the
 * background. readString returns defaultValue when getString gives null.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * Every setting of the app lives in this one preferences file.
 */
object SharePref {

    private const val PREF_NAME = "call_notes_pref"

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    fun readBoolean(context: Context, key: String, defaultValue: Boolean): Boolean =
        prefs(context).getBoolean(key, defaultValue)

    fun saveBoolean(context: Context, key: String, value: Boolean) {
        prefs(context).edit().putBoolean(key, value).apply()
    }

    fun readString(context: Context, key: String, defaultValue: String): String =
        prefs(context).getString(key, defaultValue) ?: defaultValue

    fun saveString(context: Context, key: String, value: String) {
        prefs(context).edit().putString(key, value).apply()
    }
}

package com.eltaria.notes.notebook.notepad.checklist.todolist.utils

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

object LocalManager {

    /**
     * Changes the given context's resources and the application's in place, so strings read
     * afterwards, and by screens created later, come in the chosen language.
     */
    fun setLocale(context: Context, language: String) {
        val locale = Locale(language)
        Locale.setDefault(locale)
        for (resources in setOf(context.resources, context.applicationContext.resources)) {
            val configuration = Configuration(resources.configuration)
            configuration.setLocale(locale)
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
    }
}

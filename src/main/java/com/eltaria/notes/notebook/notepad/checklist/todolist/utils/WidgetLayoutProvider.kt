/*
 * Builds a new RemoteViews for the app's widget layout on every call, tied to the calling
 * context's package name.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist.utils

import android.content.Context
import android.widget.RemoteViews

import com.eltaria.notes.notebook.notepad.checklist.todolist.R

object WidgetLayoutProvider {

    fun getWidgetLayout(context: Context): RemoteViews {
        return RemoteViews(context.packageName, R.layout.widget_layout)
    }

}

/*
 * Callback told whether dark mode is on; UiModeChangeReceiver is what invokes it.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist.ui.interfaces

interface UiModeChangeListener {
    fun onUiModeChanged(isDarkMode: Boolean)
}

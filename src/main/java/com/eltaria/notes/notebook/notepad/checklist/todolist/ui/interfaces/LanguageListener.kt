/*
 * Callback receiving a chosen language as both a code and a name.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist.ui.interfaces

interface LanguageListener {
    fun onLanguageSelected(code: String, name: String)
}

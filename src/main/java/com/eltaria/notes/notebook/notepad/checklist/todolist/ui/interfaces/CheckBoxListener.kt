/*
 * Callback reporting whether the checklist is empty, as a single flag.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist.ui.interfaces

interface CheckBoxListener {
    fun emptyList(isEmpty: Boolean)
}

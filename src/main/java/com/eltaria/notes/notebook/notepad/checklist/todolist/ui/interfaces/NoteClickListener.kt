/*
 * Callback receiving a single show flag when a note is clicked.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist.ui.interfaces

interface NoteClickListener {
    fun noteClicked(show: Boolean)
}

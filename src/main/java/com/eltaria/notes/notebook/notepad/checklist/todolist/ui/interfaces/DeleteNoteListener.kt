/*
 * Callback asked to delete the note identified by a Long id.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist.ui.interfaces

interface DeleteNoteListener {
    fun deleteNote(id: Long)
}

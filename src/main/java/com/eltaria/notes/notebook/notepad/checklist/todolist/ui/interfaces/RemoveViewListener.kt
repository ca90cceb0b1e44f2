/*
 * Callback with one method, taking no arguments, that asks for a view to be removed.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist.ui.interfaces

interface RemoveViewListener {
    fun removeView()
}

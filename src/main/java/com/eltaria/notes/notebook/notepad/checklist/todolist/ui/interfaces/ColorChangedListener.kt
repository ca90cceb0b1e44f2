/*
 * Callback receiving a background colour and a stroke colour as two strings.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist.ui.interfaces

interface ColorChangedListener {
    fun colorChanged(bgColor: String, stroke: String)
}

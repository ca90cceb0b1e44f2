/*
 * Wraps the exit dialog layout inflation as a no-argument function object, so it can be passed
 * wherever a binding factory is expected.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist.ui.activities

import com.eltaria.notes.notebook.notepad.checklist.todolist.databinding.DialogExitBinding

class ExitDialogBindingInflater(
    private val activity: CreateNoteActivity
) : () -> DialogExitBinding {
    override fun invoke(): DialogExitBinding {
        return DialogExitBinding.inflate(activity.layoutInflater)
    }
}

/*
 * Saves a phone number onto the note that is open in CreateNoteActivity, through that activity's
 * view model.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist.ui.activities

class UpdateMobileAction(
    private val activity: CreateNoteActivity,
    private val number: String
) {

    /**
     * Must run inside a coroutine; noteId is read when this is called, not when the object is
     * built.
     */
    suspend fun update() {
        activity.viewModel.updateMobile(activity.noteId, number)
    }
}

/*
 * Suspends until the activity's view model deletes its noteId, and only then opens MainActivity
 * and finishes that activity.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist.ui.activities

import android.content.Intent

class DeleteNoteAndGoHome(private val activity: CreateNoteActivity) {

    suspend fun deleteAndGoHome() {
        activity.viewModel.deleteNotes(activity.noteId)
        activity.startActivity(Intent(activity, MainActivity::class.java))
        activity.finish()
    }
}

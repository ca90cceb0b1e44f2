package com.eltaria.notes.notebook.notepad.checklist.todolist.ui.activities

/**
 * No-argument callback run when the show case closes.
 */
object ShowCaseDismissListener: Function0<Unit> {
    override fun invoke() {
        // Nothing to do when the show case is dismissed.
    }

}

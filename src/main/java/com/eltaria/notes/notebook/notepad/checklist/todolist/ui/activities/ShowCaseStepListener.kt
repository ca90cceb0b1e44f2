package com.eltaria.notes.notebook.notepad.checklist.todolist.ui.activities

/**
 * Step callback that receives the index of the step now shown.
 */
object ShowCaseStepListener: Function1<Int, Unit> {
    override fun invoke(index: Int) {
        // Nothing to do when the show case moves to another step.
    }

}

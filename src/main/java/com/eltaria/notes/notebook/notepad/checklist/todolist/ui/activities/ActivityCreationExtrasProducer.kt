/*
 * Supplies view-model creation extras on demand: the given producer's result when one was passed,
 * otherwise the activity's default creation extras at call time.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist.ui.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}

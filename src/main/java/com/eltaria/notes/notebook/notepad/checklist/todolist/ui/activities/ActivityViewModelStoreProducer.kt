/*
 * Hands out the activity's view-model store, read only when invoke is called.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist.ui.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}

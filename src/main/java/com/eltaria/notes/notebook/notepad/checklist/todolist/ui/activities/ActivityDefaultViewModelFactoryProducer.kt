/*
 * Returns the activity's default view-model factory, read afresh each time invoke runs, for code
 * expecting a factory producer function.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist.ui.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityDefaultViewModelFactoryProducer(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }

}

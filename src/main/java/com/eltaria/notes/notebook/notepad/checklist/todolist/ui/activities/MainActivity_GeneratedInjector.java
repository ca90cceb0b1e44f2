package com.eltaria.notes.notebook.notepad.checklist.todolist.ui.activities;

public interface MainActivity_GeneratedInjector {
   /**
    * ActivityC implements this, so MainActivity is injected from the activity component.
    */
   void injectMainActivity(MainActivity mainActivity);
}

package com.eltaria.notes.notebook.notepad.checklist.todolist.ui.activities;

public interface WebActivity_GeneratedInjector {
   /**
    * ActivityC implements this, so WebActivity is injected from the activity component.
    */
   void injectWebActivity(WebActivity webActivity);
}

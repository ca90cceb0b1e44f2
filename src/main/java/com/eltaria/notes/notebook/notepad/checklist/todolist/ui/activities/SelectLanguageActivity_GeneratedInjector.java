package com.eltaria.notes.notebook.notepad.checklist.todolist.ui.activities;

public interface SelectLanguageActivity_GeneratedInjector {
   /**
    * ActivityC implements this, so SelectLanguageActivity is injected from the activity component.
    */
   void injectSelectLanguageActivity(SelectLanguageActivity selectLanguageActivity);
}

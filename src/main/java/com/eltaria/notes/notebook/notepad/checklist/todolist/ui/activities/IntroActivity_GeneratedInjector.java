package com.eltaria.notes.notebook.notepad.checklist.todolist.ui.activities;

public interface IntroActivity_GeneratedInjector {
   /**
    * ActivityC implements this, so IntroActivity is injected from the activity component.
    */
   void injectIntroActivity(IntroActivity introActivity);
}

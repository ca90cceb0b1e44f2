package com.eltaria.notes.notebook.notepad.checklist.todolist.ui.activities;

public interface SplashActivity_GeneratedInjector {
   /**
    * ActivityC implements this, so SplashActivity is injected from the activity component.
    */
   void injectSplashActivity(SplashActivity splashActivity);
}

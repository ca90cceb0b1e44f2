package com.eltaria.notes.notebook.notepad.checklist.todolist.ui.activities;

public interface SettingActivity_GeneratedInjector {
   /**
    * ActivityC implements this, so SettingActivity is injected from the activity component.
    */
   void injectSettingActivity(SettingActivity settingActivity);
}

package com.eltaria.notes.notebook.notepad.checklist.todolist.ui.activities;

public interface PermissionActivity_GeneratedInjector {
   /**
    * ActivityC implements this, so PermissionActivity is injected from the activity component.
    */
   void injectPermissionActivity(PermissionActivity permissionActivity);
}

package com.eltaria.notes.notebook.notepad.checklist.todolist.ui.activities;

public interface CameraActivity_GeneratedInjector {
   /**
    * ActivityC implements this, so CameraActivity is injected from the activity component.
    */
   void injectCameraActivity(CameraActivity cameraActivity);
}

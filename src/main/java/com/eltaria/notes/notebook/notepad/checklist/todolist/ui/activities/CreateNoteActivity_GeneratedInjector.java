package com.eltaria.notes.notebook.notepad.checklist.todolist.ui.activities;

public interface CreateNoteActivity_GeneratedInjector {
   /**
    * ActivityC implements this, so CreateNoteActivity is injected from the activity component.
    */
   void injectCreateNoteActivity(CreateNoteActivity createNoteActivity);
}

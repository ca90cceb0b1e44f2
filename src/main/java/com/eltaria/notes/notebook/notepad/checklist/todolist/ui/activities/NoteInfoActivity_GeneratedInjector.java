package com.eltaria.notes.notebook.notepad.checklist.todolist.ui.activities;

public interface NoteInfoActivity_GeneratedInjector {
   /**
    * ActivityC implements this, so NoteInfoActivity is injected from the activity component.
    */
   void injectNoteInfoActivity(NoteInfoActivity noteInfoActivity);
}

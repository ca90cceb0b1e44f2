package com.eltaria.notes.notebook.notepad.checklist.todolist.ui.fragments;

public interface AllNotesFragment_GeneratedInjector {
   /**
    * FragmentC implements this, so AllNotesFragment is injected from the fragment component.
    */
   void injectAllNotesFragment(AllNotesFragment allNotesFragment);
}

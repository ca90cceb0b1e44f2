package com.eltaria.notes.notebook.notepad.checklist.todolist.ui.fragments;

public interface ContactFragment_GeneratedInjector {
   /**
    * FragmentC implements this, so ContactFragment is injected from the fragment component.
    */
   void injectContactFragment(ContactFragment contactFragment);
}

/*
 * Declares an empty public class whose only member is a no-argument constructor.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist;

public class DataBindingTriggerClass {
    public DataBindingTriggerClass() {
    }
}

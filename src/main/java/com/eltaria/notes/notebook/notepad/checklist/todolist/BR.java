package com.eltaria.notes.notebook.notepad.checklist.todolist;

/**
 * Generated class from variable names that is used by data binding.
 */
 public  class BR {
/**
     * The variable to identify all fields.
     */
    public static final int _all = 0;

}

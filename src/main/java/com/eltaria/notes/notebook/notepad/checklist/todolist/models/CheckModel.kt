/*
 * Holds one checklist entry: mutable checked state and its text.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist.models

data class CheckModel(var isChecked: Boolean = false, var data: String = "")

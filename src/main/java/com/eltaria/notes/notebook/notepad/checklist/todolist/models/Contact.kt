/*
 * Holds a contact's id, name and number as immutable values.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist.models

data class Contact(val id: Long, val name: String, val number: String)

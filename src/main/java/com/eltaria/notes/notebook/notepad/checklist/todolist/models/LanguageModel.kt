/*
 * Groups an Int flag with country and code strings, all read-only.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist.models

data class LanguageModel(val flag: Int, val country: String, val code: String)

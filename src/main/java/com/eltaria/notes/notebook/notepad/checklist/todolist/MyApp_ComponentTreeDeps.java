/*
 * Declares an empty final class with no fields or methods.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist;

public final class MyApp_ComponentTreeDeps {
}

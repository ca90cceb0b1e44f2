/*
 * Declares one injection method, taking a MyApp, which SingletonC implements.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist;

public interface MyApp_GeneratedInjector {
   void injectMyApp(MyApp myApp);
}

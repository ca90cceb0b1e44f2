package com.eltaria.notes.notebook.notepad.checklist.todolist.utils;

public interface IncomingCallBroadcastReceiver_GeneratedInjector {
   /**
    * SingletonC implements this, so IncomingCallBroadcastReceiver is injected from the root component.
    */
   void injectIncomingCallBroadcastReceiver(IncomingCallBroadcastReceiver incomingCallBroadcastReceiver);
}

package com.eltaria.notes.notebook.notepad.checklist.todolist.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hand-written equivalent of the base class Hilt's processor (2.50, BroadcastReceiverGenerator)
 * would generate for the @AndroidEntryPoint receiver IncomingCallBroadcastReceiver. The subclass
 * must call super.onReceive(context, intent) first: that is where it is injected (from SingletonC).
 */
public abstract class Hilt_IncomingCallBroadcastReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @Override
  @CallSuper
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((IncomingCallBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectIncomingCallBroadcastReceiver(UnsafeCasts.<IncomingCallBroadcastReceiver>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}

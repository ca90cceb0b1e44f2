/*
 * Sets up MainCallActivity's dependency component and injects the activity into it. The
 * constructor registers a listener that calls inject() once the activity gets a context. inject()
 * asks componentManager() for the component, which is built on first use under a lock, and casts
 * it to MainCallActivity_GeneratedInjector. After super.onCreate, the SavedStateHandleHolder is
 * taken from the same component manager, and onDestroy clears it. The default ViewModel factory is
 * wrapped so view models are resolved through this activity's component.
 */
package com.example.mylibrary.calling.Activity;

import android.content.Context;
import android.os.Bundle;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import com.eltaria.notes.notebook.notepad.checklist.todolist.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hand-written equivalent of the base class Hilt's processor (2.50, ActivityGenerator) would
 * generate for the @AndroidEntryPoint activity MainCallActivity. Its superclass is MainCallActivity's
 * declared superclass (BaseActivity).
 */
public abstract class Hilt_MainCallActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Stays null unless the Application is a GeneratedComponentManager, so onDestroy must null-check
   * it before clearing.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Volatile so the double-checked read in componentManager() never sees a half-built manager from
   * another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject() idempotent, so the component's members are injected at most once per activity
   * instance.
   */
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package, such as MainCallActivity, can extend it.
   */
  Hilt_MainCallActivity() {
    super();
    _initHiltInternal();
  }

  // Injection runs inside ComponentActivity.onCreate (context-available callback), i.e. before
  // Activity.onCreate and before the subclass's code after super.onCreate().
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // Only an Application that is itself a GeneratedComponentManager can supply the holder; under
    // any other Application the holder is left null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder has no extras yet, so it gets the activity's default ViewModel creation
      // extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @CallSuper
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, by which point the context-available listener has already
    // injected the activity.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Protected so a subclass can supply another manager; componentManager() calls it at most once.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the unlocked check keeps later calls lock-free, and the second check
    // inside the lock stops two threads from both creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injection call, so a second inject() during injection returns
      // without injecting again.
      injected = true;
      ((MainCallActivity_GeneratedInjector) this.generatedComponent()).injectMainCallActivity(UnsafeCasts.<MainCallActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models that the component knows are built from it; all others fall back to the factory
    // from the superclass.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

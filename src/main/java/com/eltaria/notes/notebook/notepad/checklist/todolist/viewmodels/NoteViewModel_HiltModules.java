/*
 * Registers NoteViewModel with Hilt's view-model lookup through two Dagger modules. KeyModule adds
 * the class's fully qualified name to the key set. BindsModule binds the injected NoteViewModel
 * into the ViewModel map under that same name.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * The type Note view model hilt modules.
 */
public final class NoteViewModel_HiltModules {
  private NoteViewModel_HiltModules() {
  }

  /**
   * The type Key module.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds character for character, so the key and the
      // map entry refer to the same view model.
      return "com.eltaria.notes.notebook.notepad.checklist.todolist.viewmodels.NoteViewModel";
    }
  }

  /**
   * The type Binds module.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.eltaria.notes.notebook.notepad.checklist.todolist.viewmodels.NoteViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(NoteViewModel noteViewModel);
  }
}

/*
 * Builds NoteViewModel objects for Dagger: get() takes a NoteRepository from the held provider and
 * hands it to newInstance, which calls the constructor directly.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist.viewmodels;

import com.eltaria.notes.notebook.notepad.checklist.todolist.di.repo.NoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The type Note view model factory.
 */
public final class NoteViewModel_Factory implements Factory<NoteViewModel> {
  private final Provider<NoteRepository> noteRepoProvider;

  public NoteViewModel_Factory(Provider<NoteRepository> noteRepoProvider) {
    this.noteRepoProvider = noteRepoProvider;
  }

  @Override
  public NoteViewModel get() {
    // Each call builds a new NoteViewModel, using the repository the provider returns at that
    // moment.
    return newInstance(noteRepoProvider.get());
  }

  public static NoteViewModel_Factory create(Provider<NoteRepository> noteRepoProvider) {
    return new NoteViewModel_Factory(noteRepoProvider);
  }

  public static NoteViewModel newInstance(NoteRepository noteRepo) {
    return new NoteViewModel(noteRepo);
  }
}

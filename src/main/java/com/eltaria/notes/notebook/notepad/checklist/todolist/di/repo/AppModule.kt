/*
 * Supplies Hilt's singleton component: one NoteDatabase per component, while each NoteDao and
 * NoteRepository request is built fresh, since only the database provider is scoped.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist.di.repo

import android.content.Context
import androidx.room.Room
import com.eltaria.notes.notebook.notepad.checklist.todolist.di.database.NoteDao
import com.eltaria.notes.notebook.notepad.checklist.todolist.di.database.NoteDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    @Singleton
    fun provideNoteDatabase(@ApplicationContext context: Context): NoteDatabase {
        // Opens the same Call_NoteApp file as NoteDatabase.getDatabaseClient, upgrading version 1
        // files with Migration1To2 and recreating any file that has no migration path.
        return Room.databaseBuilder(
            context, NoteDatabase::class.java, "Call_NoteApp"
        ).addMigrations(Migration1To2).fallbackToDestructiveMigration().build()
    }

    @Provides
    fun provideNoteDao(database: NoteDatabase): NoteDao {
        return database.noteDao()
    }

    @Provides
    fun provideNoteRepository(noteDao: NoteDao): NoteRepository {
        return NoteRepository(noteDao)
    }
}

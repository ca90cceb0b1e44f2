package com.eltaria.notes.notebook.notepad.checklist.todolist.di.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.eltaria.notes.notebook.notepad.checklist.todolist.di.repo.Migration1To2

@Database(entities = [Note::class], version = 2, exportSchema = false)
abstract class NoteDatabase : RoomDatabase() {

    abstract fun noteDao(): NoteDao

    companion object {
        @Volatile
        private var INSTANCE: NoteDatabase? = null
        fun getDatabaseClient(context: Context): NoteDatabase {
            return if (INSTANCE != null) INSTANCE!!
            else {
                synchronized(this) {
                    // A version 1 file is upgraded by Migration1To2; a version with no migration
                    // path is wiped and recreated. A thread that waited here finds the instance
                    // the first one built.
                    INSTANCE = INSTANCE ?: Room.databaseBuilder(
                        context,
                        NoteDatabase::class.java,
                        "Call_NoteApp"
                    ).addMigrations(Migration1To2)
                        .fallbackToDestructiveMigration().build()
                    INSTANCE!!
                }
            }
        }
    }

}

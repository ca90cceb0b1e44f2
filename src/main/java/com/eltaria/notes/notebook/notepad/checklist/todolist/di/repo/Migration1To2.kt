package com.eltaria.notes.notebook.notepad.checklist.todolist.di.repo

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Version 2 added the phone number a note belongs to; notes kept from version 1 get an empty one.
 */
object Migration1To2 : Migration(1, 2) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE Call_Note ADD COLUMN mobile TEXT NOT NULL DEFAULT ''")
    }
}

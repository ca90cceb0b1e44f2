package com.eltaria.notes.notebook.notepad.checklist.todolist.di.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * id 0 tells Room to assign the next row id on insert.
 */
@Entity(tableName = "Call_Note")
data class Note(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val title: String,
    val desc: String,
    val solidColor: String,
    val strokeColor: String,
    val checkList : String,
    val imagePathList : String,
    val dateTime : Long,
    val mobile : String,
)

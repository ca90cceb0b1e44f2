/*
 * Declares the Room queries on Call_Note: suspend functions write rows, while reads return
 * LiveData that Room re-queries and re-emits whenever the table changes.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist.di.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface NoteDao {

    /**
     * ABORT makes inserting an already used id fail rather than replace the row.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(note: Note)

    @Query("DELETE FROM Call_Note WHERE id = :noteId")
    suspend fun deleteById(noteId: Long)

    @Query("UPDATE Call_Note SET mobile = :mobile WHERE id = :noteId")
    suspend fun updateMobileById(noteId: Long, mobile: String)

    @Update
    suspend fun update(note: Note)

    @Query("SELECT * FROM Call_Note ORDER BY id DESC")
    fun getAllNotes(): LiveData<List<Note>>

    @Query("SELECT * FROM Call_Note WHERE id = :noteId")
    fun getNoteById(noteId: Long): LiveData<Note>

    /**
     * The same searchQuery is matched against both title and desc; desc is backquoted because it
     * is an SQL keyword.
     */
    @Query("SELECT * FROM Call_Note WHERE title LIKE :searchQuery OR `desc` LIKE :searchQuery ORDER BY id DESC")
    fun searchNotes(searchQuery: String): LiveData<List<Note>>

    @Query("UPDATE Call_Note SET strokeColor = :colorStroke WHERE id = :noteId")
    fun updateStrokeColorById(noteId: Long, colorStroke: String)
}

/*
 * Passes every call straight to the injected NoteDao, so LiveData reads and suspend writes keep
 * the DAO's threading and observation behavior unchanged.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist.di.repo

import androidx.lifecycle.LiveData
import com.eltaria.notes.notebook.notepad.checklist.todolist.di.database.Note
import com.eltaria.notes.notebook.notepad.checklist.todolist.di.database.NoteDao
import javax.inject.Inject

class NoteRepository @Inject constructor(private val noteDao: NoteDao) {

    suspend fun insert(note: Note) {
        noteDao.insert(note)
    }

    /**
     * Deleting an id that has no row changes nothing.
     */
    suspend fun delete(id: Long) {
        noteDao.deleteById(id)
    }

    fun getAllNotes(): LiveData<List<Note>> {
        return noteDao.getAllNotes()
    }

    fun getNoteById(id: Long): LiveData<Note> {
        return noteDao.getNoteById(id)
    }

    /**
     * searchQuery reaches LIKE as given; wrap it in % to match substrings.
     */
    fun getSearchResult(searchQuery: String): LiveData<List<Note>> {
        return noteDao.searchNotes(searchQuery)
    }

    /**
     * Not suspend: the UPDATE runs synchronously on the calling thread.
     */
    fun changeStrokeColor(id: Long, color: String) {
        noteDao.updateStrokeColorById(id, color)
    }

    suspend fun changeMobile(id: Long, mobile: String) {
        noteDao.updateMobileById(id, mobile)
    }

    suspend fun update(note: Note) {
        noteDao.update(note)
    }
}

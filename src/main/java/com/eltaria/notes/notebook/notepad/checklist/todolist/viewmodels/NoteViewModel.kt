package com.eltaria.notes.notebook.notepad.checklist.todolist.viewmodels

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.eltaria.notes.notebook.notepad.checklist.todolist.di.database.Note
import com.eltaria.notes.notebook.notepad.checklist.todolist.di.repo.NoteRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NoteViewModel @Inject constructor(private val noteRepo: NoteRepository) : ViewModel() {

    val notes: LiveData<List<Note>> = noteRepo.getAllNotes()

    fun insertNotes(note: Note) {
        // Returns before the insert completes, so the new row may not be in the database yet. A
        // failed insert is caught inside the coroutine and logged.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                noteRepo.insert(note)
            } catch (e: Exception) {
                Log.e("TAG", "getAllNotes: ${e.message}")
            }
        }
    }

    fun searchNotes(searchQuery: String): LiveData<List<Note>> {
        return noteRepo.getSearchResult(searchQuery)
    }

    fun changeStrokeColor(id: Long, color: String) {
        // Called on the caller's thread; no dispatcher switch here.
        noteRepo.changeStrokeColor(id, color)
    }


    fun updateNotes(note: Note) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                noteRepo.update(note)
            } catch (e: Exception) {
                Log.e("TAG", "updateNotes: ${e.message}")
            }
        }
    }

    suspend fun updateMobile(id: Long, mobile: String) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                noteRepo.changeMobile(id, mobile)
            } catch (e: Exception) {
                Log.e("TAG", "updateMobile: ${e.message}")
            }
        }
    }


    /**
     * Every note and its id must be non-null, or the loop stops partway, logs the error, and later
     * notes keep the old mobile. An empty list makes no repository calls.
     */
    suspend fun changeMobile(noteList: List<Note?>, newMobile: String) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                noteList.forEach {
                    noteRepo.changeMobile(it?.id!!, newMobile)
                }
            } catch (e: Exception) {
                Log.e("TAG", "updateMobile: ${e.message}")
            }
        }
    }

    /**
     * Unlike the other writes, this runs in the caller's coroutine, so the delete has finished
     * when the call returns.
     */
    suspend fun deleteNotes(id: Long) {
        try {
            noteRepo.delete(id)
        } catch (e: Exception) {
            Log.e("TAG", "deleteNotes: ${e.message}")
        }
    }
}

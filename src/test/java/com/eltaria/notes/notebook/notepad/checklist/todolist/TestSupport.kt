package com.eltaria.notes.notebook.notepad.checklist.todolist

import android.content.ContentProvider
import android.content.Context
import android.content.pm.PackageManager
import android.os.Looper
import androidx.lifecycle.Observer
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.eltaria.notes.notebook.notepad.checklist.todolist.di.database.Note
import com.eltaria.notes.notebook.notepad.checklist.todolist.di.database.NoteDatabase
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Runs the main looper, letting Room's and the coroutines' threads work, until [done] holds (10 s at most). */
fun waitUntil(what: String = "the condition", done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        Thread.sleep(20)
    }
}

/** Creates the manifest's providers, as Android does at process start (androidx.startup's starts the process lifecycle). */
fun createManifestProviders(app: Context) =
    app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA)
        .providers.orEmpty().forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }

fun note(title: String, desc: String = "", mobile: String = "", checkList: String = "[]", images: String = "[]") =
    Note(0, title, desc, "solid_blue", "stroke_blue", checkList, images, System.currentTimeMillis(), mobile)

/** The app's database file, opened beside the app's own connection. */
private fun <T> withDatabase(block: (NoteDatabase) -> T): T {
    val db = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), NoteDatabase::class.java, "Call_NoteApp").build()
    return try { block(db) } finally { db.close() }
}

fun insertNotes(vararg notes: Note) = withDatabase { db -> runBlocking { notes.forEach { db.noteDao().insert(it) } } }

/** Every stored note, newest first. */
fun storedNotes(): List<Note> = withDatabase { db ->
    val live = db.noteDao().getAllNotes()
    var rows: List<Note>? = null
    val observer = Observer<List<Note>> { rows = it }
    live.observeForever(observer)
    waitUntil("the notes query") { rows != null }
    live.removeObserver(observer)
    rows!!
}

/*
 * Robolectric checks of app startup. The first test finds that the launcher entry is the splash
 * activity, which after its delay starts the intro and finishes. The second test gets
 * MainActivity's NoteViewModel and follows one note from insertNotes to the notes LiveData and to
 * storage.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.eltaria.notes.notebook.notepad.checklist.todolist.di.database.Note
import com.eltaria.notes.notebook.notepad.checklist.todolist.ui.activities.IntroActivity
import com.eltaria.notes.notebook.notepad.checklist.todolist.ui.activities.MainActivity
import com.eltaria.notes.notebook.notepad.checklist.todolist.ui.activities.SplashActivity
import com.eltaria.notes.notebook.notepad.checklist.todolist.viewmodels.NoteViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val app = ApplicationProvider.getApplicationContext<MyApp>()

    @Test
    fun launcherSplashHandsOverToTheIntroOnFirstLaunch() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()

        // Advances the virtual clock by 1.5 s so that the splash's delayed work on the main looper
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))

        // nextStartedActivity gives the oldest activity start that has not been read yet.
        assertEquals(IntroActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun mainActivityGetsItsNoteViewModelFromHiltBackedByRoom() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[NoteViewModel::class.java]
        var notes: List<Note> = emptyList()
        // LiveData delivers values only to an active observer; observeForever counts as one
        // without a lifecycle, and each emission is copied into notes.
        viewModel.notes.observeForever { notes = it }

        viewModel.insertNotes(note("Milk", "Two litres"))

        // Delivery of the note through the LiveData is waited for first; only then is the stored
        // row checked, by its description.
        waitUntil("the inserted note") { notes.any { it.title == "Milk" } }
        assertEquals("Two litres", storedNotes().single().desc)
    }
}

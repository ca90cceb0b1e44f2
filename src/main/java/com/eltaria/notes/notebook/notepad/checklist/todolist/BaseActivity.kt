/*
 * Every activity that extends this class runs this setup in onCreate. Unless it is
 * NoteInfoActivity, it hides the navigation bar, which a swipe can bring back for a moment. It
 * then applies the stored language as the locale.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.eltaria.notes.notebook.notepad.checklist.todolist.ui.activities.NoteInfoActivity
import com.eltaria.notes.notebook.notepad.checklist.todolist.utils.LANGUAGE
import com.eltaria.notes.notebook.notepad.checklist.todolist.utils.LocalManager
import com.eltaria.notes.notebook.notepad.checklist.todolist.utils.SharePref

open class BaseActivity : AppCompatActivity() {

    /**
     * Holds "en" until onCreate replaces it with the stored language, so subclasses should read it
     * only after super.onCreate has run.
     */
    var language = "en"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The check compares the exact runtime class, so a subclass of NoteInfoActivity would
        // still get the hidden bar.
        if (this.javaClass!=NoteInfoActivity::class.java){
            WindowCompat.setDecorFitsSystemWindows(this.window, true)
            WindowInsetsControllerCompat(this.window,window.decorView.findViewById<View>(android.R.id.content)!!).apply {
                hide(WindowInsetsCompat.Type.navigationBars())
                systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        }

        // If no language has been saved, the locale falls back to "en".
        language = SharePref.readString(this, LANGUAGE, "en")
        LocalManager.setLocale(this, language)
    }
}

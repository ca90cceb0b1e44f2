/*
 * Shows the splash layout and, after 1500 ms, opens the next screen chosen from two saved flags,
 * then closes itself. It marks the shared splash flag and sets the ad flag on every launch. The
 * language picker opens on a first launch with WITHOUT_SELECT_LANGUAGE false, and on a later
 * launch with it true. The intro opens on a first launch with it true, and the main screen on a
 * later launch with it false. A pending move is cancelled when the activity is destroyed.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist.ui.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.eltaria.notes.notebook.notepad.checklist.todolist.BaseActivity
import com.eltaria.notes.notebook.notepad.checklist.todolist.R
import com.eltaria.notes.notebook.notepad.checklist.todolist.utils.FIRST_TIME
import com.eltaria.notes.notebook.notepad.checklist.todolist.utils.FROM_INTRO
import com.eltaria.notes.notebook.notepad.checklist.todolist.utils.IS_SPLASH_SCREEN
import com.eltaria.notes.notebook.notepad.checklist.todolist.utils.SharePref
import com.eltaria.notes.notebook.notepad.checklist.todolist.utils.SHOW_AD
import com.eltaria.notes.notebook.notepad.checklist.todolist.utils.WITHOUT_SELECT_LANGUAGE
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SplashActivity : BaseActivity() {
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // A flag shared with other classes; this class only ever sets it to true.
        IS_SPLASH_SCREEN = true

        initEU()
    }

    private fun initEU() {
        moveToNext()
    }

    private fun moveToNext() {
        // Both flags default to true and are read now, before the delay, so changes made during
        // the 1500 ms are not seen.
        val isFirstTime = SharePref.readBoolean(this, FIRST_TIME, true)
        SharePref.saveBoolean(this, SHOW_AD, true)

        val isWithoutSelectLanguage = SharePref.readBoolean(this, WITHOUT_SELECT_LANGUAGE, true)
        handler.postDelayed({

            // First launch: the flag's default true leads to the intro, while false leads to the
            // picker. Later launches invert this: true leads to the picker, false to the main
            // screen.
            if (isFirstTime) {
                if (!isWithoutSelectLanguage) {
                    startActivity(
                        Intent(this, SelectLanguageActivity::class.java)
                            .putExtra(FROM_INTRO, true)
                    )
                } else {
                    startActivity(
                        Intent(this, IntroActivity::class.java)
                            .putExtra(FROM_INTRO, true)
                    )
                }
            } else if (isWithoutSelectLanguage) {
                startActivity(
                    Intent(this, SelectLanguageActivity::class.java)
                        .putExtra(FROM_INTRO, true)
                )
            } else {
                startActivity(Intent(this, MainActivity::class.java))
            }
            // Finishing keeps the splash off the back stack under the next screen.
            finish()
        }, 1500)
    }

    // A splash left (Back) or recreated before the delay ends starts no screen of its own.
    override fun onDestroy() {
        // Passing null removes every pending callback on this handler, including the navigation
        // runnable.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}

/*
 * Process-wide startup runs here before any activity is created. It maps the stored theme
 * preference to AppCompat's night mode and applies the stored locale. It then keeps the Resources
 * obtained after that call, activates AppMetrica and creates the app-open ad manager. The
 * companion fields are static, so they outlive any single activity and stay shared until the
 * process ends.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist

import android.animation.ObjectAnimator
import android.app.Application
import android.content.res.Resources
import androidx.appcompat.app.AppCompatDelegate
import com.eltaria.notes.notebook.notepad.checklist.todolist.ads.AppOpenManagerNew
import com.eltaria.notes.notebook.notepad.checklist.todolist.utils.DARK
import com.eltaria.notes.notebook.notepad.checklist.todolist.utils.LANGUAGE
import com.eltaria.notes.notebook.notepad.checklist.todolist.utils.LIGHT
import com.eltaria.notes.notebook.notepad.checklist.todolist.utils.DARK_MODE
import com.eltaria.notes.notebook.notepad.checklist.todolist.utils.LocalManager
import com.eltaria.notes.notebook.notepad.checklist.todolist.utils.SharePref
import dagger.hilt.android.HiltAndroidApp
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig

@HiltAndroidApp
class MyApp : Hilt_MyApp() {
    companion object {
         /**
          * These companion values live as long as the process, so anything kept in them is not
          * released when an activity is destroyed.
          */
         var animator: ObjectAnimator? = null
        var isLongPressed = false
        /**
         * Animators are keyed by an Int here, so storing a second animator under the same key
         * replaces the first.
         */
        val runningAnimations = mutableMapOf<Int, ObjectAnimator>()
        var globalImageList: ArrayList<String> = ArrayList()
    }

    private lateinit var mResources: Resources
    override fun onCreate() {
        super.onCreate()

        // Apply Dark Mode setting globally
        when (SharePref.readString(this, DARK_MODE, LIGHT)) {
            // Any value other than LIGHT or DARK, including an unknown one, falls to the else
            // branch and follows the system. A missing value defaults to LIGHT and gives
            // MODE_NIGHT_NO.
            LIGHT -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            DARK -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            else -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }

        // Apply Language Setting globally
        val language = SharePref.readString(this, LANGUAGE, "en")
        LocalManager.setLocale(this, language)
        // The Resources object is captured only after setLocale has run.
        mResources=resources

        val config = AppMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY").build()
        AppMetrica.activate(this, config)

        // The instance is not kept in a field. It stays reachable because its init registers it
        // with the Application and with ProcessLifecycleOwner.
        AppOpenManagerNew(this)
    }
    /**
     * Calling this before onCreate has run throws, because mResources is lateinit.
     */
    fun getAppResources(): Resources {
        return mResources
    }
}

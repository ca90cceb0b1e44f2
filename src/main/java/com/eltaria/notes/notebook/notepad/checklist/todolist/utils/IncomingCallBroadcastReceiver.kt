/*
 * Watches phone-state broadcasts. When a number rings, the receiver reads all notes, keeps those
 * whose number occurs in the caller's number, and adds them as an overlay window; the idle state
 * removes the window. callerNumber and overlayView are shared through the companion: the first
 * filters repeated ringing broadcasts and tells the async callback whether the call is still
 * current, and the second lets a later broadcast remove the window an earlier one added.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.eltaria.notes.notebook.notepad.checklist.todolist.R
import com.eltaria.notes.notebook.notepad.checklist.todolist.di.database.Note
import com.eltaria.notes.notebook.notepad.checklist.todolist.di.repo.NoteRepository
import com.eltaria.notes.notebook.notepad.checklist.todolist.ui.adapters.ReceiverNotesAdapter
import com.eltaria.notes.notebook.notepad.checklist.todolist.ui.interfaces.RemoveViewListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * While a call rings, shows the caller's notes over other apps; the call's end removes them. A
 * manifest receiver is a new instance per broadcast, so the overlay is kept in the companion.
 */
@AndroidEntryPoint
class IncomingCallBroadcastReceiver : Hilt_IncomingCallBroadcastReceiver(), RemoveViewListener {

    /**
     * Filled in by super.onReceive, so it is usable only after that call.
     */
    @Inject
    lateinit var noteRepository: NoteRepository

    override fun onReceive(context: Context, intent: Intent) {
        // Must come first: it injects noteRepository, which showCallerNotes reads.
        super.onReceive(context, intent)
        // Any other action is ignored.
        if (intent.action != TelephonyManager.ACTION_PHONE_STATE_CHANGED) return
        when (intent.getStringExtra(TelephonyManager.EXTRA_STATE)) {
            TelephonyManager.EXTRA_STATE_RINGING -> {
                val number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER)
                // Android 10+ sends RINGING twice, with and without the number.
                if (number.isNullOrEmpty() || number == callerNumber) return
                // NOTE_DURING_CALL defaults to true, so the overlay is on until the setting is
                // saved as false. callerNumber is not set on these exits, so a later ringing
                // broadcast for the same number checks again.
                if (!SharePref.readBoolean(context, NOTE_DURING_CALL, true) ||
                    !Settings.canDrawOverlays(context)
                ) return
                // Set before the async read, so a duplicate ringing broadcast returns early and
                // the callback can check that this call is still current.
                callerNumber = number
                showCallerNotes(context.applicationContext, number)
            }

            TelephonyManager.EXTRA_STATE_IDLE -> {
                // Clearing it lets the next call from the same number show its notes again. The
                // off-hook state has no branch, so the overlay stays while the call is answered.
                callerNumber = null
                removeView()
            }
        }
    }

    /**
     * Notes match as on the contact's notes screen: the note's number occurs in the caller's
     * sanitized number, and a note without a number matches nothing.
     */
    private fun showCallerNotes(context: Context, number: String) {
        // Keeps the broadcast alive until the notes arrive; the result may be null, hence the safe
        // call in the callback.
        val pendingResult = goAsync()
        val notes = noteRepository.getAllNotes()
        notes.observeForever(object : Observer<List<Note>> {
            override fun onChanged(value: List<Note>) {
                // Removed on the first value, so only one snapshot of the notes is used.
                notes.removeObserver(this)
                val callerNotes = value.filter {
                    // Example: if the sanitized caller number is 15551234567, a note with mobile
                    // 5551234567 matches. A blank mobile would be contained in every number, which
                    // is why blanks are excluded.
                    Util().sanitizePhoneNumber(number).contains(it.mobile) && it.mobile.isNotBlank()
                }
                // The call may have ended while the notes were read.
                if (callerNotes.isNotEmpty() && callerNumber == number && overlayView == null) {
                    addOverlay(context, ArrayList(callerNotes))
                }
                // Reached on every path through the callback, so the broadcast is always finished.
                pendingResult?.finish()
            }
        })
    }

    @SuppressLint("InflateParams")
    private fun addOverlay(context: Context, notes: ArrayList<Note>) {
        // A fixed theme is applied because the context here is the application context, not an
        // activity.
        val themedContext = ContextThemeWrapper(context, R.style.Theme_CallNotes)
        val view = LayoutInflater.from(themedContext)
            .inflate(R.layout.notes_recycler_view, null) as RecyclerView
        view.adapter = ReceiverNotesAdapter(themedContext, notes, this, true, null)
        // The window is TYPE_APPLICATION_OVERLAY from O onward and TYPE_PHONE before it.
        // FLAG_NOT_FOCUSABLE leaves input focus with the windows beneath.
        @Suppress("DEPRECATION")
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else WindowManager.LayoutParams.TYPE_PHONE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )
        params.gravity = Gravity.CENTER
        // Uses the application context's window manager, the same one removeView reaches through
        // the view's context.
        windowManager(context).addView(view, params)
        overlayView = view
    }

    override fun removeView() {
        // Does nothing when no overlay is shown, so repeated calls are harmless.
        overlayView?.let { windowManager(it.context).removeView(it) }
        overlayView = null
    }

    private fun windowManager(context: Context): WindowManager =
        context.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    companion object {
        /**
         * Holds the view across receiver instances until removeView clears it.
         */
        @SuppressLint("StaticFieldLeak")
        private var overlayView: View? = null
        private var callerNumber: String? = null
    }
}

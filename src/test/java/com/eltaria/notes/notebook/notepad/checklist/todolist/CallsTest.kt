/*
 * Robolectric tests of the call features. Phone-state broadcasts drive the receivers, which open
 * the after-call screen when a call goes idle, or show the caller's notes in an overlay window
 * while the phone rings. Helpers send a state and drain the main looper, open activities and
 * record their controllers, and read started intents from the shadow application oldest first.
 * Receivers and screens keep state in statics and preferences, so reset runs before each test and
 * endCall closes the screens and ends the call after it. PhoneBook stands in for the contacts
 * provider with one known number.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.app.SearchManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import android.provider.ContactsContract.PhoneLookup
import android.telephony.TelephonyManager
import android.telephony.TelephonyManager.EXTRA_STATE_IDLE
import android.telephony.TelephonyManager.EXTRA_STATE_OFFHOOK
import android.telephony.TelephonyManager.EXTRA_STATE_RINGING
import android.view.View
import android.view.WindowManager
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.eltaria.notes.notebook.notepad.checklist.todolist.di.database.Note
import com.eltaria.notes.notebook.notepad.checklist.todolist.ui.activities.AudioNoteActivity
import com.eltaria.notes.notebook.notepad.checklist.todolist.ui.activities.CreateNoteActivity
import com.eltaria.notes.notebook.notepad.checklist.todolist.ui.activities.MainActivity
import com.eltaria.notes.notebook.notepad.checklist.todolist.utils.NOTE_DURING_CALL
import com.eltaria.notes.notebook.notepad.checklist.todolist.utils.SharePref
import com.example.mylibrary.calling.Activity.MainCallActivity
import com.example.mylibrary.calling.Common.Constants
import com.example.mylibrary.calling.Common.PreferencesManager
import com.example.mylibrary.calling.Receiver.PhoneStateReceiver1
import com.example.mylibrary.calling.Services.CallingServices
import com.example.mylibrary.calling.model.Contact
import com.google.android.gms.ads.AdView
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowSettings
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale
import com.example.mylibrary.R as LibR

/**
 * The caller number most tests use; PhoneBook matches it exactly.
 */
private const val NUMBER = "5551234567"

@RunWith(RobolectricTestRunner::class)
class CallsTest {
    private val app = ApplicationProvider.getApplicationContext<MyApp>()
    private val prefs get() = PreferencesManager.getInstance(app)
    /**
     * Views added to the window manager, read afresh on each access; this is where the ringing
     * overlay shows up.
     */
    private val windows get() = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java)).views

    /**
     * Controllers of every activity opened through open, taken down in endCall.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    /** Robolectric has no contacts app: this phone book knows one contact, John Doe (id 42), on [NUMBER]. */
    class PhoneBook : ContentProvider() {
        override fun query(uri: Uri, columns: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(columns).apply {
                // Only a lookup whose last path segment is exactly NUMBER gets a row, so a
                // formatted or prefixed number finds no one; each requested column gets the id,
                // the name, or null for any other column.
                if (uri.lastPathSegment == NUMBER) addRow(columns!!.map { mapOf(PhoneLookup._ID to 42L, PhoneLookup.DISPLAY_NAME to "John Doe")[it] })
            }
        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Before
    fun reset() {
        // Both flags are statics of the calling library and outlive a test, so clearing them keeps
        // one test's open screen or sent event from affecting the next.
        Constants.isActivityShow = false
        PhoneStateReceiver1.isIncomingCallEventSend = false
    }

    /** The receivers keep the call and the overlay in statics: every test ends the call. Closing the screens
     *  keeps their notes queries, answered on Room's threads, from reaching the next test. */
    @After
    fun endCall() {
        // Screens are taken down in lifecycle order, pause, stop, destroy, before the idle
        // broadcast ends the call.
        screens.forEach { it.pause().stop().destroy() }
        phoneState(EXTRA_STATE_IDLE)
        reset()
    }

    private fun phoneState(state: String, caller: String? = null) {
        app.sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
            .putExtra(TelephonyManager.EXTRA_STATE, state).putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, caller))
        // Draining the main looper runs the receivers, and whatever they post, before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * setup takes the activity through create, start and resume, so its views exist when it is
     * returned.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).setup().also { screens += it }.get()

    /**
     * Builds the intent the way the receiver's intent is read in the first test. With StartTime 0
     * the end alone sets the duration: end 3_725_000 ms is 3725 s, which reads 01:02:05.
     */
    private fun afterCall(caller: String = NUMBER, end: Long = 0) =
        open(MainCallActivity::class.java, Intent(app, MainCallActivity::class.java).putExtra("StartTime", 0L)
            .putExtra("EndTime", end).putExtra("mobile_number", caller).putExtra("CallType", "Incoming call"))

    private fun text(root: View, id: Int) = root.requireViewById<TextView>(id).text.toString()
    private fun shown(root: View, id: Int) = root.requireViewById<View>(id).visibility == View.VISIBLE
    private fun click(root: View, id: Int) = root.requireViewById<View>(id).performClick()
    /**
     * Removes and returns the oldest started activity not yet read, or null when there is none.
     */
    private fun next(): Intent = shadowOf(app).nextStartedActivity
    private fun assertStarted(action: String, data: String?) = next().also { assertEquals(action, it.action); assertEquals(data, it.dataString) }
    private fun assertStarted(type: Class<*>) = next().also { assertEquals(type.name, it.component!!.className) }

    /**
     * The tab is switched by clicking its view, and the looper is then idled so the tab's page is
     * attached before the decor view is searched.
     */
    private fun openTab(screen: MainCallActivity, position: Int): View {
        screen.requireViewById<TabLayout>(LibR.id.tabLayout).getTabAt(position)!!.view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return screen.window.decorView
    }

    @Test
    fun endedCallOpensTheAfterCallScreenWithTheCallersNumberTypeAndDuration() {
        // Each state sequence is one call kind: ringing alone is missed, ringing then offhook is
        // incoming, offhook alone is outgoing. Each is ended by an idle broadcast.
        val calls = listOf(listOf(EXTRA_STATE_RINGING) to LibR.string.missed_call,
            listOf(EXTRA_STATE_RINGING, EXTRA_STATE_OFFHOOK) to LibR.string.incoming_call,
            listOf(EXTRA_STATE_OFFHOOK) to LibR.string.outgoing_call)
        val intents = calls.map { (states, type) ->
            states.forEach { phoneState(it, NUMBER) }
            phoneState(EXTRA_STATE_IDLE, NUMBER)
            assertStarted(MainCallActivity::class.java).also {
                assertEquals(NUMBER, it.getStringExtra("mobile_number"))
                assertEquals(app.getString(type), it.getStringExtra("CallType"))
                // StartTime must be positive and no later than EndTime, so both hold times taken
                // during the call and not the default 0.
                assertTrue(it.getLongExtra("StartTime", 0) in 1..it.getLongExtra("EndTime", 0))
            }
        }

        // The recorded missed-call intent is replayed as a real screen to check what the screen
        // shows.
        val root = open(MainCallActivity::class.java, intents[0]).window.decorView

        // No PhoneBook is registered in this test, so the caller is unknown: the number is shown
        // in groups of 4, 3 and 3, and the placeholder image is visible.
        assertEquals("5551 234 567", text(root, LibR.id.txt_app_name))
        assertTrue(shown(root, LibR.id.ImageView))
        assertEquals(app.getString(LibR.string.missed_call), text(root, LibR.id.txt_call_status))
        // The broadcast call lasts only a moment, so its duration reads 00:00.
        assertEquals("00:00", text(root, LibR.id.txt_calli_info))
        assertEquals(SimpleDateFormat("hh:mm", Locale.getDefault()).format(Date()), text(root, LibR.id.txt_time))
        assertTrue(Constants.isActivityShow)
    }

    @Test
    fun endedCallOpensNothingWhileTheScreenShowsOrCallsAreMuted() {
        fun missedCall(): Intent? {
            phoneState(EXTRA_STATE_RINGING, NUMBER)
            phoneState(EXTRA_STATE_IDLE, NUMBER)
            return shadowOf(app).nextStartedActivity
        }
        // Four cases in turn: a screen already shown, a mute for good, a mute running until a
        // minute ahead, and a mute that has just run out. Only the last one opens the screen.
        Constants.isActivityShow = true
        assertNull(missedCall())
        Constants.isActivityShow = false
        prefs.muteNotificationAlways = true
        assertNull(missedCall())
        prefs.muteNotificationAlways = false
        prefs.muteNotificationTime = System.currentTimeMillis() + 60_000
        assertNull(missedCall())
        prefs.muteNotificationTime = System.currentTimeMillis() - 1
        assertNotNull(missedCall())
    }

    @Test
    fun knownCallerIsNamedWithInitialsAndEditedFromMoreOptions() {
        // Registering PhoneBook under the contacts authority is what lets the lookup of NUMBER
        // find the known contact.
        Robolectric.setupContentProvider(PhoneBook::class.java, ContactsContract.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)

        val screen = afterCall(end = 3_725_000)
        val root = screen.window.decorView
        assertEquals("John Doe", text(root, LibR.id.txt_app_name))
        // The expected initials take the first letter of each of the name's two words.
        assertEquals("JD", text(root, LibR.id.txt_user_pro_name))
        // For a known contact the placeholder image is hidden.
        assertFalse(shown(root, LibR.id.ImageView))
        assertEquals("01:02:05", text(root, LibR.id.txt_calli_info))

        // Tab 2 holds the more options. For a known contact the contact row reads edit_contact and
        // opens ACTION_EDIT on the contact URI built from id 42.
        openTab(screen, 2)
        assertEquals(app.getString(LibR.string.edit_contact), text(root, LibR.id.editText))
        click(root, LibR.id.editContact)
        assertStarted(Intent.ACTION_EDIT, "content://com.android.contacts/contacts/42")

        // A contact is the same contact as any other with its id, and only then; a number keeps its "+" and a "%".
        val caller = screen.contact!!
        val renamed = Contact("42", "J. Doe", "+1 555 123 4567", null)
        assertTrue(caller == renamed && setOf(caller, renamed).size == 1)
        assertFalse(caller.equals(null) || caller.equals("42") || caller == Contact("7", "John Doe", NUMBER, null))
        assertEquals("+15551234567", afterCall("+15551234567").contact!!.mainPhoneNumber)
        assertEquals("555-12%", Contact("1", "A", "555-12%", null).mainPhoneNumber)
    }

    @Test
    fun afterCallScreenDialsTheCallerAndCloses() {
        // Clicking the name dials and keeps the screen open; the call button dials and also
        // finishes.
        val screen = afterCall()
        click(screen.window.decorView, LibR.id.txt_app_name)
        assertStarted(Intent.ACTION_DIAL, "tel:$NUMBER")
        assertFalse(screen.isFinishing)
        click(screen.window.decorView, LibR.id.img_calli_call)
        assertStarted(Intent.ACTION_DIAL, "tel:$NUMBER")
        assertTrue(screen.isFinishing)

        val closed = afterCall()
        click(closed.window.decorView, LibR.id.img_main_close)
        assertTrue(closed.isFinishing)

        val backed = afterCall()
        // Back must both finish the screen and clear this flag, so the flag is set first to see it
        // reset.
        PhoneStateReceiver1.isIncomingCallEventSend = true
        backed.onBackPressedDispatcher.onBackPressed()
        assertTrue(backed.isFinishing)
        assertFalse(PhoneStateReceiver1.isIncomingCallEventSend)
    }

    @Test
    fun notesTabShowsTheLatestNoteOrTheEmptyCardAndExploreOpensTheApp() {
        // With no notes stored, the notes tab shows the empty card and hides the explore button.
        val empty = afterCall().window.decorView
        waitUntil("the empty card") { shown(empty, R.id.cvNoData) }
        assertFalse(shown(empty, R.id.btnExploreMore))

        // With two notes stored, the list is expected to hold one item, the later one.
        insertNotes(note("Older"), note("Latest"))
        val screen = afterCall()
        val list = screen.requireViewById<RecyclerView>(R.id.rvNotes)
        waitUntil("the latest note") { list.isShown && list.childCount > 0 }
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("Latest", text(list.getChildAt(0), R.id.tvTitle))

        // Explore opens MainActivity and finishes the after-call screen.
        click(screen.window.decorView, R.id.btnExploreMore)
        assertStarted(MainActivity::class.java)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun createTabOpensTheTextVoiceAndImageEditors() {
        // Tab 1 is the create tab. Each button starts an editor: the text one with is_new_task and
        // without IS_FROM_IMAGE, the image one with IS_FROM_IMAGE.
        val root = openTab(afterCall(), 1)

        click(root, R.id.btnTextNote)
        val textNote = assertStarted(CreateNoteActivity::class.java)
        assertTrue(textNote.getBooleanExtra("is_new_task", false))
        assertFalse(textNote.getBooleanExtra("IS_FROM_IMAGE", false))
        click(root, R.id.btnVoiceNote)
        assertStarted(AudioNoteActivity::class.java)
        click(root, R.id.btnImageNote)
        assertTrue(assertStarted(CreateNoteActivity::class.java).getBooleanExtra("IS_FROM_IMAGE", false))
        // The recorded text-note intent must open an editor that does not finish at once.
        assertFalse(open(CreateNoteActivity::class.java, textNote).isFinishing)
    }

    @Test
    fun moreOptionsAddAnUnknownCallerAndTextMailSearchOrPlanWithIt() {
        // Without PhoneBook the caller is unknown, so the contact row offers add_contact, and
        // clicking it sends SHOW_OR_CREATE_CONTACT with a tel: URI.
        val root = openTab(afterCall(), 2)
        assertEquals(app.getString(LibR.string.add_contact), text(root, LibR.id.editText))

        click(root, LibR.id.editContact)
        assertStarted(ContactsContract.Intents.SHOW_OR_CREATE_CONTACT, "tel:$NUMBER")
        click(root, LibR.id.messages)
        assertStarted(Intent.ACTION_SENDTO, "smsto:$NUMBER")
        click(root, LibR.id.calendar)
        // The calendar intent carries no data URI, only the event MIME type.
        assertEquals("vnd.android.cursor.item/event", assertStarted(Intent.ACTION_INSERT, null).type)
        click(root, LibR.id.sendMail)
        assertStarted(Intent.ACTION_SENDTO, "mailto:")
        click(root, LibR.id.web)
        // Web search puts the caller's number in the SearchManager query extra.
        assertEquals(NUMBER, assertStarted(Intent.ACTION_WEB_SEARCH, null).getStringExtra(SearchManager.QUERY))
    }

    @Test
    fun adSlotFallsBackToTheBannerAndHidesBothWhenNoAdFills() {
        val root = afterCall().window.decorView
        // An extra idle lets the ad work posted during setup run; with no ad filled, both the
        // banner frame and the other ad frame stay hidden.
        shadowOf(Looper.getMainLooper()).idle()

        val banner = root.requireViewById<FrameLayout>(LibR.id.frame_banner_ad)
        // The banner frame's first child is an AdView set up with the banner unit id from the
        // library's strings.
        assertEquals(app.getString(LibR.string.cdo_admob_banner_id), (banner.getChildAt(0) as AdView).adUnitId)
        assertFalse(banner.isShown)
        assertFalse(shown(root, LibR.id.frame_ad))
    }

    @Test
    fun afterCallScreenStartsTheForegroundCallServiceUnlessThePermissionIsRefusedForGood() {
        // With READ_PHONE_STATE granted, the screen starts CallingServices; once started, the
        // service must post a foreground notification and create its channel.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        afterCall()
        val start = shadowOf(app).nextStartedService
        assertEquals(CallingServices::class.java.name, start.component!!.className)
        val service = Robolectric.buildService(CallingServices::class.java, start).create().startCommand(0, 1).get()
        assertNotNull(shadowOf(service).lastForegroundNotification)
        assertNotNull(app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel(CallingServices.CHANNEL_ID))

        // A denial with no rationale due counts as refused for good, so no service starts; once a
        // rationale is due, opening the screen starts the service again.
        shadowOf(app).denyPermissions(Manifest.permission.READ_PHONE_STATE)
        afterCall()
        assertNull(shadowOf(app).nextStartedService)
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE, true)
        afterCall()
        assertEquals(CallingServices::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }

    @Test
    fun muteTimerEndsTheMuteWhenItRunsOut() {
        // The mute is set to end in 60 s. Idling 61 s of virtual time must let the screen's timer
        // run out and reset the mute time to 0.
        prefs.muteNotificationTime = System.currentTimeMillis() + 60_000
        afterCall()

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))

        assertEquals(0L, prefs.muteNotificationTime)
    }

    /** Both manifest receivers hear each call: the after-call screen is muted to watch the overlay alone. */
    private fun overlayOnly(vararg notes: Note) {
        prefs.muteNotificationAlways = true
        ShadowSettings.setCanDrawOverlays(true)
        insertNotes(*notes)
    }

    @Test
    fun ringingShowsTheCallersNotesOverOtherAppsUntilClosedOrTheCallEnds() {
        // Two notes carry 9876543210, one another number and one none. The ring comes from that
        // number written with +91, a space and a dash, yet the two notes stored under 9876543210
        // are expected, and only those.
        overlayOnly(note("Call Bob", mobile = "9876543210"), note("Other", mobile = "1112223333"), note("No number"),
            note("Bob's birthday", mobile = "9876543210"))
        fun ring(): RecyclerView {
            phoneState(EXTRA_STATE_RINGING, "+91 98765-43210")
            waitUntil("the overlay") { windows.isNotEmpty() }
            val overlay = windows.single() as RecyclerView
            // The overlay window can appear before its rows do, so the two note cards are waited
            // for on their own.
            waitUntil("the note cards") { overlay.childCount == 2 }
            return overlay
        }

        val overlay = ring()
        assertEquals(2, overlay.adapter!!.itemCount)
        assertEquals(setOf("Call Bob", "Bob's birthday"), (0..1).map { text(overlay.getChildAt(it), R.id.tvTitle) }.toSet())
        // Three ways out, one per round: cancel, edit (which opens the editor with the note's
        // number and a positive note id) and get started (which opens the main screen). Each must
        // remove the overlay. The call is ended between rounds so that every round starts from an
        // idle phone.
        click(overlay, R.id.btnCancel)
        assertTrue(windows.isEmpty())
        phoneState(EXTRA_STATE_IDLE)

        click(ring(), R.id.btnEdit)
        val edit = assertStarted(CreateNoteActivity::class.java)
        assertEquals("9876543210", edit.getStringExtra("MOBILE_NUMBER"))
        assertTrue(edit.getLongExtra("note_id", 0) > 0)
        assertTrue(windows.isEmpty())
        phoneState(EXTRA_STATE_IDLE)

        click(ring(), R.id.btnGetStarted)
        assertStarted(MainActivity::class.java)
        assertTrue(windows.isEmpty())
        phoneState(EXTRA_STATE_IDLE)

        // Last round: going idle alone must remove the overlay.
        ring()
        phoneState(EXTRA_STATE_IDLE)
        assertTrue(windows.isEmpty())
    }

    @Test
    fun ringingShowsNothingWithoutMatchingNotesTheSettingOrTheGrant() {
        overlayOnly(note("Call Bob", mobile = "9876543210"), note("No number"))
        fun assertNoOverlayOnRinging(caller: String) {
            phoneState(EXTRA_STATE_RINGING, caller)
            storedNotes() // lets the receiver's own query answer first
            // Several idles with short real sleeps give any overlay posted from a background query
            // time to appear before its absence is asserted.
            repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
            assertTrue(windows.isEmpty())
            phoneState(EXTRA_STATE_IDLE)
        }
        // Three cases: a number with no note, the NOTE_DURING_CALL setting off, and overlay
        // drawing not granted.
        assertNoOverlayOnRinging("5550001111")
        SharePref.saveBoolean(app, NOTE_DURING_CALL, false)
        assertNoOverlayOnRinging("9876543210")
        SharePref.saveBoolean(app, NOTE_DURING_CALL, true)
        ShadowSettings.setCanDrawOverlays(false)
        assertNoOverlayOnRinging("9876543210")
    }
}

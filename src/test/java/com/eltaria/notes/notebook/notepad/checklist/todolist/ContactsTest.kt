/*
 * Robolectric tests of the contacts features over FakeContactsProvider. They cover the contacts
 * tab with its permission request, listing, sorting and search; the contact page, which lists the
 * notes stored with the contact's number, edits, creates and deletes them, and shares, edits or
 * deletes the contact; and the editor's number dialog. Helpers lay out recycler views at a fixed
 * size to read their rows, answer permission requests by hand, and skip started intents until the
 * wanted activity. setUp registers the provider and resets MyApp's statics before each test.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist

import android.Manifest.permission.READ_CONTACTS
import android.Manifest.permission.WRITE_CONTACTS
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import android.provider.ContactsContract.Data
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.contentValuesOf
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.eltaria.notes.notebook.notepad.checklist.todolist.ui.activities.CreateNoteActivity
import com.eltaria.notes.notebook.notepad.checklist.todolist.ui.activities.MainActivity
import com.eltaria.notes.notebook.notepad.checklist.todolist.ui.activities.NoteInfoActivity
import com.eltaria.notes.notebook.notepad.checklist.todolist.utils.FROM_SETTING
import com.google.android.material.tabs.TabLayout
import com.l4digital.fastscroll.FastScroller
import jp.wasabeef.richeditor.RichEditor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Test data: stands in for the device's contacts provider (raw contacts, each its own contact, with name and phone rows). */
class FakeContactsProvider : ContentProvider() {
    /**
     * An in-memory SQLite database, created on first use and owned by this provider instance; the
     * registration in each setUp starts with an empty one.
     */
    private val db by lazy {
        SQLiteDatabase.create(null).apply {
            execSQL("CREATE TABLE raw_contacts (_id INTEGER PRIMARY KEY, contact_id INTEGER)")
            execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY, raw_contact_id INTEGER, mimetype TEXT, data1 TEXT)")
            // The contacts view gives each raw contact one row: its contact id as _id, the name
            // from its StructuredName row (null if it has none), and whether any phone row exists.
            execSQL("CREATE VIEW contacts AS SELECT contact_id AS _id, (SELECT data1 FROM data WHERE raw_contact_id = r._id AND mimetype = '${StructuredName.CONTENT_ITEM_TYPE}') AS display_name, EXISTS (SELECT 1 FROM data WHERE raw_contact_id = r._id AND mimetype = '${Phone.CONTENT_ITEM_TYPE}') AS has_phone_number FROM raw_contacts r")
            // view_data adds to every data row its contact's id and display name, which the phone
            // and data queries read.
            execSQL("CREATE VIEW view_data AS SELECT d.*, c._id AS contact_id, c.display_name FROM data d JOIN raw_contacts r ON r._id = d.raw_contact_id JOIN contacts c ON c._id = r.contact_id")
        }
    }

    override fun onCreate() = true
    override fun getType(uri: Uri): String? = null

    /**
     * Examples: contacts/5 reads the contacts view with _id = 5; data/phones reads view_data
     * limited to phone rows; data reads all of view_data; any other first segment, such as
     * raw_contacts, is used as the table name.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) = uri.pathSegments.let { path ->
        val (table, where) = when {
            path[0] == "contacts" -> "contacts" to "_id = ${path[1]}"
            path.getOrNull(1) == "phones" -> "view_data" to "mimetype = '${Phone.CONTENT_ITEM_TYPE}'"
            else -> (if (path[0] == "data") "view_data" else path[0]) to null
        }
        // The path filter and the caller's selection are each put in parentheses and joined with
        // AND, so '_id = 5' and 'x = ?' become '(_id = 5) AND (x = ?)'; with neither, null selects
        // every row.
        db.query(table, projection, listOfNotNull(where, selection).joinToString(" AND ") { "($it)" }.ifEmpty { null }, args, null, null, sort)
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        // Data rows are stored as given, and the returned URI ends with the new row id.
        if (uri.pathSegments[0] == "data") return ContentUris.withAppendedId(uri, db.insert("data", null, values))
        // Any other URI adds a raw contact. contact_id is named as the null-column hack so that
        // the empty ContentValues still inserts a row; the column is then set to the row's own id,
        // which makes each raw contact its own contact.
        val id = db.insert("raw_contacts", "contact_id", ContentValues())
        db.execSQL("UPDATE raw_contacts SET contact_id = _id WHERE _id = $id")
        return ContentUris.withAppendedId(uri, id)
    }

    /**
     * Updates always go to the data table, whatever the URI.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = db.update("data", values, selection, args)

    /**
     * After raw contacts are deleted, the data rows left without one are dropped too, so view_data
     * loses them as well.
     */
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = db.delete("raw_contacts", selection, args)
        .also { db.execSQL("DELETE FROM data WHERE raw_contact_id NOT IN (SELECT _id FROM raw_contacts)") }
}

@RunWith(RobolectricTestRunner::class)
class ContactsTest {
    private val app = ApplicationProvider.getApplicationContext<MyApp>()

    @Before
    fun setUp() {
        Robolectric.setupContentProvider(FakeContactsProvider::class.java, ContactsContract.AUTHORITY)
        // MyApp's statics outlive an activity, so they are set back to defaults before each test.
        MyApp.globalImageList = ArrayList()
        MyApp.isLongPressed = false
    }

    /**
     * Returns the raw contact id, which this provider also uses as the contact id. A null name
     * adds only a phone row, so the contact has no display name.
     */
    private fun addContact(name: String?, number: String): Long {
        val raw = ContentUris.parseId(app.contentResolver.insert(ContactsContract.RawContacts.CONTENT_URI, ContentValues())!!)
        fun row(type: String, value: String) = app.contentResolver.insert(Data.CONTENT_URI, contentValuesOf(Data.RAW_CONTACT_ID to raw, Data.MIMETYPE to type, Data.DATA1 to value))
        name?.let { row(StructuredName.CONTENT_ITEM_TYPE, it) }
        row(Phone.CONTENT_ITEM_TYPE, number)
        return raw
    }

    /**
     * A RecyclerView creates rows only during layout, so it is measured and laid out at 480x4000
     * px before its children are read.
     */
    private fun rows(root: View, id: Int): List<View> = root.requireViewById<RecyclerView>(id).run {
        measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 480, 4000)
        (0 until childCount).map { getChildAt(it) }
    }

    /**
     * ViewPager2's FragmentStateAdapter tags each page with f followed by its item id, so with
     * default ids f1 is the page at position 1, the contacts tab.
     */
    private fun contactPage(main: MainActivity) = main.supportFragmentManager.findFragmentByTag("f1")!!.requireView()
    private fun names(main: MainActivity) = rows(contactPage(main), R.id.rvView).map { text(it, R.id.tvContactName) }
    private fun text(root: View, id: Int) = root.requireViewById<TextView>(id).text.toString()
    /**
     * Each click is followed by an idle, so the work it posts runs before the caller asserts.
     */
    private fun click(root: View, id: Int) = root.requireViewById<View>(id).performClick().also { idle() }
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * The latest dialog's decor view, where its buttons and fields are looked up.
     */
    private fun dialog() = ShadowDialog.getLatestDialog().window!!.decorView
    private fun selectTab(main: MainActivity, position: Int) = main.requireViewById<TabLayout>(R.id.tabLayout).getTabAt(position)!!.select().also { idle() }

    /** Answers the activity's last permission request as the system would. */
    private fun answer(activity: Activity, granted: Boolean) {
        val asked = shadowOf(activity).lastRequestedPermission
        if (granted) shadowOf(app).grantPermissions(*asked.requestedPermissions)
        // Grant results hold one entry per requested permission: 0 for granted and -1 for denied,
        // the values of PackageManager.PERMISSION_GRANTED and PERMISSION_DENIED.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { if (granted) 0 else -1 })
        idle()
    }

    private fun <T : Activity> follow(type: Class<T>): T {
        var next = shadowOf(app).nextStartedActivity
        // Earlier started intents, such as a permission or share screen, are skipped until one
        // names the wanted class.
        while (next.component?.className != type.name) next = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(type, next).setup().get().also { idle() }
    }

    /** Contact "Adam" (+91 98765-43210), tapped on the contacts tab. */
    private fun openAdam(): NoteInfoActivity {
        shadowOf(app).grantPermissions(READ_CONTACTS)
        addContact("Adam", "+91 98765-43210")
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra(FROM_SETTING, false)).setup().get()
        // The single row is the one contact added above; tapping it starts the contact page.
        rows(contactPage(main), R.id.rvView).single().performClick()
        return follow(NoteInfoActivity::class.java)
    }

    private fun noteRows(info: NoteInfoActivity, count: Int): List<View> {
        // Waits until the laid-out list and the activity's noteList both reach the count, so shown
        // rows and loaded data agree.
        waitUntil("$count notes on the contact page") { rows(info.window.decorView, R.id.rvNotes).size == count && info.noteList.size == count }
        return rows(info.window.decorView, R.id.rvNotes)
    }

    @Test
    fun editorNumberDialogTakesTenDigitsTypedOrPickedStoresThemAndDeleteClears() {
        val id = addContact("Adam", "+91 98765-43210")
        insertNotes(note("Groceries", "<p>milk</p>"))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil("the note card") { rows(main.window.decorView, R.id.rvNotes).isNotEmpty() }
        // The editor is reached by tapping the only note card on the main screen.
        click(rows(main.window.decorView, R.id.rvNotes)[0], R.id.cvNotes)
        val editor = follow(CreateNoteActivity::class.java)

        click(editor.window.decorView, R.id.btnAddCallNumber)
        // Five digits are rejected with a toast, and the dialog stays open for another try.
        dialog().requireViewById<EditText>(R.id.edtMobile).setText("12345")
        click(dialog(), R.id.btnSave)
        assertEquals(app.getString(R.string.please_enter_valid_mobile_number), ShadowToast.getTextOfLatestToast())

        shadowOf(app).grantPermissions(READ_CONTACTS)
        click(dialog(), R.id.btnChooseNumber)
        val pick = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_PICK, pick.action)
        // The picked contact comes back as its contact URI; the dialog is expected to fill in ten
        // digits, with the +91, the space and the dash dropped.
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, Intent().setData(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, id)))
        assertEquals("9876543210", text(dialog(), R.id.edtMobile))
        click(dialog(), R.id.btnSave)
        waitUntil("the number stored at once") { storedNotes().single().mobile == "9876543210" }
        // After 1.5 s more of virtual time the dialog must be gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        click(editor.window.decorView, R.id.btnAddCallNumber)
        // With a number stored, the save button reads delete, and pressing it clears the stored
        // number to an empty string.
        assertEquals(app.getString(R.string.delete), text(dialog(), R.id.btnSave))
        click(dialog(), R.id.btnSave)
        waitUntil("the number cleared") { storedNotes().single().mobile == "" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))

        click(editor.window.decorView, R.id.btnAddCallNumber)
        dialog().requireViewById<EditText>(R.id.edtMobile).setText("5550001111")
        click(dialog(), R.id.btnSave)
        // A number typed into the dialog and saved must still be stored after back saves the note,
        // with the body unchanged.
        editor.onBackPressedDispatcher.onBackPressed()
        waitUntil("the typed number kept on save") { storedNotes().single().let { it.mobile == "5550001111" && it.desc == "<p>milk</p>" } }
    }

    @Test
    fun contactsTabAsksForContactsListsNamedOnesSortedAndSearchFiltersByNameOrNumber() {
        // Three contacts, one of them without a name; only the named ones are expected, sorted by
        // name.
        addContact("zoe", "555-000-2222")
        addContact("Adam", "+91 98765-43210")
        addContact(null, "5550009999")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        selectTab(main, 1)
        assertEquals(listOf(READ_CONTACTS), shadowOf(main).lastRequestedPermission.requestedPermissions.toList())
        answer(main, granted = true)
        assertEquals(listOf("Adam", "zoe"), names(main))
        // The fast scroller labels position 1 with the lower-case first letter, z.
        assertEquals("z", (contactPage(main).requireViewById<RecyclerView>(R.id.rvView).adapter as FastScroller.SectionIndexer).getSectionText(1))

        click(main.window.decorView, R.id.btnSearch)
        val search = main.requireViewById<EditText>(R.id.edtSearch)
        // Search must match names ignoring case (ZO finds zoe) and digits within the number
        // (98765).
        search.setText("ZO")
        assertEquals(listOf("zoe"), names(main))
        search.setText("98765")
        assertEquals(listOf("Adam"), names(main))
        search.setText("nobody")
        // When nothing matches, the empty card is shown.
        assertEquals(View.VISIBLE, contactPage(main).requireViewById<View>(R.id.cvNoData).visibility)

        // Back leaves search and returns the pager to tab 0; selecting tab 1 again must load the
        // list afresh and pick up the contact added in between.
        main.onBackPressedDispatcher.onBackPressed()
        assertEquals(0, main.requireViewById<ViewPager2>(R.id.viewPager).currentItem)
        addContact("Mia", "5550003333")
        selectTab(main, 1)
        assertEquals(listOf("Adam", "Mia", "zoe"), names(main))
    }

    @Test
    fun contactsTabRefusedOffersSettingsAndItsAllowButtonLoadsOnceGranted() {
        addContact("Adam", "5550001111")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        selectTab(main, 1)
        // After a denial the page shows permission_required and a dialog is showing; once a grant
        // is given later, the allow button loads the list.
        answer(main, granted = false)
        val page = contactPage(main)
        assertEquals(app.getString(R.string.permission_required), text(page, R.id.tvInfo))
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        shadowOf(app).grantPermissions(READ_CONTACTS)
        click(page, R.id.btnAllowPermission)
        assertEquals(listOf("Adam"), names(main))
    }

    @Test
    fun contactPageShowsNameNumberAndOnlyNotesWithItsNumberAndSharesTheContact() {
        // Only the note with the contact's ten digits is listed; another number, no number and the
        // string null are all left out.
        insertNotes(note("Mine", mobile = "9876543210"), note("Other", mobile = "5550002222"), note("None"), note("Unset", mobile = "null"))
        val info = openAdam()
        assertEquals("Adam", text(info.window.decorView, R.id.tvName))
        assertEquals(app.getString(R.string.mobile) + ": +91 98765-43210", text(info.window.decorView, R.id.tvMobile))
        assertEquals(listOf("Mine"), noteRows(info, 1).map { text(it, R.id.tvTitle) })

        click(info.window.decorView, R.id.btnShare)
        // The share goes through a chooser, so the real share intent is read from EXTRA_INTENT.
        val share = shadowOf(app).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("Name : Adam\nMobile : +91 98765-43210", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun contactPageEditsANoteAndDeletesOneAfterConfirming() {
        insertNotes(note("Mine", mobile = "9876543210"), note("Second", mobile = "9876543210"))
        val info = openAdam()
        // Edit opens the editor on that note's id; cancel on a row asks for confirmation, and
        // confirming deletes that note only.
        click(noteRows(info, 2).first { text(it, R.id.tvTitle) == "Mine" }, R.id.btnEdit)
        val editor = follow(CreateNoteActivity::class.java)
        assertEquals(storedNotes().first { it.title == "Mine" }.id, editor.noteId)
        assertEquals("Mine", text(editor.window.decorView, R.id.edtTitle))

        click(noteRows(info, 2).first { text(it, R.id.tvTitle) == "Mine" }, R.id.btnCancel)
        click(dialog(), R.id.btnDelete)
        waitUntil("the note deleted") { storedNotes().map { it.title } == listOf("Second") }
        assertEquals(listOf("Second"), noteRows(info, 1).map { text(it, R.id.tvTitle) })
    }

    @Test
    fun contactPageCreatesANoteWithTheContactsNumberWhichThenShowsThere() {
        val info = openAdam()
        click(info.window.decorView, R.id.btnCreateNote)
        val editor = follow(CreateNoteActivity::class.java)
        // A note created from the contact page starts with the contact's ten digits, so the dialog
        // shows them and offers delete.
        click(editor.window.decorView, R.id.btnAddCallNumber)
        assertEquals("9876543210", text(dialog(), R.id.edtMobile))
        assertEquals(app.getString(R.string.delete), text(dialog(), R.id.btnSave))
        click(dialog(), R.id.ivCancel)
        val body = editor.requireViewById<RichEditor>(R.id.richEditor)
        // Delivers the body through the rich editor's re-callback URL, the way its web view
        // reports typed content.
        shadowOf(body).webViewClient.shouldOverrideUrlLoading(body, "re-callback://<p>Ring</p>")
        editor.onBackPressedDispatcher.onBackPressed()

        waitUntil("the new note stored") { storedNotes().singleOrNull()?.mobile == "9876543210" }
        noteRows(info, 1)
        assertEquals("<p>Ring</p>", info.noteList.single().desc)
    }

    @Test
    fun editingTheContactInTheContactsAppWritesItsNewNumberToItsNotes() {
        insertNotes(note("Mine", mobile = "9876543210"))
        val info = openAdam()
        noteRows(info, 1)
        click(info.window.decorView, R.id.btnEdit)
        val edit = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_EDIT, edit.action)
        // Stands in for an edit in the contacts app by rewriting the phone row of the raw contact
        // whose id ends the edit URI; in this provider the raw id is also the contact id.
        app.contentResolver.update(Data.CONTENT_URI, contentValuesOf(Phone.NUMBER to "+91 91234-56789"),
            "${Data.RAW_CONTACT_ID} = ? AND ${Data.MIMETYPE} = ?", arrayOf("${ContentUris.parseId(edit.data!!)}", Phone.CONTENT_ITEM_TYPE))
        // Returning from the edit must reread the contact, show the new number, and write its ten
        // digits to the notes stored with the old number.
        shadowOf(info).receiveResult(edit, Activity.RESULT_OK, null)

        assertEquals(app.getString(R.string.mobile) + ": +91 91234-56789", text(info.window.decorView, R.id.tvMobile))
        waitUntil("the new number on the note") { storedNotes().single().mobile == "9123456789" }
        assertEquals(listOf("Mine"), noteRows(info, 1).map { text(it, R.id.tvTitle) })

        // Edited again, now without a number: the page shows none, and the note keeps its number.
        click(info.window.decorView, R.id.btnEdit)
        val again = shadowOf(app).nextStartedActivity
        app.contentResolver.update(Data.CONTENT_URI, contentValuesOf(Phone.NUMBER to null),
            "${Data.RAW_CONTACT_ID} = ? AND ${Data.MIMETYPE} = ?", arrayOf("${ContentUris.parseId(again.data!!)}", Phone.CONTENT_ITEM_TYPE))
        shadowOf(info).receiveResult(again, Activity.RESULT_OK, null)
        assertEquals(app.getString(R.string.mobile) + ": ", text(info.window.decorView, R.id.tvMobile))
        // Nothing is expected to change here, so a fixed half second of real time passes before
        // the stored number is checked.
        Thread.sleep(500)
        assertEquals("9123456789", storedNotes().single().mobile)
    }

    @Test
    fun deletingTheContactAsksForWriteContactsThenReturnsToTheContactsTab() {
        val info = openAdam()
        click(info.window.decorView, R.id.btnDelete)
        // Confirming the delete asks for WRITE_CONTACTS; once that is granted, the raw contact
        // must be gone, the page must finish, and the main screen must open on the contacts tab,
        // now empty.
        click(dialog(), R.id.btnDelete)
        assertEquals(listOf(WRITE_CONTACTS), shadowOf(info).lastRequestedPermission.requestedPermissions.toList())
        answer(info, granted = true)

        assertEquals(0, app.contentResolver.query(ContactsContract.RawContacts.CONTENT_URI, null, null, null, null)!!.use { it.count })
        val main = follow(MainActivity::class.java)
        assertTrue(info.isFinishing)
        assertEquals(1, main.requireViewById<ViewPager2>(R.id.viewPager).currentItem)
        assertEquals(emptyList<String>(), names(main))

        // A contact already gone (removed in the contacts app) can't be deleted: the page stays, with its dialog.
        val stale = openAdam()
        // Deleting every raw contact while the page is open makes the page's own delete fail.
        app.contentResolver.delete(ContactsContract.RawContacts.CONTENT_URI, null, null)
        click(stale.window.decorView, R.id.btnDelete)
        click(dialog(), R.id.btnDelete)
        assertEquals("Error.. Please try again later..", ShadowToast.getTextOfLatestToast())
        assertFalse(stale.isFinishing)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // Reads out every remaining started intent to check that none of them opens the main
        // screen.
        assertFalse(generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == MainActivity::class.java.name })
    }
}

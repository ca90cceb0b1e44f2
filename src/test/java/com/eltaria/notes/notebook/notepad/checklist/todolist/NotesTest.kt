/*
 * Drives the notes screens under Robolectric and checks what the user would see and what gets
 * stored. Each test builds MainActivity or CreateNoteActivity and acts through views, dialogs and
 * the rich editor's page callback. It then checks toasts, started intents and the notes read back
 * with storedNotes. The main looper only runs when the test moves it, so most steps are followed
 * by settle, or by waitUntil loops for results that arrive asynchronously from the database or the
 * list. Notes are seeded with insertNotes and note before an activity is built, so its first query
 * already sees them.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.eltaria.notes.notebook.notepad.checklist.todolist.ui.activities.CreateNoteActivity
import com.eltaria.notes.notebook.notepad.checklist.todolist.ui.activities.MainActivity
import com.eltaria.notes.notebook.notepad.checklist.todolist.utils.SharePref
import com.eltaria.notes.notebook.notepad.checklist.todolist.utils.Util
import com.eltaria.notes.notebook.notepad.checklist.todolist.viewmodels.NoteViewModel
import jp.wasabeef.richeditor.RichEditor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NotesTest {
    /**
     * getApplicationContext is typed as MyApp, so the static state reset below and the preferences
     * written by SharePref are the app's own.
     */
    private val app = ApplicationProvider.getApplicationContext<MyApp>()

    @Before
    fun reset() {
        // MyApp keeps the image list, the long-press flag and the animation state in statics that
        // outlive any activity. Clearing them before each test keeps one test's selection or
        // running animation from leaking into the next.
        MyApp.globalImageList = ArrayList()
        MyApp.isLongPressed = false
        MyApp.animator = null
        MyApp.runningAnimations.clear()
        // Every test starts with the showcase flag stored as false; only the guided-tour test
        // clears preferences before opening an editor.
        SharePref.saveBoolean(app, "FIRST_TIME_SHOWCASE", false)
    }

    /**
     * idleFor moves the main looper's clock forward by ms and runs every message due by then, so
     * delayed posts such as debounces fire. The default of 50 ms is enough for posted layout and
     * binding work.
     */
    private fun settle(ms: Long = 50) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    /**
     * Each call pops the oldest recorded start, so it consumes it; the result is null when nothing
     * was started.
     */
    private fun started(): Intent = shadowOf(app).nextStartedActivity
    /**
     * Returns null when no toast has been shown.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()
    /**
     * The !! makes a missing id fail the test here with a null-pointer error instead of at a
     * later, less clear step.
     */
    private fun <T : View> View.v(id: Int): T = findViewById(id)!!
    private fun <T : View> Activity.v(id: Int): T = findViewById(id)!!
    private fun View.text(id: Int) = v<TextView>(id).text.toString()
    private fun View.click(id: Int) = v<View>(id).performClick()
    private fun Activity.click(id: Int) = v<View>(id).performClick()
    private fun View.shown(id: Int) = v<View>(id).visibility == View.VISIBLE
    /**
     * This only works when the view's background is a plain ColorDrawable; any other drawable
     * fails the cast.
     */
    private fun View.color(id: Int) = (v<View>(id).background as ColorDrawable).color
    /**
     * Takes the most recently shown dialog, so each call sees whichever dialog the last click
     * opened.
     */
    private fun dialog(): View = ShadowDialog.getLatestDialog().window!!.decorView

    /**
     * setup runs create, start, resume and makes the activity visible; settle then runs the work
     * those steps posted.
     */
    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { settle() }
    /**
     * Counts the observers registered on the activity's lifecycle, so a test can detect observers
     * that pile up when a view or query is rebuilt.
     */
    private fun MainActivity.observers() = (lifecycle as LifecycleRegistry).observerCount
    /**
     * The notes tab is found by the tag "f0"; requireView throws if that fragment's view isn't
     * created yet.
     */
    private fun MainActivity.page() = supportFragmentManager.findFragmentByTag("f0")!!.requireView()
    private fun MainActivity.cards() = page().v<RecyclerView>(R.id.rvNotes)
    /**
     * Reads each adapter position's title through row, which waits until that row is bound.
     */
    private fun MainActivity.titles() = cards().let { rv -> (0 until rv.adapter!!.itemCount).map { rv.row(it).text(R.id.tvTitle) } }
    /** The count first: a row looked for while the list's next result lands may never come. */
    private fun MainActivity.shows(vararg expected: String) = cards().adapter!!.itemCount == expected.size && titles() == expected.toList()
    private fun RecyclerView.row(i: Int): View {
        // RecyclerView binds holders during layout passes posted to the looper, so the loop idles
        // until position i has a holder. waitUntil ends the test if that never happens.
        waitUntil("row $i") { settle(); findViewHolderForAdapterPosition(i) != null }
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    /**
     * The editor is built with the exact intent MainActivity started, so it gets the same extras
     * that decide between a new note and editing an existing one.
     */
    private fun editor(intent: Intent) = Robolectric.buildActivity(CreateNoteActivity::class.java, intent).setup().get().also { settle() }

    /** The notes tab's "create" chooser, then "Text note". */
    private fun newNote(): CreateNoteActivity {
        // Clearing first means started() below returns the start this chooser causes, not one left
        // over from an earlier step.
        shadowOf(app).clearNextStartedActivities()
        main().page().click(R.id.btnCreateNote)
        dialog().click(R.id.btnTextNote)
        return editor(started())
    }

    private fun openNote(): CreateNoteActivity {
        // Seeds one note, "Milk", which becomes row 0 of the list that main() then builds.
        insertNotes(note("Milk", "<p>Two litres</p>"))
        shadowOf(app).clearNextStartedActivities()
        main().cards().row(0).click(R.id.cvNotes)
        return editor(started())
    }

    private val CreateNoteActivity.body get() = v<RichEditor>(R.id.richEditor)

    /** Sets the title, and reports the body as the editor page does while the user types. */
    private fun CreateNoteActivity.type(title: String?, html: String) {
        // A null title leaves the title field as it is.
        title?.let { v<EditText>(R.id.edtTitle).setText(it) }
        shadowOf(body).webViewClient.shouldOverrideUrlLoading(body, "re-callback://" + Uri.encode(html))
    }

    /**
     * Opens the note menu dialog from the toolbar, clicks one entry in it, then lets the posted
     * work run.
     */
    private fun CreateNoteActivity.menu(id: Int) {
        click(R.id.ivMenu)
        dialog().click(id)
        settle()
    }

    @Test
    fun notesTabShowsEveryNoteNewestFirstOrTheEmptyCard() {
        val empty = main().page()
        // With no notes stored, the tab shows the empty card instead of the list.
        waitUntil("the empty card") { settle(); empty.shown(R.id.cvNoData) }
        assertFalse(empty.shown(R.id.rvNotes))
        // The second note carries one checked checklist entry and one image path, both as the JSON
        // strings stored in the database.
        insertNotes(note("Old", "<p>first</p>"),
            note("New", "<p>second</p>", checkList = """[{"isChecked":true,"data":"Eggs"}]""", images = """["/x/a.jpg"]"""))

        val main = main()
        // "New" was inserted after "Old" and is listed first.
        assertEquals(listOf("New", "Old"), main.titles())
        val card = main.cards().row(0)
        assertEquals("<p>second</p>", card.v<RichEditor>(R.id.tvDesc).html)
        assertEquals("Eggs", card.v<RecyclerView>(R.id.rvCheckList).row(0).text(R.id.edtCheckBox))
        assertEquals(1, card.v<RecyclerView>(R.id.rvViewImages).adapter!!.itemCount)
        // The card's time label uses the date-only form (true) of the stored dateTime.
        assertEquals(Util().convertTimeToFormattedDate(storedNotes()[0].dateTime, true), card.text(R.id.tvTime))
        // The card paints its main background and its divider with the solid and stroke colours
        // resolved from the note's colour names.
        assertEquals(app.getColor(R.color.solid_blue) to app.getColor(R.color.stroke_blue), card.color(R.id.llMain) to card.color(R.id.view4))

        // The tab's view is made anew while the activity stays: the list still follows the notes, and the old
        // view's observer is gone with it.
        val tab = main.supportFragmentManager.findFragmentByTag("f0")!!
        val observers = main.observers()
        // Detaching and reattaching destroys and recreates only the fragment's view; the fragment
        // and the activity stay.
        main.supportFragmentManager.beginTransaction().detach(tab).commitNow()
        main.supportFragmentManager.beginTransaction().attach(tab).commitNow()
        assertEquals(observers, main.observers())
        // ViewModelProvider scoped to the tab returns the same NoteViewModel instance the tab
        // uses, so this insert goes through the tab's own model.
        ViewModelProvider(tab)[NoteViewModel::class.java].insertNotes(note("Newest", "<p>third</p>"))
        waitUntil("the new note") { main.cards().adapter!!.itemCount == 3 }
        assertEquals("Newest", main.cards().row(0).text(R.id.tvTitle))
    }

    @Test
    fun textNoteFromTheCreateChooserIsSavedOnBackButOneWithoutText() {
        // A body of only a non-breaking space counts as empty text, so Back shows the empty-text
        // toast and stores nothing.
        newNote().apply { type("Title only", "<p>&nbsp;</p>") }.click(R.id.ivBack)
        assertEquals(app.getString(R.string.note_text_is_empty), toast())

        val editor = newNote()
        editor.type("Milk", "<p>Two <b>litres</b></p>")
        editor.click(R.id.ivBack)

        assertEquals(app.getString(R.string.note_created_successfully), toast())
        // The insert runs off the main thread, so the test polls until the row appears.
        waitUntil("the new row") { storedNotes().isNotEmpty() }
        val saved = storedNotes().single()
        assertEquals(listOf("Milk", "<p>Two <b>litres</b></p>", "[]"), listOf(saved.title, saved.desc, saved.checkList))
        // Solid and stroke colour names share a suffix, for example solid_blue and stroke_blue.
        assertEquals(saved.solidColor.removePrefix("solid_"), saved.strokeColor.removePrefix("stroke_"))
        // Back after saving starts MainActivity and finishes the editor.
        assertEquals(MainActivity::class.java.name, started().component!!.className)
        assertTrue(editor.isFinishing)

        // A note that can't be stored (its id is taken) is logged, not thrown on the database's thread.
        ViewModelProvider(editor)[NoteViewModel::class.java].insertNotes(saved)
        // The failure shows up in the log under the tag "TAG", with a message beginning
        // "getAllNotes:".
        waitUntil("the logged failure") { ShadowLog.getLogsForTag("TAG").any { it.msg.startsWith("getAllNotes:") } }
    }

    @Test
    fun formattingBarShowsWhileTheBodyHasFocusAndStylesTheText() {
        val editor = newNote()
        val bar = editor.v<View>(R.id.include)
        // Robolectric's WebView takes no focus; this is the framework's call when the user taps into the body.
        editor.body.onFocusChangeListener.onFocusChange(editor.body, true)
        assertTrue(bar.isShown && !editor.v<View>(R.id.cvBottomView).isShown)
        // RichEditor defers its script calls until its page reports it has finished loading, so
        // without this call the bar's clicks would evaluate no JavaScript.
        shadowOf(editor.body).webViewClient.onPageFinished(editor.body, "file:///android_asset/editor.html")
        mapOf(R.id.ivBold to "setBold", R.id.ivItalic to "setItalic", R.id.ivUnderLine to "setUnderline",
            R.id.ivCrossLine to "setStrikeThrough", R.id.ivBullets to "setBullets").forEach { (id, js) ->
            bar.click(id)
            // Each formatting button evaluates the matching RE.* function of the editor page.
            assertEquals("javascript:RE.$js();", shadowOf(editor.body).lastEvaluatedJavascript)
        }
    }

    @Test
    fun tappingACardEditsThatNote() {
        val editor = openNote()
        val id = storedNotes().single().id
        // An existing note opens with its title and body already filled in.
        assertEquals("Milk" to "<p>Two litres</p>", editor.window.decorView.text(R.id.edtTitle) to editor.body.html)

        editor.type("Oat milk", "<p>Three litres</p>")
        editor.click(R.id.ivBack)

        assertEquals(app.getString(R.string.note_updated_successfully), toast())
        waitUntil("the update") { storedNotes().single().title == "Oat milk" }
        // The id is unchanged, so Back updated the stored row rather than inserting a new one.
        assertEquals(id to "<p>Three litres</p>", storedNotes().single().let { it.id to it.desc })
    }

    private fun CreateNoteActivity.rows() = v<RecyclerView>(R.id.rvCheckBox)
    private fun CreateNoteActivity.row(i: Int) = rows().row(i).v<EditText>(R.id.edtCheckBox)
    /**
     * Sends only the key-down of Delete, which is what the row's key listener reacts to.
     */
    private fun EditText.delete() = dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))

    @Test
    fun checklistIsBuiltSavedAndShownOnTheCard() {
        val editor = newNote()
        // Ticking the checklist box shows the checklist with one empty row.
        editor.click(R.id.cbSelect)
        assertTrue(editor.rows().isShown)
        editor.row(0).setText("Eggs")
        // The IME's Next action on a row adds a new row after it and moves to it.
        editor.row(0).onEditorAction(EditorInfo.IME_ACTION_NEXT)
        editor.row(1).setText("Bread")
        // Ticking a row's box strikes its text through.
        editor.rows().row(1).click(R.id.checkBox)
        assertTrue(editor.row(1).paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
        editor.row(1).onEditorAction(EditorInfo.IME_ACTION_NEXT)
        // Three rows now: Eggs, Bread and the empty row added by Next.
        assertEquals(3, editor.rows().adapter!!.itemCount)
        // Delete on an empty row removes that row: 3 rows become 2.
        editor.row(2).delete()
        assertEquals(2, editor.rows().adapter!!.itemCount)
        // Rows bound anew keep one text watcher each.
        val watchers = { (0..1).sumOf { shadowOf(editor.row(it)).watchers.size } }
        val before = watchers()
        editor.rows().adapter!!.notifyDataSetChanged()
        settle()
        assertEquals(before, watchers())

        // A null title leaves the title empty; only the body is set.
        editor.type(null, "<p>Shopping</p>")
        editor.click(R.id.ivBack)
        waitUntil("the note") { storedNotes().isNotEmpty() }
        // The checklist is stored as JSON in row order, with each row's checked state.
        assertEquals("""[{"isChecked":false,"data":"Eggs"},{"isChecked":true,"data":"Bread"}]""", storedNotes().single().checkList)
        // The saved note's card in the list shows the same checklist rows.
        val list = main().cards().row(0).v<RecyclerView>(R.id.rvCheckList)
        assertEquals(listOf("Eggs", "Bread"), (0..1).map { list.row(it).text(R.id.edtCheckBox) })
    }

    @Test
    fun uncheckingTheChecklistBoxAsksThenClearsAndAnEmptyListUnticksIt() {
        val editor = newNote()
        val box = editor.v<CheckBox>(R.id.cbSelect)
        box.performClick()
        editor.row(0).setText("Eggs")
        settle(1000)   // the box's 1 s debounce
        box.performClick()
        assertEquals(app.getString(R.string.remove_check_boxes), dialog().v<TextView>(R.id.textView15).text)
        // No keeps the checklist and the box stays ticked.
        dialog().click(R.id.btnNo)
        assertTrue(box.isChecked)
        settle(1000)
        box.performClick()
        // Yes removes the rows, unticks the box and hides the list.
        dialog().click(R.id.btnYes)
        assertFalse(box.isChecked || editor.rows().isShown)

        settle(1000)
        box.performClick()
        // Ticking again makes one empty row; deleting that last row also unticks the box and hides
        // the list.
        editor.row(0).delete()   // Delete on the only, empty row
        assertFalse(box.isChecked || editor.rows().isShown)
    }

    @Test
    fun searchFindsTitleOrBodyAndClosingShowsAllAgain() {
        // "milk" matches the title of "Milk" and the body of "Shopping", in either case; "grain"
        // matches only a body.
        insertNotes(note("Milk", "<p>Two litres</p>"), note("Bread", "<p>Whole grain</p>"), note("Shopping", "<p>buy milk</p>"))
        val main = main()
        waitUntil("the notes") { main.titles().size == 3 }
        main.click(R.id.btnSearch)
        val search = main.v<EditText>(R.id.edtSearch)

        // The watcher count with search opened once, used as the baseline after it is reopened.
        val watchers = shadowOf(search).watchers.size

        search.setText("milk")
        // Matches are listed newest first: "Shopping" was inserted last.
        waitUntil("the search") { main.shows("Shopping", "Milk") }
        val observers = main.observers()
        search.setText("grain")
        waitUntil("the body search") { main.shows("Bread") }
        // Same observer count after a second query shows the first query's result was removed
        // before the new one was observed.
        assertEquals(observers, main.observers())   // the earlier query's result is no longer observed
        search.setText("zzz")
        // A query with no matches shows the empty card.
        waitUntil("no match") { settle(); main.page().shown(R.id.cvNoData) }

        // Tapping search again hides the field and the list goes back to every note.
        main.click(R.id.btnSearch)
        assertFalse(search.isShown)
        waitUntil("all notes") { main.shows("Shopping", "Bread", "Milk") }

        main.click(R.id.btnSearch)   // opened again: one watcher, as the first time
        assertEquals(watchers, shadowOf(search).watchers.size)
        search.setText("bread")
        waitUntil("the search after reopening") { main.shows("Bread") }
    }

    /** Drags the swipe button's thumb to the far end. */
    private fun View.swipe() {
        // Every event shares the same down time t, as one gesture requires.
        val t = SystemClock.uptimeMillis()
        // The thumb is the swipe view's second child.
        val thumb = (this as ViewGroup).getChildAt(1)
        // Press at the thumb's centre, then move and lift at the view's right edge, all at half
        // its height.
        listOf(MotionEvent.ACTION_DOWN to thumb.left + thumb.width / 2f, MotionEvent.ACTION_MOVE to width.toFloat(),
            MotionEvent.ACTION_UP to width.toFloat()).forEach { (action, x) ->
            dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, height / 2f, 0))
        }
    }

    @Test
    fun longPressSelectsAndTheSwipeButtonDeletesTheSelectedNotes() {
        // Newest first, so the rows are C, B, A at positions 0, 1, 2.
        insertNotes(note("A"), note("B"), note("C"))
        val main = main()
        val page = main.page()
        val cards = main.cards()
        fun card(i: Int) = cards.row(i).v<View>(R.id.cvNotes)
        // A long press starts selection mode: the card shows its tick and the create button hides.
        card(0).performLongClick()
        settle()
        assertTrue(cards.row(0).shown(R.id.ivSelect) && !page.shown(R.id.btnCreateNote))
        // Back leaves selection mode and the create button shows again.
        main.onBackPressedDispatcher.onBackPressed()   // Back clears the selection
        settle()
        assertTrue(!cards.row(0).shown(R.id.ivSelect) && page.shown(R.id.btnCreateNote))

        card(0).performLongClick()   // C
        listOf(1, 1, 2).forEach { settle(); card(it).performClick() }   // B on, B off, A on
        settle()
        assertTrue(page.shown(R.id.btnDeleteNote))
        // C and A are selected, so the swipe deletes them and leaves only B.
        page.v<View>(R.id.btnDeleteNote).swipe()

        assertEquals("Notes deleted", toast())
        waitUntil("the deletion") { storedNotes().map { it.title } == listOf("B") }
        waitUntil("the list") { main.shows("B") }
        assertTrue(page.shown(R.id.btnCreateNote))
    }

    @Test
    fun menuColourIsStoredAtOnceAndOnSaveAndShownOnTheCard() {
        val editor = openNote()
        editor.click(R.id.ivMenu)
        dialog().v<RecyclerView>(R.id.rvViewColor).row(1).click(R.id.colorView)   // green
        // Picking a colour stores the stroke colour at once, before any save.
        waitUntil("the stroke") { storedNotes().single().strokeColor == "stroke_green" }
        // The editor's card takes the picked solid colour straight away.
        assertEquals(app.getColor(R.color.solid_green), editor.window.decorView.color(R.id.cvMain))

        editor.click(R.id.ivBack)
        // The solid colour is stored only when Back saves the note.
        waitUntil("the saved colour") { storedNotes().single().solidColor == "solid_green" }
        assertEquals(app.getColor(R.color.solid_green), main().cards().row(0).color(R.id.llMain))
    }

    @Test
    fun menuDeleteRemovesTheNoteAndReturnsToTheList() {
        val editor = openNote()
        // Deleting from the menu removes the stored note, finishes the editor and starts
        // MainActivity.
        editor.menu(R.id.btnDelete)
        waitUntil("the editor to close") { editor.isFinishing }
        assertTrue(storedNotes().isEmpty())
        assertEquals(MainActivity::class.java.name, started().component!!.className)

        // A new note that was never saved and is deleted from the menu leaves the database empty.
        val fresh = newNote()   // a new note deleted from the menu isn't saved either
        fresh.type("Draft", "<p>text</p>")
        fresh.menu(R.id.btnDelete)
        waitUntil("the new editor to close") { fresh.isFinishing }
        settle()
        assertTrue(storedNotes().isEmpty())
    }

    @Test
    fun menuShareSendsTheNoteTextOrSaysItIsEmpty() {
        val editor = openNote()
        editor.menu(R.id.btnShare)
        // The share goes through a chooser; the ACTION_SEND intent sits in its EXTRA_INTENT.
        val send = started().getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The text is the title, a newline, then the body without its HTML tags.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Milk\nTwo litres"))

        // With an empty body, share only shows the empty-text toast and starts nothing.
        editor.type(null, "")
        editor.menu(R.id.btnShare)
        assertEquals(app.getString(R.string.note_text_is_empty), toast())
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun menuPdfExportWritesTitleAndBodyThenSharesTheFile() {
        openNote().menu(R.id.btnPdf)

        assertEquals(app.getString(R.string.pdf_created_successfully), toast())
        // Export writes exactly one file under the Download folder of the app's files directory.
        val pdf = File(app.filesDir, "Download").listFiles()!!.single()
        // ISO-8859-1 maps each byte to one char, so the PDF's raw operators can be searched as
        // text.
        val text = pdf.readText(Charsets.ISO_8859_1)
        // Tj is the PDF operator that draws a string, so both the title and the body are drawn in
        // the file.
        assertTrue(text.startsWith("%PDF") && text.contains("(Milk) Tj") && text.contains("(Two litres) Tj"))
        val send = started().getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("application/pdf", send.type)
        // The stream URI's last segment is the exported file's name.
        assertEquals(pdf.name, send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.lastPathSegment)
    }

    @Test
    fun guidedTourStepsThroughTheEditorOnceWithTips() {
        // Clearing the preferences makes the editor treat the tour as not yet seen.
        app.getSharedPreferences("call_notes_pref", 0).edit().clear().commit()
        val editor = newNote()
        val decor = editor.window.decorView as ViewGroup
        // The tour adds its mask as the last child of the window's decor view.
        val mask = decor.getChildAt(decor.childCount - 1) as ViewGroup
        listOf(R.id.ivCamera to "camera", R.id.cbSelect to "checkbox", R.id.btnAddCallNumber to "mobile number",
            R.id.ivMenu to "PDF").forEachIndexed { step, (id, words) ->
            settle()
            // The tip text is the mask's first child.
            val tip = mask.getChildAt(0) as TextView
            assertTrue(tip.text.toString(), tip.text.contains(words, ignoreCase = true))
            // Index 1 of the location pair is the y position in the window.
            val target = IntArray(2).also { editor.v<View>(id).getLocationInWindow(it) }[1]
            val top = IntArray(2).also { tip.getLocationInWindow(it) }[1]
            assertTrue(top >= 0 && top + tip.height <= mask.height)                       // on screen
            // The first tip sits fully above its view; each later tip starts at or below its
            // view's top.
            assertTrue(if (step == 0) top + tip.height <= target else top >= target)     // beside its view
            // Tapping the mask moves the tour to the next step.
            mask.performClick()
        }
        // After the fourth step the mask is removed from the window.
        assertNull(mask.parent)

        val again = newNote().window.decorView as ViewGroup
        // A second editor adds no mask, so the tour runs only once.
        assertFalse(again.getChildAt(again.childCount - 1).javaClass == mask.javaClass)
    }
}

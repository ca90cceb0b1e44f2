/*
 * Drives the app's image-note and voice-note flows end to end under Robolectric. It covers the
 * notes tab's create chooser, permission prompts, the gallery picker, the camera screen, the image
 * grid's edit mode and the speech recognizer. A fake MediaStore provider supplies gallery rows,
 * and helpers build one screen after another: a click starts an activity, and next() turns that
 * started intent into the following screen. Picker, camera and permission-screen answers are fed
 * back with receiveResult, and the main looper is idled or stepped by frames so posted work and
 * layout run. The MyApp statics that screens use for the current image list and edit mode are
 * reset before each test.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.RECORD_AUDIO
import android.app.Activity
import android.app.Dialog
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.MediaStore
import android.provider.MediaStore.Images.Media.DATA
import android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI
import android.provider.Settings
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.eltaria.notes.notebook.notepad.checklist.todolist.ui.activities.AudioNoteActivity
import com.eltaria.notes.notebook.notepad.checklist.todolist.ui.activities.CameraActivity
import com.eltaria.notes.notebook.notepad.checklist.todolist.ui.activities.CreateNoteActivity
import com.eltaria.notes.notebook.notepad.checklist.todolist.ui.activities.MainActivity
import com.eltaria.notes.notebook.notepad.checklist.todolist.ui.fragments.AllNotesFragment
import com.eltaria.notes.notebook.notepad.checklist.todolist.utils.FILENAME_FORMAT
import com.eltaria.notes.notebook.notepad.checklist.todolist.utils.SharePref
import com.google.gson.Gson
import jp.wasabeef.richeditor.RichEditor
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class ImagesVoiceTest {
    /** Stands in for the device's MediaStore images table: rows holding a DATA path, newest first. */
    class Gallery : ContentProvider() {
        /**
         * Row ids are 1-based positions in this list: the first inserted path gets id 1, so query
         * maps id n back to paths[n - 1].
         */
        private val paths = ArrayList<String>()
        override fun onCreate() = true
        /**
         * Appends the DATA path and returns the uri with the new list size as id, so a second
         * insert yields a uri ending in /2. Values without DATA fail the !!.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri =
            ContentUris.withAppendedId(uri, paths.apply { add(values!!.getAsString(DATA)) }.size.toLong())
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = MatrixCursor(arrayOf(DATA)).apply {
            // A numeric last segment selects one row. Any other uri, such as the table uri ending
            // in "media", lists every path in reverse insertion order, so the newest image comes
            // first.
            val id = uri.lastPathSegment!!.toIntOrNull()
            (if (id != null) listOf(paths[id - 1]) else paths.reversed()).forEach { addRow(arrayOf(it)) }
        }
        /**
         * Every uri is reported as JPEG, whatever row it names.
         */
        override fun getType(uri: Uri) = "image/jpeg"
        /**
         * Update and delete change nothing and report zero rows.
         */
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    }

    /**
     * About one frame at 60 Hz. Stepping the looper by this lets choreographer callbacks run so
     * RecyclerViews lay out their rows.
     */
    private val FRAME = Duration.ofMillis(17)
    private val app = ApplicationProvider.getApplicationContext<MyApp>()
    /**
     * A getter, so each use fetches the main looper's shadow rather than one held from
     * construction.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())

    @Before
    fun reset() {
        // These MyApp fields are static and outlive activities. Without this reset, a test would
        // start with images, edit mode or animators left by the test before.
        MyApp.globalImageList = ArrayList()
        MyApp.isLongPressed = false
        MyApp.runningAnimations.clear()
        MyApp.animator = null
        // Forgets recognizers from earlier tests, so getLatestSpeechRecognizer only sees this
        // test's.
        ShadowSpeechRecognizer.reset()
        SharePref.saveBoolean(app, "FIRST_TIME_SHOWCASE", false)
        // Registers Gallery under the MediaStore authority, so resolver calls on
        // EXTERNAL_CONTENT_URI reach it.
        Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
        // FileProvider keeps its roots in a static cache; each test here has its own files dir.
        ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
    }

    /** A picture on the device: its file and its MediaStore row. */
    private fun galleryImage(name: String): Pair<String, Uri> {
        // Eight placeholder bytes make the file exist with a nonzero length. The row's DATA holds
        // its path.
        val file = File(app.filesDir, name).apply { writeBytes(ByteArray(8)) }
        return file.path to app.contentResolver.insert(EXTERNAL_CONTENT_URI, ContentValues().apply { put(DATA, file.path) })!!
    }

    /**
     * setup() takes the activity through create, start, resume and visible, so its views and
     * fragments exist on return.
     */
    private fun home(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** The notes tab's "+" and then one of the chooser's buttons. */
    private fun choose(home: MainActivity, button: Int) {
        // single() fails unless exactly one AllNotesFragment is attached.
        home.supportFragmentManager.fragments.filterIsInstance<AllNotesFragment>().single()
            .requireView().find<View>(R.id.btnCreateNote).performClick()
        // The latest dialog is the chooser the create click showed. Idling afterwards lets the
        // chosen button's posted work, such as a permission request or activity start, run.
        ShadowDialog.getLatestDialog().find<View>(button).performClick()
        looper.idle()
    }

    /** The user refuses the system prompt; the app's dialog then leads to its settings page. */
    private fun refuseAndOpenSettings(activity: Activity) {
        // Idling first lets the request made by the preceding click be recorded on the activity's
        // shadow.
        looper.idle()
        val asked = shadowOf(activity).lastRequestedPermission
        // Answers every requested permission with DENIED under the same request code, so the
        // activity's own result handler runs as if the prompt were refused.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        looper.idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The voice note also uses this helper, so its refusal is expected to show this same
        // message.
        assertEquals(app.getString(R.string.we_need_a_permission_for_camera_and_storage_for_open_a_camera_gallery),
            dialog.find<TextView>(android.R.id.message).text.toString())
        // Drops earlier starts, so the next started intent checked is the one sent by the positive
        // button.
        shadowOf(app).clearNextStartedActivities()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        looper.idle()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).nextStartedActivity.action)
    }

    /**
     * Pops the oldest unconsumed started intent, checks it targets type, and sets up that activity
     * with it so its extras reach the new screen.
     */
    private fun <T : Activity> next(type: Class<T>): ActivityController<T> {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup()
    }

    /** Notes tab → chooser → Image note with camera and media granted: the editor and its image dialog. */
    private fun imageNoteEditor(): ActivityController<CreateNoteActivity> {
        // With both granted before the click, no prompt appears and the chooser goes straight to
        // the editor.
        shadowOf(app).grantPermissions(CAMERA, READ_MEDIA_IMAGES)
        choose(home(), R.id.btnImageNote)
        return next(CreateNoteActivity::class.java)
    }

    /** The first card's view of the notes tab (once the stored notes are loaded). */
    private fun firstCard(): View {
        // A fresh home screen is built each call, so the card reflects the notes stored at that
        // moment.
        val cards = home().find<RecyclerView>(R.id.rvNotes)
        // The card exists only after the stored notes load, so this polls until position 0 has a
        // bound holder.
        waitUntil("the card") { cards.findViewHolderForAdapterPosition(0) != null }
        return cards.findViewHolderForAdapterPosition(0)!!.itemView
    }

    /** A stored note with these images, opened from its card. */
    private fun storedNoteEditor(vararg images: String): ActivityController<CreateNoteActivity> {
        // Images are stored as a JSON array of paths, the form savedImages decodes again. An empty
        // vararg stores [].
        insertNotes(note("Trip", "<p>Beach</p>", images = Gson().toJson(images)))
        firstCard().find<View>(R.id.cvNotes).performClick()
        return next(CreateNoteActivity::class.java)
    }

    /** A view of the grid's tile at [position], after a frame has laid the grid out. */
    private fun tile(grid: RecyclerView, position: Int, id: Int = R.id.ivView): View {
        // Stepping one frame lays the grid out first. The !! fails the test when the position has
        // no bound row, so a bare tile call also asserts that the tile exists.
        looper.idleFor(FRAME)
        return grid.findViewHolderForAdapterPosition(position)!!.itemView.find(id)
    }

    /**
     * The same id names the image grid in the editor and on a note card.
     */
    private fun grid(screen: Any) = screen.find<RecyclerView>(R.id.rvViewImages)

    /**
     * Looks up by id on an activity, dialog or view. Any other receiver fails the cast, and a
     * missing view fails the !!.
     */
    private fun <T : View> Any.find(id: Int): T = when (this) {
        is Activity -> findViewById<T>(id)
        is Dialog -> findViewById<T>(id)
        else -> (this as View).findViewById<T>(id)
    }!!

    /**
     * Expects exactly one stored note and decodes its imagePathList JSON array into paths.
     */
    private fun savedImages() = Gson().fromJson(storedNotes().single().imagePathList, Array<String>::class.java).toList()

    private fun voiceScreen(): ActivityController<AudioNoteActivity> {
        // With the microphone granted, the voice screen opens and listens without prompting.
        shadowOf(app).grantPermissions(RECORD_AUDIO)
        choose(home(), R.id.btnVoiceNote)
        return next(AudioNoteActivity::class.java)
    }

    @Test
    fun imageNoteAsksForCameraAndMediaThenOpensTheEditorWithTheImageDialog() {
        // First pass without grants: the Image note button asks, and the refusal leads to the
        // settings page.
        val home = home()
        choose(home, R.id.btnImageNote)
        refuseAndOpenSettings(home)

        // Second pass with both granted: a new home screen reaches the editor, which shows the
        // image dialog at once.
        imageNoteEditor()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing && dialog.find<View>(R.id.btnTakePhoto).isShown && dialog.find<View>(R.id.btnChooseImage).isShown)
    }

    @Test
    fun imageChosenFromTheGalleryIsShownSavedAndShownOnItsCard() {
        val (path, row) = galleryImage("beach.jpg")
        val controller = imageNoteEditor()
        val editor = controller.get()
        ShadowDialog.getLatestDialog().find<View>(R.id.btnChooseImage).performClick()
        val pick = shadowOf(editor).nextStartedActivityForResult.intent
        // Pausing before the result and resuming after mirrors the picker covering the editor, so
        // the result is handled as the editor returns.
        controller.pause()
        // Returns the gallery row uri. The path can only come back through Gallery.query, because
        // only the row's DATA holds it.
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, Intent().setData(row))
        controller.resume()
        assertEquals(listOf(path), MyApp.globalImageList)
        tile(grid(editor), 0)

        editor.find<RichEditor>(R.id.richEditor).html = "<p>Beach day</p>"
        // Back saves the note. The save completes off the call, hence the wait.
        editor.onBackPressedDispatcher.onBackPressed()
        waitUntil("the saved note") { storedNotes().isNotEmpty() }
        assertEquals(listOf(path), savedImages())
        // A new home screen's first card has its own image grid, whose first tile must be visible.
        assertTrue(tile(grid(firstCard()), 0).isShown)
    }

    @Test
    fun photoTakenWithTheCameraIsAttachedToTheNote() {
        val controller = imageNoteEditor()
        ShadowDialog.getLatestDialog().find<View>(R.id.btnTakePhoto).performClick()
        looper.idle()
        // The editor is paused while CameraActivity covers it, as on a device.
        controller.pause()
        val camera = next(CameraActivity::class.java).get()
        camera.find<View>(R.id.btnCapture).performClick()
        val capture = shadowOf(camera).nextStartedActivityForResult.intent
        // The camera app writes the picture where it was told to.
        File(app.filesDir, capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!.lastPathSegment!!).writeBytes(ByteArray(8))
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK, null)

        // An OK capture closes the camera screen.
        assertTrue(camera.isFinishing)
        val photo = File(MyApp.globalImageList.single())
        assertEquals(8L, photo.length())
        // Strict parsing throws, failing the test, unless the name without .jpg matches
        // FILENAME_FORMAT exactly.
        SimpleDateFormat(FILENAME_FORMAT, Locale.US).apply { isLenient = false }.parse(photo.name.removeSuffix(".jpg"))
        controller.resume()
        tile(grid(controller.get()), 0)
    }

    @Test
    fun editorCameraButtonAsksThenPicksOneOfTheDevicesRecentImages() {
        galleryImage("old.jpg")
        // Inserted after old.jpg, so new.jpg gets id 2 and Gallery lists it first.
        val (newest, _) = galleryImage("new.jpg")
        val controller = storedNoteEditor()
        val editor = controller.get()
        // Without grants, the editor's camera icon prompts just as the chooser does.
        editor.find<View>(R.id.ivCamera).performClick()
        refuseAndOpenSettings(editor)

        shadowOf(app).grantPermissions(CAMERA, READ_MEDIA_IMAGES)
        editor.find<View>(R.id.ivCamera).performClick()
        looper.idle()
        controller.pause()
        val camera = next(CameraActivity::class.java).get()
        // rvView lists device images newest first, so position 0 is new.jpg. Tapping it attaches
        // that path and closes the camera screen.
        tile(camera.find(R.id.rvView), 0).performClick()
        assertTrue(camera.isFinishing)
        assertEquals(listOf(newest), MyApp.globalImageList)
        controller.resume()
        tile(grid(editor), 0)
    }

    @Test
    fun tappingATileShowsTheImageFullScreenUntilClosed() {
        insertNotes(note("Trip", "<p>Beach</p>", images = Gson().toJson(listOf(galleryImage("beach.jpg").first))))
        // A tap outside edit mode opens the full-screen viewer dialog.
        tile(grid(firstCard()), 0).performClick()

        val viewer = ShadowDialog.getLatestDialog()
        assertTrue(viewer.isShowing && viewer.find<View>(R.id.imageView).isShown)
        viewer.find<View>(R.id.ivCancel).performClick()
        assertFalse(viewer.isShowing)
    }

    @Test
    fun longPressWobblesTheDeleteIconRemovesAndBackLeavesTheMode() {
        val (one, _) = galleryImage("one.jpg")
        val (two, _) = galleryImage("two.jpg")
        val editor = storedNoteEditor(one, two).get()
        // Robolectric caps an endless animator's repeats; frames that run only as time passes keep it wobbling.
        ShadowChoreographer.setPaused(true)
        // A long press on any tile enters edit mode: the flag is set and the shared animator runs.
        tile(grid(editor), 0).performLongClick()
        looper.idleFor(FRAME)
        assertTrue(MyApp.isLongPressed && MyApp.animator!!.isRunning)
        // Edit mode shows the delete icon on the other tiles too, here position 1.
        assertEquals(View.VISIBLE, tile(grid(editor), 1, R.id.ivDelete).visibility)
        // Snapshot of the wobbles from the first binding, compared after the rows are bound again.
        val wobbles = MyApp.runningAnimations.values.toList()
        tile(grid(editor), 1).performLongClick()   // again: the rows are bound anew, each with one wobble
        looper.idleFor(FRAME)
        // Rebinding must stop the old wobbles and leave only the new ones running, so animations
        // do not pile up.
        assertTrue(wobbles.none { it.isRunning } && MyApp.runningAnimations.values.all { it.isRunning })

        // Deleting position 0 removes one.jpg and leaves two.jpg.
        tile(grid(editor), 0, R.id.ivDelete).performClick()
        assertEquals(listOf(two), MyApp.globalImageList)

        // The first back only leaves edit mode, so the editor stays open and delete icons hide.
        // The second back saves and closes.
        editor.onBackPressedDispatcher.onBackPressed()
        assertFalse(MyApp.isLongPressed || editor.isFinishing)
        assertEquals(View.GONE, tile(grid(editor), 0, R.id.ivDelete).visibility)
        editor.onBackPressedDispatcher.onBackPressed()
        waitUntil("the update") { savedImages() == listOf(two) }
    }

    @Test
    fun editModeRulesTapsDoNotOpenTheViewerDeletingTheLastImageEndsItAndAnOddLastTileSpansTheRow() {
        val paths = listOf("a.jpg", "b.jpg", "c.jpg").map { galleryImage(it).first }
        val editor = storedNoteEditor(*paths.toTypedArray()).get()
        val spans = (grid(editor).layoutManager as GridLayoutManager).spanSizeLookup
        // The grid puts two spans in a row, so with three tiles the lone third tile takes both:
        // sizes 1, 1, 2.
        assertEquals(listOf(1, 1, 2), (0..2).map { spans.getSpanSize(it) })

        tile(grid(editor), 0).performLongClick()
        // The count of shown dialogs before the tap. A tap in edit mode must not add a viewer.
        val shown = ShadowDialog.getShownDialogs().size
        tile(grid(editor), 0).performClick()
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
        // Deleting position 0 three times removes a, b and c in turn, and emptying the list ends
        // edit mode.
        repeat(3) { tile(grid(editor), 0, R.id.ivDelete).performClick() }
        assertTrue(MyApp.globalImageList.isEmpty())
        assertFalse(MyApp.isLongPressed)
    }

    @Test
    fun cancelledPickerOrCameraAttachesNothing() {
        val controller = imageNoteEditor()
        val editor = controller.get()
        ShadowDialog.getLatestDialog().find<View>(R.id.btnChooseImage).performClick()
        // A cancelled pick is delivered without pausing, and nothing is attached.
        shadowOf(editor).receiveResult(shadowOf(editor).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)

        // The grants from imageNoteEditor still hold, so the camera icon opens CameraActivity
        // without a prompt.
        editor.find<View>(R.id.ivCamera).performClick()
        looper.idle()
        val camera = next(CameraActivity::class.java).get()
        camera.find<View>(R.id.btnCapture).performClick()
        shadowOf(camera).receiveResult(shadowOf(camera).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        // A cancelled capture keeps the camera screen open and leaves no .jpg file in filesDir.
        assertFalse(camera.isFinishing)
        assertTrue(MyApp.globalImageList.isEmpty())
        assertTrue(app.filesDir.listFiles { f -> f.name.endsWith(".jpg") }!!.isEmpty())
    }

    @Test
    fun voiceNoteAsksForTheMicrophoneListensAndSavesTheSpokenText() {
        val home = home()
        choose(home, R.id.btnVoiceNote)
        refuseAndOpenSettings(home)

        val audio = voiceScreen().get()
        // Opening the screen creates a recognizer, which is the latest one.
        val recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer()
        shadowOf(recognizer).triggerOnResults(Bundle().apply {
            putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("buy milk"))
        })
        assertEquals("buy milk", audio.find<TextView>(R.id.tvAudio).text.toString())
        // A delivered result releases the recognizer. After a one-second delay the screen finishes
        // and opens the editor.
        assertTrue(shadowOf(recognizer).isDestroyed)
        looper.idleFor(Duration.ofSeconds(1))
        assertTrue(audio.isFinishing)

        val editor = next(CreateNoteActivity::class.java).get()
        // The editor receives the spoken text wrapped in a paragraph.
        assertEquals("<p>buy milk</p>", editor.find<RichEditor>(R.id.richEditor).html)
        editor.onBackPressedDispatcher.onBackPressed()
        waitUntil("the saved note") { storedNotes().isNotEmpty() }
        assertEquals("<p>buy milk</p>", storedNotes().single().desc)

        // Opened without the microphone (the after-call screen opens it directly): refused once, the reason's
        // "Got it" asks again, and the grant starts listening.
        shadowOf(app).denyPermissions(RECORD_AUDIO)
        // With the rationale flag set, a refusal is followed by the reason dialog instead of the
        // settings one.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(RECORD_AUDIO, true)
        // Clears earlier starts so only this screen's own requests are seen.
        shadowOf(app).clearNextStartedActivities()
        val asking = Robolectric.buildActivity(AudioNoteActivity::class.java).setup().get()
        /** The system's permission screen answers the request. */
        fun answer(result: Int) {
            looper.idle()
            // The request goes through the activity-result API. The answer therefore arrives as
            // the permission screen's result, carrying the names and results extras that the
            // permission contracts read.
            shadowOf(asking).receiveResult(shadowOf(asking).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", arrayOf(RECORD_AUDIO))
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(result)))
            looper.idle()
        }
        answer(PackageManager.PERMISSION_DENIED)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        looper.idle()
        // Granted first, so any later permission check by the activity also passes.
        shadowOf(app).grantPermissions(RECORD_AUDIO)
        answer(PackageManager.PERMISSION_GRANTED)
        // A new recognizer means listening started after the grant.
        assertNotSame(recognizer, ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH,
            shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).lastRecognizerIntent.action)
    }

    @Test
    fun noSpeechShowsTheMessageAndOnlyATapOnThePromptListensAgain() {
        val controller = voiceScreen()
        val audio = controller.get()
        val first = ShadowSpeechRecognizer.getLatestSpeechRecognizer()
        val text = audio.find<TextView>(R.id.tvAudio)
        assertEquals(app.getString(R.string.what_would_you_like_to_do), text.text.toString())
        // Before any error, a tap on the prompt keeps the first recognizer and does not start
        // listening again.
        text.performClick()
        assertSame(first, ShadowSpeechRecognizer.getLatestSpeechRecognizer())

        shadowOf(first).triggerOnError(SpeechRecognizer.ERROR_SPEECH_TIMEOUT)
        assertEquals(app.getString(R.string.you_have_not_spoken_any_word), text.text.toString())
        // One second after the timeout message, the prompt changes to the tap hint, and from then
        // on a tap listens again.
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals(app.getString(R.string.tap_to_start_speaking), text.text.toString())
        text.performClick()
        val second = ShadowSpeechRecognizer.getLatestSpeechRecognizer()
        assertNotSame(first, second)
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, shadowOf(second).lastRecognizerIntent.action)
        // Each recognizer is released: the first when the second is made, the second when the screen goes.
        assertTrue(shadowOf(first).isDestroyed)
        // Destroying the screen releases the second recognizer.
        controller.pause().stop().destroy()
        assertTrue(shadowOf(second).isDestroyed)
    }
}

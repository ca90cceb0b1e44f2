/*
 * Hosts the note editor. It reads a note's fields from the launching Intent and shows them in a
 * rich-text editor with a checklist, an image grid and date labels. When the user leaves, it
 * writes the note back through NoteViewModel. onCreate runs initIntent before initUI, because
 * initUI binds the fields and lists that initIntent fills. Images live in MyApp.globalImageList,
 * which the gallery adapter, the picker result and the camera flow all use; checkBoxList is shared
 * with CheckBoxAdapter. Side dialogs set a phone number, change colors, delete, share or export a
 * PDF, and the back callback decides whether to insert, update or discard.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist.ui.activities

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_CONTACTS
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.app.Dialog
import android.content.ContentResolver
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.ContactsContract
import android.provider.MediaStore
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.GridLayoutManager

import com.eltaria.notes.notebook.notepad.checklist.todolist.MyApp
import com.eltaria.notes.notebook.notepad.checklist.todolist.R
import com.eltaria.notes.notebook.notepad.checklist.todolist.databinding.ActivityCreateNoteBinding
import com.eltaria.notes.notebook.notepad.checklist.todolist.databinding.BottomDialogSheetViewBinding
import com.eltaria.notes.notebook.notepad.checklist.todolist.databinding.DialogAddNumberBinding
import com.eltaria.notes.notebook.notepad.checklist.todolist.databinding.DialogExitBinding
import com.eltaria.notes.notebook.notepad.checklist.todolist.databinding.DialogImageSelectBinding
import com.eltaria.notes.notebook.notepad.checklist.todolist.di.database.Note
import com.eltaria.notes.notebook.notepad.checklist.todolist.models.CheckModel
import com.eltaria.notes.notebook.notepad.checklist.todolist.ui.adapters.CheckBoxAdapter
import com.eltaria.notes.notebook.notepad.checklist.todolist.ui.adapters.GalleryAdapter
import com.eltaria.notes.notebook.notepad.checklist.todolist.ui.adapters.SelectColorAdapter
import com.eltaria.notes.notebook.notepad.checklist.todolist.ui.interfaces.CheckBoxListener
import com.eltaria.notes.notebook.notepad.checklist.todolist.ui.interfaces.ColorChangedListener
import com.eltaria.notes.notebook.notepad.checklist.todolist.utils.SharePref
import com.eltaria.notes.notebook.notepad.checklist.todolist.utils.Util
import com.eltaria.notes.notebook.notepad.checklist.todolist.viewmodels.NoteViewModel
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.extension.checkPermissionsStatus
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.fondesa.kpermissions.extension.send
import com.gkemon.XMLtoPDF.PdfGenerator
import com.gkemon.XMLtoPDF.PdfGeneratorListener
import com.gkemon.XMLtoPDF.model.FailureResponse
import com.gkemon.XMLtoPDF.model.SuccessResponse
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.quarotra.highlightpro.HighlightPro
import com.realpacific.clickshrinkeffect.applyClickShrink

import dagger.hilt.android.AndroidEntryPoint

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CreateNoteActivity : Hilt_CreateNoteActivity(), CheckBoxListener, ColorChangedListener {
    /**
     * The saved timestamp from NOTE_DATE. Only an existing note's date labels use it; a new note
     * shows the current time, and saving stamps getCurrentDateTimeInMillis() instead.
     */
    private var noteTime: Long = 0L
    private val binding by lazy { ActivityCreateNoteBinding.inflate(layoutInflater) }
    private lateinit var adapter: CheckBoxAdapter
    private var isChecked = false
    internal val viewModel: NoteViewModel by viewModels()
    private var isFromEmpty = false
    private lateinit var galleryAdapter: GalleryAdapter
    /**
     * initIntent reassigns this before initUI hands it to CheckBoxAdapter. Later changes in the
     * cbSelect handler and in the back callback clear and add to this same object and then notify
     * the adapter.
     */
    private var checkBoxList = ArrayList<CheckModel>()
    private var isFromImage = false
    private var isNew = false
    /**
     * Stays 0 when the intent has no note_id, as for a new note. updateMobile and
     * changeStrokeColor are still called with this id in that case.
     */
    var noteId = 0L
    /**
     * Inflated on first use and then reused by every addNumber call. pickContactLauncher also
     * writes the picked number into its edtMobile, so both must refer to this one binding.
     */
    private val addNumberBinding by lazy { DialogAddNumberBinding.inflate(layoutInflater) }
    /**
     * initIntent overwrites both defaults. A missing extra becomes the text "null", because
     * toString() on a null String? returns "null".
     */
    private var solidColor = "solid_blue"
    private var strokeColor = "stroke_blue"
    private var noteTitle: String = "No data found"
    private var noteDesc: String = "Enter note here.."
    private var isFromAudio: Boolean = false
    /**
     * Holds the text "null" rather than an empty string when MOBILE_NUMBER was not passed, which
     * is why addNumber compares it against "null".
     */
    private var selectedNumber = ""
    /**
     * initUI creates this and registers it with the lifecycle during onCreate. generatePDF passes
     * it to savePDFSharedStorage, so a PDF export depends on initUI having run.
     */
    private lateinit var xmlToPDFLifecycleObserver: PdfGenerator.XmlToPDFLifecycleObserver

    /**
     * The back callback is registered before anything else so it is in place before any dialog can
     * open. The showcase flag is cleared as soon as the tour starts, so the tour appears only
     * while the stored flag is still true, whether or not the user finishes it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        onBackPressedDispatcher.addCallback(this, backPressedCallback)

        val isFirstTime = SharePref.readBoolean(this, "FIRST_TIME_SHOWCASE", true)
        if (isFirstTime) {
            initShowCase()
            SharePref.saveBoolean(this, "FIRST_TIME_SHOWCASE", false)
        }

        // Order matters: initIntent fills the fields that initUI binds, and initClick uses adapter
        // and galleryAdapter, which initUI creates.
        initIntent()
        initUI()
        initShrinkEffect()
        initClick()
    }

    // One-time guided tour over the main editor controls
    private fun initShowCase() = with(binding) {
        HighlightPro.with(this@CreateNoteActivity)
            .setHighlightParameter(CameraShowCaseParameter)
            .setHighlightParameter(CheckBoxShowCaseParameter)
            .setHighlightParameter(AddNumberShowCaseParameter())
            .setHighlightParameter(MoreOptionShowCaseParameter)
            .setBackgroundColor("#80000000".toColorInt())
            .setOnShowCallback(ShowCaseStepListener)
            .setOnDismissCallback(ShowCaseDismissListener).show()
    }

    /**
     * Copies every extra into a field: a missing String becomes the text "null", a missing Boolean
     * false and a missing Long 0. It ends by requesting permissions, so that request fires during
     * onCreate, before the UI is built.
     */
    private fun initIntent() {
        isNew = intent.getBooleanExtra("is_new_task", false)
        isFromAudio = intent.getBooleanExtra("IS_FROM_AUDIO", false)
        isFromImage = intent.getBooleanExtra("IS_FROM_IMAGE", false)
        noteId = intent.getLongExtra("note_id", 0L)
        noteTitle = intent.getStringExtra("NOTE_TITLE").toString()
        noteDesc = intent.getStringExtra("NOTE_DESCRIPTION").toString()
        solidColor = intent.getStringExtra("NOTE_SOLID_COLOR").toString()
        strokeColor = intent.getStringExtra("NOTE_STROKE_COLOR").toString()
        selectedNumber = intent.getStringExtra("MOBILE_NUMBER").toString()

        // globalImageList is shared app-wide. It is replaced with this note's images before
        // galleryAdapter binds to it in initUI, so images from an earlier note never show here.
        MyApp.globalImageList.clear()
        // The gsonImageList result replaces the list object, so the clear() above empties the
        // previous object, not the new one.
        MyApp.globalImageList = Util().gsonImageList(intent.getStringExtra("NOTE_IMAGE_PATH"))

        checkBoxList.clear()
        // As with the images, the parsed list replaces the cleared one rather than filling it.
        checkBoxList = Util().gsonCheckList(intent.getStringExtra("NOTE_CHECK_LIST"))

        noteTime = intent.getLongExtra("NOTE_DATE", 0L)
        initPermission()
    }

    /**
     * Acts only when the note was opened from the image entry point. Where Util().isTiramisu() is
     * true it asks for CAMERA and READ_MEDIA_IMAGES, and otherwise CAMERA plus both storage
     * permissions. Both a grant and a denial only reach the log, so no later step waits on the
     * outcome.
     */
    private fun initPermission() = with(binding) {
        if (isFromImage) {
            if (Util().isTiramisu()) {
                if (checkPermissionsStatus(CAMERA, READ_MEDIA_IMAGES).allGranted()) Log.e("TAG", "initPermission: Granted")
                else {
                    permissionsBuilder(
                        CAMERA, READ_MEDIA_IMAGES
                    ).build().send { result ->
                        if (result.allGranted()) Log.e("TAG", "initPermission: Granted")
                    }
                }
            } else {
                if (checkPermissionsStatus(CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE).allGranted()) Log.e("TAG", "initPermission: Granted")
                else {
                    permissionsBuilder(
                        CAMERA, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE
                    ).build().send { result ->
                        if (result.allGranted()) Log.e("TAG", "initPermission: Granted")
                    }
                }
            }
        }
    }

    /**
     * Fills title, body, checklist, image grid and date labels from the fields initIntent set, and
     * applies the note's colors first.
     */
    private fun initUI() = with(binding) {

        xmlToPDFLifecycleObserver = PdfGenerator.XmlToPDFLifecycleObserver(this@CreateNoteActivity)
        lifecycle.addObserver(xmlToPDFLifecycleObserver)

        // colorChanged also writes the stroke key to the database under noteId, so just opening a
        // note saves its current stroke color again.
        colorChanged(solidColor, strokeColor)

        cbSelect.buttonTintList = ColorStateList.valueOf(getColor(R.color.black))

        // A new note only gets a hint; an existing note gets its stored title as editable text.
        if (isNew) {
            edtTitle.hint = getString(R.string.title)
        } else edtTitle.setText(noteTitle)


        // The image-source dialog opens over the editor while the rest of this setup goes on.
        if (isFromImage) popupSelectImage()

        richEditor.setEditorFontColor(getColor(R.color.black))
        richEditor.setBackgroundColor(getColor(android.R.color.transparent))

        // Three cases. A new note from audio loads its passed description as HTML, and only if
        // that text is not blank. Any other new note shows a placeholder. An existing note loads
        // noteDesc as HTML.
        if (isNew) {
            if (isFromAudio) {
                if (!noteDesc.isNullOrBlank()) richEditor.setHtml(noteDesc)
            } else richEditor.setPlaceholder(getString(R.string.enter_note_here))
        } else richEditor.setHtml(noteDesc)

        richEditor.focusEditor()
        // The formatting toolbar and the bottom bar trade places with editor focus. Gaining focus
        // shows include.cvMenu and hides cvBottomView, and losing it does the reverse.
        richEditor.setOnFocusChangeListener { _, hasFocus ->
            include.cvMenu.visibility = if (hasFocus) View.VISIBLE else View.GONE
            cvBottomView.visibility = if (hasFocus) View.GONE else View.VISIBLE
        }

        // An empty first item means the checklist is unused, so rvCheckBox stays hidden and
        // cbSelect unchecked. With no items at all, one empty item is added, so the list is never
        // empty when the adapter binds it. The back callback later removes that placeholder before
        // saving.
        if (!checkBoxList.isNullOrEmpty()) {
            if (checkBoxList[0].data == "") {
                rvCheckBox.visibility = View.GONE
                cbSelect.isChecked = false
            } else {
                rvCheckBox.visibility = View.VISIBLE
                cbSelect.isChecked = true
            }
        } else {
            cbSelect.isChecked = false
            checkBoxList.add(0, CheckModel(false, ""))
        }

        // The adapter gets strokeColor as it is when initUI runs, after the colorChanged call
        // above.
        adapter = CheckBoxAdapter(this@CreateNoteActivity, checkBoxList, this@CreateNoteActivity, strokeColor)
        rvCheckBox.adapter = adapter

        val spanCount = 2
        val layoutManager = GridLayoutManager(this@CreateNoteActivity, spanCount)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // A trailing odd image takes the whole row
            override fun getSpanSize(position: Int): Int {
                val size = MyApp.globalImageList.size
                // For example, with 5 images, positions 0 to 3 take one span each and position 4
                // takes both. With 4 images, every position takes one span. The size is read on
                // each call, so the layout follows additions to the shared list.
                return if (size % 2 != 0 && position == size - 1) layoutManager.spanCount else 1
            }
        }
        rvViewImages.layoutManager = layoutManager

        // Binds to the list object MyApp.globalImageList holds now. The picker adds to that same
        // list, and onResume redraws the grid.
        galleryAdapter = GalleryAdapter(this@CreateNoteActivity, MyApp.globalImageList, false)
        rvViewImages.adapter = galleryAdapter

        // The same boolean is passed to both helpers: true for tvDate and false for tvTimeDate.
        // The current time is used for a new note and noteTime for an existing one.
        tvDate.text = if (isNew) getCurrentTimeFormatted(true)
        else Util().convertTimeToFormattedDate(noteTime, true)
        tvTimeDate.text = if (isNew) getCurrentTimeFormatted(false)
        else Util().convertTimeToFormattedDate(noteTime, false)
    }

    /**
     * Detaches a view from its parent. A null receiver, or a parent that is not a ViewGroup, makes
     * this do nothing.
     */
    private fun View?.removeSelf() {
        val view = this ?: return
        val parentView = view.parent as? ViewGroup ?: return
        parentView.removeView(view)
    }

    /**
     * Shows a bottom dialog to add, change or delete the note's phone number. The save button
     * doubles as a delete button: it reads delete while the field matches the stored number. A
     * valid tap writes either the new number or an empty string through viewModel.updateMobile.
     */
    private fun addNumber() = with(addNumberBinding) {
        val dialog = Dialog(this@CreateNoteActivity)
        // addNumberBinding is created once and reused by every call, so its root can still be attached to
        // the previous dialog's window; setContentView on a view that already has a parent throws
        // IllegalStateException, so it is detached first.
        addNumberBinding.root.removeSelf()

        dialog.setContentView(addNumberBinding.root)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.attributes?.windowAnimations = R.style.DialogAnimationUpDown

        val screenWidth = resources.displayMetrics.widthPixels
        // For example, a 1080-pixel-wide screen gives a 993-pixel dialog, since 1080 × 0.92 =
        // 993.6 is truncated by toInt().
        val dialogWidth = (screenWidth * 0.92).toInt()
        dialog.window?.setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT)

        // When selectedNumber is the text "null", the field is left as it was.
        if(selectedNumber!= "null") {
            edtMobile.setText(selectedNumber)
        }

        Log.e("TAG", "addNumber: $selectedNumber" )

        // Sets the starting label: delete only when the field holds the stored number and that
        // number is not empty, save otherwise. For example, stored "12345" with "12345" in the
        // field gives delete, and an empty stored number gives save.
        if (selectedNumber == edtMobile.text.toString().trim()) {
            if(selectedNumber != ""){
                btnSave.text = getString(R.string.delete)
                btnSave.setTextColor("#FF0000".toColorInt())
            }else{
                btnSave.text = getString(R.string.save)
                btnSave.setTextColor(getColor(R.color.main_color_text))
            }
        }else {
            btnSave.text = getString(R.string.save)
            btnSave.setTextColor(getColor(R.color.main_color_text))
        }

        // Keeps the label in step with edits. Typing back the exact stored number shows delete
        // again; any other text shows save. This comparison does not trim the text.
        edtMobile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {

                if (selectedNumber == s.toString()) {
                    btnSave.text = getString(R.string.delete)
                    btnSave.setTextColor("#FF0000".toColorInt())
                } else {
                    btnSave.text = getString(R.string.save)
                    btnSave.setTextColor(getColor(R.color.main_color_text))
                }
            }


        })

        // Resets the views that a previous save left in the done state, since the same binding is
        // shown again on the next opening.
        lottieDone.visibility = View.GONE
        tvInfo.visibility = View.GONE
        constraintLayout.visibility = View.VISIBLE

        btnChooseNumber.applyClickShrink()
        btnSave.applyClickShrink()
        btnCancel.applyClickShrink()
        ivCancel.applyClickShrink()

        ivCancel.setOnClickListener {
            dialog.dismiss()
        }

        // Asks for READ_CONTACTS on each tap. The contact picker opens only when the permission is
        // granted, and its result goes to pickContactLauncher, which fills edtMobile.
        btnChooseNumber.setOnClickListener {
            permissionsBuilder(
                READ_CONTACTS
            ).build().send { result ->
                if (result.allGranted()) pickContactLauncher.launch(null)
            }
        }

        btnCancel.setOnClickListener {
            dialog.dismiss()
        }

        // Validates the trimmed field first. The current label picks the action: save keeps the
        // typed number, and delete replaces it with an empty string and clears the field.
        // selectedNumber is updated at once, so the back callback later saves the same value the
        // database got.
        btnSave.setOnClickListener {
            var number = edtMobile.text.toString().trim()
            if (Util().isValidMobileNumber(number)) {
                if (btnSave.text.toString() == getString(R.string.save)) {
                    lottieDone.setAnimation(R.raw.done)
                    lottieDone.playAnimation()
                    tvInfo.text =
                        getString(R.string.mobile_number_added_successfully)
                } else {
                    number = ""
                    edtMobile.text.clear()
                    lottieDone.setAnimation(R.raw.delete)
                    lottieDone.playAnimation()
                    tvInfo.text =
                        getString(R.string.mobile_number_deleted_successfully)
                }
                // This coroutine scope is not tied to the activity's lifecycle, so the write can
                // still run after the dialog or the activity closes.
                CoroutineScope(Dispatchers.IO).launch {
                    viewModel.updateMobile(noteId, number)
                }
                selectedNumber = number
                lottieDone.visibility = View.VISIBLE
                tvInfo.visibility = View.VISIBLE
                constraintLayout.visibility = View.GONE
                // The dialog closes after 1500 milliseconds so the done or delete animation can
                // play first.
                Handler(mainLooper).postDelayed({
                    dialog.dismiss()
                }, 1500)
            } else {
                // An invalid number shakes the field and shows a toast; the dialog stays open and
                // nothing is written.
                YoYo.with(Techniques.Shake)
                    .repeat(0).duration(1000)
                    .playOn(addNumberBinding.edtMobile)
                Toast.makeText(
                    this@CreateNoteActivity,
                    getString(R.string.please_enter_valid_mobile_number),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        dialog.show()
    }

    /**
     * Registered as a property, so it exists before the activity starts, as the Activity Result
     * API requires. It reads the picked contact's id and phone flag, then queries the phone table
     * for that id. The first number found goes through sanitizePhoneNumber into the number
     * dialog's field. A cancelled pick gives a null uri and does nothing.
     */
    val pickContactLauncher =
        registerForActivityResult(ActivityResultContracts.PickContact()) { uri ->
            uri?.let {
                contentResolver.query(uri, null, null, null, null)
                    ?.use { cursor -> // Cursor closes automatically
                        if (cursor.moveToFirst()) {
                            val name =
                                cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
                            val hasPhone =
                                cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER))

                            // HAS_PHONE_NUMBER comes back as text; a value of 0 skips the phone
                            // query entirely.
                            if (hasPhone.toInt() > 0) {
                                val contactId =
                                    cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID))
                                // The contact id is bound as a selection argument for the "=?"
                                // placeholder, not concatenated into the query.
                                val phoneCursor = contentResolver.query(
                                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                    null,
                                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?",
                                    arrayOf(contactId),
                                    null
                                )
                                phoneCursor?.use { pCursor ->
                                    if (pCursor.moveToFirst()) {
                                        val phone =
                                            pCursor.getString(pCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                                        Log.e("ContactInfo", "Name: $name, Phone: $phone")
                                        val number = Util().sanitizePhoneNumber(phone!!)
                                        addNumberBinding.edtMobile.setText(
                                            number
                                        )
                                    }
                                }
                            }
                        }
                    }
            }
        }


    /**
     * Offers the camera or the gallery, and each button closes the dialog before starting its
     * flow. A fresh binding is inflated on every call, so unlike addNumber, no view needs
     * detaching.
     */
    private fun popupSelectImage() {
        val mBinding by lazy { DialogImageSelectBinding.inflate(layoutInflater) }
        val dialog = Dialog(this)
        dialog.setContentView(mBinding.root)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val screenWidth = resources.displayMetrics.widthPixels
        val dialogWidth = (screenWidth * 0.9).toInt()
        dialog.window?.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)

        with(mBinding) {
            btnTakePhoto.applyClickShrink()
            btnChooseImage.applyClickShrink()

            btnTakePhoto.setOnClickListener {
                dialog.dismiss()
                openCamera()
            }

            btnChooseImage.setOnClickListener {
                dialog.dismiss()
                imageChooser()
            }

            ivCancel.setOnClickListener { dialog.dismiss() }
        }
        dialog.show()
    }

    private fun initClick() = with(binding) {
        ivBack.setOnClickListener {
            // Routes through the dispatcher, so the on-screen back button runs the same
            // save-or-discard logic as the system back gesture.
            onBackPressedDispatcher.onBackPressed()
        }

        // Each toolbar button calls the matching richEditor formatting command.
        include.ivBold.setOnClickListener {
            richEditor.setBold()
        }

        include.ivItalic.setOnClickListener {
            richEditor.setItalic()
        }

        include.ivUnderLine.setOnClickListener {
            richEditor.setUnderline()
        }

        include.ivCrossLine.setOnClickListener {
            richEditor.setStrikeThrough()
        }

        include.ivBullets.setOnClickListener {
            richEditor.setBullets()
        }

        // The toolbar and bottom-bar camera buttons both go through openCamera and its permission
        // request.
        include.ivCamera.setOnClickListener {
            openCamera()
        }

        ivCamera.setOnClickListener {
            openCamera()
        }

        ivMenu.setOnClickListener {
            popupMenu()
        }

        btnAddCallNumber.setOnClickListener {
            addNumber()
        }

        // cbSelect is disabled for one second after each tap, so a quick second tap cannot start
        // another add or remove. The click has already flipped isChecked, so checked here means
        // the user just turned the checklist on.
        cbSelect.setOnClickListener {
            cbSelect.isEnabled = false
            Handler(mainLooper).postDelayed({
                cbSelect.isEnabled = true
            }, 1000)

            // Turning the checklist on resets it to one empty item and shows it. Turning it off
            // asks first: Yes clears the list and hides it, and No restores the check that the tap
            // removed.
            if (cbSelect.isChecked) {
                cbSelect.isChecked = true
                checkBoxList.clear()
                checkBoxList.add(CheckModel(false, ""))
                rvCheckBox.visibility = View.VISIBLE
                adapter.notifyItemInserted(0)
            } else {
                val mBinding by lazy {
                    DialogExitBinding.inflate(layoutInflater)
                }

                val dialog = Dialog(this@CreateNoteActivity)
                dialog.setContentView(mBinding.root)
                dialog.setCanceledOnTouchOutside(false)
                dialog.setCancelable(false)
                dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

                val screenWidth = resources.displayMetrics.widthPixels
                val dialogWidth = (screenWidth * 0.9).toInt()
                dialog.window?.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)

                // Reuses the exit dialog layout, with its texts replaced by the remove-checklist
                // wording.
                mBinding.textView15.text = getString(R.string.remove_check_boxes)
                mBinding.textView16.text =
                    getString(R.string.are_you_sure_you_want_to_remove_all_check_boxes)

                mBinding.btnYes.setOnClickListener {
                    dialog.dismiss()
                    checkBoxList.clear()
                    cbSelect.isChecked = false
                    rvCheckBox.visibility = View.GONE
                    adapter.notifyDataSetChanged()
                }

                mBinding.btnNo.setOnClickListener {
                    cbSelect.isChecked = true
                    dialog.dismiss()
                }

                dialog.show()
            }
        }
    }

    private fun openCamera() {
        // The media permission set depends on Util().isTiramisu(): READ_MEDIA_IMAGES on one
        // branch, READ_EXTERNAL_STORAGE on the other. When all of them are granted, CameraActivity
        // opens and adds the photo to MyApp.globalImageList.
        if (Util().isTiramisu()) {
            val request = permissionsBuilder(CAMERA, READ_MEDIA_IMAGES).build()
            request.addListener(CameraOpenPermissionListener(request, this))
            request.send()
        } else {
            val request = permissionsBuilder(CAMERA, READ_EXTERNAL_STORAGE).build()
            request.addListener(CameraOpenPermissionListener(request, this))
            request.send()
        }
    }

    /**
     * A bottom sheet with color choices, delete, share and PDF export. SelectColorAdapter gets
     * Util's two color maps, this activity as its listener and the current solidColor.
     */
    private fun popupMenu() {
        val dialog =
            BottomSheetDialog(this@CreateNoteActivity, R.style.BottomSheetDialog)
        val mBinding by lazy {
            BottomDialogSheetViewBinding.inflate(layoutInflater)
        }

        dialog.setContentView(mBinding.root)

        with(mBinding) {

            rvViewColor.adapter =
                SelectColorAdapter(
                    this@CreateNoteActivity,
                    Util().solidColorMap,
                    Util().strokeColorMap,
                    this@CreateNoteActivity,
                    solidColor
                )

            // The delete runs in a main-thread coroutine through DeleteNoteAndGoHome. The toast
            // shows at once, without waiting for that coroutine.
            btnDelete.setOnClickListener {
                dialog.dismiss()
                CoroutineScope(Dispatchers.Main).launch {
                    DeleteNoteAndGoHome(this@CreateNoteActivity).deleteAndGoHome()
                }
                Toast.makeText(this@CreateNoteActivity, "Note deleted", Toast.LENGTH_SHORT).show()
            }

            // Sharing needs editor HTML that is not blank. btnShare is disabled before shareNote
            // is called and is passed to it, so while it stays disabled, repeat taps do nothing.
            // The shared text is the date line, then the title line, then the body converted from
            // HTML.
            btnShare.setOnClickListener {
                if (!binding.richEditor.html.isNullOrBlank()) {
                    if (btnShare.isEnabled) {
                        btnShare.isEnabled = false
                        Util().shareNote(
                            this@CreateNoteActivity,
                            binding.tvDate.text.toString() + "\n" + binding.edtTitle.text.toString() + "\n" + (Html.fromHtml(
                                binding.richEditor.html,
                                Html.FROM_HTML_MODE_COMPACT
                            )),
                            btnShare
                        )
                    }
                } else {
                    Toast.makeText(
                        this@CreateNoteActivity,
                        getString(R.string.note_text_is_empty),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            btnPdf.setOnClickListener {
                generatePDF()
            }
        }

        dialog.show()
    }

    /**
     * Renders the view from initPDFView into a PDF in the Download folder of shared storage, using
     * the observer registered in initUI, and then starts the share flow. The name joins a random
     * UUID and the current milliseconds, so repeated exports get different file names.
     */
    private fun generatePDF() {
        val view: View = initPDFView()
        PdfGenerator.getBuilder().setContext(this@CreateNoteActivity).fromViewSource().fromView(view).setFileName(
            UUID.randomUUID().toString() + "_" + System.currentTimeMillis()
        ).setFolderNameOrPath("Download").savePDFSharedStorage(xmlToPDFLifecycleObserver)
            .actionAfterPDFGeneration(PdfGenerator.ActionAfterPDFGeneration.SHARE).build(object : PdfGeneratorListener() {
                // On failure the library's error message goes to both the log and a toast.
                override fun onFailure(failureResponse: FailureResponse
                ) {
                    super.onFailure(failureResponse)
                    Log.e("TAG", "onFailure: ${failureResponse.errorMessage}")
                    Toast.makeText(this@CreateNoteActivity, "${failureResponse.errorMessage}", Toast.LENGTH_SHORT).show()
                }

                override fun onStartPDFGeneration() {}
                override fun onFinishPDFGeneration() {}
                override fun onSuccess(response: SuccessResponse
                ) {
                    super.onSuccess(response)
                    Toast.makeText(this@CreateNoteActivity, getString(R.string.pdf_created_successfully), Toast.LENGTH_SHORT).show()
                    Log.e("TAG", "Success: ${response.path}")
                }
            })
    }


    /**
     * Builds an unattached page of 850 by 1200 pixels with 20sdp padding on all sides. It stacks a
     * logo 100 pixels high, the app name, the title, the date with time, a dashed rule, a
     * description label, the body as styled text, and finally an image 200 pixels high after a
     * 200-pixel gap.
     */
    private fun initPDFView(): LinearLayout {
        val layout = LinearLayout(this)
        val params = LinearLayout.LayoutParams(850, 1200)
        layout.layoutParams = params
        layout.orientation = LinearLayout.VERTICAL
        layout.setBackgroundColor("#FFFFFF".toColorInt())
        val padding = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._20sdp)
        layout.setPadding(padding, padding, padding, padding)

        val logo = ImageView(this)
        val logoParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        logoParams.height = 100
        logo.layoutParams = logoParams
        logo.setImageResource(R.drawable.ic_logo)
        layout.addView(logo)

        val appName = TextView(this)
        appName.text = getString(R.string.app_name)
        appName.textSize = 24f
        appName.setTextColor("#000000".toColorInt())
        appName.typeface = Typeface.create(resources.getFont(R.font.rubik_bold), Typeface.BOLD)
        appName.gravity = Gravity.CENTER_HORIZONTAL
        layout.addView(appName)

        val title = TextView(this)
        title.text = binding.edtTitle.text.toString()
        title.textSize = 18f
        title.setTextColor("#000000".toColorInt())
        title.typeface = Typeface.create(resources.getFont(R.font.rubik_bold), Typeface.BOLD)
        title.setPadding(0, 60, 0, 0)
        layout.addView(title)

        val date = TextView(this)
        date.setTextColor("#000000".toColorInt())
        date.text = binding.tvTimeDate.text.toString()
        date.textSize = 11f
        layout.addView(date)

        val line = TextView(this)
        line.text = "------------------------------------"
        line.gravity = Gravity.START
        layout.addView(line)

        val descriptionLabel = TextView(this)
        descriptionLabel.text = getString(R.string.description)
        descriptionLabel.typeface = Typeface.create(resources.getFont(R.font.rubik_bold), Typeface.BOLD)
        descriptionLabel.textSize = 14f
        descriptionLabel.setTextColor("#000000".toColorInt())
        layout.addView(descriptionLabel)

        val description = TextView(this)
        // A null editor HTML gives an empty body instead of an exception.
        description.text = Html.fromHtml(binding.richEditor.html ?: "")
        description.setTextColor("#000000".toColorInt())
        description.textSize = 12f
        layout.addView(description)

        val lastLogo = ImageView(this)
        val lastLogoParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        lastLogoParams.height = 200
        lastLogoParams.topMargin = 200

        lastLogo.layoutParams = lastLogoParams
        lastLogo.setImageResource(R.drawable.ic_playstore)
        layout.addView(lastLogo)
        return layout
    }

    /**
     * Takes the gallery result, turns its URI into a file path and appends that path to
     * MyApp.globalImageList. A cancelled pick, or a result without a URI, adds nothing. The grid
     * shows the new item when onResume redraws it.
     */
    private val pickImageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            if (data != null && data.data != null) {
                try {
                    val imageUri = data.data
                    val selectedImagePath = getRealPathFromURI(imageUri!!)
                    MyApp.globalImageList.add(selectedImagePath)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * A content URI is resolved through the MediaStore DATA column of its first row, and a file
     * URI uses its own path. Any other scheme, an empty result or a query exception returns an
     * empty string.
     */
    private fun getRealPathFromURI(uri: Uri): String {
        var filePath = ""
        if (ContentResolver.SCHEME_CONTENT.equals(uri.scheme, ignoreCase = true)) {
            try {
                contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                        filePath = cursor.getString(columnIndex)
                    }
                }
            } catch (e: Exception) {
                Log.e("TAG", "getRealPathFromURI: " + e.message)
            }
        } else if ("file".equals(uri.scheme, ignoreCase = true)) {
            filePath = uri.path ?: ""
        }
        return filePath
    }


    private fun imageChooser() {
        // ACTION_PICK is limited to images in external storage, and the result goes to
        // pickImageLauncher.
        val pickIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        pickImageLauncher.launch(pickIntent)
    }

    /**
     * Enabled from the start, so it replaces the default back behavior. It works in two modes.
     * While a gallery animation is running, back only cancels it and redraws the grid. Otherwise
     * it saves or discards the note and returns to MainActivity.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {

            // Every entry in MyApp.runningAnimations is cancelled and the long-press flag cleared,
            // so the grid redraws in its normal state. The activity stays open.
            if (MyApp.animator != null && MyApp.animator?.isRunning == true) {
                for ((_, value) in MyApp.runningAnimations) {
                    value?.cancel()
                }
                MyApp.isLongPressed = false
                galleryAdapter.notifyDataSetChanged()

            } else {

                // The HTML is converted to plain text first, and the regex then runs on that text.
                // For example, a result that starts with "&nbsp;&nbsp;Hi" becomes "Hi".
                val plainText = removeLeadingNbsp(binding.richEditor.html ?: "")
                val isTitleEmpty = binding.edtTitle.text.trim().isEmpty()
                val isImageListEmpty = MyApp.globalImageList.isNullOrEmpty()

                // Leaves without saving only when the title is blank, the editor HTML is null and
                // no images are attached.
                if (isTitleEmpty && binding.richEditor.html == null && (isImageListEmpty)) {
                    startActivity(
                        Intent(
                            this@CreateNoteActivity,
                            MainActivity::class.java
                        )
                    )
                    finish()
                } else {
                    // In every other case, the note is saved only if its body text is not blank
                    // once the HTML is stripped. A title or images alone do not count; that case
                    // shows the empty-text toast and leaves without saving.
                    if (plainText.trim().isNotBlank()) {
                        val text =
                            if (binding.richEditor.html != null) binding.richEditor.html.toString() else ""

                        val imageList =
                            Gson().toJson(MyApp.globalImageList)


                        // The single empty placeholder item is dropped, so an unused checklist is
                        // stored as an empty JSON array.
                        if (checkBoxList.isNotEmpty() && checkBoxList[0].data == "") checkBoxList.clear()

                        val checkList = Gson().toJson(checkBoxList)
                        Log.e("TAG", "handleOnBackPressed: $checkList")

                        // A new note is inserted with id 0, and an existing one is updated under
                        // noteId. Both stamp the current time and store the sanitized number, so
                        // every save moves the note's date to now.
                        if (isNew) {
                            viewModel.insertNotes(
                                Note(
                                    0L,
                                    binding.edtTitle.text.toString(),
                                    text,
                                    solidColor,
                                    strokeColor,
                                    checkList,
                                    imageList,
                                    getCurrentDateTimeInMillis(),
                                    Util().sanitizePhoneNumber(selectedNumber)
                                )
                            )
                            Toast.makeText(this@CreateNoteActivity, getString(R.string.note_created_successfully), Toast.LENGTH_SHORT).show()
                        } else {
                            viewModel.updateNotes(
                                Note(
                                    noteId,
                                    binding.edtTitle.text.toString(),
                                    text,
                                    solidColor,
                                    strokeColor,
                                    checkList,
                                    imageList,
                                    getCurrentDateTimeInMillis(),
                                    Util().sanitizePhoneNumber(selectedNumber)
                                )
                            )
                            Toast.makeText(this@CreateNoteActivity, getString(R.string.note_updated_successfully), Toast.LENGTH_SHORT).show()
                        }
                        startActivity(
                            Intent(
                                this@CreateNoteActivity,
                                MainActivity::class.java
                            )
                        )
                        finish()
                    } else {
                        Toast.makeText(this@CreateNoteActivity, getString(R.string.note_text_is_empty), Toast.LENGTH_SHORT).show()
                        startActivity(
                            Intent(
                                this@CreateNoteActivity, MainActivity::class.java
                            )
                        )
                        finish()
                    }
                }
            }
        }
    }


    /**
     * Redraws the grid each time the activity returns to the front, so images added to
     * MyApp.globalImageList while it was away appear.
     */
    override fun onResume() {
        super.onResume()
        galleryAdapter.notifyDataSetChanged()
    }

    /**
     * Gives every editor button, in the toolbar and the bottom bar, the shrink-on-press effect.
     */
    private fun initShrinkEffect() = with(binding) {
        include.ivBold.applyClickShrink()
        include.ivItalic.applyClickShrink()
        include.ivUnderLine.applyClickShrink()
        include.ivCrossLine.applyClickShrink()
        include.ivBullets.applyClickShrink()
        include.ivCamera.applyClickShrink()
        ivMenu.applyClickShrink()
        cbSelect.applyClickShrink()
        ivCamera.applyClickShrink()
    }

    /**
     * Override of CheckBoxListener. Only a true value acts: it records the flag, unchecks cbSelect
     * and hides the checklist. A false value changes nothing.
     */
    override fun emptyList(isEmpty: Boolean) {
        with(binding) {
            if (isEmpty) {
                isFromEmpty = isEmpty
                cbSelect.isChecked = false
                rvCheckBox.visibility = View.GONE
            }
        }
    }

    /**
     * Stores both keys and writes the stroke key to the database for noteId on an IO coroutine. It
     * then looks each key up in Util's maps: the stroke key colors topLine and viewLine, and the
     * solid key colors cvMain. A key missing from its map leaves those views unchanged, and only
     * the solid case is logged.
     */
    override fun colorChanged(bgColor: String, stroke: String) {
        with(binding) {
            solidColor = bgColor
            strokeColor = stroke
            CoroutineScope(Dispatchers.IO).launch {
                viewModel.changeStrokeColor(noteId, stroke)
            }

            Util().strokeColorMap[stroke]?.let {
                topLine.setBackgroundColor(getColor(it))
                viewLine.setBackgroundColor(getColor(it))
            }

            Util().solidColorMap[solidColor]?.let {
                cvMain.setBackgroundColor(getColor(it))
            } ?: run {
                Log.e("CreateNoteActivity", "Solid color resource not found for $solidColor")
            }
        }
    }

    /**
     * Current wall-clock time in milliseconds, stored as the note's date on every save.
     */
    fun getCurrentDateTimeInMillis(): Long {
        val calendar = Calendar.getInstance()
        return calendar.timeInMillis
    }

    /**
     * true gives day, short month name and year; false adds the 12-hour time with an AM/PM marker.
     * Both use the device locale.
     */
    private fun getCurrentTimeFormatted(top: Boolean): String {
        val currentTimeMillis = System.currentTimeMillis()
        val dateFormat: SimpleDateFormat = if (top) {
            SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
        } else {
            SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault())
        }
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = currentTimeMillis
        return dateFormat.format(calendar.time)
    }

    /**
     * Only a leading run of the literal text "&nbsp;" is removed; the same text later in the
     * string is kept.
     */
    fun removeLeadingNbsp(htmlText: String): String {
        // After this conversion, an entity such as &nbsp; in the source is already a non-breaking
        // space character, so the regex below works only on the literal text "&nbsp;" in the
        // converted string.
        val result = Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY).toString()
        // The ^ anchor ties the match to the start and + takes any number of repeats. For example,
        // "&nbsp;&nbsp;&nbsp;x" loses all three and becomes "x".
        val regex = "^(&nbsp;)+".toRegex()
        return result.replace(regex, "")
    }


}

/*
 * Shows one contact's name and number, along with the notes whose mobile number matches that
 * contact. From here the user can edit, share or delete the contact, or start a new note for its
 * number. initUI reads the number, name, contact id and stroke color from the launching intent,
 * then observes the view model's notes and refills the shared noteList that the adapter draws
 * from. After the system contact editor returns, the contact is re-read from the contacts provider
 * and its number is written onto the listed notes. Deletion passes through a confirmation dialog
 * and a WRITE_CONTACTS request before any raw contacts are removed.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist.ui.activities

import android.Manifest
import android.app.Dialog
import android.content.ContentUris
import android.content.Intent
import android.database.Cursor
import android.os.Bundle
import android.provider.ContactsContract
import android.provider.ContactsContract.RawContacts
import android.util.Log
import android.view.Gravity
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.eltaria.notes.notebook.notepad.checklist.todolist.R
import com.eltaria.notes.notebook.notepad.checklist.todolist.databinding.ActivityNoteInfoBinding
import com.eltaria.notes.notebook.notepad.checklist.todolist.databinding.DialogRemoveNoteConfirmationBinding
import com.eltaria.notes.notebook.notepad.checklist.todolist.di.database.Note
import com.eltaria.notes.notebook.notepad.checklist.todolist.ui.adapters.ShowNumberNoteAdapter
import com.eltaria.notes.notebook.notepad.checklist.todolist.ui.interfaces.DeleteNoteListener
import com.eltaria.notes.notebook.notepad.checklist.todolist.utils.FROM_SETTING
import com.eltaria.notes.notebook.notepad.checklist.todolist.utils.Util
import com.eltaria.notes.notebook.notepad.checklist.todolist.viewmodels.NoteViewModel
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.extension.checkPermissionsStatus
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.fondesa.kpermissions.extension.send
import com.realpacific.clickshrinkeffect.ClickShrinkUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class NoteInfoActivity : Hilt_NoteInfoActivity(), DeleteNoteListener {
  private val binding by lazy { ActivityNoteInfoBinding.inflate(layoutInflater) }
  private val viewModel: NoteViewModel by viewModels()
  /**
   * Contact id taken from the intent in initUI, defaulting to 0 when the extra is absent; it is
   * passed as a string to the provider queries and the delete.
   */
  private var id: Long? = 0L
  /**
   * Shared by reference with the adapter and refilled in place by the notes observer, so the
   * adapter always sees the current matches; the edit launcher also passes it to changeMobile.
   */
  var noteList = ArrayList<Note>()
  /**
   * Set from the intent, then overwritten by getContactDetails after an edit; the share text and
   * the new-note extra read these fields.
   */
  private var name: String? = ""
  private var mobile: String? = ""
  /**
   * A share tap within 1000 ms of the last successful share is ignored, e.g. last share at 5000 ms
   * and a tap at 5600 ms gives 600 < 1000, so nothing happens.
   */
  private val debounceDelay = 1000L
  private var lastShareTime: Long = 0
  private var lookupKey = ""
  lateinit var adapter: ShowNumberNoteAdapter

  /**
   * Registered as a field so it exists before the activity starts; the result code is ignored, so
   * the contact is re-read even when the user backs out of the editor without saving.
   */
  private val editContactLauncher =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
      val contactDetails = getContactDetails(id.toString())
      binding.tvName.setText(contactDetails.first)
      binding.tvMobile.setText(getString(R.string.mobile) +": ${contactDetails.second ?: ""}")
      CoroutineScope(Dispatchers.IO).launch {
        // Rewrites the number on every note currently shown so they keep matching this contact
        // after the edit. A contact left with no number leaves the notes' numbers as they are.
        contactDetails.second?.let { viewModel.changeMobile(noteList, Util().sanitizePhoneNumber(it)) }
      }
    }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    // Registered before the UI is set up so that both the system back gesture and btnBack go
    // through the callback below.
    onBackPressedDispatcher.addCallback(callback)
    initUI()
    initClick()
    initClickEffect()
  }

  private fun initClickEffect() {
    ClickShrinkUtils.applyClickShrink(binding.btnDelete)
    ClickShrinkUtils.applyClickShrink(binding.btnEdit)
    ClickShrinkUtils.applyClickShrink(binding.btnShare)
    ClickShrinkUtils.applyClickShrink(binding.btnBack)
    ClickShrinkUtils.applyClickShrink(binding.btnCreateNote)
  }

  private fun initClick() {
    binding.btnBack.setOnClickListener {
      onBackPressedDispatcher.onBackPressed()
    }
    binding.btnDelete.setOnClickListener {
      openDeleteConfirmDialog()
    }
    binding.btnShare.setOnClickListener {
      shareApp()
    }
    binding.btnEdit.setOnClickListener {
      id?.let { contactId -> editContact(contactId) }
    }

    binding.btnCreateNote.setOnClickListener {
      // Pick a random solid color and the stroke color at the same position
      val keys = Util().solidColorMap.keys.toList()
      val randomKey = keys.random()
      // The stroke key is taken at the same index as the random solid key so the two colors form a
      // matching pair, e.g. the third solid key pairs with the third stroke key; strokeColorMap
      // must have at least as many keys as solidColorMap.
      val keyIndex = keys.indexOf(randomKey)
      val randomStrokeKey = Util().strokeColorMap.keys.toList()[keyIndex]
      startActivity(
        Intent(this@NoteInfoActivity, CreateNoteActivity::class.java)
          .putExtra("is_new_task", true)
          .putExtra("NOTE_SOLID_COLOR", randomKey)
          .putExtra("NOTE_STROKE_COLOR", randomStrokeKey)
          .putExtra("MOBILE_NUMBER", Util().sanitizePhoneNumber(mobile.toString()))
      )
    }
  }

  private fun shareApp() {
    val currentTime = System.currentTimeMillis()
    if (currentTime - lastShareTime >= debounceDelay) {
      try {
        val shareIntent = Intent().apply {
          action = Intent.ACTION_SEND
          type = "text/plain"
          putExtra(Intent.EXTRA_TEXT, "Name : "+name+"\nMobile : "+mobile)
        }
        startActivity(Intent.createChooser(shareIntent, null))
        // Updated only after the chooser starts, so a failed attempt does not block an immediate
        // retry.
        lastShareTime = currentTime
      } catch (e: Exception) {
        Log.e("TAG", "shareApp: ${e.message}")
      }
    }
  }

  /**
   * Always enabled, so every back press starts MainActivity with FROM_SETTING set to false instead
   * of popping the stack; this activity is not finished here.
   */
  private val callback = object : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
      startActivity(
        Intent(this@NoteInfoActivity, MainActivity::class.java).putExtra(
          FROM_SETTING,
          false
        )
      )
    }
  }

  private fun editContact(contactId: Long) {
    val intent = Intent(Intent.ACTION_EDIT)
    // The contact URI is built from the numeric id, and ACTION_EDIT with that URI opens the
    // contacts editor for it.
    val contactUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId)
    intent.data = contactUri
    editContactLauncher.launch(intent)
  }


  /**
   * Runs two queries by CONTACT_ID: one on the Data table for the display name and one on the
   * Phone table for the number. Only the first row of each is read, so a contact with several
   * numbers yields whichever row comes first. Either half of the pair is null when no row is
   * found.
   */
  fun getContactDetails(contactId: String): Pair<String?, String?> {
    var name: String? = null
    var mobile: String? = null

    val cursor: Cursor? = contentResolver.query(
      ContactsContract.Data.CONTENT_URI,
      arrayOf(ContactsContract.Data.DISPLAY_NAME),
      "${ContactsContract.Data.CONTACT_ID}=?",
      arrayOf(contactId),
      null
    )

    cursor?.use {
      if (it.moveToFirst()) {
        name = it.getString(it.getColumnIndex(ContactsContract.Data.DISPLAY_NAME))
      }
    }

    val phoneCursor: Cursor? = contentResolver.query(
      ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
      arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER),
      "${ContactsContract.CommonDataKinds.Phone.CONTACT_ID}=?",
      arrayOf(contactId),
      null
    )

    phoneCursor?.use {
      if (it.moveToFirst()) {
        mobile = it.getString(it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
      }
    }
    this.name = name
    // The mobile field falls back to an empty string while the returned pair keeps null, so the
    // edit launcher can tell "no number" apart from a blank field.
    this.mobile = mobile ?: ""

    Log.e("TAG", "getContactDetails: ${name}, ${mobile}")
    return Pair(name, mobile)
  }

  private fun initUI() {
    mobile = intent.getStringExtra("MOBILE_NUMBER").toString()
    name = intent.getStringExtra("NOTE_NAME")
    // With no CONTACT_ID extra the id is 0, and editing or deleting then targets contact 0.
    id = intent.getLongExtra("CONTACT_ID", 0L)
    val color = intent.getStringExtra("NOTE_STROKE_COLOR")
    Log.e("TAG", "initUI: ${mobile}")
    binding.tvName.text = name
    binding.tvMobile.text = getString(R.string.mobile) +": ${mobile}"
    // An unknown or missing color key leaves the profile background unchanged.
    val colorCode = color?.let { Util().strokeColorMap[it] }
    if (colorCode != null) {
      binding.ivProfile.setBackgroundColor(getColor(colorCode))
    }
    // The loading animation stays visible until the first notes emission switches to either the
    // list or the empty card.
    binding.lottieAnimationView.visibility = VISIBLE
    binding.rvNotes.visibility = GONE
    binding.cvNoData.visibility = GONE
    binding.rvNotes.layoutManager =
      LinearLayoutManager(this)
    adapter = ShowNumberNoteAdapter(this, noteList, null, false, this)
    binding.rvNotes.adapter = adapter

    if (mobile != null){
      // Each emission clears and rebuilds noteList. A note is kept when its non-blank number
      // occurs inside the sanitized contact number, e.g. a sanitized contact number of "15550100"
      // keeps notes with "5550100" or "15550100" and skips notes with "".
      viewModel.notes.observe(this) { notes ->
        noteList.clear()
        for (note in notes) {
          if (!mobile.isNullOrEmpty()){
            if (Util().sanitizePhoneNumber(mobile!!).contains(note.mobile) && note.mobile.isNotBlank()) {
              noteList.add(note)
            }else{
              Log.e("TAG", "onReceive: No notes registered with this mobile number")
            }
          }
        }
        // Exactly one of the list or the empty-data card is shown after each emission, with a 400
        // ms fade-in, and the loading animation is hidden in both cases.
        if (noteList.isNotEmpty()) {
          binding.rvNotes.visibility = VISIBLE
          binding.cvNoData.visibility = GONE
          binding.lottieAnimationView.visibility = GONE
          YoYo.with(Techniques.FadeIn)
            .duration(400)
            .repeat(0)
            .playOn(binding.rvNotes)
        } else {
          binding.rvNotes.visibility = GONE
          binding.cvNoData.visibility = VISIBLE
          binding.lottieAnimationView.visibility = GONE
          YoYo.with(Techniques.FadeIn)
            .duration(400)
            .repeat(0)
            .playOn(binding.cvNoData)
        }

        // A full refresh is needed because the list was mutated in place rather than replaced.
        adapter.notifyDataSetChanged()
      }
    }
  }

  /**
   * Deletes every raw contact linked to the contact id; any deleted row counts as success,
   * returning RESULT_OK and closing the screen. Without the permission it only sends a request and
   * deletes nothing, so the user has to tap delete again.
   */
  private fun deleteContact(contactId: String) {
    if (checkPermissionsStatus(Manifest.permission.WRITE_CONTACTS).allGranted()) {
      val uri = RawContacts.CONTENT_URI
      val selection = RawContacts.CONTACT_ID + " = ?"
      val args = arrayOf(contactId)
      val deletedRows = contentResolver.delete(uri, selection, args)
      if (deletedRows > 0) {
        setResult(RESULT_OK)
        finish()
      } else {
        Toast.makeText(this, "Error.. Please try again later..", Toast.LENGTH_SHORT).show()
      }
    }else{
      this.permissionsBuilder(Manifest.permission.WRITE_CONTACTS).build().send()
    }
  }

  private fun openDeleteConfirmDialog() {
    // A new dialog and binding are built on every call, so no state carries over between
    // confirmations.
    val mBinding by lazy { DialogRemoveNoteConfirmationBinding.inflate(layoutInflater) }
    val dialog = Dialog(this)
    dialog.setContentView(mBinding.root)
    dialog.setCancelable(false)
    dialog.setCanceledOnTouchOutside(false)
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog.window?.setGravity(Gravity.BOTTOM)
    dialog.window?.attributes?.windowAnimations = R.style.DialogAnimationUpDown
    val displayMetrics = resources.displayMetrics
    val screenWidth = displayMetrics.widthPixels
    // The dialog takes 92% of the screen width, e.g. 1080 px gives 993 after truncating 993.6.
    val dialogWidth = (screenWidth * 0.92).toInt()
    dialog.window?.setLayout(
      dialogWidth,
      WindowManager.LayoutParams.WRAP_CONTENT
    )
    // This shared confirmation layout also has a success state; those views are hidden so that
    // only the question and buttons show.
    mBinding.lottieDone.visibility = GONE
    mBinding.tvInfo.visibility = GONE
    mBinding.cvDeleteData.visibility = GONE
    mBinding.tvInfoDesc.text =
      getString(R.string.are_you_sure_you_want_to_delete_this_number_because_once_it_s_gone_it_cannot_be_recovered)

    mBinding.btnCancel.setOnClickListener {
      dialog.dismiss()
    }
    mBinding.ivCancel.setOnClickListener {
      dialog.dismiss()
    }
    mBinding.btnDelete.setOnClickListener {
      // WRITE_CONTACTS is asked for first; the contact is deleted and the screen left once it is granted.
      permissionsBuilder(Manifest.permission.WRITE_CONTACTS).build().send { result ->
        if (result.allGranted()) try {
          // Deletion is skipped when no name is known, but the screen still returns to MainActivity.
          // deleteContact finishes the screen once the contact is gone; a failed delete keeps the
          // screen and this dialog open under its error toast.
          if (name != null) {
            deleteContact(id.toString())
          }
          if (name == null || isFinishing) {
            dialog.dismiss()
            startActivity(Intent(this, MainActivity::class.java).putExtra(FROM_SETTING, false))
            finish()
          }
        } catch (e: Exception) {
          // Any exception from the delete or the navigation is only logged, and the dialog stays
          // open.
          Log.e("TAG", "openDeleteConfirmDialog: Finished")
        }
      }
    }

    dialog.show()
  }

  /**
   * Called by the adapter through DeleteNoteListener; the delete runs on IO and the adapter is
   * notified on Main, while noteList itself is refilled only by the notes observer.
   */
  override fun deleteNote(id: Long) {
    CoroutineScope(Dispatchers.IO).launch {
      viewModel.deleteNotes(id)
      withContext(Dispatchers.Main){
        adapter.notifyDataSetChanged()
      }
    }
  }
}

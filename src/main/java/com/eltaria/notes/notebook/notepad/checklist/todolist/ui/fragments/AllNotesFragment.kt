/*
 * Shows the notes from NoteViewModel's LiveData in a RecyclerView and switches between a loading
 * animation, the list and an empty-state card. The fragment owns one noteList, which both the
 * LiveData observer and searchFunction refill in place before asking NotesAdapter to redraw.
 * noteClicked is the NoteClickListener callback handed to the adapter, and it swaps the create
 * button for the delete button. The delete button removes each selected id through the view model.
 * Creating a note opens a popup that picks one random color pair, checks or requests runtime
 * permissions, and then starts the matching editor activity.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist.ui.fragments

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.eltaria.notes.notebook.notepad.checklist.todolist.databinding.DialogCreateNoteSelectionBinding
import com.eltaria.notes.notebook.notepad.checklist.todolist.databinding.FragmentAllNotesBinding
import com.eltaria.notes.notebook.notepad.checklist.todolist.di.database.Note
import com.eltaria.notes.notebook.notepad.checklist.todolist.ui.activities.AudioNoteActivity
import com.eltaria.notes.notebook.notepad.checklist.todolist.ui.activities.CreateNoteActivity
import com.eltaria.notes.notebook.notepad.checklist.todolist.ui.adapters.NotesAdapter
import com.eltaria.notes.notebook.notepad.checklist.todolist.ui.interfaces.NoteClickListener
import com.eltaria.notes.notebook.notepad.checklist.todolist.utils.Util
import com.eltaria.notes.notebook.notepad.checklist.todolist.utils.settingMenu
import com.eltaria.notes.notebook.notepad.checklist.todolist.viewmodels.NoteViewModel
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.allDenied
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.allShouldShowRationale
import com.fondesa.kpermissions.extension.checkPermissionsStatus
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.fondesa.kpermissions.request.PermissionRequest
import com.realpacific.clickshrinkeffect.applyClickShrink
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Extends the Hilt-generated base so viewModels() can build NoteViewModel with its injected
 * dependencies.
 */
@AndroidEntryPoint
class AllNotesFragment : Hilt_AllNotesFragment(),NoteClickListener {

    /**
     * Set in onAttach, which the fragment lifecycle runs before onCreateView, so initUI and the
     * popup can use it as their Context. Reading it before attachment throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var activity: Context
    /**
     * Inflated on first access and kept for the fragment's lifetime, so every onCreateView returns
     * the same root view along with the listeners already set on it.
     */
    private val binding: FragmentAllNotesBinding by lazy {
        FragmentAllNotesBinding.inflate(layoutInflater)
    }

    internal val viewModel : NoteViewModel by viewModels()
    /**
     * This same list object is given to NotesAdapter, and it is only cleared and refilled, never
     * reassigned, so the reference handed over is always the one being updated.
     */
    private var noteList = ArrayList<Note>()
    /**
     * Created in initUI. isLongPressActivated, eraseDeleteData and the delete handler all read it,
     * so none of them may run before onCreateView.
     */
    internal lateinit var adapter: NotesAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // initUI runs first because it creates adapter, which the handlers registered by initClick
        // read.
        initUI()
        initShrinkEffect()
        initClick()

        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = context
    }

    /**
     * Returns the adapter's long-press flag unchanged, and since it is nullable, callers must
     * handle null as a separate case.
     */
    fun isLongPressActivated(): Boolean? {
        return adapter.isLongPressClicked
    }
    
    /**
     * Drops every selected id and then redraws all rows. Button visibility is left as it is, so
     * the caller must switch it back through noteClicked or otherwise.
     */
    fun eraseDeleteData() {
        adapter.idList.clear()
        adapter.notifyDataSetChanged()
    }

    internal fun initUI(){
        binding.apply {

            // Only the loading animation is visible at the start. Both branches of the observer
            // hide it, so it stays up exactly until the first emission arrives.
            lottieAnimationView.visibility = View.VISIBLE
            rvNotes.visibility = View.GONE
            cvNoData.visibility = View.GONE

            rvNotes.layoutManager = LinearLayoutManager(activity)
            // The fragment is passed as the click listener, so selection changes come back through
            // noteClicked. The cast on the following lines requires the RecyclerView's animator to
            // be a SimpleItemAnimator, which the default animator is, and it turns off change
            // animations so that full redraws do not cross-fade rows.
            adapter = NotesAdapter(activity,noteList,this@AllNotesFragment,btnDeleteNote,false)
            rvNotes.adapter = adapter
            (rvNotes.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false


            // The fragment's view is the lifecycle owner here, so the observer goes with the view
            // it updates.
            viewModel.notes.observe(viewLifecycleOwner) {
                // The list is refilled rather than replaced. For example, an emission of 3 notes
                // leaves exactly those 3 in noteList, which also overwrites any results shown
                // earlier by searchFunction.
                noteList.clear()
                noteList.addAll(it)

                // A non-empty list fades in the RecyclerView, and an empty one fades in the
                // no-data card instead. The loading animation is hidden in both cases.
                if (it.isNotEmpty()) {
                    rvNotes.visibility = View.VISIBLE
                    cvNoData.visibility = View.GONE
                    lottieAnimationView.visibility = View.GONE
                    YoYo.with(Techniques.FadeIn).duration(400).repeat(0).playOn(rvNotes)
                }else{
                    rvNotes.visibility = View.GONE
                    cvNoData.visibility = View.VISIBLE
                    lottieAnimationView.visibility = View.GONE
                    YoYo.with(Techniques.FadeIn).duration(400).repeat(0).playOn(cvNoData)
                }
                // A full redraw is used because the entire contents of the list may have changed.
                adapter.notifyDataSetChanged()
            }

        }
    }

    private fun initShrinkEffect() {
        binding.btnCreateNote.applyClickShrink()
    }

    private fun initClick(){
        binding.apply {

            btnCreateNote.setOnClickListener {
                showPopup()
            }

            btnDeleteNote.setOnActiveListener {
                // One IO coroutine is launched per selected id. Each one deletes through the view
                // model, then switches to the main thread to remove that id from the selection and
                // notify the row position returned by getPos(noteId).
                for (noteId in adapter.idList) {
                    CoroutineScope(Dispatchers.IO).launch {
                        viewModel.deleteNotes(noteId)
                        withContext(Dispatchers.Main) {
                            adapter.idList.remove(noteId)
                            adapter.notifyItemRemoved(adapter.getPos(noteId))
                        }
                    }
                }
                // These lines run right after the launches, before any delete has finished, so the
                // toast and the button swap do not wait for the outcome.
                Toast.makeText(activity, "Notes deleted", Toast.LENGTH_SHORT).show()
                btnDeleteNote.visibility = View.GONE
                btnCreateNote.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Shows a given result list, such as search matches, through the same noteList and adapter.
     * Unlike the observer, it never touches the loading animation and plays no fade, and the next
     * LiveData emission replaces these results.
     */
    fun searchFunction(result : List<Note>) {
        binding.apply {
            noteList.clear()
            noteList.addAll(result)
            if (result.isEmpty()) {
                rvNotes.visibility = View.GONE
                cvNoData.visibility = View.VISIBLE
            }else{
                rvNotes.visibility = View.VISIBLE
                cvNoData.visibility = View.GONE
            }
            adapter.notifyDataSetChanged()
        }
    }
    
    /**
     * Builds a new dialog on each call. Because it cannot be cancelled by back press or an outside
     * touch, only ivCancel or one of the three choices closes it.
     */
    private fun showPopup() {
        val bindingDialog = DialogCreateNoteSelectionBinding.inflate(layoutInflater)
        val dialog = Dialog(activity)
        dialog.setContentView(bindingDialog.root)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // The dialog takes 90% of the screen width, so for example 1080 px gives 972 px. The
        // height wraps the content.
        val width = (resources.displayMetrics.widthPixels * 0.9).toInt()
        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)

        bindingDialog.btnTextNote.applyClickShrink()
        bindingDialog.btnVoiceNote.applyClickShrink()
        bindingDialog.btnImageNote.applyClickShrink()

        // Get lists of colors
        val solidColorList = Util().solidColorMap.keys.toList()
        val strokeColorList = Util().strokeColorMap.keys.toList()
        
        // The stroke color is taken at the same position as the randomly picked solid color
        val randomSolidColor = solidColorList.random()
        // The pair is chosen once per popup, so all three choices share it. random() throws
        // NoSuchElementException if solidColorMap is empty, and strokeColorList needs at least as
        // many entries. For example, picking the third solid key gives index 2, which selects the
        // third stroke key.
        val index = solidColorList.indexOf(randomSolidColor)
        val randomStrokeColor = strokeColorList[index]
        Log.e("TAG", "showPopup: $randomSolidColor, $randomStrokeColor", )

        // Each choice dismisses the dialog first, then starts the editor with is_new_task set to
        // true and the chosen color pair as extras.
        bindingDialog.btnTextNote.setOnClickListener {
            dialog.dismiss()
            startActivity(Intent(activity, CreateNoteActivity::class.java)
                .putExtra("is_new_task", true).putExtra("NOTE_SOLID_COLOR", randomSolidColor).putExtra("NOTE_STROKE_COLOR", randomStrokeColor))
        }

        bindingDialog.btnVoiceNote.setOnClickListener {
            dialog.dismiss()
            // If the permission is already granted, the request is skipped. Otherwise a request is
            // built and sent, and its listener detaches itself after handling the first result.
            if (requireActivity().checkPermissionsStatus(Manifest.permission.RECORD_AUDIO).allGranted()) {
                startActivity(Intent(activity, AudioNoteActivity::class.java)
                    .putExtra("is_new_task", true).putExtra("NOTE_SOLID_COLOR", randomSolidColor).putExtra("NOTE_STROKE_COLOR", randomStrokeColor))
            } else {
                val request = permissionsBuilder(
                    Manifest.permission.RECORD_AUDIO,
                ).build()

                request.addListener(object : PermissionRequest.Listener {
                    override fun onPermissionsResult(result: List<PermissionStatus>) {
                        // The branches are tried in order, so a result that passes the rationale
                        // test never reaches the settings dialog. The rationale dialog is given an
                        // empty action.
                        if (result.allGranted()) {
                            startActivity(Intent(activity, AudioNoteActivity::class.java)
                                .putExtra("is_new_task", true).putExtra("NOTE_SOLID_COLOR", randomSolidColor).putExtra("NOTE_STROKE_COLOR", randomStrokeColor))
                        }else if(result.allShouldShowRationale()) {
                            Util().rationalDialog(activity) {
                            }
                        }else if(result.allDenied()) {
                            Util().openSettingDialog(activity) {
                                settingMenu(requireActivity())
                            }
                        }
                        // Detaching here keeps this anonymous listener from handling any later
                        // result.
                        request.removeListener(this)
                    }
                })
                request.send()
            }
        }

        bindingDialog.btnImageNote.setOnClickListener {
            dialog.dismiss()
            // When isTiramisu is true, READ_MEDIA_IMAGES is requested; otherwise
            // READ_EXTERNAL_STORAGE and, below Android 11, WRITE_EXTERNAL_STORAGE are requested, along
            // with CAMERA in both cases.
            if (Util().isTiramisu()) {
                // Both CAMERA and READ_MEDIA_IMAGES must be granted. Any other result, including a
                // single denial, goes straight to the settings dialog without a rationale step.
                if (requireActivity().checkPermissionsStatus(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_MEDIA_IMAGES
                    ).allGranted()
                ) {
                    // IS_FROM_IMAGE is the only extra that sets this launch apart from the
                    // text-note launch.
                    startActivity(Intent(activity, CreateNoteActivity::class.java)
                        .putExtra("is_new_task", true).putExtra("IS_FROM_IMAGE", true).putExtra("NOTE_SOLID_COLOR", randomSolidColor).putExtra("NOTE_STROKE_COLOR", randomStrokeColor))
                } else {
                    val request = permissionsBuilder(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_MEDIA_IMAGES
                    ).build()
                    request.addListener(object : PermissionRequest.Listener {
                        override fun onPermissionsResult(result: List<PermissionStatus>) {
                            if (result.allGranted()) {
                                startActivity(Intent(activity, CreateNoteActivity::class.java)
                                    .putExtra("is_new_task", true).putExtra("IS_FROM_IMAGE", true).putExtra("NOTE_SOLID_COLOR", randomSolidColor).putExtra("NOTE_STROKE_COLOR", randomStrokeColor))
                            } else {
                                Util().openSettingDialog(activity) {
                                    settingMenu(requireActivity())
                                }
                            }
                            request.removeListener(this)
                        }
                    })
                    request.send()
                }
            } else {
                // The array from writeStoragePermission is spread into both the check and the
                // request, so the two permission sets match. If the array is empty, only CAMERA
                // and READ_EXTERNAL_STORAGE are involved.
                if (requireActivity().checkPermissionsStatus(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        *Util().writeStoragePermission(),
                    ).allGranted()
                ) {
                    startActivity(Intent(activity, CreateNoteActivity::class.java)
                        .putExtra("is_new_task", true).putExtra("IS_FROM_IMAGE", true).putExtra("NOTE_SOLID_COLOR", randomSolidColor).putExtra("NOTE_STROKE_COLOR", randomStrokeColor))
                } else {
                    val request = permissionsBuilder(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        *Util().writeStoragePermission(),
                    ).build()
                    request.addListener(object : PermissionRequest.Listener {
                        override fun onPermissionsResult(result: List<PermissionStatus>) {
                            if (result.allGranted()) {
                                startActivity(Intent(activity, CreateNoteActivity::class.java)
                                    .putExtra("is_new_task", true).putExtra("IS_FROM_IMAGE", true).putExtra("NOTE_SOLID_COLOR", randomSolidColor).putExtra("NOTE_STROKE_COLOR", randomStrokeColor))
                            } else {
                                Util().openSettingDialog(activity) {
                                    settingMenu(requireActivity())
                                }
                            }
                            request.removeListener(this)
                        }
                    })
                    request.send()
                }
            }
        }

        bindingDialog.ivCancel.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * A value of true enters delete mode by showing btnDeleteNote in place of btnCreateNote, and
     * false restores create mode.
     */
    override fun noteClicked(show: Boolean) {
        binding.apply {
            if (show) {
                btnCreateNote.visibility = View.GONE
                btnDeleteNote.visibility = View.VISIBLE
            }
            else {
                btnCreateNote.visibility = View.VISIBLE
                btnDeleteNote.visibility = View.GONE
            }
        }
    }

}

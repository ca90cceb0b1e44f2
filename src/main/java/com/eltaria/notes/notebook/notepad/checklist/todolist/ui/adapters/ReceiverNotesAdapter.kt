/*
 * Binds each Note from list into a card showing its title, HTML description, checklist, image
 * gallery and time, and hides each part that is empty. One flag, fromCall, picks between two
 * modes. In call mode the corner button closes the overlay through removeViewListener. Otherwise
 * that button opens a bottom confirmation dialog that passes the note id to listener. Edit copies
 * the note's fields into extras for CreateNoteActivity, while Get Started opens MainActivity, and
 * both then ask removeViewListener to remove the view. The adapter only reads list and never
 * removes items from it; deletion is left to listener.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist.ui.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.recyclerview.widget.RecyclerView

import com.eltaria.notes.notebook.notepad.checklist.todolist.R
import com.eltaria.notes.notebook.notepad.checklist.todolist.databinding.DialogRemoveNoteConfirmationBinding
import com.eltaria.notes.notebook.notepad.checklist.todolist.databinding.LayoutDuringCallBinding
import com.eltaria.notes.notebook.notepad.checklist.todolist.di.database.Note
import com.eltaria.notes.notebook.notepad.checklist.todolist.ui.activities.CreateNoteActivity
import com.eltaria.notes.notebook.notepad.checklist.todolist.ui.activities.MainActivity
import com.eltaria.notes.notebook.notepad.checklist.todolist.ui.interfaces.DeleteNoteListener
import com.eltaria.notes.notebook.notepad.checklist.todolist.ui.interfaces.RemoveViewListener
import com.eltaria.notes.notebook.notepad.checklist.todolist.utils.Util
import com.realpacific.clickshrinkeffect.applyClickShrink

/**
 * Shows the note cards, either in an overlay during a call (fromCall) or inside the app. The
 * Context need not be an Activity, so every launch adds FLAG_ACTIVITY_NEW_TASK.
 */
class ReceiverNotesAdapter(
    private val context: Context,
    private val list: ArrayList<Note>,
    private val removeViewListener: RemoveViewListener?,
    private val fromCall: Boolean,
    private val listener: DeleteNoteListener?
) :
    RecyclerView.Adapter<ReceiverNotesAdapter.ViewData>() {

    /**
     * Holds the generated binding of one card, so every view is reached through it.
     */
    class ViewData(val binding: LayoutDuringCallBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewData {
        return ViewData(
            LayoutDuringCallBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    /**
     * Rebinds every row from list as it stands, and nothing is removed from list here. The rows
     * only change if list was changed beforehand.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun clearNotes() {
        notifyDataSetChanged()
    }


    /**
     * Holders are recycled, so every part's visibility is set in both branches. Without that, a
     * card for an empty note could keep a previous note's title, checklist or images.
     */
    override fun onBindViewHolder(holder: ViewData, position: Int) {
        val binding = holder.binding
        val model = list[position]
        // Adds the library's shrink-on-press effect to both buttons on each bind.
        binding.btnCancel.applyClickShrink()
        binding.btnEdit.applyClickShrink()

        if (fromCall) {
            binding.btnCancel.setImageResource(R.drawable.ic_cancel)
        } else {
            binding.btnCancel.setImageResource(R.drawable.ic_trash)
        }
        // During a call the button closes the overlay; otherwise it asks to delete the note
        binding.btnCancel.setOnClickListener {
            if (fromCall) {
                removeViewListener?.removeView()
            } else {
                openDeleteConfirmDialog(position, model)
            }
        }

        if (model.title.isNotEmpty()) {
            binding.tvTitle.visibility = View.VISIBLE
            binding.tvTitle.text = model.title
        } else {
            binding.tvTitle.visibility = View.GONE
        }

        // A desc that is null or empty hides the rich text view. When it is shown, the view is
        // disabled so the HTML is read-only, with a transparent background and a fixed text
        // colour.
        if (!model.desc.isNullOrEmpty()) {
            binding.tvDesc.apply {
                visibility = View.VISIBLE
                setBackgroundColor(context.getColor(android.R.color.transparent))
                isEnabled = false
                setHtml(model.desc)
                setEditorFontColor(Color.parseColor("#3A444D"))
            }
        } else {
            binding.tvDesc.visibility = View.GONE
        }

        // A new CheckBoxAdapter is built on each bind from the checklist JSON string, with null as
        // its third argument and the note's strokeColor. Visibility is decided from the raw
        // string, not the decoded list.
        binding.rvCheckList.adapter =
            CheckBoxAdapter(
                context,
                Util().gsonCheckList(model.checkList),
                null,
                model.strokeColor
            )
        binding.rvCheckList.visibility =
            if (model.checkList.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvTime.text = Util().convertTimeToFormattedDate(model.dateTime, true)

        // Image paths are stored as one JSON string. A null or empty decoded list hides the
        // gallery.
        val imageList: ArrayList<String>? = Util().gsonImageList(model.imagePathList)
        if (!imageList.isNullOrEmpty()) {
            binding.rvViewImages.visibility = View.VISIBLE
            binding.rvViewImages.adapter = GalleryAdapter(context, imageList, true)
        } else {
            binding.rvViewImages.visibility = View.GONE
        }
        // Edit sends is_new_task false together with the note id and every stored field, so
        // CreateNoteActivity receives the existing note instead of starting blank.
        binding.btnEdit.setOnClickListener {
            context.startActivity(
                Intent(context, CreateNoteActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("is_new_task", false)
                    .putExtra("note_id", model.id)
                    .putExtra("NOTE_TITLE", model.title)
                    .putExtra("NOTE_DESCRIPTION", model.desc)
                    .putExtra("MOBILE_NUMBER", model.mobile)
                    .putExtra("NOTE_DATE", model.dateTime)
                    .putExtra(
                        "NOTE_IMAGE_PATH",
                        model.imagePathList
                    )
                    .putExtra(
                        "NOTE_CHECK_LIST",
                        model.checkList
                    )
                    .putExtra("NOTE_SOLID_COLOR", model.solidColor)
                    .putExtra("NOTE_STROKE_COLOR", model.strokeColor)
            )
            // The overlay is removed after the launch. Without a removeViewListener nothing is
            // removed.
            removeViewListener?.removeView()
        }
        // Tapping the card body only logs the clicked view.
        binding.frame.setOnClickListener {
            Log.e("TAG", "onBindViewHolder: $it")
        }
        // Opens MainActivity in a new task, then removes the overlay in the same way Edit does.
        binding.btnGetStarted.setOnClickListener {
            context.startActivity(
                Intent(
                    context,
                    MainActivity::class.java
                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            removeViewListener?.removeView()
        }
    }

    /**
     * The dialog inflates through (context as Activity), so deleting needs an Activity context,
     * and any other context throws ClassCastException here. This is only reached when fromCall is
     * false.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun openDeleteConfirmDialog(position: Int, model: Note) {
        val dialogBinding: DialogRemoveNoteConfirmationBinding by lazy {
            DialogRemoveNoteConfirmationBinding.inflate((context as Activity).layoutInflater)
        }
        // The dialog cannot be cancelled by back or by an outside touch. Only btnCancel, ivCancel
        // or the delayed dismiss after a delete close it.
        val dialog = Dialog(context)
        dialog.setContentView(dialogBinding.root)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.attributes?.windowAnimations = R.style.DialogAnimationUpDown
        // 92% of the screen width, so 1080 px gives 993 px.
        val width = (context.resources.displayMetrics.widthPixels * 0.92).toInt()
        dialog.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        // The success views start hidden. Tapping delete shows them, plays the delete animation
        // and hides constraintLayout.
        dialogBinding.apply {
            lottieDone.visibility = View.GONE
            tvInfo.visibility = View.GONE
            cvDeleteData.visibility = View.GONE
            btnCancel.setOnClickListener {
                dialog.dismiss()
            }
            ivCancel.setOnClickListener {
                dialog.dismiss()
            }
            btnDelete.setOnClickListener {
                cvDeleteData.visibility = View.VISIBLE
                lottieDone.visibility = View.VISIBLE
                dialogBinding.lottieDone.setAnimation(R.raw.delete)
                dialogBinding.lottieDone.playAnimation()
                tvInfo.visibility = View.VISIBLE
                constraintLayout.visibility = View.GONE

                // The note is deleted through listener at once, and this adapter's list is left
                // unchanged. With a null listener nothing is deleted, though the success animation
                // still plays.
                listener?.deleteNote(model.id)

                // The dialog stays open 1500 ms so the animation and info text are seen before it
                // closes.
                Handler(context.mainLooper).postDelayed({
                    dialog.dismiss()
                }, 1500)
            }
        }
        dialog.show()
    }

    override fun getItemCount(): Int {
        return list.size
    }

}

/*
 * Binds each Note in a caller-supplied list to a card showing its title, HTML description,
 * checklist, formatted date and images, with colours looked up from the note's solid and stroke
 * colour keys. The cancel or trash button depends on fromCall: in that mode it removes notes from
 * the shared list in place, or asks removeViewListener to drop the whole view when one note
 * remains. Otherwise it opens a bottom confirmation dialog whose delete button reports the id to
 * DeleteNoteListener. Edit starts CreateNoteActivity with the note's fields and then calls
 * removeView.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist.ui.adapters

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.eltaria.notes.notebook.notepad.checklist.todolist.R
import com.eltaria.notes.notebook.notepad.checklist.todolist.databinding.DialogRemoveNoteConfirmationBinding
import com.eltaria.notes.notebook.notepad.checklist.todolist.databinding.LayoutNumberNoteInfoBinding
import com.eltaria.notes.notebook.notepad.checklist.todolist.di.database.Note
import com.eltaria.notes.notebook.notepad.checklist.todolist.ui.activities.CreateNoteActivity
import com.eltaria.notes.notebook.notepad.checklist.todolist.ui.interfaces.DeleteNoteListener
import com.eltaria.notes.notebook.notepad.checklist.todolist.ui.interfaces.RemoveViewListener
import com.eltaria.notes.notebook.notepad.checklist.todolist.utils.Util
import com.realpacific.clickshrinkeffect.applyClickShrink

/**
 * The list is mutated in place by the fromCall branch, so the caller's list changes too. When
 * fromCall is false, activity must actually be an Activity, because the delete dialog casts it to
 * inflate its layout.
 */
class ShowNumberNoteAdapter(
    private val activity: Context,
    private val list: ArrayList<Note>,
    private val removeViewListener: RemoveViewListener?,
    private val fromCall: Boolean,
    private val listener: DeleteNoteListener?
) : RecyclerView.Adapter<ShowNumberNoteAdapter.ViewData>() {
    class ViewData(val binding: LayoutNumberNoteInfoBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewData {
        val binding = LayoutNumberNoteInfoBinding.inflate(LayoutInflater.from(activity), parent, false)
        return ViewData(binding)

    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewData, position: Int) {
        holder.binding.apply {
            val note = list[position]
            // Runs before the text colours are set, so every card is coloured from this note's
            // keys on each bind.
            colorChanged(note.solidColor, note.strokeColor, this)
            tvTitle.setTextColor(activity.getColor(R.color.black))
            titleNote.setTextColor(activity.getColor(R.color.black))
            btnCancel.applyClickShrink()
            btnEdit.applyClickShrink()
            // The same button shows a cancel icon in fromCall mode and a trash icon otherwise,
            // matching the two click paths below.
            btnCancel.setImageResource(if (fromCall) R.drawable.ic_cancel else R.drawable.ic_trash)
            /*cross Button OnCLick*/
            btnCancel.setOnClickListener {
                if (fromCall) {
                    // The last note is never removed from the list. With one note left, the whole
                    // view is removed instead. With three notes, one is removed and the remaining
                    // two are redrawn.
                    if (list.size <= 1) {
                        removeViewListener?.removeView()
                    } else {
                        list.remove(note)
                        // A full refresh rebinds every row, so each row's captured note and
                        // position are replaced.
                        notifyDataSetChanged()
                    }
                } else {
                    openDeleteConfirmDialog(position, note)
                }
            }
            if (note.title.isNotEmpty()) {
                tvTitle.visibility = View.VISIBLE
                tvTitle.text = note.title
            } else {
                tvTitle.visibility = View.GONE
            }
            // Unlike the title, the description may be null, so both null and empty hide the view.
            if (note.desc.isNullOrEmpty()) {
                tvDesc.visibility = View.GONE
            } else {
                tvDesc.visibility = View.VISIBLE
                tvDesc.setBackgroundColor(activity.getColor(android.R.color.transparent))
                tvDesc.isEnabled = false
                // Disabling the view earlier keeps the rendered HTML display-only.
                tvDesc.setHtml(note.desc)
                tvDesc.setEditorFontColor(activity.getColor(R.color.black))
            }
            rvCheckList.adapter = CheckBoxAdapter(activity, Util().gsonCheckList(note.checkList), null, note.strokeColor)
            // The checklist adapter is attached even when the list is hidden, so a hidden
            // checklist still gets a parsed, possibly empty, adapter.
            rvCheckList.isVisible = note.checkList.isNullOrEmpty().not()
         /*Time*/
            tvTime.text = Util().convertTimeToFormattedDate(note.dateTime, true)
         /*image path*/
            val imagePath = Util().gsonImageList(note.imagePathList)
            if (imagePath.isNullOrEmpty()) rvViewImages.visibility = View.GONE else {
                rvViewImages.visibility = View.VISIBLE
                rvViewImages.adapter = GalleryAdapter(activity, imagePath, false)

            }
            /*Edit Button onClick*/

            btnEdit.setOnClickListener {
                // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when activity is a
                // non-Activity Context.
                activity.startActivity(Intent(activity, CreateNoteActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("is_new_task", false).putExtra("note_id", note.id).putExtra("NOTE_TITLE", note.title).putExtra("NOTE_DESCRIPTION", note.desc).putExtra("MOBILE_NUMBER", note.mobile).putExtra("NOTE_DATE", note.dateTime).putExtra("NOTE_IMAGE_PATH", note.imagePathList).putExtra("NOTE_CHECK_LIST", note.checkList).putExtra("NOTE_SOLID_COLOR", note.solidColor).putExtra("NOTE_STROKE_COLOR", note.strokeColor))
                removeViewListener?.removeView()
            }
            frame.setOnClickListener {
                Log.e("TAG", "onBindViewHolder: $it")
            }
        }
    }

    /*Open Delete confirmation dialog*/
    private fun openDeleteConfirmDialog(position: Int, note: Note) {
        // The dialog is built fresh on every call, so listeners never carry over between notes.
        val mBinding by lazy { DialogRemoveNoteConfirmationBinding.inflate((activity as Activity).layoutInflater) }
        val dialog = Dialog(activity)
        dialog.setContentView(mBinding.root)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.attributes?.windowAnimations = R.style.DialogAnimationUpDown
        // For a 1080 px wide screen, 1080 × 0.92 = 993.6, which toInt truncates to 993 px.
        val width = (activity.resources.displayMetrics.widthPixels * 0.92).toInt()
        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        with(mBinding) {
            lottieDone.visibility = View.GONE
            tvInfo.visibility = View.GONE
            cvDeleteData.visibility = View.GONE
            btnCancel.setOnClickListener { dialog.dismiss() } //cancel
            ivCancel.setOnClickListener { dialog.dismiss() }   //cancel
            btnDelete.setOnClickListener { /*delete*/
                cvDeleteData.visibility = View.VISIBLE
                lottieDone.visibility = View.VISIBLE
                lottieDone.setAnimation(R.raw.delete)
                lottieDone.playAnimation()
                tvInfo.visibility = View.VISIBLE
                constraintLayout.visibility = View.GONE
                // deleteNote fires at once, and this adapter does not remove the note from list on
                // this path.
                listener?.deleteNote(note.id)
                // The 1500 ms delay on the main looper keeps the delete animation and info text on
                // screen before the dialog closes.
                Handler(activity.mainLooper).postDelayed({
                    dialog.dismiss()
                }, 1500)
            }
        }
        dialog.show()
    }

    /*change Color*/
    private fun colorChanged(bgColor: String?, stroke: String?, binding: LayoutNumberNoteInfoBinding) {
        // Each lookup requires the key to be present in its map, because a missing or null key
        // makes !! throw a NullPointerException.
        binding.constraintLayout3.setBackgroundColor(activity.getColor(Util().strokeColorMap[stroke]!!))
        binding.ivProfile.setBackgroundColor(activity.getColor(Util().strokeColorMap[stroke]!!))
        binding.cView.setCardBackgroundColor(activity.getColor(Util().solidColorMap[bgColor]!!))
    }
}

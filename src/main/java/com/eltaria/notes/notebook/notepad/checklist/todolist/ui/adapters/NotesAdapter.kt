package com.eltaria.notes.notebook.notepad.checklist.todolist.ui.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eltaria.notes.notebook.notepad.checklist.todolist.R
import com.eltaria.notes.notebook.notepad.checklist.todolist.databinding.NotesViewBinding
import com.eltaria.notes.notebook.notepad.checklist.todolist.di.database.Note
import com.eltaria.notes.notebook.notepad.checklist.todolist.ui.activities.CreateNoteActivity
import com.eltaria.notes.notebook.notepad.checklist.todolist.ui.interfaces.NoteClickListener
import com.eltaria.notes.notebook.notepad.checklist.todolist.utils.Util
import com.example.swipebutton_library.SwipeButton

/**
 * Shows note cards with title, HTML description, checklist, images, date and color, and runs a
 * multi-select mode used for deleting. Selection state lives in isLongPressClicked and idList. A
 * long press turns the mode on, adds the note and rebinds all rows so the select icons appear.
 * While the mode is on, a tap toggles a note's id. Otherwise a tap opens CreateNoteActivity with
 * the note's fields. Each bind writes the selection count into the swipe button's text. A bind
 * with an empty idList turns the mode off and reports false to the listener.
 */
class NotesAdapter(
    private val activity: Context,
    private val list: ArrayList<Note>,
    private val noteClickListener: NoteClickListener?,
    private val btnDeleteNote: SwipeButton?,
    private val fromCall: Boolean
) : RecyclerView.Adapter<NotesAdapter.ViewData>() {


    /**
     * True while selection mode is on; onBindViewHolder resets it to false whenever idList is
     * empty.
     */
    var isLongPressClicked = false
    /**
     * Holds the ids of selected notes; as a set, adding an id that is already selected changes
     * nothing.
     */
    var idList = mutableSetOf<Long>()

    class ViewData(val binding: NotesViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewData {
        return ViewData(NotesViewBinding.inflate(LayoutInflater.from(activity), parent, false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewData, position: Int) {
        holder.binding.apply {
            val model = list[position]


            // The note's color keys must exist in Util's maps, or the !! in colorChanged throws.
            colorChanged(model.solidColor, model.strokeColor, holder.binding)
            // The count is rewritten on every bind, so after selecting two notes the text ends in
            // "(2 " plus the selected string and a closing bracket.
            btnDeleteNote?.setInnerText("${activity.getString(R.string.swipe_to_confirm)} (${idList.size} ${activity.getString(R.string.selected)})")

            if (model.title.isNotEmpty()) {
                tvTitle.visibility = View.VISIBLE
                tvTitle.text = model.title

            } else {
                tvTitle.visibility = View.GONE
            }

            if (!model.desc.isNullOrEmpty()) {
                tvDesc.visibility = View.VISIBLE
                tvDesc.setBackgroundColor(activity.getColor(android.R.color.transparent))
                tvDesc.isEnabled = false
                tvDesc.setHtml(model.desc)
                tvDesc.setEditorFontColor(activity.getColor(R.color.black))

            } else {
                tvDesc.visibility = View.GONE
            }


            // The checklist adapter is attached even when the checklist is empty, and visibility
            // is decided below.
            rvCheckList.adapter = CheckBoxAdapter(activity, Util().gsonCheckList(model.checkList), null, model.strokeColor)

            if (!model.checkList.isNullOrEmpty()) {
                rvCheckList.visibility = View.VISIBLE

            } else {
                rvCheckList.visibility = View.GONE
            }

            tvTime.text = Util().convertTimeToFormattedDate(model.dateTime, true)


            val imageList = Util().gsonImageList(model.imagePathList)
            if (!imageList.isNullOrEmpty()) {
                rvViewImages.visibility = View.VISIBLE
                rvViewImages.adapter = GalleryAdapter(activity, imageList, false)
            } else {
                rvViewImages.visibility = View.GONE
            }

            // This runs for every bound row, so with nothing selected the listener may get
            // noteClicked(false) once per row.
            if (idList.isEmpty()) {
                isLongPressClicked = false
                ivSelect.visibility = View.GONE
                noteClickListener?.noteClicked(false)
            }  else {
                ivSelect.visibility = View.VISIBLE
            }

            if (idList.contains(model.id)) {
                ivSelect.setImageResource(R.drawable.ic_delete_checked)
            } else {
                ivSelect.setImageResource(R.drawable.custom_checkbox)
            }

            cvNotes.setOnClickListener {
                if (isLongPressClicked) {
                    if (idList.contains(model.id)) {
                        idList.remove(model.id)

                        // When the last note is deselected, a full rebind lets every row pass the
                        // empty-idList check above, which hides the icons and ends the mode.
                        if (idList.isEmpty()) {
                            notifyDataSetChanged()
                        }
                    } else {
                        idList.add(model.id)
                    }
                    // position is the one captured when this row was bound, so only that row
                    // redraws its checked state.
                    notifyItemChanged(position)
                    Log.e("TAG", "onBindViewHolder: $idList")

                } else {
                    // Opens the editor for an existing note (is_new_task false), passing its id
                    // and stored fields as extras.
                    activity.startActivity(Intent(activity, CreateNoteActivity::class.java).putExtra("is_new_task", false).putExtra("note_id", model.id).putExtra("NOTE_TITLE", model.title).putExtra("NOTE_DESCRIPTION", model.desc).putExtra("MOBILE_NUMBER", model.mobile).putExtra("NOTE_DATE", model.dateTime).putExtra("NOTE_IMAGE_PATH", model.imagePathList).putExtra("NOTE_CHECK_LIST", model.checkList).putExtra("NOTE_SOLID_COLOR", model.solidColor).putExtra("NOTE_STROKE_COLOR", model.strokeColor))
                }
            }


            cvNotes.setOnLongClickListener {
                // When fromCall is true, selection is disabled, but the handler still returns true
                // so the long press is consumed and no normal click follows.
                if (!fromCall) {
                    isLongPressClicked = true
                    idList.add(model.id)
                    Log.e("TAG", "onBindViewHolder: $idList")
                    noteClickListener?.noteClicked(true)
                    // A full rebind is needed so every row, not just this one, shows ivSelect.
                    notifyDataSetChanged()
                }
                true
            }
        }
    }


    /**
     * Linear search by id; returns the first matching index, or -1 when no note has that id.
     */
    fun getPos(noteId: Long): Int {
        for ((index, note) in list.withIndex()) {
            if (note.id == noteId) {
                return index
            }
        }
        return -1
    }

    /**
     * Turns the stroke and solid color keys into color resources through Util's maps, then applies
     * them to view4 and llMain respectively.
     */
    private fun colorChanged(bgColor: String, stroke: String, binding: NotesViewBinding) {
        binding.view4.setBackgroundColor(activity.getColor(Util().strokeColorMap[stroke]!!))
        binding.llMain.setBackgroundColor(activity.getColor(Util().solidColorMap[bgColor]!!))

    }

}

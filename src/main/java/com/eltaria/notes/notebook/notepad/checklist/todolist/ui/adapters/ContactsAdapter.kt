/*
 * Lists contacts by name and gives each row a colour key from a seven-step cycle over its
 * position, looked up in `Util().strokeColorMap`. Tapping a row opens `NoteInfoActivity` with the
 * name, number, colour key and id as extras. As a `FastScroller.SectionIndexer`, it supplies the
 * first character of each name as the scroll label.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist.ui.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eltaria.notes.notebook.notepad.checklist.todolist.databinding.LayoutContactViewBinding
import com.eltaria.notes.notebook.notepad.checklist.todolist.models.Contact
import com.eltaria.notes.notebook.notepad.checklist.todolist.ui.activities.NoteInfoActivity
import com.eltaria.notes.notebook.notepad.checklist.todolist.utils.Util
import com.l4digital.fastscroll.FastScroller

class ContactsAdapter(
    private val activity: Context,
    private val list: List<Contact>
) : RecyclerView.Adapter<ContactsAdapter.ViewData>(), FastScroller.SectionIndexer {
    class ViewData(val binding: LayoutContactViewBinding) : RecyclerView.ViewHolder(binding.root) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewData {
        val binding = LayoutContactViewBinding.inflate(LayoutInflater.from(activity), parent, false)
        return ViewData(binding)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewData, position: Int) {
        val binding = holder.binding
        val contact = list[position]
        binding.tvContactName.text = contact.name
        // Cycle strokeColor based on position
        val strokeColor = when (position % 7) {
            0 -> "stroke_blue"
            1 -> "stroke_green"
            2 -> "stroke_pink"
            3 -> "stroke_purple"
            4 -> "stroke_yellow"
            5 -> "stroke_grey"
            6 -> "stroke_red"
            else -> "stroke_blue"
        }

        val colorResId = Util().strokeColorMap[strokeColor]

        // A key missing from the map leaves the background as it was, and no colour is set.
        if (colorResId != null) {
            binding.ivProfile.setBackgroundColor(activity.getColor(colorResId))
        }


        // The colour key sent along is the one chosen by row position, so the same contact can get
        // a different colour if its position in the list changes.
        binding.root.setOnClickListener {
            activity.startActivity(
                Intent(activity, NoteInfoActivity::class.java).putExtra(
                    "NOTE_NAME",
                    contact.name
                ).putExtra(
                    "MOBILE_NUMBER",
                    contact.number
                ).putExtra("NOTE_STROKE_COLOR", strokeColor)
                    .putExtra("CONTACT_ID", contact.id)
            )
        }
    }

    override fun getSectionText(position: Int): String {
        val contact = list[position]
        // `first()` needs a non-empty name, and an empty one throws `NoSuchElementException`.
        return contact.name.first().toString()
    }
}

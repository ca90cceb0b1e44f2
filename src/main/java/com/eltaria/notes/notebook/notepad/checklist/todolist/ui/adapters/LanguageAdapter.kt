/*
 * Shows a list of languages as rows with a flag image, country name and a check icon, and marks
 * the row whose code equals currentLanguage. A tap on a row sets currentLanguage to that row's
 * code and passes the code and country to the LanguageListener. It then redraws every row, so
 * exactly one row shows the check whenever currentLanguage matches a code in the list.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist.ui.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.eltaria.notes.notebook.notepad.checklist.todolist.R
import com.eltaria.notes.notebook.notepad.checklist.todolist.databinding.LanguageSelectionViewBinding
import com.eltaria.notes.notebook.notepad.checklist.todolist.models.LanguageModel
import com.eltaria.notes.notebook.notepad.checklist.todolist.ui.interfaces.LanguageListener

class LanguageAdapter(private val activity: Activity, private val list: ArrayList<LanguageModel>, private val listener: LanguageListener, private var currentLanguage : String) : RecyclerView.Adapter<LanguageAdapter.ViewData>() {

    class ViewData(val binding: LanguageSelectionViewBinding) : RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewData {
        return ViewData(LanguageSelectionViewBinding.inflate(LayoutInflater.from(activity),parent,false))
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewData, position: Int) {
        holder.binding.apply {
            val data = list[position]


            // Glide loads the flag from whatever source data.flag holds into ivFlag.
            Glide.with(holder.itemView.context).load(data.flag).into(ivFlag)

            // The icon must be set in both branches because recycled views keep the image from the
            // row they showed before.
            if (currentLanguage == data.code) {
                ivSelector.setImageResource(R.drawable.ic_checked)
            } else {
                ivSelector.setImageResource(R.drawable.ic_unchecked)
            }

            tvCountryName.text = data.country

            cvItem.setOnClickListener {
                // currentLanguage is the only selection state, so changing it here decides which
                // row the next bind checks.
                currentLanguage = data.code
                ivSelector.setImageResource(R.drawable.ic_checked)
                listener.onLanguageSelected(data.code, data.country)
                // A full rebind is needed so the row that held the old code switches back to
                // ic_unchecked.
                notifyDataSetChanged()
            }


        }
    }
}

/*
 * Shows images through Glide, and on a tap adds the tapped image's path to `MyApp.globalImageList`
 * and finishes the hosting activity. The choice is handed back through that shared list rather
 * than as an activity result, so the screen that resumes must read the list.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist.ui.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.eltaria.notes.notebook.notepad.checklist.todolist.MyApp
import com.eltaria.notes.notebook.notepad.checklist.todolist.databinding.GalleryAllImagesViewBinding

class GalleryCameraAdapter(
    private val activity: Activity,
    private val list: ArrayList<String>
) : RecyclerView.Adapter<GalleryCameraAdapter.ViewData>() {

    class ViewData(val binding: GalleryAllImagesViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewData {
        return ViewData(
            GalleryAllImagesViewBinding.inflate(
                LayoutInflater.from(activity), parent, false
            )
        )
    }

    override fun getItemCount() = list.size


    override fun onBindViewHolder(holder: ViewData, position: Int) {
        val binding = holder.binding
        Glide.with(holder.itemView.context).load(list[position]).into(binding.ivView)

        binding.ivView.setOnClickListener {
            // The path is taken by the position captured at bind time and is appended, so entries
            // already in the list are kept.
            MyApp.globalImageList.add(list[position])
            activity.finish()
        }
    }


}

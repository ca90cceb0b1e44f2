/*
 * Shows one swatch per entry of solidColorMap, outlined with the stroke colour at the same
 * position, and ticks the chosen swatch. A tap stores the colour name in currentColor and its
 * position in selectedPos, then reports the solid and stroke names to colorChangedListener. It
 * then redraws every swatch so only the new choice keeps its tick.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.eltaria.notes.notebook.notepad.checklist.todolist.databinding.SelectColorViewBinding
import com.eltaria.notes.notebook.notepad.checklist.todolist.ui.activities.CreateNoteActivity
import com.eltaria.notes.notebook.notepad.checklist.todolist.ui.interfaces.ColorChangedListener

/**
 * Keys are colour names and values are colour resources. Both maps are read by position, so they
 * must share iteration order, and strokeColorMap needs at least as many entries as solidColorMap.
 */
class SelectColorAdapter(
    private val activity: CreateNoteActivity, private val solidColorMap: Map<String, Int>,
    private val strokeColorMap: Map<String, Int>,
    private val colorChangedListener: ColorChangedListener,
    private var currentColor: String
) : RecyclerView.Adapter<SelectColorAdapter.ViewData>() {

    /**
     * A value of -1 means no swatch has been tapped yet. Until then the tick comes only from
     * matching currentColor.
     */
    private var selectedPos = -1

    class ViewData(val binding: SelectColorViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewData {
        return ViewData(
            SelectColorViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return solidColorMap.size
    }


    override fun onBindViewHolder(holder: ViewData, position: Int) {
        val binding = holder.binding

        // A row is ticked if it is selectedPos or its name equals currentColor. A tap sets both to
        // the same row, so after the redraw only that row is ticked. For example, tapping position
        // 2 clears the tick from the row at position 0 that first matched currentColor.
        binding.ivCorrect.visibility = if (selectedPos == position) View.VISIBLE else View.GONE
        // Each bind copies the maps to lists to pick the entry at this position.
        val bgColor = solidColorMap.keys.toList()[position]
        val stroke = strokeColorMap.keys.elementAt(position)
        binding.colorView.setStrokeColor(activity.getColorStateList(strokeColorMap.toList()[position].second))
        binding.colorView.setBackgroundColor(activity.getColor(solidColorMap.toList()[position].second))

        if (bgColor == currentColor) {
            binding.ivCorrect.visibility = View.VISIBLE
        }

        binding.colorView.setOnClickListener {
            currentColor = bgColor
            selectedPos = position
            // Names are reported, not colour resources: the solid key and the stroke key at this
            // position.
            colorChangedListener.colorChanged(bgColor, stroke)
            notifyDataSetChanged()
        }
    }
}

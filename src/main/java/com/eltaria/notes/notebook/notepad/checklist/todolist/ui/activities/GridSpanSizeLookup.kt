package com.eltaria.notes.notebook.notepad.checklist.todolist.ui.activities

import androidx.recyclerview.widget.GridLayoutManager

class GridSpanSizeLookup(private val gridManager: GridLayoutManager) : GridLayoutManager.SpanSizeLookup() {

    // With an odd item count the last item fills the whole row.
    override fun getSpanSize(position: Int): Int {
        return when {
            gridManager.itemCount % 2 == 0 -> 1
            // Returns 2 spans only for the last item when the count is odd. E.g. with 5 items,
            // positions 0–3 get 1 and position 4 gets 2.
            position == gridManager.itemCount - 1 -> 2
            else -> 1
        }
    }
}

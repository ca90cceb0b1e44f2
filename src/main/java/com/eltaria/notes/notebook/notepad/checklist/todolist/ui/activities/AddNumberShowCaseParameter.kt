/*
 * Supplies the settings for a highlight tip: a circle around the btnAddCallNumber view, with the
 * show_case_add_mobile layout as the tip, placed below the view. Because it is a function object,
 * it can be passed wherever a () -> HighlightParameter is expected, and it runs each time the
 * parameters are needed.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist.ui.activities

import com.eltaria.notes.notebook.notepad.checklist.todolist.R
import com.quarotra.highlightpro.parameter.Constraints
import com.quarotra.highlightpro.parameter.HighlightParameter
import com.quarotra.highlightpro.parameter.MarginOffset
import com.quarotra.highlightpro.shape.CircleShape
import com.quarotra.highlightpro.util.dp

/**
 * Builds a new parameter set on each call, anchored on btnAddCallNumber.
 */
class AddNumberShowCaseParameter : () -> HighlightParameter {
    override fun invoke(): HighlightParameter {
        return HighlightParameter.Builder()
            .setHighlightViewId(R.id.btnAddCallNumber)
            .setTipsViewId(R.layout.show_case_add_mobile)
            .setHighlightShape(CircleShape(5f))
            .setHighlightHorizontalPadding(3f.dp)
            .setConstraints(Constraints.TopToBottomOfHighlight + Constraints.TopToBottomOfHighlight)
            .setMarginOffset(
                MarginOffset(
                    0, 15.dp, 0, 0
                )
            ).build()
    }
}

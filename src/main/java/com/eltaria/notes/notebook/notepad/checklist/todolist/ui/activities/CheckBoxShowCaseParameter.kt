/*
 * Builds a new highlight parameter on each call that circles the view with id cbSelect, pads the
 * highlight 8 dp on each side horizontally, and shows the show_case_check_box layout as the tip,
 * constrained so its top meets the bottom of the highlight, with a 15 dp top margin offset.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist.ui.activities

import com.eltaria.notes.notebook.notepad.checklist.todolist.R
import com.quarotra.highlightpro.parameter.Constraints
import com.quarotra.highlightpro.parameter.HighlightParameter
import com.quarotra.highlightpro.parameter.MarginOffset
import com.quarotra.highlightpro.shape.CircleShape
import com.quarotra.highlightpro.util.dp

object CheckBoxShowCaseParameter: Function0<HighlightParameter> {
    override fun invoke(): HighlightParameter {
        return HighlightParameter.Builder()
            .setHighlightViewId(R.id.cbSelect)
            .setTipsViewId(R.layout.show_case_check_box)
            .setHighlightShape(CircleShape(5.0f))
            .setHighlightHorizontalPadding(8.0f.dp)
            .setConstraints( (Constraints.TopToBottomOfHighlight + Constraints.TopToBottomOfHighlight) )
            .setMarginOffset(MarginOffset(top = 15.dp))
            .build()

    }

}

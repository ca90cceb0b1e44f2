/*
 * Builds a new highlight parameter on each call that circles the view with id ivMenu, pads the
 * highlight 3 dp on each side horizontally, and shows the show_case_more_option layout as the tip,
 * constrained so its top meets the bottom of the highlight, with a 15 dp top margin offset.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist.ui.activities

import com.eltaria.notes.notebook.notepad.checklist.todolist.R
import com.quarotra.highlightpro.parameter.Constraints
import com.quarotra.highlightpro.parameter.HighlightParameter
import com.quarotra.highlightpro.parameter.MarginOffset
import com.quarotra.highlightpro.shape.CircleShape
import com.quarotra.highlightpro.util.dp

object MoreOptionShowCaseParameter: Function0<HighlightParameter>{
    override fun invoke(): HighlightParameter {
        return HighlightParameter.Builder()
            .setHighlightViewId(R.id.ivMenu)
            .setTipsViewId(R.layout.show_case_more_option)
            .setHighlightShape(CircleShape(5.0f))
            .setHighlightHorizontalPadding(3.0f.dp)
            .setConstraints( (Constraints.TopToBottomOfHighlight + Constraints.TopToBottomOfHighlight) )
            .setMarginOffset(MarginOffset(top = 15.dp))
            .build()
    }

}

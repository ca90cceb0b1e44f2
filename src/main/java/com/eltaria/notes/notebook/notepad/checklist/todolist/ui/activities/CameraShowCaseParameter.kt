/*
 * Builds a new highlight parameter on each call that circles the view with id ivCamera, pads the
 * highlight 12 dp on each side horizontally, and shows the show_case_camera layout as the tip,
 * constrained so its bottom meets the top of the highlight, with a 15 dp bottom margin offset.
 */
package com.eltaria.notes.notebook.notepad.checklist.todolist.ui.activities

import com.eltaria.notes.notebook.notepad.checklist.todolist.R
import com.quarotra.highlightpro.parameter.Constraints
import com.quarotra.highlightpro.parameter.HighlightParameter
import com.quarotra.highlightpro.parameter.MarginOffset
import com.quarotra.highlightpro.shape.CircleShape
import com.quarotra.highlightpro.util.dp

object CameraShowCaseParameter:()-> HighlightParameter {
    override fun invoke(): HighlightParameter {
        return HighlightParameter.Builder()
            .setHighlightViewId(R.id.ivCamera)
            .setTipsViewId(R.layout.show_case_camera)
            .setHighlightShape(CircleShape(5.0f))
            .setHighlightHorizontalPadding(12.0f.dp)
            .setConstraints( (Constraints.BottomToTopOfHighlight + Constraints.BottomToTopOfHighlight) )
            .setMarginOffset(MarginOffset(bottom = 15.dp))
            .build()

    }
}

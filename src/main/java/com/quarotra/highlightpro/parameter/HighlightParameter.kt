package com.quarotra.highlightpro.parameter

import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.quarotra.highlightpro.shape.HighlightShape
import com.quarotra.highlightpro.shape.RectShape
import com.quarotra.highlightpro.util.dp

/**
 * One step of the tour: the view to highlight, the shape cut around it, and the tips layout
 * (none when [tipsViewId] is 0) placed next to it by [constraints] and [marginOffset].
 */
class HighlightParameter private constructor(
    @IdRes val highlightViewId: Int,
    @LayoutRes val tipsViewId: Int,
    val highlightShape: HighlightShape,
    val highlightHorizontalPadding: Float,
    val constraints: List<Constraints>,
    val marginOffset: MarginOffset
) {

    class Builder {
        private var highlightViewId = View.NO_ID
        private var tipsViewId = 0
        private var highlightShape: HighlightShape? = null
        private var highlightHorizontalPadding = 0f
        private var constraints = listOf(Constraints.TopToBottomOfHighlight)
        private var marginOffset = MarginOffset()

        fun setHighlightViewId(@IdRes id: Int): Builder = apply { highlightViewId = id }

        fun setTipsViewId(@LayoutRes id: Int): Builder = apply { tipsViewId = id }

        fun setHighlightShape(shape: HighlightShape): Builder = apply { highlightShape = shape }

        /** Grows the highlight by [padding] px on the left and on the right. */
        fun setHighlightHorizontalPadding(padding: Float): Builder = apply { highlightHorizontalPadding = padding }

        /** Replaces the default constraints (tips below the highlight). */
        fun setConstraints(constraints: List<Constraints>): Builder = apply { this.constraints = constraints }

        fun setMarginOffset(marginOffset: MarginOffset): Builder = apply { this.marginOffset = marginOffset }

        fun build(): HighlightParameter = HighlightParameter(
            highlightViewId,
            tipsViewId,
            highlightShape ?: RectShape(6f.dp),
            highlightHorizontalPadding,
            constraints,
            marginOffset
        )
    }
}

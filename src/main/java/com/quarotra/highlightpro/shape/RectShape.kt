package com.quarotra.highlightpro.shape

import android.graphics.Path
import android.graphics.RectF

/**
 * Rounded rect around the highlight rect: the shape of a step that sets none.
 */
internal class RectShape(private val cornerRadius: Float) : HighlightShape() {

    override fun initRect(rectF: RectF) {
        super.initRect(rectF)
        path.reset()
        path.addRoundRect(rectF, cornerRadius, cornerRadius, Path.Direction.CW)
    }
}

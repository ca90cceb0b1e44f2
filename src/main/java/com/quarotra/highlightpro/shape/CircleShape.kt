package com.quarotra.highlightpro.shape

import android.graphics.Path
import android.graphics.RectF
import kotlin.math.max

/**
 * Circle around the highlight rect; [blurRadius] blurs its rim.
 */
class CircleShape(blurRadius: Float = 0f) : HighlightShape(blurRadius) {

    override fun initRect(rectF: RectF) {
        super.initRect(rectF)
        path.reset()
        path.addCircle(rectF.centerX(), rectF.centerY(), max(rectF.width(), rectF.height()) / 2, Path.Direction.CW)
    }
}

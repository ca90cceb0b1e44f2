/*
 * Draws a path onto a canvas with a white, anti-aliased paint that can be blurred, but only after
 * initRect has supplied a non-empty rectangle.
 */
package com.quarotra.highlightpro.shape

import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF

/**
 * shape
 */
open class HighlightShape(
    val blurRadius: Float = 0F
) {

    private var paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        isDither = true
        color = Color.WHITE
        // A positive blurRadius adds a SOLID blur, which keeps the inside opaque and blurs
        // outward. Zero or negative values leave the edges sharp.
        if (blurRadius > 0) {
            maskFilter = BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.SOLID)
        }
    }

    protected var rect: RectF? = null

    internal val path: Path by lazy { Path() }

    fun drawPath(canvas: Canvas) {
        // A null or empty rect skips drawing, so nothing appears until initRect has been called.
        if (rect != null && !rect!!.isEmpty) {
            canvas.drawPath(path, paint)
        }
    }

    /**
     * 更新 rect
     */
    open fun initRect(rectF: RectF) {
        this.rect = rectF
    }

    /**
     * This replaces the whole paint, so any blur set up from blurRadius is lost unless the new
     * paint carries its own.
     */
    fun setPaint(paint: Paint) {
        this.paint = paint
    }
}

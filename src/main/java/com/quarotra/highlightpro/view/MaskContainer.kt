/*
 * Dims the screen except for one step's highlight shape and places that step's tips view beside
 * the target. setParameter swaps the step in and calls locateHighlight, which turns the target's
 * window position into this view's coordinates and gives the padded rect to the shape. onLayout
 * locates the target again and then places the tips view; onDraw paints bgColor outside the shape
 * path. While attached, a global layout listener repeats the locating so that a target which moves
 * is followed.
 */
package com.quarotra.highlightpro.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.graphics.Region
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.quarotra.highlightpro.parameter.Constraints
import com.quarotra.highlightpro.parameter.HighlightParameter

/**
 * Full-screen layer over the activity for one step at a time: dims everything but the highlight
 * shape and lays the step's tips view out next to the highlighted view.
 */
internal class MaskContainer(context: Context, private val bgColor: Int) : FrameLayout(context) {

    private var parameter: HighlightParameter? = null
    private var target: View? = null
    private var tipsView: View? = null
    private val highlightRect = RectF()
    private val location = IntArray(2)
    private val ownLocation = IntArray(2)

    // The highlighted view may move after this layer was laid out (late data, keyboard, ...).
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        // Layout is requested only when the rect really changed, so the listener does not start a
        // new layout after every global layout.
        if (locateHighlight()) requestLayout()
    }

    init {
        // A ViewGroup skips onDraw by default; without this call the mask would never be painted.
        setWillNotDraw(false)
        // A clickable view consumes the touches that reach it, so taps on the dimmed area stop
        // here.
        isClickable = true
    }

    fun setParameter(parameter: HighlightParameter) {
        removeAllViews()
        this.parameter = parameter
        target = rootView.findViewById(parameter.highlightViewId)
        tipsView = if (parameter.tipsViewId != 0) {
            LayoutInflater.from(context).inflate(parameter.tipsViewId, this, false).also { addView(it) }
        } else {
            null
        }
        // The stored rect is emptied so that the next comparison in locateHighlight sees any found
        // target as a change and rebuilds the new shape's path.
        highlightRect.setEmpty()
        locateHighlight()
        requestLayout()
        invalidate()
    }

    /** Puts the target's padded rect, in this view's coordinates, into the shape; true if it changed. */
    private fun locateHighlight(): Boolean {
        val parameter = parameter ?: return false
        val rect = RectF()
        target?.let {
            it.getLocationInWindow(location)
            getLocationInWindow(ownLocation)
            val left = (location[0] - ownLocation[0]).toFloat()
            val top = (location[1] - ownLocation[1]).toFloat()
            rect.set(left, top, left + it.width, top + it.height)
            // Example: a 50x40 target at window (100, 200), with this layer at window (0, 24) and
            // 8 px padding, gives the rect (92, 176, 158, 216).
            rect.inset(-parameter.highlightHorizontalPadding, 0f)
        }
        if (rect == highlightRect) return false
        highlightRect.set(rect)
        parameter.highlightShape.initRect(RectF(rect))
        invalidate()
        return true
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        locateHighlight()
        val parameter = parameter ?: return
        val tips = tipsView ?: return
        val margin = parameter.marginOffset
        val x = margin.start
        var y = margin.top
        // Every constraint overwrites y, so when there are several the last one wins, and x is
        // always the start margin. Example: highlight bottom 216 with top margin 12 puts the tips
        // top at 228.
        parameter.constraints.forEach {
            when (it) {
                Constraints.TopToBottomOfHighlight -> y = highlightRect.bottom.toInt() + margin.top
                Constraints.BottomToTopOfHighlight -> y = highlightRect.top.toInt() - margin.bottom - tips.measuredHeight
            }
        }
        tips.layout(x, y, x + tips.measuredWidth, y + tips.measuredHeight)
    }

    @Suppress("DEPRECATION")
    override fun onDraw(canvas: Canvas) {
        val shape = parameter?.highlightShape ?: return
        canvas.save()
        // DIFFERENCE removes the shape from the clip, so the fill leaves the highlight uncovered;
        // this Region.Op form of clipPath is deprecated, which is why the warning is suppressed.
        canvas.clipPath(shape.path, Region.Op.DIFFERENCE)
        canvas.drawColor(bgColor)
        shape.drawPath(canvas)
        canvas.restore()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        super.onDetachedFromWindow()
    }
}

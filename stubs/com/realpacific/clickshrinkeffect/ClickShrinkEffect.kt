// Stand-in for realpacific's click-shrink-effect (com.realpacific.clickshrinkeffect), which no registry serves:
// a pressed view shrinks a little and comes back on release or cancel; the touch still reaches the view, so its
// clicks work as before.
package com.realpacific.clickshrinkeffect

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

private const val SHRINK_SCALE = 0.95f
private const val DURATION_MS = 100L

@SuppressLint("ClickableViewAccessibility")
fun View.applyClickShrink() {
    setOnTouchListener { view, event ->
        when (event.actionMasked) {
            // Only a clickable view gets the rest of the gesture, so only it is shrunk.
            MotionEvent.ACTION_DOWN -> if (view.isClickable) view.scaleTo(SHRINK_SCALE)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> view.scaleTo(1f)
        }
        false
    }
}

private fun View.scaleTo(scale: Float) {
    animate().scaleX(scale).scaleY(scale).setDuration(DURATION_MS).start()
}

package com.quarotra.highlightpro

import android.app.Activity
import android.view.ViewGroup
import com.quarotra.highlightpro.parameter.HighlightParameter
import com.quarotra.highlightpro.view.MaskContainer

/**
 * Guided tour over an activity: each [setHighlightParameter] adds one step, shown in order over
 * the decor view; a tap on the mask goes to the next step and the last tap removes the mask.
 */
class HighlightPro private constructor(private val activity: Activity) {

    private val steps = mutableListOf<() -> HighlightParameter>()
    private var backgroundColor = 0x80000000.toInt()
    private var showCallback: (Int) -> Unit = {}
    private var dismissCallback: () -> Unit = {}

    fun setHighlightParameter(block: () -> HighlightParameter): HighlightPro = apply { steps += block }

    fun setBackgroundColor(color: Int): HighlightPro = apply { backgroundColor = color }

    /** [showCallback] gets the index of the step being shown. */
    fun setOnShowCallback(showCallback: (Int) -> Unit): HighlightPro = apply { this.showCallback = showCallback }

    fun setOnDismissCallback(dismissCallback: () -> Unit): HighlightPro = apply { this.dismissCallback = dismissCallback }

    fun show() {
        val root = activity.window.decorView as ViewGroup
        val mask = MaskContainer(activity, backgroundColor)
        var step = 0
        mask.setOnClickListener {
            if (++step < steps.size) {
                showStep(mask, step)
            } else {
                root.removeView(mask)
                dismissCallback()
            }
        }
        root.addView(mask, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        showStep(mask, step)
    }

    private fun showStep(mask: MaskContainer, index: Int) {
        mask.setParameter(steps[index]())
        showCallback(index)
    }

    companion object {
        fun with(activity: Activity): HighlightPro = HighlightPro(activity)
    }
}

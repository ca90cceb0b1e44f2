// Stand-in for the click-shrink helper object the app calls (com.realpacific.clickshrinkeffect.ClickShrinkUtils);
// same effect as View.applyClickShrink().
package com.realpacific.clickshrinkeffect

import android.view.View

object ClickShrinkUtils {
    fun applyClickShrink(view: View) = view.applyClickShrink()
}

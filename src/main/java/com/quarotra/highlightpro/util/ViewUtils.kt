/*
 * Converts dp to pixels using system display metrics; the Int form truncates.
 */
package com.quarotra.highlightpro.util

import android.content.res.Resources
import android.util.TypedValue

val Int.dp: Int
    get() = toFloat().dp.toInt()

val Float.dp: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics)

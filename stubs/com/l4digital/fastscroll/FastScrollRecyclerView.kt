// Stand-in for L4 Digital's FastScroll list view (com.l4digital.fastscroll.FastScrollRecyclerView), which no
// registry serves: a RecyclerView with a FastScroller on its right edge.
package com.l4digital.fastscroll

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class FastScrollRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    init {
        FastScroller(this)
    }
}

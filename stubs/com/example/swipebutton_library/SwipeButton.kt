// Stand-in for mhdmoh's swipe-button (com.example.swipebutton_library.SwipeButton), which no registry serves:
// a track with a label and a round thumb; dragging the thumb to the far end fires onActive, and the thumb
// slides back. It reads no custom XML attributes.
package com.example.swipebutton_library

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

class SwipeButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    fun interface OnActiveListener {
        fun onActive()
    }

    private val density = resources.displayMetrics.density
    private val innerText = TextView(context).apply {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
    }
    private val thumb = View(context).apply {
        background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(Color.WHITE)
        }
    }
    private var listener: OnActiveListener? = null
    private var downX = 0f
    private var dragging = false

    init {
        background = GradientDrawable().apply {
            cornerRadius = 28 * density
            setColor(Color.rgb(0xE5, 0x39, 0x35))
        }
        minimumHeight = (56 * density).toInt()
        val thumbSize = (48 * density).toInt()
        val margin = (4 * density).toInt()
        addView(innerText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
            marginStart = thumbSize + margin
            marginEnd = thumbSize + margin
        })
        addView(thumb, LayoutParams(thumbSize, thumbSize, Gravity.START or Gravity.CENTER_VERTICAL).apply {
            setMargins(margin, margin, margin, margin)
        })
    }

    fun setInnerText(text: String) {
        innerText.text = text
    }

    fun setOnActiveListener(listener: OnActiveListener) {
        this.listener = listener
    }

    private val maxSlide get() = (width - thumb.width - 2 * thumb.left).toFloat().coerceAtLeast(0f)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                dragging = event.x >= thumb.left && event.x <= thumb.right
                downX = event.x
                // Keeps a scrolling parent (the notes pager) from taking the horizontal drag.
                if (dragging) parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> if (dragging) {
                thumb.translationX = (event.x - downX).coerceIn(0f, maxSlide)
            }
            MotionEvent.ACTION_UP -> if (dragging) {
                dragging = false
                val reachedEnd = (event.x - downX).coerceIn(0f, maxSlide) >= maxSlide * 0.9f
                thumb.animate().translationX(0f).setDuration(200).start()
                if (reachedEnd) listener?.onActive()
            }
            MotionEvent.ACTION_CANCEL -> if (dragging) {
                dragging = false
                thumb.animate().translationX(0f).setDuration(200).start()
            }
        }
        return dragging || event.actionMasked != MotionEvent.ACTION_DOWN
    }
}

/*
 * Builds a left TextView and a centre TextView in code inside a RelativeLayout. leftText and
 * centerText read and write those views' text directly, so no copy of the text is kept.
 */
package com.ixvera.base.widget.customtoolbar

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.RelativeLayout
import android.widget.TextView

/**
 * The default title bar of QuickActivity: a back text on the left and a title in the centre.
 */
class CommonTitle @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {
    /**
     * Public, so callers can reach the view itself, for example to set its click listener.
     */
    val leftRes: TextView = TextView(context)
    private val center: TextView = TextView(context)

    var leftText: String?
        get() = leftRes.text?.toString()
        set(value) {
            leftRes.text = value
        }

    var centerText: String?
        get() = center.text?.toString()
        set(value) {
            center.text = value
        }

    init {
        val pad = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics).toInt()
        leftRes.gravity = Gravity.CENTER_VERTICAL
        // The 12 dp padding on every side makes the view, and its touch area, larger than the
        // text.
        leftRes.setPadding(pad, pad, pad, pad)
        addView(leftRes, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            addRule(ALIGN_PARENT_START)
            addRule(CENTER_VERTICAL)
        })
        center.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        addView(center, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { addRule(CENTER_IN_PARENT) })
    }
}

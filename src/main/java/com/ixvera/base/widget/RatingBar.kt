/*
 * Builds five ImageViews in a row, drawn with the platform's big star on and off drawables. Taps
 * and callers both go through setSelectedNumber, which clamps the count and redraws every star;
 * only a tap calls the listener.
 */
package com.ixvera.base.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout

/**
 * Five stars: setSelectedNumber lights the first n; a tap on star i (1 to 5) lights i and tells the
 * listener.
 */
class RatingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private var listener: OnStarChangeListener? = null
    private var selected = 0

    init {
        orientation = HORIZONTAL
        for (i in 0 until STARS) {
            val star = ImageView(context)
            star.setOnClickListener {
                setSelectedNumber(i + 1)
                // The listener gets the count as a float and the zero-based position: a tap on the
                // third star sends 3.0 and 2.
                listener?.OnStarChanged((i + 1).toFloat(), i)
            }
            addView(star)
        }
        // Runs after all stars are added, since it casts each child.
        setSelectedNumber(0)
    }

    fun setSelectedNumber(number: Int) {
        // Out-of-range counts clamp: 7 lights five stars, -1 lights none.
        selected = number.coerceIn(0, STARS)
        for (i in 0 until STARS) {
            (getChildAt(i) as ImageView).setImageResource(
                if (i < selected) android.R.drawable.btn_star_big_on else android.R.drawable.btn_star_big_off
            )
        }
    }

    fun getSelectedNumber(): Int = selected

    fun setListener(listener: OnStarChangeListener?) {
        this.listener = listener
    }

    interface OnStarChangeListener {
        fun OnStarChanged(selectedNumber: Float, position: Int)
    }

    companion object {
        private const val STARS = 5
    }
}

/*
 * Moves the button by the finger's travel in raw screen coordinates once that travel passes the
 * platform touch slop, and keeps it inside its parent. On release it either animates x to the
 * nearer side or, if no drag happened, reports a click. lastX, lastY and dragged carry state
 * between the events of one gesture, and each ACTION_DOWN resets them.
 */
package com.ixvera.xiangdeng.fitness.base

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.appcompat.widget.AppCompatImageView

/**
 * A floating button that the user can drag about; let go, it slides to the nearer side edge. A tap
 * without a drag is a click.
 */
class AttachButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    private var lastX = 0f
    private var lastY = 0f
    private var dragged = false
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val parent = parent as? View ?: return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                dragged = false
                lastX = event.rawX
                lastY = event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - lastX
                val dy = event.rawY - lastY
                // Once dragged is set, the slop test is skipped, so small moves later in the same
                // gesture still follow the finger. lastX and lastY advance only when the view
                // moves, so travel below the slop adds up until it passes.
                if (dragged || Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                    dragged = true
                    x = (x + dx).coerceIn(0f, (parent.width - width).toFloat())
                    y = (y + dy).coerceIn(0f, (parent.height - height).toFloat())
                    lastX = event.rawX
                    lastY = event.rawY
                }
            }
            MotionEvent.ACTION_UP -> {
                if (dragged) {
                    // Compares the button's centre with the parent's. In a 1080-wide parent, a
                    // 200-wide button at x=300 has its centre at 400, which is under 540, so it
                    // goes to 0. At x=500 its centre is 600, so it goes to 880.
                    val toX = if (x + width / 2 < parent.width / 2) 0f else (parent.width - width).toFloat()
                    ObjectAnimator.ofFloat(this, "x", x, toX).setDuration(200).start()
                    return true
                }
                performClick()
                return true
            }
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()
}

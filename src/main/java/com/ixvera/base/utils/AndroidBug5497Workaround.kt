/*
 * Resizes the content view to the window area left visible by the soft keyboard. The constructor
 * hooks a global layout listener on the content frame's first child, and that listener keeps the
 * instance alive. Each layout pass compares the visible frame's bottom with the last one seen and
 * resizes only when it changed.
 */
package com.ixvera.base.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout

/**
 * Full-screen activities don't resize for the soft keyboard (Android issue 5497): this shrinks the
 * content to the visible part of the window while the keyboard shows.
 */
class AndroidBug5497Workaround private constructor(activity: Activity) {
    /**
     * Needs the content view already set, since it reads child 0 of the content frame.
     */
    private val childOfContent: View = (activity.findViewById<View>(android.R.id.content) as FrameLayout).getChildAt(0)
    private var usableHeightPrevious = 0
    private val frameLayoutParams = childOfContent.layoutParams

    init {
        childOfContent.viewTreeObserver.addOnGlobalLayoutListener { possiblyResizeChildOfContent() }
    }

    private fun possiblyResizeChildOfContent() {
        val r = Rect()
        childOfContent.getWindowVisibleDisplayFrame(r)
        val usableHeightNow = r.bottom
        if (usableHeightNow != usableHeightPrevious) {
            val usableHeightSansKeyboard = childOfContent.rootView.height
            val heightDifference = usableHeightSansKeyboard - usableHeightNow
            // With a root of 2000 and a bottom of 1200, the gap of 800 exceeds 500, so the height
            // becomes 1200; a later gap of 50 sets it back to 2000.
            frameLayoutParams.height = if (heightDifference > usableHeightSansKeyboard / 4) {
                usableHeightSansKeyboard - heightDifference
            } else {
                usableHeightSansKeyboard
            }
            childOfContent.requestLayout()
            usableHeightPrevious = usableHeightNow
        }
    }

    companion object {
        fun assistActivity(activity: Activity) {
            AndroidBug5497Workaround(activity)
        }
    }
}

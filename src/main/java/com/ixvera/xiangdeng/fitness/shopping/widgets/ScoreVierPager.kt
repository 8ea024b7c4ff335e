/*
 * Provides a ViewPager whose user paging can be switched off with updateScroll. When isScroll is
 * false, onTouchEvent, onInterceptTouchEvent and onInterceptHoverEvent all return false. The pager
 * then neither takes gestures from its children nor pages in response to them. dispatchTouchEvent
 * is left unchanged, so child views still receive touches either way.
 */
package com.ixvera.xiangdeng.fitness.shopping.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class ScoreVierPager : ViewPager {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * ViewPager has only a (context, attrs) constructor, so defStyleAttr is accepted but not used.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs)

    /**
     * Starts true, which gives normal swipe paging until updateScroll(false) is called.
     */
    private var isScroll: Boolean = true

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if (isScroll) {
            super.onTouchEvent(ev)
        } else {
            // Returning false leaves the event unconsumed, so it goes back up to the parent view.
            false
        }
    }

    override fun onInterceptHoverEvent(event: MotionEvent?): Boolean {
        return if (isScroll) {
            super.onInterceptHoverEvent(event)
        } else {
            false
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (isScroll) {
            super.onInterceptTouchEvent(ev)
        } else {
            // With scrolling off, the pager never intercepts, so child views keep every gesture.
            false
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    fun updateScroll(isScoll: Boolean) {
        // Takes effect from the next event the pager receives.
        this.isScroll = isScoll
    }

}

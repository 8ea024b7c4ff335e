/*
 * ViewPager that ignores all touch, so the user cannot swipe, and jumps to a page without scroll
 * animation when setCurrentItem is called.
 */
package com.ixvera.xiangdeng.fitness.base

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * 不可滑动的ViewPager
 */
class NoScrollViewPager(
    context: Context,
    attrs: AttributeSet?
) : ViewPager(context, attrs) {
    private val noScroll = true
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (noScroll) false else super.onTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (noScroll) false else super.onInterceptTouchEvent(ev)
    }

    /**
     * 去除页面切换时的滑动翻页效果
     */
    override fun setCurrentItem(item: Int) {
        // Always passes false for smoothScroll, so page changes happen without animation.
        super.setCurrentItem(item, false)
    }
}

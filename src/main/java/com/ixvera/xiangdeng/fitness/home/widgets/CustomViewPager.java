/*
 * A ViewPager whose swipe paging can be switched off at runtime through the isCanSlide flag. While
 * the flag is false, the pager neither intercepts nor handles touches, so the user cannot swipe
 * between pages, but events are still dispatched to its children. setCanSlide flips the flag, and
 * the change applies from the next touch event.
 */
package com.ixvera.xiangdeng.fitness.home.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    boolean isCanSlide = true;

    public CustomViewPager(@NonNull Context context) {
        super(context);
    }

    public CustomViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While paging is off, this asks the ancestor views not to take over the gesture before
        // normal dispatch runs.
        if(!isCanSlide){
            requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if(!isCanSlide){
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if(!isCanSlide){
            return false;
        }
        return super.onTouchEvent(ev);
    }

    public void setCanSlide(boolean isCanSlide) {
        this.isCanSlide = isCanSlide;
    }
    public boolean isCanSlide() {
        return isCanSlide;
    }
}

// Stand-in for DslTabLayout (com.angcyo.tablayout), which no registry serves: a row of tab views
// (the children from the layout); a tap selects one, and the selected child is marked selected.
package com.angcyo.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.angcyo.tablayout.delegate2.ViewPager2Delegate;

public class DslTabLayout extends LinearLayout {
    private int currentItem = -1;
    private ViewPager2Delegate viewPagerDelegate;

    public DslTabLayout(Context context) {
        this(context, null);
    }

    public DslTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setOnClickListener(v -> setCurrentItem(indexOfChild(v)));
    }

    public void setupViewPager(ViewPager2Delegate delegate) {
        viewPagerDelegate = delegate;
    }

    public void setCurrentItem(int index) {
        if (index == currentItem) return;
        currentItem = index;
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setSelected(i == index);
        if (viewPagerDelegate != null) viewPagerDelegate.onSetCurrentItem(index);
    }
}

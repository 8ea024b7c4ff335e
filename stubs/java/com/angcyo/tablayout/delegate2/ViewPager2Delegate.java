// Stand-in for DslTabLayout's ViewPager2Delegate (com.angcyo.tablayout.delegate2), which no
// registry serves: keeps a DslTabLayout and a ViewPager2 on the same page, both ways.
package com.angcyo.tablayout.delegate2;

import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;

public class ViewPager2Delegate extends ViewPager2.OnPageChangeCallback {
    private final ViewPager2 viewPager;
    private final DslTabLayout tabLayout;
    private final boolean smoothScroll;

    private ViewPager2Delegate(ViewPager2 viewPager, DslTabLayout tabLayout, boolean smoothScroll) {
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.smoothScroll = smoothScroll;
    }

    public static ViewPager2Delegate install(ViewPager2 viewPager, DslTabLayout tabLayout, boolean smoothScroll) {
        ViewPager2Delegate delegate = new ViewPager2Delegate(viewPager, tabLayout, smoothScroll);
        tabLayout.setupViewPager(delegate);
        viewPager.registerOnPageChangeCallback(delegate);
        tabLayout.setCurrentItem(viewPager.getCurrentItem());
        return delegate;
    }

    /** The tab layout selected a tab. */
    public void onSetCurrentItem(int index) {
        if (viewPager.getCurrentItem() != index) viewPager.setCurrentItem(index, smoothScroll);
    }

    @Override
    public void onPageSelected(int position) {
        tabLayout.setCurrentItem(position);
    }
}

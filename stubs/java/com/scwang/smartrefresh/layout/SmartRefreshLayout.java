// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout.SmartRefreshLayout), which no
// registry serves: the served 3.0.0-alpha kernel layout does the work, under the v1 name and type.
// Like v1, it shows a header and a footer when the layout gives none (the served classic ones).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout implements RefreshLayout {

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        if (getRefreshHeader() == null) {
            setRefreshHeader(new ClassicsHeader(getContext()));
        }
        super.onAttachedToWindow();
        // Added after the kernel's attach, so that the footer alone does not switch loading more on:
        // a load-more listener or setEnableLoadMore does.
        if (getRefreshFooter() == null) {
            boolean enableLoadMore = mEnableLoadMore;
            setRefreshFooter(new ClassicsFooter(getContext()));
            mEnableLoadMore = enableLoadMore;
        }
    }
}

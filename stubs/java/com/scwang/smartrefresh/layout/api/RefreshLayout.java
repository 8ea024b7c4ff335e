// Stand-in for SmartRefreshLayout v1's RefreshLayout (com.scwang.smartrefresh.layout.api), which no
// registry serves: the served 3.0.0-alpha kernel's RefreshLayout under the v1 name, so its calls
// (finishRefresh, finishLoadMore, setNoMoreData, setEnable..., autoRefresh) hand on to the kernel.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}

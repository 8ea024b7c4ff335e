// Stand-in for SmartRefreshLayout v1's OnRefreshLoadMoreListener
// (com.scwang.smartrefresh.layout.listener), which no registry serves: both v1 callbacks, usable
// wherever the kernel takes its OnRefreshLoadMoreListener.
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener,
        com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {
}

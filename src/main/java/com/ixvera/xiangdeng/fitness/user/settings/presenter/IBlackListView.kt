package com.ixvera.xiangdeng.fitness.user.settings.presenter

import com.ixvera.xiangdeng.fitness.user.settings.bean.BlackListBean

/**
 * Separate success and failure callbacks for refresh and for loading more; lists and items may be
 * null.
 */
interface IBlackListView {
    fun loadMoreData(data: List<BlackListBean?>?)
    fun loadMoreFail()
    fun refreshData(data: List<BlackListBean?>?)
    fun refreshFail()
}

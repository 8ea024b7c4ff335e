/*
 * Declares view callbacks for refresh and load-more results and for their failures.
 */
package com.ixvera.xiangdeng.fitness.user.settings.feedback

import com.ixvera.xiangdeng.fitness.user.settings.bean.FeedBackItem

interface IFeedBackListView {

    fun refreshData(data: List<FeedBackItem>)

    fun refreshFail()

    fun loadMoreData(data: List<FeedBackItem>)

    fun loadMoreFail()
}

/*
 * Shows the user's followed accounts as a paged, pull-to-refresh list where each row can open a
 * profile or toggle a follow. The activity owns the page counter and asks FollowsPresenter for a
 * page. Rows come back through loadDataComplete, which fills FollowsAdapter. When a follow toggle
 * succeeds, the list reloads from page one and a RefreshFollowsDynamicLikeEvent is posted on the
 * default EventBus.
 */
package com.ixvera.xiangdeng.fitness.mine.follows

import android.os.Bundle
import android.view.View

import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.event.RefreshFollowsDynamicLikeEvent
import com.ixvera.xiangdeng.fitness.mine.Follows
import com.ixvera.xiangdeng.fitness.mine.R
import com.ixvera.xiangdeng.fitness.mine.databinding.ActivityFollowsOrFansBinding
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import org.greenrobot.eventbus.EventBus

class FollowsActivity : BaseActivity<ActivityFollowsOrFansBinding>(), FollowsPresenter.CallBack {

    /**
     * Last page requested. loadDataComplete reads it to choose between replacing and appending the
     * rows, so it must be set before each loadData call.
     */
    private var page: Int = 1

    private val mAdapter: FollowsAdapter by lazy { FollowsAdapter(binding.rvContent) }
    private val mPresenter: FollowsPresenter by lazy { FollowsPresenter(this, this) }

    override fun initViewsAndEvents() {
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val follows: Follows = adapter.getItem(position) as Follows
            when (view.id) {
                R.id.iv_user_logo -> {
                    val bundle: Bundle = Bundle()
                    bundle.putString("id", follows.id.toString())
                    // The profile screen gets the user id as a string under the key "id".
                    routeActivity("/mine/TaProfileActivity", bundle)
                }
                R.id.tv_follows -> {
                    // The list is not changed here; it is reloaded in submitFollowsComplete once
                    // the server confirms.
                    mPresenter.follows(follows.id)
                }
            }
        }

        binding.srlRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                mPresenter.loadData(page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Raised before the request and lowered again in loadDataComplete if the page
                // comes back empty.
                page++
                mPresenter.loadData(page)
            }
        })

        mPresenter.loadData(page)
    }

    override fun onClickEvent(view: View) {
    }

    /**
     * Called on success, server error and network failure alike; a null list counts as an empty
     * page.
     */
    override fun loadDataComplete(datas: MutableList<Follows>?, total: Int?) {
        val allDatas = mutableListOf<Follows>()
        if (datas != null) {
            for (data in datas) {
                allDatas.add(data)
            }
        }

        if (page == 1) {
            mAdapter.setList(allDatas)
        } else {
            // A later page is appended after the rows already shown.
            mAdapter.addData(mAdapter.itemCount, allDatas)
        }
        if (allDatas.size > 0) {
            if (page == 1) {
                binding.srlRefresh.finishRefresh()
            } else {
                binding.srlRefresh.finishLoadMore()
            }
        } else {
            if (page == 1) {
                binding.srlRefresh.finishRefreshWithNoMoreData()
            } else {
                binding.srlRefresh.finishLoadMoreWithNoMoreData()
            }
            // An empty page steps the counter back. For example, a load-more that asks for page 3
            // and gets nothing returns the counter to 2, so the next load-more asks for 3 again.
            page--
        }
        //没有数据的时候
        val isShowNoData: Boolean = mAdapter.itemCount <= 0
        // The empty state follows the adapter's row count, not this response, so an empty later
        // page keeps the earlier rows visible.
        binding.tvNoData.visibility = if (isShowNoData) View.VISIBLE else View.GONE
        binding.rvContent.visibility = if (isShowNoData) View.GONE else View.VISIBLE

        // The count appears only when the server sent a positive total; a total of 12 gives
        // 关注(12), while null or 0 gives plain 关注.
        binding.topTitle.centerTitle.text = if (total != null && total > 0) "关注($total)" else "关注"
        binding.topTitle.rlBack.setOnClickListener {
            finish()
        }
    }

    override fun submitFollowsComplete(isComplete: Boolean) {
        if (isComplete) {
            // Reload from the first page so the toggled row shows its new status.
            page = 1
            mPresenter.loadData(page)
            EventBus.getDefault().post(RefreshFollowsDynamicLikeEvent())
        }
    }
}

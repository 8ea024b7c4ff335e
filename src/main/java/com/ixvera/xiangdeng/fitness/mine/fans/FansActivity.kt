/*
 * Shows the current user's followers as a paged list with pull-to-refresh and load-more, and lets
 * a row open that user's profile or send a follow request. Page loads go through FansPresenter,
 * which calls back into loadDataComplete. The shared page counter decides whether a result
 * replaces the list or is appended to it. A successful follow action goes back to page 1, reloads,
 * and posts an event on the default EventBus.
 */
package com.ixvera.xiangdeng.fitness.mine.fans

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

// 粉丝列表界面
class FansActivity : BaseActivity<ActivityFollowsOrFansBinding>(), FansPresenter.CallBack {

    /*** 数据加载Presenter ***/
    private val mPresenter: FansPresenter by lazy {
        FansPresenter(
            this,
            this
        )
    }

    /*** 数据适配器 ***/
    private val mAdapter: FansAdapter by lazy {
        // Building the adapter also attaches it to rvContent and sets its layout manager, so the
        // first access wires up the list.
        FansAdapter(binding.rvContent)
    }

    /*** 页数 ***/
    private var page = 1

    override fun onClickEvent(view: View?) {}

    override fun initViewsAndEvents() {
        // Listeners are set before the first request for page 1 is sent.
        initAdapter()
        initSmartRefreshLayout()
        binding.topTitle.rlBack.setOnClickListener { finish() }
        mPresenter.loadData(page)
    }

    /**
     * 初始化列表适配器
     */
    private fun initAdapter() {
        // Only child ids registered in FansAdapter reach this listener. R.id.root is registered
        // but has no branch here, so tapping the row root does nothing.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            var item = adapter.getItem(position) as Follows
            when (view.id) {
                R.id.iv_user_logo -> {
                    var bundle = Bundle()
                    bundle.putString("id", item.id.toString())
                    routeActivity("/mine/TaProfileActivity", bundle)
                }
                R.id.tv_follows -> {
                    mPresenter.follows(item.id)
                }
            }
        }
    }

    /**
     * 初始化下拉刷新
     */
    private fun initSmartRefreshLayout() {
        binding.srlRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                mPresenter.loadData(page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is incremented before the request is sent. If that page comes back
                // empty, loadDataComplete decrements it, so the next load-more asks for the same
                // page again.
                page++
                mPresenter.loadData(page)
            }
        })
    }

    override fun loadDataComplete(datas: List<Follows>?, total: Int?) {
        var mList = ArrayList<Follows>()

        datas?.let {
            for (follows in it) {
                mList.add(follows)
            }
        }

        // Page 1 replaces the whole list, and later pages are appended after the current last
        // item.
        if (page == 1) {
            mAdapter.setList(mList)
        } else {
            mAdapter.addData(mAdapter.itemCount, mList)
        }

        if (mList.isNotEmpty()) {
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
            // For example, if page 3 returns no rows, the footer is marked as having no more data
            // and page drops back to 2.
            page--
        }

        // Visibility depends on the adapter's total item count, not on this page alone, so an
        // empty later page keeps the earlier rows on screen.
        val isNotEmpty = mAdapter.itemCount > 0
        binding.tvNoData.visibility = if (isNotEmpty) View.GONE else View.VISIBLE
        binding.rvContent.visibility = if (isNotEmpty) View.VISIBLE else View.GONE

        // With total 12 the title reads 粉丝(12). A null or zero total, including the null sent on
        // failure, shows the title without a count.
        binding.topTitle.centerTitle.text = if (total != null && total > 0) "粉丝($total)" else "粉丝"
    }

    /**
     * The list reloads only when the presenter reports success, so each row's follow state is
     * refreshed from the server.
     */
    override fun submitFollowsComplete(isComplete: Boolean) {
        if (isComplete) {
            page = 1
            mPresenter.loadData(page)

            EventBus.getDefault().post(RefreshFollowsDynamicLikeEvent())
        }
    }
}

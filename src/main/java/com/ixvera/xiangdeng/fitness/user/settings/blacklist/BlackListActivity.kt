/*
 * Shows the user's block list as a paged, pull-to-refresh list and lets the user unblock an entry.
 * The activity keeps the current page number, asks BlackListPresenter for data and receives
 * results back through its CallBack methods. Refresh resets the page to 1 and replaces the list,
 * while load-more advances the page and appends to it. An unblock tap sends a delete request, and
 * the row is removed only after the presenter reports success.
 */
package com.ixvera.xiangdeng.fitness.user.settings.blacklist

import android.view.View
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.user.settings.bean.BlackListBean
import com.ixvera.xiangdeng.fitness.user.settings.databinding.ActivityBlackListBinding
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class BlackListActivity : BaseActivity<ActivityBlackListBinding>(), BlackListPresenter.CallBack {

    /**
     * Building the adapter attaches it and a layout manager to rvContent, so the first access
     * needs binding to be ready.
     */
    private val mAdapter by lazy { BlackListAdapter(binding.rvContent) }
    /**
     * The activity serves as both the request context and the callback that receives results.
     */
    private val mPresenter by lazy { BlackListPresenter(this, this) }

    /**
     * Page numbers start at 1 and are sent as pageNum, so page 1 means "replace the list".
     */
    private var page = 1

    override fun initViewsAndEvents() {
        initTitle("黑名单")

        binding.srlRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                mPresenter.loadData(page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                mPresenter.loadData(page)
            }
        })

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.data[position] as BlackListBean
            // The record id goes into the delete request, and blockUserId is passed back so
            // removeComplete can find the row.
            mPresenter.blackUser(bean.id.toString(), bean.blockUserId.toString())
        }

        mPresenter.loadData(page)
    }

    /**
     * This also runs on a failed request, with null, so the refresh or load-more spinner always
     * stops.
     */
    override fun loadDataComplete(datas: List<BlackListBean>?) {
        val lst = mutableListOf<BlackListBean>()
        datas?.forEach {
            lst.add(it)
        }

        // The same page check chooses how the list is updated and which spinner to finish.
        if (page == 1) {
            mAdapter.setList(lst)
        } else {
            mAdapter.addData(lst)
        }

        if (lst.size > 0) {
            if (page == 1)
                binding.srlRefresh.finishRefresh()
            else
                binding.srlRefresh.finishLoadMore()

        } else {
            // When a page comes back empty, the refresh layout is told there is no more data, so
            // load-more stops triggering.
            if (page == 1)
                binding.srlRefresh.finishRefreshWithNoMoreData()
            else
                binding.srlRefresh.finishLoadMoreWithNoMoreData()
            // Steps the page back after an empty result. For example, if page 3 comes back empty,
            // page becomes 2 and the next load-more asks for 3 again.
            page--
        }

        // The check uses the adapter's total row count, so an empty later page still leaves
        // earlier rows visible.
        val noData = mAdapter.itemCount <= 0

        binding.tvNoData.visibility = if (noData) View.VISIBLE else View.GONE
        binding.rvContent.visibility = if (noData) View.GONE else View.VISIBLE
    }

    override fun removeComplete(data: Boolean, userId: String) {
        // A removed user leaves the list at once.
        if (!data) return
        // Rows are matched by blockUserId as a string, and only the first match is removed. If
        // there is no match, the index is -1 and the list stays as it is.
        val index = mAdapter.data.indexOfFirst { it.blockUserId.toString() == userId }
        if (index >= 0) mAdapter.removeAt(index)
        val noData = mAdapter.itemCount <= 0
        binding.tvNoData.visibility = if (noData) View.VISIBLE else View.GONE
        binding.rvContent.visibility = if (noData) View.GONE else View.VISIBLE
    }


    override fun onClickEvent(view: View) {}


}

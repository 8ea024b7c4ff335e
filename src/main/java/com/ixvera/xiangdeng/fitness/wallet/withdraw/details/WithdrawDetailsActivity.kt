/*
 * Shows a paged list of the user's withdraw records, optionally filtered by a date range picked in
 * a calendar dialog. The activity holds the current page and the date bounds. Every load (first
 * open, filter, pull-to-refresh or load-more) goes through the presenter with these values.
 * loadDataComplete then uses page to decide whether to replace or append the adapter list. A page
 * that comes back empty ends the refresh or load-more with no more data and steps page back.
 */
package com.ixvera.xiangdeng.fitness.wallet.withdraw.details

import android.view.View

import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.dialog.CalendarScreenDialog
import com.ixvera.xiangdeng.fitness.wallet.R
import com.ixvera.xiangdeng.fitness.wallet.WithdrawRecord
import com.ixvera.xiangdeng.fitness.wallet.databinding.ActivityWithdrawDetailsBinding
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class WithdrawDetailsActivity : BaseActivity<ActivityWithdrawDetailsBinding>(),
        WithdrawDetailsPresenter.CallBack {
    /**
     * One-based page number. It is set back to 1 before a fresh load and incremented before a
     * load-more.
     */
    private var page = 1
    private val mAdapter: WithdrawDetailsAdapter by lazy {
        WithdrawDetailsAdapter(binding.rvContent)
    }
    /**
     * Date bounds from the calendar dialog. They stay null until a range is chosen, which leaves
     * the filter out of the request.
     */
    private var start_data: String? = null
    private var end_data: String? = null
    private val mPresenter: WithdrawDetailsPresenter by lazy {
        WithdrawDetailsPresenter(this@WithdrawDetailsActivity, this@WithdrawDetailsActivity)
    }

    override fun onClickEvent(view: View) {

    }

    override fun initViewsAndEvents() {
        initTitle("提现明细")
        binding.topTitle.viewLine.visibility = View.GONE
        binding.topTitle.ivRight.visibility = View.VISIBLE
        binding.topTitle.ivRight.setImageResource(R.mipmap.icon_wallet_time_choise)
        binding.topTitle.ivRight.setOnClickListener{
            // 日期筛选
            val dialog = CalendarScreenDialog(mActivity!!)
            dialog.setOnCalendarListener(object : CalendarScreenDialog.setOnCalendarListener {
                override fun OnCalendarListener(left_date: String?, right_date: String?) {
                    // Resetting page to 1 makes the result replace the list instead of being
                    // appended to the previous range's records.
                    page = 1
                    start_data = left_date
                    end_data = right_date
                    mPresenter.loadData(start_data, end_data, page)
                }
            })
            dialog.show()
        }
        binding.srlRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                mPresenter.loadData(start_data, end_data, page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // page is raised before the request. If the response is empty, loadDataComplete
                // lowers it again so the next load-more asks for the same page.
                page++
                mPresenter.loadData(start_data, end_data, page)
            }
        })
        mPresenter.loadData(start_data, end_data, page)
    }










    /**
     * Null input is treated as an empty list. Example: on page 3, an empty or failed response
     * calls finishLoadMoreWithNoMoreData and sets page back to 2. On page 1 it clears the list and
     * ends the refresh with no more data.
     */
    override fun loadDataComplete(datas: List<WithdrawRecord>?) {
        val list: MutableList<WithdrawRecord> = ArrayList()
        if (datas != null) {
            for (details in datas) {
                list.add(details)
            }
        }
        if (page == 1) {
            mAdapter.setList(list)
        } else {
            mAdapter.addData(mAdapter.itemCount, list)
        }
        if (list.size > 0) {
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
            page--
        }
        // Visibility follows the adapter's total item count, not this page alone, so an empty
        // later page keeps the earlier rows on screen.
        val noData = if (mAdapter.itemCount > 0) View.GONE else View.VISIBLE
        binding.tvNoData.visibility = noData
        binding.rvContent.visibility = if (noData == View.VISIBLE) View.GONE else View.VISIBLE
    }
}

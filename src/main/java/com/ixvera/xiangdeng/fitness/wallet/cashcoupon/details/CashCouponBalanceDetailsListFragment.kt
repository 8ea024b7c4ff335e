/*
 * Shows one tab of cash coupon records as a paged list with pull-to-refresh and load-more.
 * Requests go out through CashCouponBalanceDetailsListPresenter with the tab's type, the current
 * page and an optional date range. Replies come back in loadDataComplete, which replaces the list
 * or appends to it depending on page. The date range is kept in startDate and endDate.
 */
package com.ixvera.xiangdeng.fitness.wallet.cashcoupon.details

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.ixvera.base.baseapp.AppManager
import com.ixvera.xiangdeng.fitness.base.BaseFragment
import com.ixvera.xiangdeng.fitness.wallet.WalletRecord
import com.ixvera.xiangdeng.fitness.wallet.cashcoupon.CashCouponHomeListAdapter
import com.ixvera.xiangdeng.fitness.wallet.databinding.FragmentWalletDetailsListBinding
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class CashCouponBalanceDetailsListFragment(var type: String = "", var index: Int = 0) :
    BaseFragment<FragmentWalletDetailsListBinding>(),
    CashCouponBalanceDetailsListPresenter.CallBack {

    init {
        // Also kept in the arguments, which the system gives back to the page it recreates with
        // the no-argument constructor.
        val bundle = Bundle()
        bundle.putString("type", type)
        bundle.putInt("index", index)
        arguments = bundle
    }

    override fun onClickEvent(view: View?) {
    }

    override fun lazyInit(view: View?, savedInstanceState: Bundle?) {
    }

    /**
     * Built on first use with whatever activity AppManager reports as current at that moment,
     * rather than from this fragment's own activity reference.
     */
    private val mPresenter: CashCouponBalanceDetailsListPresenter by lazy {
        CashCouponBalanceDetailsListPresenter(
            AppManager.getAppManager()!!.currentActivity()!!,
            this
        )
    }
    /**
     * 1-based page number of the last request. Load-more increments it before querying, and an
     * empty reply steps it back.
     */
    private var page = 1
    private var startDate = ""
    private var endDate = ""
    private val mAdapter: CashCouponHomeListAdapter by lazy {
        CashCouponHomeListAdapter(binding.rvContent)
    }

    override fun initViewsAndEvents(view: View?, savedInstanceState: Bundle?) {
        arguments?.let {
            type = it.getString("type", "")
            index = it.getInt("index")
        }
        binding.srlRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                createSearch()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                createSearch()
            }

        })
        createSearch()
    }

    /**
     * Date filters are kept for later requests, so pull-to-refresh and load-more query with the
     * same range.
     */
    fun refresh(start_date: String, end_date: String) {
        page = 1
        startDate = start_date
        endDate = end_date
        val params = HashMap<String, Any>()
        params["pageNum"] = 1
        params["type"] = type
        // Only the bounds that were given are sent. A date d is widened to d 00:00:00 and d
        // 23:59:59, so both end days are included whole.
        if (!TextUtils.isEmpty(start_date))
            params["createBeginTime"] = start_date + " 00:00:00"
        if (!TextUtils.isEmpty(end_date))
            params["createEndTime"] = end_date + " 23:59:59"
        mPresenter.loadData(params)
    }


    fun createSearch() {
        val params = HashMap<String, Any>()
        params["pageNum"] = 1
        params["type"] = type
        params["pageNum"] = page
        params["pageSize"] = 10
        if (!TextUtils.isEmpty(startDate))
            params["createBeginTime"] = startDate + " 00:00:00"
        if (!TextUtils.isEmpty(endDate))
            params["createEndTime"] = endDate + " 23:59:59"
        mPresenter.loadData(params)
    }

    override fun loadDataComplete(datas: List<WalletRecord>?) {
        // Results that arrive while the fragment has no view are dropped, and the list and refresh
        // indicator stay as they were.
        if (view == null) {
            return
        }
        // A null list from a failed request is handled the same as an empty one.
        val data = ArrayList<WalletRecord>()
        if (datas != null)
            for (record in datas) {
                record.recordType = index
                data.add(record)
            }
        // Page 1 replaces the whole list, and later pages append at the end.
        if (page == 1) {
            mAdapter.setList(data)
        } else {
            mAdapter.addData(mAdapter.itemCount, data)
        }
        if (data.size > 0) {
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
            // An empty page is given back, so the next load-more asks for it again. For example,
            // an empty reply to page 3 leaves page at 2. An empty first page leaves page at 0, so
            // a later load-more asks for page 1 and replaces the list.
            page--
        }
        // The empty-state text is shown only when the adapter holds nothing after any appending
        // above.
        val noData = mAdapter.itemCount <= 0
        binding.tvNoData.visibility = if (noData) View.VISIBLE else View.GONE
        binding.rvContent.visibility = if (noData) View.GONE else View.VISIBLE
    }
}

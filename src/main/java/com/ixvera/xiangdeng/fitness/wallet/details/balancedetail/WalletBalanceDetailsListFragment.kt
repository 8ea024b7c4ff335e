/*
 * Lists balance records for one direction and one index, ten per page, inside a refresh and
 * load-more layout. Pull-to-refresh resets page to 1 and load-more advances it, both going through
 * createSearch. refresh stores a date range that later requests keep using. loadDataComplete
 * replaces the list on page 1 and appends on later pages, rolls page back when nothing arrives,
 * and toggles the empty view.
 */
package com.ixvera.xiangdeng.fitness.wallet.details.balancedetail

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.ixvera.base.baseapp.AppManager
import com.ixvera.xiangdeng.fitness.base.BaseFragment
import com.ixvera.xiangdeng.fitness.wallet.WalletHomeListAdapter
import com.ixvera.xiangdeng.fitness.wallet.WalletRecord
import com.ixvera.xiangdeng.fitness.wallet.databinding.FragmentWalletDetailsListBinding
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class WalletBalanceDetailsListFragment(var type: String = "", var index: Int = 0) : BaseFragment<FragmentWalletDetailsListBinding>(), WalletBalanceDetailsListPresenter.CallBack {

    init {
        // Also kept in the arguments, which the system gives back to the page it recreates with
        // the no-argument constructor.
        val bundle = Bundle()
        bundle.putString("type", type)
        bundle.putInt("index", index)
        arguments = bundle
    }
    /**
     * Built from the activity that AppManager reports as current when the presenter is first used.
     */
    private val mPresenter: WalletBalanceDetailsListPresenter by lazy {
        WalletBalanceDetailsListPresenter(AppManager.getAppManager()!!.currentActivity()!!, this)
    }

    /**
     * The 1-based page of the last request, stepped back when a page comes back empty or arrives
     * while hidden.
     */
    private var page = 1
    private var startTime: String? = null
    private var endTime: String? = null
    private val mAdapter: WalletHomeListAdapter by lazy {
        WalletHomeListAdapter(binding.rvContent)
    }
    override fun initViewsAndEvents(rootView: View?, savedInstanceState: Bundle?) {
        // Restores type and index from the arguments, which the init block fills.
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
                page += 1
                createSearch()
            }

        })
        createSearch()
    }
    /**
     * Called from the activity's date filter. It saves the range so that later pages and refreshes
     * keep the same filter, then requests page 1. Unlike createSearch, this request sends no
     * pageSize.
     */
    fun refresh(start:String?,end:String?) {
        page = 1
        startTime = start
        endTime = end
        val map = HashMap<String, Any>()
        map["pageNum"] = 1
        map["direction"] = type
        if (!TextUtils.isEmpty(start)) {
            // A day D becomes "D 00:00:00" and an end day E becomes "E 23:59:59", so both chosen
            // days are fully included.
            map["createBeginTime"] = start + " 00:00:00"
        }
        if (!TextUtils.isEmpty(end)) {
            map["createEndTime"] = end + " 23:59:59"
        }
        mPresenter.loadData(index, map)
    }
    fun createSearch() {
        val map = HashMap<String, Any>()
        map["pageNum"] = 1
        map["direction"] = type
        // Replaces the 1 set two lines above with the current page.
        map["pageNum"] = page
        map["pageSize"] = 10
        if (!TextUtils.isEmpty(startTime)) {
            map["createBeginTime"] = startTime + " 00:00:00"
        }
        if (!TextUtils.isEmpty(endTime)) {
            map["createEndTime"] = endTime + " 23:59:59"
        }
        mPresenter.loadData(index, map)
    }

    override fun loadDataComplete(datas: List<WalletRecord>?) {
        // While hidden, the result is dropped and the list is left unchanged. A load-more moves
        // page back so that the same page is asked for again, and the spinner is stopped if the
        // view exists.
        if (!isVisible) {
            if (page > 1) {
                page--
                if (view != null) binding.srlRefresh.finishLoadMore()
            } else if (view != null) {
                binding.srlRefresh.finishRefresh()
            }
            return
        }
        val list: MutableList<WalletRecord> = ArrayList()
        if (datas != null) {
            for (record in datas) {
                // Each record is tagged with the index of the list it came from.
                record.recordType=index
                list.add(record)
            }
        }
        if (page == 1) {
            mAdapter.setList(list)
        } else {
            mAdapter.addData(mAdapter.getItemCount(), list)
        }
        if (list.size > 0) {
            if (page == 1) {
                binding.srlRefresh.finishRefresh()
            } else {
                binding.srlRefresh.finishLoadMore()
            }
        } else {
            // Empty result: the layout is told that no more data is left and page steps back. For
            // example, an empty page 3 leaves page at 2, so the next load-more asks for page 3
            // again. An empty page 1 leaves page at 0, and a load-more then asks for page 1.
            if (page == 1) {
                binding.srlRefresh.finishRefreshWithNoMoreData()
            } else {
                binding.srlRefresh.finishLoadMoreWithNoMoreData()
            }
            page--
        }
        // 无数据时显示空视图
        val noData = mAdapter.itemCount <= 0
        binding.tvNoData.visibility = if (noData) View.VISIBLE else View.GONE
        binding.rvContent.visibility = if (noData) View.GONE else View.VISIBLE
    }

    override fun lazyInit(rootView: View?, savedInstanceState: Bundle?) {

    }


    override fun onClickEvent(view: View?) {
    }

}

/*
 * Loads one tab of wallet or points records page by page through WalletDetailsListPresenter and
 * shows them in WalletDetailsListAdapter. The filter value type is sent as the type parameter in
 * points mode and as direction otherwise. Pull-to-refresh, load-more and the activity's refresh
 * each build a request map and call loadData. loadDataComplete then replaces or appends rows
 * according to page and settles the refresh layout. The fields page, startDate and endDate are
 * shared across these calls.
 */
package com.ixvera.xiangdeng.fitness.wallet.details

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.ixvera.base.baseapp.AppManager
import com.ixvera.xiangdeng.fitness.base.BaseFragment
import com.ixvera.xiangdeng.fitness.wallet.WalletRecord
import com.ixvera.xiangdeng.fitness.wallet.databinding.FragmentWalletDetailsListBinding
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * @desc  账单明细
 */
class WalletDetailsListFragment(var type: String = "",var index:Int = 0) : BaseFragment<FragmentWalletDetailsListBinding>(), WalletDetailsListPresenter.CallBack {

    init {
        // Also kept in the arguments, which the system gives back to the page it recreates with
        // the no-argument constructor.
        val bundle = Bundle()
        bundle.putString("type", type)
        bundle.putInt("index", index)
        arguments = bundle
    }

    /**
     * Created lazily on first use, with whatever activity AppManager reports as current at that
     * moment.
     */
    private val mPresenter by lazy { WalletDetailsListPresenter(AppManager.appManager!!.currentActivity()!!, this) }
    private var page: Int = 1
    private var startDate: String = ""
    private var endDate: String = ""
    private val mAdapter by lazy { WalletDetailsListAdapter(binding.rvContent,index) }

    override fun initViewsAndEvents(view: View?, savedInstanceState: Bundle?) {
        arguments?.let {
            // Argument values take precedence over the constructor values before the first load.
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
    override fun lazyInit(view: View?, savedInstanceState: Bundle?) {

    }
    /**
     * Resets to page 1 and stores the range, so later pull-to-refresh and load-more calls reuse
     * it.
     */
    fun refresh(start: String, end: String) {
        page = 1
        startDate = start
        endDate = end
        val params: MutableMap<String, Any> = HashMap()
        params["pageNum"] = page
        if(index==1)
            params["type"] = type
        else
            params["direction"] = type
        // A day string D becomes "D 00:00:00" at the start and "D 23:59:59" at the end, so both
        // boundary days are covered in full.
        if (!TextUtils.isEmpty(start)) {
            params["createBeginTime"] = "$start 00:00:00"
        }
        if (!TextUtils.isEmpty(end)) {
            params["createEndTime"] = "$end 23:59:59"
        }

        mPresenter.loadData(index,params)
    }

    fun createSearch() {
        val params: MutableMap<String, Any> = HashMap()
        if(index==1)
            params["type"] = type
        else
            params["direction"] = type
        params["pageNum"] = page
        params["pageSize"] = 10
        if (!TextUtils.isEmpty(startDate)) {
            params["createBeginTime"] = "$startDate 00:00:00"
        }
        if (!TextUtils.isEmpty(endDate)) {
            params["createEndTime"] = "$endDate 23:59:59"
        }
        mPresenter.loadData(index,params)
    }

    override fun loadDataComplete(datas: List<WalletRecord>?) {
        // Results that arrive while this page has no view are discarded.
        if (view == null) return
        val list = ArrayList<WalletRecord>()
        // Each record is tagged with this page's mode through recordType before display. Null
        // input is treated as an empty page.
        if(datas!=null) for (data in datas){
            val item = data
            item.recordType = index
            list.add(item)
        }
        // Page 1 replaces the list; later pages are appended after the current last row.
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
            // An empty result rolls page back. For example, an empty page 3 leaves page at 2, so
            // the next load-more asks for page 3 again.
            page--
        }
        // The no-data text shows only when the adapter holds no rows at all, so an empty later
        // page keeps earlier rows visible.
        val showNoData = mAdapter.itemCount <= 0
        binding.tvNoData.visibility = if (showNoData) View.VISIBLE else View.GONE
        binding.rvContent.visibility = if (showNoData) View.GONE else View.VISIBLE
    }

    override fun onClickEvent(view: View?) {

    }

}

/*
 * Runs a paged goods search with pull-to-refresh, load-more and three sort buttons. Each user
 * action sets page and mSortType and then calls createSearch, which builds the query map and
 * passes it to SearchGoodsPresenter. The presenter answers through loadGoodsComplete, which
 * replaces or appends rows based on page, ends the refresh or load-more state, and switches
 * between the list and the no-data view. Because page is shared by every path, each new query sets
 * it back to 1 before searching.
 */
package com.ixvera.xiangdeng.fitness.home.search.goods

import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.ixvera.base.baseapp.AppManager
import com.ixvera.xiangdeng.fitness.base.BaseFragment
import com.ixvera.xiangdeng.fitness.home.R
import com.ixvera.xiangdeng.fitness.home.SearchGoods
import com.ixvera.xiangdeng.fitness.home.databinding.FragmentSearchGoodsBinding
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * keyWord can be set here or changed later through refresh.
 */
class SearchGoodsFragment(var keyWord: String? = null) :
    BaseFragment<FragmentSearchGoodsBinding>(), SearchGoodsPresenter.CallBack {

    /**
     * This is lazy, so it must be first read after binding exists. Creating it also attaches it to
     * rvContent.
     */
    private val mAdapter by lazy { SearchGoodsAdapter(binding!!.rvContent) }

    /**
     * On first use, the presenter is bound to AppManager's current activity. The !! throws if
     * there is no current activity.
     */
    private val mPresenter by lazy { SearchGoodsPresenter(AppManager.getAppManager()!!.currentActivity()!!, this) }
    /**
     * page starts at 1. An empty page makes loadGoodsComplete step it back. For example, if page 3
     * is empty, page goes back to 2, and the next load-more asks for 3 again.
     */
    private var page = 1
    /**
     * Sort codes: 1 is total, 2 is sales, and 3 and 4 are the two price directions that updateView
     * shows with the up and down icons.
     */
    private var mSortType: Int = 1

    override fun initViewsAndEvents(view: View, savedInstanceState: Bundle?) {
        clicks()
        // The first request goes out at once with page 1 and sort code 1.
        createSearch()
    }

    private fun clicks() {
        binding!!.srlRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                createSearch()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // page is raised before the request. loadGoodsComplete undoes this if the page
                // comes back empty.
                page ++
                createSearch()
            }

        })
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            val bundle = Bundle()
            // The tapped item's id is passed to the detail route as a string under "id".
            bundle.putString("id", item.id.toString())
            routeActivity("/shopping/VoucherGoodsDetailsActivity",bundle)
        }
        binding!!.tvTotal.setOnClickListener {
            mSortType = 1
            page = 1
            createSearch()
            updateView()
        }
        binding!!.tvSells.setOnClickListener {
            mSortType = 2
            page = 1
            createSearch()
            updateView()
        }
        binding!!.tvPrice.setOnClickListener {
            // A price tap switches 3 to 4 and 4 to 3, and any other code becomes 3. From total
            // (1), the first tap gives 3 and the second gives 4.
            mSortType = if (mSortType == 3) 4 else 3
            page = 1
            createSearch()
            updateView()
        }
    }

    override fun loadGoodsComplete(datas: List<SearchGoods>?) {
        // If the fragment is hidden, the result is dropped and the refresh layout is not finished.
        if (!isVisible) {
            return;
        }
        // A null list, including the one the presenter sends on failure, becomes an empty list
        // here.
        var result = mutableListOf<SearchGoods>()
        datas?.apply {
            for (info in datas) {
                result.add(info)
            }
        }
        // Page 1 replaces the list, and later pages are appended after the current last row.
        if (page == 1) {
            mAdapter.setList(result)
        } else {
            mAdapter.addData(mAdapter.itemCount, result)
        }
        if (result.size > 0) {
            if (page == 1) {
                binding!!.srlRefresh.finishRefresh()
            } else {
                binding!!.srlRefresh.finishLoadMore()
            }
        } else {
            if (page == 1) {
                binding!!.srlRefresh.finishRefreshWithNoMoreData()
            } else {
                binding!!.srlRefresh.finishLoadMoreWithNoMoreData()
            }
            // After an empty page the layout shows no more data, and page steps back to the last
            // page that was loaded.
            page--
        }
        // Empty means the adapter holds no rows at all. So an empty later page still leaves the
        // earlier rows showing.
        val empty = mAdapter.itemCount <= 0
        binding!!.rvContent.visibility = if (empty) View.GONE else View.VISIBLE
        binding!!.tvNoData.visibility = if (empty) View.VISIBLE else View.GONE
    }

    fun refresh(keyWords: String?) {
        keyWord = keyWords
        page = 1
        createSearch()
    }

    private fun createSearch() {
        val map = HashMap<String, Any?>()
        // goodsName is sent only for a non-empty keyword. The page size is fixed at 10.
        if (!TextUtils.isEmpty(keyWord)) {
            map["goodsName"] = keyWord ?: ""
        }
        map["pageNum"] = page
        map["pageSize"] = 10
        if(mSortType != -1){
            map["sortType"] = mSortType
        }
        mPresenter.loadGoods(map)
    }

    private fun updateView() {
        // All three labels, and the price icon, are first set back to normal so that only the
        // chosen sort is bold.
        binding!!.tvTotal.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        binding!!.tvSells.setTypeface((Typeface.defaultFromStyle(Typeface.NORMAL)))
        binding!!.tvPrice.setTypeface((Typeface.defaultFromStyle(Typeface.NORMAL)))
        binding!!.tvPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.icon_search_price, 0)
        when (mSortType) {
            1 -> binding!!.tvTotal.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            2 -> binding!!.tvSells.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            3 -> {
                binding!!.tvPrice.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                binding!!.tvPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.icon_search_price_up, 0)
            }
            4 -> {
                binding!!.tvPrice.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                binding!!.tvPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.icon_search_price_down, 0)
            }
        }
    }

    override fun lazyInit(view: View, savedInstanceState: Bundle?) {
    }

    override fun onClickEvent(view: View) {
    }

}

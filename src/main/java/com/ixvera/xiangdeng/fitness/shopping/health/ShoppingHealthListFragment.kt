/*
 * Shows a paged, pull-to-refresh list of goods for one category and type, and opens a details page
 * when an item child is tapped. initViewsAndEvents reads the constructor values back from the
 * arguments, wires refresh and load-more to the presenter through the shared page counter, and
 * starts the first load. Results come back through loadGoodsComplete, which replaces or appends
 * rows and rolls the page counter back when a request fails or returns nothing. refresh starts
 * over at page 1 with new keywords.
 */
package com.ixvera.xiangdeng.fitness.shopping.health

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ixvera.base.baseapp.AppManager
import com.ixvera.xiangdeng.fitness.base.BaseFragment
import com.ixvera.xiangdeng.fitness.shopping.ShoppingHomeGoods
import com.ixvera.xiangdeng.fitness.shopping.databinding.FragmentGoodsListBinding
import com.ixvera.xiangdeng.fitness.shopping.goods.details.score.ScoreGoodsDetailsActivity
import com.ixvera.xiangdeng.fitness.shopping.goods.details.voucher.VoucherGoodsDetailsActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class ShoppingHealthListFragment(var categoryId: String? = null,var type:Int = 0,var index:Int = 0) : BaseFragment<FragmentGoodsListBinding>(), ShoppingHealthGoodsListPresenter.CallBack {

    init {
        // Also kept in the arguments, which the system gives back to the page it recreates with
        // the no-argument constructor.
        val bundle = Bundle()
        bundle.putString("categoryId", categoryId)
        bundle.putInt("type", type)
        bundle.putInt("index", index)
        arguments = bundle
    }

    /**
     * Created on first use, inside initViewsAndEvents, so binding is first read once the view
     * exists.
     */
    private val mAdapter: ShoppingHealthGoodsAdapter by lazy {
        ShoppingHealthGoodsAdapter(binding.rvContent)
    }
    /**
     * The 1-based number of the last page requested. Load-more raises it before the request, and a
     * failed or empty result lowers it again. Example: if page 3 comes back empty, it drops to 2,
     * so the next load-more asks for page 3 again.
     */
    private var page = 1
    /**
     * Built with whichever activity AppManager reports on top at first use, not this fragment's
     * own mActivity.
     */
    private val mPresenter: ShoppingHealthGoodsListPresenter by lazy { ShoppingHealthGoodsListPresenter(AppManager.getAppManager()!!.currentActivity()!!, this) }
    private var keyWords: String? = null

    override fun lazyInit(view: View, savedInstanceState: Bundle?) {
    }

    override fun onClickEvent(view: View?) {
    }

    override fun initViewsAndEvents(view: View?, savedInstanceState: Bundle?) {
        arguments?.let {
            categoryId = it.getString("categoryId")
            type = it.getInt("type")
            index = it.getInt("index")
            // Holds a value only after refresh has stored keywords in the arguments; otherwise it
            // is null.
            keyWords = it.getString("keyWords")
        }
        mAdapter.setOnItemChildClickListener { adapter, _, position ->
            val goodsVo = mAdapter.getItem(position)
            // A type of 1 opens the score details page; every other type opens the voucher details
            // page.
            startActivity(Intent(mActivity, if (type==1){
                ScoreGoodsDetailsActivity::class.java
            }else{
                VoucherGoodsDetailsActivity::class.java
            }).apply {
                putExtra("id", goodsVo.id.toString())
            })
        }
        binding.srlRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                mPresenter.loadGoods(page,type, categoryId, keyWords)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page += 1
                mPresenter.loadGoods(page,type, categoryId, keyWords)
            }
        })

        // The overlay consumes every touch, so the list beneath it cannot be used while it is
        // visible.
        binding.flAvi.setOnTouchListener { v, event ->
            true
        }
        // Only the page at index 0 shows the loading overlay on its first load; other pages load
        // without it.
        if (index==0){
            binding.flAvi.visibility = View.VISIBLE
            binding.createAvi.show()
        }

        mPresenter.loadGoods(page,type, categoryId, keyWords)
    }

    override fun loadGoodsComplete(datas: List<ShoppingHomeGoods?>?) {
        // Results that arrive after the fragment's view is gone are dropped whole, including
        // hiding the overlay and finishing the refresh or load-more state.
        if (view == null) { return }
        binding.flAvi.visibility = View.GONE
        binding.createAvi.hide()
        // Null means the request failed. The refresh or load-more is finished as unsuccessful, and
        // a load-more undoes its page increment.
        if (datas == null) {
            if (page == 1) {
                binding.srlRefresh.finishRefresh(false)
            } else {
                binding.srlRefresh.finishLoadMore(false)
                page--
            }
            return
        }
        // Null entries are dropped, so only non-null goods reach the adapter.
        val allData: MutableList<ShoppingHomeGoods> = ArrayList()
        datas?.let {
            for (bean in it) {
                bean?.let { allData.add(it) }
            }
        }
        if (page == 1) {
            mAdapter.setList(allData)
        } else {
            // New rows go after the current last row.
            mAdapter.addData(mAdapter.itemCount, allData)
        }
        // An empty page marks the list as having no more data, and the page is stepped back, for
        // example from 4 to 3.
        if (allData.size > 0) {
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
        // Emptiness is judged on the adapter's whole contents, so an empty load-more page on a
        // non-empty list keeps the list visible.
        val dataEmpty = mAdapter.itemCount <= 0
        binding.rvContent.visibility = if (dataEmpty) View.GONE else View.VISIBLE
        binding.tvNoData.visibility = if (dataEmpty) View.VISIBLE else View.GONE

    }




    /**
     * Stored keywords are reused by later pull-to-refresh and load-more requests, and kept in the
     * arguments for a recreated page.
     */
    fun refresh(keyWords: String?) {
        this.keyWords = keyWords
        arguments?.putString("keyWords", keyWords)
        // Resetting to page 1 makes loadGoodsComplete replace the list rather than append to it.
        page = 1
        mPresenter.loadGoods(page,type, categoryId, keyWords)
    }
}

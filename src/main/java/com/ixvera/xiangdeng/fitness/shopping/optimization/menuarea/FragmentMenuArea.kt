/*
 * Shows a paged goods list with pull-to-refresh and load-more, and opens a detail screen when an
 * item is tapped. Each listener sets the shared page counter, then asks MenuAreaPresenter for that
 * page. The presenter's result comes back through loadGoodsComplete. That method reads the same
 * counter to choose between replacing and appending the list, and lowers it again when a page
 * comes back empty.
 */
package com.ixvera.xiangdeng.fitness.shopping.optimization.menuarea

import android.os.Bundle
import android.view.View
import com.ixvera.base.baseapp.AppManager
import com.ixvera.xiangdeng.fitness.base.BaseFragment
import com.ixvera.xiangdeng.fitness.shopping.ShoppingHomeGoods
import com.ixvera.xiangdeng.fitness.shopping.databinding.FragmentMenuAreaBinding
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class FragmentMenuArea : BaseFragment<FragmentMenuAreaBinding>(), MenuAreaPresenter.CallBack {

    private val mGoodsAdapter by lazy {
        MenuAreaGoodsAdapter(binding.rvContent)
    }

    private val mPresenter by lazy {
        // Uses AppManager's current activity instead of this fragment's own context; either !!
        // throws if no activity is tracked.
        MenuAreaPresenter(AppManager.appManager!!.currentActivity()!!, this)
    }

    /**
     * The page number is 1-based and is sent as pageNum; only this fragment changes it.
     */
    private var page = 1

    override fun initViewsAndEvents(view: View, savedInstanceState: Bundle?) {
        binding.srlRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                mPresenter.loadGoods(page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The counter rises before the request. If the page comes back empty,
                // loadGoodsComplete lowers it again, so page 3 returning nothing drops the counter
                // back to 2 and the next load-more asks for page 3 again.
                page += 1
                mPresenter.loadGoods(page)
            }
        })

        mGoodsAdapter.setOnItemChildClickListener { adapter, childView, position ->
            val data = mGoodsAdapter.getItem(position)
            val bundle = Bundle()
            // The detail route receives the goods id as a string under the key "id".
            bundle.putString("id", data.id.toString())
            routeActivity("/shopping/VoucherGoodsDetailsActivity", bundle)
        }

        mPresenter.loadGoods(page)
    }

    override fun loadGoodsComplete(datas: MutableList<ShoppingHomeGoods>?) {
        val data = arrayListOf<ShoppingHomeGoods>()
        // A null result, which the presenter sends on failure, is treated as an empty page.
        datas?.let { data.addAll(it) }

        // Page 1 replaces the whole list, so a failed refresh clears it; later pages are appended
        // at the end.
        if (page == 1) {
            mGoodsAdapter.setList(data)
        } else {
            mGoodsAdapter.addData(mGoodsAdapter.itemCount, data)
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
            page -= 1
        }

        // Uses the adapter's total count, so an empty later page keeps the items already loaded
        // visible.
        val isNoData = mGoodsAdapter.itemCount <= 0
        binding.rvContent.visibility = if (isNoData) View.GONE else View.VISIBLE
        binding.tvNoData.visibility = if (isNoData) View.VISIBLE else View.GONE
    }

    override fun onClickEvent(view: View) {
    }

    override fun lazyInit(view: View, savedInstanceState: Bundle?) {
    }

}

/*
 * Shows a paged, pull-to-refresh list of companies and opens a company's details on tap. Pulling
 * down resets to page 1 and pulling up advances the page. Both ask the presenter, which answers
 * asynchronously through loadGoodsComplete. That callback reads the shared page counter to decide
 * whether to replace or append rows and which refresh state to end.
 */
package com.ixvera.xiangdeng.fitness.shopping.company

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.ixvera.base.baseapp.AppManager
import com.ixvera.xiangdeng.fitness.base.BaseFragment
import com.ixvera.xiangdeng.fitness.shopping.CompanyGoods
import com.ixvera.xiangdeng.fitness.shopping.company.details.CompanyDetailsActivity
import com.ixvera.xiangdeng.fitness.shopping.databinding.FragmentCompanyBinding
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class CompanyFragment :
    BaseFragment<FragmentCompanyBinding>(),
    CompanyListPresenter.CallBack {

    private val mAdapter: CompanyAdapter by lazy { CompanyAdapter(binding.rvContent) }
    /**
     * Built on first use from whatever activity AppManager reports as current; the !! throws if
     * there is none.
     */
    private val mPresenter: CompanyListPresenter by lazy {
        CompanyListPresenter(
            AppManager.getAppManager()!!.currentActivity()!!,
            this@CompanyFragment
        )
    }
    /**
     * Number of the page last requested, read again when the reply arrives to interpret it.
     */
    private var page: Int = 1

    override fun initViewsAndEvents(view: View, savedInstanceState: Bundle?) {
        binding.srlRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                mPresenter.loadGoods(page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                mPresenter.loadGoods(page)
            }
        })

        mPresenter.loadGoods(page)

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            val intent = Intent(mActivity, CompanyDetailsActivity::class.java)
            intent.putExtra("id", item.id.toString())
            startActivity(intent)
        }
    }

    override fun lazyInit(view: View, savedInstanceState: Bundle?) {
    }

    override fun onClickEvent(view: View) {
    }

    override fun loadGoodsComplete(datas: List<CompanyGoods>?) {
        val listData = mutableListOf<CompanyGoods>()
        datas?.forEach {
            listData.add(it)
        }

        // Page 1 replaces all rows, while later pages append after the current last row; for
        // example, a third page of 10 records after 20 existing rows lands at positions 20 to 29.
        if (page == 1) {
            mAdapter.setList(listData)
        } else {
            mAdapter.addData(mAdapter.itemCount, listData)
        }

        if (listData.size > 0) {
            if (page == 1) {
                binding.srlRefresh.finishRefresh()
            } else {
                binding.srlRefresh.finishLoadMore()
            }
        } else {
            // The presenter sends a null list on failure, and it counts as empty here, so a failed
            // load also ends with the no-more-data state.
            if (page == 1) {
                binding.srlRefresh.finishRefreshWithNoMoreData()
            } else {
                binding.srlRefresh.finishLoadMoreWithNoMoreData()
            }
            // nothing loaded for this page, so step back to the last loaded one
            page--
        }

        // The empty state depends on the total rows kept, not on this page, so an empty later page
        // still leaves earlier rows visible.
        val noData = mAdapter.itemCount == 0
        binding.rvContent.visibility = if (noData) View.GONE else View.VISIBLE
        binding.tvNoData.visibility = if (noData) View.VISIBLE else View.GONE
    }
}

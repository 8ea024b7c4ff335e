/*
 * Shows a refreshable list of logistics companies and returns the tapped one to the caller. The
 * presenter loads the list when the screen starts and on each pull to refresh, and its
 * loadDataComplete callback fills the adapter and ends the refresh. Tapping an item's root view
 * puts that item in the "data" extra with RESULT_OK and closes the screen.
 */
package com.ixvera.xiangdeng.order.logistics.company

import android.app.Activity
import android.content.Intent
import android.view.View
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.order.LogisticsCompanyBean
import com.ixvera.zyyaksik.user.order.databinding.ActivityLogisticsCompanyBinding

class LogisticsCompanyActivity : BaseActivity<ActivityLogisticsCompanyBinding>(), LogisticsCompanyPresenter.CallBack {
    /**
     * Created on first use, at which point the adapter attaches itself to rvContent.
     */
    private val mAdapter: LogisticsCompanyAdapter by lazy {
        LogisticsCompanyAdapter(binding.refresh.rvContent)
    }
    private val mPresenter: LogisticsCompanyPresenter by lazy {
        LogisticsCompanyPresenter(this, this)
    }

    override fun initViewsAndEvents() {
        initTitle("选择物流公司")

        // Load more is off because loadData takes no page and replaces the whole list.
        binding.refresh.srlRefresh.setEnableLoadMore(false)
        binding.refresh.srlRefresh.setOnRefreshListener {
            mPresenter.loadData()
        }

        mPresenter.loadData()

        mAdapter.setOnItemChildClickListener { adapter, view, i ->
            val bean = adapter.getItem(i) as LogisticsCompanyBean
            val data = Intent().apply {
                putExtra("data", bean)
            }
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    override fun onClickEvent(view: View?) {

    }

    /**
     * A null list becomes an empty one, so the no-data text shows in place of the list.
     */
    override fun loadDataComplete(datas: List<LogisticsCompanyBean>?) {
        val datas = ArrayList<LogisticsCompanyBean>().apply {
            if (datas != null) {
                datas.forEach { add(it) }
            }
        }
        mAdapter.setList(datas)
        binding.refresh.srlRefresh.finishRefresh()
        val noData = mAdapter.itemCount <= 0
        binding.refresh.tvNoData.visibility = if (noData) View.VISIBLE else View.GONE
        binding.refresh.rvContent.visibility = if (noData) View.GONE else View.VISIBLE
    }
}

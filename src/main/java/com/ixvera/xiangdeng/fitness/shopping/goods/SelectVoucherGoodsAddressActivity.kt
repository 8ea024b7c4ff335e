/*
 * Lets the user pick a delivery address from their saved list and returns it to the screen that
 * started this one. The presenter fetches the list, and loadDataComplete fills the adapter and
 * switches between the list and the empty view. Tapping an item sends its AddressListBean back as
 * the "data" extra with RESULT_OK. Closing through ivClose or binding.view finishes without
 * setting a result. The list is loaded in onResume, and pull-to-refresh and load-more also request
 * it.
 */
package com.ixvera.xiangdeng.fitness.shopping.goods

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.ixvera.base.baseapp.AppManager
import com.ixvera.xiangdeng.fitness.base.AddressListBean
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.shopping.databinding.ActivitySelectVoucherGoodsAddressBinding
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class SelectVoucherGoodsAddressActivity : BaseActivity<ActivitySelectVoucherGoodsAddressBinding>(), SelectVoucherGoodsAddressPresenter.CallBack {
    private var page = 1

    private val mAdapter by lazy { SelectVoucherGoodsAddressAdapter(binding.rvContent) }

    private val mPresenter by lazy { SelectVoucherGoodsAddressPresenter(AppManager.getAppManager()!!.currentActivity()!!, this) }

    private var mAddressBean : AddressListBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Makes the window match the parent in both width and height, whatever size the theme
        // would otherwise give it.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun initViewsAndEvents() {
        binding.ivClose.setOnClickListener { finish() }
        binding.view.setOnClickListener { finish() }
        binding.srlRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                mPresenter.loadData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                mPresenter.loadData()
            }
        })
        // Any child click returns the chosen address to the caller
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            mAddressBean = adapter.getItem(position) as AddressListBean
            val intent = Intent()
            intent.putExtra("data", mAddressBean)
            setResult(RESULT_OK, intent)
            finish()
        }
        binding.ivClose.setOnClickListener {
            finish()
        }
    }

    /**
     * This one method answers both gestures, so it stops both the refresh and the load-more
     * indicators. A null list, as after a failed request, becomes an empty list, which shows
     * tvNoData and hides rvContent.
     */
    override fun loadDataComplete(datas : List<AddressListBean>?) {
        binding.srlRefresh.finishRefresh()
        binding.srlRefresh.finishLoadMore()
        val items = mutableListOf<AddressListBean>()
        datas?.let { items.addAll(it) }
        mAdapter.setList(items)
        binding.rvContent.visibility = if (mAdapter.itemCount <= 0) View.GONE else View.VISIBLE
        binding.tvNoData.visibility = if (mAdapter.itemCount <= 0) View.VISIBLE else View.GONE
    }

    override fun onClickEvent(view: View) {
    }

    override fun onResume() {
        super.onResume()
        // Runs on first display and again each time the screen returns to the foreground, so
        // coming back here reloads the list.
        mPresenter.loadData()
    }
}

/*
 * Shows a bottom popup that lists addresses page by page and passes the tapped one to the caller.
 * On creation it wires refresh and load-more to the presenter, which loads pages by number and
 * answers through loadDataComplete, where the list and empty-state views are updated. Tapping an
 * item child sends that AddressListBean to mCallBack, and the close icon dismisses the popup.
 */
package com.ixvera.xiangdeng.fitness.mine.vip.pay

import android.content.Context
import android.view.View

import com.ixvera.base.baseapp.AppManager
import com.ixvera.xiangdeng.fitness.base.AddressListBean
import com.ixvera.xiangdeng.fitness.mine.BuyVip
import com.ixvera.xiangdeng.fitness.mine.R
import com.ixvera.xiangdeng.fitness.mine.databinding.DialogStarVipAddressBinding
import com.ixvera.xiangdeng.fitness.mine.vip.starlevel.StarVipAddressAdapter
import com.ixvera.xiangdeng.fitness.mine.vip.starlevel.StarVipAddressPresenter
import com.lxj.xpopup.core.BottomPopupView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Describe: 挑战vip地址
 */
class ChanllengeVipAddressDialog(var mContext: Context,
                                 private val mCallBack: CallBack
) : BottomPopupView(mContext), StarVipAddressPresenter.CallBack {

    /**
     * Binds to popupImplView, so it must first be read after the popup has inflated its layout, as
     * onCreate does.
     */
    private val binding: DialogStarVipAddressBinding by lazy {
        DialogStarVipAddressBinding.bind(popupImplView)
    }

    private val mAdapter: StarVipAddressAdapter by lazy {
        StarVipAddressAdapter(binding.rvContent)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_star_vip_address
    }

    /**
     * Needs a current activity from AppManager when first used; the !! calls throw otherwise.
     */
    private val mPresenter: StarVipAddressPresenter by lazy {
        StarVipAddressPresenter(AppManager.getAppManager()!!.currentActivity()!!, this)
    }

    /**
     * One-based page number sent to the presenter: reset to 1 on refresh, raised by one on
     * load-more.
     */
    private var page: Int = 1


    override fun onCreate() {
        super.onCreate()
        binding.srlRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                mPresenter.loadAddress(page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                mPresenter.loadAddress(page)
            }
        })
        //列表点击
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position)
            // The cast assumes every adapter item is an AddressListBean.
            val bean = item as AddressListBean
            mCallBack.onBack(bean)
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        mPresenter.loadAddress(page)
    }

    override fun submitComplete(data: BuyVip?, type: Int) {
        TODO("Not yet implemented")
    }

    /**
     * Stops both indicators, since either a refresh or a load-more can have started this load,
     * then hands the adapter a fresh copy of datas; null datas gives an empty list, which hides
     * the list and shows the no-data text.
     */
    override fun loadDataComplete(datas: MutableList<AddressListBean>?) {
        binding.srlRefresh.finishRefresh()
        binding.srlRefresh.finishLoadMore()
        val list: MutableList<AddressListBean> = ArrayList()
        datas?.let { list.addAll(it) }
        mAdapter.setList(list)
        binding.rvContent.visibility = if (mAdapter.itemCount > 0) View.VISIBLE else View.GONE
        binding.tvNoData.visibility = if (mAdapter.itemCount > 0) View.GONE else View.VISIBLE
    }

    interface CallBack {
        fun onBack(data: AddressListBean)
    }
}

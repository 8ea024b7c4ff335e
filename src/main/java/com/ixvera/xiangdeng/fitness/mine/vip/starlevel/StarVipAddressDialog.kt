/*
 * Bottom popup that lists the user's addresses, supports pull-to-refresh and load-more, and on a
 * row tap closes and hands an order-parameter map to its caller. Control runs from onCreate to the
 * presenter's loadAddress and back through loadDataComplete into the adapter. The page counter is
 * the dialog's only mutable state: refresh resets it and load-more increments it. memberList and
 * skuList supply the goods, member and SKU ids that goTo puts in the map.
 */
package com.ixvera.xiangdeng.fitness.mine.vip.starlevel

import android.content.Context
import android.view.View
import com.ixvera.base.baseapp.AppManager
import com.ixvera.xiangdeng.fitness.base.AddressListBean
import com.ixvera.xiangdeng.fitness.mine.BuyVip
import com.ixvera.xiangdeng.fitness.mine.R
import com.ixvera.xiangdeng.fitness.mine.databinding.DialogStarVipAddressBinding
import com.ixvera.xiangdeng.fitness.mine.vip.MemberList
import com.ixvera.xiangdeng.fitness.mine.vip.VipSkuList
import com.lxj.xpopup.core.BottomPopupView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class StarVipAddressDialog(
    var mContext: Context,
    var memberList: MemberList,
    var skuList: VipSkuList,
    private val mCallBack: CallBack
) : BottomPopupView(mContext), StarVipAddressPresenter.CallBack {

    /**
     * The first access builds the adapter, which also attaches it to rvContent.
     */
    private val mAdapter: StarVipAddressAdapter by lazy { StarVipAddressAdapter(binding.rvContent) }
    /**
     * The binding depends on popupImplView, so it must not be read before the popup has inflated
     * its layout.
     */
    private val binding: DialogStarVipAddressBinding by lazy {
        DialogStarVipAddressBinding.bind(
            popupImplView
        )
    }
    /**
     * Created on first use against the foreground activity; it throws if AppManager or its current
     * activity is null.
     */
    private val mPresenter: StarVipAddressPresenter by lazy {
        StarVipAddressPresenter(
            AppManager.getAppManager()!!.currentActivity()!!, this
        )
    }
    private var page = 1

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_star_vip_address
    }

    override fun onCreate() {
        super.onCreate()
        // Reading binding forces the lazy bind before any listener is registered.
        binding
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

        mAdapter.setOnItemChildClickListener { adapter, _, position ->
            val bean = adapter.getItem(position) as AddressListBean
            goTo(bean.id.toString())
        }
        binding.ivClose.setOnClickListener {
            this.dismiss()
        }
        mPresenter.loadAddress(page)
    }

    /**
     * Both indicators are finished whichever one triggered the load, a null result becomes an
     * empty list, and setList replaces the rows, so the list shows only the latest response.
     */
    override fun loadDataComplete(datas: MutableList<AddressListBean>?) {
        binding.srlRefresh.finishRefresh()
        binding.srlRefresh.finishLoadMore()
        val data = mutableListOf<AddressListBean>()
        if (datas != null) {
            data.addAll(datas)
        }
        mAdapter.setList(data)
        binding.rvContent.visibility = if (mAdapter.itemCount > 0) View.VISIBLE else View.GONE
        binding.tvNoData.visibility = if (mAdapter.itemCount > 0) View.GONE else View.VISIBLE
    }

    private fun goTo(id: String) {
        this.dismiss()
        // buyForOther and quantity are fixed at 1 and type at 2; addressId is the id as text, so
        // an id of 42 is sent as "42".
        val map = hashMapOf<String, Any?>(
            "buyForOther" to 1,
            "goodsId" to memberList.goodsId,
            "memberId" to memberList.id,
            "skuId" to skuList.id,
            "quantity" to 1,
            "type" to 2,
            "addressId" to id,
        )
        this.dismiss()
        mCallBack.onBack(map)
    }

    override fun submitComplete(data: BuyVip?, type: Int) {
    }

    /**
     * Receives the order parameters for the chosen address.
     */
    interface CallBack {
        fun onBack(data: HashMap<String, Any?>)
    }
}

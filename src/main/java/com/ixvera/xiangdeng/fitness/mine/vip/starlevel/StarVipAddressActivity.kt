/*
 * Full-screen address picker for buying a star membership. The goods, member and sku ids arrive as
 * intent extras, the presenter loads address pages and hands them back through loadDataComplete,
 * and tapping an address builds an order map that the presenter submits. submitComplete then opens
 * the pay screen with the order and the tapped address, which mAddressBean keeps between those two
 * steps. The screen finishes when the pay screen returns a true "data" extra or when a
 * VipBuySuccessEvent arrives.
 */
package com.ixvera.xiangdeng.fitness.mine.vip.starlevel

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.ixvera.base.baseapp.AppManager
import com.ixvera.xiangdeng.fitness.base.AddressListBean
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.mine.BuyVip
import com.ixvera.xiangdeng.fitness.mine.databinding.DialogStarVipAddressBinding
import com.ixvera.xiangdeng.fitness.mine.vip.VipBuySuccessEvent
import com.ixvera.xiangdeng.fitness.mine.vip.pay.VipPayActivity
import com.blankj.utilcode.util.TimeUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StarVipAddressActivity : BaseActivity<DialogStarVipAddressBinding>(),
    StarVipAddressPresenter.CallBack {
    /**
     * Reset to 1 by pull-to-refresh and onResume, and raised by one on each load-more.
     */
    private var page = 1
    private var mAddressBean:  AddressListBean?=null

    private val mAdapter: StarVipAddressAdapter by lazy {
        StarVipAddressAdapter(binding.rvContent)
    }

    // Closes this screen once the pay screen reports a completed purchase
    private val selectResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            // A missing result Intent or a missing "data" extra leaves the screen open.
            if (data != null && data.getBooleanExtra("data", false)) {
                finish()
            }
        }

    private val mPresenter: StarVipAddressPresenter by lazy {
        // Built on first use with whatever activity AppManager reports as current; the !!
        // assertions throw if there is none.
        StarVipAddressPresenter(
            AppManager.getAppManager()!!.currentActivity()!!, this
        )
    }

    override fun onClickEvent(view: View?) {

    }

    private var mGoodsId: String? = null
    private var mMemberId: String? = null
    private var mSkuId: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        // An absent extra leaves the field null, and that null is later sent as-is in the order
        // map.
        intent?.getStringExtra("goodsId")?.let { mGoodsId = it }
        intent?.getStringExtra("memberId")?.let { mMemberId = it }
        intent?.getStringExtra("skuId")?.let { mSkuId = it }
    }


    override fun initViewsAndEvents() {
        binding.ivClose.setOnClickListener { finish() }
        binding. view.setOnClickListener { finish() }
        binding.srlRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                mPresenter.loadAddress(page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page += 1
                mPresenter.loadAddress(page)
            }
        })
        // Every child click, whatever its view id, records the tapped address and submits the
        // order straight away; a null id reaches goTo as the string "null".
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            mAddressBean = adapter.getItem(position) as AddressListBean
            when (view.id) {
                else -> {
                }
            }
            goTo(mAddressBean?.id.toString())

        }
      // Replaces the ivClose listener set above with one that does the same thing.
      binding.ivClose.setOnClickListener {
            finish()
        }
        mPresenter.loadAddress(page)
    }

    override fun loadDataComplete(datas: MutableList<AddressListBean>?) {
       binding.srlRefresh.finishRefresh()
        binding.srlRefresh.finishLoadMore()

        val arrayList: MutableList<AddressListBean> =ArrayList()
        if (datas != null) {
            arrayList.addAll(datas)
        }
        // setList replaces the whole list with this response, so a load-more page is shown on its
        // own rather than appended; a null response gives an empty list and shows the no-data
        // text.
        mAdapter.setList(arrayList)
        binding.rvContent.visibility =
            if (mAdapter.itemCount > 0) View.VISIBLE else View.GONE
        binding.tvNoData.visibility =
            if (mAdapter.itemCount > 0) View.GONE else View.VISIBLE
    }

    override fun submitComplete(data: BuyVip?, type: Int) {
        // A null order result does nothing, which leaves the user on the address list.
        if (data!=null){
            var intent = Intent(mActivity, VipPayActivity::class.java)
            intent.putExtra(
                "order_sn", data.orderId

            )
            intent.putExtra(
                "payable_money", data.payAmount.toString()

            )
            intent.putExtra(
                "timeout", data.remainTime

            )
            intent.putExtra(
                "memberType", type

            )
            // order_create_time is the device's current time formatted by TimeUtils, not a time
            // taken from the order.
            intent.putExtra(
                "order_create_time", TimeUtils.millis2String(System.currentTimeMillis())

            )
            intent.putExtra(
                "address", mAddressBean

            )
            // Launched through the launcher so that the result handler above can close this
            // screen.
            selectResultLauncher.launch(intent)

        }
    }

    /**
     * 提交到服务器
     *
     */
    private fun goTo(id:String) {
        // Unlike the dialog, buyForOther is 0 and quantity is fixed at 1, and the chosen address
        // id goes in addressId; submit also gets 2 as a separate argument.
        val data = HashMap<String, Any?>()
        data["buyForOther"] = 0
        data["goodsId"] = mGoodsId
        data["memberId"] = mMemberId
        data["skuId"] = mSkuId
        data["quantity"] = 1
        data["type"] = 2
        data["addressId"] = id
        mPresenter.submit(data,2)

    }

    override fun onResume() {
        super.onResume()
        // Each return to the foreground reloads from page 1.
        page = 1
        mPresenter.loadAddress(page)
    }
    /**
     * Closes the screen on the main thread when a VipBuySuccessEvent is delivered, a second exit
     * besides the pay result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVipBuySuccessEvent(event: VipBuySuccessEvent) {
        finish()
    }

}

/*
 * Shows the logistics of one order: it reads an order number, a serverNo and a refund flag from
 * the launching intent, asks ViewLogisticsPresenter to fetch tracking data for serverNo, and fills
 * the header and the ViewLogisticsAdapter list when the presenter calls back. The fields set in
 * getIntentData are read by initViewsAndEvents, so the extras must be read first.
 */
package com.ixvera.xiangdeng.order.logistics.only

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.core.view.isVisible
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.base.utils.StringUtils
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.order.LogisticsBean
import com.ixvera.zyyaksik.user.order.databinding.ActivityViewLogisticsBinding

/**
 * 查看物流
 *
 **/
class ViewLogisticsActivity : BaseActivity<ActivityViewLogisticsBinding>(),
    ViewLogisticsPresenter.CallBack {
    private var mIsRefund: Boolean = false
    private var mOrderSn: String? = null
    private var mServerNo: String? = null
    private val mAdapter by lazy { ViewLogisticsAdapter(binding.rvContent) }
    private val mPresenter by lazy { ViewLogisticsPresenter(this, this) }

    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        intent?.getStringExtra("order_sn")?.let {
            mOrderSn = it
        }
        intent?.getStringExtra("serverNo")?.let {
            mServerNo = it
        }
        // getBooleanExtra never returns null, so the ?.let only skips a null intent; without the
        // extra the flag stays false.
        intent?.getBooleanExtra("is_refund", false)?.let {
            mIsRefund = it
        }
    }

    override fun initViewsAndEvents() {
        initTitle("查看物流")
        // The request is keyed by serverNo, not by the order number; if no serverNo extra was
        // given, the !! throws here.
        mPresenter.loadData(mServerNo!!, mIsRefund)
    }

    /**
     * Also receives null when the request fails; then every label shows only its prefix and the
     * list keeps whatever it held before.
     */
    override fun loadDataComplete(data: LogisticsBean?) {
        ImageLoader.loadNetImage(
            mActivity,
            data?.logo,
            com.ixvera.zyyaksik.user.order.R.mipmap.banner_default,
            binding.ivHead
        )
        StringUtils.autoSplitText(
            binding.tvOrderId,
            "订单编号：" + (if (TextUtils.isEmpty(mOrderSn)) "" else mOrderSn)
        )
        binding.tvName.text = "物流公司：" + (if (TextUtils.isEmpty(data?.name)) "" else data?.name)
        binding.tvNo.text =
            "物流单号：" + (if (TextUtils.isEmpty(data?.logisticCode)) "" else data?.logisticCode)
        data?.traces?.let {
            mAdapter.setList(it)
        }
        // Exactly one of the list and the empty-state view is shown, decided by the adapter's
        // current item count.
        binding.rvContent.isVisible = mAdapter.itemCount > 0
        binding.tvNoData.isVisible = mAdapter.itemCount <= 0
    }


    override fun onClickEvent(v: View?) {

    }
}

/*
 * Shows the result after a payment and posts a PayCompleteEvent as soon as it initializes, so
 * subscribers elsewhere can react. It offers two exits: one opens the order detail route with the
 * order number from the intent, and the other just closes the screen.
 */
package com.ixvera.xiangdeng.fitness.shopping.pay

import android.os.Bundle
import android.view.View

import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.event.PayCompleteEvent
import com.ixvera.xiangdeng.fitness.shopping.databinding.ActivityVoucherGoodsDetailsPayResultBinding

import org.greenrobot.eventbus.EventBus

class VoucherGoodsDetailsPayResultActivity : BaseActivity<ActivityVoucherGoodsDetailsPayResultBinding>() {
    private var mOrderSn: String? = null
    private var mIsScore = false

    override fun initViewsAndEvents() {
        initTitle("支付结果")
        // Posted on every initialization, before the intent extras are read.
        EventBus.getDefault().post(PayCompleteEvent())
        mOrderSn = intent?.getStringExtra("order_sn")
        mIsScore = intent?.getBooleanExtra("isScore", false) ?: false
        binding.tvGoHome.text = "返回商城"
        binding.tvSeeOrder.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("order_sn", mOrderSn)
            // The order number goes to the detail route under "order_sn". Finishing afterwards
            // keeps this screen out of the back stack.
            routeActivity("/order/OrderDetActivity", bundle)
            finish()
        }
        binding.tvGoHome.setOnClickListener {
            finish()
        }
    }

    override fun onClickEvent(view: View?) {
    }
}

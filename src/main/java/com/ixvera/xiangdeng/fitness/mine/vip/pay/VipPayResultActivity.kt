/*
 * Shows the result of a membership payment: the pay method, a payment time, and one button whose
 * label and action depend on whether the purchase was for someone else. initViewsAndEvents relies
 * on the fields filled by getIntentData. Missing extras keep the defaults 0, null and false.
 */
package com.ixvera.xiangdeng.fitness.mine.vip.pay

import android.content.Intent
import android.view.View
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.utils.getCurrentTime3
import com.ixvera.xiangdeng.fitness.mine.databinding.ActivityVipPayResultBinding
import com.ixvera.xiangdeng.fitness.mine.vip.purchaserecord.PurchaserecordActivity

/**
 * 会员充值/支付结果页面
 */
class VipPayResultActivity : BaseActivity<ActivityVipPayResultBinding>() {

    /**
     * Pay method code from the pay_type extra, or 0 when it is absent.
     */
    private var mPayType = 0
    private var mMemberType = 0
    private var mOrderSn: String? = null
    private var misOther = false

    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        mMemberType = intent?.getIntExtra("memberType", 0) ?: mMemberType
        mOrderSn = intent?.getStringExtra("order_sn") ?: mOrderSn
        mPayType = intent?.getIntExtra("pay_type", 0) ?: mPayType
        misOther = intent?.getBooleanExtra("isOther", false) ?: misOther
    }

    override fun initViewsAndEvents() {
        initTitle("支付结果")
        // For a purchase made for another person, the button opens the purchase record list before
        // closing. Otherwise it only closes this page.
        binding.tvSeeOrder.text = if (misOther) "分享给TA领取" else "查看会员"
        binding.tvSeeOrder.setOnClickListener {
            if (misOther) {
                startActivity(Intent(this, PurchaserecordActivity::class.java))
            }
            finish()
        }
        // The time shown is the device time when this page is set up, not a time taken from the
        // order.
        binding.tvPayTime.text = "支付时间：${getCurrentTime3()}"
        settingPayType()
    }

    private fun settingPayType() {
        // Codes 1 to 3 follow the same numbering as VipPayPresenter.submit. Any other code,
        // including the default 0, leaves the label as laid out.
        when (mPayType) {
            1 -> {
                binding.tvPayType.text = "支付方式：余额支付"
            }

            2 -> {
                binding.tvPayType.text = "支付方式：支付宝支付"
            }

            3 -> {
                binding.tvPayType.text = "支付方式：微信支付"
            }
        }
    }

    override fun onClickEvent(view: View) {

    }


}

/*
 * Shows the result screen after a course payment. On setup it posts a PayCompleteEvent(true) on
 * the default EventBus, shows the current device time as the payment time, and labels the payment
 * method from mPayType. mPayType holds the pay_type extra that getIntentData stored, so the label
 * is right only if getIntentData has already run. The go-home button just finishes the activity.
 */
package com.ixvera.xiangdeng.fitness.course.pay

import android.content.Intent
import android.view.View

import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.event.PayCompleteEvent
import com.ixvera.xiangdeng.fitness.base.utils.getCurrentTime3
import com.ixvera.xiangdeng.fitness.course.databinding.ActivityCourseDetailsPayResultBinding

import org.greenrobot.eventbus.EventBus

class CourseDetailsPayResultActivity : BaseActivity<ActivityCourseDetailsPayResultBinding>() {
    private var mPayType = 0
    private var mOrderSn: String? = null

    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        intent?.let {
            // A missing extra or a null intent leaves mPayType at 0, which settingPayType matches
            // to no branch, so no method label is set.
            mPayType = it.getIntExtra("pay_type", 0)
        }
    }

    override fun initViewsAndEvents() {
        initTitle("支付结果")

        EventBus.getDefault().post(PayCompleteEvent(true))

        mOrderSn = intent?.getStringExtra("order_sn")
        binding.tvPayTime.text = "支付时间：${getCurrentTime3()}"
        settingPayType()
        binding.tvGoHome.setOnClickListener {
            this@CourseDetailsPayResultActivity.finish()
        }
    }

    private fun settingPayType(){
        when (mPayType) {
            1 ->
                binding.tvPayType.text = "支付方式：余额支付"

            2 ->
                binding.tvPayType.text = "支付方式：支付宝支付"

            3 ->
                binding.tvPayType.text = "支付方式：微信支付"
        }
    }


    override fun onClickEvent(view: View) {}
}

/*
 * Confirmation screen shown after a successful exchange. Its only action, tvOk, closes it;
 * ExchangeActivity has already finished itself.
 */
package com.ixvera.xiangdeng.fitness.gold.exchange

import android.view.View

import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.gold.databinding.ActivityExchangeSuccessBinding

/**
 * 功能描述：兑换成功
 */
class ExchangeSuccessActivity : BaseActivity<ActivityExchangeSuccessBinding>() {
    override fun initViewsAndEvents() {
        initTitle("提现申请成功")
        binding.tvOk.setOnClickListener { finish() }
    }

    override fun onClickEvent(view: View?) {

    }
}

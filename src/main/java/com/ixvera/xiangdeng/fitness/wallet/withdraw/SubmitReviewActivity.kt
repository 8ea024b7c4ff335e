/*
 * Shows the withdrawal-submitted confirmation: getIntentData reads the method and amount extras
 * sent by the withdraw screen, initViewsAndEvents writes them into two labels, and the OK button
 * just finishes the activity.
 */
package com.ixvera.xiangdeng.fitness.wallet.withdraw

import android.content.Intent
import android.text.TextUtils
import android.view.View

import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.wallet.databinding.ActivitySubmitReviewBinding

/**
 * 提现申请成功
 */
class SubmitReviewActivity : BaseActivity<ActivitySubmitReviewBinding>() {
    private var mType: String? = "微信"
    private var mMoney: String? = ""

    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        // These extras replace the field defaults, so an intent without them leaves the fields
        // null.
        mType = intent!!.getStringExtra("type")
        mMoney = intent.getStringExtra("money")
    }

    override fun initViewsAndEvents() {
        initTitle("提现申请成功")
        binding!!.includedTitle.viewLine.visibility = View.VISIBLE
        binding!!.tvType.text = "提现方式：$mType"
        // A null or empty amount shows no value and no currency unit, not a bare 元.
        binding!!.tvMoney.text = "提现金额：" + (if (TextUtils.isEmpty(mMoney)) "" else "$mMoney" + "元")
        binding!!.tvOk.setOnClickListener { finish() }
    }

    override fun onClickEvent(view: View?) {
    }

}

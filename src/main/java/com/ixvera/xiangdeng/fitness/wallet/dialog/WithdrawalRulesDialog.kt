package com.ixvera.xiangdeng.fitness.wallet.dialog

import android.app.Activity
import com.ixvera.xiangdeng.fitness.base.BaseDialog
import com.ixvera.xiangdeng.fitness.wallet.R
import com.ixvera.xiangdeng.fitness.wallet.databinding.DialogWithdrawalRulesBinding

/**
 * 提现规则: a title and the rule text, closed by its close icon.
 */
class WithdrawalRulesDialog(activity: Activity?, title: String, content: String) :
    BaseDialog<DialogWithdrawalRulesBinding>(activity) {

    // Set here rather than in initView, which BaseDialog calls before the constructor's arguments are at hand.
    init {
        binding.tvTitle.text = title
        binding.tvConnet.text = content
        binding.ivClose.setOnClickListener { dismiss() }
    }

    override fun getLayoutId(): Int = R.layout.dialog_withdrawal_rules

    override fun initView() {
    }
}

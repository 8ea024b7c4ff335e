/*
 * Shows a centered popup that renders a challenge rule as HTML in tvContent, and closes when the
 * ivClose icon is tapped.
 */
package com.ixvera.xiangdeng.fitness.home.challenge

import android.content.Context
import android.text.TextUtils

import com.ixvera.xiangdeng.fitness.home.R
import com.ixvera.xiangdeng.fitness.home.databinding.DialogChallengeRuleBinding
import com.lxj.xpopup.core.CenterPopupView

class ChallengeRuleDialog(context: Context, val rule: String?) : CenterPopupView(context) {

    /**
     * The binding is lazy because popupImplView exists only after the popup inflates the layout
     * from getImplLayoutId, which happens before onCreate runs.
     */
    private val binding by lazy {
        DialogChallengeRuleBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_challenge_rule
    }

    override fun onCreate() {
        super.onCreate()
        val dialog = this
        binding.ivClose.setOnClickListener {
            dialog.dismiss()
        }
        // A null or empty rule becomes an empty string, so the !! is reached only when the rule is
        // non-empty.
        binding.tvContent.loadDataWithBaseURL(null,
            if (TextUtils.isEmpty(rule)) "" else rule!!, "text/html", "utf-8", null);
    }
}

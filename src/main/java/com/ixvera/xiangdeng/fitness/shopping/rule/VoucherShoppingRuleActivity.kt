/*
 * Shows a rule text as HTML in a WebView. The config key comes from the "key" intent extra.
 * initViewsAndEvents asks the presenter for the text under that key, and the presenter returns the
 * result through loadText.
 */
package com.ixvera.xiangdeng.fitness.shopping.rule

import android.content.Intent
import android.text.TextUtils
import android.view.View

import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.shopping.databinding.ActivityVoucherShoppingRuleBinding

class VoucherShoppingRuleActivity : BaseActivity<ActivityVoucherShoppingRuleBinding>(), shoppingRulePresenter.CallBack {

    private var mKey: String? = null

    /**
     * Being lazy, the presenter is created on first use in initViewsAndEvents, after the activity
     * is ready.
     */
    private val mPresenter by lazy { shoppingRulePresenter(this, this) }

    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        mKey = intent?.getStringExtra("key")
    }

    override fun initViewsAndEvents() {

        initTitle("兑换规则")
        binding.topTitle.viewLine.visibility = View.VISIBLE

        // This requires the "key" extra; without it, the !! throws.
        mPresenter.getText(mKey!!)

    }

    override fun loadText(datas: String?) {

        // A null or empty result loads an empty page, so a failed request leaves a blank view
        // instead of stale content.
        binding.webView.loadDataWithBaseURL(null, if (TextUtils.isEmpty(datas)) "" else datas!!, "text/html", "utf-8", null)
    }

    override fun onClickEvent(view: View?) {}

}

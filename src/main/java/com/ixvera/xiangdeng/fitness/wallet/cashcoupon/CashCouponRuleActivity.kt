/*
 * Shows the cash coupon rules as HTML in a WebView. The text is fetched by CashCouponRulePresenter
 * when the screen is set up and arrives through loadText. The "key" extra is kept in mKey.
 */
package com.ixvera.xiangdeng.fitness.wallet.cashcoupon

import android.content.Intent
import android.view.View
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.wallet.databinding.ActivityCashCouponRuleBinding

class CashCouponRuleActivity : BaseActivity<ActivityCashCouponRuleBinding>(),
    CashCouponRulePresenter.CallBack {

    // 参数
    private var mKey: String? = null
    private val mPresenter: CashCouponRulePresenter by lazy {
        CashCouponRulePresenter(
            this,
            this
        )
    }


    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        mKey = intent?.getStringExtra("key")
    }

    override fun initViewsAndEvents() {
        initTitle("规则")

        mPresenter.getText()
    }

    override fun loadText(datas: String?) {
        // Null or empty text loads a blank page; without a base URL, relative links in the HTML
        // have nothing to resolve against.
        binding.webView.loadDataWithBaseURL(
            null,
            if (datas.isNullOrEmpty()) "" else datas,
            "text/html",
            "utf-8",
            null
        )
    }

    override fun onClickEvent(view: View) {

    }

}

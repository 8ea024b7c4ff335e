/*
 * Shows two HTML explanation texts, one per web view: it requests the config keys
 * "voucher_explain" and "score_explain" and routes each reply arriving through loadText to the
 * matching view by its key.
 */
package com.ixvera.xiangdeng.fitness.shopping.hint

import android.text.TextUtils
import android.view.View

import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.shopping.databinding.ActivityShoppingHintBinding

class ShoppingHintActivity : BaseActivity<ActivityShoppingHintBinding>(), ShoppingHintPresenter.CallBack {

    private val mPresenter: ShoppingHintPresenter by lazy { ShoppingHintPresenter(this, this) }

    override fun initViewsAndEvents() {
        initTitle("商城说明")
        binding!!.topTitle.viewLine.visibility = View.GONE
        // Both requests are asynchronous and may answer in either order, so the key passed back,
        // not the call order, picks the target view.
        mPresenter.getText("", "voucher_explain")
        mPresenter.getText("", "score_explain")
    }

    /**
     * Null or empty text loads an empty page, so a failed request blanks that view; any other key
     * is ignored.
     */
    override fun loadText(aid: String, textBean: String?) {
        if (aid == "voucher_explain") {
            binding!!.webView.loadDataWithBaseURL(null, if(TextUtils.isEmpty(textBean)) "" else textBean!!, "text/html", "utf-8", null)
        } else if (aid == "score_explain") {
            binding!!.scoreWebView.loadDataWithBaseURL(null, if(TextUtils.isEmpty(textBean)) "" else textBean!!, "text/html", "utf-8", null)
        }
    }

    override fun onClickEvent(v: View) {
    }
}

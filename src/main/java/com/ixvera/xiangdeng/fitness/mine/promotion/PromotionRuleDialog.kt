/*
 * A centered popup that loads a rule text from the server and shows it in a scrolling text view.
 * onCreate wires the close button, makes the text scrollable and then starts the request. The
 * reply is written into the same view: the returned text on success, or the error text or code on
 * failure. The binding is created lazily from popupImplView, so it is first used only once
 * onCreate runs.
 */
package com.ixvera.xiangdeng.fitness.mine.promotion

import android.content.Context
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import com.ixvera.base.baseapp.AppManager
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.mine.R
import com.ixvera.xiangdeng.fitness.mine.databinding.DialogPromotionRuleBinding
import com.lxj.xpopup.core.CenterPopupView

class PromotionRuleDialog(context: Context) : CenterPopupView(context) {
    private val binding: DialogPromotionRuleBinding by lazy {
        DialogPromotionRuleBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_promotion_rule

    override fun onCreate() {
        super.onCreate()
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.tvContent.movementMethod = ScrollingMovementMethod.getInstance()
        getConfig()
    }

    /**
     * Uses the activity AppManager reports as current, and the `!!` throws if there is none. The
     * request is asynchronous, so the content stays empty until a callback fills it.
     */
    private fun getConfig() {
        ProRequest.get(AppManager.getAppManager()!!.currentActivity()!!)
            .setUrl(BaseRequestApi.getUrl("/app-api/common/configKey/distribution_rules_explain"))
            .build()
            .getAsync(true, object : ICallback<MyBaseResponse<String>> {
                override fun onSuccess(data: MyBaseResponse<String>) {
                    // Null or empty data leaves the content blank.
                    binding.tvContent.text = if (TextUtils.isEmpty(data.data)) "" else data.data
                }

                // When error is null or empty, the numeric code is shown instead, so code 500 with
                // no message displays "500".
                override fun onFail(errorCode: Int, error: String?) {
                    // Shows the request error in place of the rule text.
                    binding.tvContent.text = if (TextUtils.isEmpty(error)) errorCode.toString() else error
                }

            })
    }
}

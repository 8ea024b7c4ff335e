/*
 * Shows a centered popup with the sign-in rules text, which is fetched from the server config key
 * sign_rules_explain. onCreate wires the close button and then starts the request, and the
 * response fills tvContent. The binding is lazy, so popupImplView is read only on first use in
 * onCreate, after the popup has inflated its layout.
 */
package com.ixvera.xiangdeng.fitness.shopping.dialog

import android.content.Context
import android.text.TextUtils

import com.ixvera.base.baseapp.AppManager
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.shopping.R
import com.ixvera.xiangdeng.fitness.shopping.databinding.DialogClockingRuleBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * 签到规则弹窗
 */
class ClockingRuleDialog(context: Context) : CenterPopupView(context) {

    private val binding: DialogClockingRuleBinding by lazy {
        DialogClockingRuleBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_clocking_rule
    }

    override fun onCreate() {
        super.onCreate()
        binding.ivClose.setOnClickListener { dismiss() }
        getText()
    }

    fun getText() {
        // The request is built against the activity that AppManager reports as current, not
        // against this popup's own context.
        ProRequest.get(AppManager.getAppManager()!!.currentActivity()!!)
            .setUrl(
                BaseRequestApi.getUrl(
                    "/app-api/common/configKey/sign_rules_explain"
                )
            )
            .build()
            .getAsync(true, object : ICallback<MyBaseResponse<String>> {
                // A null or empty data value sets the text to empty rather than keeping what the
                // layout shows by default.
                override fun onSuccess(response: MyBaseResponse<String>) {
                    binding.tvContent.text =
                        if (TextUtils.isEmpty(response.data)) "" else response.data
                }

                override fun onFail(code: Int, msg: String?) {}
            })
    }
}

/*
 * Shows the outcome of an account-cancellation request. The intent extra type 1 shows the pending
 * state with the submitted reason; any other value shows submission success. Leaving the page in
 * any way ends the session: onDestroy logs out, finishes every activity, routes to login and
 * resets the network headers.
 */
package com.ixvera.xiangdeng.fitness.user.settings

import android.view.View
import com.ixvera.base.baseapp.AppManager
import com.ixvera.network.core.NetSetting
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import com.ixvera.xiangdeng.fitness.base.utils.CommonConfig
import com.ixvera.xiangdeng.fitness.base.utils.transitionValue
import com.ixvera.xiangdeng.fitness.user.settings.databinding.ActivitySubmitAccountBinding
import com.ixvera.xiangdeng.fitness.user.settings.util.HtmlUtils

/**
 * @description: 注销账号
 */
class SubmitAccountActivity : BaseActivity<ActivitySubmitAccountBinding>() {


    override fun initViewsAndEvents() {
        initTitle("注销账号")
        // SettingActivity sends 1 when the server reports the request as under review; a missing
        // extra defaults to 0 and takes the success branch.
        if (intent.getIntExtra("type", 0) == 1) {
            val stringExtra = intent.getStringExtra("describe")
            binding.tvStatus.text = "处理中"
            binding.ivStatus.setImageResource(R.mipmap.icon_review_wait)
            // The reason passes through transitionValue before being joined after the fixed notice
            // text, and the whole string then goes through HtmlUtils.webViewBreak.
            val text: String =
                "1.账号注销的审核将在1-15个工作日内完成，审核成功后您将无法再登录此账户。\n2.注销理由:" + transitionValue(
                this@SubmitAccountActivity,
                stringExtra
            )

            binding.tvDescribe.text = (HtmlUtils.webViewBreak(text))
        } else {
            binding.tvStatus.text = "提交申请成功"
            binding.ivStatus.setImageResource(R.mipmap.ic_clear_succ)
        }

    }

    override fun onClickEvent(view: View?) {
    }

    /**
     * The headers are re-read from CommonConfig only after logout, so requests from the login
     * screen use whatever headers it yields at that point.
     */
    override fun onDestroy() {
        super.onDestroy()
        AccountManger.getInstance().logout();
        AppManager.getAppManager()?.finishAllActivity();
        routeActivity("/login/login")
        NetSetting.getInstance().setHeaders(CommonConfig.getHeaders())
    }

}

/*
 * Bottom popup with two share buttons. Each button first checks login against the current
 * activity, and only on success passes title, content, paths and share_url to WXHelper's
 * sendWebMessage, calls the optional CallBack and closes.
 */
package com.ixvera.xiangdeng.fitness.mine.profile

import android.content.Context
import com.ixvera.base.baseapp.AppManager
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import com.ixvera.xiangdeng.fitness.mine.R
import com.ixvera.xiangdeng.fitness.mine.databinding.DialogProfileShareBinding
import com.ixvera.xiangdeng.fitness.utils.WXHelper
import com.lxj.xpopup.core.BottomPopupView

class ProfileShareDialog(
    context: Context,
    var share_url: String?,
    var title: String?,
    var content: String?,
    var paths: String? = null,
    var listener: CallBack?
) : BottomPopupView(context) {

    interface CallBack {
        fun onShare()
    }

    /**
     * Bound lazily to popupImplView, the view inflated from getImplLayoutId, on its first use in
     * onCreate.
     */
    private val binding by lazy { DialogProfileShareBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_profile_share
    }

    override fun onCreate() {
        super.onCreate()

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.tvShareWeixin.setOnClickListener {
            // A failed login check returns early, so the dialog stays open and neither the share
            // nor onShare runs.
            if (!AccountManger.instance.checkLogin(AppManager.appManager?.currentActivity())) {
                return@setOnClickListener
            }
            WXHelper.shareInstance()
                .sendWebMessage(activity, title, content, paths, share_url, 0)
            listener?.onShare()
            dismiss()
        }

        binding.tvShareWeixinCirle.setOnClickListener {
            if (!AccountManger.instance.checkLogin(AppManager.appManager?.currentActivity())) {
                return@setOnClickListener
            }
            WXHelper.shareInstance()
                .sendWebMessage(activity, title, content, paths, share_url, 1)
            listener?.onShare()
            dismiss()
        }
    }

}

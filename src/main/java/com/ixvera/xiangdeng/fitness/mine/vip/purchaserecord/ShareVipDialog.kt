/*
 * Bottom sheet that shares a link built by the caller. Its view binding is created lazily from the
 * popup's inflated layout, so it is first used in onCreate, after the layout from getImplLayoutId
 * exists.
 */
package com.ixvera.xiangdeng.fitness.mine.vip.purchaserecord

import android.content.Context

import com.ixvera.base.baseapp.AppManager
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import com.ixvera.xiangdeng.fitness.mine.R
import com.ixvera.xiangdeng.fitness.mine.databinding.PopShareVipBinding
import com.ixvera.xiangdeng.fitness.utils.WXHelper
import com.lxj.xpopup.core.BottomPopupView

class ShareVipDialog(context: Context, var title: String?, var content: String?, var share_url: String?) : BottomPopupView(context) {
    private val binding: PopShareVipBinding by lazy {
        PopShareVipBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_share_vip
    }

    override fun onCreate() {
        super.onCreate()
        binding.ivShareClose.setOnClickListener {
            dismiss()
        }

        binding.tvShareWx.setOnClickListener {
            // If the login check against the current activity fails, the tap returns and the sheet
            // stays open.
            if (!AccountManger.instance.checkLogin(AppManager.getAppManager()?.currentActivity()))
                return@setOnClickListener
            // The sheet is dismissed only after the share call returns.
            WXHelper.shareInstance().sendWebMessage(activity, title, content, "", share_url, 0)
            dismiss()
        }
        // This button only closes the sheet.
        binding.tvShareMoments.setOnClickListener {
            dismiss()
        }
    }

}

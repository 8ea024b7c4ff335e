/*
 * Bottom popup that offers two WeChat share buttons for a goods page, using the title, content,
 * link and optional icon passed at construction. Each button first checks that the account is
 * logged in. It then sends a web message through WXHelper and closes the popup. The two buttons
 * differ only in the last argument: 1 for tvShareWeixinCirle and 0 for tvShareWeixin.
 */
package com.ixvera.xiangdeng.fitness.shopping.dialog

import android.content.Context
import android.text.TextUtils

import com.ixvera.base.baseapp.AppManager
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import com.ixvera.xiangdeng.fitness.shopping.R
import com.ixvera.xiangdeng.fitness.shopping.databinding.DialogGoodsDetailsShareBinding
import com.ixvera.xiangdeng.fitness.utils.WXHelper
import com.lxj.xpopup.core.BottomPopupView

class GoodsDetailsShareDialog(
    context: Context,
    var title: String?,
    var content: String?,
    var share_url: String?,
    var icon: String? = null
) : BottomPopupView(context) {

    private val binding: DialogGoodsDetailsShareBinding by lazy {
        DialogGoodsDetailsShareBinding.bind(
            popupImplView
        )
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_goods_details_share
    }

    override fun onCreate() {
        super.onCreate()
        binding.ivClose.setOnClickListener { dismiss() }
        binding.tvShareWeixinCirle.setOnClickListener {
            // When checkLogin returns false, the click stops here, nothing is shared and the popup
            // stays open.
            if (AccountManger.getInstance().checkLogin(AppManager.getAppManager()?.currentActivity()).not())
                return@setOnClickListener
            // A null or empty icon is sent as an empty string; title, content and share_url are
            // passed through unchanged, even when null.
            WXHelper.shareInstance()
                .sendWebMessage(
                    activity, title, content, if (TextUtils.isEmpty(icon)) "" else icon, share_url,
                    1
                )
            dismiss()
        }
        binding.tvShareWeixin.setOnClickListener {
            if (AccountManger.getInstance().checkLogin(AppManager.getAppManager()?.currentActivity()).not())
                return@setOnClickListener
            WXHelper.shareInstance()
                .sendWebMessage(
                    activity, title, content, if (TextUtils.isEmpty(icon)) "" else icon, share_url,
                    0
                )
            dismiss()
        }
    }
}

/*
 * Bottom sheet offering two share targets and a close button. Both share buttons first check login
 * and return without closing the sheet if the user is not logged in. Each then sends a web message
 * through WXHelper with a fixed title and empty description fields, and only then dismisses. The
 * timeline option builds its link from the logged-in account's invite code. The chat option uses
 * the qrCode string given to the constructor.
 */
package com.ixvera.xiangdeng.fitness.mine.promotion.invite

import android.content.Context
import android.graphics.Bitmap
import com.ixvera.base.baseapp.AppManager
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import com.ixvera.xiangdeng.fitness.mine.R
import com.ixvera.xiangdeng.fitness.mine.databinding.DialogPromotionInviteBinding
import com.ixvera.xiangdeng.fitness.utils.WXHelper
import com.lxj.xpopup.core.BottomPopupView
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX

class PromotionInviteDialog(
    var mContext: Context,
    var data: Bitmap,
    var qrCode: String
) : BottomPopupView(mContext) {


    /**
     * popupImplView exists only after the popup inflates the layout from getImplLayoutId, so the
     * binding can first be used in onCreate.
     */
    private val binding by lazy {
        DialogPromotionInviteBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_promotion_invite
    }

    override fun onCreate() {
        super.onCreate()
        //分享邀请链接到朋友圈
        binding.tvCircle.setOnClickListener {

            //检测是否登录
            if (!AccountManger.getInstance().checkLogin(AppManager.getAppManager()?.currentActivity()))
                return@setOnClickListener

            // The link comes from the account manager's stored user info, not from the qrCode
            // passed to this dialog.
            WXHelper.shareInstance().sendWebMessage(
                activity,
                "邀请好友",
                "",
                "",
                "http://www.invite-share.example/share/#/pages/register/register?invite_code=${AccountManger.getInstance().userInfo?.invite_code}",
                SendMessageToWX.Req.WXSceneTimeline
            )
            dismiss()
        }

        //分享二维码链接给微信好友
        binding.tvWeixin.setOnClickListener {
            //检测是否登录
            if (!AccountManger.getInstance().checkLogin(AppManager.getAppManager()?.currentActivity()))
                return@setOnClickListener

            // The qrCode string is used as the page link. It is empty when the activity opened the
            // dialog before the details loaded.
            WXHelper.shareInstance().sendWebMessage(
                activity,
                "邀请好友",
                "",
                "",
                qrCode,
                SendMessageToWX.Req.WXSceneSession
            )
            dismiss()
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }

    }

}

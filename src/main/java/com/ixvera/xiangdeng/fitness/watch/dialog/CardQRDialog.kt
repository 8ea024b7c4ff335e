/*
 * Centered popup that shows inviteCode as a QR bitmap with a close button. The bitmap is generated
 * once in onCreate, sized 190dp square and converted to pixels for the device density.
 */
package com.ixvera.xiangdeng.fitness.watch.dialog

import android.content.Context
import com.ixvera.xiangdeng.fitness.base.utils.QrImageUtil
import com.ixvera.xiangdeng.fitness.watch.R
import com.ixvera.xiangdeng.fitness.watch.databinding.DialogCardQrBinding
import com.blankj.utilcode.util.ConvertUtils
import com.lxj.xpopup.core.CenterPopupView

class CardQRDialog(mContext: Context,private val inviteCode:String)  : CenterPopupView(mContext){

    private val binding by lazy{ DialogCardQrBinding.bind(popupImplView) }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_card_qr
    }

    override fun onCreate() {
        super.onCreate()
        binding.ivQr.setImageBitmap(QrImageUtil.createQRImage(context,inviteCode,null, ConvertUtils.dp2px(190f),
            ConvertUtils.dp2px(190f)))

        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }
}

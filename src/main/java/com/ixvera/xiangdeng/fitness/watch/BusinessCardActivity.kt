package com.ixvera.xiangdeng.fitness.watch

import android.graphics.Bitmap
import android.view.View
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ImageUtils
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import com.ixvera.xiangdeng.fitness.base.utils.QrImageUtil
import com.ixvera.xiangdeng.fitness.watch.databinding.ActivityBusinessCardBinding
import com.ixvera.xiangdeng.fitness.watch.event.ConnectWatchEvent
import com.yucheng.ycbtsdk.YCBTClient
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The user's business card: a QR code of the user's name and phone number (a vCard), which the
 * bind button sends to the watch to show there; a long press saves it to the album.
 */
class BusinessCardActivity : BaseActivity<ActivityBusinessCardBinding>() {
    private var card = ""

    override fun initViewsAndEvents() {
        initTitle("名片")
        val user = AccountManger.getInstance().userInfo
        card = "BEGIN:VCARD\nVERSION:3.0\nFN:${user?.nickname ?: ""}\nTEL:${user?.mobile ?: ""}\nEND:VCARD"
        binding.ivVisitingCardQr.setImageBitmap(
            QrImageUtil.createQRImage(this, card, null, ConvertUtils.dp2px(200f), ConvertUtils.dp2px(200f)))
        binding.ivVisitingCardQr.setOnLongClickListener {
            ImageUtils.save2Album(ImageUtils.view2Bitmap(binding.ivVisitingCardQr), Bitmap.CompressFormat.JPEG)
            toast("二维码已保存，请前往相册查看")
            true
        }
        binding.tvVisitingCardBunding.setOnClickListener(this)
    }

    override fun onClickEvent(view: View?) {
        if (view?.id != R.id.tv_visiting_card_bunding) return
        // 10: connected and ready for read/write
        if (YCBTClient.connectState() != 10) {
            showToast("请先连接设备")
            return
        }
        YCBTClient.appSendCardNumber(CARD_TYPE, card) { code, _, _ ->
            runOnUiThread { showToast(if (code == 0) "名片已同步到手表" else "名片同步失败") }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ConnectWatchEvent) {
        if (event.belState == ConnectWatchEvent.DISCONNECT) finish()
    }

    companion object {
        /** The watch's card slot for the business card (0xF3 and 0xF4 lock and unlock the watch). */
        const val CARD_TYPE = 0x00
    }
}

/*
 * Asks which wrist the watch is worn on and sends that choice to the watch. Tapping either image
 * records the side in isLeft and restyles both images; confirming passes isLeft as 0 (left) or 1
 * (right) to YCBTClient.settingHandWear and closes the popup at once, while the outcome arrives
 * later as a toast.
 */
package com.ixvera.xiangdeng.fitness.watch.dialog

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import com.ixvera.xiangdeng.fitness.watch.R
import com.ixvera.xiangdeng.fitness.watch.databinding.DialogWearingTipsBinding
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.CenterPopupView
import com.yucheng.ycbtsdk.YCBTClient

/**
 * 佩戴提示
 */
class WearingTipsDialog(context: Context) : CenterPopupView(context) {
    private val binding by lazy { DialogWearingTipsBinding.bind(popupImplView) }
    /**
     * Defaults to left, so confirming without tapping an image sends 0.
     */
    private var isLeft = true
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_wearing_tips
    }

    override fun onCreate() {
        super.onCreate()
        binding.tvConfirm.setOnClickListener { view ->
            settingHandWear()
        }
        binding.ivLeft.setOnClickListener { view ->
            isLeft = true

            // Left selection restores the unmirrored images: the selected one on the left and the
            // plain one on the right.
            binding.ivLeft.setBackgroundResource(R.drawable.shape_watch_position)
            binding.ivRight.setBackgroundResource(R.drawable.shape_f8f8f8_8)
            binding.ivLeft.setImageResource(R.mipmap.ic_watch_position_select)
            binding.ivRight.setImageResource(R.mipmap.ic_watch_position)
        }
        binding.ivRight.setOnClickListener { view ->
            isLeft = false
            binding.ivLeft.setBackgroundResource(R.drawable.shape_f8f8f8_8)
            binding.ivRight.setBackgroundResource(R.drawable.shape_watch_position)
            val matrix = Matrix()
            matrix.reset()
            // 设置翻转的效果 水平翻转
            matrix.setScale(-1f, 1f)

            // For the right wrist both images are decoded and flipped horizontally with the -1
            // x-scale, the left one plain and the right one selected, so the pictures face the
            // other way.
            val bitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_watch_position)
            val mirrored: Bitmap =
                Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            binding.ivLeft.setImageBitmap(mirrored)

            //翻转选中
            val bitmap2: Bitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_watch_position_select)
            val mirroredSelected: Bitmap =
                Bitmap.createBitmap(bitmap2, 0, 0, bitmap2.width, bitmap2.height, matrix, true)
            binding.ivRight.setImageBitmap(mirroredSelected)

        }
    }
    private fun settingHandWear() {
        // The setting is sent only when connectState() returns 10; any other state shows a toast
        // instead.
        if (YCBTClient.connectState() == 10) {
            YCBTClient.settingHandWear(
                if  (isLeft) 0 else 1
            ) {
                    // The toast is posted through ThreadUtils.runOnUiThread; a first callback
                    // value of 0 is shown as success and any other as failure.
                    p0, p1, p2 ->
                ThreadUtils.runOnUiThread {
                    if (p0 == 0) {
                        ToastUtils.showLong("设置成功")
                    } else {
                        ToastUtils.showLong("设置失败")
                    }
                }

            }
        } else {
            ToastUtils.showLong("请检查蓝牙连接是否正常")
        }
        // Dismissal happens right after the request is sent or refused, without waiting for the
        // callback.
        dismiss()
    }
}

/*
 * Shows details of the bound watch. When the SDK reports the link ready, it displays the bound MAC
 * address and asks the watch for its info, then shows the returned version. It also renders a QR
 * code into a hidden image view. The title-bar share button, also hidden, turns that view into a
 * bitmap, writes it to a cache file and offers it through a FileProvider share intent. A
 * disconnect event closes the screen.
 */
package com.ixvera.xiangdeng.fitness.watch

import android.content.Intent
import android.graphics.Bitmap
import android.view.View

import androidx.core.content.FileProvider

import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.utils.QrImageUtil
import com.ixvera.xiangdeng.fitness.watch.databinding.ActivityWatchAboutBinding
import com.ixvera.xiangdeng.fitness.watch.event.ConnectWatchEvent
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ImageUtils
import com.yucheng.ycbtsdk.YCBTClient

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WatchAboutActivity : BaseActivity<ActivityWatchAboutBinding>() {
    override fun initViewsAndEvents() {
        initTitle("关于设备")
        binding.included.ivRight.setOnClickListener(this)
        binding.included.ivRight.setImageResource(R.mipmap.ic_watch_share)
        binding.included.ivRight.visibility = View.GONE
        // 10: the watch is connected and ready for read/write
        if (YCBTClient.connectState() == 10) {
            // When the link is not ready, the address and version views keep the text from the
            // layout.
            binding.tvAddress.text = YCBTClient.getBindDeviceMac()
            getDeviceInfo()
        }
        binding.ivQr.visibility = View.GONE
        // The QR bitmap is 200dp square, converted to pixels for the current density.
        binding.ivQr.setImageBitmap(
            QrImageUtil.createQRImage(
                this,
                "http://www.vendor-download.example/download.html",
                null,
                ConvertUtils.dp2px(200f),
                ConvertUtils.dp2px(200f)
            )
        )
    }

    override fun onClickEvent(view: View?) {
        when (view?.id) {
            R.id.iv_right -> {
                // The bitmap is drawn from the view itself, so it holds whatever the view
                // currently renders.
                val bitmap = ImageUtils.view2Bitmap(binding.ivQr)
                shareImg(bitmap)
            }
        }
    }

    private fun getDeviceInfo() {
        // Only a zero result code is handled. Each cast expects the key under the nested "data"
        // map to be present with that type; a missing key or another type throws inside the
        // callback.
        YCBTClient.getDeviceInfo { resultCode, _, resultMap ->
            if (resultCode == 0) {
                val deviceType = YCBTClient.readDeviceInfo("deviceType") as String
                var deviceId = 0
                var deviceVersion = ""
                var deviceBatteryState = 0
                var deviceBatteryValue = 0
                if (null != resultMap) {
                    deviceId = (resultMap["data"] as HashMap<*, *>)["deviceId"] as Int
                    deviceVersion = (resultMap["data"] as HashMap<*, *>)["deviceVersion"] as String
                    deviceBatteryState =
                        (resultMap["data"] as HashMap<*, *>)["deviceBatteryState"] as Int
                    deviceBatteryValue =
                        (resultMap["data"] as HashMap<*, *>)["deviceBatteryValue"] as Int
                    // The callback is not assumed to run on the main thread, so the text update is
                    // posted there.
                    runOnUiThread {
                        binding.tvVersion.text = deviceVersion
                    }
                }

            }
        }
    }

    private fun shareImg(bitmapToShare: Bitmap) {
        // 创建临时文件
        val file = File(cacheDir, "shared_image.jpg")
        var outputStream: FileOutputStream? = null
        try {
            outputStream = FileOutputStream(file)
            // A quality of 100 is the highest JPEG setting. If the file cannot be opened, the
            // exception is printed and the method still goes on to build a URI for the file.
            bitmapToShare.compress(
                Bitmap.CompressFormat.JPEG,
                100,
                outputStream
            ) // 保存为JPEG格式
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } finally {
            try {
                outputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        // 使用FileProvider访问文件
        val fileUri = FileProvider.getUriForFile(
            this,
            packageName + ".share.fileprovider", file
        )
        // 创建Intent
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri)
        shareIntent.type = "image/jpeg"
        // 检查是否可以接收此分享
        if (shareIntent.resolveActivity(packageManager) != null) {
            startActivity(Intent.createChooser(shareIntent, "分享到:"))
        }
    }

    /**
     * Delivered on the main thread, so finish() runs there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ConnectWatchEvent) {
        if (event.belState == ConnectWatchEvent.DISCONNECT) {
            finish()
        }
    }
}

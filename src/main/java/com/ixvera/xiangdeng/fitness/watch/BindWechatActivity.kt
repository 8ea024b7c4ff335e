/*
 * Shows whether the bound watch is linked to a WeChat account, and lets the user link it. On
 * start, deviceUser asks the server, by the watch MAC, whether it is linked and picks the bound or
 * binding panel; it then calls getQR, which stores the returned bean and draws its ticket as a QR
 * image. bindingDevices posts a device record that carries the bean's deviceid, so it depends on
 * getQR having finished first. On success it switches to the bound panel and reveals the title-bar
 * share button. Requests are skipped when the watch is not connected, and a disconnect event
 * closes the screen.
 */
package com.ixvera.xiangdeng.fitness.watch

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.text.TextUtils
import androidx.core.content.FileProvider
import androidx.core.view.children
import androidx.core.widget.NestedScrollView

import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.base.utils.QrImageUtil
import com.ixvera.xiangdeng.fitness.watch.bean.BindWechatBean
import com.ixvera.xiangdeng.fitness.watch.databinding.ActivityBindWechatBinding
import com.ixvera.xiangdeng.fitness.watch.event.ConnectWatchEvent
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ImageUtils
import com.yucheng.ycbtsdk.YCBTClient

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @Description: 绑定微信
 */
class BindWechatActivity : BaseActivity<ActivityBindWechatBinding>() {
    /**
     * Set only by a successful getQR; bindingDevices reads its deviceid, which stays null until
     * then.
     */
    private var bindWechatBean: BindWechatBean? = null

    override fun initViewsAndEvents() {
        initTitle("绑定微信")

        binding!!.tvBinding.setOnClickListener(this)
        binding!!.tvBound.setOnClickListener(this)
        binding!!.tvRebind.setOnClickListener(this)
        // Renders the QR view to a bitmap and saves it to the album as JPEG; returning true
        // consumes the long press.
        binding!!.ivVisitingCardQr.setOnLongClickListener {
            val bitmap = ImageUtils.view2Bitmap(binding!!.ivVisitingCardQr)
            ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG)
            toast("二维码已保存，请前往相册查看")
            true
        }
        // This returns early with a toast when the watch is not connected, in which case no QR is
        // loaded either.
        deviceUser()
    }

    override fun onClickEvent(view: View?) {
        when (view?.id) {
            R.id.tv_binding -> {
                bindingDevices()
            }

            // iv_right gets this listener only from showQr or a successful bind, so sharing is
            // available only once the bound panel has been shown; the capture covers the whole
            // root view.
            R.id.iv_right -> {
                //分享图片
                val bitmap = ImageUtils.view2Bitmap(binding!!.root)
                shareImg(bitmap)
            }

            R.id.tv_bound -> {
                // Finishes any open ThirdPartyServicesActivity as well as this screen, so both
                // leave the back stack together.
                ActivityUtils.finishActivity(ThirdPartyServicesActivity::class.java)
                finish()
            }

            R.id.tv_rebind -> {
                //重新绑定
                binding!!.svBinding.visibility = View.VISIBLE
                // This switches back to the binding panel locally; nothing is sent to the server
                // until tv_binding is pressed.
                binding!!.svBound.visibility = View.GONE
            }
        }
    }

    /**
     * Switches to the bound panel and turns on the title-bar share icon, whose clicks arrive in
     * onClickEvent as iv_right.
     */
    private fun showQr() {
        binding!!.svBinding.visibility = View.GONE
        binding!!.svBound.visibility = View.VISIBLE
        binding!!.included.ivRight.setOnClickListener(this)
        binding!!.included.ivRight.setImageResource(R.mipmap.ic_watch_share)
        binding!!.included.ivRight.visibility = View.VISIBLE
    }

    private fun deviceUser() {
        // 10: device connected
        if (YCBTClient.connectState() != 10) {
            showToast("设备未连接")
            return
        }
        // An isSucc response is taken to mean the MAC is already linked; any other response counts
        // as not linked.
        ProRequest.get(mActivity!!).setUrl(BaseRequestApi.getUrl("/app-api/device/device/getOpenId"))
            .addParam("mac", YCBTClient.getBindDeviceMac())
            .build().getAsync(true, object : ICallback<MyBaseResponse<*>> {
                override fun onSuccess(bindWechat: MyBaseResponse<*>) {
                    if (bindWechat.isSucc) {
                        showQr()
                    } else {
                        //未绑定
                        binding!!.svBinding.visibility = View.VISIBLE
                        binding!!.svBound.visibility = View.GONE
                    }
                    // The QR is requested in both outcomes, whatever the link state.
                    getQR()
                }

                // On failure the panels keep their layout defaults and getQR is not called, so no
                // QR is shown.
                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtils.show(mActivity, errorMsg)

                }
            })
    }

    private fun getQR() {
        ProRequest.get(mActivity!!).setUrl(BaseRequestApi.getUrl("/app-api/device/device/getQR"))
            .build().getAsync(true, object : ICallback<MyBaseResponse<BindWechatBean?>> {
                override fun onSuccess(bindWechat: MyBaseResponse<BindWechatBean?>) {

                    if (bindWechat.isSucc) {
                        bindWechatBean = bindWechat.data
                        // Only a non-empty ticket is encoded. The size is 200 dp converted to
                        // pixels, so at density 3 the bitmap is 600 by 600.
                        if (!TextUtils.isEmpty(bindWechatBean?.qrticket)) {
                            binding!!.ivVisitingCardQr.setImageBitmap(QrImageUtil.createQRImage(this@BindWechatActivity, bindWechatBean?.qrticket, null, ConvertUtils.dp2px(200f), ConvertUtils.dp2px(200f)))
                        }
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtils.show(mActivity, errorMsg)
                }
            })
    }

    private fun bindingDevices() {
        if (YCBTClient.connectState() != 10) {
            showToast("设备未连接")
            return
        }

        // A single device record made of fixed protocol values plus the deviceid from getQR and
        // the watch MAC. It is sent as a one-item device_list, which matches device_num 1.
        val maps: MutableMap<String, Any?> = HashMap()
        maps["auth_key"] = ""
        maps["auth_ver"] = "0"
        maps["ble_simple_protocol"] = "0"
        maps["close_strategy"] = "2"
        maps["conn_strategy"] = "1"
        maps["connect_protocol"] = "3"
        maps["crypt_method"] = "0"
        maps["id"] = bindWechatBean?.deviceid
        maps["mac"] = YCBTClient.getBindDeviceMac()
        maps["ser_mac_pos"] = "-2"
        ProRequest.get(mActivity!!)
            .setUrl(BaseRequestApi.getUrl("/app-api/device/device/updateDevice"))
            .addParam("device_list", arrayListOf(maps))
            .addParam("device_num", "1")
            .addParam("op_type", "1")
            .build().postBodyAsync(true, object : ICallback<MyBaseResponse<*>?> {
                override fun onSuccess(bindWechat: MyBaseResponse<*>?) {
                    // Only a success response changes the panels; any other response leaves the
                    // binding panel in place with no message.
                    if (bindWechat!!.isSucc) {
                        binding!!.svBinding.visibility = View.GONE
                        binding!!.svBound.visibility = View.VISIBLE
                        binding!!.included.ivRight.setOnClickListener(this@BindWechatActivity)
                        binding!!.included.ivRight.setImageResource(R.mipmap.ic_watch_share)
                        binding!!.included.ivRight.visibility = View.VISIBLE
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtils.show(mActivity, errorMsg)
                }
            })
    }

    //蓝牙连接状态监听
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ConnectWatchEvent) {
        // Any other connection state is ignored.
        if (event.belState == ConnectWatchEvent.DISCONNECT) {
            finish()
        }
    }

    /**
     * Size comes from the two helpers below, so both include the current scroll offsets; the
     * canvas is shifted by minus those offsets before the view draws into it.
     */
    fun NestedScrollView.convertToBitmap(): Bitmap {
        val width = scrollableContentWidth()
        val height = scrollableContentHeight()
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.translate(-scrollX.toFloat(), -scrollY.toFloat())
        draw(canvas)
        return bitmap
    }

    private fun NestedScrollView.scrollableContentWidth(): Int {
        // Returns 0 when the first child is missing or is not a ViewGroup.
        val viewGroup = getChildAt(0) as? ViewGroup ?: return 0
        return viewGroup.width + scrollX
    }

    private fun NestedScrollView.scrollableContentHeight(): Int {
        val viewGroup = getChildAt(0) as? ViewGroup ?: return 0
        // This sums the heights of the child's own children: children of 800 and 400 with scrollY
        // 300 give 1500.
        val totalHeight = viewGroup.children.sumOf { it.height }
        return totalHeight + scrollY
    }

    private fun shareImg(bitmapToShare: Bitmap) {
        // The name is fixed, so each share overwrites the previous image in the cache directory.
        val imagePath = File(cacheDir, "shared_image.jpg")
        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(imagePath)
            bitmapToShare.compress(Bitmap.CompressFormat.JPEG, 100, fos)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } finally {
            try {
                // The stream is closed even if opening or compressing failed; if opening failed,
                // fos is still null and nothing is closed.
                fos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        // The authority must match a FileProvider declared for this package, or getUriForFile
        // throws IllegalArgumentException.
        val uri = FileProvider.getUriForFile(this, "$packageName.share.fileprovider", imagePath)!!
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
        shareIntent.type = "image/jpeg"
        // The chooser opens only when some app resolves ACTION_SEND for image/jpeg; otherwise the
        // tap does nothing.
        if (shareIntent.resolveActivity(packageManager) != null) {
            startActivity(Intent.createChooser(shareIntent, "分享到:"))
        }
    }

}

/*
 * Shows a poster built from a ShareInfo passed in the launching intent under the "data" key, and
 * lets the user save or share a picture of it. initViewsAndEvents first reads that extra into
 * mShareInfo. loadShareInfoComplete then fills the image, title and content views and draws a QR
 * code. Only after that does clicks attach the button handlers. Each save or share handler
 * captures the poster container when it is tapped, so the picture matches whatever the views show
 * at that moment.
 */
package com.ixvera.xiangdeng.fitness.mine.workdetails.poster

import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import com.ixvera.base.baseapp.AppManager
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.base.utils.SharleyUtil
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.utils.getBitmapFromViewUsingCanvas
import com.ixvera.xiangdeng.fitness.mine.databinding.ActivityWorkPosterBinding
import com.ixvera.xiangdeng.fitness.utils.WXHelper
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.journeyapps.barcodescanner.BarcodeEncoder

class PosterWorkDetailsActivity : BaseActivity<ActivityWorkPosterBinding>() {
    override fun initViewsAndEvents() {
        // getSerializableExtra returns null when the extra is absent, so mShareInfo stays null and
        // every view below falls back to empty text.
        var data: Any? = intent.getSerializableExtra("data")
        if (data != null) {
            // The cast throws ClassCastException if the extra holds some other Serializable type.
            mShareInfo = data as ShareInfo?
        }
        loadShareInfoComplete(mShareInfo)
        //点击事件
        clicks()

    }

    private fun loadShareInfoComplete(info: ShareInfo?) {
        mShareInfo = info
        // Image loading is skipped when there is no info or no paths, so ivContent keeps whatever
        // the layout gives it.
        if (mShareInfo != null && mShareInfo!!.paths != null) {
            ImageLoader.loadNetImage(
                this@PosterWorkDetailsActivity,
                mShareInfo!!.paths,
                binding.ivContent
            )
        }
        // A null or empty title is passed as an empty string, so the field is cleared rather than
        // left with old text.
        binding.tvWorkName.setText(if ((TextUtils.isEmpty(if (mShareInfo != null) mShareInfo!!.title else null))) "" else if (mShareInfo != null) mShareInfo!!.title else null)
        binding.tvContent.setText(if ((TextUtils.isEmpty(if (mShareInfo != null) mShareInfo!!.content else null))) "" else if (mShareInfo != null) mShareInfo!!.content else null)
        // The content view is removed from layout (GONE) when the content is null or empty, so it
        // takes no space in the captured poster.
        binding.tvContent.setVisibility(if ((TextUtils.isEmpty(if (mShareInfo != null) mShareInfo!!.content else null))) View.GONE else View.VISIBLE)

        //这里还需要生成二维码
        createQrCode()
    }


    private fun clicks() {
        binding.tvCancel.setOnClickListener {
            finish()
        }
        binding.tvSaveLocal.setOnClickListener {
            // The capture helper can return null, and in that case nothing is written to the
            // gallery.
            val bmp = getBitmapFromViewUsingCanvas(binding.constraintPoster)
            if (bmp != null) {
                SharleyUtil.saveBmp2Gallery(
                    AppManager.getInstance()?.currentActivity()!!,
                    bmp,
                    "海报_${System.currentTimeMillis()}.png"
                )
            }
        }
        binding.tvShareWx.setOnClickListener {
            //分享给微信好友
            val bmp = getBitmapFromViewUsingCanvas(binding.constraintPoster)
            WXHelper.shareInstance().sendImgMessage(
                this@PosterWorkDetailsActivity,
                bmp,
                0
            )
        }
        binding.tvShareCircle.setOnClickListener {
            //分享到朋友圈
            val bmp = getBitmapFromViewUsingCanvas(binding.constraintPoster)
            WXHelper.shareInstance().sendImgMessage(
                this@PosterWorkDetailsActivity,
                bmp,
                1
            )
        }

        binding.tvShareQq.setOnClickListener {

        }

        binding.tvShareSina.setOnClickListener {

        }
    }

    override fun onClickEvent(view: View) {

    }

    /**
     * Holds the current share data; it is written in initViewsAndEvents and again in
     * loadShareInfoComplete.
     */
    private var mShareInfo: ShareInfo? = null

    /**
     * Encodes a fixed address into a 200 by 200 QR matrix and shows it in ivQrCode through
     * BarcodeEncoder; on WriterException it only prints the trace and leaves the image unchanged.
     */
    private fun createQrCode() {
        val multiFormatWriter = MultiFormatWriter()
        val bitMatrix: BitMatrix
        try {
            bitMatrix = multiFormatWriter.encode(
                "https://www.app-download.example/download.html",
                BarcodeFormat.QR_CODE,
                200,
                200
            )
            val barcodeEncoder = BarcodeEncoder()
            val bitmap: Bitmap = barcodeEncoder.createBitmap(bitMatrix)
            binding.ivQrCode.setImageBitmap(bitmap)
        } catch (e: WriterException) {
            e.printStackTrace()
        }
    }

}

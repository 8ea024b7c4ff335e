/*
 * Builds the invite screen, which shows the user's avatar, nickname, invite code and a QR image,
 * and lets the user save or share that card as a picture. On start it asks
 * PromotionInvitePresenter for the details. The presenter answers asynchronously through
 * loadDataComplete, which fills the views and keeps the result in data. The save and share buttons
 * each ask for permissions first. Each then renders binding.root2 into a bitmap. Save writes that
 * bitmap to the gallery, and share opens PromotionInviteDialog with the bitmap and the stored QR
 * content.
 */
package com.ixvera.xiangdeng.fitness.mine.promotion.invite

import android.Manifest
import android.text.TextUtils
import android.view.View
import com.ixvera.base.baseapp.AppManager
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.base.utils.SharleyUtil
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.PermissionsHuaWeiUtils
import com.ixvera.xiangdeng.fitness.base.utils.QrImageUtil
import com.ixvera.xiangdeng.fitness.base.utils.getBitmapFromViewUsingCanvas
import com.ixvera.xiangdeng.fitness.mine.R
import com.ixvera.xiangdeng.fitness.mine.databinding.ActivityPromotionInivteBinding
import com.ixvera.xiangdeng.fitness.mine.promotion.PromotionDetails
import com.blankj.utilcode.util.ConvertUtils
import com.lxj.xpopup.XPopup

class PromotionInviteActivity : BaseActivity<ActivityPromotionInivteBinding>(),
    PromotionInvitePresenter.CallBack {


    /**
     * Created on first use in initViewsAndEvents. The activity is passed both as the host for the
     * request and as the callback that receives the result.
     */
    private val mPresenter by lazy {
        PromotionInvitePresenter(
            this,
            this
        )
    }

    /**
     * Null until the presenter answers, and set to null again when the request fails. The share
     * handler reads it and passes an empty string when it is null.
     */
    var data: PromotionDetails? = null

    /**
     * The request is asynchronous, so the click listeners are attached before any data arrives.
     * Share can therefore run while data is still null.
     */
    override fun initViewsAndEvents() {
        initTitle("邀请")
        mPresenter.loadData()
        clicks()
    }

    /**
     * Receives null on network failure, so every view needs its own fallback: the default avatar
     * resource, an empty name, a label with no code, and a QR image built from null content.
     */
    override fun loadDataComplete(data: PromotionDetails?) {
        this.data = data
        ImageLoader.loadNetImage(
            mActivity,
            data?.avatar,
            R.mipmap.icon_user_defalut,
            binding.ivUserLogo
        )
        // A null or empty nickname is shown as an empty string rather than the text "null".
        binding.tvUserName.text = if (TextUtils.isEmpty(data?.nickname)) "" else data?.nickname
        binding.tvInviteCode.text =
            "邀请码：" + (if (!TextUtils.isEmpty(data?.invitationCode)) data?.invitationCode else "")
        // The QR image is square, 160dp a side, converted to pixels. For example, at a density of
        // 3 it is 480 by 480 px.
        binding.ivQrCode.setImageBitmap(
            QrImageUtil.createQRImage(
                this,
                data?.qrCode,
                null,
                ConvertUtils.dp2px(160f),
                ConvertUtils.dp2px(160f)
            )
        )
    }


    override fun onClickEvent(view: View?) {

    }

    private fun clicks() {
        binding.tvSave.setOnClickListener {
            //先申请权限再下载
            PermissionsHuaWeiUtils.preShowImgSelect(this,
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_AUDIO
                ),
                "保存图片需要相应的权限？",
                object : PermissionsHuaWeiUtils.CallBack {
                    // Runs only after the permission helper confirms. What is saved is the
                    // rendered root2 view, not the QR bitmap alone.
                    override fun sure() {
                        //保存图片到相册
                        var mBitmap = getBitmapFromViewUsingCanvas(binding.root2)
                        // If rendering fails and returns null, nothing is saved and nothing is
                        // reported.
                        if (mBitmap != null) {
                            SharleyUtil.saveBmp2Gallery(
                                AppManager.getInstance()
                                    ?.currentActivity()!!,
                                mBitmap,
                                "海报_" + System.currentTimeMillis() + ".png"
                            )
                        }
                    }
                })
        }
        // Asks for a different permission set than save does, with its own explanation text.
        binding.tvShare.setOnClickListener {
            //先申请权限再分享
            PermissionsHuaWeiUtils.preShowImgSelect(this,
                arrayOf(
                    Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                ), "1.拍摄图片需要用到相机权限，\n2.选择手机本地图片，视频等需要获取相册，存储等权限",
                object : PermissionsHuaWeiUtils.CallBack {
                    // The dialog gets the same root2 rendering as save, plus the QR content string
                    // used for the chat share.
                    override fun sure() {
                        //生成分享的图片
                        var qrCodeImg = getBitmapFromViewUsingCanvas(binding.root2)
                        if (qrCodeImg != null) {
                            XPopup.Builder(mActivity)
                                .asCustom(
                                    PromotionInviteDialog(
                                        AppManager.getAppManager()!!.currentActivity()!!,
                                        qrCodeImg,
                                        data?.qrCode ?: ""
                                    )
                                )
                                .show()
                        }
                    }
                })
        }
    }
}

/*
 * Shows a form for binding a WeChat or Alipay payout account, where the account_type extra (1 for
 * WeChat, any other value for Alipay) picks the labels and the name key sent. On start it asks the
 * presenter for the existing binding to prefill the name and QR image. The user must first request
 * an SMS code, because smsCodeComplete stores the request number that confirm requires. A QR image
 * picked in the gallery is kept in photoInfo by onActivityResult. Confirm validates the inputs and
 * builds a parameter map, then either uploads the image first or submits directly, and
 * bindComplete closes the screen on success.
 */
package com.ixvera.xiangdeng.fitness.wallet.binding

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.base.utils.StringUtils
import com.ixvera.base.utils.TimerUtil
import com.ixvera.base.utils.ToastUtils
import com.ixvera.base.widget.selectorimage.GlideEngine
import com.ixvera.base.widget.selectorimage.PictureSelectorImageView
import com.ixvera.base.widget.selectorimage.UpdatePhotoInfo
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.PermissionsHuaWeiUtils
import com.ixvera.xiangdeng.fitness.base.bean.UserInfo
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import com.ixvera.xiangdeng.fitness.wallet.R
import com.ixvera.xiangdeng.fitness.wallet.databinding.ActivityBindingAccountPayBinding
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia

class BindingAccountPayActivity : BaseActivity<ActivityBindingAccountPayBinding>(), BindingAccountPayPresenter.CallBack {

    /**
     * Holds the last picked image; null means no new image, so confirm submits without uploading.
     */
    private var photoInfo: UpdatePhotoInfo? = null
    /**
     * 1 selects WeChat; every other value takes the Alipay branch in titles, labels and
     * parameters.
     */
    private var mAccountType:Int = 1;
    /**
     * Request number returned after asking for an SMS code; confirm will not submit while it is
     * empty.
     */
    private var mValidCodeReqNo:String?=null
    private val mPresenter: BindingAccountPayPresenter by lazy{BindingAccountPayPresenter(this,this)}

    override fun initViewsAndEvents() {
        mAccountType= intent.getIntExtra("account_type",1)
        initTitle( if (mAccountType==1) "绑定微信" else "绑定支付宝")
        binding.tvUploadTitle.text = "第二步：上传" + (if (mAccountType == 1) "微信" else "支付宝") + "收款二维码"
        binding.tvInputNameTitle.text = "第三步：填写" + (if (mAccountType == 1) "微信" else "支付宝") + "真实姓名"
        val userMobile = AccountManger.getInstance().userInfo?.mobile
        // Masks the mobile by keeping three characters, adding four stars and then the rest from
        // index 7, so "13812345678" becomes "138****5678". A number shorter than seven characters
        // shows unmasked, and a null number shows as empty text.
        binding.tvPhone.text =
                if (userMobile != null && userMobile.length >= 7) userMobile.substring(0, 3) + "****" + userMobile.substring(7) else userMobile ?: ""

        // Prefill request; its result arrives in bindingAccComplete.
        mPresenter.getBindingAcc()
        binding.ivAddImg.setOnClickListener(this)
        binding.tvConfirm.setOnClickListener(this)
        binding.tvCode.setOnClickListener(this)
    }

    override fun onClickEvent(view: View?) {
        when (view?.id) {
            R.id.tv_code -> {
                // Sends the stored mobile; the reply comes back through smsCodeComplete, which
                // saves the request number and starts the countdown.
                mPresenter.codeRequest(AccountManger.getInstance().userInfo?.mobile, "8")
            }
            R.id.iv_addImg -> {
                // The permission explanation is shown first, and the gallery only opens once
                // sure() is called.
                PermissionsHuaWeiUtils.preShowImgSelect(this,arrayOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE,Manifest.permission.CAMERA),
                    "1.拍摄图片需要用到相机权限，\n2.选择手机本地图片，视频等需要获取相册，存储等权限",object :PermissionsHuaWeiUtils.CallBack{
                    override fun sure() {
                        // Picks a single non-GIF image with the camera allowed; request code 100
                        // must match the check in onActivityResult.
                        PictureSelector.create(this@BindingAccountPayActivity)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setImageSpanCount(3)
                            .setSelectionMode(SelectModeConfig.SINGLE)
                            .isDisplayCamera(true)
                            .isPreviewZoomEffect(true)
                            .setCompressEngine(PictureSelectorImageView.ImageCompressEngine())
                            .isGif(false)
                            .forResult(100)
                    }} )
            }
            R.id.tv_confirm -> {
                val name = binding.etName.text.toString()
                val validCode = binding.edtCode.text.toString().trim()
                // The checks run in order (name, code requested, code entered, account number),
                // and the first one that fails shows a toast and stops the submit. An empty name
                // toasts the field's own hint.
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.show(this, binding.etName.hint.toString())
                    return
                }
                if (StringUtils.isEmpty(mValidCodeReqNo)){
                    ToastUtils.show(this, "请获取验证码")
                    return
                }
                if (StringUtils.isEmpty(validCode)){
                    ToastUtils.show(this, "请输入验证码")
                    return
                }
                val alipay = binding.etNumber.text.toString().trim()
                if (StringUtils.isEmpty(alipay)){
                    ToastUtils.show(this, "请输入支付宝账号")
                    return
                }
                val params =  HashMap<String, Any?>()
                var mobile = AccountManger.getInstance().userInfo?.phone
                if (TextUtils.isEmpty(mobile)) {
                    mobile = AccountManger.getInstance().userInfo?._mobile
                }

                params["validCodeReqNo"]=mValidCodeReqNo
                params["validCode"]=validCode
                params["alipayAccount"]=alipay
                // The name key is wechatName in mode 1 and alipayName otherwise, and account_type
                // is sent as "wx" or "alipay" to match.
                params[if (mAccountType == 1) "wechatName" else "alipayName"]=name
                params["account_type"]=if (mAccountType == 1) "wx" else "alipay"
                // A picked QR image is uploaded first, and its address goes with the form.
                if (photoInfo != null) mPresenter.uploadImg(photoInfo!!.localPath, params, mAccountType) else mPresenter.submit(params)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful pick made with request code 100 is handled; a cancel leaves any
        // earlier photoInfo in place.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            val selectList: List<LocalMedia> = PictureSelector.obtainSelectorList(data)
            if (selectList != null && selectList.isNotEmpty()) {
                // Single selection gives one item, and if several came back, each one would
                // overwrite photoInfo, leaving the last path.
                selectList.forEach { media ->
                    photoInfo = UpdatePhotoInfo().also { info ->
                        info.localPath = media.availablePath
                    }
                }
            }
        }
    }

    override fun bindingAccComplete(data: UserInfo?) {
        if (data != null) {
            // Prefills the stored name and loads the stored QR image into the add button, with
            // ic_add_img as both placeholder and error image.
            binding.etName.setText(if (mAccountType == 1) data?.wechatName else data.alipayName)
            ImageLoader.loadNetImage(
                this,
                if (mAccountType == 1) data.wechatImg else data.alipayImg,R.mipmap.ic_add_img,
                R.mipmap.ic_add_img,
                binding.ivAddImg

            )
        }
    }

    override fun smsCodeComplete(code: String?,isComplete:Boolean) {
        // The request number is stored whether or not the request succeeded, but the countdown on
        // tvCode starts only on success.
        mValidCodeReqNo=code
        if (isComplete)
        TimerUtil(binding.tvCode).timers()
    }
    override fun bindComplete(isComplete: Boolean) {
        // The screen closes only on success, and a failure leaves the form filled in for another
        // try.
        if (isComplete){
            ToastUtils.show(this, "绑定成功")
            finish()
        }
    }
}

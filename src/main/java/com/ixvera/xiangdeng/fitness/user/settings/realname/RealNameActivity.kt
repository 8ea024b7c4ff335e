/*
 * Lets the user sign a real-name contract using ID card photos, their name and ID number, and a
 * verification code. Picking the front photo calls the presenter's getSecret, and
 * loadSecretComplete uploads that photo through ApiRequest to fill in the name and number. getCode
 * sends both photos as Base64 with the identity fields to the presenter's submit. The WithdrawSign
 * it returns to submitComplete lets submit send the captcha and contract id to confirm, and
 * confirmComplete then opens the result screen. The loading overlay flAvi is shown before each
 * presenter call and hidden in the matching callback.
 */
package com.ixvera.xiangdeng.fitness.user.settings.realname

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.StrictMode
import android.util.Base64
import android.view.View
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.base.utils.FileUtil
import com.ixvera.base.utils.TimerUtil
import com.ixvera.base.utils.ToastUtils
import com.ixvera.base.widget.selectorimage.GlideEngine
import com.ixvera.base.widget.selectorimage.UpdatePhotoInfo
import com.ixvera.xiangdeng.fitness.base.AddSpaceTextWatcher
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.PermissionsHuaWeiUtils
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import com.ixvera.xiangdeng.fitness.user.settings.databinding.ActivityRealNameBinding
import com.ixvera.xiangdeng.fitness.user.settings.realname.result.RealNameResultActivity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import java.io.ByteArrayOutputStream

class RealNameActivity : BaseActivity<ActivityRealNameBinding>(), RealNamePresenter.CallBack {
    /**
     * Created on first use; the activity is passed both as the context and as the callback that
     * receives the results.
     */
    private val mPresenter by lazy {
        RealNamePresenter(this, this)
    }

    /**
     * Local file paths from the picker: the front is set for request 101 and the back for 102.
     * getCode stops with a toast until both are non-empty.
     */
    private var mIdCardFront: String? = null
    private var mIdCardBack: String? = null
    /**
     * Null until submitComplete stores a contract. submit checks it to choose between requesting a
     * contract and confirming one.
     */
    private var mWithdrawSign: WithdrawSign? = null
    override fun initViewsAndEvents() {
        // The number field may end up holding spaces, so getCode and confirmComplete remove them
        // with replace(" ", "") before using the value.
        AddSpaceTextWatcher(binding.etNumber, 23).setSpaceType(AddSpaceTextWatcher.SpaceType.IDCardNumberType)
        // Returning true consumes every touch, so the overlay blocks the views under it while it
        // is visible.
        binding.flAvi.setOnTouchListener { _, _ ->
            true
        }
        // Keeps the first 3 and everything from index 7 on, so "13812345678" shows as
        // "138****5678"; a mobile shorter than 7 characters shows unmasked.
        val userMobile = AccountManger.getInstance().userInfo?.mobile
        binding.tvBindPhone.text = if (userMobile != null && userMobile.length >= 7) "${userMobile.substring(0, 3)}****${userMobile.substring(7)}" else userMobile ?: ""
        initTitle("实名签约")
        clicks()
    }

    private fun clicks() {
        // Swallow touches on the loading overlay
        binding.flAvi.setOnTouchListener { _, _ ->
            true
        }

        // Front photo, request code 101. The picker opens only when the permission helper calls
        // sure().
        binding.iv1.setOnClickListener {
            PermissionsHuaWeiUtils.preShowImgSelect(this, arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.MANAGE_EXTERNAL_STORAGE
            ), "1.拍摄图片需要用到相机权限，\n2.选择手机本地图片，视频等需要获取相册，存储等权限", object : PermissionsHuaWeiUtils.CallBack {
                override fun sure() {
                    showImgSelect(101)
                }
            })
        }

        // Back photo, request code 102, through the same permission step as the front photo.
        binding.iv3.setOnClickListener {
            PermissionsHuaWeiUtils.preShowImgSelect(this, arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.MANAGE_EXTERNAL_STORAGE
            ), "1.拍摄图片需要用到相机权限，\n2.选择手机本地图片，视频等需要获取相册，存储等权限", object : PermissionsHuaWeiUtils.CallBack {
                override fun sure() {
                    showImgSelect(102)
                }
            })
        }


        binding.tvSubmit.setOnClickListener {
            submit()
        }

        // Passes false, so a contract and code are requested without going on to confirm.
        binding.tvGetCode.setOnClickListener {
            getCode(false)
        }
    }

    /**
     * Single image, GIFs off, camera shown in the grid; the result reaches onActivityResult with
     * the same requestCode.
     */
    private fun showImgSelect(requestCode: Int) {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .isDisplayCamera(true)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isGif(false)
            .forResult(requestCode)
    }

    override fun onClickEvent(view: View) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // Only the first parsed photo is used. A cancelled pick, or a list emptied by
            // parseData's size filter, leaves the state unchanged.
            parseData(this, data).getOrNull(0)?.localPath?.also { media ->
                if (requestCode == 101) {
                    ImageLoader.loadNetImage(this, media, binding.iv1)
                    mIdCardFront = media
                    binding.flAvi.visibility = View.VISIBLE
                    binding.createAvi.show()
                    // Only the front photo starts recognition; the overlay stays up until
                    // loadSecretComplete or the upload callback hides it.
                    mPresenter.getSecret()
                }
                if (requestCode == 102) {
                    ImageLoader.loadNetImage(this, media, binding.iv3)
                    mIdCardBack = media
                }
            }
        }
    }

    private fun parseData(mContext: Context, data: Intent?): ArrayList<UpdatePhotoInfo> {
        val resultMediaList: ArrayList<LocalMedia?>? = PictureSelector.obtainSelectorList(data)
        val photoInfoList: ArrayList<UpdatePhotoInfo> = ArrayList()
        if (resultMediaList != null) {
            for (media in resultMediaList) {
                val info = UpdatePhotoInfo()
                // Prefers the cropped file, then the compressed file, then the original path.
                if (media?.isCut == true) {
                    info.localPath = media.cutPath
                } else if (media?.isCompressed == true) {
                    info.localPath = media.compressPath
                } else {
                    info.localPath = media?.realPath
                }
                val fileSize = FileUtil.getInstance().getFileSizeL(mContext, info.localPath)
                // Integer division gives the size in KB: 5000 bytes gives 4, while a 900-byte file
                // gives 0 and is left out of the list.
                info.photoSize = (fileSize / 1024).toInt()
                if (info.photoSize > 0) {
                    photoInfoList.add(info)
                }
            }
        }
        return photoInfoList
    }

    private fun submit() {
        // trim with it <= ' ' strips spaces and control characters from both ends.
        val code = binding.etCode.text?.toString()?.trim { it <= ' ' }
        if (code.isNullOrEmpty()) {
            // An empty code does not reach confirm; getCode(false) validates the form and requests
            // a contract instead.
            getCode(false)
            return
        }
        // Without a contract, request one with auto-confirm on; submitComplete then calls
        // submit again.
        if (mWithdrawSign == null) {
            // Pressing submit with a code typed but no contract yet still goes through getCode
            // first, so the form checks run before confirming.
            getCode(true)
            return
        }
        val param = hashMapOf<String, Any?>()
        param["captcha"] = code
        param["contractId"] = mWithdrawSign?.contractId
        param["mobile"] = AccountManger.getInstance().userInfo?.mobile
        binding.flAvi.visibility = View.VISIBLE
        binding.createAvi.show()
        mPresenter.confirm(param)
    }

    private fun getCode(isAutoConfirm: Boolean) {
        // Checks run in a fixed order: front photo, back photo, name, number. The first one
        // missing shows its toast and stops.
        if (mIdCardFront.isNullOrEmpty()) {
            ToastUtils.show(this, "请上传身份证人面像")
            return
        }
        if (mIdCardBack.isNullOrEmpty()) {
            ToastUtils.show(this, "请上传身份证国徽像")
            return
        }
        val realName = binding.etName.text?.toString()?.trim { it <= ' ' }
        if (realName.isNullOrEmpty()) {
            ToastUtils.show(this, "请填写真实姓名")
            return
        }
        val cardNumber = binding.etNumber.text?.toString()?.trim { it <= ' ' }
        if (cardNumber.isNullOrEmpty()) {
            ToastUtils.show(this, "请填写身份证号码")
            return
        }

        val param = hashMapOf<String, Any?>()
        param["certificateType"] = 1
        param["identity"] = cardNumber.replace(" ", "")
        // The !! holds because the checks above return when either path is null or empty.
        param["identityBackgroundBase64"] = encodeImageToBase64(mIdCardBack!!)
        param["identityFrontBase64"] = encodeImageToBase64(mIdCardFront!!)
        param["mobile"] = AccountManger.getInstance().userInfo?.mobile
        param["name"] = realName
        binding.flAvi.visibility = View.VISIBLE
        binding.createAvi.show()
        mPresenter.submit(param, isAutoConfirm)
    }

    private fun encodeImageToBase64(imagePath: String): String {
        // Decodes the whole file and re-encodes it as JPEG at quality 100. Base64.DEFAULT breaks
        // the output into lines.
        val bitmap = BitmapFactory.decodeFile(imagePath)
        val outputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        val byteArray = outputStream.toByteArray()
        return Base64.encodeToString(byteArray, Base64.DEFAULT)
    }

    /**
     * Runs for both modes. The contract is overwritten even with null, so a failed request clears
     * an earlier contract.
     */
    override fun submitComplete(data: WithdrawSign?, isAutoConfirm: Boolean) {
        binding.flAvi.visibility = View.GONE
        binding.createAvi.hide()
        this.mWithdrawSign = data
        if (data == null) return
        // Starts the countdown on the get-code button only after a contract arrives.
        TimerUtil(binding.tvGetCode).timers()
        // The second submit call now finds mWithdrawSign set and goes on to confirm.
        if (isAutoConfirm) submit()
    }

    /**
     * On false only the overlay is hidden and the form is kept. On true the trimmed name and the
     * space-free number go to the result screen, and this activity finishes.
     */
    override fun confirmComplete(data: Boolean) {
        binding.flAvi.visibility = View.GONE
        binding.createAvi.hide()
        if (data) {
            val userName = binding.etName.text?.toString()?.trim { it <= ' ' }
            val userCode = binding.etNumber.text?.toString()?.trim { it <= ' ' }
            val home = Intent(this, RealNameResultActivity::class.java)
            home.putExtra("name", userName)
            home.putExtra("cardNumber", userCode?.replace(" ", ""))
            startActivity(home)
            finish()
        }
    }

    override fun loadSecretComplete(data: String?) {
        // With no secret the overlay is hidden and no upload is made.
        if (data == null) {
            binding.flAvi.visibility = View.GONE
            binding.createAvi.hide()
            return
        }
        // Sets a permit-all policy on the calling thread, and it stays in place after this method
        // returns.
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())
        // mIdCardFront is set before getSecret is called, so it is non-null by the time this callback
        // runs.
        ApiRequest.upload(data, mIdCardFront!!, object : ApiRequest.CallBack {
            override fun successful(data1: IdCard) {
                val name = binding.etName
                // Fills both fields from the recognition result, falling back to an empty string.
                // The user can still edit the values before requesting a code.
                name.setText(if (data1.result?.result?.name.isNullOrEmpty()) "" else data1.result?.result?.name)
                val cardNum = binding.etNumber
                cardNum.setText(if (data1.result?.result?.idNumber.isNullOrEmpty()) "" else data1.result?.result?.idNumber)
                binding.flAvi.visibility = View.GONE
                binding.createAvi.hide()
            }

            override fun onError(code: String, msg: String) {
                // Shows the server message, and the fields keep whatever they held.
                ToastUtils.show(this@RealNameActivity, msg)
                binding.flAvi.visibility = View.GONE
                binding.createAvi.hide()
            }
        })
    }

    /**
     * Empty; recognition results arrive through the ApiRequest callback in loadSecretComplete
     * instead.
     */
    override fun loadIdCardComplete(data: IdCard?) {
    }


}

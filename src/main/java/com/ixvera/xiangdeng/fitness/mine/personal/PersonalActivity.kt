/*
 * Shows the signed-in user's profile and lets them edit it: PersonalPresenter loads the data, and
 * loadDataComplete fills the views. Each editable field changes a view or a field of this
 * activity. The nickname and intro come back from child activities through the "content" extra,
 * sex from a dialog, birthday from a date picker, and the avatar from PictureSelector via
 * onActivityResult. On submit, the view texts plus the sex and headImg fields are packed into a
 * map. The map is either sent straight away or, for a local image, passed to uploadImg first.
 * submitComplete hides the loading overlay and closes the screen only on success.
 */
package com.ixvera.xiangdeng.fitness.mine.personal

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.base.utils.FileUtil
import com.ixvera.base.widget.selectorimage.GlideEngine
import com.ixvera.base.widget.selectorimage.ImageCropEngine
import com.ixvera.base.widget.selectorimage.UpdatePhotoInfo
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.PermissionsHuaWeiUtils
import com.ixvera.xiangdeng.fitness.base.bean.UserInfo
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import com.ixvera.xiangdeng.fitness.base.utils.transitionValue
import com.ixvera.xiangdeng.fitness.mine.R
import com.ixvera.xiangdeng.fitness.mine.databinding.ActvityPersonalBinding
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class PersonalActivity : BaseActivity<ActvityPersonalBinding>(), PersonalPresenter.CallBack {
    /**
     * Code sent as "sex" on submit; loadDataComplete copies the server value, and the sex dialog
     * stores its value plus one.
     */
    private var sex = 0
    private var mPvTime: TimePickerView? = null
    /**
     * Created on first use in initViewsAndEvents; this activity is passed for both arguments and
     * receives the CallBack results.
     */
    private val mPresenter by lazy { PersonalPresenter(this, this) }
    private var mBirthday: String? = null
    /**
     * Last loaded profile; submit reuses its avatar when headImg is empty.
     */
    private var mDetails: UserInfo? = null
    /**
     * Either the loaded avatar URL or a local file path from the picker; its form decides which
     * submit path runs.
     */
    private var headImg: String? = null

    //修改昵称跳转
    private val modifyNikeNameResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            it?.let {
                it.data?.let { data ->
                    val mContent = data.getStringExtra("content")
                    mContent?.let {
                        binding.edtNickName.text = data.getStringExtra("content")
                    }
                }

            }
        }

    //修改简介跳转
    private val modifySignResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            it?.let {
                it.data?.let { data ->
                    val mContent = data.getStringExtra("content")
                    mContent?.let {
                        binding.tvSign.text = data.getStringExtra("content")
                    }
                }
            }
        }

    override fun initViewsAndEvents() {
        initTitle("我的资料")
        // The picker must be built before loadData, because loadDataComplete moves its initial
        // date to the loaded birthday.
        initTime()
        clicks()
        mPresenter.loadData()
    }

    override fun onClickEvent(view: View?) {
        when (view?.id) {
            // Both dialog choices first go through the permission pre-check. Only its sure()
            // callback opens the selector, with request code 101, which onActivityResult checks.
            R.id.iv_header -> {
                //选择图片弹窗
                XPopup.Builder(this).asCustom(
                    AvatarEditDialog(
                        mActivity!!,
                        object : AvatarEditDialog.CallBack {
                            override fun onSelect() {

                                PermissionsHuaWeiUtils.preShowImgSelect(
                                    this@PersonalActivity,
                                    arrayOf("android.permission.MANAGE_EXTERNAL_STORAGE"),
                                    "选择手机本地图片，视频等需要获取相册存储等权限",
                                    object : PermissionsHuaWeiUtils.CallBack {
                                        override fun sure() {
                                            showImgSelect(false, 101)
                                        }

                                    })
                            }

                            override fun onCamera() {
                                PermissionsHuaWeiUtils.preShowImgSelect(
                                    this@PersonalActivity,
                                    arrayOf(
                                        "android.permission.CAMERA",
                                    ),
                                    "1.拍摄图片需要用到相机权限，\n2.选择手机本地图片，视频等需要获取相册，存储等权限",
                                    object : PermissionsHuaWeiUtils.CallBack {
                                        override fun sure() {
                                            showImgSelect(true, 101)
                                        }

                                    })
                            }

                        }

                    ))
                    .show()
            }
            R.id.edt_nick_name -> {
                // The child screen gets the current nickname trimmed, or "" when the view is
                // empty.
                val intent =
                    Intent(
                        this,
                        ModifyNameActivity::class.java
                    ).putExtra(
                        "content",
                        if (TextUtils.isEmpty(binding.edtNickName.text)) "" else binding.edtNickName.text.trim()
                            .toString()
                    )
                modifyNikeNameResultLauncher.launch(intent)
            }
            R.id.ll_info_sex -> {
                XPopup.Builder(this).asCustom(
                    SelectSexDialog(
                        this,
                        object : SelectSexDialog.CallBack {
                            override fun selectValue(value: Int, valueStr: String) {
                                binding.tvSex.text = valueStr
                                // The stored code is shifted by one from the dialog value, so
                                // value 0 is submitted as sex 1.
                                sex = value + 1
                            }

                        }
                    )
                ).show()
            }
            R.id.llyt_birthday -> {
                // The picker is built in initTime; if it is absent, the safe call does nothing.
                mPvTime?.show()
            }
            R.id.ll_sign -> {
                val intent =
                    Intent(
                        this,
                        ModifyIntroActivity::class.java
                    ).putExtra(
                        "content",
                        if (!TextUtils.isEmpty(binding.tvSign.text.trim()
                                .toString())
                        ) binding.tvSign.text.trim()
                            .toString() else ""
                    )
                modifySignResultLauncher.launch(intent)
            }
            R.id.tv_submit -> {
                // Values are read from the views at submit time, so edits that only reached the
                // views are included. The avatar is added below.
                val map = HashMap<String, Any?>()
                map["nickname"] = binding.edtNickName.text.trim().toString()
                map["birthday"] = binding.tvBirthday.text.trim().toString()
                map["sex"] = sex
                map["userSign"] =
                    if (!TextUtils.isEmpty(binding.tvSign.text.trim()
                            .toString())
                    ) binding.tvSign.text.trim()
                        .toString() else ""
                map["id"] = AccountManger.getInstance().userId
                // The overlay stays visible until submitComplete hides it, whatever the result.
                binding.flAvi.visibility = View.VISIBLE
                binding.createAvi.show()
                // There are three cases. With no new image, the loaded avatar is sent if there is
                // one. A value starting with "http" is already remote and goes out as is. Anything
                // else is treated as a local file and handed to uploadImg with the map.
                if (TextUtils.isEmpty(headImg)) {
                    mDetails?.avatar?.let { map["avatar"] = it }
                    mPresenter.submit(map)
                } else {
                    if (headImg!!.startsWith("http")) {
                        map["avatar"] = headImg!!
                        mPresenter.submit(map)
                    } else {
                        mPresenter.uploadImg(headImg!!, map)
                    }
                }

            }
        }
    }


    //生日选择器
    private fun initTime() {
        // The selectable range runs from 1900-01-01 to the current date, and the picker opens on
        // the current date. The fields not set here keep the current time of day.
        val selectedDate = Calendar.getInstance() //起始时间 1900-01-01
        selectedDate[Calendar.YEAR] = 1900
        // Calendar months are zero-based, so 0 is January.
        selectedDate[Calendar.MONTH] = 0
        selectedDate[Calendar.DAY_OF_MONTH] = 1
        val endDate =
            Calendar.getInstance() //结束时间
        mPvTime = TimePickerBuilder(
            mActivity
        ) { date: Date, v: View? ->
            val birthdayStr = SimpleDateFormat("yyyy-MM-dd").format(date)
            binding.tvBirthday.text = birthdayStr
            mBirthday = birthdayStr
        }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setRangDate(selectedDate, endDate)
            .setDate(endDate)
            .isCenterLabel(true)
            .setTextColorOut(resources.getColor(R.color.ps_color_99_black))
            .setBgColor(resources.getColor(R.color.transparent))
            .setLabel("年", "月", "日", "", "", "")
            .setOutSideCancelable(true)
            .setLayoutRes(
                R.layout.pickerview_custom_time
            ) { v ->
                val finish: TextView =
                    v.findViewById(R.id.tv_finish)
                val cancel: TextView =
                    v.findViewById(R.id.tv_cancel)
                // The custom layout supplies its own buttons. returnData makes the picker deliver
                // its date to the select callback above before it is dismissed. mPvTime is already
                // assigned when a click can happen.
                finish.setOnClickListener {
                    mPvTime!!.returnData()
                    mPvTime!!.dismiss()
                }
                cancel.setOnClickListener { mPvTime!!.dismiss() }
            }
            .setDividerColor(resources.getColor(R.color.white))
            .setSubmitColor(Color.parseColor("#FF771C"))
            .setSubmitText("确定")
            .build()
    }

    /**
     * The overlay is hidden in both cases; the screen closes only when the presenter reports
     * success.
     */
    override fun submitComplete(isComplete: Boolean) {
        binding.flAvi.visibility = View.GONE
        binding.createAvi.hide()
        if (isComplete) {
            finish()
        }
    }

    override fun loadDataComplete(data: UserInfo?) {
        // A null profile leaves every view and field as it was.
        if (data == null) {
            return
        }
        mDetails = data
        ImageLoader.loadNetImage(
            this,
            data.avatar,
            R.mipmap.icon_add_img,
            R.mipmap.icon_add_img,
            binding.ivHeader
        )

        // Assumes at least three dash-separated numeric parts. "1990-03-07" gives year 1990, month
        // index 2 and day 7.
        if (data.birthday != null) {
            val selectedDate = Calendar.getInstance()
            selectedDate[Calendar.YEAR] = data.birthday!!.split("-")[0].toInt()
            selectedDate[Calendar.MONTH] = data.birthday!!.split("-")[1].toInt() - 1
            selectedDate[Calendar.DAY_OF_MONTH] = data.birthday!!.split("-")[2].toInt()
            mPvTime?.setDate(selectedDate)
        }
        binding.tvId.text = transitionValue(this, data.number)
        binding.edtNickName.text = transitionValue(this, data.nickname)
        binding.edtPhone.text = transitionValue(this, data.mobile)
        sex = data.sex
        // An avatar ending in "name.png" is not copied into headImg. Submit then takes the
        // empty-headImg branch and sends mDetails.avatar.
        if (data.avatar != null && !data.avatar!!.endsWith("name.png")) {
            headImg = data.avatar
        }
        // Only codes 0, 1 and 2 set a label; any other value leaves tvSex as it was.
        when (data.sex.toString()) {
            "0" -> {
                binding.tvSex.text = "保密"
            }
            "1" -> {
                binding.tvSex.text = "男"
            }
            "2" -> {
                binding.tvSex.text = "女"
            }
        }
        binding.tvBirthday.text = transitionValue(this, data.birthday)

        // An empty sign is shown as "" instead of going through transitionValue.
        binding.tvSign.text =
            if (TextUtils.isEmpty(data.userSign)) "" else transitionValue(this, data.userSign)

    }

    /**
     * All six views share this activity as listener, so every tap is dispatched by id in
     * onClickEvent.
     */
    private fun clicks() {
        binding.ivHeader.setOnClickListener(this)
        binding.edtNickName.setOnClickListener(this)
        binding.llInfoSex.setOnClickListener(this)
        binding.llytBirthday.setOnClickListener(this)
        binding.llSign.setOnClickListener(this)
        binding.tvSubmit.setOnClickListener(this)

    }


    /**
     * Both modes crop to a 1:1 ratio. The camera result comes back through forResultActivity, and
     * the gallery result through forResult with the same code. The gallery allows a single image,
     * hides the camera tile and excludes GIFs.
     */
    fun showImgSelect(isCamera: Boolean, REQUEST_CODE: Int) {
        if (isCamera) {
            PictureSelector.create(this).openCamera(SelectMimeType.ofImage())
                .setCropEngine(ImageCropEngine(1, 1)).forResultActivity(REQUEST_CODE)
        } else {
            PictureSelector.create(this).openGallery(
                SelectMimeType.ofImage()
            ).isDisplayCamera(false)
                .setImageEngine(GlideEngine.createGlideEngine())
                //单选
                .setSelectionMode(1)
                .setCropEngine(ImageCropEngine(1, 1))
                .isGif(false)
                .forResult(REQUEST_CODE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the first parsed item counts. The avatar changes only for a successful result with
        // code 101 and a non-null path.
        if (resultCode == RESULT_OK) {
            val info = parseData(this, data).getOrNull(0)
            val path = info?.localPath
            if (path != null && requestCode == 101) {
                headImg = path
                ImageLoader.loadNetImage(this, path, binding.ivHeader)

            }
        }
    }

    /**
     * For each selected media, the path is the cropped one if present, else the compressed one,
     * else the original.
     */
    private fun parseData(context: Context, data: Intent?): ArrayList<UpdatePhotoInfo> {
        var infoList = ArrayList<UpdatePhotoInfo>()
        // A null selection yields an empty list, so the caller's getOrNull(0) returns null.
        val selectList: ArrayList<LocalMedia>? = PictureSelector.obtainSelectorList(data)
        selectList?.let {
            for (media in selectList) {
                val item = UpdatePhotoInfo().apply {
                    val realPath: String
                    if (media.isCut) {
                        realPath = media.cutPath
                    } else if (media.isCompressed) {
                        realPath = media.compressPath
                    } else {
                        realPath = media.realPath
                    }
                    localPath = realPath
                    // The file size is divided by 1024 and truncated, so a size of 1023 becomes 0
                    // and that item is dropped below.
                    photoSize =
                        (FileUtil.getInstance().getFileSizeL(context, realPath) / 1024).toInt()
                }
                if (item.photoSize > 0) {
                    infoList.add(item)
                }
            }
        }
        return infoList
    }

}

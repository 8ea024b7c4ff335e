/*
 * Runs the feedback form, where the user picks one feedback type from a list loaded from the
 * server, writes some text and can attach images. On submit, any attached images are first
 * uploaded through OssUploadUtils. Their returned URLs are joined into the request, and the
 * feedback is then posted to the create endpoint. A loading overlay (flAvi/createAvi) is shown
 * once input passes the checks and is hidden in each terminal callback. Adding photos goes through
 * a permission prompt, then the picture selector with request code 101, whose result
 * onActivityResult appends to the photo layout.
 */
package com.ixvera.xiangdeng.fitness.user.settings

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.ixvera.base.utils.StringUtils
import com.ixvera.base.utils.ToastUtils
import com.ixvera.base.widget.selectorimage.GlideEngine
import com.ixvera.base.widget.selectorimage.PictureSelectorImageView
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.picture.ninegrid.ImageInfo
import com.ixvera.picture.ninegrid.preview.ImagePreviewActivity
import com.ixvera.picture.photopicker.BGASortableNinePhotoLayout
import com.ixvera.picture.selectgvimage.UpdatePhotoInfo
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.PermissionsHuaWeiUtils
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.base.utils.ossutils.OssUploadUtils
import com.ixvera.xiangdeng.fitness.user.settings.adapter.FeedbackTypeAdapter
import com.ixvera.xiangdeng.fitness.user.settings.contactsupport.ContactSupport
import com.ixvera.xiangdeng.fitness.user.settings.databinding.ActivityFeedbackBinding
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.utils.SandboxTransformUtils
import java.io.Serializable

class FeedBackActivity : BaseActivity<ActivityFeedbackBinding>(), BGASortableNinePhotoLayout.Delegate {

    /**
     * Local paths of the attached images, rebuilt on every submit; requestUploadImage uploads this
     * field rather than its parameter, so it must be filled before that call.
     */
    private var paths = ArrayList<String>()

    private val mTypeAdapter by lazy {
        FeedbackTypeAdapter(R.layout.item_feedback_type, false)
    }

    /**
     * initType attaches the adapter before feedbackType starts the request, so the async result
     * always has a grid to land in.
     */
    override fun initViewsAndEvents() {

        initTitle("我要反馈")
        initRightTextTitle("反馈记录")
        initType()

        binding.rlvType.setNestedScrollingEnabled(false)
        // Routes the photo layout's add, tap, delete and reorder events to the Delegate overrides
        // below.
        binding.ivSelect.setDelegate(this)

        clicks()

        feedbackType()

    }

    private fun clicks() {

        binding.tvSubmit.setOnClickListener {

            submit()
        }

        setRightTextOnClick {
            routeActivity("/settings/feedback_record")
        }

        binding.includeTitle.rightTitle.setTextColor(Color.parseColor("#333333"))

        binding.edtContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Counter text comes from the current length, so 12 typed characters shows
                // "12/300".
                binding.tvNum.text = "${s?.length}/300"
            }
        })
    }

    private fun submit() {

        // Trimming every character up to the space code removes spaces and control characters, so
        // whitespace-only input counts as empty below.
        val content = binding.edtContent.text.toString().trim { it <= ' ' }

        // Ends as the label of the last selected item; the click handler keeps at most one
        // selected, and type stays empty when nothing is selected.
        var type = ""
        for (i in 0 until mTypeAdapter.itemCount) {
            if (mTypeAdapter.getItem(i).isSelect) {
                var typeName = mTypeAdapter.getItem(i).dictLabel.toString()
                if (TextUtils.isEmpty(typeName)) {
                    typeName = ""
                }
                type = "" + typeName
            }
        }

        // Both checks return before the overlay is shown, so a rejected submit leaves no spinner
        // to hide.
        if (type.isEmpty()) {
            ToastUtils.show(this, "请选择反馈类型")
            return
        }

        if (StringUtils.isEmpty(content)) {
            ToastUtils.show(this, "请输入反馈内容")
            return
        }

        val paramsMap = HashMap<String, Any>()
        paramsMap["content"] = content
        paramsMap["type"] = type

        // From here on, every outcome (upload error, submit success or failure) must hide this
        // overlay again.
        binding.flAvi.visibility = View.VISIBLE
        binding.createAvi.show()

        // A fresh list per submit keeps a retry after failure from uploading the same images
        // twice.
        paths = ArrayList()

        val selectsImageList: List<String> = binding.ivSelect.selectsImageList

        for (imgPath in selectsImageList) {
            if (!TextUtils.isEmpty(imgPath)) {
                paths.add(imgPath)
            }
        }

        // With no images, the upload step is skipped and the feedback is posted straight away
        // without an imgUrls key.
        if (paths.size > 0) {
            requestUploadImage(paths, paramsMap)
        } else {
            requestSubmitFeedback(paramsMap)
        }
    }


    private fun initType() {

        binding.rlvType.layoutManager = GridLayoutManager(this, 3)
        binding.rlvType.adapter = mTypeAdapter

        // Clearing every item and then marking the tapped one makes the grid behave as a single
        // choice.
        mTypeAdapter.setOnItemClickListener { adapter, view, position ->
            for (item: Any in mTypeAdapter.data) {
                (item as ContactSupport).isSelect = false
            }
            (adapter.data[position] as ContactSupport).isSelect = true
            mTypeAdapter.notifyDataSetChanged()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 101 matches the forResult code in showImgSelect, so only picker results are parsed into
        // the photo layout.
        if (resultCode == RESULT_OK && requestCode == 101) {
            val list = binding.ivSelect.parseData(this, data)
            binding.ivSelect.addMoreData(list)
        }
    }

    override fun onClickEvent(view: View) {}

    /**
     * Reordering needs no handling, because submit reads the layout's image list only when the
     * user taps submit.
     */
    override fun onNinePhotoItemExchanged(
        sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
        fromPosition: Int,
        toPosition: Int,
        models: ArrayList<UpdatePhotoInfo?>?,
    ) {
    }

    private fun feedbackType() {

        // Loads the "feedback_type" dictionary and preselects its first entry, so submit has a
        // type by default; a null data list leaves the grid unchanged.
        ProRequest.get(this)
            .setUrl(BaseRequestApi.getUrl("/app-api/common/getDictDataByType"))
            .addParam("type", "feedback_type")
            .build()
            .getAsync(object : ICallback<MyBaseResponse<MutableList<ContactSupport>>> {
                override fun onSuccess(data: MyBaseResponse<MutableList<ContactSupport>>) {

                    data.data?.getOrNull(0)?.isSelect = true

                    data.data?.let { mTypeAdapter.setList(it) }
                }

                override fun onFail(error: Int, msg: String?) {
                    ToastUtils.show(this@FeedBackActivity, msg)
                }
            })
    }


    /**
     * oss上传
     */
    private fun requestUploadImage(
        imgLocalPaths: ArrayList<String>,
        paramsMap: HashMap<String, Any>,
    ) {
        OssUploadUtils.getInstance()
            .uploadOss(mActivity, paths, object : OssUploadUtils.OssCallBack {

                // Joins the uploaded URLs with commas, so ["a","b"] becomes "a,b"; an empty or
                // null list adds no imgUrls key and the feedback is still posted.
                override fun onSuccess(imgPaths: List<String>?) {
                    val coverStrBuilder = StringBuilder()

                    imgPaths?.forEachIndexed { index, s ->
                        coverStrBuilder.append(
                            if (index == 0) "" else ",",
                        ).append(s)
                    }

                    if (!TextUtils.isEmpty(coverStrBuilder.toString())) {
                        // The builder object itself is stored in the map, not the string it
                        // builds.
                        paramsMap["imgUrls"] = coverStrBuilder
                    }
                    requestSubmitFeedback(paramsMap)
                }

                // A failed upload stops here: the overlay is hidden and no feedback request is
                // sent.
                override fun onErroe() {
                    ToastUtils.show(mActivity, "发布失败，图片上传失败")

                    binding.flAvi.visibility = View.GONE
                    binding.createAvi.hide()
                }
            })
    }


    /**
     * 提交信息反馈
     *
     */
    fun requestSubmitFeedback(paramsMap: HashMap<String, Any>) {
        ProRequest.get(this)
            .setUrl(BaseRequestApi.getUrl("/app-api/biz/app-feedback/create"))
            .addParams(paramsMap)
            .build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<Any?>> {
                // On success the screen closes; a response that is not isSucc shows the server
                // message and keeps the form, so the user can retry.
                override fun onSuccess(data: MyBaseResponse<Any?>) {

                    binding.flAvi.visibility = View.GONE
                    binding.createAvi.hide()

                    if (data.isSucc) {
                        ToastUtils.show(this@FeedBackActivity, "提交成功")
                        finish()
                    } else {
                        ToastUtils.show(this@FeedBackActivity, data.message)
                    }
                }

                override fun onFail(error: Int, msg: String?) {

                    binding.flAvi.visibility = View.GONE
                    binding.createAvi.hide()

                    ToastUtils.show(this@FeedBackActivity, msg)
                }
            })

    }

    /**
     * Each pick is capped at six minus the images already shown, so with 2 attached at most 4 more
     * can be chosen. Videos are limited to 0, GIFs are excluded and picks are compressed.
     */
    @SuppressLint("InlinedApi")
    private fun showImgSelect() {

        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())

            .setSandboxFileEngine { context, srcPath, mineType, call ->
                if (call != null) {
                    // Copies the chosen file into the app sandbox and hands back both the source
                    // path and the copy.
                    val sandboxPath = SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType)

                    call.onCallback(srcPath, sandboxPath)
                }
            }

            .isDisplayCamera(true)
            .setMaxSelectNum(6 - binding.ivSelect.data.size)
            .setMaxVideoSelectNum(0)
            .isDisplayCamera(true)

            .setImageEngine(GlideEngine.createGlideEngine())
            .setImageSpanCount(3)
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .isPreviewZoomEffect(true)

            .setCompressEngine(PictureSelectorImageView.ImageCompressEngine())
            .isGif(false)

            .forResult(101)
    }

    override fun onClickAddNinePhotoItem(
        sortableNinePhotoLayout: BGASortableNinePhotoLayout,
        view: View,
        position: Int,
        models: ArrayList<UpdatePhotoInfo>,
    ) {

        // The selector opens only from sure(), that is, after the user accepts the camera and
        // storage permission explanation.
        PermissionsHuaWeiUtils.preShowImgSelect(
            this, arrayOf(
                Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
            ),
            "1.拍摄图片需要用到相机权限，\n2.选择手机本地图片，视频等需要获取相册，存储等权限",
            object : PermissionsHuaWeiUtils.CallBack {
                @SuppressLint("CheckResult")
                override fun sure() {

                    showImgSelect()
                }
            })
    }

    override fun onClickDeleteNinePhotoItem(
        sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
        view: View?,
        position: Int,
        model: UpdatePhotoInfo?,
        models: ArrayList<UpdatePhotoInfo?>?,
    ) {

        // Removal goes through the layout by position, so the list that submit reads stays in
        // step.
        binding.ivSelect.removeItem(position)
    }

    override fun onClickNinePhotoItem(
        sortableNinePhotoLayout: BGASortableNinePhotoLayout,
        view: View,
        position: Int,
        model: UpdatePhotoInfo,
        models: ArrayList<UpdatePhotoInfo>,
    ) {
        // Every attached image is previewed from its local path, and the viewer opens at the
        // tapped position through the "IMAGE_INFO" and "CURRENT_ITEM" extras.
        val imgInfos: MutableList<ImageInfo> = ArrayList()
        for (updateInfo in binding.ivSelect.data) {
            val imageInfo = ImageInfo()
            imageInfo.bigImageUrl = updateInfo?.localPath
            imgInfos.add(imageInfo)
        }
        val intent = Intent(this, ImagePreviewActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("IMAGE_INFO", imgInfos as Serializable)
        bundle.putInt("CURRENT_ITEM", position)
        intent.putExtras(bundle)
        startActivity(intent)
    }
}

/*
 * Shows a grid of picked photos or videos inside a LinearLayout, with an add cell that opens the
 * PictureSelector gallery and item taps that open a full-screen preview. XML attributes are read
 * first, in initAttrs, and set the grid's columns, spacing, icons, selection limits and media
 * type, so init must run after them. A finished pick can come back in one of three ways: an
 * ActivityResultLauncher registered on the host activity, a callback object, or the host
 * forwarding onActivityResult or onSelectFinish. Every path ends in analyticalSelectResults, which
 * fills in any missing sizes and replaces the adapter's list. The media type offered next is held
 * in chooseMode; it can narrow after a pick and goes back to the XML type whenever the list
 * becomes empty.
 */
package com.ixvera.base.widget.selectorimage

import android.annotation.SuppressLint
import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.R
import com.ixvera.base.widget.selectorimage.adapter.GridImageAdapter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.luck.picture.lib.app.PictureAppMaster
import com.luck.picture.lib.basic.IBridgePictureBehavior
import com.luck.picture.lib.basic.PictureCommonFragment
import com.luck.picture.lib.basic.PictureSelectionCameraModel
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelectionSystemModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.utils.DateUtils
import com.luck.picture.lib.utils.DensityUtil
import com.luck.picture.lib.utils.MediaUtils
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

/**
 * 图片选择器自定义View
 */
open class PictureSelectorImageView : LinearLayout, IBridgePictureBehavior {
    /**
     * 选择的类型 2：视频，3：图片，其他：全部
     */
    private var selectType: Int=3

    /**
     * Drawable resource ids for the add cell and the per-item delete icon; both are handed to
     * GridImageAdapter in init.
     */
    private var iv_add_src = 0
    private var iv_del_src = 0

    /**
     * 最大选择数量
     */
    private var maxSelectNum = 9
    /**
     * 最大视频选择数量
     */
    private var maxSelectVideoNum = 1

    /**
     * 间隙
     */
    private var gvSpacing = 0

    /**
     * 列数
     */
    private var numColumns = 3


    /**
     * Media filter passed to openGallery on each open. It starts from selectType, can be narrowed
     * by analyticalSelectResults, and is reset by del, clearData and empty results.
     */
    private var chooseMode = SelectMimeType.ofAll()
    private val language = -2
    private val animationMode = -1 //动画模式
    private var maxVideoLength  = 60
    private var minVideoLength = 5
    private lateinit var mContext: Context
    private var selectorStyle: PictureSelectorStyle? = null
    private var mActivity: AppCompatActivity? = null
    /**
     * Public so callers can reach the adapter; it is created in init, which every constructor
     * runs.
     */
    var mAdapter: GridImageAdapter? = null
    /**
     * Decides how forSelectResult asks for the result: 1 is onActivityResult, 2 is a callback, and
     * any other value uses the launcher.
     */
    private var resultMode = LAUNCHER_RESULT
    /**
     * Used only when resultMode is ACTIVITY_RESULT, as the request code for the picker activity.
     */
    private var requestCode: Int = 188
    private var delListener: DelListener? = null
    /**
     * 是否可点击
     */
    private var isClickEnable: Boolean = true

    /**
     * 是否显示拍照按钮
     */
    private var isCamera: Boolean = true

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        initAttrs(
            context,
            attrs,
        )
        init()
    }

    /**
     * Four-argument form for a default style resource; it runs the same two steps in the same
     * order.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        initAttrs(
            context,
            attrs,
        )
        init()
    }



    /**
     * The view must be created with an AppCompatActivity context, or while the top activity is
     * one; otherwise the cast below fails. mActivity is later used for the preview, for launcher
     * registration and for runOnUiThread.
     */
    @SuppressLint("Recycle")
    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        mContext = context
        mActivity =
            if (context is AppCompatActivity) context else ActivityUtils.getTopActivity() as AppCompatActivity


        // Each attribute falls back to the field's current default when it is absent from the XML.
        val typedArray =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.CustomSelectImageView,
            )

        // getDimension returns pixels, and the 8dp default is converted too. On a 2.0-density
        // screen the default becomes 16f, which truncates to 16.
        this.gvSpacing =  typedArray.getDimension(
            R.styleable.CustomSelectImageView_csiv_Spacing,
            ConvertUtils.dp2px(8f).toFloat()
        ).toInt()
        this.isClickEnable =  typedArray.getBoolean(R.styleable.CustomSelectImageView_csiv_is_click, true)
        this.iv_add_src = typedArray.getResourceId(R.styleable.CustomSelectImageView_csiv_add_src, R.drawable.ic_add_image)
        this.iv_del_src = typedArray.getResourceId(R.styleable.CustomSelectImageView_csiv_del_src, R.drawable.ic_delete_menu)
        this.maxSelectNum = typedArray.getInt(R.styleable.CustomSelectImageView_csiv_max_photo, maxSelectNum)
        this.maxSelectVideoNum = typedArray.getInt(R.styleable.CustomSelectImageView_csiv_max_video, maxSelectVideoNum)


        this.selectType = typedArray.getInt(R.styleable.CustomSelectImageView_csiv_select_type, selectType)
        // Example: csiv_select_type 2 gives video only and 3 gives images only; 4, or any other
        // value, gives all types until a result narrows it.
        chooseMode = when (selectType) {
            //选择视频
            2 -> {
                SelectMimeType.ofVideo()
            }

            //选择图片
            3 -> {
                SelectMimeType.ofImage()
            }
            //选择全部
            else -> {
                SelectMimeType.ofAll()
            }
        }

        this.numColumns = typedArray.getInt(R.styleable.CustomSelectImageView_csiv_columns_num, numColumns)
        this.isCircular = typedArray.getBoolean(R.styleable.CustomSelectImageView_csiv_is_circular, isCircular)
        this.selectMode = typedArray.getInt(R.styleable.CustomSelectImageView_csiv_mode, selectMode)
        this.cropMode = typedArray.getInt(R.styleable.CustomSelectImageView_csiv_cropmode, cropMode)
        this.isCrop = typedArray.getBoolean(R.styleable.CustomSelectImageView_csiv_is_crop, isCrop)
        this.background = typedArray.getColor(R.styleable.CustomSelectImageView_csiv_background_color, Color.WHITE)
        typedArray.recycle()

        // AndroidX refuses registerForActivityResult once the activity has reached STARTED. A view
        // inflated during onCreate gets its launcher here. Otherwise the exception is swallowed,
        // and forSelectResult tries again and falls back to a callback.
        if (launcherResult == null && launcherResult == null) {
            try {
                launcherResult = createActivityResultLauncher()
            } catch (e: Exception) {
            }
        }

    }

    /**
     * Builds the vertical grid with numColumns columns and gvSpacing between cells, then wires the
     * adapter's add, delete and item-tap events.
     */
    private fun init() {
        LayoutInflater.from(context).inflate(R.layout.layout_picture_selector_image_view, this, true)
        selectorStyle = PictureSelectorStyle()


        val recycler = findViewById<RecyclerView>(R.id.recycler)

        val layoutManager = FullyGridLayoutManager(mContext, numColumns, GridLayoutManager.VERTICAL, false)
        recycler.layoutManager = layoutManager
        recycler.addItemDecoration(
            GridSpacingItemDecoration(
                numColumns, gvSpacing,
                false
            )
        )
        // The adapter receives both the photo and video caps and the type, so it can decide when
        // to show the add cell. The select maximum is then set again explicitly.
        mAdapter = GridImageAdapter(context, maxSelectNum, maxSelectVideoNum, selectType, iv_del_src, iv_add_src)
        mAdapter!!.setSelectMax(maxSelectNum)
        recycler.adapter = mAdapter


        val content = ("使用系统图库"
                + " (仅支持部分api)")
        val typeParam_start_index = content.indexOf(" (仅支持部分api)")
        val typeParam_end_index = typeParam_start_index + " (仅支持部分api)".length
        val spannable = SpannableStringBuilder(content)
        // 设置字体大小
        spannable.setSpan(
                AbsoluteSizeSpan(DensityUtil.dip2px(context, 12f)),
                typeParam_start_index,
                typeParam_end_index,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // 设置字体颜色
        spannable.setSpan(
                ForegroundColorSpan(-0x340000),
                typeParam_start_index,
                typeParam_end_index,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mAdapter!!.setOnItemClickListener(object : GridImageAdapter.OnItemClickListener {
            override fun openPicture() {
                // The model is built from the current fields on each tap, so setters such as
                // setCamera or setMaxVideoLength take effect at the next open. The duration filter
                // uses the same limits as recording. Mixed video and image multi-selection is only
                // allowed when the video cap is above 1, so with the default of 1 it is false.
                // setSelectedData pre-checks the current list, so the returned list is the
                // complete new selection.
                val model =
                        PictureSelector.create(context)
                                /*
                        * 获取图片资源
                        * 参数1。ofAll() ofImage 图片 ofVideo 视频
                        */
                        .openGallery(chooseMode)
                        .setSelectorUIStyle(selectorStyle)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        //设置压缩引擎
                        .setCompressEngine(compressEngine)
                        .isDisplayCamera(isCamera) // 是否显示拍照按钮 true or false
                        .setRecordVideoMaxSecond(maxVideoLength) // 录制视频秒数 默认60s
                        .setRecordVideoMinSecond(minVideoLength) // 录制视频秒数 默认5s
                        .setSelectMaxDurationSecond(maxVideoLength) // 查询多少秒以内的视频
                        .setSelectMinDurationSecond(minVideoLength) // 查询多少秒以上的视频
                        .setSelectionMode(SelectModeConfig.MULTIPLE) // 多选 or 单选
                        .setLanguage(language)
                        .isWithSelectVideoImage(
                            maxSelectVideoNum > 1
                        ) // 是否可以多选视频，视频多选则图片也可多选，否则不可多选
                        .setMaxSelectNum(maxSelectNum) // 图片最大选择数量
                        .setMaxVideoSelectNum(maxSelectVideoNum) // 视频最大选择数量
                        .setRecyclerAnimationMode(animationMode) // 动画
                        .isGif(false)
                        .setSelectedData(mAdapter?.getData())
                // Hands the model to the branch chosen by resultMode.
                forSelectResult(model)
            }

            // If the adapter's list is empty when the delete is reported, the narrowed chooseMode
            // is dropped so that any type allowed by selectType can be picked again. The position
            // is then forwarded to the optional DelListener.
            override fun del(position: Int) {
                if (mAdapter?.data!=null && mAdapter?.data!!.isEmpty()) {
                    chooseMode = when (selectType) {
                        //选择视频
                        2 -> {
                            SelectMimeType.ofVideo()
                        }

                        //选择图片
                        3 -> {
                            SelectMimeType.ofImage()
                        }
                        //选择全部
                        else -> {
                            SelectMimeType.ofAll()
                        }
                    }
                }
                delListener?.onDel(position)
            }

            // Opens a full-screen preview of the current list starting at the tapped item. Deletes
            // made there are applied straight to the adapter.
            override fun onItemClick(v: View, position: Int) {
                // 预览图片
                PictureSelector
                    .create(mActivity)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setSelectorUIStyle(selectorStyle)
                    .setLanguage(language)
                    .isPreviewFullScreenMode(false)
                    .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                        // Removes the item at that position from the grid. Unlike del, this does
                        // not reset chooseMode or notify delListener.
                        override fun onPreviewDelete(position: Int) {
                            mAdapter!!.remove(position)
                            mAdapter!!.notifyItemRemoved(position)
                        }

                        // Returning false leaves the long-press action unhandled by this view.
                        override fun onLongPressDownload(context: Context, media: LocalMedia) : Boolean {
                            return false
                        }
                    })
                    .startActivityPreview(position, true, mAdapter?.data)


            }
        })




    }

    private fun forSystemResult(model: PictureSelectionSystemModel) {
        if (resultMode == CALLBACK_RESULT) {
            model.forSystemResult(MeOnResultCallbackListener())
        } else {
            model.forSystemResult()
        }
    }

    /**
     * Example: after setRequestCode(200) this calls forResult(200). Mode 2 uses a callback. Mode
     * 3, or any value other than 1 or 2, uses the launcher.
     */
    private fun forSelectResult(model: PictureSelectionModel) {
        when (resultMode) {
            ACTIVITY_RESULT -> {
                model.forResult(this.requestCode)
            }

            CALLBACK_RESULT -> {
                model.forResult(MeOnResultCallbackListener())
            }

            else -> {
                // Registration is retried only while no launcher exists; once one is stored it is
                // reused on every later open.
                try {
                    if (launcherResult == null) {
                        launcherResult = createActivityResultLauncher()
                    }
                } catch (e: Exception) {
                } finally {
                    // This is called in finally so the picker opens whether or not registration
                    // succeeded on this attempt; without a launcher the result comes back by callback.
                    val launcher = launcherResult
                    if (launcher != null) model.forResult(launcher) else model.forResult(MeOnResultCallbackListener())
                }
            }
        }
    }

    private fun forOnlyCameraResult(model: PictureSelectionCameraModel) {
        if (resultMode == CALLBACK_RESULT) {
            model.forResult(MeOnResultCallbackListener())
        } else {
            model.forResult()
        }
    }

    /**
     * 是否支持相机
     * @param isCamera Boolean
     */
    fun setCamera(isCamera: Boolean) {
        this.isCamera = isCamera
    }

    /**
     * 返回类型
     * @param mode 1 [ACTIVITY_RESULT]
     * 2 [CALLBACK_RESULT]
     * 3 [LAUNCHER_RESULT]
     * 默认为[LAUNCHER_RESULT]
     */
    fun setResultMode(mode: Int) {
        // No range check is made; any value other than 1 or 2 behaves like LAUNCHER_RESULT.
        resultMode = mode
    }

    /**
     * [ACTIVITY_RESULT] ，该模式下，需要设置requestCode,并且在宿主activity 重写 onActivityResult;或者在fragment 重写onFragmentResult
     * @param requestCode Int
     */
    fun setRequestCode(requestCode: Int) {
        // Also switches the mode, so the host must forward its onActivityResult, or its fragment
        // result, to this view for the grid to update.
        this.requestCode = requestCode
        this.resultMode = ACTIVITY_RESULT
    }

    /**
     * 压缩配置类
     * @return ImageCompressEngine
     */
    private val compressEngine: ImageCompressEngine
        get() = ImageCompressEngine()

    /**
     * 压缩图片
     */
    class ImageCompressEngine : CompressFileEngine {
        // Compresses each source with Luban and reports one callback per source, keyed by the
        // source, so the picker can pair results with inputs.
        override fun onStartCompress(
            context: Context, source: ArrayList<Uri>,
            call: OnKeyValueResultCallbackListener
        ) {
            // ignoreBy(100) makes Luban skip files under 100 KB. The rename keeps the original
            // extension: "IMG_1.jpeg" gives a name starting with CMP_ and ending in ".jpeg".
            Luban.with(context).load(source).ignoreBy(100).setRenameListener { filePath ->
                val indexOf = filePath.lastIndexOf(".")
                // A path with no dot falls back to ".jpg".
                val postfix = if (indexOf != -1) filePath.substring(indexOf) else ".jpg"
                DateUtils.getCreateFileName("CMP_") + postfix
            }.setCompressListener(object : OnNewCompressListener {
                override fun onStart() {}

                // Reports the absolute path of the compressed copy for this source.
                override fun onSuccess(source: String, compressFile: File) {
                    call.onCallback(source, compressFile.absolutePath)
                }

                // On failure the source is still answered, with a null compressed path, so the
                // batch does not wait on it.
                override fun onError(source: String, e: Throwable) {
                    call.onCallback(source, null)
                }
            }).launch()
        }
    }

    /**
     * 设置选择结果回调
     */
    private inner class MeOnResultCallbackListener : OnResultCallbackListener<LocalMedia> {
        /**
         * Inner class, so results go straight into this view's adapter and chooseMode.
         */
        override fun onResult(result: ArrayList<LocalMedia>) {
            analyticalSelectResults(result)
        }

        override fun onCancel() {
            Log.i(TAG, "PictureSelector Cancel")
        }
    }

    /**
     * Result path for fragment-based selection. A null result, or a code that is neither OK nor
     * canceled, changes nothing.
     */
    override fun onSelectFinish(result: PictureCommonFragment.SelectorResult?) {
        if (result == null) {
            return
        }
        if (result.mResultCode == RESULT_OK) {
            analyticalSelectResults(PictureSelector.obtainSelectorList(result.mResultData))
        } else if (result.mResultCode == RESULT_CANCELED) {
            Log.i(TAG, "onSelectFinish PictureSelector Cancel")
        }
    }

    /**
     * requestCode is not compared, so any OK result forwarded here is parsed as a selector list.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            analyticalSelectResults(PictureSelector.obtainSelectorList(data))
        } else if (resultCode == RESULT_CANCELED) {
            Log.i(TAG, "onActivityResult PictureSelector Cancel")
        }
    }

    private var launcherResult: ActivityResultLauncher<Intent>? = null
    /**
     * 创建接收选择结果的 ActivityResultLauncher
     */
    private fun createActivityResultLauncher(): ActivityResultLauncher<Intent> {
        // Registered on the activity rather than the view, so it lives as long as the activity. OK
        // results are parsed as a selector list; cancels are only logged.
        return mActivity!!.registerForActivityResult(ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                analyticalSelectResults(PictureSelector.obtainSelectorList(result.data))
            } else if (result.resultCode == RESULT_CANCELED) {
                Log.i(TAG, "onActivityResult PictureSelector Cancel")
            }
        }
    }

    /**
     * 返回结果
     *
     * @param result
     */
    private fun analyticalSelectResults(result: ArrayList<LocalMedia>?) {

        // A null or empty result takes the else branch. That resets chooseMode, and the UI step
        // then clears the grid.
        if (result != null && result.isNotEmpty()) {
            for ((index, media) in result.withIndex()) {
                // Only items with a zero width or height are measured: images from their path,
                // videos through the app context. Items of any other type keep their values.
                if (media.width == 0 || media.height == 0) {
                    when {
                        PictureMimeType.isHasImage(media.mimeType) -> {
                            val imageExtraInfo = MediaUtils.getImageSize(media.path)
                            media.width = imageExtraInfo.width
                            media.height = imageExtraInfo.height
                        }

                        PictureMimeType.isHasVideo(media.mimeType) -> {
                            val videoExtraInfo = MediaUtils
                                .getVideoSize(PictureAppMaster.getInstance().appContext, media.path)
                            media.width = videoExtraInfo.width
                            media.height = videoExtraInfo.height
                        }
                    }
                }
                Log.i(TAG, "文件名: " + media.fileName)
                Log.i(TAG, "是否压缩:" + media.isCompressed)
                Log.i(TAG, "压缩:" + media.compressPath)
                Log.i(TAG, "原图:" + media.path)
                Log.i(TAG, "绝对路径:" + media.realPath)
                Log.i(TAG, "是否裁剪:" + media.isCut)
                Log.i(TAG, "裁剪:" + media.cutPath)
                Log.i(TAG, "是否开启原图:" + media.isOriginal)
                Log.i(TAG, "原图路径:" + media.originalPath)
                Log.i(TAG, "沙盒路径:" + media.sandboxPath)
                Log.i(TAG, "原始宽高: " + media.width + "x" + media.height)
                Log.i(TAG, "裁剪宽高: " + media.cropImageWidth + "x" + media.cropImageHeight)
                Log.i(TAG, "文件大小: " + media.size)
                // 按第一个文件的类型限定后续可选类型
                if (index == 0 && selectType==4) {
                    // Example: with selectType 4, a first returned item of type video/mp4 sets the
                    // filter to video, so the next open shows only videos. Items after the first
                    // never change it.
                    chooseMode = if (PictureMimeType.isHasVideo(media.mimeType)) SelectMimeType.ofVideo() else SelectMimeType.ofImage()
                }
            }
        }else{
            // Same mapping as in initAttrs, restoring the XML type once nothing is selected.
            chooseMode = when (selectType) {
                //选择视频
                2 -> {
                    SelectMimeType.ofVideo()
                }

                //选择图片
                3 -> {
                    SelectMimeType.ofImage()
                }
                //选择全部
                else -> {
                    SelectMimeType.ofAll()
                }
            }
        }

        // Adapter changes are posted to the UI thread, because RecyclerView must be updated there.
        mActivity!!.runOnUiThread {
            if (mAdapter != null) {
                val size: Int = result!!.size
                val maxSize = mAdapter?.selectMax

            }
            mAdapter?.data?.size
            // The list is cleared and then refilled with the result. Since the picker was given
            // the current list as preselected data, the grid ends up showing exactly the returned
            // selection.
            mAdapter?.data?.clear()
            mAdapter?.data?.addAll(result!!)
            mAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * 获取图片地址集合
     * @return List<String>
     */
    val selectImageUrlList: List<String>
        get() {
            // Builds one path per adapter item, in grid order, using each item's availablePath.
            val urlList: MutableList<String> = ArrayList()
            val dataList: ArrayList<LocalMedia>? = mAdapter?.data
            for (data in dataList!!) {
                urlList.add(data.availablePath)
            }
            return urlList
        }


    /**
     * 设置图片地址集合
     * @param urlList List<String>
     */
    fun setSelectImageUrlList(urlList: List<String>){
        // Replaces the grid with the given URLs. Every entry is tagged as JPEG whatever it points
        // to, and chooseMode is left unchanged.
        mAdapter?.data?.clear()

        val dataList: ArrayList<LocalMedia> = arrayListOf()
        for (url in urlList) {
            // generateLocalMedia builds an entry from the URL alone, so its width and height stay
            // whatever that method sets until a later pick measures them.
            dataList.add(LocalMedia.generateLocalMedia(url, PictureMimeType.ofJPEG()))
        }
        mAdapter?.data?.addAll(dataList)
        mAdapter?.notifyDataSetChanged()

    }


    /**
     * 获取图片真实地址集合
     * @return List<String>
     */
    val selectImageRealUrlList: List<String>
        get() = selectImageUrlList

    /**
     * 获取图集合
     * @return List<LocalMedia>?
     */
    val selectImageList: List<LocalMedia>?
        get() = mAdapter?.data



    /**
     * 设置图集合
     * @param list List<LocalMedia>?
     */
    fun setSelectImageList(list: List<LocalMedia>?){
        // A null list simply empties the grid.
        mAdapter?.data?.clear()
        if (list != null) {

            mAdapter?.data?.addAll(list)
        }
        mAdapter?.notifyDataSetChanged()
    }



    /**
     * 是否是圆形
     */
    private var isCircular: Boolean = true

    private var selectMode: Int = 2

    private var cropMode: Int = 2

    /**
     * 是否是裁剪
     */
    private var isCrop: Boolean = false

    private var background = Color.WHITE

    private var aspect_ratio_x = 0

    private var aspect_ratio_y = 0

    private var x = 0

    private var y = 0
    /**
     * The three result-mode constants are private, so outside callers pass the raw numbers 1, 2 or
     * 3 to setResultMode.
     */
    companion object {
        private const val TAG = "PictureSelectorTag"

        /**
         * 通过 onActivityResult 返回
         */
        private const val ACTIVITY_RESULT = 1

        /**
         * 返回ArrayList
         */
        private const val CALLBACK_RESULT = 2

        /**
         * 一个处理返回的对象
         */
        private const val LAUNCHER_RESULT = 3
    }

    /**
     * 设置最大视频秒数
     * @param length Int
     */
    fun setMaxVideoLength(length:Int){
        // The same value caps recording length and filters which gallery videos are listed. It is
        // read each time the gallery opens.
        this.maxVideoLength = length
    }

    /**
     * 设置最小视频秒数
     * @param length Int
     */
    fun setMinVideoLength(length:Int){
        this.minVideoLength = length
    }

    /**
     * The listener is optional; passing null stops delete notifications.
     */
    fun setDelListener(delListener:DelListener?){
        this.delListener = delListener
    }

    /**
     * 清除数据源
     */
    fun clearData(){
        // Empties the grid and restores chooseMode from selectType, so a type narrowed by an
        // earlier pick no longer applies. Nothing happens if no adapter exists.
        mAdapter?.let {
            it.data?.clear()
            it.notifyDataSetChanged()
            chooseMode = when (selectType) {
                //选择视频
                2 -> {
                    SelectMimeType.ofVideo()
                }

                //选择图片
                3 -> {
                    SelectMimeType.ofImage()
                }
                //选择全部
                else -> {
                    SelectMimeType.ofAll()
                }
            }
        }
    }


    /**
     * A fun interface, so Kotlin callers can pass a lambda. It receives the adapter position
     * reported for each delete.
     */
    fun interface DelListener{
        fun onDel(post:Int)
    }
}

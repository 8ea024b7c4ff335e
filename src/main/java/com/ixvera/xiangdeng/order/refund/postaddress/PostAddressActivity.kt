/*
 * Collects return-shipping details for a refund order and sends them through PostAddressPresenter.
 * On start it reads the "aid" extra, asks the presenter for the refund detail, and fills the
 * product views when loadDataComplete is called back. The logistics company comes back from a
 * picker screen through selectResultLauncher, and photos are added through the nine-photo layout
 * and the gallery result on request code 101. submit gathers the photo paths and form fields, then
 * hands them to updateImg. The screen closes only when submitComplete reports true.
 */
package com.ixvera.xiangdeng.order.refund.postaddress

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.base.widget.selectorimage.GlideEngine
import com.ixvera.base.widget.selectorimage.PictureSelectorImageView
import com.ixvera.picture.ninegrid.ImageInfo
import com.ixvera.picture.ninegrid.preview.ImagePreviewActivity
import com.ixvera.picture.photopicker.BGASortableNinePhotoLayout
import com.ixvera.picture.selectgvimage.UpdatePhotoInfo
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.PermissionsHuaWeiUtils
import com.ixvera.xiangdeng.order.LogisticsCompanyBean
import com.ixvera.xiangdeng.order.logistics.company.LogisticsCompanyActivity
import com.ixvera.xiangdeng.order.refund.RefundOrderDetail
import com.ixvera.zyyaksik.user.order.databinding.ActivityPostAddressBinding
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.utils.SandboxTransformUtils

class PostAddressActivity : BaseActivity<ActivityPostAddressBinding>(), PostAddressPresenter.CallBack, BGASortableNinePhotoLayout.Delegate {
    
    /**
     * Created on first use, with this screen as both the host activity for requests and the
     * receiver of CallBack results.
     */
    private val mPresenter by lazy { PostAddressPresenter(this, this) }
    /**
     * Refund order id from the "aid" extra, used both for the detail request and as the "id"
     * submit field; it stays null if the extra is absent.
     */
    private var mId: String? = null
    /**
     * Set only from the picker result, so until a company is chosen the "logisticsCompany" field
     * is sent as null.
     */
    private var mLogisticsCompany: LogisticsCompanyBean?=null
    /**
     * Replaced with a new list on every submit.
     */
    private var paths: ArrayList<String>? = null
    
    override fun initViewsAndEvents() {
        initTitle("填写寄回信息")
        binding.ivSelect.setDelegate(this)
        mId = intent?.getStringExtra("aid")
        binding.tvRefundLogisticsCompany.setOnClickListener {
            // The chosen company is read back in selectResultLauncher.
            selectResultLauncher.launch(Intent(this, LogisticsCompanyActivity::class.java))
        }
        // mId must be read before this call, since the detail request is keyed by it.
        mPresenter.loadData(mId)
        binding.tvRefundMailSubmit.setOnClickListener { submit() }
    }

    override fun onClickEvent(view: View?) {}

    override fun loadDataComplete(data: RefundOrderDetail?) {
        /**
         * 商品信息
         */
        ImageLoader.loadNetImage(this@PostAddressActivity, data?.image, binding.ivImage)
        // A null or empty name shows an empty string; the !! is reached only when the name is
        // non-empty, so data is non-null there.
        binding.tvTitle.text = if (TextUtils.isEmpty(data?.prodName)) "" else data!!.prodName
        binding.tvHeavy.text = if (TextUtils.isEmpty(data?.skuName)) "" else data!!.skuName

        // Null data or a null orderType falls back to type 0 for price formatting.
        val type: Int = data?.orderType ?: 0
        binding.tvPrice.setContent(type, data?.price?.toString(), data?.refundScores?.toString(), data?.refundVoucher?.toString(),)
        // A quantity of 3 shows "x3"; a null quantity shows an empty string.
        binding.tvNum.text = data?.quantity?.let { "x$it" } ?: ""
    }

    override fun submitComplete(isComplete: Boolean) {
        // On false the screen stays open; the presenter has already shown any message.
        if(isComplete){
            finish()
        }
    }

    override fun onClickAddNinePhotoItem(sortableNinePhotoLayout: BGASortableNinePhotoLayout?, view: View?, position: Int, models: ArrayList<UpdatePhotoInfo>?) {
        // The gallery is configured and opened only inside sure().
        PermissionsHuaWeiUtils.preShowImgSelect(this, arrayOf(
                Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.CAMERA),
            "1.拍摄图片需要用到相机权限，\n2.选择手机本地图片，视频等需要获取相册，存储等权限",object :
                PermissionsHuaWeiUtils.CallBack {
                override fun sure() {
                    // Each picked file is copied into the app sandbox and both paths are passed
                    // back; the result arrives in onActivityResult with request code 101. The
                    // select limit is 1 minus the photos already in the layout, so an empty layout
                    // allows 1 and a full one allows 0.
                    PictureSelector.create(this@PostAddressActivity).openGallery(SelectMimeType.ofImage())
                        .setSandboxFileEngine { context, srcPath, mineType, call ->
                            call?.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType))}
                        .isDisplayCamera(true)
                        .setMaxSelectNum(1 - binding.ivSelect.data.size)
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
            })
    }

    override fun onClickDeleteNinePhotoItem(
        sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
        view: View?,
        position: Int,
        model: UpdatePhotoInfo?,
        models: ArrayList<UpdatePhotoInfo>?
    ) {
        // Only the layout's own list changes; nothing is sent until submit.
        binding.ivSelect.removeItem(position)
    }

    override fun onClickNinePhotoItem(
        sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
        view: View?,
        position: Int,
        model: UpdatePhotoInfo?,
        models: ArrayList<UpdatePhotoInfo>?
    ) {
        // The preview gets every photo in the layout, not just the tapped one, with each localPath
        // used as the image URL; position chooses the starting item.
        val previewList = ArrayList<ImageInfo>()
        for (data in binding.ivSelect.data) {
            val smallImageInfo = ImageInfo()
            smallImageInfo.bigImageUrl = data.localPath
            previewList.add(smallImageInfo)
        }
        val intent = Intent(this, ImagePreviewActivity::class.java)
        val bundle = Bundle()
        // The list and index travel under the keys "IMAGE_INFO" and "CURRENT_ITEM".
        bundle.putSerializable("IMAGE_INFO", previewList)
        //第几张图片
        bundle.putInt("CURRENT_ITEM", position)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    override fun onNinePhotoItemExchanged(
        sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
        fromPosition: Int,
        toPosition: Int,
        models: ArrayList<UpdatePhotoInfo>?
    ) {
        // Reordering only shows a toast here; submit reads the layout's list in its current order.
        Toast.makeText(this, "排序发生变化", Toast.LENGTH_SHORT).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and other request codes are ignored; parsed items are appended to the
        // layout.
        if (resultCode == RESULT_OK && requestCode == 101) {
            val selectList = binding.ivSelect.parseData(this@PostAddressActivity, data)
            binding.ivSelect.addMoreData(selectList)
        }
    }


    /**
     * Registered as a field initializer, so it exists before the activity starts, as
     * registerForActivityResult requires. A result without data or without a "data" extra is
     * ignored; the extra is cast to LogisticsCompanyBean and its dictLabel is shown.
     */
    private val selectResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.data != null) {
            val data = it.data
            if (data != null) {
                val serializableExtra = data.getSerializableExtra("data")
                if(serializableExtra != null){
                    mLogisticsCompany = serializableExtra as LogisticsCompanyBean
                    binding.tvRefundLogisticsCompany.text = if (TextUtils.isEmpty(mLogisticsCompany!!.dictLabel)) "" else mLogisticsCompany!!.dictLabel
                }
            }
        }
    }

    /**
     * 提交寄回信息
     */
    private fun submit(){
        val params = HashMap<String, Any?>()
        paths = ArrayList()
        // Both branches add the item, so every path is kept in its original order; the split into
        // remote and local happens in updateImg.
        val selectsImageList = binding.ivSelect.selectsImageList
        selectsImageList?.let{
            for (item in it) {
                if(item.startsWith("https") || item.startsWith("http")){
                    paths!!.add(item)
                }else{
                    paths!!.add(item)
                }
            }
        }
        // No field is checked here; blank inputs are trimmed and sent as empty strings.
        params["logisticsNumber"] = binding.edLogisticsOrderSn.text?.toString()?.trim()
        params["id"] = mId
        params["logisticsCompany"] = mLogisticsCompany?.dictLabel
        params["phone"] = binding.edRefundContactPhone.text?.toString()?.trim()
        params["exchangeReason"] = binding.edRefundDesc.text?.toString()?.trim()
        // The presenter adds "exchangeImageList" to this same map before posting it.
        mPresenter.updateImg(paths!!,params)
    }
}

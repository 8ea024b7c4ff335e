/*
 * Lets a user file or edit an after-sale (refund) request for one order item. In new mode it asks
 * OrderPostSalePresenter for pre-sale details by goods id; in modify mode it asks for the existing
 * refund by refund id, and the matching callback fills the goods card, price, quantity and form.
 * The user picks a type and a reason through RefundReasonDialog popups, writes a description and
 * attaches images through the nine-photo grid and the picture selector. Submit collects the image
 * paths and form fields into a map and hands them, with the mode flag, to the presenter's
 * updateImg.
 */
package com.ixvera.xiangdeng.order.refund.postsale

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.base.utils.ToastUtils
import com.ixvera.base.widget.selectorimage.GlideEngine
import com.ixvera.base.widget.selectorimage.PictureSelectorImageView
import com.ixvera.picture.ninegrid.ImageInfo
import com.ixvera.picture.ninegrid.preview.ImagePreviewActivity
import com.ixvera.picture.photopicker.BGASortableNinePhotoLayout
import com.ixvera.picture.selectgvimage.UpdatePhotoInfo
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.PermissionsHuaWeiUtils
import com.ixvera.xiangdeng.fitness.base.utils.toParsePrice
import com.ixvera.xiangdeng.order.CancelBean
import com.ixvera.xiangdeng.order.refund.OrderPostSaleInfo
import com.ixvera.xiangdeng.order.refund.PreAfterSaleDetails
import com.ixvera.xiangdeng.order.refund.RefundOrderDetail
import com.ixvera.xiangdeng.order.refund.dialog.RefundReasonDialog
import com.ixvera.zyyaksik.user.order.databinding.ActivityOrderPostSaleBinding
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.lxj.xpopup.XPopup
import java.util.ArrayList

/**
 *  新增申请售后的页面
 *  第一次进入：加载预案商品数据
 *  修改：用ID到刷新数据
 */
class OrderPostSaleActivity : BaseActivity<ActivityOrderPostSaleBinding>(), OrderPostSalePresenter.CallBack, BGASortableNinePhotoLayout.Delegate {


    /**
     * Read from the "isModify" extra, default false. It decides which load runs at start, which
     * detail object submit reads from, and whether the order key is sent as "id" or "orderId".
     */
    private var isModify = false


    /**
     * Sent as "type" on submit. It starts empty and is set from RefundOrderDetail.type in modify
     * mode, or from the id chosen in the type dialog, so in new mode it stays empty until the user
     * picks a type.
     */
    var afterId = ""
    /**
     * Both counters are set to the item's quantity in each load callback.
     */
    private var mCurrentNum = 1
    private var mNum = 0
    private var sku_id: String? = null


    private var mReason = ""

    /**
     * Built on first use, with this activity as both context and callback receiver.
     */
    private val mPresenter: OrderPostSalePresenter by lazy {
        OrderPostSalePresenter(this, this)
    }

    private var mGoodsId: String? = ""

    /**
     * Collects goods_id and sku_id from the intent extras.
     */
    private val mHashMap = hashMapOf<String, Any>()
    private var mRefundId: String? = null
    private var mPreAfterSaleDetails: PreAfterSaleDetails? = null
    /**
     * Only one of the two detail objects is filled per mode; the goods click and submit pick
     * between them.
     */
    private var mRefundOrderDetail: RefundOrderDetail? = null// 修改时加载的售后详情

    /**
     * Each extra is applied only when present, so a missing refund_id leaves mRefundId null when
     * it is passed to loadRefundData.
     */
    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        // 传过来的商品id
        intent?.getStringExtra("goods_id")?.let {
            mHashMap["goods_id"] = it
            mGoodsId = it
        }
        // 规格id
        intent?.getStringExtra("sku_id")?.let {
            mHashMap["sku_id"] = it
            sku_id = it
        }
        // 刷新数据的id
        intent?.getStringExtra("refund_id")?.let {
            mRefundId = it
        }
        //是否为修改
        intent?.let { isModify = it.getBooleanExtra("isModify", false) }
    }

    /**
     * The photo delegate and click listeners are attached before the load starts, so the callbacks
     * find the views ready.
     */
    override fun initViewsAndEvents() {
        initTitle("申请售后")
        binding.ivSelect.setDelegate(this)
        clicks()
        if (isModify) {
            mPresenter.loadRefundData(mRefundId)
        } else {
            mPresenter.loadData(mGoodsId)
        }
    }

    override fun loadDataComplete(data: PreAfterSaleDetails?) {
        // finish() does not return from this method; the lines below still run, and their
        // null-safe calls leave the views empty when data is null.
        if (data == null)
            finish()
        mPreAfterSaleDetails = data

        ImageLoader.loadNetImage(this, data?.image, binding.ivGoodsLinearPicture)
        mPreAfterSaleDetails?.let {
            mCurrentNum = it.quantity.toInt()
            mNum = mCurrentNum
        }
        binding.tvGoodsLinearName.text =
            if (TextUtils.isEmpty(mPreAfterSaleDetails?.prodName)) "" else mPreAfterSaleDetails?.prodName
        binding.tvGoodsLinearSale.text =
            if (TextUtils.isEmpty(mPreAfterSaleDetails?.skuName)) "" else mPreAfterSaleDetails?.skuName

        // orderType falls back to 0 when data is null; price, required scores and cash coupon are
        // passed as strings.
        binding.priceView.setContent(data?.orderType ?: 0,
            mPreAfterSaleDetails?.price?.toString(),
            mPreAfterSaleDetails?.requireScores?.toString(),
            mPreAfterSaleDetails?.cashCoupon?.toString())


        binding.tvSalesVolume.text = "x" + mPreAfterSaleDetails?.quantity
        // 退款金额
        binding.tvRefundPrice.text = mPreAfterSaleDetails?.refundMoney?.toString()?.toParsePrice()


        // The freight line is fixed text in both load paths.
        binding.tvFreight.text = "含发货运费0元，不可修改"

    }

    /**
     * Overwrites the refund amount and the item count shown with the values in the returned info.
     */
    override fun loadDataNumComplete(data: OrderPostSaleInfo?) {
        binding.tvRefundPrice.text = data?.refund_money?.toParsePrice()
        binding.tvNumber.text = data?.num
    }

    /**
     * The page closes only on success; on false it stays open with its input so the user can
     * submit again.
     */
    override fun submitComplete(isComplete: Boolean) {
        if (isComplete) {
            finish()
        }
    }

    override fun loadCancelComplete(data: MutableList<CancelBean>?) {
        // The first reason is preselected before the null check; getOrNull keeps an empty list
        // from throwing.
        data?.getOrNull(0)?.isSelect = true
        if (data == null)
            return
        XPopup.Builder(this)
            .asCustom(RefundReasonDialog(this, "退款原因", data, object : RefundReasonDialog.CallBack {
                override fun onBack(content: CancelBean?) {
                    // The picked label is kept for submit and shown on the reason row.
                    mReason = content!!.dictLabel
                    binding.tvReason.text = content.dictLabel
                }

            }))
            .show()
    }

    /**
     * 获取数据回显
     */
    override fun loadDataRefundComplete(data: RefundOrderDetail?) {
        // Fills the form from an existing refund. afterId is taken from type, and the label shows
        // "退款" only for "1"; for example, type 2 shows "退款退货", and null data leaves afterId
        // unchanged.
        mRefundOrderDetail = data
        data?.let {
            afterId = it.type.toString()
        }
        binding.tvAfter.text = if (afterId == "1") "退款" else "退款退货"
        data?.refundReason?.let {
            binding.tvReason.text = it
            mReason = it
        }
        data?.content?.let { binding.etEvaluateCause.setText(it) }
        // Existing image URLs are wrapped as UpdatePhotoInfo with photoPath and localPath both set
        // to the URL, so the preview, which reads localPath, can show them like picked images.
        data?.let { data1 ->
            if (data1.refundImageList != null) {
                val photoList = mutableListOf<UpdatePhotoInfo>()
                data1.refundImageList.forEach {
                    UpdatePhotoInfo().apply {
                        photoPath = it
                        localPath = it
                    }.also(photoList::add)
                }
                // mutableListOf creates a java.util.ArrayList on the JVM, so the cast holds.
                binding.ivSelect.data = photoList as ArrayList<UpdatePhotoInfo>
            }
        }
        data?.quantity?.let {
            mCurrentNum = it.toInt()
            mNum = mCurrentNum
        }
        // Goods and sku ids from the refund replace any ids taken from the intent.
        data?.goodsId?.let { mGoodsId = it.toString() }
        data?.skuId?.let { sku_id = it.toString() }
        // 商品的图片
        ImageLoader.loadNetImage(this, data?.image, binding.ivGoodsLinearPicture)
        // 商品的名字
        binding.tvGoodsLinearName.text =
            if (TextUtils.isEmpty(data?.prodName)) "" else data?.prodName
        // 商品的sku名字
        binding.tvGoodsLinearSale.text =
            if (TextUtils.isEmpty(data?.skuName)) "" else data?.skuName
        // Unlike the new-mode path, this passes refundScores and refundVoucher instead of
        // requireScores and cashCoupon.
        binding.priceView.setContent(data?.orderType ?: 0,
            data?.price?.toString(),
            data?.refundScores?.toString(),
            data?.refundVoucher?.toString())

        binding.tvSalesVolume.text = data?.quantity?.let { "x$it" } ?: ""
        binding.tvRefundPrice.text = data?.refundMoney?.toString()?.toParsePrice()

        binding.tvFreight.text = "含发货运费0元，不可修改"

        binding.tvNumber.text = data?.quantity ?: ""
    }

    override fun cancelComplete(isComplete: Boolean) {
    }

    override fun onClickAddNinePhotoItem(
        sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
        view: View?,
        position: Int,
        models: java.util.ArrayList<UpdatePhotoInfo>?
    ) {
        PermissionsHuaWeiUtils.preShowImgSelect(this@OrderPostSaleActivity,
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE),
            "1.拍摄图片需要用到相机权限，\n" + "2.选择手机本地图片，视频等需要获取相册，存储等权限",
            object : PermissionsHuaWeiUtils.CallBack {
                override fun sure() {
                    // Opens the gallery with camera entry. The limit is 3 minus the images already
                    // in the grid, so with 1 present the user may pick 2 more. Picked files are
                    // copied into the app sandbox, and both paths go back through the callback.
                    // Result code 101 is matched in onActivityResult.
                    PictureSelector.create(this@OrderPostSaleActivity)
                        .openGallery(SelectMimeType.ofImage())
                        .setSandboxFileEngine { context, srcPath, mineType, call ->
                            call?.onCallback(srcPath,
                                SandboxTransformUtils.copyPathToSandbox(context,
                                    srcPath,
                                    mineType))
                        }
                        .isDisplayCamera(true)
                        .setMaxSelectNum(3 - binding.ivSelect.data.size)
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
        models: java.util.ArrayList<UpdatePhotoInfo>?
    ) {
        // Removes the tapped image from the grid by its position.
        binding.ivSelect.removeItem(position)
    }

    override fun onClickEvent(view: View?) {
    }

    /**
     * Previews every grid image, not only the tapped one, passing the list under "IMAGE_INFO" and
     * the tapped position under "CURRENT_ITEM" so the preview opens at that picture.
     */
    override fun onClickNinePhotoItem(
        sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
        view: View?,
        position: Int,
        model: UpdatePhotoInfo?,
        models: java.util.ArrayList<UpdatePhotoInfo>?
    ) {
        //开启图片预览
        val imgList: java.util.ArrayList<ImageInfo> = arrayListOf()
        val data = binding.ivSelect.data
        for (updatePhotoInfo in data) {
            val imageInfo = ImageInfo()
            imageInfo.bigImageUrl = updatePhotoInfo.localPath
            imgList.add(imageInfo)
        }
        val previewIntent = Intent(this@OrderPostSaleActivity, ImagePreviewActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("IMAGE_INFO", imgList)
        bundle.putInt("CURRENT_ITEM", position)
        previewIntent.putExtras(bundle)
        startActivity(previewIntent)
    }

    override fun onNinePhotoItemExchanged(
        sortableNinePhotoLayout: BGASortableNinePhotoLayout?,
        fromPosition: Int,
        toPosition: Int,
        models: java.util.ArrayList<UpdatePhotoInfo>?
    ) {
        // A reorder only shows a toast; the grid keeps the new order itself.
        Toast.makeText(this@OrderPostSaleActivity, "排序发生变化", Toast.LENGTH_SHORT).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and other request codes are ignored; picked results are parsed and
        // appended to the grid.
        if (resultCode == RESULT_OK && requestCode == 101) {
            val list = binding.ivSelect.parseData(this@OrderPostSaleActivity, data)
            binding.ivSelect.addMoreData(list)
        }
    }

    private fun clicks() {


        binding.etEvaluateCause.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Shows the count capped at 800 without cutting the text: 12 characters show "12/800",
            // 815 show "800/800".
            override fun afterTextChanged(s: Editable) {
                if (s.length > 800) {
                    binding.tvEtNum.text = "800/800"
                } else {
                    binding.tvEtNum.text = "" + s.length + "/800"
                }
            }
        })

        // The order type comes from whichever detail object is loaded; the refund detail is
        // checked second, so it wins if both exist. Type 1 opens the score goods page, 2 the
        // voucher goods page, and any other value, including 0 when nothing is loaded, does
        // nothing.
        binding.llGoods.setOnClickListener {
            var type = 0
            val bundle = Bundle()

            mPreAfterSaleDetails?.let {
                type = it.orderType
                bundle.putString("id", mPreAfterSaleDetails?.productId)
            }
            mRefundOrderDetail?.let {
                type = it.orderType
                bundle.putString("id", mRefundOrderDetail?.goodsId)
            }

            if (type == 1) {
                routeActivity("/shopping/ScoreGoodsDetailsActivity", bundle)

            } else if (type == 2) {
                routeActivity("/shopping/VoucherGoodsDetailsActivity", bundle)
            }
        }

        binding.tvAfter.setOnClickListener {
            // 售后类型
            val list = mutableListOf<CancelBean>()
            // The type defaults to "1" when the detail or its type is missing.
            val refundType = if (isModify) {
                mRefundOrderDetail?.type?.toString() ?: "1"

            } else {
                mPreAfterSaleDetails?.refundType?.toString() ?: "1"

            }
            // Only one option is offered: "1" gives refund-only with id "1", any other value gives
            // return-and-refund with id "2".
            if (refundType.toInt() == 1) {
                list.add(CancelBean("仅退款","1","仅退款",false))
            }else{
                list.add(CancelBean("退货退款","2","退货退款)",false))
            }
             list.getOrNull(0)?.isSelect = true
            XPopup.Builder(this)
                .asCustom(RefundReasonDialog(this, "售后类型", list, object : RefundReasonDialog.CallBack {
                    override fun onBack(content: CancelBean?) {
                        // The chosen option's id becomes the submitted type and its label is
                        // shown.
                        afterId = content!!.id
                        binding.tvAfter.text = content.dictLabel
                    }

                }))
                .show()
        }

        binding.tvReason.setOnClickListener {
            // Reasons are requested on every tap; the list arrives at loadCancelComplete, which
            // opens the picker.
            mPresenter.getCancelOrderReason()
        }

        binding.tvSubmit.setOnClickListener {
            submit()
        }

    }

    /**
     * Rebuilt from the grid on every submit, so paths from an earlier attempt never carry over.
     */
    private var paths: java.util.ArrayList<String>? = null

    private fun submit() {
        val map = hashMapOf<String, Any?>()

        paths = ArrayList()
        val imgs = binding.ivSelect.selectsImageList


        // Empty entries are dropped; at least one non-empty image path is required, otherwise a
        // toast is shown and nothing is sent.
        imgs?.forEachIndexed { index, s ->
             if (!TextUtils.isEmpty(s)) {
                        paths?.add(s)
             }
        }

        if (paths?.size!! <= 0) {
            ToastUtils.show(this@OrderPostSaleActivity, "请上传图片")
            return
        }

        // The description is trimmed and may be empty.
        map["content"] = binding.etEvaluateCause.text?.toString()?.trim()
        // 订单ID
        map[if (isModify) "id" else "orderId"] = if (isModify)  mRefundOrderDetail?.id else mPreAfterSaleDetails?.orderId
        //订单明细ID
        map["orderItemId"] = if (isModify) mRefundOrderDetail?.orderItemId else mPreAfterSaleDetails?.orderItemId
        // mReason holds the reason's label text (set from dictLabel or refundReason), not a
        // dictionary id.
        map["refundReason"] = mReason
        // Empty in new mode unless the user picked a type in the dialog.
        map["type"] = afterId

        // The mode flag goes along so the presenter can tell an edit from a new request;
        // submitComplete closes the page when success is reported.
        mPresenter.updateImg(paths!!, map, isModify)

    }

}

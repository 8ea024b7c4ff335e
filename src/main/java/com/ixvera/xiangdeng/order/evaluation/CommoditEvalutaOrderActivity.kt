/*
 * Shows the goods of one order for review and submits the reviews. The presenter loads the order,
 * and loadDataComplete filters its items, sets defaults and hands them to the adapter. The
 * adapter's row views write star, text and anonymity straight into those items. Picked images come
 * back through onActivityResult, where the request code is the row position; the presenter uploads
 * them, and uploadImgComplete stores the result string in the row's thumb. On submit, the rows
 * become requests sent as one JSON string, and success posts an order list refresh event and
 * closes the screen.
 */
package com.ixvera.xiangdeng.order.evaluation

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.ixvera.base.utils.JSONUtils
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.noHttp.bean.BaseResponse
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.interfaces.CommonBack
import com.ixvera.xiangdeng.order.CommoditEvalutaCreateRequest
import com.ixvera.xiangdeng.order.OrderItemList
import com.ixvera.xiangdeng.order.RefreshOrderList
import com.ixvera.xiangdeng.order.VoucherGoodsDetails
import com.ixvera.zyyaksik.user.order.R
import com.ixvera.zyyaksik.user.order.databinding.ActivityCommodityEvaluationBinding
import com.luck.picture.lib.config.PictureMimeType
import org.greenrobot.eventbus.EventBus

/**
 * 订单评价
 */
class CommoditEvalutaOrderActivity : BaseActivity<ActivityCommodityEvaluationBinding>(),
    CommoditEvaluteOrderPresenter.CallBack {
    /**
     * Created on first use; its constructor attaches itself to binding.rvContent, so binding must
     * exist by then.
     */
    private val mAdapter: CommoditEvalutaOrderAdapter by lazy {
        CommoditEvalutaOrderAdapter(binding.rvContent)
    }

    private val mPresenter: CommoditEvaluteOrderPresenter by lazy {
        CommoditEvaluteOrderPresenter(this, this)
    }

    /**
     * Order number read from the launching intent; it is also sent in the refresh event after a
     * successful submit.
     */
    public var mOrderSn: String? = null
    override fun initViewsAndEvents() {
        initTitle("评价")
        clicks()
        mOrderSn = intent?.getStringExtra("order_sn")
        // The intent must carry an order_sn extra, or the !! throws before anything loads.
        mPresenter.loadData(mOrderSn!!)

        binding.tvSubmit.setOnClickListener {
            //对评价数据进行整合
            val params = ArrayList<CommoditEvalutaCreateRequest>()
            var isEmptyComment = false
            // Builds one request per row; thumb is a comma-separated string, and empty pieces are
            // dropped, e.g. "a,,b" gives the list [a, b].
            for (item:OrderItemList in mAdapter.data) {
                val thumb: MutableList<String> = ArrayList()
                val imgStr: String? = item.thumb
                if (imgStr != null) {
                    val split = imgStr.split(",").toTypedArray()
                    for (i in split) {
                        if (!TextUtils.isEmpty(i)) {
                            thumb.add(i)
                        }
                    }
                }
                val content = if (TextUtils.isEmpty(item.content)) "" else item.content
                //如果没有填写评价和上传图片
                isEmptyComment =
                    (isEmptyComment || TextUtils.isEmpty(content) && thumb.size <= 0)
                // Once any row has neither text nor image, isEmptyComment stays true, so a single
                // empty row stops the whole submit below with a toast.
                if (TextUtils.isEmpty(content) && thumb.size <= 0) continue
                //数据添加
                params.add(
                    CommoditEvalutaCreateRequest(
                        item.anonymity.toString(),
                        content,
                        thumb,
                        item.id.toString(),
                        item.star.toString(),
                    )
                )
            }
            if (isEmptyComment) {
                ToastUtils.show(this@CommoditEvalutaOrderActivity, "需要填写评价内容，或图片。")
                return@setOnClickListener
            }
            // The whole list is serialized and sent as a single form value under post_body_value.
            val paramJson: String = JSONUtils.toJsonStr(params)
            val map = HashMap<String, String>()
            map["post_body_value"] = paramJson

            mPresenter.submitComment(map, object : CommonBack<BaseResponse> {
                override fun getSucc(data: BaseResponse) {
                    // Success posts RefreshOrderList with 3 and the order number so listening
                    // order lists can refresh, then closes the screen; otherwise the server
                    // message is shown.
                    if (data.isSucc) {
                        EventBus.getDefault().post(RefreshOrderList(3, mOrderSn))
                        finish()
                    }
                    if (!data.isSucc)
                        ToastUtils.show(this@CommoditEvalutaOrderActivity, data.message)
                }

                override fun getError(code: String, error: String?) {
                    ToastUtils.show(this@CommoditEvalutaOrderActivity, error)
                }
            })
        }
    }

    /**
     * Builds the adapter list from the loaded order. Rows whose refundStatus is 1, 2 or 3 are
     * dropped, and each remaining row gets the order's type (0 when data is null), five stars and
     * anonymity on as defaults.
     */
    override fun loadDataComplete(data: VoucherGoodsDetails?) {
        val list = ArrayList<OrderItemList>()
        data?.orderItemList?.forEach {
            // Each incoming item is checked on its own; items with refundStatus 1, 2 or 3 are
            // left out.
            if (it.refundStatus != 1 && it.refundStatus != 2 && it.refundStatus != 3) {
                list.add(it)
            }
        }
        var type = 0
        // 设置类型并设置默认数据
        if (data != null) {
            type = data.type
        }
        list.forEach {
            it.type = type
            it.star = 5
            it.anonymity = 1
        }
        mAdapter.setList(list)
    }

    /**
     * Called when an upload started in onActivityResult ends, with index as the row position. On
     * success the result string replaces the row's thumb, which submit reads; on failure the row's
     * picker is cleared.
     */
    override fun uploadImgComplete(isComplete: Boolean, data: String, index: Int) {
        if (isComplete) {
            //上传成功
            mAdapter.data[index].thumb = data
        } else {
            mAdapter.getSelectImageView(index)?.clearData()
        }
    }

    private fun clicks() {
        // The adapter registers cb_anonymous as a child click view, so taps land here. Anonymity
        // flips between 1 and 0, and the row is redrawn to update its check box image.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.cb_anonymous -> {
                    mAdapter.data[position].anonymity =
                        if (mAdapter.data[position].anonymity == 1) 0 else 1
                    mAdapter.notifyItemChanged(position)
                }
            }
        }
    }

    /**
     * requestCode equals the row position because the adapter sets each picker's request code to
     * its adapter position; a row that is not bound yet has no picker, and its result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val pictureSelectorImageView = mAdapter.getSelectImageView(requestCode)
        // The picker handles the result first, so its selection lists below already hold the new
        // choice.
        pictureSelectorImageView?.onActivityResult(requestCode, resultCode, data)
        //获取选中图片或视频
        if (mAdapter.getSelectImageView(requestCode) != null) {
            mAdapter.data[requestCode].thumbList =
                mAdapter.getSelectImageView(requestCode)?.selectImageUrlList
            val imageList = mAdapter.getSelectImageView(requestCode)!!.selectImageList
            // If the first selected item is a video, it is kept as the row's videoMedia and
            // nothing is uploaded. Otherwise the selected image URLs are copied into a new list
            // and uploaded, and the upload finishes in uploadImgComplete.
            if (imageList != null && imageList.isNotEmpty() && PictureMimeType.isHasVideo(
                    imageList[0].mimeType
                )
            ) {
                mAdapter.data[requestCode].videoMedia = imageList[0]
            } else {
                if (mAdapter.getSelectImageView(requestCode)!!.selectImageUrlList != null && mAdapter.getSelectImageView(
                        requestCode
                    )!!.selectImageUrlList.isNotEmpty()
                ) {
                    mAdapter.getSelectImageView(requestCode)?.selectImageUrlList?.let {
                        val uploadImgUrls = java.util.ArrayList<String>()
                        uploadImgUrls.addAll(it)
                        mPresenter.uploadImg(uploadImgUrls, requestCode)
                    }
                }
            }
        }
    }

    override fun onClickEvent(view: View?) {

    }

    /**
     * 判断是否退款
     */
    private fun isSales(): Boolean {
        // Returns true when any row in the adapter has refundStatus 1, 2 or 3.
        var isSales = false
        for (item:OrderItemList in mAdapter.data) {
            if (item.refundStatus == 3 || item.refundStatus == 2 || item.refundStatus == 1) {
                isSales = true
            }
        }
        return isSales
    }
}

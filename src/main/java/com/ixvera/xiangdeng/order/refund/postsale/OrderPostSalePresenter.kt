/*
 * Drives the network calls of the after-sale refund screen: pre-refund details for an order item,
 * an existing refund record, the refund reason list, and creating or editing a refund. Each
 * request reports back through one matching CallBack method, passing null or false on failure, and
 * shows the server or error message as a toast. Pictures go through updateImg, which uploads local
 * files with OssUploadUtils before handing the combined URL list to submit.
 */
package com.ixvera.xiangdeng.order.refund.postsale

import androidx.fragment.app.FragmentActivity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.base.utils.ossutils.OssUploadUtils
import com.ixvera.xiangdeng.order.CancelBean
import com.ixvera.xiangdeng.order.refund.OrderPostSaleInfo
import com.ixvera.xiangdeng.order.refund.PreAfterSaleDetails
import com.ixvera.xiangdeng.order.refund.RefundOrderDetail

/**
 * mActivity is both the request context and the toast context; mCallBack is mutable, so whichever
 * object is set when a response arrives receives it.
 */
class OrderPostSalePresenter(internal val mActivity: FragmentActivity, var mCallBack: CallBack) {

    /**
     * Sends orderSn as the orderItemId parameter; when the server reports failure, the callback
     * still gets response.data before the message is toasted, so the receiver must handle data
     * that came back with a failed status.
     */
    fun loadData(orderSn: String?) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/orderRefund/order/refund/goToRefund/"))
            .addParam("orderItemId", orderSn)
            .build().postBodyAsync(true, object : ICallback<MyBaseResponse<PreAfterSaleDetails>> {
                override fun onSuccess(response: MyBaseResponse<PreAfterSaleDetails>) {
                    mCallBack.loadDataComplete(
                            response.data
                    )
                    if (!response.isSucc) {
                        ToastUtils.show(mActivity, response.message)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    mCallBack.loadDataComplete(null)
                    ToastUtils.show(mActivity, errorMsg)
                }
            })
    }


    fun loadRefundData(aid: String?) {
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl("/app-api/orderRefund/order/refund/detail"))
            .addParam("id", aid).build().getAsync(true, object : ICallback<MyBaseResponse<RefundOrderDetail>> {
                override fun onSuccess(response: MyBaseResponse<RefundOrderDetail>) {
                    // When isSucc is false, the callback gets null and the server message is shown.
                    if (response.isSucc) {
                        mCallBack.loadDataRefundComplete(
                                response.data
                        )
                    } else {
                        mCallBack.loadDataRefundComplete(null)
                        ToastUtils.show(mActivity, response.message)
                    }
                }

                // On transport failure the callback gets null and no toast is shown here.
                override fun onFail(errorCode: Int, errorMsg: String) {
                    mCallBack.loadDataRefundComplete(
                            null
                    )
                }
            })
    }


    /**
     * Fetches the dictionary entries of type refund_reason; the list is passed on as returned, so
     * it may be null or empty.
     */
    fun getCancelOrderReason() {
        ProRequest.get(mActivity)
            .setUrl(
                BaseRequestApi.getUrl(
                    "/app-api/common/getDictDataByType"
                )
            )
            .addParam("type", "refund_reason")
            .build().getAsync(object : ICallback<MyBaseResponse<MutableList<CancelBean>?>> {
                override fun onSuccess(response: MyBaseResponse<MutableList<CancelBean>?>) {
                    mCallBack.loadCancelComplete(response.data)
                    if (!response.isSucc) {
                        ToastUtils.show(mActivity, response.message)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtils.show(mActivity, errorMsg)
                    mCallBack.loadCancelComplete(null)
                }
            })
    }


    /**
     * isModify picks the edit endpoint for an existing refund, otherwise the create endpoint; the
     * server message is toasted whether or not isSucc holds, and submitComplete receives isSucc.
     */
    fun submit(hashMap: HashMap<String, Any?>, isModify: Boolean) {
        ProRequest.get(mActivity)
            .setUrl(
                BaseRequestApi.getUrl(
                    if (isModify) "/app-api/orderRefund/order/refund/edit" else "/app-api/orderRefund/order/refund/refund"
                )
            )
            .addParams(hashMap)
            .build().postBodyAsync(object : ICallback<MyBaseResponse<Any?>> {
                override fun onSuccess(response: MyBaseResponse<Any?>) {
                    mCallBack.submitComplete(response.isSucc)
                    ToastUtils.show(mActivity, response.message)
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtils.show(mActivity, errorMsg)
                    mCallBack.submitComplete(false)
                }
            })
    }


    fun updateImg(image: List<String>, hashMap: HashMap<String, Any?>, isModify: Boolean) {
        // Remote URLs are sent as they are; local paths are uploaded first
        val stringList: MutableList<String> = ArrayList()
        val newStringList = ArrayList<String>()
        if (!image.isNullOrEmpty()) {
            for (s in image) {
                // Any string containing http anywhere, not just as a prefix, counts as already
                // uploaded.
                if (s.contains("http") || s.contains("https")) {
                    stringList.add(s)
                } else {
                    newStringList.add(s)
                }
            }
            // With nothing to upload, imageList is set only when remote URLs exist; otherwise the
            // map is submitted with whatever imageList entry it already had, or none.
            if (newStringList.size <= 0) {
                if (stringList.size > 0) {
                    hashMap["imageList"] = stringList
                }
                submit(hashMap, isModify)
            } else {
                OssUploadUtils.getInstance()
                        .uploadOss(mActivity, newStringList, object : OssUploadUtils.OssCallBack {
                            // Existing remote URLs come first, then the uploaded ones in the order
                            // OssUploadUtils returns them; a null data leaves only the remote
                            // URLs.
                            override fun onSuccess(data: MutableList<String>?) {
                                val result: MutableList<String> = ArrayList()
                                result.addAll(stringList)
                                if (data != null) {
                                    result.addAll(data)
                                }

                                val targetList: MutableList<String> = ArrayList()

                                for (e in result) {
                                    targetList.add(e)
                                }

                                if (targetList.size > 0) {
                                    hashMap["imageList"] = targetList
                                }
                                submit(hashMap, isModify)
                            }

                            // Upload failure stops the submission, so nothing is sent and the
                            // screen is told it failed.
                            override fun onErroe() {
                                ToastUtils.show(mActivity, "发布失败，图片上传失败")
                                mCallBack.submitComplete(false)
                            }
                        })
            }
        } else {
            submit(hashMap, isModify)
        }
    }

    /**
     * loadData, loadRefundData, getCancelOrderReason and submit (also when reached through
     * updateImg) end in a call to loadDataComplete, loadDataRefundComplete, loadCancelComplete and
     * submitComplete respectively.
     */
    interface CallBack {
        fun loadDataComplete(data: PreAfterSaleDetails?)
        fun loadDataRefundComplete(data: RefundOrderDetail?)

        fun loadDataNumComplete(data: OrderPostSaleInfo?)
        fun loadCancelComplete(data: MutableList<CancelBean>?)
        fun cancelComplete(isComplete: Boolean)
        fun submitComplete(isComplete: Boolean)
    }

}

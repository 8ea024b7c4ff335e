/*
 * Backs an order review screen by fetching one order's details, uploading local images through
 * OssUploadUtils and posting the review form. Detail and upload results go back through the
 * CallBack given at construction. The review post instead reports to a CommonBack passed with each
 * call. Apart from the activity and that callback, no state is kept between calls, so the methods
 * can be called in any order.
 */
package com.ixvera.xiangdeng.order.evaluation

import androidx.fragment.app.FragmentActivity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.network.noHttp.bean.BaseResponse
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.base.interfaces.CommonBack
import com.ixvera.xiangdeng.fitness.base.utils.ossutils.OssUploadUtils
import com.ixvera.xiangdeng.order.VoucherGoodsDetails

class CommoditEvaluteOrderPresenter(private var mActivity: FragmentActivity, var mCallBack: CallBack) {

    /**
     * order_sn is sent as the id query parameter, and the success and failure paths each end in
     * one loadDataComplete call.
     */
    fun loadData(order_sn: String) {
        ProRequest.get(mActivity)
                .setUrl(BaseRequestApi.getUrl("/app-api/order/order/order/detail"))
                .addParam("id", order_sn)
                .build()
                .getAsync(object : ICallback<MyBaseResponse<VoucherGoodsDetails>> {
                    override fun onSuccess(response: MyBaseResponse<VoucherGoodsDetails>) {
                        // Only a response with isSucc true passes its data; otherwise, as in onFail,
                        // null is reported.
                        if (response.isSucc) {
                            mCallBack.loadDataComplete(response.data)
                        } else {
                            mCallBack.loadDataComplete(null)
                        }
                    }

                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        mCallBack.loadDataComplete(null)
                    }
                })
    }

    /**
     * index plays no part in the upload and is handed back unchanged on both outcomes, so the
     * caller can match each result to its request.
     */
    fun uploadImg(paths: ArrayList<String>, index: Int) {
        OssUploadUtils.getInstance().uploadOss(mActivity, paths, object : OssUploadUtils.OssCallBack {
            override fun onSuccess(data: List<String>?) {

                val images = StringBuilder()
                // Joins entries with commas and no trailing comma, so [a, b, c] gives "a,b,c"; a
                // null list gives an empty string but is still reported as a success.
                data?.forEachIndexed { i, s ->
                    if (i == 0) {
                        images.append(s)
                    } else {
                        images.append(",").append(s)
                    }
                }
                mCallBack.uploadImgComplete(true, images.toString(), index)
            }

            override fun onErroe() {
                ToastUtils.show(mActivity, "发布失败，图片上传失败")
                // Failure reports false with an empty string, after a toast saying publishing
                // failed because an image upload failed.
                mCallBack.uploadImgComplete(false, "", index)
            }
        })
    }

    /**
     * Every hashMap entry is added as a request parameter and sent in a POST body.
     */
    fun submitComment(hashMap: HashMap<String, String>, commonBack: CommonBack<BaseResponse>) {
        ProRequest.get(mActivity)
                .setUrl(BaseRequestApi.getUrl("/app-api/order/order/comment/add"))
                .addParams(hashMap)
                .build()
                .postBodyAsync(true,object : ICallback<BaseResponse> {
                    override fun onSuccess(response: BaseResponse?) {
                        // A null success response calls neither getSucc nor getError, so
                        // commonBack hears nothing in that case.
                        if (response != null) {
                            commonBack.getSucc(response)
                        }
                    }

                    // The numeric error code is passed on as text.
                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        commonBack.getError(errorCode.toString(), errorMsg)
                    }
                })
    }

    /**
     * Implemented by the screen that owns this presenter; loadDataComplete gets null whenever the
     * detail request does not succeed.
     */
    interface CallBack {

        fun loadDataComplete(data: VoucherGoodsDetails?)
        fun uploadImgComplete(isComplete: Boolean, data: String, index: Int)
    }
}

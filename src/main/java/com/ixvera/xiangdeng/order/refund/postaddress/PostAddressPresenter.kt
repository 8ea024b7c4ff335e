/*
 * Sends the refund-detail and return-shipping requests for the post-address screen and reports
 * each outcome through CallBack. loadData fetches the detail by id and ends in loadDataComplete on
 * every path, passing null for any failure. updateImg splits image strings into remote URLs and
 * local paths, uploads the local ones with OssUploadUtils, and puts the remote URLs followed by
 * the uploaded ones into "exchangeImageList" before calling submit. submit posts the map and
 * passes the response's success flag to submitComplete, showing server or transport messages as
 * toasts.
 */
package com.ixvera.xiangdeng.order.refund.postaddress

import androidx.fragment.app.FragmentActivity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.base.utils.ossutils.OssUploadUtils
import com.ixvera.xiangdeng.order.refund.RefundOrderDetail

class PostAddressPresenter (
    private val mActivity: FragmentActivity,
    var mCallBack: CallBack
    ) {

    interface CallBack {
        fun loadDataComplete(data: RefundOrderDetail?)
        fun submitComplete(isComplete: Boolean)
    }

    /**
     * A null aid is still sent as the "id" parameter.
     */
    fun loadData(aid: String?) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/orderRefund/order/refund/detail"))
            .addParam("id", aid)
            .build()
            .getAsync(true, object :
                ICallback<MyBaseResponse<RefundOrderDetail>> {
                // A non-success response reports null, as a transport failure does, and shows
                // the server message.
                override fun onSuccess(response: MyBaseResponse<RefundOrderDetail>) {
                    if(response.isSucc) {
                        mCallBack.loadDataComplete(response.data)
                    } else {
                        mCallBack.loadDataComplete(null)
                        ToastUtils.show(mActivity, response.message)
                    }
                }

                // A transport failure shows no toast here, unlike submit.
                override fun onFail(errorCode: Int, errorMsg: String?) {
                    mCallBack.loadDataComplete(null)
                }
            })
    }

    /**
     * The map is sent as the request body, and submitComplete runs before any error toast.
     */
    fun submit(data: HashMap<String, Any?>){
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/orderRefund/order/refund/editExchange"))
            .addParams(data)
            .build()
            .postBodyAsync(true, object :
            ICallback<MyBaseResponse<Any>> {
            override fun onSuccess(response: MyBaseResponse<Any>) {
                mCallBack.submitComplete(response.isSucc)
                if(!response.isSucc){
                    ToastUtils.show(mActivity, response.message)
                }
            }

            // A transport failure reports false and shows the error text.
            override fun onFail(errorCode: Int, errorMsg: String) {
                mCallBack.submitComplete(false)
                ToastUtils.show(mActivity, errorMsg)
            }
        })
    }

    fun updateImg(image: List<String>, hashMap: HashMap<String, Any?>){

        var httpImg = ArrayList<String>()
        var localPaths = ArrayList<String>()
        for (item in image){
            // A string containing "http" anywhere counts as remote, so one starting with https
            // goes to httpImg and a local file path goes to localPaths.
            if(item.contains("http")||item.contains("https")){
                httpImg.add(item)
            }else{
                localPaths.add(item)
            }
        }
        // With no local files nothing is uploaded and the map is submitted with the remote
        // URLs as exchangeImageList.
        if(localPaths.size<=0){
            if(httpImg.size>0){
                hashMap["exchangeImageList"] = httpImg
            }
            submit(hashMap)
            return
        }

        // Only local paths are uploaded; remote URLs are reused as they are.
        OssUploadUtils.getInstance()
            .uploadOss(mActivity, localPaths, object : OssUploadUtils.OssCallBack {
                override fun onSuccess(data: List<String?>?) {
                    val arr = ArrayList<String?>()
                    // Order is remote URLs first, then upload results in the order returned; one
                    // remote and two local images give the remote URL followed by two uploaded
                    // ones. Null entries in data are kept.
                    arr.addAll(httpImg)
                    if(data!=null){
                        for (str in data) {
                            arr.add(str)
                        }
                    }
                    // If the list is empty the key is left out of the map.
                    if(arr.size>0){
                        hashMap["exchangeImageList"] = arr
                    }
                    submit(hashMap)
                }

                // When the upload fails nothing is submitted; the screen gets false and stays
                // open.
                override fun onErroe() {
                       ToastUtils.show(mActivity, "发布失败，图片上传失败")
                        mCallBack.submitComplete(false)
                    }
            })
    }

}

/*
 * Sends the order preview and order submission requests and passes each parsed result back to the
 * CallBack. Both methods post the given map as the body through ProRequest, tied to the activity.
 * On success the callback receives response.data even when isSucc is false, and the server message
 * is then shown as a toast. On failure the callback receives null.
 */
package com.ixvera.xiangdeng.fitness.shopping.preorder

import androidx.appcompat.app.AppCompatActivity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.shopping.CreateOrder

class PreVoucherOrderPresenter(
    val mActivity: AppCompatActivity,
    val mCallBack: CallBack
) {

    /**
     * Posts the request map to confirmOrder to get the PreOrder preview.
     */
    fun loadData(hashMap: HashMap<String, Any?>?) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/order/order/order/confirmOrder"))
            .addParams(hashMap)
            .build().postBodyAsync(true, object : ICallback<MyBaseResponse<PreOrder>> {
                override fun onSuccess(response: MyBaseResponse<PreOrder>) {
                    mCallBack.loadDataComplete(response.data)
                    // The callback runs before the toast, so the message can still show while the
                    // activity is finishing on null data.
                    if (!response.isSucc) ToastUtils.show(mActivity, response.message)
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    // No toast here, so a network failure closes the confirmation screen without
                    // any message.
                    mCallBack.loadDataComplete(null)
                }

            })
    }

    /**
     * Posts the submission map to submitOrder; the result goes to createOrderComplete.
     */
    fun createOrder(hashMap: HashMap<String, Any?>) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/order/order/order/submitOrder"))
            .addParams(hashMap)
            .build().postBodyAsync(true, object : ICallback<MyBaseResponse<CreateOrder>> {
                override fun onSuccess(response: MyBaseResponse<CreateOrder>) {
                    mCallBack.createOrderComplete(response.data)
                    if (!response.isSucc) ToastUtils.show(mActivity, response.message)
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    // A failed submit gives null and shows the error message, if any, as a toast.
                    mCallBack.createOrderComplete(null)
                    errorMsg?.let { ToastUtils.show(mActivity, it) }
                }

            })
    }

    /**
     * Implemented by the activity; each method may receive null when the request fails.
     */
    interface CallBack {
        fun loadDataComplete(data: PreOrder?)
        fun createOrderComplete(data: CreateOrder?)
    }
}

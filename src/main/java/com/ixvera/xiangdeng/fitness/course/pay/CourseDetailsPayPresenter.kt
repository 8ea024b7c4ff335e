/*
 * Sends the pay-order request for the chosen channel and passes the decoded reply back through
 * CallBack. submit picks one of three private methods by channel code. All three post the caller's
 * map to the same endpoint and differ only in how they read the response. On a request failure the
 * user sees the error message, and only aliPay also calls back, passing null.
 */
package com.ixvera.xiangdeng.fitness.course.pay

import androidx.appcompat.app.AppCompatActivity
import com.alibaba.fastjson.JSON
import com.ixvera.lib.tiktok.util.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.course.PayInfo
import com.ixvera.xiangdeng.fitness.course.PayType
import com.ixvera.xiangdeng.fitness.course.WxPay

class CourseDetailsPayPresenter(val mActivity: AppCompatActivity, val mCallBack: CallBack) {
    /**
     * 提交订单
     */
    fun submit(hashMap: HashMap<String, Any?>, payType: Int) {
        // Codes other than 1, 2 and 3 send nothing.
        when (payType.toString()) {
            "1" -> { balancePay(hashMap) }
            "2" -> { aliPay(hashMap) }
            "3" -> { weixin(hashMap) }
        }
    }

    private fun weixin(map: HashMap<String, Any?>) {
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl("/app-api/order/order/order/payOrder")).addParams(map)
            .build().postBodyAsync(true, object : ICallback<MyBaseResponse<HashMap<String, Any?>>> {
                override fun onSuccess(response: MyBaseResponse<HashMap<String, Any?>>) {
                    // displayContent holds a JSON string that is parsed into WxPay; when it is
                    // missing or empty, the callback gets null.
                    val data = response.data?.get("displayContent")as String?
                    if (data.isNullOrEmpty()) {
                        mCallBack.weiXinPayComplete(null)
                    } else {
                        mCallBack.weiXinPayComplete(JSON.parseObject(data, WxPay::class.java))
                    }
                    // The server message is shown after the callback, even when data was
                    // delivered.
                    if (!response.isSucc) ToastUtils.show(mActivity, response.message)
                }

                // The activity is not called back here, so no WeChat request is sent.
                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                }
            })
    }

    private fun aliPay(map: HashMap<String, Any?>) {
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl("/app-api/order/order/order/payOrder")).addParams(map)
            .build().postBodyAsync(true, object : ICallback<MyBaseResponse<AliPlayData>> {
                override fun onSuccess(response: MyBaseResponse<AliPlayData>) {
                    // The data is passed on even when isSucc is false; the activity only needs
                    // displayContent to be present.
                    mCallBack.aliPayComplete(response.data)
                    if (!response.isSucc) ToastUtils.show(mActivity, response.message)
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    // Null tells the activity there is nothing to launch.
                    mCallBack.aliPayComplete(null)
                    ToastUtils.show(mActivity, errorMsg)
                }
            })
    }

    private fun balancePay(map: HashMap<String, Any?>) {
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl("/app-api/order/order/order/payOrder")).addParams(map)
            .build().postBodyAsync(true, object : ICallback<MyBaseResponse<Any>> {
                override fun onSuccess(response: MyBaseResponse<Any>) {
                    // The activity moves on only when this is true.
                    mCallBack.balancePayComplete(response.isSucc)
                    if (!response.isSucc) ToastUtils.show(mActivity, response.message)
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                }
            })
    }

    /**
     * Implemented by the checkout activity, which receives every reply from this presenter.
     */
    interface CallBack {
        /**
         * 加载支付方式
         */
        fun loadPayTypeComplete(data: List<PayType>?)

        /**
         * 提交数据
         */
        fun submitDataComplete(data: PayInfo?)

        /**
         * 微信支付
         */
        fun weiXinPayComplete(data: WxPay?)

        /**
         * 余额
         */
        fun balancePayComplete(data: Boolean)

        /**
         * 支付宝支付
         */
        fun aliPayComplete(data: AliPlayData?)
    }
}

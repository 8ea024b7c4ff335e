/*
 * Sends a membership order payment request for balance, Alipay or WeChat Pay and hands the outcome
 * back through CallBack. submit picks one of three private methods by the numeric pay type. Each
 * posts the same parameter map to the same payOrder endpoint through ProRequest; they differ only
 * in how the response body is typed and what is forwarded. Results reach the caller asynchronously
 * via mCallBack, and server or request errors are shown as toasts on mActivity.
 */
package com.ixvera.xiangdeng.fitness.mine.vip.pay

import androidx.appcompat.app.AppCompatActivity
import com.alibaba.fastjson.JSON
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.mine.PayInfo
import com.ixvera.xiangdeng.fitness.mine.PayType
import com.ixvera.xiangdeng.fitness.mine.WxPay

/**
 * 余额、支付宝、微信支付
 */
class VipPayPresenter constructor(val mActivity: AppCompatActivity, val mCallBack: CallBack) {

    /**
     * 点击提交支付
     */
    fun submit(hashMap: HashMap<String, Any?>, payType: Int) {
        // The Int is matched by its string form, so 1, 2 and 3 select balance, Alipay and WeChat.
        // Any other value, such as 0, returns without sending a request or calling back.
        when (payType.toString()) {
            "1" -> {//余额支付
                balancePay(hashMap)
            }
            "2" -> {//支付宝
                aliPay(hashMap)
            }
            "3" -> {//微信支付
                weixin(hashMap)
            }
            else -> {
            }
        }
    }

    //微信支付
    private fun weixin(hashMap: HashMap<String, Any?>) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/member/memberOrder/payOrder"))
            .addParams(hashMap)
            .build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<HashMap<String, Any>>> {
                override fun onSuccess(response: MyBaseResponse<HashMap<String, Any>>) {
                    val data = response.data
                    // data is read as a map and displayContent is taken as a JSON string. When it
                    // is missing or empty, the caller receives null instead of a parsed WxPay.
                    val display_content = data?.get("displayContent") as String?
                    if (display_content.isNullOrEmpty()) {
                        mCallBack.weiXinPayComplete(null)
                    } else {
                        mCallBack.weiXinPayComplete(
                            JSON.parseObject(
                                display_content, WxPay::class.java
                            )
                        )
                    }
                    // The callback above runs before this check, so a non-success response still
                    // delivers whatever payload came back and then shows the server message.
                    if (!response.isSucc) {
                        ToastUtils.show(mActivity, response.message)
                    }
                }

                // A failed request only shows the error text; weiXinPayComplete is not called on
                // this path.
                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                }
            })
    }

    //支付宝支付
    private fun aliPay(hashMap: HashMap<String, Any?>) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/member/memberOrder/payOrder"))
            .addParams(hashMap)
            .build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<AliPlayData>> {
                override fun onSuccess(response: MyBaseResponse<AliPlayData>) {
                    // data is forwarded as it is, possibly null, whether or not isSucc is true.
                    mCallBack.aliPayComplete(response.data)
                    if (!response.isSucc) {
                        com.ixvera.lib.tiktok.util.ToastUtils.show(mActivity, response.message)
                    }
                }

                // Failure also reports null, so the caller hears back whether the request succeeds
                // or fails.
                override fun onFail(errorCode: Int, errorMsg: String?) {
                    mCallBack.aliPayComplete(null)
                    com.ixvera.lib.tiktok.util.ToastUtils.show(mActivity, errorMsg)
                }
            })
    }

    //余额支付
    private fun balancePay(hashMap: HashMap<String, Any?>) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/member/memberOrder/payOrder"))
            .addParams(hashMap)
            .build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<Any>> {
                override fun onSuccess(response: MyBaseResponse<Any>) {
                    // No payload is read for balance payments; only the isSucc flag is passed on,
                    // so false covers an order the server rejected.
                    mCallBack.balancePayComplete(response.isSucc)
                    if (!response.isSucc) {
                        ToastUtils.show(mActivity, response.message)
                    }
                }

                // A failed request shows the message without calling balancePayComplete.
                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                }
            })
    }

    /**
     * Implemented by the object passed in as mCallBack; the payment methods above report through
     * balancePayComplete, weiXinPayComplete and aliPayComplete.
     */
    interface CallBack {
        fun loadPayTypeComplete(data: MutableList<PayType>?)
        fun submitDataComplete(data: PayInfo?)
        fun balancePayComplete(data: Boolean)
        fun weiXinPayComplete(data: WxPay?)
        fun aliPayComplete(data: AliPlayData?)
    }
}

/*
 * Sends an order's payment request to the payOrder endpoint and reports each channel's reply to
 * the activity through CallBack. submit picks the handler from the numeric pay type. The handlers
 * for all three pay types POST the same parameter map and differ only in how they read the reply:
 * balance reports a success flag, Alipay passes the data through, and WeChat parses a JSON string
 * into WxPay. An unsuccessful reply also shows its message as a toast, and a transport failure
 * shows the error text.
 */
package com.ixvera.xiangdeng.fitness.shopping.pay

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.fastjson.JSON
import com.ixvera.lib.tiktok.util.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.shopping.PayInfo
import com.ixvera.xiangdeng.fitness.shopping.PayType
import com.ixvera.xiangdeng.fitness.shopping.WxPay

class VoucherGoodsDetailsPayPresenter(val mActivity: AppCompatActivity, val mCallBack: CallBack) {
    fun submit(hashMap: HashMap<String, Any?>, payType: Int) {
        // Compares the code as a string. Values other than 1, 2 or 3 send nothing.
        when (payType.toString()) {
            "1" -> {
                balancePay(hashMap)
            }
            "2" -> {
                aliPay(hashMap)
            }
            "3" -> {
                weixin(hashMap)
            }
        }
    }

    /**
     * 微信支付
     */
    private fun weixin(hashMap: HashMap<String, Any?>) {
        ProRequest.get(mActivity)
                .setUrl(BaseRequestApi.getUrl("/app-api/order/order/order/payOrder"))
                .addParams(hashMap)
                .build()
                .postBodyAsync(true, object : ICallback<MyBaseResponse<HashMap<String,Any>>> {
                    override fun onSuccess(response: MyBaseResponse<HashMap<String,Any>>) {
                        // The reply's data is a map whose displayContent holds the WeChat order
                        // parameters as a JSON string. An absent or empty value passes null
                        // instead.
                        var payData=response.data
                        var school = payData?.get("displayContent") as String?
                        if(school.isNullOrEmpty()){
                            mCallBack.weiXinPayComplete(null)
                        }else{
                            var pay= JSON.parseObject(school,WxPay::class.java)
                            mCallBack.weiXinPayComplete(pay)
                        }
                        // The callback runs before this check, so a failed reply both reaches the
                        // activity and shows its message.
                        if (!response.isSucc()) {
                            ToastUtils.show(mActivity, response.message)
                        }
                    }

                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        ToastUtils.show(mActivity, errorMsg)
                    }


                })

    }

    /**
     * 支付
     */
    private fun aliPay(hashMap: HashMap<String, Any?>) {
        ProRequest.get(mActivity)
                .setUrl(BaseRequestApi.getUrl("/app-api/order/order/order/payOrder"))
                .addParams(hashMap)
                .build()
                .postBodyAsync(true, object : ICallback<MyBaseResponse<AliPlayData>> {
                    override fun onSuccess(response: MyBaseResponse<AliPlayData>) {
                        // Data is forwarded whatever the status; the activity starts a payment
                        // only when displayContent is present.
                        mCallBack.aliPayComplete(response.data)
                        if (!response.isSucc()) {
                            ToastUtils.show(mActivity, response.message)
                        }
                    }

                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        // Null tells the activity there is no order string, so no Alipay flow
                        // starts.
                        mCallBack.aliPayComplete(null)
                        ToastUtils.show(mActivity, errorMsg)
                    }


                })
    }

    /**
     * 余额支付
     */
    private fun balancePay(hashMap: HashMap<String, Any?>) {
        ProRequest.get(mActivity)
                .setUrl(BaseRequestApi.getUrl("/app-api/order/order/order/payOrder"))
                .addParams(hashMap)
                .build()
                .postBodyAsync(true, object : ICallback<MyBaseResponse<Any>> {
                    override fun onSuccess(response: MyBaseResponse<Any>) {
                        // The activity moves to the result screen only when this flag is true.
                        mCallBack.balancePayComplete(response.isSucc())
                        if (!response.isSucc()) {
                            ToastUtils.show(mActivity, response.message)
                        }
                    }

                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        // No callback is made here, so the user stays on the pay screen with the
                        // error toast.
                        ToastUtils.show(mActivity, errorMsg)
                    }


                })

    }

    /**
     * Carries results back to the payment activity. Of these methods, the presenter itself calls
     * only the balance, Alipay and WeChat ones.
     */
    interface CallBack {

        /**
         * 余额是否支付成功
         */
        fun balancePayComplete(isComplete: Boolean)

        /**
         * 提交订单回调
         */
        fun submitDataComplete(data: PayInfo?)

        /**
         * 加载支付方式
         */
        fun loadPayTypeComplete(data: List<PayType>?)

        /**
         * 加载支付宝支付结果
         */
        fun aliPayComplete(data: AliPlayData?)

        /**
         * 加载微信支付结果
         */
        fun weiXinPayComplete(data: WxPay?)
    }

}

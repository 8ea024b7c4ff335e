/*
 * Sends the network requests for a real-name signing screen and reports each outcome through
 * CallBack, so the owning screen drives the flow. The presenter keeps no state beyond the activity
 * and callback it was built with, so any order of calls is up to the caller. Each request method
 * builds a ProRequest tied to the activity, runs it asynchronously and answers through one
 * matching CallBack method. It passes null or false when the request fails.
 */
package com.ixvera.xiangdeng.fitness.user.settings.realname

import androidx.appcompat.app.AppCompatActivity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.user.settings.SettingsRequestApi

class RealNamePresenter(var mActivity: AppCompatActivity, val mCallBack: CallBack) {
    /**
     * 身份证识别
     */
    fun idCard(secret: String, base64Str: ByteArray) {
        ProRequest.get(mActivity)
                .setUrl("https://ocr.service.example/IDCard/recognition/")
                .addParam("secret", secret)
                .addParam("image", base64Str)
                .addParam("positive", "true")
                .build().postBodyAsync(object : ICallback<IdCard> {
                    override fun onSuccess(response: IdCard) {
                        mCallBack.loadIdCardComplete(response)
                    }

                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        mCallBack.loadIdCardComplete(null)
                    }

                })
    }

    /**
     * 获取秘钥
     */
    fun getSecret() {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/common/configKey/ocr_secret"))
            .build().getAsync(true, object : ICallback<MyBaseResponse<String>> {
                override fun onSuccess(response: MyBaseResponse<String>) {
                    mCallBack.loadSecretComplete(response.data)
                    if (!response.isSucc()) {
                        ToastUtils.show(
                            mActivity,
                            response.message
                        )
                    }
                }
                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                    mCallBack.loadSecretComplete(null)
                }
            })
    }

    /**
     * 申请提交
     */
    fun submit(hashMap: HashMap<String, Any?>, isAutoConfirm: Boolean) {
        val builder = ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl(SettingsRequestApi.URL_WITHDRAW_SIGN))
        builder.addParams(hashMap)
        builder.build().postBodyAsync(true, object : ICallback<MyBaseResponse<WithdrawSign>> {
            // The callback runs before the toast in both branches, and an unsuccessful reply still
            // passes its data, which may be null.
            override fun onSuccess(response: MyBaseResponse<WithdrawSign>) {
                mCallBack.submitComplete(response.data, isAutoConfirm)
                if (!response.isSucc()) {
                    ToastUtils.show(mActivity, response.message)
                }
            }

            override fun onFail(errorCode: Int, errorMsg: String?) {
                mCallBack.submitComplete(null, isAutoConfirm)
                ToastUtils.show(mActivity, errorMsg)
            }
        })
    }

    /**
     * 确认签约
     */
    fun confirm(hashMap: HashMap<String, Any?>) {
        val builder =
            ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl(SettingsRequestApi.URL_COMFIRM_WITHDRAW_SIGN))
        builder.addParams(hashMap)
        builder.build().postBodyAsync(true, object : ICallback<MyBaseResponse<Any>> {
            override fun onSuccess(response: MyBaseResponse<Any>) {
                mCallBack.confirmComplete(response.isSucc())
                if (!response.isSucc()) {
                    ToastUtils.show(mActivity, response.message)
                }
            }

            override fun onFail(errorCode: Int, errorMsg: String?) {
                mCallBack.confirmComplete(false)
                ToastUtils.show(mActivity, errorMsg)
            }
        })
    }

    /**
     * The screen implements this interface; a null or false argument means the request failed or
     * returned no data.
     */
    interface CallBack {
        /**
         * 加载身份证识别信息完成
         */
        fun loadIdCardComplete(data: IdCard?)

        /**
         * 加载秘钥成功
         */
        fun loadSecretComplete(data: String?)


        /**
         * 提交完成
         */
        fun submitComplete(data: WithdrawSign?, isAutoConfirm: Boolean)

        /**
         * 确认完成
         */
        fun confirmComplete(data: Boolean)
    }
}

/*
 * Sends pay-password requests through ProRequest and passes each CheckPayPassBean reply to an
 * optional CommonBack. Each method builds a request from the Activity given at construction and
 * adds its form parameters. It then hands an anonymous ICallback to postAsync, so results come
 * back through the callback rather than as a return value. Setting and updating also forward
 * failures, while checking reports only success.
 */
package com.ixvera.xiangdeng.fitness.user.settings.presenter

import android.app.Activity
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.user.settings.bean.CheckPayPassBean
import com.ixvera.xiangdeng.fitness.user.settings.interfaces.CommonBack

/**
 * Holds only the Activity that requests are built from. The listener is passed on each call, so
 * one presenter can serve several listeners.
 */
class PayPasswordPresenter(private val context: Activity) {


    fun checkPayPassword(pay_password: String?, mView: CommonBack<CheckPayPassBean>?) {
        ProRequest.get(context)
            .setUrl(BaseRequestApi.getUrl(""))
            .addParam("pay_password", pay_password)
            .build()
            .postAsync(object : ICallback<CheckPayPassBean> {
                override fun onSuccess(response: CheckPayPassBean) {
                    mView?.getSucc(response)
                }

                // Failures of the check are ignored
                override fun onFail(errorCode: Int, errorMsg: String?) {
                }
            })
    }

    fun setPayPassword(pay_password: String?, mCommonBack: CommonBack<CheckPayPassBean>?) {
        ProRequest.get(context)
            .setUrl(BaseRequestApi.getUrl(""))
            .addParam("set_pay_password", pay_password)
            .build()
            .postAsync(object : ICallback<CheckPayPassBean> {
                override fun onSuccess(response: CheckPayPassBean) {
                    mCommonBack?.getSucc(response)
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    // The numeric code becomes a string and a null message becomes an empty
                    // string, so the listener always gets two non-null values.
                    mCommonBack?.getError(errorCode.toString(), errorMsg.orEmpty())
                }
            })
    }

    fun updatePayPassword(
        pay_password: String?,
        new_pay_password: String?,
        type: String?,
        code: String?,
        mCommonBack: CommonBack<CheckPayPassBean>?
    ) {
        // Sends the current and new passwords together with type and code. A null listener still
        // sends the request; only the result is dropped.
        ProRequest.get(context)
            .setUrl(BaseRequestApi.getUrl(""))
            .addParam("new_pay_password", new_pay_password)
            .addParam("pay_password", pay_password)
            .addParam("type", type)
            .addParam("code", code)
            .build()
            .postAsync(object : ICallback<CheckPayPassBean> {
                override fun onSuccess(response: CheckPayPassBean) {
                    mCommonBack?.getSucc(response)
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    mCommonBack?.getError(errorCode.toString(), errorMsg.orEmpty())
                }
            })
    }

}

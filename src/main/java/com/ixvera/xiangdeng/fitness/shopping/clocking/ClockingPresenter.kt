/*
 * Wraps the two sign-related network calls and reports each outcome through CallBack, which the
 * activity implements. Failures show the server message as a toast and report a neutral result,
 * null or false, so callers always get a callback.
 */
package com.ixvera.xiangdeng.fitness.shopping.clocking

import androidx.appcompat.app.AppCompatActivity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.shopping.ClockingDetails

/**
 * 签到 P层
 */
class ClockingPresenter(
    val mActivity: AppCompatActivity,
    val mCallBack: CallBack
) {
    /**
     * Sends signMonth as a query parameter to the sign-detail endpoint and passes the response's
     * data, which may be null, to loadDataComplete.
     */
    fun loadData(signMonth: String) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/user/user/sign/detail"))
            .addParam("signMonth", signMonth)
            .build().getAsync(true, object : ICallback<MyBaseResponse<ClockingDetails>> {
                override fun onSuccess(data: MyBaseResponse<ClockingDetails>) {
                    mCallBack.loadDataComplete(data.data)
                }

                // Reporting null lets the caller clear its calendar and show zero totals.
                override fun onFail(code: Int, msg: String?) {
                    ToastUtils.show(mActivity,msg)
                    mCallBack.loadDataComplete(null)
                }
            })
    }

    /**
     * Reports the response's isSucc flag, or false on failure, to browserAdvertiseComplete.
     */
    fun browserAdvertise() {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/user/score/browserAdvertise"))
            .build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<Any>> {
                override fun onSuccess(data: MyBaseResponse<Any>) {
                    mCallBack.browserAdvertiseComplete(data.isSucc)
                }

                override fun onFail(code: Int, msg: String?) {
                    ToastUtils.show(mActivity,msg)
                    mCallBack.browserAdvertiseComplete(false)
                }

            })
    }

    /**
     * Both methods are called on the activity passed to the presenter; loadDataComplete must
     * accept null.
     */
    interface CallBack {
        fun loadDataComplete(datas: ClockingDetails?)
        fun browserAdvertiseComplete(data: Boolean)
    }

}

/*
 * Runs the network calls for the score-giving screen and hands results back through CallBack.
 * loadInfoData fetches the balance details, and submit posts the transfer parameters. Each
 * outcome, success or failure, ends in exactly one callback call, so the screen always gets an
 * answer.
 */
package com.ixvera.xiangdeng.fitness.shopping.give

import androidx.appcompat.app.AppCompatActivity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.shopping.ScoreValueDetails

class ScoreGivePresenter(
    val mActivity: AppCompatActivity, val mCallBack: CallBack,
) {

    fun loadInfoData() {
        // Requests are built with the host activity, which is also used for the toasts.
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/user/score/detail"))
            .build()
            .getAsync(true, object : ICallback<MyBaseResponse<ScoreValueDetails?>> {
                override fun onSuccess(response: MyBaseResponse<ScoreValueDetails?>) {
                    mCallBack.loadDataValueComplete(response.data)
                }

                override fun onFail(errCode: Int, errMsg: String?) {
                    ToastUtils.show(mActivity, errMsg)
                    // Failure still reports, with null, so the screen shows a balance of 0 rather
                    // than waiting.
                    mCallBack.loadDataValueComplete(null)
                }
            })
    }


    fun submit(hashMap: HashMap<String, Any>) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/user/score/send"))
            .addParams(hashMap)
            .build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<ScoreValueDetails?>> {
                override fun onSuccess(response: MyBaseResponse<ScoreValueDetails?>) {
                    // The server's success flag decides whether the screen closes; its message is
                    // toasted either way.
                    mCallBack.submitComplete(response.isSucc)
                    ToastUtils.show(mActivity, response.message)
                }

                override fun onFail(errCode: Int, errMsg: String?) {
                    ToastUtils.show(mActivity, errMsg)
                    // A failed request counts as not submitted, so the screen stays open for
                    // another try.
                    mCallBack.submitComplete(false)
                }
            })
    }

    interface CallBack {
        fun submitComplete(data: Boolean)
        fun loadDataValueComplete(datas: ScoreValueDetails?)
    }
}

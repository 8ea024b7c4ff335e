/*
 * Fetches the list of challenge types from the server and hands it to the CallBack given at
 * construction. loadData issues an asynchronous GET through ProRequest bound to the held activity.
 * A successful response passes its data to loadDataComplete, and a failed request passes null.
 */
package com.ixvera.xiangdeng.fitness.home.challenge

import androidx.fragment.app.FragmentActivity
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse

class ChallengePresenter(
    private var mActivity: FragmentActivity,
    var mCallBack: CallBack
) {
    interface CallBack {
        fun loadDataComplete(data: List<ChallengeType>?)
    }

    fun loadData() {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/challenge/type/list"))
            .build()
            .getAsync(object : ICallback<MyBaseResponse<List<ChallengeType>>> {
                override fun onSuccess(response: MyBaseResponse<List<ChallengeType>>) {
                    // When a response arrives but isSucc is false, loadDataComplete is not called
                    // at all, so the caller receives no completion signal in that case.
                    if (response.isSucc) {
                        mCallBack.loadDataComplete(response.data)
                    }
                }

                // The error code and message are dropped here; the caller sees only null.
                override fun onFail(errorCode: Int, errorMsg: String?) {
                    mCallBack.loadDataComplete(null)
                }
            })
    }
}

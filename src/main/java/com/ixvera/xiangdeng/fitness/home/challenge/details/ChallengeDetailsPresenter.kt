/*
 * Fetches one challenge's details by id with an asynchronous GET and reports the result to the
 * CallBack. A successful response flagged isSucc delivers its data, and a failure delivers null. A
 * response without isSucc triggers no callback at all, so the screen keeps its current state.
 */
package com.ixvera.xiangdeng.fitness.home.challenge.details

import androidx.fragment.app.FragmentActivity
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.home.challenge.ChallengeDetails

class ChallengeDetailsPresenter(private val mActivity: FragmentActivity, var mCallBack:CallBack) {
    interface CallBack{
        fun loadDataComplete(data: ChallengeDetails?)

    }
    fun loadData(id: String?) {
        val request = ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/challenge/challenge/detail"))
            .addParam("id", id)
            .build()
        request.getAsync(object : ICallback<MyBaseResponse<ChallengeDetails>> {
            override fun onSuccess(response: MyBaseResponse<ChallengeDetails>) {
                // When this is false, loadDataComplete is never called.
                if (response.isSucc) {
                    mCallBack.loadDataComplete(response.data)
                }
            }

            override fun onFail(errorCode: Int, errorMsg: String?) {
                mCallBack.loadDataComplete(null)
            }

        })
    }
}

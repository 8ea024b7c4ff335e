/*
 * Fetches one challenge's details with an asynchronous GET and reports them through CallBack. A
 * response not flagged as successful calls nothing, while a failure calls back with null, so the
 * caller must handle null data.
 */
package com.ixvera.xiangdeng.fitness.home.challenge.ranking

import androidx.fragment.app.FragmentActivity
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.home.challenge.ChallengeRankingDetails

class ChallengeRankingPresenter(private var mActivity: FragmentActivity, var mCallBack: CallBack) {

    interface CallBack {
        fun loadDataComplete(data: ChallengeRankingDetails?)
    }

    /**
     * id 挑战赛ID
     */
    fun loadData(id: String?) {
        // The id is appended as the last path segment of the info endpoint.
        val url = "/app-api/challenge/challenge/info/$id"
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(url))
            .build()
            .getAsync(object : ICallback<MyBaseResponse<ChallengeRankingDetails>> {
                override fun onSuccess(response: MyBaseResponse<ChallengeRankingDetails>) {
                    // When isSucc is false neither callback runs, so the screen keeps its previous
                    // content.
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

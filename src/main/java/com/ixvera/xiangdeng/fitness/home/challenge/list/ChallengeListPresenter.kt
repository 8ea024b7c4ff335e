/*
 * Fetches the challenge list for an id with an asynchronous GET and hands the result to a
 * CallBack, which the activity implements.
 */
package com.ixvera.xiangdeng.fitness.home.challenge.list

import androidx.fragment.app.FragmentActivity
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.home.challenge.ChallengeList

class ChallengeListPresenter(
    private val mActivity: FragmentActivity,
    var mCallBack: CallBack
) {

    fun loadData(id: String?) {
        val url = "/app-api/challenge/challenge/list/$id"
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(url))
            .build()
            .getAsync(object : ICallback<MyBaseResponse<List<ChallengeList>>> {
                override fun onSuccess(response: MyBaseResponse<List<ChallengeList>>) {
                    // Only a successful response is passed on. Its data may still be null, which
                    // the activity treats as an empty list.
                    if (response.isSucc) mCallBack.loadDataComplete(response.data)
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    // On failure the callback gets null, so the view shows its empty state.
                    mCallBack.loadDataComplete(null)
                }

            })

    }

    interface CallBack {
        fun loadDataComplete(data: List<ChallengeList>?)
    }
}

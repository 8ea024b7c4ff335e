/*
 * Runs the two GET requests the release screen needs and hands the results back through CallBack.
 * loadData fetches challenge details by id, and loadDynamicPushNum fetches how many posts the user
 * may still publish for a challenge. Both are built with the given FragmentActivity and answer
 * through getAsync callbacks.
 */
package com.ixvera.xiangdeng.fitness.home.challenge.release

import androidx.fragment.app.FragmentActivity

import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.home.challenge.ChallengeRankingDetails

class MyChallengeReleasePresenter(
    private var mActivity: FragmentActivity,
    var mCallBack: CallBack
) {

    /**
     * 查询排行数据
     */
    fun loadData(id: String?) {
        val url= BaseRequestApi.getUrl("/app-api/challenge/challenge/info/" + id)
        ProRequest.get(mActivity)
            .setUrl(url)
            .build()
            .getAsync(object : ICallback<MyBaseResponse<ChallengeRankingDetails>> {
                override fun onSuccess(response: MyBaseResponse<ChallengeRankingDetails>) {
                    // A reply whose isSucc is false triggers no callback, so the screen keeps its
                    // previous content; only onFail reports null.
                    if (response.isSucc()) {
                        mCallBack.loadDataComplete(response.data)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    mCallBack.loadDataComplete(null)
                }
            })
    }

    /**
     * 查询发布次数
     * @param challengeId 挑战赛ID
     */
    fun loadDynamicPushNum(challengeId: String?) {
        val url= BaseRequestApi.getUrl("/app-api/dynamics/info/publishCount")
        ProRequest.get(mActivity)
            .setUrl(url)
            .addParam("challengeId",challengeId)
            .build()
            .getAsync(object : ICallback<MyBaseResponse<Int>> {
                override fun onSuccess(response: MyBaseResponse<Int>) {
                    val data = response.data
                    // The callback always fires, with a null count read as 0, so the screen's
                    // count check also covers error replies. The server message is toasted
                    // afterwards when isSucc is false.
                    mCallBack.loadDynamicPushNumComplete(if (data != null) {data} else{ 0})
                    if (!response.isSucc()) {
                        ToastUtils.show(mActivity, response.message)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    // On failure the count is 0, so the caller shows its used-up toast, and the
                    // error text is toasted as well.
                    mCallBack.loadDynamicPushNumComplete(0)
                    ToastUtils.show(mActivity, errorMsg)
                }
            })
    }
    interface CallBack {
        /**  动态发布次数  */
        fun loadDynamicPushNumComplete(data: Int)

        /**  刷新数据  */
        fun loadDataComplete(data: ChallengeRankingDetails?)
    }

}

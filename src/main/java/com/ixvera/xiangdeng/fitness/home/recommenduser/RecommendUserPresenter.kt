/*
 * Fetches pages of suggested users to follow and sends follow requests, handing each outcome to
 * the owning screen through CallBack. Both methods build a ProRequest bound to mActivity, run it
 * asynchronously and report through mCallBack. loadKnowListData passes on the page's records, or
 * null when the request fails. addFollows reports a success flag together with the id it was
 * given, so the caller can tell which row the answer belongs to.
 */
package com.ixvera.xiangdeng.fitness.home.recommenduser

import androidx.fragment.app.FragmentActivity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.base.http.PageResponse
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import com.ixvera.xiangdeng.fitness.home.KnowList
import com.ixvera.xiangdeng.fitness.home.UpdateFollows

class RecommendUserPresenter(
    private val mActivity: FragmentActivity,
    var mCallBack: CallBack
) {
    /**
     * page goes into pageNum unchanged, and the page size is fixed at 10 records.
     */
    fun loadKnowListData(page: Int) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/user/follow/knowPageList"))
            .addParam("pageNum", page)
            .addParam("pageSize", 10)
            .build()
            .getAsync(object : ICallback<MyBaseResponse<PageResponse<KnowList>>> {
                override fun onSuccess(response: MyBaseResponse<PageResponse<KnowList>>) {
                    // A response whose isSucc is false ends here and no callback is made, so the
                    // caller is left in its current state.
                    if (response.isSucc) {
                        val data = response.data
                        // A null data or null records value is passed on as null, which is the
                        // same value onFail sends.
                        mCallBack.loadDataKnowListComplete(data?.records)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    mCallBack.loadDataKnowListComplete(null)
                }
            })
    }

    /**
     * followId is the user being followed, and userId is the account currently held by
     * AccountManger.
     */
    fun addFollows(id: String) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/user/follow/follow"))
            .addParam("followId", id)
            .addParam("userId", AccountManger.getInstance().userId)
            .build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<UpdateFollows>> {
                override fun onSuccess(response: MyBaseResponse<UpdateFollows>) {
                    // The callback runs before any toast and echoes id, whether the answer is a
                    // success or a rejection.
                    mCallBack.submitFollowsComplete(response.isSucc, id)
                    if (!response.isSucc) {
                        val data = response.data
                        // On a rejection, the statusStr of the returned data is the message shown.
                        ToastUtils.show(mActivity, data?.statusStr)
                    }
                }

                // A transport failure is reported as false, and the library's error text is shown.
                override fun onFail(errorCode: Int, errorMsg: String?) {
                    mCallBack.submitFollowsComplete(false, id)
                    ToastUtils.show(mActivity, errorMsg)
                }
            })
    }


    interface CallBack {
        fun loadDataKnowListComplete(data: List<KnowList>?)

        /**
         * 关注
         */
        fun submitFollowsComplete(data: Boolean, id: String)
    }

}

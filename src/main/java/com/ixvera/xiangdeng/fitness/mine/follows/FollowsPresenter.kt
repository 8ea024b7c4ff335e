/*
 * Calls the follow endpoints for FollowsActivity and reports the results back through CallBack.
 * loadData sends an async GET for one page and answers with loadDataComplete in both of its
 * callbacks, passing nulls on network failure. follows posts a follow toggle and answers with
 * submitFollowsComplete in both of its callbacks. Error and status messages are shown as toasts on
 * the given activity.
 */
package com.ixvera.xiangdeng.fitness.mine.follows

import android.app.Activity

import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.base.http.PageResponse
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import com.ixvera.xiangdeng.fitness.mine.Follows
import com.ixvera.xiangdeng.fitness.mine.UpdateFollows

class FollowsPresenter(
    var mActivity: Activity,
    var mCallBack: CallBack
) {

    fun loadData(page: Int) {
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl("/app-api/user/follow/followList")).apply {
            // The page is sent as pageNum exactly as given; FollowsActivity counts from 1.
            addParam("pageNum", page)
            build().getAsync(true, object :
                ICallback<MyBaseResponse<PageResponse<Follows>>> {
                override fun onSuccess(response: MyBaseResponse<PageResponse<Follows>>) {
                    // The callback runs before the success check, so a failed response still
                    // reaches the activity with whatever records and total it carries, or null
                    // when data is absent.
                    mCallBack.loadDataComplete(
                        response.data?.records,
                        response.data?.total
                    )
                    if (!response.isSucc) {
                        ToastUtils.show(mActivity, response.message)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                    // A null list and total make the activity treat this as an empty page and step
                    // its page counter back.
                    mCallBack.loadDataComplete(null, null)
                }
            })
        }
    }

    /**
     * The same request is sent whatever the row's current status is, with the target as followId
     * and the signed-in user's id as user_id.
     */
    fun follows(userId: String?) {
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl("/app-api/user/follow/follow")).apply {
            addParam("followId", userId)
            addParam(
                "user_id",
                AccountManger.getInstance().getUserId()
            )
            build()
                .postBodyAsync(true, object : ICallback<MyBaseResponse<UpdateFollows>> {
                    override fun onSuccess(response: MyBaseResponse<UpdateFollows>) {
                        // isSucc decides whether the activity reloads the list; the response's
                        // statusStr is then toasted.
                        mCallBack.submitFollowsComplete(response.isSucc)
                        ToastUtils.show(mActivity, response.data?.statusStr)
                    }

                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        ToastUtils.show(mActivity, errorMsg)
                        // A failure reports false, so the list is left as it is.
                        mCallBack.submitFollowsComplete(false)
                    }
                })
        }
    }

    /**
     * Implemented by FollowsActivity; both methods are called from the network callbacks above.
     */
    interface CallBack {
        fun loadDataComplete(datas: MutableList<Follows>?, total: Int?)

        fun submitFollowsComplete(isComplete: Boolean)
    }
}

/*
 * Runs the two network calls used by the followers screen and reports their results through
 * CallBack. The Activity serves as the request context and the toast host. Both requests call back
 * on success and on failure, so the screen can always end its refresh or load-more state.
 */
package com.ixvera.xiangdeng.fitness.mine.fans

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

class FansPresenter(
    var mActivity: Activity,
    var mCallBack: CallBack
) {
    /**
     * For loadDataComplete, records and total are both null when the request fails.
     * submitFollowsComplete receives true only when the response reports success.
     */
    interface CallBack {
        fun loadDataComplete(datas: List<Follows>?, total: Int?)

        fun submitFollowsComplete(isComplete: Boolean)
    }

    /**
     * 加载数据
     *
     * @param page 页数
     */
    fun loadData(page: Int) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/user/follow/fansList"))
            .addParam("pageNum", page)
            .build()
            .getAsync(
                true,
                object : ICallback<MyBaseResponse<PageResponse<Follows>>> {
                    override fun onSuccess(response: MyBaseResponse<PageResponse<Follows>>) {
                        // The callback runs before the isSucc check, so even an unsuccessful
                        // response ends the refresh. A null data object arrives as an empty page,
                        // and the activity then steps its page counter back.
                        mCallBack.loadDataComplete(response.data?.records, response.data?.total)
                        if (!response.isSucc) {
                            ToastUtils.show(mActivity, response.message)
                        }
                    }

                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        ToastUtils.show(mActivity, errorMsg)
                        // A null list is handled by the activity in the same way as an empty page.
                        mCallBack.loadDataComplete(null, null)
                    }
                }
            )
    }

    /**
     * 关注/取消/互粉
     *
     * @param userId    被关注的人的id
     */
    fun follows(userId: String?) {
        // The request carries followId for the target user and user_id for the current account
        // taken from AccountManger, and is sent with postBodyAsync.
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/user/follow/follow"))
            .addParam("followId", userId)
            .addParam("user_id", AccountManger.getInstance().userId)
            .build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<UpdateFollows>> {
                override fun onSuccess(response: MyBaseResponse<UpdateFollows>) {
                    // The server's statusStr is shown as a toast after the callback, whether or
                    // not isSucc is true.
                    mCallBack.submitFollowsComplete(response.isSucc)
                    ToastUtils.show(mActivity, response.data?.statusStr)
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                    // Reporting false tells the activity not to reload or post the refresh event.
                    mCallBack.submitFollowsComplete(false)
                }
            })
    }
}

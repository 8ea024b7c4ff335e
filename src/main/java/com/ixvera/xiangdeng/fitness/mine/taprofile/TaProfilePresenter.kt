/*
 * Sends the profile screen's three requests through ProRequest: load a user's info, follow, and
 * block. It reports each outcome to the CallBack. Every call is asynchronous and independent of
 * the others. Apart from the activity, which it uses for requests and toasts, the presenter keeps
 * no state.
 */
package com.ixvera.xiangdeng.fitness.mine.taprofile

import androidx.appcompat.app.AppCompatActivity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.mine.TaProfile
import com.ixvera.xiangdeng.fitness.mine.UpdateFollows

class TaProfilePresenter(val mActivity: AppCompatActivity, val mCallBack: CallBack) {

    /**
     * Requests the first page (pageNum 1, pageSize 10) for userId. A failure is reported as null
     * data, so one callback method handles both outcomes.
     */
    fun loadData(id: String?) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/user/follow/getUserInfo"))
            .addParam("pageNum", 1)
            .addParam("pageSize", 10)
            .addParam("userId", id)
            .build()
            .getAsync(true, object : ICallback<MyBaseResponse<TaProfile>> {
                override fun onSuccess(data: MyBaseResponse<TaProfile>?) {
                    mCallBack.loadDataComplete(data?.data)
                }

                override fun onFail(errorCode: Int, msg: String?) {
                    mCallBack.loadDataComplete(null)
                }
            })
    }

    /**
     * datas is added to the request unchanged, so the caller must supply followId and user_id.
     */
    fun addFollows(datas: HashMap<String, Any?>) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/user/follow/follow"))
            .addParams(datas)
            .build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<UpdateFollows>> {
                override fun onSuccess(data: MyBaseResponse<UpdateFollows>?) {
                    // A null response counts as false. The toast below runs only when a response
                    // arrived and isSucc is false, and it shows statusStr. A null response
                    // therefore gives false with no toast.
                    mCallBack.submitFollowsComplete(data?.isSucc() ?: false)
                    if (data?.isSucc() == false) {
                        ToastUtils.show(mActivity, data.data?.statusStr)
                    }
                }

                // A failed request reports false and toasts the error message it received.
                override fun onFail(errorCode: Int, msg: String?) {
                    mCallBack.submitFollowsComplete(false)
                    ToastUtils.show(mActivity, msg)
                }
            })
    }

    fun blockUser(blockUserId: String?) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/biz/user-block/blockUser"))
            .addParam("blockUserId", blockUserId)
            .build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<Any>> {
                override fun onSuccess(data: MyBaseResponse<Any>?) {
                    // The server's message is toasted whether or not the block succeeded.
                    mCallBack.submitBlockUserComplete(data?.isSucc() ?: false)
                    ToastUtils.show(mActivity, data?.message)
                }

                override fun onFail(errorCode: Int, msg: String?) {
                    mCallBack.submitBlockUserComplete(false)
                    ToastUtils.show(mActivity, msg)
                }
            })
    }

    interface CallBack {
        fun loadDataComplete(data: TaProfile?)
        fun submitFollowsComplete(data: Boolean)
        fun submitBlockUserComplete(data: Boolean)
    }
}

/*
 * Fetches the signed-in user's profile and membership info with an async GET and hands it to the
 * CallBack. Success passes the response's data field without checking isSucc. Any failure passes
 * null, so the caller cannot tell a failed request from a response with no data.
 */
package com.ixvera.xiangdeng.fitness.course.fitness

import androidx.appcompat.app.AppCompatActivity
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.bean.UserInfo
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse

class FitnessCoursePresenter(val mActivity: AppCompatActivity, val mCallBack: CallBack) {
    fun loadMineInfoData() {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/user/follow/getUserInfo"))
            .addParam("pageNum", "1")
            .addParam("pageSize", 10)
            .build().getAsync(true, object : ICallback<MyBaseResponse<UserInfo>> {

                override fun onSuccess(data: MyBaseResponse<UserInfo>) {
                    // data.data may itself be null, which reaches the fragment the same way as a
                    // failure.
                    mCallBack.loadUserInfoDataComplete(data.data)
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    mCallBack.loadUserInfoDataComplete(null)
                }

            })
    }

    interface CallBack {
        fun loadUserInfoDataComplete(data: UserInfo?)
    }
}

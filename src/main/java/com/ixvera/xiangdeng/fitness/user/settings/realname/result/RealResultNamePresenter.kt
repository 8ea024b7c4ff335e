/*
 * Fetches the current user's info and hands it to CallBack, whose single method receives either
 * the reply's data or null.
 */
package com.ixvera.xiangdeng.fitness.user.settings.realname.result

import androidx.appcompat.app.AppCompatActivity
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.bean.UserInfo
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse

class RealResultNamePresenter(var mActivity: AppCompatActivity, val mCallBack: CallBack) {
    fun loadData() {
        // Unlike RealNamePresenter, this does not check isSucc() and shows no toast, so both an
        // unsuccessful reply and a failed request can arrive as null.
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl("/app-api/user/follow/getUserInfo"))
                .build().getAsync(object : ICallback<MyBaseResponse<UserInfo>> {
                    override fun onSuccess(response: MyBaseResponse<UserInfo>) {
                        mCallBack.loadDataComplete(response.data)
                    }

                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        mCallBack.loadDataComplete(null)
                    }
                })
    }

    interface CallBack {
        fun loadDataComplete(data: UserInfo?)
    }
}

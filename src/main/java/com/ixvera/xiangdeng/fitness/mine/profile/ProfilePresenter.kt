/*
 * Loads a TaProfile from the user-info endpoint and passes it to the CallBack. On failure it
 * passes null.
 */
package com.ixvera.xiangdeng.fitness.mine.profile

import androidx.appcompat.app.AppCompatActivity

import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.mine.TaProfile

class ProfilePresenter(val mActivity:AppCompatActivity , val mCallBack:CallBack) {

    fun loadData(){
        // pageNum and pageSize are fixed at 1 and 10, and no user id is sent.
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl("/app-api/user/follow/getUserInfo"))
            .addParam("pageNum",1)
            .addParam("pageSize",10)
            .build().getAsync(true,object : ICallback<MyBaseResponse<TaProfile>> {
                override fun onSuccess(response: MyBaseResponse<TaProfile>) {
                    // The success flag is not checked, so the callback receives whatever data is
                    // present, which may be null.
                    mCallBack.loadDataComplete(response.data)
                }

                override fun onFail(errorCode: Int, error: String?) {
                    // The error code and text are dropped. Callers must treat null as a failure.
                    mCallBack.loadDataComplete(null)
                }
            })
    }

    interface  CallBack {
        fun loadDataComplete(data: TaProfile?)
    }
}

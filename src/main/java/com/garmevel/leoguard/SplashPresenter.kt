/*
 * Requests the start_page config value asynchronously and passes its text to the caller's
 * CallBack. A null payload and a failed request both arrive as the string "false", so the callback
 * cannot tell them apart from a real "false" value. The caller builds the presenter with an
 * activity and a callback, then calls loadData.
 */
package com.garmevel.leoguard

import androidx.fragment.app.FragmentActivity
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse

class SplashPresenter(mActivity: FragmentActivity, mCallBack: CallBack) {
    val mCallBack:CallBack
    val mActivity:FragmentActivity
    init {
        this.mActivity = mActivity
        this.mCallBack = mCallBack
    }

    fun loadData() {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(""+"/app-api/common/configKey/start_page"))
            .build()
            .getAsync(true, object : ICallback<MyBaseResponse<String>> {
                override fun onSuccess(data: MyBaseResponse<String>) {
                    // The elvis fallback keeps loadText non-null, matching the failure path's
                    // value.
                    mCallBack.loadText(data.data ?: "false")
                    data.isSucc
                }
                override fun onFail(errorCode: Int, errorMsg: String?) {
                    mCallBack.loadText("false")
                }
            })
    }


    interface CallBack {
        fun loadText(data:String)
    }
}

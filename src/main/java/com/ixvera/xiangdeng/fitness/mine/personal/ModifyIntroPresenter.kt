/*
 * Posts the caller's map of edited user fields as the request body to the user edit endpoint and
 * reports whether the server accepted it. On any parsed reply submitComplete receives isSucc, and
 * a rejected reply also shows the server message as a toast.
 */
package com.ixvera.xiangdeng.fitness.mine.personal

import androidx.appcompat.app.AppCompatActivity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse

class ModifyIntroPresenter(mActivity: AppCompatActivity, mCallBack: CallBack) {
    var mActivity: AppCompatActivity
    val mCallBack: CallBack

    init {
        this.mActivity = mActivity
        this.mCallBack = mCallBack
    }

    fun submit(hashMap: HashMap<String, Any>) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/biz/user/edit"))
            .addParams(hashMap)
            .build()
            .postBodyAsync(object : ICallback<MyBaseResponse<Any>> {
                override fun onSuccess(response: MyBaseResponse<Any>) {
                    // The callback runs before the toast, so the caller learns the outcome even
                    // when the server rejects the edit.
                    mCallBack.submitComplete(response.isSucc)
                    if (!response.isSucc) {
                        ToastUtils.show(mActivity, response.message)
                    }
                }

                // Network-level failures only show a toast and never call submitComplete, so the
                // caller gets no completion signal.
                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                }

            })
    }

    interface CallBack {
        fun submitComplete(isComplete: Boolean)
    }
}

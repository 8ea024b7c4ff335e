/*
 * Fetches one config value by key with a GET request and passes the result to CallBack.loadText.
 * Failures are also shown to the user as a toast. mActivity scopes the request and is the context
 * for toasts.
 */
package com.ixvera.xiangdeng.fitness.shopping.rule

import androidx.appcompat.app.AppCompatActivity

import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse

class shoppingRulePresenter(val mActivity: AppCompatActivity,
                            val mCallBack: CallBack
) {

    fun getText(aid: String) {

        ProRequest.get(mActivity)
                .setUrl(BaseRequestApi.getUrl("/app-api/common/configKey/$aid"))
                .build()
                .getAsync(true, object : ICallback<MyBaseResponse<String>> {

                    // The data is passed on even when isSucc is false, so the view always gets a
                    // call. The server message is shown only on that unsuccessful path.
                    override fun onSuccess(response: MyBaseResponse<String>) {

                        mCallBack.loadText(response.data)

                        if (!response.isSucc) {
                            ToastUtils.show(mActivity, response.message)
                        }

                    }

                    // On a request failure the error is shown and loadText receives null, so the
                    // caller can clear its content.
                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        ToastUtils.show(mActivity, errorMsg)
                        mCallBack.loadText(null)
                    }

                })
    }

    /**
     * The activity that starts the request implements this and receives either the text or null.
     */
    interface CallBack {
        fun loadText(datas: String?)
    }

}

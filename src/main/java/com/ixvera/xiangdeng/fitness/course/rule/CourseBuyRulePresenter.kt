/*
 * Fetches one server config value by key, appending the key to the configKey path, and returns it
 * as a string through CallBack.
 */
package com.ixvera.xiangdeng.fitness.course.rule

import androidx.appcompat.app.AppCompatActivity

import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse

class CourseBuyRulePresenter(val mActivity: AppCompatActivity, val mCallBack: CallBack) {

    fun getText(aid: String) {

        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/common/configKey/$aid"))
            .build()
            .getAsync(true, object : ICallback<MyBaseResponse<String>> {
                override fun onSuccess(t: MyBaseResponse<String>) {
                    // The data is delivered before isSucc is checked. On an unsuccessful response
                    // the caller still gets t.data, which may be null, and the user also sees the
                    // server message.
                    mCallBack.loadText(t.data)
                    if (!t.isSucc){
                        ToastUtils.show(mActivity, t.message)
                    }

                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                    // Request failures report null, so the screen still gets exactly one callback
                    // and renders a blank page.
                    mCallBack.loadText(null)
                }
            })

    }


    interface CallBack {
        fun loadText(datas: String?)
    }

}

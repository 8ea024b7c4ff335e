/*
 * Fetches one configuration text by key and hands it back through CallBack.loadText together with
 * that same key, so one callback can serve several concurrent requests. Failures are shown as a
 * toast and reported with null text.
 */
package com.ixvera.xiangdeng.fitness.shopping.hint

import androidx.appcompat.app.AppCompatActivity

import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse

class ShoppingHintPresenter(private val mActivity: AppCompatActivity, private val mCallBack: CallBack) {

    /**
     * Only aid is used: it forms the last URL path segment and is passed back unchanged so the
     * caller can tell replies apart.
     */
    fun getText(title: String, aid: String) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/common/configKey/$aid"))
            .build()
            .getAsync(true, object : ICallback<MyBaseResponse<String?>> {
                // The data is delivered even when isSucc is false, so the view updates first and
                // the server message is then shown as a toast.
                override fun onSuccess(result: MyBaseResponse<String?>?) {
                    mCallBack.loadText(aid, result!!.data)
                    if(!result.isSucc){
                        ToastUtils.show(mActivity, result.message)
                    }
                }
                // A transport failure still calls back, with null, so the caller always gets a
                // reply to clear or fill its view.
                override fun onFail(code: Int, msg: String?) {
                    ToastUtils.show(mActivity, msg)
                    mCallBack.loadText(aid, null)
                }
            })
    }

    /**
     * The first argument receives the key given to getText.
     */
    interface CallBack {
        fun loadText(title: String, textBean: String?)
    }
}

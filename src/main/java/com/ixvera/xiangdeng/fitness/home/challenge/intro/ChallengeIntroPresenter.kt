/*
 * Runs the two network requests behind the challenge screen and reports each result to CallBack.
 * loadData chooses the endpoint from couPos and hands back the list of groups, and getText fetches
 * a configured value by key. Failed or unsuccessful requests are passed on as null, so the screen
 * can fall back to its empty state or skip opening a page.
 */
package com.ixvera.xiangdeng.fitness.home.challenge.intro

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger

class ChallengeIntroPresenter(private var mActivity: FragmentActivity, var mCallBack: CallBack) {

    fun loadData(couPos: Int) {
        // The city comes from the stored account location; an empty city is sent as an empty
        // areaName.
        val city = AccountManger.getInstance().location.city
        val request =
            ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl(if (couPos == 0) "/app-api/challenge/challenge/appHomeNoPage" else "/app-api/challenge/challenge/appMyChallenge"))
        // Only the home list (couPos 0) is filtered by area; the parameter has to be added before
        // build.
        if (couPos == 0) request.addParam("areaName", if (TextUtils.isEmpty(city)) "" else city)
        request.build().getAsync(object : ICallback<MyBaseResponse<List<ChallengeIntro>>> {
            override fun onSuccess(data: MyBaseResponse<List<ChallengeIntro>>) {
                if (data.isSucc) {
                    mCallBack.loadDataComplete(data.data)
                } else {
                    // An unsuccessful response is treated like a network failure.
                    mCallBack.loadDataComplete(null)
                }
            }

            override fun onFail(code: Int, msg: String?) {
                mCallBack.loadDataComplete(null)
            }
        })
    }

    fun getText(title: String, aid: String) {
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl("/app-api/common/configKey/$aid")).build().getAsync(true, object : ICallback<MyBaseResponse<String?>> {
            override fun onSuccess(data: MyBaseResponse<String?>) {
                // loadText is called even when isSucc is false, with whatever data holds; the
                // message is then shown as a toast.
                mCallBack.loadText(title, data.data)
                if (!data.isSucc) {
                    ToastUtils.show(mActivity, data.message)
                }
            }

            override fun onFail(code: Int, msg: String?) {
                // The error message is shown before the screen gets null, which makes it open
                // nothing.
                ToastUtils.show(mActivity, msg)
                mCallBack.loadText(title, null)
            }
        })
    }

    interface CallBack {
        fun loadDataComplete(data: List<ChallengeIntro>?)
        fun loadText(title: String, textBean: String?)
    }
}

/*
 * Runs the two network calls behind the block list: a paged fetch and a delete by record id. Each
 * request is bound to the activity through ProRequest, and each result goes back to the activity's
 * CallBack. Failures show a toast, and the callback is still invoked so the screen can finish its
 * spinner or keep its rows.
 */
package com.ixvera.xiangdeng.fitness.user.settings.blacklist

import androidx.appcompat.app.AppCompatActivity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.base.http.PageResponse
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import com.ixvera.xiangdeng.fitness.user.settings.bean.BlackListBean
import com.google.gson.Gson

class BlackListPresenter(private val mActivity: AppCompatActivity, private val mCallBack: CallBack) {

    /**
     * Asks for 10 records per page for the current account. The userId parameter is null if the
     * account has no user info.
     */
    fun loadData(page: Int) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/biz/user-block/page"))
            .addParam("pageSize", 10)
            .addParam("pageNum", page)
            .addParam("userId", AccountManger.getInstance().getUserInfo()?.userId)
            .build().getAsync(
                true,
                object : ICallback<MyBaseResponse<PageResponse<BlackListBean>?>> {
                    override fun onSuccess(result: MyBaseResponse<PageResponse<BlackListBean>?>) {
                        // The records are handed on even when isSucc is false, so the activity
                        // always completes. Missing data arrives as null, which the activity
                        // treats as an empty page.
                        mCallBack.loadDataComplete(result.data?.records)
                        if (!result.isSucc) {
                            ToastUtils.show(mActivity, result.message)
                        }
                    }

                    override fun onFail(errorCode: Int, errorMsg: String) {
                        // Null stands for failure, and the activity handles it like an empty page.
                        mCallBack.loadDataComplete(null)
                        ToastUtils.show(mActivity, errorMsg)
                    }
                })
    }

    /**
     * Only id is sent. userId is not part of the request and is only returned to removeComplete.
     */
    fun blackUser(id: String, userId: String) {
        val list = mutableListOf<String>()
        list.add(id)
        val map = hashMapOf<String, Any>()
        // The single id is serialized as a JSON array, so id "42" becomes ["42"] under the
        // post_body_value key.
        map["post_body_value"] = Gson().toJson(list)
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/biz/user-block/delete"))
            .addParams(map)
            .build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<Any>> {
                override fun onSuccess(result: MyBaseResponse<Any>) {
                    mCallBack.removeComplete(result.isSucc, userId)
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtils.show(mActivity, errorMsg)
                    // Reporting false leaves the list as it was.
                    mCallBack.removeComplete(false, userId)
                }
            })
    }

    /**
     * Implemented by the activity. loadDataComplete gets records or null, and removeComplete gets
     * the success flag plus the echoed user id.
     */
    interface CallBack {
        fun loadDataComplete(datas: List<BlackListBean>?)
        fun removeComplete(data: Boolean, userId: String)
    }

}

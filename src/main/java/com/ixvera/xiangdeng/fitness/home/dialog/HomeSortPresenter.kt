/*
 * Talks to the server for the home tag-sorting dialog. It fetches the full tag list and the user's
 * followed tags, and sends move, add and remove edits. Each method builds one asynchronous request
 * through ProRequest and reports back only through the CallBack passed in, so the caller owns all
 * UI state. On a network failure it shows a toast through the activity. Except for moves, it still
 * calls back with null or false, so the caller can stop waiting.
 */
package com.ixvera.xiangdeng.fitness.home.dialog

import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import com.ixvera.xiangdeng.fitness.label.HomeEdit
import com.google.gson.Gson

/**
 * mActivity is both the request context and the host for toasts, and mCallBack receives every
 * result.
 */
class HomeSortPresenter(val mActivity: AppCompatActivity, val mCallBack: CallBack) {

    /**
     * 获取标签页数据
     */
    fun loadData() {
        // Requests with isIndex fixed at 1. On failure the caller gets null instead of a list, so
        // loadDataComplete must handle a null list.
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/dynamic/category/list"))
            .addParam("isIndex", 1)
            .build()
            .getAsync(true, object : ICallback<MyBaseResponse<List<HomeEdit>>> {
                override fun onSuccess(response: MyBaseResponse<List<HomeEdit>>) {
                    mCallBack.loadDataComplete(response.data)
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                    mCallBack.loadDataComplete(null)
                }
            })
    }

    /**
     * 获取我的关注首页和标签页
     */
    fun loadMineData(type: Int) {
        // The type argument is passed back with the result, so one callback can tell apart the
        // responses of two loads made with different types.
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/dynamic/categoryLink/list"))
            .addParam("type", type)
            .build()
            .getAsync(true, object : ICallback<MyBaseResponse<List<HomeEdit>>> {
                override fun onSuccess(response: MyBaseResponse<List<HomeEdit>>) {
                    mCallBack.loadDataMineComplete(response.data, type)
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                    mCallBack.loadDataMineComplete(null, type)
                }
            })
    }

    //移动
    fun MineDataEdit(id:String,sort:Int){
        // Posts the new sort position for one followed entry. Only a successful response reaches
        // the caller, as move(true). An unsuccessful response is silent and a network failure only
        // shows a toast, so this method never calls move with false.
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/dynamic/categoryLink/edit"))
            .addParam("id",id)
            .addParam("sort",sort)
            .build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<Any>> {
                override fun onSuccess(response: MyBaseResponse<Any>) {
                   if(response.isSucc){
                       mCallBack.move(true)
                   }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                }
            })
    }


    /**
     * 添加/删除
     */

    fun add(data: HomeEdit) {
        // Follows the tag data.id for the logged-in user, whose id is read from AccountManger at
        // the time of the call.
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/dynamic/categoryLink/add"))
            .addParam("categoryId", data.id)
            .addParam("userId", AccountManger.getInstance().userId)
            .build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<Any>> {
                // isSucc is forwarded whether it is true or false, and the server's message is
                // shown only when it is false.
                override fun onSuccess(response: MyBaseResponse<Any>) {
                    mCallBack.editComplete(response.isSucc)
                    if (!response.isSucc) {
                        ToastUtils.show(mActivity, response.message)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                    mCallBack.editComplete(false)
                }
            })
    }

    fun remove(data: HomeEdit) {
        // An empty id returns with no request and no editComplete call, so in that case the caller
        // gets no reply.
        if (TextUtils.isEmpty(data.id)) {
            return
        }
        val ids = ArrayList<String>()
        ids.add(data.id)
        val params = java.util.HashMap<String, Any>()
        // The single id is wrapped in a JSON array and sent under the post_body_value key; for
        // example, id "7" becomes ["7"].
        params["post_body_value"] = Gson().toJson(ids)
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/dynamic/categoryLink/delete"))
            .addParams(params)
            .build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<Any>> {
                override fun onSuccess(response: MyBaseResponse<Any>) {
                    // Add and remove share editComplete, so the flag alone does not tell which
                    // edit finished.
                    mCallBack.editComplete(response.isSucc)
                    if (!response.isSucc) {
                        ToastUtils.show(mActivity, response.message)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                    mCallBack.editComplete(false)
                }
            })
    }

    /**
     * Implemented by the host of the dialog. Each method maps to one kind of request, and null or
     * false also arrive when a request fails.
     */
    interface CallBack {
        fun loadDataComplete(datas: List<HomeEdit>?)
        fun loadDataMineComplete(datas: List<HomeEdit>?, type: Int)
        fun move(datas: Boolean)
        fun editComplete(datas: Boolean)
    }
}

/*
 * Wraps the server's search-history endpoints for SearchHomeActivity: listing entries, adding one,
 * deleting one and clearing all. Each call runs asynchronously through a ProRequest bound to
 * mActivity. loadData, delete and remoteAll answer through mCallBack, while add reports nothing,
 * so new entries appear only when the caller reloads. delete and remoteAll share deleteComplete,
 * so the caller reacts the same way to both.
 */
package com.ixvera.xiangdeng.fitness.home.search

import androidx.fragment.app.FragmentActivity
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.google.gson.Gson

class SearchHomePresenter(
    private val mActivity: FragmentActivity,
    var mCallBack: CallBack
) {
    fun loadData() {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/search/history/list"))
            .build()
            .getAsync(object : ICallback<MyBaseResponse<List<SearchHot>>> {
                override fun onSuccess(response: MyBaseResponse<List<SearchHot>>) {
                    // A response whose isSucc is false produces no callback, so the screen keeps
                    // its current list.
                    if (response.isSucc) {
                        mCallBack.loadDataComplete(response.data)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    // A transport failure is reported as null, which the screen shows the same way
                    // as an empty history.
                    mCallBack.loadDataComplete(null)
                }

            })
    }

    /**
     * Saves a searched keyword on the server; the list is read again when this screen resumes.
     */
    fun add(name: String) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/search/history/add"))
            .addParam("name", name)
            .build()
            .postBodyAsync(object : ICallback<MyBaseResponse<Any>> {
                // Both outcomes are ignored, so a failed add goes unreported.
                override fun onSuccess(response: MyBaseResponse<Any>) {
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                }
            })
    }

    fun delete(id: String) {
        // Gson turns the one-element list into a JSON array, so id 42 is sent as ["42"] in the
        // post_body_value parameter.
        val list = arrayListOf<String>()
        list.add(id)
        val params = mutableMapOf<String, Any>()
        params["post_body_value"] = Gson().toJson(list)
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/search/history/delete"))
            .addParams(params)
            .build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<Any>> {
                override fun onSuccess(response: MyBaseResponse<Any>) {
                    mCallBack.deleteComplete(response.isSucc)
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    mCallBack.deleteComplete(false)
                }

            })
    }

    /**
     * Sends no parameters and clears the whole history in a single call.
     */
    fun remoteAll() {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/search/history/removeAll"))
            .build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<Any>> {
                override fun onSuccess(response: MyBaseResponse<Any>) {
                    mCallBack.deleteComplete(response.isSucc)
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    mCallBack.deleteComplete(false)
                }
            })
    }

    interface CallBack {
        fun loadDataComplete(data: List<SearchHot>?)

        fun deleteComplete(data: Boolean)
    }
}

/*
 * Sends this page's category requests and passes every outcome back to a CallBack. loadData
 * fetches the full category list and loadMineData fetches the user's linked categories. add and
 * remove change that link and report only a success flag, and the caller decides whether to
 * reload. Every request runs asynchronously, and each failure shows a toast and still calls the
 * matching callback with null or false, so the caller always gets a reply.
 */
package com.ixvera.xiangdeng.fitness.home.live

import androidx.appcompat.app.AppCompatActivity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import com.ixvera.xiangdeng.fitness.label.HomeEdit
import com.google.gson.Gson

class LivePresenter(val mActivity: AppCompatActivity, val mCallBack: CallBack) {

    fun loadData() {
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl("/app-api/dynamic/category/list"))
            .addParam("isIndex", 1)
            .build()
            .getAsync(true, object : ICallback<MyBaseResponse<MutableList<HomeEdit>>> {
                // response.data is passed as is, so the callback may receive null even on success.
                override fun onSuccess(response: MyBaseResponse<MutableList<HomeEdit>>) {
                    mCallBack.loadDataComplete(response.data)
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtils.show(mActivity, errorMsg)
                    mCallBack.loadDataComplete(null)
                }
            })
    }

    fun loadMineData() {

        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl("/app-api/dynamic/categoryLink/list"))
            .addParam("isRecommend", 1)
            .build()
            .getAsync(true, object : ICallback<MyBaseResponse<MutableList<HomeEdit>>> {
                override fun onSuccess(response: MyBaseResponse<MutableList<HomeEdit>>) {
                    mCallBack.loadDataMineComplete(response.data)
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtils.show(mActivity, errorMsg)
                    mCallBack.loadDataMineComplete(null)
                }
            })
    }

    /**
     * Links the category by data.id for the current account's userId; a server-side refusal shows
     * its message and reports false.
     */
    fun add(data: HomeEdit) {
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl("/app-api/dynamic/categoryLink/add"))
            .addParam("categoryId", data.id)
            .addParam("userId", AccountManger.instance.userId)
            .build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<Any>> {
                override fun onSuccess(response: MyBaseResponse<Any>) {
                    mCallBack.editComplete(response.isSucc)
                    if (!response.isSucc) ToastUtils.show(mActivity, response.message)
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtils.show(mActivity, errorMsg)
                    mCallBack.editComplete(false)
                }
            })
    }

    /**
     * Items with isRecommend == 1 are refused with a toast before any request, so editComplete is
     * not called for them.
     */
    fun remove(data: HomeEdit) {
        if (data.isRecommend == 1) {
            ToastUtils.show(mActivity, "不支持删除")
            return
        }
        // The single id is sent as a JSON array string under the post_body_value key.
        val ids = mutableListOf<String>()
        ids.add(data.id)
        val map = hashMapOf<String, Any>()
        map["post_body_value"] = Gson().toJson(ids)
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl("/app-api/dynamic/categoryLink/delete"))
            .addParams(map)
            .build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<Any>> {
                override fun onSuccess(response: MyBaseResponse<Any>) {
                    mCallBack.editComplete(response.isSucc)
                    if (!response.isSucc) ToastUtils.show(mActivity, response.message)
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtils.show(mActivity, errorMsg)
                    mCallBack.editComplete(false)
                }
            })
    }

    /**
     * Implemented by LiveFragment; each method receives one reply per request, on success or on
     * failure.
     */
    interface CallBack {
        fun loadDataComplete(datas: MutableList<HomeEdit>?)
        fun loadDataMineComplete(datas: MutableList<HomeEdit>?)
        fun editComplete(datas: Boolean)
    }
}

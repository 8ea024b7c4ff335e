/*
 * Wraps four label endpoints (the full list, the user's own list, add and delete) for one screen.
 * Each request goes through ProRequest bound to the hosting activity, and each outcome comes back
 * through CallBack. The calls are asynchronous and independent, so callers must not rely on
 * completions arriving in call order. On a transport failure the error message is toasted and the
 * matching callback still fires, with null for the lists or false for add and remove, so the
 * screen always gets an answer.
 */
package com.ixvera.xiangdeng.fitness.label

import androidx.appcompat.app.AppCompatActivity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.google.gson.Gson

class LabViewPresenter(val mActivity: AppCompatActivity, val mCallBack: CallBack) {
    private val URL_GET_COURSE_TYPE = "/app-api/user/label/list"
    private val URL_GET_MINE_COURSE_TYPE = "/app-api/user/label/labelList"
    private val URL_ADD_COURSE_TYPE = "/app-api/user/label/add"
    private val URL_DELETE_COURSE_TYPE = "/app-api/user/label/delete"

    /**
     * Requests the full label list with type 0 and passes response.data to loadDataComplete
     * unchanged, so a successful response with no data also reaches the callback as null.
     */
    fun loadData() {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(URL_GET_COURSE_TYPE))
            .addParam("type", 0)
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
     * Same flow as loadData but against the user's own labels, reporting through
     * loadDataMineComplete so the screen can tell the two lists apart.
     */
    fun loadMineData() {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(URL_GET_MINE_COURSE_TYPE))
            .addParam("type", 0)
            .build()
            .getAsync(true, object : ICallback<MyBaseResponse<List<HomeEdit>>> {
                override fun onSuccess(response: MyBaseResponse<List<HomeEdit>>) {
                    mCallBack.loadDataMineComplete(response.data)
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                    mCallBack.loadDataMineComplete(null)
                }
            })
    }

    /**
     * Sends the label's id as objId plus its type via postBodyAsync. Success is read from
     * response.isSucc, and when that is false the server message is toasted after addComplete has
     * already run.
     */
    fun add(data: HomeEdit) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(URL_ADD_COURSE_TYPE))
            .addParam("objId", data.id)
            .addParam("type", data.type)
            .build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<List<HomeEdit>>> {
                override fun onSuccess(response: MyBaseResponse<List<HomeEdit>>) {
                    mCallBack.addComplete(response.isSucc)
                    if (!response.isSucc) {
                        ToastUtils.show(mActivity, response.message)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                    mCallBack.addComplete(false)
                }
            })
    }

    /**
     * Unlike add, the id goes out wrapped in a one-element JSON array under the post_body_value
     * key, so a string id "7" is serialised to ["7"].
     */
    fun remove(data: HomeEdit) {
        val list = ArrayList<Any>()
        list.add(data.id)
        val map = HashMap<String, String>()
        map["post_body_value"] = Gson().toJson(list)
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(URL_DELETE_COURSE_TYPE))
            .addParams(map)
            .build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<List<HomeEdit>>> {
                override fun onSuccess(response: MyBaseResponse<List<HomeEdit>>) {
                    mCallBack.removeComplete(response.isSucc)
                    if (!response.isSucc) {
                        ToastUtils.show(mActivity, response.message)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                    mCallBack.removeComplete(false)
                }
            })
    }

    /**
     * Implemented by the screen; each method runs once per matching request, whether that request
     * succeeds or fails.
     */
    interface CallBack {
        fun loadDataComplete(datas: List<HomeEdit>?)
        fun loadDataMineComplete(datas: List<HomeEdit>?)
        fun addComplete(datas: Boolean)
        fun removeComplete(datas: Boolean)
    }
}

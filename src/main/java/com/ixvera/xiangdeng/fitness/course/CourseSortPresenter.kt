/*
 * Sends the label requests for the sort dialog and returns each result through CallBack. The two
 * list loads use getAsync; adding, removing and moving use postBodyAsync. When a list load fails,
 * it shows a toast and reports null. When an add or remove fails, it shows a toast and reports
 * false. A move that fails, or that the server rejects, reports nothing. Every callback goes to
 * one CallBack, given at construction.
 */
package com.ixvera.xiangdeng.fitness.course

import androidx.appcompat.app.AppCompatActivity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.label.HomeEdit
import com.google.gson.Gson

/**
 * mActivity serves both as the request context and as the host for toasts.
 */
class CourseSortPresenter(val mActivity: AppCompatActivity, val mCallBack: CallBack) {


    //  标签列表
    fun loadClassifyData() {
        // Fetches the available labels with type 0 and passes response.data on as given, which may
        // be null.
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/user/label/list"))
            .addParam("type", 0)
            .build()
            .getAsync(true, object : ICallback<MyBaseResponse<MutableList<HomeEdit>>> {
                override fun onSuccess(response: MyBaseResponse<MutableList<HomeEdit>>) {
                    mCallBack.loadClassifyDataComplete(response.data)
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtils.show(mActivity, errorMsg)
                    mCallBack.loadClassifyDataComplete(null)
                }
            })

    }

    //  移动标签
    fun loadClassifyEdit(id: String, sort: Int) {
        // Sends the label id and its 1-based target position.
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/course/label/edit"))
            .addParam("type", 0)
            .addParam("id", id)
            .addParam("sort", sort)
            .build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<Any>> {
                override fun onSuccess(response: MyBaseResponse<Any>) {
                    // moveComplete is only called with true, so an unsuccessful response leaves
                    // the host's tabs unchanged until the dialog closes.
                    if (response.isSucc) {
                        mCallBack.moveComplete(true)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {

                }
            })

    }

    //  已选标签
    fun loadMineClassifyData() {
        // Fetches the user's chosen labels. The result goes to loadDataMineClassifyComplete, which
        // fills the draggable list.
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/course/label/labelList"))
            .addParam("type", 0)
            .build()
            .getAsync(true, object : ICallback<MyBaseResponse<MutableList<HomeEdit>>> {
                override fun onSuccess(response: MyBaseResponse<MutableList<HomeEdit>>) {
                    mCallBack.loadDataMineClassifyComplete(response.data)
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtils.show(mActivity, errorMsg)
                    mCallBack.loadDataMineClassifyComplete(null)
                }
            })
    }

    //  添加
    fun add(data: HomeEdit) {
        // The tapped item's own type and id (sent as userLabelId) identify what to add.
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/course/label/add"))
            .addParam("type", data.type)
            .addParam("userLabelId", data.id)
            .build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<Any>> {
                override fun onSuccess(response: MyBaseResponse<Any>) {
                    // Reports the isSucc flag in both cases, and shows the server message only
                    // when it is false.
                    mCallBack.editComplete(response.isSucc)
                    if (!response.isSucc) {
                        ToastUtils.show(mActivity, response.message)

                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtils.show(mActivity, errorMsg)
                    mCallBack.editComplete(false)
                }
            })
    }


    //  移除
    fun remove(data: HomeEdit) {
        // Labels with isRecommend 1 are turned away locally with a toast, and no request is sent.
        if (data.isRecommend == 1) {
            ToastUtils.show(mActivity, "不支持删除")
            return
        }
        val map = mutableListOf<String>()
        map.add(data.id)
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/course/label/delete"))
            .addParams(mutableMapOf<String, Any>().also {
                // The body is a JSON array of ids holding one element, e.g. ["12"] for id "12".
                it["post_body_value"] = Gson().toJson(map)
            })
            .build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<Any>> {
                override fun onSuccess(response: MyBaseResponse<Any>) {
                    mCallBack.editComplete(response.isSucc)
                    if (!response.isSucc) {
                        ToastUtils.show(mActivity, response.message)

                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtils.show(mActivity, errorMsg)
                    mCallBack.editComplete(false)
                }
            })
    }


    /**
     * Implemented by CourseSortDialog. Each method is called once per request. editComplete serves
     * both add and remove.
     */
    interface CallBack {
        fun loadClassifyDataComplete(datas: MutableList<HomeEdit>?)
        fun loadDataMineClassifyComplete(datas: MutableList<HomeEdit>?)
        fun editComplete(datas: Boolean)
        fun moveComplete(datas: Boolean)
    }
}

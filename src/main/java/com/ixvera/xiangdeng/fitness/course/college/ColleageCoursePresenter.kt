/*
 * Sends four asynchronous label requests through ProRequest and reports each result to the
 * CallBack passed in. loadData and loadMineData deliver lists. add and remove deliver a success
 * flag. On failure, each request shows the error text as a toast and then reports null or false.
 */
package com.ixvera.xiangdeng.fitness.course.college

import androidx.appcompat.app.AppCompatActivity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import com.ixvera.xiangdeng.fitness.label.HomeEdit
import com.google.gson.Gson

class ColleageCoursePresenter(val mActivity: AppCompatActivity, val mCallBack: CallBack) {

    /**
     * Requests the label list with type 0 and passes data.data through as it is, so the callback
     * may receive null even when the request succeeds.
     */
    fun loadData() {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/user/label/list"))
            .addParam("type", 0)
            .build().getAsync(true, object : ICallback<MyBaseResponse<List<HomeEdit>>> {
                override fun onSuccess(data: MyBaseResponse<List<HomeEdit>>) {
                    mCallBack.loadDataComplete(data.data)
                }

                override fun onFail(code: Int, msg: String?) {
                    ToastUtils.show(mActivity, msg);
                    mCallBack.loadDataComplete(null)
                }
            })
    }

    /**
     * Same flow as loadData but with no query parameters. Results go to loadDataMineComplete.
     */
    fun loadMineData() {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/course/label/labelList"))
            .build().getAsync(true, object : ICallback<MyBaseResponse<List<HomeEdit>>> {
                override fun onSuccess(data: MyBaseResponse<List<HomeEdit>>) {
                    mCallBack.loadDataMineComplete(data.data)
                }

                override fun onFail(code: Int, msg: String?) {
                    ToastUtils.show(mActivity, msg);
                    mCallBack.loadDataMineComplete(null)
                }
            })
    }

    /**
     * Sends a POST with type, userLabelId and the current userId from AccountManger. The builder
     * is still obtained through ProRequest.get.
     */
    fun add(data: HomeEdit) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/course/label/add"))
            .addParam("type", data.type)
            .addParam("userLabelId", data.id)
            .addParam("userId", AccountManger.instance.userId)
            .build().postBodyAsync(true, object : ICallback<MyBaseResponse<Any>> {
                override fun onSuccess(data: MyBaseResponse<Any>) {
                    // The callback fires before the toast. A server-side failure reports false and
                    // then shows the server's message.
                    mCallBack.addComplete(data.isSucc)
                    if (!data.isSucc) {
                        ToastUtils.show(mActivity, data.message)
                    }
                }

                override fun onFail(code: Int, msg: String?) {
                    ToastUtils.show(mActivity, msg);
                    mCallBack.addComplete(false)
                }
            })
    }

    /**
     * Wraps the single id in a list, so Gson turns it into a one-element JSON array.
     */
    fun remove(data: HomeEdit) {
        var ids = arrayListOf(data.id)

        val params = HashMap<String, Any>()
        // The array goes in under the key post_body_value. It is not sent as named parameters the
        // way add sends them.
        params["post_body_value"] = Gson().toJson(ids)
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/course/label/delete"))
            .addParams(params)
            .build().postBodyAsync(true, object : ICallback<MyBaseResponse<Any>> {
                override fun onSuccess(data: MyBaseResponse<Any>) {
                    mCallBack.removeComplete(data.isSucc)
                    if (!data.isSucc) {
                        ToastUtils.show(mActivity, data.message)
                    }
                }

                override fun onFail(code: Int, msg: String?) {
                    ToastUtils.show(mActivity, msg);
                    mCallBack.removeComplete(false)
                }
            })
    }

    /**
     * Each method is called with null or false when its request fails, so implementers must handle
     * both.
     */
    interface CallBack {
        fun loadDataComplete(datas: List<HomeEdit>?)
        fun loadDataMineComplete(datas: List<HomeEdit>?)
        fun addComplete(datas: Boolean)
        fun removeComplete(datas: Boolean)
    }
}

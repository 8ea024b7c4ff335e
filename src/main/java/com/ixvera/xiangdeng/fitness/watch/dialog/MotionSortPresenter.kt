/*
 * Wraps four HTTP calls for labels of type 4, scoped to the device number held in the companion's
 * deviceType. Two GET requests load the label pool and the user's own labels. Two POST requests
 * add or delete a single label. Each request reports back exactly once through CallBack: loads
 * deliver data, or null on failure, and edits deliver a success flag. A failed request, or an edit
 * that completes but reports failure, also shows a toast.
 */
package com.ixvera.xiangdeng.fitness.watch.dialog

import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.label.HomeEdit
import com.google.gson.Gson

class MotionSortPresenter(val mActivity: AppCompatActivity, val mCallBack: CallBack) {
    companion object {
        /**
         * Shared by every instance and read when each request is built, so setDeviceType must run
         * before the requests; otherwise the last value set is sent as "number".
         */
        @JvmField var deviceType: String = ""

        fun setDeviceType(type: String) {
            deviceType = type
        }

    }

    /**
     * Fetches the pool; response.data is passed on as it is and may be null.
     */
    fun loadData() {

        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/user/label/list"))
            .addParam("type", 4)
            .addParam("number", deviceType)
            .build()
            .getAsync(true, object : ICallback<MyBaseResponse<List<HomeEdit>>> {
                override fun onSuccess(response: MyBaseResponse<List<HomeEdit>>) {


                    mCallBack.loadDataComplete(response.data)
                }

                // The toast comes first, then null, which the dialog turns into an empty pool.
                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                    mCallBack.loadDataComplete(null)
                }
            })
    }

    /**
     * Same parameters as loadData but a different endpoint; it feeds the user's own list.
     */
    fun loadMineData() {

        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/course/label/labelList"))
            .addParam("type", 4)
            .addParam("number", deviceType)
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
     * Sends the label's id as userLabelId along with the same type and number.
     */
    fun add(data: HomeEdit) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/user/label/add"))
            .addParam("userLabelId", data.id)
            .addParam("type", 4)
            .addParam("number", deviceType)
            .build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<Any>> {
                override fun onSuccess(response: MyBaseResponse<Any>) {
                    // The flag is delivered whether or not it is true; the server message is shown
                    // only for a failed edit.
                    mCallBack.editComplete(response.isSucc())
                    if (!response.isSucc()) {
                        ToastUtils.show(mActivity, response.message)
                    }


                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtils.show(mActivity, errorMsg)
                    mCallBack.editComplete(false)
                }
            })
    }


    fun remove(data: HomeEdit) {
        // A blank id returns without a request or a callback, so the dialog gets no editComplete
        // and does not reload.
        if (TextUtils.isEmpty(data.id)) return
        val ids = mutableListOf<String>()
        ids.add(data.id)
        val map: MutableMap<String, Any> = HashMap()
        // The id goes out as a one-element JSON array under post_body_value, e.g. ["12"]; unlike
        // add, no type parameter is sent.
        map["post_body_value"] = Gson().toJson(ids)
        map["number"] = deviceType

        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/user/label/delete"))
            .addParams(map)
            .build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<Any>> {
                override fun onSuccess(response: MyBaseResponse<Any>) {
                    mCallBack.editComplete(response.isSucc())
                    if (!response.isSucc()) {
                        ToastUtils.show(mActivity, response.message)
                    }


                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtils.show(mActivity, errorMsg)
                    mCallBack.editComplete(false)
                }
            })
    }

    interface CallBack {
        fun loadDataComplete(datas: List<HomeEdit>?)

        fun loadDataMineComplete(datas: List<HomeEdit>?)
        fun editComplete(datas: Boolean)
    }
}

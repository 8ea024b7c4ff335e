/*
 * Wraps the dietary-info and config endpoints in asynchronous ProRequest calls and reports each
 * result through one CallBack method. Each method builds its URL with BaseRequestApi.getUrl, sends
 * the request, and on success or failure calls its callback, passing null or false on failure.
 * Unsuccessful replies also raise a toast with the server message, yet the callback still receives
 * whatever the reply holds. The caller sets the order: loadData, then loadDataDetails with the
 * returned id, then calculateBmi.
 */
package com.ixvera.xiangdeng.fitness.exercise.weight

import androidx.appcompat.app.AppCompatActivity

import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.exercise.CalculateBmi
import com.ixvera.xiangdeng.fitness.exercise.DietaryInfoDetail

import java.util.HashMap

class WeightPresenter(val mActivity: AppCompatActivity, val mCallBack: CallBack) {
    /**
     * 当前身体信息
     */
    fun submit(hashMap: HashMap<String, Any>, isEdit: Boolean) {
        // isEdit picks the edit path or the add path, and the map is sent through addParams with
        // postBodyAsync.
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(if (isEdit) "/app-api/user/dietaryInfo/edit" else "/app-api/user/dietaryInfo/add"))
            .addParams(hashMap)
            .build().postBodyAsync(true, object : ICallback<MyBaseResponse<Any>> {
                override fun onSuccess(t: MyBaseResponse<Any>) {
                    // The callback fires before the toast and gets false for an unsuccessful
                    // reply; a network failure reports false without a toast.
                    mCallBack.submitComplete(t.isSucc())
                    if (!t.isSucc()) {
                        ToastUtils.show(mActivity, t.message)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    mCallBack.submitComplete(false)
                }

            })
    }

    fun loadData() {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/user/dietaryInfo/list"))
            .build().getAsync(true, object : ICallback<MyBaseResponse<List<DietaryInfoDetail>>> {
                override fun onSuccess(t: MyBaseResponse<List<DietaryInfoDetail>>) {
                    if (!t.isSucc()) {
                        ToastUtils.show(mActivity, t.message)
                    }
                    // Only the first record's id is used, and a null or empty list yields null.
                    mCallBack.loadDataComplete(if (t.data.isNullOrEmpty()) null else t.data?.get(0)?.id)
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    mCallBack.loadDataComplete(null)
                }

            })
    }

    fun loadDataDetails(id: String?) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/user/dietaryInfo/detail"))
            .addParam("id", id)
            .build().getAsync(true, object : ICallback<MyBaseResponse<DietaryInfoDetail>> {
                override fun onSuccess(t: MyBaseResponse<DietaryInfoDetail>) {
                    if (!t.isSucc()) {
                        ToastUtils.show(mActivity, t.message)
                    }
                    // data may be null on an unsuccessful reply; the activity then keeps its
                    // current weight.
                    mCallBack.loadDataDetailsComplete(t.data)
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    mCallBack.loadDataDetailsComplete(null)
                }

            })
    }

    /**
     * The activity passes the weight already halved to kg, and both values are added as parameters
     * of a GET.
     */
    fun calculateBmi(height: String?, weight: String?) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/user/dietaryInfo/bmi"))
            .addParam("currentWeight", weight)
            .addParam("height", height)
            .build().getAsync(true, object : ICallback<MyBaseResponse<CalculateBmi>> {
                override fun onSuccess(t: MyBaseResponse<CalculateBmi>) {
                    // Data is passed even on an unsuccessful reply, so the activity still redraws
                    // its bands, treating null as 0.
                    mCallBack.calculateBmiComplete(t.data)
                    if (!t.isSucc()) {
                        ToastUtils.show(mActivity, t.message)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    mCallBack.calculateBmiComplete(null)
                }

            })
    }


    /**
     * 获取配置 key取值
     */
    fun getText(aid: String) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/common/configKey/$aid"))
            .build().getAsync(true, object : ICallback<MyBaseResponse<String>> {
                override fun onSuccess(t: MyBaseResponse<String>) {
                    mCallBack.loadText(t.data)
                    if (!t.isSucc()) {
                        ToastUtils.show(mActivity, t.message)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    // Unlike the other failure handlers, this one toasts errorMsg and then still
                    // opens the dialog with null.
                    ToastUtils.show(mActivity, errorMsg)
                    mCallBack.loadText(null)
                }

            })
    }


    /**
     * Implemented by the activity; each handler above calls its matching method once per reply or
     * failure.
     */
    interface CallBack {
        fun submitComplete(data: Boolean)
        fun loadDataComplete(data: String?)
        fun loadDataDetailsComplete(data: DietaryInfoDetail?)
        fun calculateBmiComplete(data: CalculateBmi?)
        fun loadText(data: String?)
    }
}

/*
 * Wraps four dietary-info requests (list, detail, BMI and add/edit) and reports each outcome
 * through CallBack. Each method builds a ProRequest for mActivity, sends it asynchronously and
 * calls exactly one CallBack method, whether the request succeeds or fails. A server-side failure
 * (isSucc false) also shows the server message as a toast. A transport failure shows no toast and
 * passes false or null instead. Because a callback always fires, a caller can chain these
 * requests, as loadData followed by loadDataDetails does.
 */
package com.ixvera.xiangdeng.fitness.exercise.targetweight

import androidx.appcompat.app.AppCompatActivity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.exercise.CalculateBmi
import com.ixvera.xiangdeng.fitness.exercise.DietaryInfoDetail

class TargetWeightPresenter(val mActivity: AppCompatActivity, val mCallBack: CallBack) {

    /**
     * Implemented by the screen that owns this presenter; the presenter only reports results and
     * keeps no state of its own.
     */
    interface CallBack {
        fun submitComplete(data: Boolean)
        fun calculateBmiComplete(data: CalculateBmi?)

        fun loadDataComplete(data: String?)
        fun loadDataDetailsComplete(data: DietaryInfoDetail?)
    }

    /**
     * isEdit picks the edit URL over the add URL; the map is posted as the request body.
     */
    fun submit(hashMap: HashMap<String, Any>, isEdit: Boolean) {
        val request: ProRequest = ProRequest.get(mActivity)
        request.setUrl(if (isEdit) BaseRequestApi.getUrl("/app-api/user/dietaryInfo/edit") else BaseRequestApi.getUrl("/app-api/user/dietaryInfo/add"))
            .addParams(hashMap).build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<Any>> {
                override fun onSuccess(data: MyBaseResponse<Any>) {
                    // The callback runs before the toast, so the caller learns of a rejected save
                    // first.
                    mCallBack.submitComplete(data.isSucc)
                    if (!data.isSucc) {
                        ToastUtils.show(mActivity, data.message)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    // Transport failures report false the same way as a rejected save, with no
                    // message shown.
                    mCallBack.submitComplete(false)
                }
            })
    }

    fun loadData() {
        val request: ProRequest = ProRequest.get(mActivity)
        request.setUrl(BaseRequestApi.getUrl("/app-api/user/dietaryInfo/list"))
            .build().getAsync(true, object : ICallback<MyBaseResponse<MutableList<DietaryInfoDetail>>> {
                override fun onSuccess(data: MyBaseResponse<MutableList<DietaryInfoDetail>>) {
                    if (!data.isSucc) {
                        ToastUtils.show(mActivity, data.message)
                    }
                    // Only the id of the first list entry is used; an empty or null list gives
                    // null. It is passed on even when isSucc is false.
                    mCallBack.loadDataComplete(data.data?.getOrNull(0)?.id)
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    mCallBack.loadDataComplete(null)
                }
            })
    }

    fun loadDataDetails(id: String?) {
        val request: ProRequest = ProRequest.get(mActivity)
        // The id is added as given, null included.
        request.setUrl(BaseRequestApi.getUrl("/app-api/user/dietaryInfo/detail")).addParam("id", id)
            .build().getAsync(true, object : ICallback<MyBaseResponse<DietaryInfoDetail>> {
                override fun onSuccess(data: MyBaseResponse<DietaryInfoDetail>) {
                    if (!data.isSucc) {
                        ToastUtils.show(mActivity, data.message)
                    }
                    // The detail payload is passed on even when isSucc is false, so the caller
                    // must handle null or partial data.
                    mCallBack.loadDataDetailsComplete(data.data)
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    mCallBack.loadDataDetailsComplete(null)
                }
            })
    }

    fun calculateBmi(height: String, weight: String) {
        val request: ProRequest = ProRequest.get(mActivity)
        // The weight argument is sent under the "currentWeight" key, while height goes under
        // "height".
        request.setUrl(BaseRequestApi.getUrl("/app-api/user/dietaryInfo/bmi")).addParam("currentWeight", weight)
            .addParam("height", height)
            .build().getAsync(true, object : ICallback<MyBaseResponse<CalculateBmi>> {
                override fun onSuccess(data: MyBaseResponse<CalculateBmi>) {
                    mCallBack.calculateBmiComplete(data.data)
                    if (!data.isSucc) {
                        ToastUtils.show(mActivity, data.message)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    // A transport failure reports null, as an empty BMI payload would.
                    mCallBack.calculateBmiComplete(null)
                }
            })
    }

}

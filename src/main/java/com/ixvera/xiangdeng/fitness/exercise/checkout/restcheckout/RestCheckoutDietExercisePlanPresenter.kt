/*
 * Sends the checkout screen's three requests: feedback submission, plan confirmation and the
 * dietary info list. Each outcome goes back through CallBack, both on success and on failure. When
 * the server answers but isSucc is false, it shows the server message as a toast. The screen calls
 * exitPlan first and confirm only after exitPlanComplete(true).
 */
package com.ixvera.xiangdeng.fitness.exercise.checkout.restcheckout

import androidx.appcompat.app.AppCompatActivity

import com.ixvera.base.baseapp.AppManager
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.exercise.DietaryInfoDetail

class RestCheckoutDietExercisePlanPresenter(val mActivity: AppCompatActivity, val mCallBack: CallBack) {

    /**
     * The id may be null and is still sent as the "id" parameter; submitComplete gets isSucc, or
     * false on network failure.
     */
    fun confirm(id: String?) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/cookbook/plan/confirm"))
            .addParam("id", id)
            .build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<Any?>> {
                override fun onSuccess(response: MyBaseResponse<Any?>) {
                    mCallBack.submitComplete(response.isSucc)
                    if (!response.isSucc) {
                        ToastUtils.show(mActivity, response.message)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    mCallBack.submitComplete(false)
                    ToastUtils.show(mActivity, errorMsg)
                }
            })
    }


    //退出计划
    fun exitPlan(hashMap: HashMap<String, Any?>) {
        // Requests through the activity AppManager reports as current, not mActivity; each !!
        // throws if AppManager or that activity is null.
        ProRequest.get(AppManager.getAppManager()!!.currentActivity()!!)
            .setUrl(BaseRequestApi.getUrl("/app-api/plan/feedback/add"))
            .addParams(hashMap)
            .build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<Any?>> {
                override fun onSuccess(response: MyBaseResponse<Any?>) {
                    mCallBack.exitPlanComplete(response.isSucc)
                    if (!response.isSucc) {
                        ToastUtils.show(mActivity, response.message)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    // On network failure the error toast is shown before the screen is told false.
                    ToastUtils.show(AppManager.getAppManager()!!.currentActivity()!!, errorMsg)
                    mCallBack.exitPlanComplete(false)
                }
            })
    }


    fun loadData() {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/user/dietaryInfo/list"))
            .build()
            .getAsync(true, object : ICallback<MyBaseResponse<List<DietaryInfoDetail>>> {
                override fun onSuccess(response: MyBaseResponse<List<DietaryInfoDetail>>) {
                    if (!response.isSucc) {
                        ToastUtils.show(mActivity, response.message)
                    }
                    // The id is passed even when isSucc is false; a null or empty list gives null,
                    // and for a list [a, b] the result is a's id.
                    mCallBack.loadDataComplete(response.data?.getOrNull(0)?.id)
                }

                // The screen gets null on failure, and no toast is shown.
                override fun onFail(errorCode: Int, errorMsg: String?) {
                    mCallBack.loadDataComplete(null)
                }
            })
    }


    /**
     * Implemented by the screen; each method receives one request's outcome.
     */
    interface CallBack {
        fun submitComplete(data: Boolean)
        fun loadDataComplete(data: String?)

        fun exitPlanComplete(data: Boolean)

    }

}

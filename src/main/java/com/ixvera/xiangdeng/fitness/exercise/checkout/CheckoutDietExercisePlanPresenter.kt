/*
 * Wraps five backend calls used by the plan screen, each made through ProRequest with an async
 * callback, and hands every result to the CallBack given at construction. Transport failures reach
 * the callback as null or false, leaving the screen to decide whether the chain stops. Whether a
 * server error message is toasted, and whether before or after the callback, differs from call to
 * call.
 */
package com.ixvera.xiangdeng.fitness.exercise.checkout

import androidx.appcompat.app.AppCompatActivity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.exercise.CalculateBmi
import com.ixvera.xiangdeng.fitness.exercise.DietaryInfoDetail
import com.ixvera.xiangdeng.fitness.exercise.MatchPlan

class CheckoutDietExercisePlanPresenter(
    mActivity: AppCompatActivity,
    mCallBack: CallBack
) {
    /**
     * Serves as the request owner and the toast context; the checkout screen passes itself as both
     * activity and CallBack.
     */
    val mActivity: AppCompatActivity = mActivity
    val mCallBack: CallBack = mCallBack

    fun queryMatchPlan(hashMap: HashMap<String, Any?>) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/cookbook/plan/mate"))
            .addParams(hashMap)
            .build()
            .getAsync(true, object : ICallback<MyBaseResponse<MatchPlan>> {
                // The callback gets data.data even when isSucc is false, and the message toast
                // follows it.
                override fun onSuccess(data: MyBaseResponse<MatchPlan>) {
                    mCallBack.queryMatchPlanComplete(data.data)
                    if (!data.isSucc()) {
                        ToastUtils.show(mActivity, data.message)
                    }
                }

                // No toast here; on null the screen shows its own failure message.
                override fun onFail(code: Int, msg: String?) {
                    mCallBack.queryMatchPlanComplete(null)
                }
            })
    }

    fun submit(id: String?) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/cookbook/plan/confirm"))
            .addParam("id", id)
            .build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<Any?>> {
                override fun onSuccess(data: MyBaseResponse<Any?>) {
                    // Only the success flag is reported, since the payload type is Any?.
                    mCallBack.submitComplete(data.isSucc())
                    if (!data.isSucc()) {
                        ToastUtils.show(mActivity, data.message)
                    }
                }

                // Unlike the other calls, a transport failure here also toasts the error text.
                override fun onFail(code: Int, msg: String?) {
                    mCallBack.submitComplete(false)
                    ToastUtils.show(mActivity, msg)
                }
            })
    }

    fun loadData() {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/user/dietaryInfo/list"))
            .build()
            .getAsync(true, object : ICallback<MyBaseResponse<MutableList<DietaryInfoDetail>>> {
                override fun onSuccess(data: MyBaseResponse<MutableList<DietaryInfoDetail>>) {
                    // Here the toast comes before the callback, the reverse of queryMatchPlan.
                    if (!data.isSucc()) {
                        ToastUtils.show(mActivity, data.message)
                    }
                    // Only the first record's id is used; an empty or missing list yields null.
                    mCallBack.loadDataComplete(
                        data.data?.getOrNull(0)?.id
                    )
                }

                override fun onFail(code: Int, msg: String?) {
                    mCallBack.loadDataComplete(null)
                }
            })
    }

    fun loadDataDetails(id: String?) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/user/dietaryInfo/detail"))
            .addParam("id", id)
            .build()
            .getAsync(true, object : ICallback<MyBaseResponse<DietaryInfoDetail>> {
                override fun onSuccess(data: MyBaseResponse<DietaryInfoDetail>) {
                    if (!data.isSucc()) {
                        ToastUtils.show(mActivity, data.message)
                    }
                    mCallBack.loadDataDetailsComplete(data.data)
                }

                override fun onFail(code: Int, msg: String?) {
                    mCallBack.loadDataDetailsComplete(null)
                }
            })
    }

    fun calculateBmi(
        height: String?,
        weight: String?
    ) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/user/dietaryInfo/bmi"))
            .addParam("currentWeight", weight)
            .addParam("height", height)
            .build()
            .getAsync(true, object : ICallback<MyBaseResponse<CalculateBmi>> {
                override fun onSuccess(data: MyBaseResponse<CalculateBmi>) {
                    mCallBack.calculateBmiComplete(data.data)
                    if (!data.isSucc()) {
                        ToastUtils.show(mActivity, data.message)
                    }
                }

                override fun onFail(code: Int, msg: String?) {
                    mCallBack.calculateBmiComplete(null)
                }
            })
    }

    /**
     * Implemented by the checkout screen; each method receives one request's result, with null or
     * false standing for failure.
     */
    interface CallBack {
        /**
         * 匹配计划详情
         */
        fun queryMatchPlanComplete(data: MatchPlan?)

        /**
         * 确认计划结果
         */
        fun submitComplete(data: Boolean)

        /**
         * Receives only the id of the first dietary record, not the record itself.
         */
        fun loadDataComplete(data: String?)
        fun loadDataDetailsComplete(data: DietaryInfoDetail?)
        fun calculateBmiComplete(data: CalculateBmi?)

    }
}

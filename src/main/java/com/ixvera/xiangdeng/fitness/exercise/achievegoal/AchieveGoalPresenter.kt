/*
 * Wraps every network call this screen needs as an asynchronous GET built with ProRequest, and
 * reports each outcome through CallBack. Each method ends in exactly one callback per response:
 * success passes the response data, which may be null, and failure passes null, or false for the
 * membership check. A response that isn't successful also shows a toast with the server message.
 * The presenter keeps no state of its own, so ordering, such as id before detail, depends on the
 * caller chaining the callbacks.
 */
package com.ixvera.xiangdeng.fitness.exercise.achievegoal

import androidx.appcompat.app.AppCompatActivity

import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.exercise.AchieveGoal
import com.ixvera.xiangdeng.fitness.exercise.CalculateBmi
import com.ixvera.xiangdeng.fitness.exercise.DietaryInfoDetail
import com.ixvera.xiangdeng.fitness.exercise.MatchPlan

class AchieveGoalPresenter(
    val mActivity: AppCompatActivity,
    val mCallBack: CallBack
) {

    /**
     * 查询匹配计划
     */
    fun queryMatchPlan(hashMap: HashMap<String, Any?>) {
        // The map goes out as query parameters, and the callback runs before any failure toast, so
        // the activity may open a screen and then see the toast.
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/cookbook/plan/mate"))
            .addParams(hashMap)
            .build()
            .getAsync(true, object : ICallback<MyBaseResponse<MatchPlan>> {
                override fun onSuccess(response: MyBaseResponse<MatchPlan>) {
                    mCallBack.queryMatchPlanComplete(response.data);
                    if (!response.isSucc) ToastUtils.show(mActivity, response.message)
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    mCallBack.queryMatchPlanComplete(null);
                }
            })
    }

    /**
     * 查询是否是会员
     */
    fun checkIsVip() {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/member/memberOrder/isMember"))
            .build()
            .getAsync(true, object : ICallback<MyBaseResponse<Boolean>> {
                override fun onSuccess(response: MyBaseResponse<Boolean>) {
                    // A null data value is turned into false, so a missing answer counts as not a
                    // member.
                    mCallBack.checkIsVip(response.data ?: false);
                    if (!response.isSucc) ToastUtils.show(mActivity, response.message)
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    // Network errors are also reported as non-member, and errorMsg is not shown.
                    mCallBack.checkIsVip(false);
                }
            })
    }

    /**
     * 获取ID
     */
    fun loadData() {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/user/dietaryInfo/list"))
            .build()
            .getAsync(true, object : ICallback<MyBaseResponse<MutableList<DietaryInfoDetail>>> {
                override fun onSuccess(response: MyBaseResponse<MutableList<DietaryInfoDetail>>) {
                    if (!response.isSucc) ToastUtils.show(mActivity, response.message)
                    // Only the first profile's id is used. An empty or null list yields null,
                    // which the activity still forwards to the detail request.
                    mCallBack.loadDataComplete(response.data?.getOrNull(0)?.id)
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    mCallBack.loadDataComplete(null);
                }
            })
    }

    /**
     * 获取详情
     */
    fun loadDataDetails(id: String?) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/user/dietaryInfo/detail"))
            .addParam("id",id)
            .build()
            .getAsync(true, object : ICallback<MyBaseResponse<DietaryInfoDetail>> {
                override fun onSuccess(response: MyBaseResponse<DietaryInfoDetail>) {
                    if (!response.isSucc) ToastUtils.show(mActivity, response.message)
                    // A response that isn't successful still delivers its data, so the callback
                    // may receive null or partial detail.
                    mCallBack.loadDataDetailsComplete(response.data)
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    mCallBack.loadDataDetailsComplete(null)
                }
            })
    }

    /**
     * 获取真实数据
     */
    fun loadRealData(hashMap: HashMap<String, Any?>) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/user/dietaryInfo/telesis"))
            .addParams(hashMap)
            .build()
            .getAsync(true, object : ICallback<MyBaseResponse<AchieveGoal>> {
                override fun onSuccess(response: MyBaseResponse<AchieveGoal>) {
                    if (!response.isSucc) ToastUtils.show(mActivity, response.message)
                    mCallBack.loadRealDataComplete(response.data)
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    mCallBack.loadRealDataComplete(null)
                }
            })
    }

    /**
     * 计算Bmi
     */
    fun calculateBmi(height:String?,weight:String?) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/user/dietaryInfo/bmi"))
            .addParam("currentWeight",weight)
            .addParam("height",height)
            .build()
            .getAsync(true, object : ICallback<MyBaseResponse<CalculateBmi>> {
                override fun onSuccess(response: MyBaseResponse<CalculateBmi>) {
                    // Unlike the load methods, the callback runs before the failure toast.
                    mCallBack.calculateBmiComplete(response.data)
                    if (!response.isSucc) ToastUtils.show(mActivity, response.message)
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    // Failure yields null, which the activity ignores and keeps the earlier BMI.
                    mCallBack.calculateBmiComplete(null)
                }
            })
    }

    /**
     * Implemented by the host activity. Each method is the single completion point for the request
     * of the same or matching name, on success and on failure.
     */
    interface CallBack {
        /**
         * 查询匹配计划
         */
        fun queryMatchPlanComplete(data: MatchPlan?)

        /**
         * 查询是否是VIP
         */
        fun checkIsVip(data: Boolean)

        /**
         * 获取数据完成
         */
        fun loadDataComplete(data: String?)

        /**
         * 数据详情
         */
        fun loadDataDetailsComplete(data: DietaryInfoDetail?)

        /**
         * 获取真实数据完成
         */
        fun loadRealDataComplete(data: AchieveGoal?)

        /**
         * 计算Bmi完成
         */
        fun calculateBmiComplete(data: CalculateBmi?)

    }

}

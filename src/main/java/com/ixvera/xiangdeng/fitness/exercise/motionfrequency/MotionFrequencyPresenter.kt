/*
 * Runs the network requests for the exercise-frequency screen: reading the user's dietary info
 * records and one record's detail, listing frequency options, and adding or editing a record.
 * Every call is asynchronous through ProRequest and answers only through CallBack. The screen
 * chains them as loadData, loadDataDetails and loadLists, and calls submit later. When the server
 * reports a failure, its message is shown as a toast, while a failed request delivers false or
 * null without one, so the callbacks must accept null.
 */
package com.ixvera.xiangdeng.fitness.exercise.motionfrequency

import androidx.appcompat.app.AppCompatActivity

import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.exercise.DietaryInfoDetail
import com.ixvera.xiangdeng.fitness.exercise.MotionFrequency

import java.util.HashMap

class MotionFrequencyPresenter(
    val mActivity: AppCompatActivity,
    val mCallBack: CallBack
) {
    /**
     * isEdit chooses the edit endpoint over add, and the map is posted as the body.
     */
    fun submit(hashMap: HashMap<String, Any?>, isEdit: Boolean) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(if (isEdit) "/app-api/user/dietaryInfo/edit" else "/app-api/user/dietaryInfo/add"))
            .addParams(hashMap)
            .build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<Any?>> {
                override fun onSuccess(t: MyBaseResponse<Any?>) {
                    // submitComplete receives the server's success flag before any toast is shown.
                    mCallBack.submitComplete(t.isSucc)
                    if (!t.isSucc)
                        ToastUtils.show(mActivity, t.message)
                }

                override fun onFail(errCode: Int, errMsg: String?) {
                    mCallBack.submitComplete(false)
                }
            })
    }

    fun loadData() {
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl("/app-api/user/dietaryInfo/list"))
            .build().getAsync(true, object : ICallback<MyBaseResponse<MutableList<DietaryInfoDetail>>> {
                override fun onSuccess(successResponse: MyBaseResponse<MutableList<DietaryInfoDetail>>) {
                    if (!successResponse.isSucc)
                        ToastUtils.show(mActivity, successResponse.message)
                    // Only the first record's id is passed on; an empty or missing list gives
                    // null.
                    mCallBack.loadDataComplete(successResponse.data?.getOrNull(0)?.id)
                }

                override fun onFail(errCode: Int, errMsg: String?) {
                    mCallBack.loadDataComplete(null)
                }
            })
    }

    fun loadDataDetails(id: String?) {
        // The request is sent even when id is null or empty, and whatever data comes back,
        // including null, goes to loadDataDetailsComplete.
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl("/app-api/user/dietaryInfo/detail"))
            .addParam("id", id)
            .build().getAsync(true, object : ICallback<MyBaseResponse<DietaryInfoDetail>> {
                override fun onSuccess(t: MyBaseResponse<DietaryInfoDetail>) {
                    if (!t.isSucc)
                        ToastUtils.show(mActivity, t.message)
                    mCallBack.loadDataDetailsComplete(t.data)
                }

                override fun onFail(errCode: Int, errMsg: String?) {
                    mCallBack.loadDataDetailsComplete(null)
                }
            })
    }

    fun loadLists() {
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl("/app-api/create/createType/list"))
            .addParam("type", 0)
            .build().getAsync(true, object : ICallback<MyBaseResponse<MutableList<MotionFrequency>>> {
                override fun onSuccess(t: MyBaseResponse<MutableList<MotionFrequency>>) {
                    // The data is passed on even when isSucc is false, so the callback may receive
                    // a partial or null list alongside the toast.
                    mCallBack.loadListsComplete(t.data)
                    if (!t.isSucc)
                        ToastUtils.show(mActivity, t.message)
                }

                override fun onFail(errCode: Int, errMsg: String?) {
                    mCallBack.loadListsComplete(null)
                }
            })
    }

    /**
     * Every success and failure path of the matching request ends in one call to these methods.
     */
    interface CallBack {
        fun submitComplete(data: Boolean)
        fun loadDataComplete(data: String?)
        fun loadDataDetailsComplete(data: DietaryInfoDetail?)
        fun loadListsComplete(data: MutableList<MotionFrequency>?)
    }
}

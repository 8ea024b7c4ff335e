/*
 * Wraps the three dietary-info requests that an info form needs: fetching the user's record list,
 * fetching one record's detail, and adding or editing a record. Each request runs asynchronously
 * through ProRequest and reports back only through CallBack, so the screen reacts to callbacks
 * rather than return values. The screen passes the first record id from loadData to
 * loadDataDetails, and that id later decides whether submit edits or adds. When the server reports
 * a failure, its message is shown as a toast; when the request itself fails, the callback gets
 * false or null with no toast.
 */
package com.ixvera.xiangdeng.fitness.exercise.improveinfomation

import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity

import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.exercise.DietaryInfoDetail

import java.util.HashMap

class ImproveInformationPresenter(val mActivity: AppCompatActivity, val mCallBack: CallBack) {
    /**
     * isEdit picks the edit endpoint over add. isSkip is never sent to the server; it is only
     * echoed back in submitComplete so the caller knows which action started this submit.
     */
    fun submit(hashMap: HashMap<String, Any>, isEdit: Boolean, isSkip: Boolean) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(if (isEdit) "/app-api/user/dietaryInfo/edit" else "/app-api/user/dietaryInfo/add"))
            .addParams(hashMap)
            .build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<Any?>> {
            override fun onSuccess(successResponse: MyBaseResponse<Any?>) {
                // The callback runs before the toast, both on success and when the server reports
                // a failure.
                mCallBack.submitComplete(successResponse.isSucc, isSkip)
                if (!successResponse.isSucc)
                    ToastUtils.show(mActivity, successResponse.message)
            }

            override fun onFail(errorCode: Int, errorMsg: String?) {
                mCallBack.submitComplete(false, isSkip)
            }
        })
    }

    fun loadData() {
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl("/app-api/user/dietaryInfo/list"))
            .build().getAsync(true, object : ICallback<MyBaseResponse<MutableList<DietaryInfoDetail>>> {
                override fun onSuccess(successResponse: MyBaseResponse<MutableList<DietaryInfoDetail>>) {
                    if (!successResponse.isSucc)
                        ToastUtils.show(mActivity, successResponse.message)
                    // Only the first record's id is passed on, so an empty or missing list gives
                    // null, just as a failed request does.
                    mCallBack.loadDataComplete(successResponse.data?.getOrNull(0)?.id)
                }

                override fun onFail(errCode: Int, errMsg: String?) {
                    mCallBack.loadDataComplete(null)
                }
            })
    }

    fun loadDataDetails(id: String?) {
        // A null or empty id returns before any request is made, so loadDataDetailsComplete is
        // never called in that case.
        if (TextUtils.isEmpty(id)) return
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

    interface CallBack {
        fun submitComplete(data: Boolean, isSkip: Boolean)
        fun loadDataComplete(data: String?)
        fun loadDataDetailsComplete(data: DietaryInfoDetail?)
    }
}

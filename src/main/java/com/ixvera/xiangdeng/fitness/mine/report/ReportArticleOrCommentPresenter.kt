/*
 * Runs the two network calls behind the report screen and hands results back through CallBack.
 * loadData fetches the reason dictionary and submit posts the report. In both, a null or empty
 * userId picks the dynamic variant and any other userId picks the user variant. A failed load
 * delivers null, while a failed submit shows a toast and delivers false.
 */
package com.ixvera.xiangdeng.fitness.mine.report

import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.mine.Report

/**
 * 举报文章/评论
 */
class ReportArticleOrCommentPresenter(
    private val mActivity: AppCompatActivity,
    private val mCallBack: CallBack
) {

    fun loadData(userId:String?) {
        // For example, userId "42" requests type "user_report_type", and null requests
        // "dynamic_report".
        val requestType =if (TextUtils.isEmpty(userId)){
            "dynamic_report"
        }else {
            "user_report_type"
        }
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/common/getDictDataByType"))
            .addParam("type", requestType)
            .build()
            .getAsync(object : ICallback<MyBaseResponse<MutableList<Report>>> {
                override fun onSuccess(response: MyBaseResponse<MutableList<Report>>) {
                    mCallBack.loadDataComplete(response.data)
                }

                // The error is not shown; null makes the activity keep its current list.
                override fun onFail(errorCode: Int, errorMsg: String?) {
                    mCallBack.loadDataComplete(null)
                }
            })

    }

    fun submit(userId:String?,hashMap :HashMap<String, Any?>) {
        val apiUrl =if (TextUtils.isEmpty(userId)){
            "/app-api/dynamic/dynamicReport/add"
        }else {
            "/app-api/user/report/add"
        }
        // Each map entry is sent as a parameter, as the activity built it.
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(apiUrl))
            .addParams(hashMap)
            .build()
            .postBodyAsync(true,object : ICallback<MyBaseResponse<Any>> {
                override fun onSuccess(response: MyBaseResponse<Any>) {
                    // When isSucc is false, the activity stays open and the server message is
                    // toasted.
                    mCallBack.submitComplete(response.isSucc)
                    if (!response.isSucc)
                        ToastUtils.show(mActivity, response.message)
                }
                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                    mCallBack.submitComplete(false)
                }
            })
    }

    /**
     * Implemented by the activity; both methods are called from the network callbacks.
     */
    interface CallBack {

        fun loadDataComplete(data: MutableList<Report>?)
        fun submitComplete(isComplete: Boolean)
    }
}

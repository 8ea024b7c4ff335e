/*
 * Fetches the label list for a numeric type from the server and passes it to the CallBack. Both
 * the success and the failure paths end in loadDataComplete, with null after a toast on failure.
 */
package com.ixvera.xiangdeng.fitness.course

import androidx.appcompat.app.AppCompatActivity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.label.HomeEdit

class CourseClassifyPresenter(var mActivity: AppCompatActivity, val mCallBack: CallBack) {

    fun loadData(type: Int) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/user/label/list"))
            .addParam("type",type)
            .build()
            .getAsync(true, object : ICallback<MyBaseResponse<MutableList<HomeEdit>>> {
                override fun onSuccess(response: MyBaseResponse<MutableList<HomeEdit>>) {
                    // response.data may itself be null and is passed on without a check.
                    mCallBack.loadDataComplete(response.data)
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                    // Reporting null instead of staying silent lets the caller still build its
                    // screen without data.
                    mCallBack.loadDataComplete(null)
                }
            })
    }

    interface CallBack {
        fun loadDataComplete(data: MutableList<HomeEdit>?)
    }
}

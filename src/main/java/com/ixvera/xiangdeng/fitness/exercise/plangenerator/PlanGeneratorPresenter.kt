/*
 * Sends a request and reports the result to its CallBack. It passes the response data on success
 * and null on failure, so the caller hears back once per call. When the response is flagged
 * unsuccessful, a toast shows the server message, after the data has already been passed on.
 */
package com.ixvera.xiangdeng.fitness.exercise.plangenerator

import androidx.appcompat.app.AppCompatActivity

import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse

class PlanGeneratorPresenter(val mActivity: AppCompatActivity, val mCallBack : CallBack) {

    fun loadData(){
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(""))
            .build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<String>> {
                override fun onSuccess(response: MyBaseResponse<String>) {
                    mCallBack.loadDataComplete(response.data)
                    if(response.isSucc == false){
                        ToastUtils.show(mActivity,response.message)
                    }
                }
                override fun onFail(code: Int, msg: String?) {
                   mCallBack.loadDataComplete(null)
                }
            })
    }

    interface CallBack{
        fun loadDataComplete(data:String?)
    }

}

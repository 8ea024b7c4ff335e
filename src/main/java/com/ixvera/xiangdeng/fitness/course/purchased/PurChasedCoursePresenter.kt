/*
 * Fetches the course label list with type 0 asynchronously and hands it to the owning screen
 * through CallBack. The callback runs on both success and failure, so the caller can build its UI
 * either way.
 */
package com.ixvera.xiangdeng.fitness.course.purchased

import androidx.appcompat.app.AppCompatActivity

import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.label.HomeEdit

class PurChasedCoursePresenter(val mActivity: AppCompatActivity, val mCallBack: CallBack) {


    fun loadData(){
        ProRequest.get(mActivity)
                .setUrl(BaseRequestApi.getUrl("/app-api/course/label/labelList"))
                .addParam("type", 0)
                .build()
                .getAsync(true, object : ICallback<MyBaseResponse<List<HomeEdit>>> {
                    override fun onSuccess(t: MyBaseResponse<List<HomeEdit>>) {

                        // t.data is passed on as it is, so the callback may receive null even on
                        // success.
                        mCallBack.loadDataComplete(t.data)
                    }

                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        ToastUtils.show(mActivity, errorMsg)
                        // After the toast, null tells the caller there are no labels to show.
                        mCallBack.loadDataComplete(null)
                    }

                })

    }


    interface CallBack {
        fun loadDataComplete(datas: List<HomeEdit>?)
    }

}

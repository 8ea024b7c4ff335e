/*
 * Requests user info from the URL_GET_MINE_INFO path for page 1 with ten items per page, and
 * passes the outcome to the CallBack the host supplies. Each loadData call starts one asynchronous
 * GET, and its result arrives later through loadDataComplete or loadDataError.
 */
package com.ixvera.xiangdeng.fitness.mine

import androidx.appcompat.app.AppCompatActivity
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.bean.UserInfo
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse

class MinePresenter(val mActivity: AppCompatActivity,
                    val mCallBack: CallBack) {

    fun loadData() {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(MineRequestApi.URL_GET_MINE_INFO))
            .addParam("pageNum", "1")
            .addParam("pageSize", 10)
            .build()
            .getAsync(true, object : ICallback<MyBaseResponse<UserInfo>> {
                override fun onSuccess(response: MyBaseResponse<UserInfo>) {
                    mCallBack.loadDataComplete(response.data)
                }

                // Only the message reaches the CallBack; errorCode goes no further than this
                // method.
                override fun onFail(errorCode: Int, errorMsg: String?) {
                    mCallBack.loadDataError(errorMsg)
                }
            })
    }


    interface CallBack{
        fun loadDataComplete(data: UserInfo?)
        /**
         * Its default body is empty, so an implementer can leave failures unhandled.
         */
        fun loadDataError(info:String?){}
    }
}

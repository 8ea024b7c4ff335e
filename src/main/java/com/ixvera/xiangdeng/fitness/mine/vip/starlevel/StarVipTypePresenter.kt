/*
 * Loads two things the star-level member screen needs through asynchronous ProRequest calls: the
 * member_category dictionary entries and the current user's info. Each load reports back only
 * through its matching CallBack method. A failed request reports null.
 */
package com.ixvera.xiangdeng.fitness.mine.vip.starlevel

import androidx.appcompat.app.AppCompatActivity

import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.bean.UserInfo
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse

class StarVipTypePresenter(val mActivity: AppCompatActivity, val mCallBack: CallBack) {

    /**
     * A failed request passes null and shows no toast. A response that arrives passes its data
     * through as is.
     */
    fun loadData(){
        val lr = ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/common/getDictDataByType"))
            .addParam("type", "member_category")
            .build()
        lr.getAsync(object : ICallback<MyBaseResponse<List<ContactSupport>>> {

            override fun onSuccess(t: MyBaseResponse<List<ContactSupport>>) {
                mCallBack?.loadDataComplete(t.data)
            }

            override fun onFail(errCode: Int, errMsg: String?) {
                mCallBack?.loadDataComplete(null)
            }
        })
    }

    fun loadUserData(){
        val lr = ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl("/app-api/user/follow/getUserInfo")).build()
        lr.getAsync(true, object : ICallback<MyBaseResponse<UserInfo>> {

            // The data is handed on before any toast, even when the response is not flagged as
            // successful.
            override fun onSuccess(t: MyBaseResponse<UserInfo>) {
                mCallBack?.loadUserDataComplete(t.data)
                if (!t.isSucc) {
                    ToastUtils.show(mActivity, t.message)
                }
            }

            // The error text is shown first, then the callback receives null.
            override fun onFail(errCode: Int, errMsg: String?) {
                ToastUtils.show(mActivity, errMsg)
                mCallBack?.loadUserDataComplete(null)
            }
        })
    }

    /**
     * The screen that owns the presenter implements this to get the results back from both loads.
     */
    interface CallBack{
        fun loadDataComplete(datas: List<ContactSupport>?)
        fun loadUserDataComplete(data: UserInfo?)
    }
}

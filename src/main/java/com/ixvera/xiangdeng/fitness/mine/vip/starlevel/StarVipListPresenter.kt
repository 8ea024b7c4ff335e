/*
 * Sends the star VIP list page's network calls through ProRequest and reports each result to a
 * CallBack. loadData fetches the member plans for one category, submit posts an order, and
 * loadUserData fetches the user profile. Each call is asynchronous and independent, and its result
 * goes to the matching CallBack method. When a response arrives, its payload is passed on even if
 * isSucc is false, and then the server message is toasted; on failure null is passed, so
 * implementations must handle null.
 */
package com.ixvera.xiangdeng.fitness.mine.vip.starlevel

import androidx.appcompat.app.AppCompatActivity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.bean.UserInfo
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.mine.BuyVip
import com.ixvera.xiangdeng.fitness.mine.vip.MemberList
import java.util.HashMap

class StarVipListPresenter(val mActivity: AppCompatActivity,val mCallBack: CallBack) {
    /**
     * id is sent as memberCategory, alongside the fixed values type 2 and ios 1.
     */
    fun loadData(id: String) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/member/member/info/list"))
            .addParam("type", "2")
            .addParam("ios", 1)
            .addParam("memberCategory", id)
            .build()
            .getAsync(
                true, object : ICallback<MyBaseResponse<MutableList<MemberList>>> {
                    override fun onSuccess(data: MyBaseResponse<MutableList<MemberList>>) {
                        mCallBack.loadDataComplete(data.data)
                        // data.data is delivered before the check, so an unsuccessful reply still
                        // hands over whatever payload it carries.
                        if (!data.isSucc) ToastUtils.show(mActivity, data.message)
                    }

                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        // This failure path shows no toast and only reports a null list.
                        mCallBack.loadDataComplete(null)
                    }
                }
            )
    }
    /**
     * Every entry of data becomes a parameter of the POST body.
     */
    fun submit(data: HashMap<String, Any?>) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/member/memberOrder/submitOrder/"))
            .addParams(data)
            .build()
            .postBodyAsync(
                true, object : ICallback<MyBaseResponse<BuyVip>> {
                    override fun onSuccess(data: MyBaseResponse<BuyVip>) {
                        mCallBack.submitComplete(data.data)
                        if (!data.isSucc) ToastUtils.show(mActivity, data.message)
                    }

                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        // Shows errorMsg first, then reports null to the callback.
                        ToastUtils.show(mActivity, errorMsg)

                        mCallBack.submitComplete(null)
                    }
                }
            )
    }
    fun loadUserData() {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/user/follow/getUserInfo"))
            .build()
            .getAsync(
                true, object : ICallback<MyBaseResponse<UserInfo>> {
                    override fun onSuccess(data: MyBaseResponse<UserInfo>) {
                        mCallBack.loadUserDataComplete(data.data)
                        if (!data.isSucc) ToastUtils.show(mActivity, data.message)
                    }

                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        ToastUtils.show(mActivity, errorMsg)
                        mCallBack.loadUserDataComplete(null)
                    }
                }
            )
    }


    /**
     * Implementations receive null from every failed request and from any reply that carries no
     * payload.
     */
    interface CallBack {
        fun loadDataComplete(datas: MutableList<MemberList>?)
        fun loadText(text: String?)
        fun loadUserDataComplete(userInfo: UserInfo?)
        fun submitComplete(data: BuyVip?)
    }
}

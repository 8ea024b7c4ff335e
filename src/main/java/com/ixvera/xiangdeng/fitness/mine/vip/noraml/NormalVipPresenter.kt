/*
 * Wraps three asynchronous GET requests for the membership screen and reports each result to a
 * CallBack, which NormalVipFragment implements. Every request goes through ProRequest bound to
 * mActivity. When the server responds, the callback receives the payload before any error toast is
 * shown; when the transport fails, it receives null. The results arrive independently, so callers
 * must not rely on the plan list and the user info coming back in any particular order.
 */
package com.ixvera.xiangdeng.fitness.mine.vip.noraml

import androidx.appcompat.app.AppCompatActivity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.bean.TreatyBean
import com.ixvera.xiangdeng.fitness.base.bean.UserInfo
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.mine.BuyVip
import com.ixvera.xiangdeng.fitness.mine.vip.MemberList

/**
 * mActivity both scopes the requests and hosts the toasts.
 */
class NormalVipPresenter(var mActivity:AppCompatActivity,val mCallBack:CallBack) {

    /**
     * Requests the plan list with the fixed query parameters type=1 and ios=1.
     */
    fun loadData(){
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/member/member/info/list"))
            .addParam("type", "1")
            .addParam("ios", 1)
            .build().getAsync(true,object :ICallback<MyBaseResponse<MutableList<MemberList>?>>{
                // The payload is passed on even when isSucc is false, so the fragment gets
                // whatever data came back, possibly null, together with the toast.
                override fun onSuccess(data: MyBaseResponse<MutableList<MemberList>?>) {
                    mCallBack.loadDataComplete(data.data)
                    if(!data.isSucc){
                        ToastUtils.show(mActivity,data.message)
                    }
                }

                // Unlike the other two requests, a failure here shows no toast, and the fragment
                // just receives null.
                override fun onFail(errorCode: Int, errorMsg: String?) {
                    mCallBack.loadDataComplete(null)
                }
            })
    }

    /**
     * Fetches the current user's profile and membership fields for the fragment's header.
     */
    fun loadUserData(){
            ProRequest.get(mActivity)
                    .setUrl(BaseRequestApi.getUrl("/app-api/user/follow/getUserInfo"))
                .build().getAsync(true,object :ICallback<MyBaseResponse<UserInfo>>{
                    override fun onSuccess(data: MyBaseResponse<UserInfo>) {
                        mCallBack.loadUserDataComplete(data.data)
                        if(!data.isSucc){
                            ToastUtils.show(mActivity,data.message)
                        }
                    }

                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        ToastUtils.show(mActivity,errorMsg)
                        mCallBack.loadUserDataComplete(null)
                    }
                })
    }


    /**
     * Fetches config content with aid=9 and passes its content field on; a null data object yields
     * null text.
     */
    fun getText(){
        ProRequest.get(mActivity)
                .setUrl(BaseRequestApi.getUrl("/app-api/common/configKey/"))
                .addParam("aid",9)
                .build().getAsync(true,object :ICallback<MyBaseResponse<TreatyBean>>{
                    override fun onSuccess(data: MyBaseResponse<TreatyBean>) {
                        mCallBack.loadText(data.data?.content)
                        if(!data.isSucc){
                            ToastUtils.show(mActivity,data.message)
                        }
                    }

                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        ToastUtils.show(mActivity,errorMsg)
                        mCallBack.loadText(null)
                    }
                })
    }




    /**
     * The first three methods receive null when their request fails at the transport level.
     */
    interface CallBack{
        fun loadDataComplete(data: MutableList<MemberList>?)

        fun loadUserDataComplete(data: UserInfo?)

        fun loadText(text:String?)

        fun submitComplete(data: BuyVip?)

    }
}

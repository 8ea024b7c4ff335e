/*
 * Sends the wallet home screen's GET requests through ProRequest and forwards each result to one
 * CallBack method. Every request passes the activity to ProRequest.get and uses getAsync(true,
 * ...). On success the response data is forwarded unchanged, and on failure the matching callback
 * receives null, so every CallBack method must accept null. getText also shows a toast when the
 * server reports failure or the request fails. The methods share no state, so they can be called
 * in any order or more than once.
 */
package com.ixvera.xiangdeng.fitness.wallet

import androidx.appcompat.app.AppCompatActivity

import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.bean.UserInfo
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse

/**
 * 钱包首页
 */
class WalletHomePresenter(val mActivity: AppCompatActivity, val mCallBack: CallBack) {
    /**
     * Each method answers exactly one request method below. It receives null whenever its request
     * fails.
     */
    interface CallBack {
        fun loadDynamicComplete(data: List<WalletDynamic>?)
        fun loadDataComplete(data: UserInfo?)
        fun loadBalanceDataComplete(data: BalanceDetails?)
        fun loadBalanceRecordsDataComplete(data: List<WalletRecord>?)
        fun loadText(text: String?)
    }

    /**
     * Fetches the list of successful withdrawals that feeds the scrolling hint on the home screen.
     */
    fun loadDynamic() {
        ProRequest.get(mActivity)
                .setUrl(BaseRequestApi.getUrl("/app-api/withdraw/withdraw/successList"))
                .build()
                .getAsync(true, object : ICallback<MyBaseResponse<List<WalletDynamic>>> {
                    override fun onSuccess(response: MyBaseResponse<List<WalletDynamic>>) {
                        // response.data may itself be null and is passed on unchanged.
                        mCallBack.loadDynamicComplete(response.data)
                    }

                    override fun onFail(errorCode: Int, errorMsg: String) {
                        mCallBack.loadDynamicComplete(null)
                    }
                })
    }

    /**
     * Fetches user info, which the activity uses to decide where withdraw goes. Paging parameters
     * are sent with it: pageNum as the string "1" and pageSize as the number 10.
     */
    fun loadData() {
        ProRequest.get(mActivity)
                .setUrl(BaseRequestApi.getUrl("/app-api/user/follow/getUserInfo"))
                .addParam("pageNum", "1")
                .addParam("pageSize", 10)
                .build()
                .getAsync(true, object : ICallback<MyBaseResponse<UserInfo>> {
                    override fun onSuccess(response: MyBaseResponse<UserInfo>) {
                        mCallBack.loadDataComplete(response.data)
                    }

                    override fun onFail(errorCode: Int, errorMsg: String) {
                        // Null here makes the activity clear its withdraw flag and stop without
                        // opening any screen.
                        mCallBack.loadDataComplete(null)
                    }
                })
    }

    /**
     * 获取余额详情
     */
    fun loadBalanceData() {
        // The URL comes from the WalletRequestApi constant rather than an inline path.
        ProRequest.get(mActivity)
                .setUrl(BaseRequestApi.getUrl(WalletRequestApi.URL_GET_BALANCE_DETAILS))
                .build()
                .getAsync(true, object : ICallback<MyBaseResponse<BalanceDetails>> {
                    override fun onSuccess(response: MyBaseResponse<BalanceDetails>) {
                        mCallBack.loadBalanceDataComplete(response.data)
                    }

                    override fun onFail(errorCode: Int, errorMsg: String) {
                        // Null lets the activity fall back to showing "0.0" for both amounts.
                        mCallBack.loadBalanceDataComplete(null)
                    }
                })
    }

    /**
     * 余额明细
     */
    fun loadBalanceRecordsData() {
        ProRequest.get(mActivity)
                .setUrl(BaseRequestApi.getUrl(WalletRequestApi.URL_GET_BALANCE_RECORDS))
                .build()
                .getAsync(true, object : ICallback<MyBaseResponse<List<WalletRecord>>> {
                    override fun onSuccess(response: MyBaseResponse<List<WalletRecord>>) {
                        mCallBack.loadBalanceRecordsDataComplete(response.data)
                    }

                    override fun onFail(errorCode: Int, errorMsg: String) {
                        // Null makes the activity show the empty-list text.
                        mCallBack.loadBalanceRecordsDataComplete(null)
                    }
                })
    }


    /**
     * Fetches the withdraw explanation config value.
     */
    fun getText() {
        ProRequest.get(mActivity)
                .setUrl(BaseRequestApi.getUrl("/app-api/common/configKey/withdraw_explain"))
                .build()
                .getAsync(true, object : ICallback<MyBaseResponse<String>> {
                    override fun onSuccess(response: MyBaseResponse<String>) {
                        // loadText runs before the isSucc check, so the callback receives the data
                        // even when the server reports failure, and the server message is then
                        // toasted.
                        mCallBack.loadText(response.data)
                        if (!response.isSucc) {
                            ToastUtils.show(mActivity, response.message)
                        }
                    }

                    override fun onFail(errorCode: Int, errorMsg: String) {
                        // The failure message is toasted before loadText receives null.
                        ToastUtils.show(mActivity, errorMsg)
                        mCallBack.loadText(null)
                    }

                })
    }
}

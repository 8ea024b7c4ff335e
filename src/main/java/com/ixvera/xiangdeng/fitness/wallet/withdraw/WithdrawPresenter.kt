/*
 * Issues the network calls behind the withdraw screen: two config text lookups, the withdraw
 * submission, the balance details and the user info. Each method builds a ProRequest on the given
 * Activity, sends it asynchronously and passes the outcome to one CallBack method, with null or
 * false when the request fails. The methods share no state besides the Activity and the callback,
 * so they can be called in any order. Results arrive through the callback, not as return values.
 */
package com.ixvera.xiangdeng.fitness.wallet.withdraw

import android.app.Activity
import android.text.TextUtils

import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.bean.UserInfo
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.wallet.BalanceDetails
import com.ixvera.xiangdeng.fitness.wallet.WalletRequestApi

class WithdrawPresenter(private val mActivity: Activity,  val mCallBack: CallBack) {
    /**
     * 获取 提现规则
     */
    fun getHint() {
        // The hint text is passed on even when isSucc is false, so the screen gets whatever data
        // came back alongside the error message shown in the toast.
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl("/app-api/common/configKey/withdraw_rule")).build().getAsync(true, object : ICallback<MyBaseResponse<String?>> {
            override fun onSuccess(response: MyBaseResponse<String?>) {
                mCallBack.loadHintComplete(response.data)
                if (!response.isSucc) {
                    ToastUtils.show(mActivity, response.message)
                }
            }

            // On failure the error message is shown and null is reported, so the caller still gets
            // a loadHintComplete call for this request.
            override fun onFail(errorCode: Int, errorMsg: String?) {
                ToastUtils.show(mActivity, errorMsg)
                mCallBack.loadHintComplete(null)
            }
        })
    }

    /**
     * 获取 提现规则说明
     */
    fun getRule() {
        // Same pattern as getHint, using the rule explanation key and reporting through
        // loadRuleComplete.
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl("/app-api/common/configKey/withdraw_rule_explain")).build().getAsync(true, object : ICallback<MyBaseResponse<String?>> {
            override fun onSuccess(response: MyBaseResponse<String?>) {
                mCallBack.loadRuleComplete(response.data)
                if (!response.isSucc) {
                    ToastUtils.show(mActivity, response.message)
                }
            }

            override fun onFail(errorCode: Int, errorMsg: String?) {
                ToastUtils.show(mActivity, errorMsg)
                mCallBack.loadRuleComplete(null)
            }
        })
    }

    /**
     * 提交提现申请
     *
     * @param money      金额
     * @param type       提现方式
     * @param source     支付来源
     * @param bankId     银行卡ID
     */
    fun getWithdraw(money: String?, type: String?, source: String?, bankId: String?) {
        val builder = ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl(WalletRequestApi.URL_WITHDRAW)).addParam("money", money).addParam("type", type).addParam("source", source)
        // bankId is sent only when it is non-null and non-empty; otherwise the parameter is left
        // out of the request.
        if (!TextUtils.isEmpty(bankId)) {
            builder.addParam("bankId",bankId)
        }
         // Unlike the GET calls, this posts the parameters as a request body. The callback learns
         // only success or failure, and a rejected request also shows the server message.
         builder.build().postBodyAsync(true, object : ICallback<MyBaseResponse<Any>> {
            override fun onSuccess(response: MyBaseResponse<Any>) {
                mCallBack.submitWithdrawComplete(response.isSucc)
                if (!response.isSucc) {
                    ToastUtils.show(mActivity, response.message)
                }
            }

            override fun onFail(errorCode: Int, errorMsg: String?) {
                mCallBack.submitWithdrawComplete(false)
                ToastUtils.show(mActivity, errorMsg)
            }
        })
    }

    /**
     * 获取余额明细
     */
    fun loadBalanceData() {
        // Failures here and in loadData show no toast and report null, so the caller must handle a
        // null result.
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl(WalletRequestApi.URL_GET_BALANCE_DETAILS)).build().getAsync(true, object : ICallback<MyBaseResponse<BalanceDetails?>> {
            override fun onSuccess(response: MyBaseResponse<BalanceDetails?>) {
                mCallBack.loadBalanceDataComplete(response.data)
            }

            override fun onFail(errorCode: Int, errorMsg: String?) {
                mCallBack.loadBalanceDataComplete(null)
            }
        })
    }



    /**
     * 获取用户信息
     */
    fun loadData() {
        // pageNum and pageSize are sent with the user-info request as fixed values.
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl("/app-api/user/follow/getUserInfo")).addParam("pageNum", "1").addParam("pageSize", 10).build().getAsync(true, object : ICallback<MyBaseResponse<UserInfo>> {
            override fun onSuccess(response: MyBaseResponse<UserInfo>) {
                mCallBack.loadDataComplete(response.data)
            }

            override fun onFail(errorCode: Int, errorMsg: String?) {
                mCallBack.loadDataComplete(null)
            }
        })
    }

    /**
     * Each method receives the result of the presenter method with the matching name. A null or
     * false argument means the request failed or returned no data.
     */
    interface CallBack {
        fun loadHintComplete(text: String?)
        fun loadRuleComplete(text: String?)
        fun submitWithdrawComplete(data: Boolean)
        fun loadBalanceDataComplete(data: BalanceDetails?)
        fun loadDataComplete(data: UserInfo?)
    }
}

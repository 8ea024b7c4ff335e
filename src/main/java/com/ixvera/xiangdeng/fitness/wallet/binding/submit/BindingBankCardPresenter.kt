/*
 * Runs the network side of card binding: requesting an SMS code, loading card details, and a
 * two-step submit where the code is verified before the card is posted. Results go back to the
 * activity through CallBack, and most failures also show a toast with the server or error message.
 */
package com.ixvera.xiangdeng.fitness.wallet.binding.submit

import androidx.appcompat.app.AppCompatActivity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.network.noHttp.bean.BaseResponse
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.bean.UserInfo
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.wallet.BankDetails
import com.ixvera.xiangdeng.fitness.wallet.WalletRequestApi

class BindingBankCardPresenter(
        var mActivity: AppCompatActivity,
        var mCallBack: CallBack,
) {

    /**
     * The request number in response.data goes back with the success flag even when the server
     * refuses, so the caller decides whether to start its countdown.
     */
    fun loadCode(mobile: String?) {
        ProRequest.get(mActivity)
                .setUrl(BaseRequestApi.getUrl("/app-api/get-phone-valid-code"))
                .addParam("mobile", mobile)
                .addParam("templateCode", "")
                .addParam("validCode", "")
                .addParam("validCodeReqNo", "")
                .build()
                .postBodyAsync(true, object : ICallback<MyBaseResponse<String>> {
                    override fun onSuccess(response: MyBaseResponse<String>) {
                        mCallBack.getSmsCode(response.data, response.isSucc())
                        if (!response.isSucc()) {
                            ToastUtils.show(mActivity, response.message)
                        }
                    }

                    // In the activity, passing null clears any earlier request number.
                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        ToastUtils.show(mActivity, errorMsg)
                        mCallBack.getSmsCode(null, false)
                    }
                })
    }

    /**
     * Step one of submit. hashMap is held by the callback and posted only when verification
     * succeeds, so a wrong code never reaches the bind endpoint.
     */
    fun checkCode(codeHashMap: HashMap<String, Any?>, hashMap: HashMap<String, Any?>, isEdit: Boolean) {
        ProRequest.get(mActivity)
                .setUrl(BaseRequestApi.getUrl("/app-api/verification"))
                .addParams(codeHashMap)
                .build()
                .postBodyAsync(true, object : ICallback<MyBaseResponse<String>> {
                    override fun onSuccess(response: MyBaseResponse<String>) {
                        if (!response.isSucc()) {
                            ToastUtils.show(mActivity, response.message)
                            return
                        }
                        submit(hashMap, isEdit)
                    }

                    // No CallBack is made here, so the caller's form stays as it is.
                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        ToastUtils.show(mActivity, errorMsg)
                    }
                })
    }

    /**
     * isEdit picks between the bind and edit URLs; the same payload goes to either.
     */
    private fun submit(hashMap: HashMap<String, Any?>, isEdit: Boolean) {
        val builder = ProRequest.get(mActivity)
                .setUrl(BaseRequestApi.getUrl(
                        if (!isEdit) WalletRequestApi.URL_BIND_BANK_CARD else WalletRequestApi.URL_EDIT_BIND_BANK_CARD))
        builder.addParams(hashMap)
        builder.build().postBodyAsync(true, object : ICallback<BaseResponse> {
            override fun onSuccess(response: BaseResponse) {
                mCallBack.bindComplete(response.isSucc())
            }

            // Reports false, the same as a refused request.
            override fun onFail(errorCode: Int, errorMsg: String?) {
                mCallBack.bindComplete(false)
            }
        })
    }

    fun loadDetails(id: String?) {
        val builder = ProRequest.get(mActivity)
                .setUrl(BaseRequestApi.getUrl("/app-api/user/voucher/detail"))
        builder.addParam("id", id)
        builder.build().postBodyAsync(true, object : ICallback<MyBaseResponse<BankDetails>> {
            override fun onSuccess(response: MyBaseResponse<BankDetails>) {
                mCallBack.loadDataDetailsComplete(response.data)
            }

            // A failure reports null so the caller can blank its fields.
            override fun onFail(errorCode: Int, errorMsg: String?) {
                mCallBack.loadDataDetailsComplete(null)
            }
        })
    }

    /**
     * Implemented by the activity. Requests here end in one of these calls, except verification
     * failures, which only toast.
     */
    interface CallBack {
        fun getSmsCode(code: String?, isComplete: Boolean)
        fun bindingAccComplete(data: UserInfo?)
        fun bindComplete(isComplete: Boolean)
        fun loadDataDetailsComplete(data: BankDetails?)
    }
}

/*
 * Loads the bound bank card list and deletes a card by id, reporting both results through
 * CallBack. Both requests use the activity given to the constructor.
 */
package com.ixvera.xiangdeng.fitness.wallet.binding.bankcard

import android.app.Activity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.wallet.BankDetails
import com.ixvera.xiangdeng.fitness.wallet.WalletRequestApi
import com.google.gson.Gson

class MyBankCardPresenter(private val mActivity: Activity, var mCallBack: CallBack) {
    /**
     * If the server answers with isSucc false, no callback is made at all. Only a request failure
     * reports null.
     */
    fun loadData() {
        val url = WalletRequestApi.URL_BIND_BANK_CARD_LIST
        val build = ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl(url))
            .build()
        build.getAsync(object : ICallback<MyBaseResponse<List<BankDetails>>> {
            override fun onSuccess(t: MyBaseResponse<List<BankDetails>>) {
                if (t.isSucc) {
                    mCallBack.loadDataComplete(t.data)
                }
            }

            override fun onFail(errorCode: Int, errorMsg: String?) {
                mCallBack.loadDataComplete(null)
            }

        })
    }

    /**
     * The id must be a non-null numeric string, or the !! or toLong throws. It is sent as a
     * one-element JSON array under the post_body_value key, so id "12" becomes "[12]".
     */
    fun delete(id: String?) {
        val hashMap: MutableMap<String, Any> = HashMap()
        val body: MutableList<Long> = ArrayList()
        body.add(id!!.toLong())
        hashMap["post_body_value"] = Gson().toJson(body)
        val build = ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(WalletRequestApi.URL_DELETE_BIND_BANK_CARD))
        build.addParams(hashMap)
        build.build().postBodyAsync(true, object : ICallback<MyBaseResponse<BankDetails?>> {
            override fun onSuccess(t: MyBaseResponse<BankDetails?>) {
                mCallBack.deleteComplete(t.isSucc)
                if (!t.isSucc) ToastUtils.show(mActivity, t.message)
            }

            // A request failure only shows a toast. deleteComplete is not called, so the screen
            // does not reload.
            override fun onFail(errorCode: Int, errorMsg: String?) {
                ToastUtils.show(mActivity, errorMsg)
            }
        })
    }

    /**
     * Implemented by MyBankCardActivity, which refreshes its list from these two results.
     */
    interface CallBack {
        fun loadDataComplete(data: List<BankDetails>?)
        fun deleteComplete(data: Boolean)
    }
}

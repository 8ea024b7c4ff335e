/*
 * Fetches one page of wallet records for a tab index and passes the outcome to the CallBack.
 * loadData picks the endpoint with createUrl, sends a GET with the caller's params, and on a
 * successful response copies the page's records. It then rewrites their display fields in
 * parseData before reporting them. An unsuccessful response or a request failure is reported as
 * null instead.
 */
package com.ixvera.xiangdeng.fitness.wallet.details

import androidx.appcompat.app.AppCompatActivity
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.base.http.PageResponse
import com.ixvera.xiangdeng.fitness.wallet.WalletRecord
import com.ixvera.xiangdeng.fitness.wallet.WalletRequestApi

class WalletDetailsListPresenter(var mActivity: AppCompatActivity, val mCallBack: CallBack) {

    fun loadData(index: Int, hashMap: MutableMap<String, Any>) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(createUrl(index)))
            .addParams(hashMap)
            .build()
            .getAsync(object : ICallback<MyBaseResponse<PageResponse<WalletRecord>>> {

                // If isSucc is false the callback gets null, as it does from onFail.
                override fun onSuccess(response: MyBaseResponse<PageResponse<WalletRecord>>) {
                    if (response.isSucc) {
                        val list = ArrayList<WalletRecord>()
                        // A missing page or record list still counts as success, so the callback
                        // gets an empty list rather than null.
                        if (response.data != null && response.data.records != null) {
                            list.addAll(response.data.records!!)
                        }
                        mCallBack.loadDataComplete(parseData(index,list))
                    } else {
                        mCallBack.loadDataComplete(null)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    mCallBack.loadDataComplete(null)
                }

            })
    }

    /**
     * The index chooses the endpoint: 0 is voucher details, 1 is score details, 2 is the paged
     * balance records.
     */
    private fun createUrl(index: Int): String {
        return when (index) {
            0 -> WalletRequestApi.URL_GET_VOCHER_DETAILS
            1 -> WalletRequestApi.URL_GET_SCORE_DETAILS
            2 -> WalletRequestApi.URL_GET_BALANCE_RECORDS_PAGE
            else -> ""
        }
    }

    /**
     * Changes the records in place and returns the same list. For indexes 0 and 1 it copies the
     * amount, type and description into balance, direction and remark, so every tab's records hold
     * those values in the same fields. For example, a voucher of 5 becomes balance "5".
     */
    private fun parseData(index: Int, list: ArrayList<WalletRecord>):ArrayList<WalletRecord> {
        list.forEach {
            when (index) {
                0 -> {
                    it.balance = it.voucher.toString()
                    it.direction = it.type
                    it.remark = it.descr
                }
                1 -> {
                    WalletRequestApi.URL_GET_SCORE_DETAILS
                    it.balance = it.score.toString()
                    it.direction = it.type
                    it.remark = it.descr
                }
                // Balance records are passed on as received.
                2 -> {
                }
                else -> {
                }
            }
        }
        return list
    }
    /**
     * Receives null for a failed or unsuccessful request, and a list, possibly empty, otherwise.
     */
    interface CallBack {
        fun loadDataComplete(data: List<WalletRecord>?)
    }
}

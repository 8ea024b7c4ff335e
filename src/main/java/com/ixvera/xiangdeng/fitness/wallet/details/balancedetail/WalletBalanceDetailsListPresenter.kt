/*
 * Sends a GET for the paged balance records with the fragment's params and reports the result
 * through CallBack. A successful response yields the page's records, and an unsuccessful one
 * yields null.
 */
package com.ixvera.xiangdeng.fitness.wallet.details.balancedetail

import androidx.appcompat.app.AppCompatActivity
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.base.http.PageResponse
import com.ixvera.xiangdeng.fitness.wallet.WalletRecord
import com.ixvera.xiangdeng.fitness.wallet.WalletRequestApi

class WalletBalanceDetailsListPresenter(var mActivity: AppCompatActivity, val mCallBack: CallBack) {

    fun loadData(index: Int, hashMap: HashMap<String, Any>) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(WalletRequestApi.URL_GET_BALANCE_RECORDS_PAGE))
            .addParams(hashMap)
            .build()
            .getAsync(object : ICallback<MyBaseResponse<PageResponse<WalletRecord>>> {

                // If isSucc is false null is reported. A request failure reports null through
                // onFail.
                override fun onSuccess(response: MyBaseResponse<PageResponse<WalletRecord>>) {
                    if (response.isSucc) {
                        val list = ArrayList<WalletRecord>()
                        // A missing page or record list still yields an empty list rather than
                        // null, so the caller can tell "no records" apart from a failed request.
                        if (response.data != null && response.data.records != null) {
                            list.addAll(response.data.records!!)
                        }
                        mCallBack.loadDataComplete(list)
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
     * Receives null on failure and a list, possibly empty, on success.
     */
    interface CallBack {
        fun loadDataComplete(data: List<WalletRecord>?)
    }
}

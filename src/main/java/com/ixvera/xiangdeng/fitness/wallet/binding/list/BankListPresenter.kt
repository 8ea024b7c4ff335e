/*
 * Sends one GET request for a page of bank names and passes the caller's paging and search
 * parameters through unchanged. The result is reduced to the page's records, or to null, and
 * handed to CallBack.loadDataComplete. Each of the success and failure paths calls it once.
 */
package com.ixvera.xiangdeng.fitness.wallet.binding.list

import android.app.Activity
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.base.http.PageResponse
import com.ixvera.xiangdeng.fitness.wallet.BankName
import com.ixvera.xiangdeng.fitness.wallet.WalletRequestApi

class BankListPresenter(private var mActivity: Activity, var mCallBack: CallBack) {
    fun loadData(hashMap: HashMap<String, Any>) {
        ProRequest.get<ProRequest>(mActivity)
            .setUrl(BaseRequestApi.getUrl(WalletRequestApi.URL_GET_BANK_NAME_LIST))
            .addParams(hashMap)
            .build()
            .getAsync(object : ICallback<MyBaseResponse<PageResponse<BankName>>> {
                override fun onSuccess(response: MyBaseResponse<PageResponse<BankName>>) {
                    // A failure status reports null, like onFail. Null data or null records arrive
                    // as null.
                    if (response.isSucc()) {
                        val pageResponse = response.data
                        mCallBack.loadDataComplete(pageResponse?.records)
                    } else {
                        mCallBack.loadDataComplete(null)
                    }
                }

                // The error code and message are dropped, so the caller sees only a null result.
                override fun onFail(errorCode: Int, errorMsg: String?) {
                    mCallBack.loadDataComplete(null)
                }
            })
    }

    /**
     * A null list means either a failed request or missing data, and implementations treat it the
     * same as no records.
     */
    interface CallBack {
        fun loadDataComplete(data: List<BankName>?)
    }
}

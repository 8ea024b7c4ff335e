/*
 * Requests one page of withdraw records, ten per page, with optional creation-date bounds, and
 * reports that page's records to the callback. Any failure is reported as null, which the activity
 * treats like an empty page.
 */
package com.ixvera.xiangdeng.fitness.wallet.withdraw.details

import android.text.TextUtils

import androidx.fragment.app.FragmentActivity

import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.base.http.PageResponse
import com.ixvera.xiangdeng.fitness.wallet.WalletRequestApi
import com.ixvera.xiangdeng.fitness.wallet.WithdrawRecord

class WithdrawDetailsPresenter(private var mActivity: FragmentActivity,var mCallBack: CallBack) {
    fun loadData(startTime: String?, endTime: String?, page: Int) {
        // pageNum is the caller's one-based page. The page size of 10 is fixed here.
        val builder  = ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl(WalletRequestApi.URL_GET_WITHDRAW_RECORDS)).addParam("pageNum",page).addParam("pageSize",10)
        // Empty or null bounds are not sent, so no date filter applies on that side.
        if(!TextUtils.isEmpty(startTime)){
            builder.addParam("createBeginTime",startTime)
        }
        if(!TextUtils.isEmpty(endTime)){
            builder.addParam("createEndTime",endTime)
        }
        builder.build().getAsync(object : ICallback<MyBaseResponse<PageResponse<WithdrawRecord>>> {
            override fun onSuccess(response: MyBaseResponse<PageResponse<WithdrawRecord>>) {
                // When isSucc is false, null is reported, as for a network failure.
                if (response.isSucc) {
                    // A successful response with null data also yields null.
                    mCallBack.loadDataComplete(response.data?.records)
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
     * Receives the records of one page, or null when the request failed or returned no records.
     */
    interface CallBack {
        fun loadDataComplete(data: List<WithdrawRecord>?)
    }
}

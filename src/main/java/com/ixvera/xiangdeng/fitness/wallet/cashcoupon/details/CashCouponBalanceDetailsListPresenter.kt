/*
 * Loads one page of cash coupon detail records from the wallet details endpoint. It passes the
 * caller's parameter map through as query parameters and reports the records, or null, to
 * CallBack.loadDataComplete.
 */
package com.ixvera.xiangdeng.fitness.wallet.cashcoupon.details

import androidx.appcompat.app.AppCompatActivity

import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.base.http.PageResponse
import com.ixvera.xiangdeng.fitness.wallet.WalletRecord
import com.ixvera.xiangdeng.fitness.wallet.WalletRequestApi

class CashCouponBalanceDetailsListPresenter(
    var mActivity: AppCompatActivity,
    val mCallBack: CallBack
) {
    interface CallBack {
        fun loadDataComplete(data: List<WalletRecord>?)
    }

    fun loadData(hashMap: HashMap<String, Any>) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(WalletRequestApi.URL_GET_VOCHER_DETAILS))
            .addParams(hashMap)
            .build()
            .getAsync(object : ICallback<MyBaseResponse<PageResponse<WalletRecord>>> {
                override fun onSuccess(result: MyBaseResponse<PageResponse<WalletRecord>>) {
                    // An unsuccessful response reports null, the same as a failure.
                    if (result.isSucc) {
                        val data = ArrayList<WalletRecord>()
                        // A missing page body or a missing records list gives an empty list, not
                        // null.
                        if (result.data != null) {
                            if (result.data.records != null) {
                                data.addAll(result.data.records!!)
                            }
                        }
                        mCallBack.loadDataComplete(parseData(data))
                    } else {
                        mCallBack.loadDataComplete(null)
                    }
                }

                // Failures report null. The error code and message are not passed on.
                override fun onFail(errorCode: Int, errorMsg: String?) {
                    mCallBack.loadDataComplete(null)
                }

            })
    }

    /**
     * Copies voucher into balance, type into direction and descr into remark on each record. It
     * changes the records in place and returns the same list.
     */
    private fun parseData(data: ArrayList<WalletRecord>): ArrayList<WalletRecord> {
        for (record in data) {
            record.balance = record.voucher
            record.direction = record.type
            record.remark = record.descr
        }
        return data
    }
}

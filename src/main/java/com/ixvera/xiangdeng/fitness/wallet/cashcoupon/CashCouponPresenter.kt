/*
 * Fetches cash coupon data for a screen and reports back through CallBack. loadData reads the
 * balance and passes it to loadGoodsComplete, or passes null after a toast on failure.
 * loadRecordData picks an endpoint by index through createUrl and sends the caller's paging
 * params. It then maps the records into balance, direction and remark with parseData and calls
 * loadDataComplete. The callback does not carry the page number, so callers must track which page
 * they asked for.
 */
package com.ixvera.xiangdeng.fitness.wallet.cashcoupon

import androidx.appcompat.app.AppCompatActivity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.base.http.PageResponse
import com.ixvera.xiangdeng.fitness.wallet.WalletRecord
import com.ixvera.xiangdeng.fitness.wallet.WalletRequestApi

/**
 * mActivity serves both as the request's owner and as the toast context.
 */
class CashCouponPresenter(val mActivity: AppCompatActivity, val mCallBack: CallBack) {


    fun loadData() {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/user/voucher/detail"))
            .build()
            .getAsync(true, object : ICallback<MyBaseResponse<Long?>> {
                override fun onSuccess(response: MyBaseResponse<Long?>) {
                    mCallBack.loadGoodsComplete(response.data)
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                    mCallBack.loadGoodsComplete(null)
                }

            })
    }


    /**
     * Index 0 reads voucher records, 1 score records, 2 balance records; the same index also picks
     * the field mapping in parseData.
     */
    fun loadRecordData(index: Int, hashMap: HashMap<String, Any>) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(createUrl(index)))
            .addParams(hashMap)
            .build()
            .getAsync(object : ICallback<MyBaseResponse<PageResponse<WalletRecord>>> {
                override fun onSuccess(response: MyBaseResponse<PageResponse<WalletRecord>>) {
                    // A response that is not successful reports null, as onFail does.
                    if (response.isSucc) {
                        val mDataList: ArrayList<WalletRecord> = ArrayList<WalletRecord>()
                        // Missing data or missing records give an empty list rather than null.
                        if (response.data != null&&response.data.records != null) {
                            mDataList.addAll(response.data.records!!)
                        }
                        mCallBack.loadDataComplete(parseData(index, mDataList))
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
     * Only indexes 0 to 2 have an endpoint of their own.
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
     * Changes the records in place and returns the same list. Index 0 copies voucher into balance,
     * type into direction and descr into remark. Index 1 does the same but turns score into a
     * string for balance. Other indexes leave the records as received.
     */
    private fun parseData(index: Int, list: ArrayList<WalletRecord>): ArrayList<WalletRecord> {
        for (entity in list) {
            when (index) {
                0 -> {
                    entity.balance = entity.voucher
                    entity.direction = entity.type
                    entity.remark = entity.descr
                }
                1 -> {
                    WalletRequestApi.URL_GET_SCORE_DETAILS
                    entity.balance = "${entity.score}"
                    entity.direction = entity.type
                    entity.remark = entity.descr
                }
                2 -> {
                }
                else -> {
                }
            }
        }
        return list
    }

    /**
     * Results come back on the request's callback. loadDataComplete gets null on failure, and an
     * empty list when the reply has no records.
     */
    interface CallBack {
        fun loadGoodsComplete(datas: Long?)
        fun loadDataComplete(datas: List<WalletRecord>?)
    }
}

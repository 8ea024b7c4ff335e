/*
 * Fetches the user's voucher value with a GET request to the voucher detail endpoint and hands it
 * to the CallBack. Either outcome calls loadGoodsComplete once. Success passes response.data,
 * which may itself be null. Failure first shows the error message as a toast and then passes null.
 * The callback receives a Long?, so it must handle the null case.
 */
package com.ixvera.xiangdeng.fitness.shopping.voucher

import androidx.appcompat.app.AppCompatActivity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse

class VouchershoppingPresenter(val mActivity: AppCompatActivity, val mCallBack: CallBack) {

    fun loadData() {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/user/voucher/detail"))
            .build()
            .getAsync(true, object : ICallback<MyBaseResponse<Long>> {
                override fun onSuccess(response: MyBaseResponse<Long>) {
                    mCallBack.loadGoodsComplete(response.data)
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                    // Reporting null after a failure lets the caller reset its display, which
                    // VoucherShoppingActivity renders as "0".
                    mCallBack.loadGoodsComplete(null)
                }
            })
    }

    interface CallBack {
        fun loadGoodsComplete(datas: Long?)
    }
}

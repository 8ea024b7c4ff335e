/*
 * Fetches tracking data for one id and hands the result to a CallBack: the refund flag picks the
 * endpoint path, the id is appended to it, and the callback fires on both success and failure.
 */
package com.ixvera.xiangdeng.order.logistics.only

import androidx.fragment.app.FragmentActivity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.order.LogisticsBean

class ViewLogisticsPresenter(private val mActivity: FragmentActivity, var mCallBack: CallBack) {
    fun loadData(id: String, isRefund: Boolean) {
        // For example, id 42 with isRefund true requests
        // /app-api/orderRefund/order/refund/searchLogistics/42, passed through
        // BaseRequestApi.getUrl.
        var url = if (isRefund)
            "/app-api/orderRefund/order/refund/searchLogistics/"
        else
            "/app-api/order/order/order/searchLogistics/"
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(url + id))
            .build()
            .getAsync(object : ICallback<MyBaseResponse<LogisticsBean>> {
                // The payload is passed on even when the server flags the call unsuccessful; the
                // toast with the server message follows.
                override fun onSuccess(data: MyBaseResponse<LogisticsBean>) {
                    mCallBack.loadDataComplete(data.data)
                    if (!data.isSucc) {
                        ToastUtils.show(mActivity, data.message)
                    }
                }

                // A failed request reports null and shows no message.
                override fun onFail(code: Int, msg: String?) {
                    mCallBack.loadDataComplete(null)
                }
            })
    }


    interface CallBack {
        fun loadDataComplete(data: LogisticsBean?)
    }
}

/*
 * Sends the refund order list and delete requests for the list page and reports each outcome
 * through the CallBack interface, which the list fragment implements. Both requests run
 * asynchronously, and every success or failure path ends with exactly one callback call, so the
 * caller can always settle its refresh or reload state.
 */
package com.ixvera.xiangdeng.order.refund

import androidx.fragment.app.FragmentActivity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.base.http.PageResponse

class ReundOrderListPresenter(private val mActivity: FragmentActivity, var mCallBack: CallBack) {

    interface CallBack {
        fun loadDataComplete(data: List<RefundOrderList>?)
        fun deleteRefundOrderComplete(data: Boolean)
    }

    /**
     * Requests one page of ten records, so a full page holds at most ten rows; the fragment's page
     * counter is sent as pageNum.
     */
    fun loadData(page: Int, type: Int) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/orderRefund/order/refund/page"))
            .addParam("pageNum", page)
            .addParam("pageSize", 10)
            .build()
            .getAsync(object :
                ICallback<MyBaseResponse<PageResponse<RefundOrderList>>> {
                override fun onSuccess(response: MyBaseResponse<PageResponse<RefundOrderList>>) {
                    if (response.isSucc) {
                        // Passes on only the records of the page response; a missing data body
                        // also arrives as null.
                        mCallBack.loadDataComplete(response.data?.records)
                    } else {
                        // A response flagged unsuccessful is reported with null, like a network
                        // failure.
                        mCallBack.loadDataComplete(null)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    mCallBack.loadDataComplete(null)
                }
            })
    }

    // 删除逆向订单
    fun deleteRefundOrder(id: String) {
        // Sends the single id as the ids parameter.
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/orderRefund/order/refund/delete"))
            .addParam("ids", id)
            .build().postBodyAsync(true, object : ICallback<MyBaseResponse<Any?>> {

                override fun onSuccess(response: MyBaseResponse<Any?>) {
                    // The callback gets the server's success flag; on failure the server message
                    // is also shown as a toast.
                    mCallBack.deleteRefundOrderComplete(response.isSucc)
                    if (!response.isSucc) {
                        ToastUtils.show(mActivity, response.message)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    // Request failures show the error text and report false, so the list is not
                    // reloaded.
                    ToastUtils.show(mActivity, errorMsg)
                    mCallBack.deleteRefundOrderComplete(false)
                }
            })
    }
}

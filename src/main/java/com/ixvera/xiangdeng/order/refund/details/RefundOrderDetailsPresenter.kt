/*
 * Sends the refund detail, cancel and delete requests for one refund and reports each outcome
 * through CallBack, using the given activity for both requests and toasts. Loading reduces every
 * outcome to the detail or null, so the receiver cannot tell a server refusal from a network
 * failure. Cancel and delete reduce to a Boolean and also toast the server or error message when
 * it is false.
 */
package com.ixvera.xiangdeng.order.refund.details

import androidx.fragment.app.FragmentActivity

import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.order.refund.RefundOrderDetail

class RefundOrderDetailsPresenter(
    private var mActivity: FragmentActivity,
    var mCallBack: CallBack
) {

    //加载网络数据
    fun loadData(aid: String?) {
        ProRequest.get(mActivity)
                .setUrl(BaseRequestApi.getUrl("/app-api/orderRefund/order/refund/detail"))
                .addParam("id", aid)
                .build()
                .getAsync(true, object : ICallback<MyBaseResponse<RefundOrderDetail?>> {
                    override fun onSuccess(response: MyBaseResponse<RefundOrderDetail?>) {
                        // A response that is not successful reports null, as a request failure does.
                        if (response.isSucc) {
                            mCallBack.loadDataComplete(response.data)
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
     * 撤销退款
     *
     * @param id 退款id
     */
    fun revokeRefundOrder(id: String?) {
        ProRequest.get(mActivity)
                .setUrl(BaseRequestApi.getUrl("/app-api/orderRefund/order/refund/cancel/"))
                .addParam("id", id).build()
                .postBodyAsync(true, object : ICallback<MyBaseResponse<Any?>> {
                    override fun onSuccess(response: MyBaseResponse<Any?>) {
                        // The callback runs before the toast, so the message still shows after the
                        // receiver has handled a false result.
                        mCallBack.revokeRefundOrderComplete(response.isSucc)
                        if (!response.isSucc) {
                            ToastUtils.show(mActivity, response.message)
                        }
                    }

                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        mCallBack.revokeRefundOrderComplete(false)
                        // On a transport failure the toast shows errorMsg, which may be null.
                        ToastUtils.show(mActivity, errorMsg)
                    }
                })
    }

    fun deleteRefundOrder(id: String) {
        // The single id is sent under the plural key ids.
        ProRequest.get(mActivity)
                .setUrl(BaseRequestApi.getUrl("/app-api/orderRefund/order/refund/delete"))
                .addParam("ids", id).build()
                .postBodyAsync(true, object : ICallback<MyBaseResponse<Any?>> {
                    override fun onSuccess(response: MyBaseResponse<Any?>) {
                        mCallBack.deleteRefundOrderComplete(response.isSucc)
                        if (!response.isSucc) {
                            ToastUtils.show(mActivity, response.message)
                        }
                    }

                    // Here the toast comes before the callback, the reverse of the cancel
                    // request's failure path.
                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        ToastUtils.show(mActivity, errorMsg)
                        mCallBack.deleteRefundOrderComplete(false)
                    }
                })
    }

    /**
     * loadDataComplete, deleteRefundOrderComplete and revokeRefundOrderComplete each answer one
     * request of this presenter; loadDataComplete gets null on any failure.
     */
    interface CallBack {
        fun loadDataComplete(data: RefundOrderDetail?)

        //订单删除
        fun deleteRefundOrderComplete(isComplete: Boolean)

        //确定撤销
        fun repealComplete(isComplete: Boolean)

        //撤销订单
        fun revokeRefundOrderComplete(isComplete: Boolean)
    }
}

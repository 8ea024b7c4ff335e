/*
 * Sends the order list's network requests and reports every outcome through CallBack, which
 * OrderListFragment implements. loadData fetches one page of orders; cancelOrder, completeOrder,
 * delete and hintSend each post one order's id and pass on the server's success flag. A transport
 * failure is reported the same way as a reply whose success flag is false, so the listener sees
 * null or false in both cases. The order actions show their own toasts, so the listener only has
 * to react to the flag.
 */
package com.ixvera.xiangdeng.order

import androidx.fragment.app.FragmentActivity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.base.http.PageResponse

/**
 * mActivity is the context for every request and toast, and mCallBack receives all results.
 */
class OrderListPresenter(private val mActivity: FragmentActivity, var mCallBack: CallBack) {
    /**
     * Pages hold 15 records and only status is sent as a filter; the reply's records list is
     * passed on unchanged, or as null when data is absent.
     */
    fun loadData(type: String, status: String, page: Int) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/order/order/order/page"))
            .addParam("pageNum", page)
            .addParam("pageSize", 15)
            .addParam("status", status)
            .build()
            .getAsync(object: ICallback<MyBaseResponse<PageResponse<OrderList>>> {
                override fun onSuccess(response: MyBaseResponse<PageResponse<OrderList>>) {
                    // A reply with isSucc false reports null, as a transport failure does.
                    if (response.isSucc) {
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
     * Each action callback gets the success flag and the order id it was called with.
     */
    interface CallBack {
        fun loadDataComplete(data: List<OrderList>?)
        fun cancelComplete(isComplete: Boolean, orderSn: String?)
        fun finishComplete(isComplete: Boolean, orderSn: String?)
        fun deleteComplete(isComplete: Boolean, orderSn: String?)
        fun hintSendComplete(isComplete: Boolean, orderSn: String?)
    }

    fun cancelOrder(orderSn: String?) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/order/order/order/cancelOrder"))
            .addParam("id", orderSn)
            .build()
            .postBodyAsync(object : ICallback<MyBaseResponse<Any?>> {
                override fun onSuccess(response: MyBaseResponse<Any?>) {
                    // The callback runs before the toast, both on success and on a rejected reply;
                    // orderSn.toString() passes the text "null" when the id is null.
                    mCallBack.cancelComplete(response.isSucc, orderSn.toString())
                    if (response.isSucc) {
                        ToastUtils.show(mActivity, "取消成功")
                    } else {
                        ToastUtils.show(mActivity, response.message)
                    }
                }

                // On a transport failure the error message is shown first, and only then does the
                // callback get false.
                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                    mCallBack.cancelComplete(false, orderSn.toString())
                }
            })
    }

    fun completeOrder(orderSn: String?) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/order/order/order/receive/"))
            .addParam("id", orderSn)
            .build()
            .postBodyAsync(object : ICallback<MyBaseResponse<Any?>> {
                // Unlike the other actions, this one shows the server's own message whether the
                // receipt succeeded or not.
                override fun onSuccess(response: MyBaseResponse<Any?>) {
                    mCallBack.finishComplete(response.isSucc, orderSn.toString())
                    ToastUtils.show(mActivity, response.message)
                }
                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                    mCallBack.finishComplete(false, orderSn.toString())
                }
            })
    }

    fun delete(orderSn: String?) {
        // The id goes under the key ids through addParams, and postBodyAsync is given an extra
        // true argument that the other actions do not pass.
        val map: MutableMap<String, Any?> = HashMap()
        map["ids"] = orderSn
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/order/order/order/delete"))
            .addParams(map)
            .build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<Any?>> {
                override fun onSuccess(response: MyBaseResponse<Any?>) {
                    // orderSn is passed on exactly as given, including null, unlike the toString
                    // calls in the other actions.
                    mCallBack.deleteComplete(response.isSucc, orderSn)
                    if (response.isSucc) {
                        ToastUtils.show(mActivity, "删除成功")
                    } else {
                        ToastUtils.show(mActivity, response.message)
                    }
                }
                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                    mCallBack.deleteComplete(false, orderSn)
                }
            })
    }

    fun hintSend(orderSn: String?) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/order/order/order/warn"))
            .addParam("id", orderSn)
            .build()
            .postBodyAsync(object : ICallback<MyBaseResponse<Any?>> {
                override fun onSuccess(response: MyBaseResponse<Any?>) {
                    // The fragment's hintSendComplete does nothing, so this toast is the only
                    // visible result of a reminder.
                    mCallBack.hintSendComplete(response.isSucc, orderSn.toString())
                    if (response.isSucc) {
                        ToastUtils.show(mActivity, "已提醒成功")
                    } else {
                        ToastUtils.show(mActivity, response.message)
                    }
                }
                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                    mCallBack.hintSendComplete(false, orderSn.toString())
                }
            })
    }
}

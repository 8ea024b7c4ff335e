/*
 * Sends the order requests of the details screen for one activity and reports each outcome through
 * CallBack. loadData fetches an order's details with getAsync. cancelOrder, completeOrder, delete
 * and hintSend post the order id to their own endpoints and pass a success flag and the id back.
 * They also toast either a fixed text or the server message. Transport failures report false, or
 * null for loadData.
 */
package com.ixvera.xiangdeng.order.details

import androidx.fragment.app.FragmentActivity

import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.order.VoucherGoodsDetails

class OrderDetailsPresenter(private val mActivity: FragmentActivity, var mCallBack: CallBack) {

    /**
     * The order_sn argument is sent under the "id" parameter, and loadDataComplete receives either
     * the details or null.
     */
    fun loadData(order_sn: String) {
        ProRequest.get(mActivity)
                .setUrl(BaseRequestApi.getUrl("/app-api/order/order/order/detail"))
                .addParam("id", order_sn)
                .build().getAsync(object :ICallback<MyBaseResponse<VoucherGoodsDetails>>{
                    override fun onSuccess(data: MyBaseResponse<VoucherGoodsDetails>) {
                        // A response that is not isSucc reports null, as onFail does.
                        if (data.isSucc) {
                            mCallBack.loadDataComplete(data.data)
                        } else {
                            mCallBack.loadDataComplete(null)
                        }
                    }

                    // The code and message are dropped and no toast is shown, so the screen cannot
                    // tell a transport failure from an unsuccessful response.
                    override fun onFail(code: Int, error: String?) {
                        mCallBack.loadDataComplete(null)
                    }

                })
    }

    /**
     * Posts the id to the cancel endpoint. Because orderSn is nullable, orderSn.toString() turns a
     * null id into the text "null" in cancelComplete. The same holds for completeOrder and
     * hintSend.
     */
    fun cancelOrder(orderSn: String?) {
        ProRequest.get(mActivity)
                .setUrl(BaseRequestApi.getUrl("/app-api/order/order/order/cancelOrder"))
                .addParam("id", orderSn)
                .build().postBodyAsync(object :ICallback<MyBaseResponse<Any>>{
                    override fun onSuccess(data: MyBaseResponse<Any>) {
                        // The callback fires before the toast, and the same isSucc flag picks the
                        // message.
                        mCallBack.cancelComplete(data.isSucc, orderSn.toString())
                        if (data.isSucc) {
                            ToastUtils.show(mActivity, "取消成功")
                        } else {
                            ToastUtils.show(mActivity, data.message)
                        }
                    }

                    override fun onFail(code: Int, error: String?) {
                        ToastUtils.show(mActivity, error)
                        mCallBack.cancelComplete(false, orderSn.toString())
                    }

                })

    }

    fun completeOrder(orderSn: String?) {
        ProRequest.get(mActivity)
                .setUrl(BaseRequestApi.getUrl("/app-api/order/order/order/receive/"))
                .addParam("id", orderSn)
                .build().postBodyAsync(object :ICallback<MyBaseResponse<Any>>{
                    override fun onSuccess(data: MyBaseResponse<Any>) {
                        mCallBack.finishComplete(data.isSucc, orderSn.toString())
                        // Unlike the other actions, completion toasts the server message whether
                        // or not isSucc is true.
                        ToastUtils.show(mActivity, data.message)
                    }

                    override fun onFail(code: Int, error: String?) {
                        ToastUtils.show(mActivity, error)
                        mCallBack.finishComplete(false, orderSn.toString())
                    }

                })
    }

    /**
     * Unlike the other actions, the id goes under "ids" through a parameter map, and postBodyAsync
     * takes an extra true argument. deleteComplete receives orderSn unchanged, so null stays null.
     */
    fun delete(orderSn: String?) {
        val map = HashMap<String, Any?>()
        map["ids"] = orderSn
        ProRequest.get(mActivity)
                .setUrl(BaseRequestApi.getUrl("/app-api/order/order/order/delete"))
                .addParams(map)
                .build().postBodyAsync(true,object :ICallback<MyBaseResponse<Any>>{
                    override fun onSuccess(data: MyBaseResponse<Any>) {
                        mCallBack.deleteComplete(data.isSucc, orderSn)
                        if (data.isSucc) {
                            ToastUtils.show(mActivity, "删除成功")
                        } else {
                            ToastUtils.show(mActivity, data.message)
                        }
                    }

                    override fun onFail(code: Int, error: String?) {
                        ToastUtils.show(mActivity, error)
                        mCallBack.deleteComplete(false, orderSn)
                    }

                })
    }

    /**
     * Posts the id to the warn endpoint, and hintSendComplete reports the outcome.
     */
    fun hintSend(orderSn: String?) {
        ProRequest.get(mActivity)
                .setUrl(BaseRequestApi.getUrl("/app-api/order/order/order/warn"))
                .addParam("id", orderSn)
                .build().postBodyAsync(object :ICallback<MyBaseResponse<Any>>{
                    override fun onSuccess(data: MyBaseResponse<Any>) {
                        mCallBack.hintSendComplete(data.isSucc, orderSn.toString())
                        if (data.isSucc) {
                            ToastUtils.show(mActivity, "已提醒成功")
                        } else {
                            ToastUtils.show(mActivity, data.message)
                        }
                    }

                    override fun onFail(code: Int, error: String?) {
                        ToastUtils.show(mActivity, error)
                        mCallBack.hintSendComplete(false, orderSn.toString())
                    }

                })
    }

    /**
     * Each action has its own completion method. The Boolean is isSucc for a response and false
     * for a transport failure, and orderSn echoes the id that was sent.
     */
    interface CallBack {
        fun loadDataComplete(data: VoucherGoodsDetails?)
        fun cancelComplete(isComplete: Boolean, orderSn: String?)
        fun finishComplete(isComplete: Boolean, orderSn: String?)
        fun deleteComplete(isComplete: Boolean, orderSn: String?)
        fun hintSendComplete(isComplete: Boolean, orderSn: String?)
    }
}

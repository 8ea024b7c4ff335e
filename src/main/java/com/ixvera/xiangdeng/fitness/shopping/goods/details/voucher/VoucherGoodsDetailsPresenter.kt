/*
 * Loads goods details, the address list and the voucher balance, adds items to the basket, likes a
 * comment and posts an order confirmation, each as one asynchronous ProRequest call. Results reach
 * the host only through the CallBack passed in at construction. The presenter keeps no state of
 * its own, so calls can be issued in any order. Most failure branches toast the error on
 * mActivity, but loadAddress and loadVoucherBalance report failure without a toast, as null or 0.
 */
package com.ixvera.xiangdeng.fitness.shopping.goods.details.voucher

import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity

import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.AddressListBean
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.shopping.dialog.ShoppingHomeGoodsDetails

class VoucherGoodsDetailsPresenter(
    val mActivity: AppCompatActivity,
    val mCallBack: CallBack
) {

    interface CallBack {
        fun loadDataComplete(goodsBean: ShoppingHomeGoodsDetails?)
        fun loadDataAddressComplete(data: List<AddressListBean?>?)
        /**
         * code is the server's response code when a response arrives, or the transport error code
         * as text on failure.
         */
        fun confirmOrderComplete(success: Boolean, code: String, hashMap: HashMap<String, Any?>)
        fun addCartComplete(data: Boolean)
        fun loadGoodsNumComplete(goodsNum: Long?)
        fun submitLikeComplete(success: Boolean)
        fun loadVoucherBalance(balance: Long)
    }

    /**
     * 获取商品详情
     */
    fun loadData(id: String) {

        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/goods/goods/info/detail"))
            .addParam("id", id)
            .build()
            .getAsync(
                true, object : ICallback<MyBaseResponse<ShoppingHomeGoodsDetails>> {
                    override fun onSuccess(response: MyBaseResponse<ShoppingHomeGoodsDetails>) {

                        mCallBack.loadDataComplete(response.data)
                    }

                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        ToastUtils.show(mActivity, errorMsg)
                        mCallBack.loadDataComplete(null)
                    }
                })
    }

    /**
     * 添加购物车
     */
    fun addCart(id: String, skuId: String?, count: Int, type: Int?) {

        // The builder is kept in a variable so that skuId can be added conditionally before
        // build(). basketCount, prodId and type are always sent.
        val build = ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/shopping/basket/add"))
            .addParam("basketCount", count)
            .addParam("prodId", id)
            .addParam("type", type)
        // A null or zero-length skuId leaves the parameter out entirely.
        if (!TextUtils.isEmpty(skuId)) {
            build.addParam("skuId", skuId)
        }
        build.build()
            .postBodyAsync(
                true, object : ICallback<MyBaseResponse<Any>> {
                    override fun onSuccess(response: MyBaseResponse<Any>) {

                        // Only the isSucc flag reaches the host. No message is toasted for an
                        // unsuccessful response here, unlike in confirmOrder.
                        mCallBack.addCartComplete(response.isSucc)
                    }

                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        ToastUtils.show(mActivity, errorMsg)
                        mCallBack.addCartComplete(false)
                    }
                })
    }

    /**
     * 直接提交订单
     */
    fun confirmOrder(
        hashMap: HashMap<String, Any?>
    ) {

        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/order/order/order/confirmOrder"))
            .addParams(hashMap)
            .build()
            .postBodyAsync(
                true, object : ICallback<MyBaseResponse<ShoppingHomeGoodsDetails>> {
                    override fun onSuccess(response: MyBaseResponse<ShoppingHomeGoodsDetails>) {

                        // Passing response.code lets the host branch on the server's code, not
                        // just on success.
                        mCallBack.confirmOrderComplete(response.isSucc, response.code, hashMap)
                        if (!response.isSucc) {
                            ToastUtils.show(mActivity, response.message)
                        }
                    }

                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        ToastUtils.show(mActivity, errorMsg)
                        // errorCode is turned into text so that both branches fill the same String
                        // parameter; for example, errorCode 401 arrives as 401.
                        mCallBack.confirmOrderComplete(false, errorCode.toString(), hashMap)
                    }
                })
    }

    /**
     * Requests the same voucher detail path as loadVoucherBalance but forwards response.data
     * unchanged, so both a missing value and a failure reach the host as null.
     */
    fun loadNumData() {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/user/voucher/detail"))
            .build()
            .getAsync(true, object : ICallback<MyBaseResponse<Long>> {
                override fun onSuccess(response: MyBaseResponse<Long>) {
                    mCallBack.loadGoodsNumComplete(response.data)
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                    mCallBack.loadGoodsNumComplete(null)
                }
            })
    }

    /**
     * Both branches toast with ToastUtils from com.ixvera.lib.tiktok.util, not the imported base
     * ToastUtils. The callback fires before the toast.
     */
    fun submitLike(aid: String) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/order/order/comment/like"))
            .addParam("id", aid)
            .build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<Any>> {
                override fun onSuccess(response: MyBaseResponse<Any>) {
                    mCallBack.submitLikeComplete(response.isSucc)
                    if (!response.isSucc) {
                        com.ixvera.lib.tiktok.util.ToastUtils.show(mActivity, response.message)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    mCallBack.submitLikeComplete(false)

                    com.ixvera.lib.tiktok.util.ToastUtils.show(mActivity, errorMsg)
                }
            })
    }

    /**
     * 收货地址列表
     */
    fun loadAddress() {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/address/list"))
            .build()
            .getAsync(true, object : ICallback<MyBaseResponse<List<AddressListBean?>>> {
                override fun onSuccess(response: MyBaseResponse<List<AddressListBean?>>) {
                    mCallBack.loadDataAddressComplete(response.data)
                }

                // No toast on failure. The host only receives null, which looks the same as a
                // successful response carrying null data.
                override fun onFail(errorCode: Int, errorMsg: String?) {
                    mCallBack.loadDataAddressComplete(null)
                }
            })
    }

    /**
     * 加载用户购物券余额
     */
    fun loadVoucherBalance() {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/user/voucher/detail"))
            .build()
            .getAsync(true, object : ICallback<MyBaseResponse<Long>> {
                override fun onSuccess(response: MyBaseResponse<Long>) {
                    // 更新购物券余额
                    val balance = response.data ?: 0L
                    mCallBack.loadVoucherBalance(balance)
                    
                }

                // Failure also reports 0L, so a real zero balance and a failed request look the
                // same to the host.
                override fun onFail(errorCode: Int, errorMsg: String?) {
                    // 加载失败时设置默认值
                    mCallBack.loadVoucherBalance(0L)
                }
            })
    }
}

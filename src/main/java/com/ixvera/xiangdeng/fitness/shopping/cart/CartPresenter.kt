/*
 * Wraps the cart's server calls. Each method builds a ProRequest tied to the activity, sends it
 * asynchronously and reports the result through one method of CallBack. Failures are not thrown to
 * the caller. They arrive at the same callback a success would use, as null, false or an error
 * code, and some also show a toast. Calls share no state beyond the activity and the callback, and
 * nothing here orders their replies, so results may arrive in any order.
 */
package com.ixvera.xiangdeng.fitness.shopping.cart

import android.app.Activity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.AddressListBean
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.base.http.PageResponse
import com.ixvera.xiangdeng.fitness.shopping.ShoppingCartListBean
import com.ixvera.xiangdeng.fitness.shopping.dialog.ShoppingHomeGoodsDetails

class CartPresenter(private val mActivity: Activity, var mCallBack: CallBack) {
    /**
     * Page size is fixed at 10; page and type are passed through exactly as given.
     */
    fun loadData(page: Int, type: Int) {
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl("/app-api/shopping/basket/page"))
            .addParam("pageSize", 10).addParam("pageNum", page)
            .addParam("type", type)
            .build().getAsync(
                true, object : ICallback<MyBaseResponse<PageResponse<ShoppingCartListBean>>> {
                    override fun onSuccess(data: MyBaseResponse<PageResponse<ShoppingCartListBean>>) {
                        // Null reaches the caller both when the request fails and when the
                        // response carries no page, so the two cases look the same.
                        mCallBack.loadComplete(data.data?.records)
                    }

                    override fun onFail(erroCode: Int, error: String?) {
                        mCallBack.loadComplete(null)
                    }
                })
    }


    /**
     * The map's entries are sent as the request parameters unchanged, so the caller chooses the
     * key names.
     */
    fun delete(cartIds: HashMap<String, Any>) {
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl("/app-api/shopping/basket/delete")).addParams(cartIds).build().postBodyAsync(
            true, object : ICallback<MyBaseResponse<Any>> {
                override fun onSuccess(data: MyBaseResponse<Any>) {
                    // Reports whether the server accepted the delete; a transport failure reports
                    // false.
                    mCallBack.delete(data.isSucc())
                }

                override fun onFail(erroCode: Int, error: String?) {
                    mCallBack.delete(false)
                }
            })

    }

    /**
     * 设置购物车商品数量
     */
    fun setCartNum(
        cartCount: String,
        cartId: String?,productId:String?,productSpecId:String?,type: Int
    ) {
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl("/app-api/shopping/basket/edit"))
            .addParam("basketCount", cartCount).addParam("id", cartId).addParam("prodId", productId)
            .addParam("type", type).addParam("skuId", productSpecId).build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<Any>> {
                override fun onSuccess(data: MyBaseResponse<Any>) {
                    // cartId.toString() turns a null id into the text "null", so the callback
                    // always gets a non-null string.
                    mCallBack.setNum(data.isSucc(),data.code,cartId.toString())
                    // A toast is shown only when the server rejects the edit; an accepted edit is
                    // silent.
                    if(!data.isSucc()){
                        ToastUtils.show(mActivity,data.message)
                    }
                }

                override fun onFail(erroCode: Int, error: String?) {
                    ToastUtils.show(mActivity,error)
                    // On a transport failure the numeric error code is passed as text in place of
                    // the server's code.
                    mCallBack.setNum(false,erroCode.toString(),cartId.toString())
                }
            })
    }


    /**
     * 预订单（购物车跳转）
     */
    fun confirmOrder(data: HashMap<String,Any?>) {
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl("/app-api/order/order/order/confirmOrder"))
            .addParams(data)
            .build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<ShoppingHomeGoodsDetails>> {
                override fun onSuccess(t: MyBaseResponse<ShoppingHomeGoodsDetails>) {
                    // The original request map is handed back with the result, so the caller still
                    // has the parameters it sent.
                    mCallBack.confirmOrderComplete(t.isSucc,data)
                }

                override fun onFail(errorCode: Int, error: String?) {
                    ToastUtils.show(mActivity,error)
                    mCallBack.confirmOrderComplete(false,data)
                }
            })
    }


    /**
     * 收货地址列表
     */
    fun loadAddress() {
        // Loads the saved address list; null means the request failed or returned no list.
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl("/app-api/address/list")).build()
            .getAsync(true, object : ICallback<MyBaseResponse<List<AddressListBean>>> {
                override fun onSuccess(data: MyBaseResponse<List<AddressListBean>>) {
                    mCallBack.loadDataAddressComplete(data.data)
                }

                override fun onFail(erroCode: Int, error: String?) {
                    mCallBack.loadDataAddressComplete(null)
                }
            })
    }

    fun loadNumData() {
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl("/app-api/user/voucher/detail")).build()
            .getAsync(true, object : ICallback<MyBaseResponse<Long>> {
                override fun onSuccess(data: MyBaseResponse<Long>) {
                    // Passes the number returned by the voucher detail request; null after a
                    // failure toast.
                    mCallBack.loadGoodsNumComplete(data.data)
                }

                override fun onFail(erroCode: Int, error: String?) {
                    ToastUtils.show(mActivity,error)
                    mCallBack.loadGoodsNumComplete(null)
                }
            })
    }


    /**
     * position is not sent to the server. It is echoed back in the callback so the caller can
     * match the reply to the row that asked.
     */
    fun getDet( position: Int,id: String?) {
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl("/app-api/goods/goods/info/detail")).addParam("id", id).build()
            .getAsync(
                true, object : ICallback<MyBaseResponse<ShoppingHomeGoodsDetails>> {
                    override fun onSuccess(data: MyBaseResponse<ShoppingHomeGoodsDetails>) {
                      mCallBack.getDet(data.data,position)
                    }

                    override fun onFail(erroCode: Int, error: String?) {
                        ToastUtils.show(mActivity,error)
                        mCallBack.getDet(null,position)
                    }
                })
    }



    /**
     * Each request method reports through exactly one of these methods, both on success and on
     * failure.
     */
    interface CallBack {
        fun loadComplete(datas: List<ShoppingCartListBean>?)
        fun confirmOrderComplete(datas: Boolean,hashMap: HashMap<String,Any?>)
        fun loadGoodsNumComplete(datas: Long?)
        fun setNum( data: Boolean, code: String, id: String)
        fun delete(data: Boolean)
        fun getDet(data: ShoppingHomeGoodsDetails?,position: Int)
        fun loadDataAddressComplete(data: List<AddressListBean>?)
        fun editCartComplete(data: Boolean)
    }
}

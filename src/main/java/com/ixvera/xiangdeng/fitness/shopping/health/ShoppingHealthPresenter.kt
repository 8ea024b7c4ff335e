/*
 * Sends three independent asynchronous GET requests for the health shopping screen: the category
 * list, the cart count and the banner list. Each reports back through its own CallBack method,
 * once per request, whether it succeeds or fails. The category and banner requests show the error
 * message and report null on failure, while the cart request reports 0. The three calls share only
 * the activity and the callback, and none depends on another having run.
 */
package com.ixvera.xiangdeng.fitness.shopping.health

import androidx.appcompat.app.AppCompatActivity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.base.http.PageResponse
import com.ixvera.xiangdeng.fitness.shopping.GoodsSortTarBar
import com.ixvera.xiangdeng.fitness.shopping.ShoppingCartListBean
import com.ixvera.xiangdeng.fitness.shopping.ShoppingHomeBanner

class ShoppingHealthPresenter(val mActivity: AppCompatActivity,
                              val mCallBack: CallBack) {

    /**
     * Forwards the response's data unchanged. On failure it shows the server message and reports
     * null, so the receiver must treat null as a failed load.
     */
    fun loadData() { //顶部list
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl("/app-api/goods/goods/category/list"))
            .addParam("type", 3)
            .build().getAsync(true,object : ICallback<MyBaseResponse<List<GoodsSortTarBar>>> {
                override fun onSuccess(data: MyBaseResponse<List<GoodsSortTarBar>>) {
                    mCallBack.loadDataComplete(data.data)
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity,errorMsg)
                    mCallBack.loadDataComplete(null)
                }
            })
    }

    /**
     * Counts the records on a single page fetched with a page size of 500. Missing data or records
     * give 0, and so does a failure, with no toast, so a failed request looks the same as an empty
     * cart.
     */
    fun loadCartData(page:Int) {//购物车数量
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl("/app-api/shopping/basket/page"))
            .addParam("pageSize", 500)
            .addParam("pageNum", page)
            .addParam("type", 3)
            .build().getAsync(true,object :
                ICallback<MyBaseResponse<PageResponse<ShoppingCartListBean?>>> {
                override fun onSuccess(data: MyBaseResponse<PageResponse<ShoppingCartListBean?>>) {
                    mCallBack.loadCartDataComplete(data.data?.records?.size ?: 0)
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    mCallBack.loadCartDataComplete(0)
                }
            })


    }


    /**
     * The type is sent as the string "4", while the other two requests send an integer type.
     */
    fun loadBanner() {//banner
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl("/app-api/index/banner/list"))
            .addParam("type", "4")
            .build().getAsync( true,object : ICallback<MyBaseResponse< List<ShoppingHomeBanner>>> {
                override fun onSuccess(data: MyBaseResponse<List<ShoppingHomeBanner>>) {
                    mCallBack.loadBannerComplete(data.data)
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity,errorMsg)
                    mCallBack.loadBannerComplete(null)
                }
            })
    }



    /**
     * Each method is implemented by the screen that owns the presenter and is called from the
     * request callbacks.
     */
    interface CallBack {
        fun loadDataComplete(datas: List<GoodsSortTarBar>?)
        fun loadBannerComplete(datas: List<ShoppingHomeBanner>?)
        fun loadCartDataComplete(data: Int)
    }
}

/*
 * Sends two GET requests through ProRequest and hands the results to a CallBack. The banner
 * request asks for type "5" and passes the list through; on failure it shows the error as a toast
 * and reports null. The cart request fetches one page of up to 500 items of type 2 and reports
 * only how many records came back, or 0 on failure, so the caller never sees the items themselves.
 */
package com.ixvera.xiangdeng.fitness.shopping.optimization.details

import androidx.appcompat.app.AppCompatActivity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.base.http.PageResponse
import com.ixvera.xiangdeng.fitness.shopping.ShoppingCartListBean
import com.ixvera.xiangdeng.fitness.shopping.ShoppingHomeBanner

class ShoppingOptimizationDetailsPresenter(val mActivity: AppCompatActivity, val mCallBack: CallBack) {

    fun loadBanner() {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/index/banner/list"))
            .addParam("type", "5")
            .build()
            .getAsync(true, object : ICallback<MyBaseResponse<List<ShoppingHomeBanner>>> {
                override fun onSuccess(response: MyBaseResponse<List<ShoppingHomeBanner>>) {
                    mCallBack.loadBannerComplete(response.data)
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                    mCallBack.loadBannerComplete(null)
                }
            })
    }

    fun loadCartData(page: Int) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/shopping/basket/page"))
            .addParam("pageSize", 500)
            .addParam("pageNum", page)
            .addParam("type", 2)
            .build()
            .getAsync(true, object : ICallback<MyBaseResponse<PageResponse<ShoppingCartListBean>>> {
                override fun onSuccess(response: MyBaseResponse<PageResponse<ShoppingCartListBean>>) {
                    val data = response.data
                    // The count is the size of the returned page, not a total from the server, so
                    // it can be at most 500; if data or records is null, it is 0.
                    val realCount = data?.records?.size ?: 0
                    mCallBack.loadCartDataComplete(realCount)
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    // Failures report 0 with no toast, so the badge simply hides.
                    mCallBack.loadCartDataComplete(0)
                }
            })
    }

    /**
     * Implemented by the activity; every request path ends in exactly one call to one of these
     * methods.
     */
    interface CallBack {
        fun loadBannerComplete(datas: List<ShoppingHomeBanner>?)
        fun loadCartDataComplete(data: Int)
    }
}

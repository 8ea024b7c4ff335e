/*
 * Wraps three GET endpoints for the shop home screen, each reporting to its own CallBack method.
 * The requests are asynchronous and independent, so the callbacks can arrive in any order. On
 * success the response data is passed through, with page records copied to a mutable list. On
 * failure the error message is shown as a toast and the callback gets null, so the screen handles
 * a failure the same way as an empty result.
 */
package com.ixvera.xiangdeng.fitness.shopping.optimization

import androidx.appcompat.app.AppCompatActivity

import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.base.http.PageResponse
import com.ixvera.xiangdeng.fitness.shopping.CompanyGoods
import com.ixvera.xiangdeng.fitness.shopping.ShoppingHomeBanner
import com.ixvera.xiangdeng.fitness.shopping.ShoppingHomeGoods

class ShoppingOptimizationPresenter(val mActivity: AppCompatActivity, val mCallBack: CallBack) {

    /**
     * Requests the banner list filtered by type "3", sent as a string; the data goes to the
     * callback as is and may be null.
     */
    fun loadBanner() {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/index/banner/list"))
            .addParam("type", "3")
            .build()
            .getAsync(true, object : ICallback<MyBaseResponse<MutableList<ShoppingHomeBanner>>?> {
                override fun onSuccess(result: MyBaseResponse<MutableList<ShoppingHomeBanner>>?) {
                    mCallBack.loadBannerComplete(result!!.data)
                }
                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                    mCallBack.loadBannerComplete(null)
                }
            })
    }

    /**
     * Fetches one page of 10 goods filtered by type 1; the screen counts pages from 1. Only the
     * records are forwarded, so the caller can detect the end only from an empty page.
     */
    fun loadGoods(page: Int) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/goods/goods/info/page"))
            .addParam("pageNum", page)
            .addParam("pageSize", 10)
            .addParam("type", 1)
            .build()
            .getAsync(true, object : ICallback<MyBaseResponse<PageResponse<ShoppingHomeGoods>?>?> {
                // A missing data or records field becomes null, which the screen treats as an
                // empty page.
                override fun onSuccess(result: MyBaseResponse<PageResponse<ShoppingHomeGoods>?>?) {
                    mCallBack.loadGoodsComplete(result!!.data?.records?.toMutableList())
                }
                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                    mCallBack.loadGoodsComplete(null)
                }
            })
    }

    /**
     * Uses the same paging as loadGoods without the type filter; the screen asks only for page 1.
     */
    fun loadCompanyGoods(page: Int) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/company/company/page"))
            .addParam("pageNum", page)
            .addParam("pageSize", 10)
            .build()
            .getAsync(true, object : ICallback<MyBaseResponse<PageResponse<CompanyGoods>?>?> {
                override fun onSuccess(result: MyBaseResponse<PageResponse<CompanyGoods>?>?) {
                    mCallBack.loadCompanyComplete(result!!.data?.records?.toMutableList())
                }
                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                    mCallBack.loadCompanyComplete(null)
                }
            })
    }

    /**
     * Each method receives null when its request fails.
     */
    interface CallBack {
        fun loadBannerComplete(datas: MutableList<ShoppingHomeBanner>?)
        fun loadGoodsComplete(datas: MutableList<ShoppingHomeGoods>?)
        fun loadCompanyComplete(datas: MutableList<CompanyGoods>?)
    }
}

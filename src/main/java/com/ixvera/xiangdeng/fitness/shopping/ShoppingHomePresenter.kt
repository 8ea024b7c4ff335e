/*
 * Fetches the shop home data and hands the results back through CallBack, which the owning screen
 * implements. loadBanner and loadGoods each fire one asynchronous GET built from a
 * ShoppingRequestApi path. Each reports to its own callback method. On failure the server message
 * is shown as a toast and the callback receives null, so the caller sees null both for errors and
 * for missing data.
 */
package com.ixvera.xiangdeng.fitness.shopping

import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity

import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.base.http.PageResponse

class ShoppingHomePresenter(
    val mActivity: AppCompatActivity,
    val mCallBack: CallBack
) {


    interface CallBack {
        fun loadBannerComplete(datas: List<ShoppingHomeBanner?>?)
        fun loadGoodsComplete(datas: List<ShoppingHomeGoods?>?)
    }

    /**
     * 加载轮播图數據
     */
    fun loadBanner() {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(ShoppingRequestApi.URL_GET_HOME_BANNER))
            .addParam("type", "3")
            .build()
            .getAsync(true, object : ICallback<MyBaseResponse<List<ShoppingHomeBanner?>?>> {
                override fun onSuccess(data: MyBaseResponse<List<ShoppingHomeBanner?>?>) {
                    mCallBack.loadBannerComplete(data.data)
                }

                override fun onFail(errorCode: Int, error: String?) {
                    ToastUtils.show(mActivity, error)
                    mCallBack.loadBannerComplete(null)
                }
            })
    }

    /**
     * 加載商城商品
     */
    fun loadGoods(page: Int, name: String?) {
        // Requests page number page with 10 items per page and type 3; the banner request sends
        // the same type as a string.
        val builder = ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl(ShoppingRequestApi.URL_GET_HOME_GOODS))
            .addParam("pageNum", page)
            .addParam("pageSize", 10)
            .addParam("type", 3)
        // A null or empty name leaves goodsName out, so the list is not filtered by name.
        if (!TextUtils.isEmpty(name)) {
            builder.addParam("goodsName", name)
        }
        builder
            .build()
            .getAsync(true,
                object : ICallback<MyBaseResponse<PageResponse<ShoppingHomeGoods?>?>> {
                    override fun onSuccess(data: MyBaseResponse<PageResponse<ShoppingHomeGoods?>?>) {
                        // Only the page's records list is passed on; it is null when the response
                        // held no page.
                        mCallBack.loadGoodsComplete(data.data?.records)
                    }

                    override fun onFail(errorCode: Int, error: String?) {
                        ToastUtils.show(mActivity, error)
                        mCallBack.loadGoodsComplete(null)
                    }
                })
    }
}

/*
 * Requests one page of goods, ten per page, from the goods info page endpoint and passes that
 * page's records back through CallBack.loadGoodsComplete. A failure is toasted and reported as
 * null.
 */
package com.ixvera.xiangdeng.fitness.shopping.goods

import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity

import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.base.http.PageResponse
import com.ixvera.xiangdeng.fitness.shopping.ShoppingHomeGoods

class GoodsListPresenter(val mActivity: AppCompatActivity, val mCallBack: CallBack) {

    fun loadGoods(page: Int, type: Int, categoryId: String?, minPrice: String?, maxPrice: String?, zoneType: Int) {
        val requestBuilder = ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/goods/goods/info/page"))
            .addParam("pageNum", page)
            .addParam("pageSize", 10)
            .addParam("type", type)
        // zoneType is sent only when it is above zero, so a value of 0 leaves the zone filter out.
        if (zoneType >0){
            requestBuilder.addParam("zoneType", zoneType)
        }
        requestBuilder.addParam("categoryId", categoryId)

        // A price bound is sent only when it is non-empty, and TextUtils.isEmpty also counts null
        // as empty, so a null or empty bound is left off.
        if (!TextUtils.isEmpty(minPrice)) {
            requestBuilder.addParam("minPrice", minPrice)
        }
        if (!TextUtils.isEmpty(maxPrice)) {
            requestBuilder.addParam("maxPrice", maxPrice)
        }
        requestBuilder
            .build()
            .getAsync(true, object : ICallback<MyBaseResponse<PageResponse<ShoppingHomeGoods>>> {
                override fun onSuccess(response: MyBaseResponse<PageResponse<ShoppingHomeGoods>>) {
                    // Null data and null records both reach the caller as null, the same as a
                    // failed request.
                    mCallBack.loadGoodsComplete(response.data?.records)
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                    mCallBack.loadGoodsComplete(null)
                }

            });
    }


    interface CallBack {
        fun loadGoodsComplete(datas: List<ShoppingHomeGoods>?)
    }

}

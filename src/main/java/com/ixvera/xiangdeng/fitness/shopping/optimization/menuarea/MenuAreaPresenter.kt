/*
 * Requests one page of goods, 10 per page, with fixed type and zoneType filters, and does so
 * asynchronously. The result goes back through CallBack. On success it sends the page's records.
 * On failure it shows the error message as a toast and sends null. In both cases loadGoodsComplete
 * is called, so the caller can always end its refresh or load-more state.
 */
package com.ixvera.xiangdeng.fitness.shopping.optimization.menuarea

import androidx.appcompat.app.AppCompatActivity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.base.http.PageResponse
import com.ixvera.xiangdeng.fitness.shopping.ShoppingHomeGoods

class MenuAreaPresenter constructor(val mActivity: AppCompatActivity, val mCallBack: CallBack) {

    /**
     * 加载商品列表
     */
    fun loadGoods(page: Int) {
        // pageNum is passed through unchanged from the caller, which counts from 1.
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/goods/goods/info/page"))
            .addParam("pageNum", page)
            .addParam("pageSize", 10)
            .addParam("type", 2)
            .addParam("zoneType", 1)
            .build().getAsync(true, object : ICallback<MyBaseResponse<PageResponse<ShoppingHomeGoods>?>> {
                override fun onSuccess(response: MyBaseResponse<PageResponse<ShoppingHomeGoods>?>) {
                    // A missing data or records field also arrives as null, which the fragment
                    // handles as an empty page.
                    mCallBack.loadGoodsComplete(response.data?.records?.toMutableList())
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                    mCallBack.loadGoodsComplete(null)
                }
            })
    }

    /**
     * The fragment implements this interface; its single method is how every page result, or the
     * null failure signal, gets back to the fragment.
     */
    interface CallBack {
        fun loadGoodsComplete(datas: MutableList<ShoppingHomeGoods>?)
    }
}

/*
 * Fetches one page of goods from the goods paging endpoint and passes the records to CallBack.
 * Only a failure shows a toast, but both paths call loadGoodsComplete, with null on failure, so
 * the caller gets exactly one reply per request.
 */
package com.ixvera.xiangdeng.fitness.shopping.health

import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.base.http.PageResponse
import com.ixvera.xiangdeng.fitness.shopping.ShoppingHomeGoods

class ShoppingHealthGoodsListPresenter(
    val mActivity: AppCompatActivity,
    val mCallBack: CallBack
) {

    //加载商品
    fun loadGoods(page: Int, type: Int, categoryId: String?, keyWords: String?) {
        // The page size is fixed at 10; page and type are passed through unchanged.
        val builder = ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/goods/goods/info/page"))
            .addParam("pageNum", page)
            .addParam("pageSize", 10)
            .addParam("type", type)
        // The category filter is sent only when the id is non-empty, so a null or empty id leaves
        // it out.
        if (!TextUtils.isEmpty(categoryId)) {
            builder.addParam("categoryId", categoryId)
        }
        // goodsName is always sent, as "" when keyWords is null or empty.
        builder.addParam("goodsName", if (TextUtils.isEmpty(keyWords)) "" else keyWords)
        builder.build()
            .getAsync(true, object : ICallback<MyBaseResponse<PageResponse<ShoppingHomeGoods?>?>> {
                override fun onSuccess(response: MyBaseResponse<PageResponse<ShoppingHomeGoods?>?>) {
                    // If data or records is missing, null is passed on unchanged.
                    mCallBack.loadGoodsComplete(response.data?.records)
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                    mCallBack.loadGoodsComplete(null)
                }
            })
    }

    /**
     * Implemented by the caller to receive each page, or null after a failure.
     */
    interface CallBack {
        fun loadGoodsComplete(datas: List<ShoppingHomeGoods?>?)
    }
}

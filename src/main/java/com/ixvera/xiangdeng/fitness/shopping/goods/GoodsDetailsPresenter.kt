/*
 * Fetches the price-sorted goods for one category id and hands them to a CallBack: a GET to the
 * priceSearch path carries the id and a fixed type of 2, and the reply's data comes back through
 * loadDataComplete.
 */
package com.ixvera.xiangdeng.fitness.shopping.goods

import androidx.appcompat.app.AppCompatActivity

import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.shopping.ShoppingPriceSortGoods

class GoodsDetailsPresenter(val mActivity: AppCompatActivity, val mCallBack: CallBack) {

    fun loadData(id: String) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/goods/goods/category/priceSearch"))
            .addParam("id", id)
            .addParam("type", 2)
            .build()
            .getAsync(true, object : ICallback<MyBaseResponse<ShoppingPriceSortGoods>> {
                override fun onSuccess(response: MyBaseResponse<ShoppingPriceSortGoods>) {
                    mCallBack.loadDataComplete(response.data)
                }

                // On failure the error message is toasted and null is passed, so the caller hears
                // back on both the success and the failure path.
                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                    mCallBack.loadDataComplete(null)
                }

            });
    }

    interface CallBack {
        fun loadDataComplete(datas: ShoppingPriceSortGoods?)
    }
}

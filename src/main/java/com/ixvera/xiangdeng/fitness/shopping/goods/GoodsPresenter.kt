/*
 * Fetches the goods category list from the server and hands it to whoever implements CallBack.
 * loadData builds a GET request with type set to 2 and runs it asynchronously. Success and failure
 * both end in the single loadDataComplete method, so the caller needs only one handler.
 */
package com.ixvera.xiangdeng.fitness.shopping.goods

import androidx.appcompat.app.AppCompatActivity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.shopping.GoodsSortTarBar

class GoodsPresenter constructor(val mActivity : AppCompatActivity, val mCallBack : GoodsPresenter.CallBack){

    /**
     * 查询分类列表
     */
    fun loadData() {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/goods/goods/category/list"))
            .addParam("type", 2)
            .build()
            .getAsync(true, object : ICallback<MyBaseResponse<List<GoodsSortTarBar>>> {
                override fun onSuccess(response: MyBaseResponse<List<GoodsSortTarBar>>) {
                    mCallBack.loadDataComplete(response.data)
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                    // Reporting null after the toast lets the caller end its waiting state even
                    // when the request fails.
                    mCallBack.loadDataComplete(null)
                }

            })
    }

    interface CallBack {
        /**
         * datas is null after a failed request; on success it is the response's data field.
         */
        fun loadDataComplete(datas : List<GoodsSortTarBar>?)
    }
}

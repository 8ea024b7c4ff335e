/*
 * Fetches one page of goods search results and hands them to a CallBack. The request parameters
 * come from the caller's map. Both onSuccess and onFail end by calling loadGoodsComplete, so the
 * fragment can finish its refresh states either way.
 */
package com.ixvera.xiangdeng.fitness.home.search.goods

import androidx.appcompat.app.AppCompatActivity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.base.http.PageResponse
import com.ixvera.xiangdeng.fitness.home.SearchGoods

class SearchGoodsPresenter(
    val mActivity: AppCompatActivity, val mCallBack: CallBack
) {

    /**
     * Implemented by SearchGoodsFragment. It gets the page records, or null.
     */
    interface CallBack {
        fun loadGoodsComplete(datas: List<SearchGoods>?)
    }

    fun loadGoods(hashMap: HashMap<String, Any?>) {
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl("/app-api/goods/goods/info/page"))
            .addParams(hashMap).build()
            .getAsync(true, object :
                ICallback<MyBaseResponse<PageResponse<SearchGoods>>> {
                override fun onSuccess(response: MyBaseResponse<PageResponse<SearchGoods>>) {
                    // If response.data is null, null is passed on.
                    mCallBack.loadGoodsComplete(response.data?.records)
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    // The server's error message is shown as a toast, and then null is reported as
                    // an empty result.
                    ToastUtils.show(mActivity, errorMsg)
                    mCallBack.loadGoodsComplete(null)
                }
            })
    }
}

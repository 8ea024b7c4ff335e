/*
 * Requests one page of stores from the shop page endpoint using the caller's parameters and
 * reports the record list to CallBack. Each outcome ends in a single loadDataComplete call: the
 * records on success, or null when the response is unsuccessful or the call fails.
 */
package com.ixvera.xiangdeng.fitness.home.search.store

import androidx.fragment.app.FragmentActivity
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.base.http.PageResponse
import com.ixvera.xiangdeng.fitness.home.StoreList

class SearchStorePresenter(private var mActivity: FragmentActivity, var mCallBack: CallBack) {
    fun loadData(hashMap: HashMap<String, Any?>) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/shop/shop/page"))
            .addParams(hashMap)
            .addParam("pageSize", 10)
            .build()
            .getAsync(object : ICallback<MyBaseResponse<PageResponse<StoreList>>> {
                override fun onSuccess(response: MyBaseResponse<PageResponse<StoreList>>) {
                    // When isSucc is false the callback receives null, as for a failure, so the
                    // caller's refresh state is finished here.
                    if (response.isSucc) {
                        // A response with no data also passes null.
                        mCallBack.loadDataComplete(response.data?.records)
                    } else {
                        mCallBack.loadDataComplete(null)
                    }
                }

                override fun onFail(errorCode: Int, msg: String?) {
                    // The error code and message are not passed on, so the caller treats a failure
                    // like an empty page.
                    mCallBack.loadDataComplete(null)
                }
            })
    }

    /**
     * SearchStoreFragment implements this interface to receive each page of results.
     */
    interface CallBack {
        fun loadDataComplete(data: List<StoreList>?)
    }
}

/*
 * Issues two network requests for the home screen and reports their results to the owner through
 * `CallBack`. `loadData` fetches a page of dynamics with the caller's parameters and passes on the
 * records; a failure passes null. `loadHealthWarningIndex` posts a user id and passes on the
 * warning score; a failure passes 0. A response whose `isSucc` is false triggers no callback in
 * either case, and neither does a warning response with null data.
 */
package com.ixvera.xiangdeng.fitness.home

import android.app.Activity
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi.Companion.getUrl
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.base.http.PageResponse
import com.ixvera.xiangdeng.fitness.home.bean.HomeHealthWarning

class HomeListPresenter constructor(private var mActivity: Activity, var mCallBack: CallBack) {
    /**
     * The caller's map is sent unchanged as query parameters, so paging and filtering keys come
     * from the caller.
     */
    fun loadData(hashMap: HashMap<String, Any?>) {
        ProRequest.get(mActivity)
            .setUrl(getUrl("/app-api/dynamics/info/page"))
            .addParams(hashMap)
            .build().getAsync(object : ICallback<MyBaseResponse<PageResponse<HomeDynamic>>> {
                override fun onSuccess(data: MyBaseResponse<PageResponse<HomeDynamic>>) {
                    if (data.isSucc) {
                        // `records` may itself be null when the page body is missing, so
                        // implementations must handle null even on success.
                        mCallBack.loadDataComplete(data.data?.records)
                    }
                }

                override fun onFail(code: Int, errMsg: String) {
                    mCallBack.loadDataComplete(null)
                }
            })
    }

    fun loadHealthWarningIndex(userid: String) {
        ProRequest.get(mActivity)
            .setUrl(getUrl("/app-api/v1/api/health/warning/index"))
            .addParam("userId", userid)
            .build().postBodyAsync(true, object : ICallback<MyBaseResponse<HomeHealthWarning?>> {
                override fun onSuccess(data: MyBaseResponse<HomeHealthWarning?>) {
                    if (data.isSucc) {
                        data.data?.let { mCallBack.loadHealthWarningIndex(it.score) }
                    }
                }

                override fun onFail(code: Int, errMsg: String) {
                    // A failed request reports an index of 0, which cannot be told apart from a
                    // real score of 0.
                    mCallBack.loadHealthWarningIndex(0)
                }
            })
    }

    interface CallBack {

        fun loadDataComplete(data: List<HomeDynamic>?)

        fun loadHealthWarningIndex(index: Int)
    }
}

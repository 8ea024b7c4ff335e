/*
 * Fetches a goods item's comment counts by type for the comment screen. `loadData` and
 * `refreshData` send the same GET request and differ only in which callback method gets the
 * result. Both report a failure as null.
 */
package com.ixvera.xiangdeng.fitness.shopping.comment

import android.app.Activity

import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse

class AllCommentPresenter(private val mActivity: Activity, var mCallBack: CallBack) {
    /**
     * Implemented by the screen. `loadComplete` answers `loadData` and `refreshDataComplete`
     * answers `refreshData`, each with null on failure.
     */
    interface CallBack {
        fun loadComplete(datas: CommentTypeValue?)
        fun refreshDataComplete(datas: CommentTypeValue?)
    }

    fun loadData(goods_id: String?) {
        // A null `goods_id` is placed in the path as the text "null" by the string template.
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/goods/goods/info/commentDetail/$goods_id"))
            .build()
            .getAsync(true, object : ICallback<MyBaseResponse<CommentTypeValue>> {
                override fun onSuccess(`object`: MyBaseResponse<CommentTypeValue>) {
                    // Passes on `data`, which may itself be null even when the request succeeds.
                    mCallBack.loadComplete(`object`.data)
                }

                override fun onFail(errCode: Int, msg: String?) {
                    mCallBack.loadComplete(null)
                }
            })
    }
    fun refreshData(goods_id: String?) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/goods/goods/info/commentDetail/$goods_id"))
            .build()
            .getAsync(true, object : ICallback<MyBaseResponse<CommentTypeValue>> {
                override fun onSuccess(`object`: MyBaseResponse<CommentTypeValue>) {
                    mCallBack.refreshDataComplete(`object`.data)
                }

                override fun onFail(errCode: Int, msg: String?) {
                    mCallBack.refreshDataComplete(null)
                }
            })
    }
}

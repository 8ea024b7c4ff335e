/*
 * Loads one page of comments for a goods item and sends a like for a single comment, handing both
 * results back to the screen through CallBack. Each request is async, and the presenter keeps no
 * state of its own besides the activity and callback. A list comes back as null either when the
 * request fails or when the server returns no data, so callers handle both cases the same way. A
 * like result carries a success flag and the comment id, and an error toast is shown on any
 * failure.
 */
package com.ixvera.xiangdeng.fitness.shopping.comment

import android.app.Activity
import android.text.TextUtils
import com.ixvera.lib.tiktok.util.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.base.http.PageResponse

/**
 * 评论列表
 */
class CommentListPresenter(private val mActivity: Activity, var mCallBack: CallBack) {

    /**
     * Pages hold 10 comments, and page is sent as pageNum. An empty star_type sends no type
     * filter, so all comments are fetched.
     */
    fun loadData(goods_id: String?, star_type: String, page: Int) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/order/order/comment/page"))
            .addParam("goodsId", goods_id)
            .addParam("pageNum", page)
            .addParam("pageSize", 10).apply {
                if (!TextUtils.isEmpty(star_type)) {
                    addParam("type", star_type)
                }
            }.build().getAsync(true, object : ICallback<MyBaseResponse<PageResponse<CommentList>>> {
                override fun onSuccess(response: MyBaseResponse<PageResponse<CommentList>>) {
                    // The records list is passed on as is, and it is null when the response
                    // carries no data.
                    mCallBack.loadComplete(response.data?.records)
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    mCallBack.loadComplete(null)
                }

            })

    }

    fun submitLike(aid: String) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/order/order/comment/like"))
            .addParam("id", aid)//评论ID
            .build().postBodyAsync(true, object : ICallback<MyBaseResponse<Any>> {
                override fun onSuccess(response: MyBaseResponse<Any>) {
                    // The id is echoed back so the caller can find and update the matching comment
                    // row.
                    mCallBack.submitLikeComplete(response.isSucc, aid)
                    if (!response.isSucc) ToastUtils.show(mActivity, response.message)
                }

                // A failed request is reported the same way as a rejected like, as false, with the
                // error message shown.
                override fun onFail(errorCode: Int, errorMsg: String) {
                    mCallBack.submitLikeComplete(false, aid)
                    ToastUtils.show(mActivity, errorMsg)
                }
            })
    }

    interface CallBack {
        fun loadComplete(datas: List<CommentList>?)
        fun submitLikeComplete(datas: Boolean, id: String)
    }
}

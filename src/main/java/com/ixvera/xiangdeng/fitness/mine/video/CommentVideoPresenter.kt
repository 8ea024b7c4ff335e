/*
 * Sends the comment-related HTTP requests for one dynamic item and returns each outcome through
 * CallBack. Every method builds a ProRequest bound to mActivity and sends it asynchronously. In
 * both the success and the failure handler it calls one callback method first and then shows a
 * toast with any error message. Detail loads report to loadDataComplete, comment and reply posts
 * report to submitAddCommentComplete, and the two like requests share submitFollowsComplete. No
 * state is held beyond the activity and the callback.
 */
package com.ixvera.xiangdeng.fitness.mine.video

import androidx.appcompat.app.AppCompatActivity

import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.mine.DynamicDetails

import java.util.HashMap

class CommentVideoPresenter(val mActivity: AppCompatActivity, val mCallBack: CallBack) {

    /**
     * 动态详情
     */
    fun loadData(id: String) {
        // A GET request with the item id appended to the path.
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/dynamics/info/info/" + id))
            .build().getAsync(true, object : ICallback<MyBaseResponse<DynamicDetails>> {
                override fun onSuccess(response: MyBaseResponse<DynamicDetails>) {
                    // The callback runs before the isSucc check, so the caller ends its refresh
                    // and redraws even when the server reports failure, and the data may then be
                    // null.
                    mCallBack.loadDataComplete(response.data)
                    if (!response.isSucc) {
                        ToastUtils.show(mActivity, response.message)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    // Passing null lets the dialog stop its spinner and fall back to the empty
                    // state with a count of 0.
                    mCallBack.loadDataComplete(null)
                    ToastUtils.show(mActivity, errorMsg)
                }
            })
    }

    /**
     * 添加回复评论
     */
    fun addReplayComment(datas: HashMap<String, Any?>) {
        // The map arrives from the dialog holding the reply dialog's content plus type, answerId
        // and commentId, and it is sent as the POST body.
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/answer/answer/add"))
            .addParams(datas)
            .build().postBodyAsync(true, object : ICallback<MyBaseResponse<Any>> {
                override fun onSuccess(response: MyBaseResponse<Any>) {
                    mCallBack.submitAddCommentComplete(response.isSucc)
                    if (!response.isSucc) {
                        ToastUtils.show(mActivity, response.message)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    mCallBack.submitAddCommentComplete(false)
                    ToastUtils.show(mActivity, errorMsg)
                }
            })
    }


    /**
     * 添加留言
     */
    fun addComment(datas: HashMap<String, Any?>) {
        // Same flow as addReplayComment, but on the comment endpoint. Here the dialog supplies
        // type 2 and objId.
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/comment/comment/add"))
            .addParams(datas)
            .build().postBodyAsync(true, object : ICallback<MyBaseResponse<Any>> {
                override fun onSuccess(response: MyBaseResponse<Any>) {
                    mCallBack.submitAddCommentComplete(response.isSucc)
                    if (!response.isSucc) {
                        ToastUtils.show(mActivity, response.message)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    mCallBack.submitAddCommentComplete(false)
                    ToastUtils.show(mActivity, errorMsg)
                }
            })
    }

    /**
     * 点赞回复评论
     */
    fun addAnswerLike(datas: String?) {
        // The reply id goes in the body under "id". The outcome is reported as a like through
        // submitFollowsComplete, so success triggers both a reload and the like event.
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/comment/comment/answerLike"))
            .addParam("id", datas)
            .build().postBodyAsync(true, object : ICallback<MyBaseResponse<Any>> {
                override fun onSuccess(response: MyBaseResponse<Any>) {
                    mCallBack.submitFollowsComplete(response.isSucc)
                    if (!response.isSucc) {
                        ToastUtils.show(mActivity, response.message)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    mCallBack.submitFollowsComplete(false)
                    ToastUtils.show(mActivity, errorMsg)
                }
            })
    }


    /**
     * 点赞评论
     */
    fun addCommentLike(datas: String) {
        // A like on a top-level comment. It is handled the same way as addAnswerLike, apart from
        // the endpoint.
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/comment/comment/like/"))
            .addParam("id", datas)
            .build().postBodyAsync(true, object : ICallback<MyBaseResponse<Any>> {
                override fun onSuccess(response: MyBaseResponse<Any>) {
                    mCallBack.submitFollowsComplete(response.isSucc)
                    if (!response.isSucc) {
                        ToastUtils.show(mActivity, response.message)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    mCallBack.submitFollowsComplete(false)
                    ToastUtils.show(mActivity, errorMsg)
                }
            })
    }

    /**
     * Implemented by CommentVideoDialog. Each response handler in this class calls exactly one of
     * these methods.
     */
    interface CallBack {
        /**
         * 加载数据
         */
        fun loadDataComplete(data: DynamicDetails?)

        /**
         * 提交
         */
        fun submitAddCommentComplete(data: Boolean)


        /**
         * 点赞
         */
        fun submitFollowsComplete(data: Boolean)
    }
}

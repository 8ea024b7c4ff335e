/*
 * Sends the course comment requests through ProRequest: a paged comment list, a reply, and two
 * kinds of like. Each request reports its outcome to the single CallBack. Every success and
 * failure handler calls the callback exactly once, and failures also show a toast on the stored
 * activity. The two like methods both report through submitFollowsComplete, so the receiver cannot
 * tell which like request finished. The same activity is used both to build requests and to show
 * toasts.
 */
package com.ixvera.xiangdeng.fitness.course.details.comment

import androidx.fragment.app.FragmentActivity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.base.http.PageResponse
import com.ixvera.xiangdeng.fitness.course.CourseComment

class CourseDetailsCommentPresenter(
    private var mActivity: FragmentActivity,
    var mCallBack: CallBack
) {
    /**
     * 加载列表
     */
    fun loadData(id: String, page: Int) {
        // Asks for one page of comments on object id, with type fixed at 0 and a fixed page size
        // of 10; page is sent unchanged as pageNum.
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl("/app-api/comment/comment/page"))
            .addParam("objId", id)
            .addParam("pageNum", page)
            .addParam("type", 0)
            .addParam("pageSize", 10)
            .build()
            .getAsync(true, object :
                ICallback<MyBaseResponse<PageResponse<CourseComment>>> {
                override fun onSuccess(response: MyBaseResponse<PageResponse<CourseComment>>) {
                    // If data or records is missing, the callback gets null, the same value a
                    // failure sends, so the receiver cannot tell an empty server reply from an
                    // error.
                    mCallBack.loadDataComplete(response.data?.records)
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                    // A null list signals failure; the error toast is shown before the callback
                    // runs.
                    mCallBack.loadDataComplete(null)
                }
            })
    }

    fun addReplayComment(datas: HashMap<String, Any?>) {
        // The caller's map is sent unchanged as request parameters and posted as a body, so the
        // caller owns the key names.
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl("/app-api/answer/answer/add"))
            .addParams(datas)
            .build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<Any>> {
                override fun onSuccess(response: MyBaseResponse<Any>) {
                    // The result is reported first; the server message is toasted only when the
                    // server marks the call as unsuccessful.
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

    fun addLike(datas: String?) {
        // The URL ends in a slash, yet the id goes as a parameter and not as a path segment.
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl("/app-api/comment/comment/like/"))
            .addParam("id", datas)
            .build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<Any>> {
                override fun onSuccess(response: MyBaseResponse<Any>) {
                    // Shares submitFollowsComplete with addAnswerLike.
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

    fun addAnswerLike(datas: String?) {
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl("/app-api/comment/comment/answerLike"))
            .addParam("id", datas)
            .build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<Any>> {
                override fun onSuccess(response: MyBaseResponse<Any>) {
                    // Uses the same callback as addLike, so the receiver must know which like was
                    // requested.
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
     * Each method receives the result of one request: a null list or false means failure.
     */
    interface CallBack {
        fun loadDataComplete(data: List<CourseComment>?)
        fun submitAddCommentComplete(data: Boolean)
        fun submitFollowsComplete(data: Boolean)
    }
}

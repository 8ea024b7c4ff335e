/*
 * Runs the course detail screen's network requests and reports each result through the matching
 * CallBack method. Each request is built with ProRequest bound to mActivity, uses a path resolved
 * by BaseRequestApi.getUrl, and runs asynchronously. The detail, catalogue and purchase calls send
 * id through getAsync. On failure they toast and report null. addComment sends its map with
 * postBodyAsync and reports a Boolean. Results arrive whenever responses return, so completions
 * may come in any order.
 */
package com.ixvera.xiangdeng.fitness.course.details

import androidx.appcompat.app.AppCompatActivity

import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.course.CourseBuy
import com.ixvera.xiangdeng.fitness.course.CourseDetails
import com.ixvera.xiangdeng.fitness.course.CourseMkdirDetails

/**
 * @FileName: CourseDetailsPresenter
 * @Description: 课程详情
 */
class CourseDetailsPresenter(val mActivity: AppCompatActivity, val mCallBack: CallBack) {

    /**
     * On success, response.data is passed on unchecked, so loadDataComplete can receive null from
     * either path and must handle it.
     */
    fun loadData(id: String?) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/course/course/detail"))
            .addParam("id", id)
            .build().getAsync(
                true,
                object : ICallback<MyBaseResponse<CourseDetails?>> {
                    override fun onSuccess(response: MyBaseResponse<CourseDetails?>) {
                        mCallBack.loadDataComplete(response.data)
                    }

                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        ToastUtils.show(mActivity, errorMsg)
                        mCallBack.loadDataComplete(null)
                    }
                })
    }

    /**
     * Loads catalogue details for id, and null means a failure or empty data.
     */
    fun loadMkdirData(id: String?) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/catalogue/catalogue/detail"))
            .addParam("id", id)
            .build().getAsync(
                true,
                object : ICallback<MyBaseResponse<CourseMkdirDetails?>> {
                    override fun onSuccess(response: MyBaseResponse<CourseMkdirDetails?>) {
                        mCallBack.loadDataMkdirComplete(response.data)
                    }

                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        ToastUtils.show(mActivity, errorMsg)
                        mCallBack.loadDataMkdirComplete(null)
                    }
                })
    }

    /**
     * Requests a purchase of course id and reports the CourseBuy result, or null after a failure
     * toast.
     */
    fun submitBuy(id: String?) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/course/course/buyCourse"))
            .addParam("id", id)
            .build().getAsync(
                true,
                object : ICallback<MyBaseResponse<CourseBuy?>> {
                    override fun onSuccess(response: MyBaseResponse<CourseBuy?>) {
                        mCallBack.loadBuyComplete(response.data)
                    }

                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        ToastUtils.show(mActivity, errorMsg)
                        mCallBack.loadBuyComplete(null)
                    }
                })
    }

    /**
     * Each entry of datas becomes a request parameter sent with postBodyAsync.
     */
    fun addComment(datas:HashMap<String, Any?>) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/comment/comment/add"))
            .addParams(datas)
            .build().postBodyAsync(
                true,
                object : ICallback<MyBaseResponse<Any>> {
                    override fun onSuccess(response: MyBaseResponse<Any>) {
                        // A response can reach onSuccess and still carry isSucc false. In that
                        // case the callback gets false first and the server message is then
                        // toasted.
                        mCallBack.submitAddCommentComplete(response.isSucc);
                        if(!response.isSucc){
                            ToastUtils.show(mActivity, response.message)
                        }
                    }

                    // On transport failure, false is reported before the toast.
                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        mCallBack.submitAddCommentComplete(false);
                        ToastUtils.show(mActivity, errorMsg)
                    }
                })
    }

    interface CallBack {
        /**
         * null means the request failed or the server returned no data.
         */
        fun loadDataComplete(datas: CourseDetails?)

        fun loadDataMkdirComplete(datas: CourseMkdirDetails?)

        fun loadBuyComplete(datas: CourseBuy?)

        fun submitAddCommentComplete(data: Boolean)

        fun submitFollowsComplete(data: Boolean)
    }
}

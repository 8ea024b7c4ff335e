/*
 * Requests one page of catalogue entries for a course, ten per page, and hands the records to
 * `CallBack.loadDataComplete`. On success it passes the records, or null when the response lacks
 * data or records. On failure it shows the error as a toast and then passes null, so both outcomes
 * end in a completion call.
 */
package com.ixvera.xiangdeng.fitness.course.details.mkdir

import androidx.fragment.app.FragmentActivity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.base.http.PageResponse
import com.ixvera.xiangdeng.fitness.course.CourseMkdir

class CourseDetailsMkdirPresenter(
    private val mActivity: FragmentActivity,
    var mCallBack: CallBack
)  {

    fun loadData(id: String, page: Int) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/catalogue/catalogue/page"))
            .addParam("courseId", id)
            .addParam("pageNum", page)
            .addParam("pageSize", 10).build().getAsync(true, object : ICallback<MyBaseResponse<PageResponse<CourseMkdir>>> {
                override fun onSuccess(response: MyBaseResponse<PageResponse<CourseMkdir>>) {
                    mCallBack.loadDataComplete(response.data?.records?.toMutableList())
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                    mCallBack.loadDataComplete(null)
                }
            })
    }

    interface CallBack {
        fun loadDataComplete(data: MutableList<CourseMkdir>?)
    }
}

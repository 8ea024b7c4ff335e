/*
 * Requests one page of courses from the course page endpoint and reports the records, or null, to
 * its CallBack. Each loadData call stands alone. The caller keeps the page number and decides how
 * to merge the results.
 */
package com.ixvera.xiangdeng.fitness.home.search.couse

import android.text.TextUtils

import androidx.fragment.app.FragmentActivity

import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.base.http.PageResponse
import com.ixvera.xiangdeng.fitness.home.CourseList

class SearchCoursePresenter(private var mActivity: FragmentActivity, var mCallBack: CallBack) {

    fun loadData(name: String?, page: Int, type: Int) {
        val request: ProRequest.RequestBuilder = ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/course/course/page"))
            .addParam("pageNum", page)
            .addParam("pageSize", 10)
        // A null or empty keyword sends no name parameter, so the request has no name filter.
        if (!TextUtils.isEmpty(name)) {
            request.addParam("name", name)
        }
        request
            .build()
            .getAsync(object : ICallback<MyBaseResponse<PageResponse<CourseList>>> {
                // A failed request reports null, as does an unsuccessful response, so the caller
                // handles both like an empty page.
                override fun onFail(errorCode: Int, errorMsg: String?) {
                    mCallBack.loadDataComplete(null)
                }

                override fun onSuccess(data: MyBaseResponse<PageResponse<CourseList>>) {
                    // Only a successful response passes its records; any other is reported as null.
                    // Records inside it may still be null.
                    if (data.isSucc()) {
                        mCallBack.loadDataComplete(data.data?.records)
                    } else {
                        mCallBack.loadDataComplete(null)
                    }
                }
            })
    }

    interface CallBack {
        fun loadDataComplete(data: List<CourseList>?)
    }
}

/*
 * Fetches one page of courses, ten per page, from the course page endpoint. It reports the records
 * to its CallBack, or null when the request fails.
 */
package com.ixvera.xiangdeng.fitness.course

import androidx.appcompat.app.AppCompatActivity

import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.base.http.PageResponse

class CourseListPresenter(private var mActivity : AppCompatActivity?,var mCallBack : CallBack) {

    fun loadData(type : String, label : String, page : Int){
        // Without an activity no request is sent and the callback is not invoked.
        val activity = mActivity ?: return
        ProRequest.get(activity)
            .setUrl(BaseRequestApi.getUrl("/app-api/course/course/page"))
            .addParam("pageNum",page)
            .addParam("pageSize",10)
            .addParam("type",type)
            .addParam("title",label)
            .build()
            .getAsync(object : ICallback<MyBaseResponse<PageResponse<CourseList>>> {
                override fun onSuccess(response: MyBaseResponse<PageResponse<CourseList>>) {
                    // A response without data forwards null, which the fragment treats like an
                    // empty page.
                    mCallBack.loadDataComplete(response.data?.records)
                    response.isSucc()
                }

                override fun onFail(errorCode: Int, error: String?) {
                    mCallBack.loadDataComplete(null)
                }

            })
    }

    /**
     * Implemented by the list fragment to receive each page's result.
     */
    interface CallBack{
        fun loadDataComplete(data : List<CourseList>?)
    }
}

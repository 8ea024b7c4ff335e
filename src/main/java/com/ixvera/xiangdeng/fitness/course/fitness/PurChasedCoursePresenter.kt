/*
 * Requests one page of the current user's purchased courses and reports the records to the
 * CallBack. Each call sends a page size of 10, type 1 and buy 1, the caller's label as title, and
 * the userId from the cached account.
 */
package com.ixvera.xiangdeng.fitness.course.fitness

import androidx.appcompat.app.AppCompatActivity
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.base.http.PageResponse
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import com.ixvera.xiangdeng.fitness.course.CourseList

class PurChasedCoursePresenter(var mActivity: AppCompatActivity, val mCallBack: CallBack) {
    fun loadData(label: String, page: Int) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/course/course/page"))
            .addParam("pageNum", page)
            .addParam("pageSize", 10)
            .addParam("title", label)
            .addParam("type", 1)
            .addParam("userId", AccountManger.getInstance().userInfo?.userId)
            .addParam("buy", 1)
            .build().getAsync(object : ICallback<MyBaseResponse<PageResponse<CourseList>>> {
                override fun onSuccess(data: MyBaseResponse<PageResponse<CourseList>>) {
                    // A response that is not isSucc reports null, like a failure.
                    if (data.isSucc) {
                        mCallBack.loadDataComplete(data.data?.records)
                    } else {
                        mCallBack.loadDataComplete(null)
                    }
                }

                // A failed request also yields null, which the fragment treats as an empty page,
                // stepping its page number back.
                override fun onFail(errorCode: Int, errorMsg: String?) {
                    mCallBack.loadDataComplete(null)
                }
            })
    }

    interface CallBack {
        fun loadDataComplete(data: List<CourseList>?)
    }
}

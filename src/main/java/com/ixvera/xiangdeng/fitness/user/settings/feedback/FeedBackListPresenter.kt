/*
 * Fetches the current user's feedback history one page at a time and hands each result to a
 * CallBack. A toast is shown when the server reports failure or the request itself fails. Both
 * outcomes reach loadDataComplete, with null standing for missing data.
 */
package com.ixvera.xiangdeng.fitness.user.settings.feedback

import androidx.appcompat.app.AppCompatActivity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.base.http.PageResponse
import com.ixvera.xiangdeng.fitness.user.settings.bean.FeedBackItem

class FeedBackListPresenter(
    private val activity: AppCompatActivity,
    private val mCallBack: CallBack,
) {

    /**
     * page is sent as pageNum with a fixed pageSize of 10; the caller keeps track of which page to
     * ask for.
     */
    fun requestData(page: Int) {
        val url = BaseRequestApi.getUrl("/app-api/biz/app-feedback/page/curr-user")
        ProRequest.get(activity)
            .setUrl(url)
            .addParam("pageSize", 10)
            .addParam("pageNum", page)
            .build()
            .getAsync(true, object : ICallback<MyBaseResponse<PageResponse<FeedBackItem>>> {
                override fun onSuccess(response: MyBaseResponse<PageResponse<FeedBackItem>>) {
                    // Records are delivered even when isSucc is false, so an error reply without
                    // data yields null, the same as a network failure.
                    mCallBack.loadDataComplete(response.data?.records)
                    if (!response.isSucc) {
                        ToastUtils.show(activity, response.message)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    mCallBack.loadDataComplete(null)
                    ToastUtils.show(activity, errorMsg)
                }
            })
    }

    interface CallBack {
        fun loadDataComplete(datas: List<FeedBackItem>?)
    }

}

/*
 * Makes the two network calls behind the drafts screen and reports each outcome through CallBack.
 * loadData asks for the user's own drafts (isDraft and isSelf set to 1) ten at a time; delete
 * posts a comma-separated id list. Every outcome becomes exactly one callback, so failures arrive
 * as null or false and the caller cannot tell an error from an empty result.
 */
package com.ixvera.xiangdeng.fitness.mine.draft

import androidx.appcompat.app.AppCompatActivity
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.base.http.PageResponse
import com.ixvera.xiangdeng.fitness.mine.HomeDynamic

/**
 * Description:我的草稿
 */
class DraftPresenter constructor(val mActivity: AppCompatActivity, val mCallBack: CallBack) {
    /**
     * page is sent as pageNum; the page size is fixed at 10.
     */
    fun loadData(page: Int) {
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl("/app-api/dynamics/info/selfPage"))
            .addParam("pageNum", page).addParam("pageSize", 10)
            .addParam("isDraft", 1).addParam("isSelf", 1).build()
            .getAsync(object : ICallback<MyBaseResponse<PageResponse<HomeDynamic>>> {
                override fun onSuccess(data: MyBaseResponse<PageResponse<HomeDynamic>>) {
                    // A response with isSucc false reports null, as transport failures do.
                    if (data.isSucc) {
                        // If the response has no data, records is null and the activity treats the
                        // page as empty.
                        mCallBack.loadDataComplete(data.data?.records)
                    } else {
                        mCallBack.loadDataComplete(null)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    mCallBack.loadDataComplete(null)
                }

            })
    }

    /**
     * ids takes the form built by the activity, such as "5,9".
     */
    fun delete(ids: String) {
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl("/app-api/dynamics/info/delete"))
            .addParam("ids", ids).build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<Any>> {
                override fun onSuccess(data: MyBaseResponse<Any>) {
                    // A server-side refusal and a transport failure both report false, so the
                    // screen stays unchanged in either case.
                    mCallBack.deleteComplete(data.isSucc)
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    mCallBack.deleteComplete(false)
                }
            })
    }

    /**
     * Implemented by DraftActivity; both methods are called from the network callbacks.
     */
    interface CallBack {
        fun loadDataComplete(data: MutableList<HomeDynamic>?)
        fun deleteComplete(data: Boolean)
    }
}

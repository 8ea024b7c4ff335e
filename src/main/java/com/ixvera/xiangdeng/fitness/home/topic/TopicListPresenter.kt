/*
 * Fetches one page of dynamics, sending the caller's query map as request parameters, and hands
 * the records to the CallBack given at construction. TopicListFragment builds the map in
 * createSearch and implements CallBack.
 */
package com.ixvera.xiangdeng.fitness.home.topic

import androidx.fragment.app.FragmentActivity
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.base.http.PageResponse
import com.ixvera.xiangdeng.fitness.home.HomeDynamic

class TopicListPresenter(
    private val mActivity: FragmentActivity,
    var mCallBack: CallBack
) {


    /**
     * Each call starts its own asynchronous request. A response is not matched to the call that
     * made it, so the caller reads its current page state when the response arrives.
     */
    fun loadData(hashMap: HashMap<String, Any>) {
        // The callback fires on every response and on failure. When
        // isSucc() is false, it is reported as a null list.
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/dynamics/info/page"))
            .addParams(hashMap)
            .build()
            .getAsync(object : ICallback<MyBaseResponse<PageResponse<HomeDynamic>>> {
                override fun onSuccess(data: MyBaseResponse<PageResponse<HomeDynamic>>) {
                    if (data.isSucc()) {
                        // A missing data object or a missing records list also reaches the
                        // callback as null.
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
     * A null argument covers failure, a response that is not successful, and a response with no
     * records.
     */
    interface CallBack {
        fun loadDataComplete(data: List<HomeDynamic>?)
    }
}

/*
 * Sends the network requests for the collection screen and reports each outcome through CallBack.
 * loadData fetches one page of ten records, and delete posts a list of ids. The result goes to the
 * matching callback. Transport failures become null for loading and false for deleting, so the
 * caller needs no separate error path.
 */
package com.ixvera.xiangdeng.fitness.mine.collect

import androidx.appcompat.app.AppCompatActivity
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.base.http.PageResponse
import com.ixvera.xiangdeng.fitness.mine.TaProfileDynamic
import com.google.gson.Gson

class CollectionPresenter(
    val mActivity: AppCompatActivity,
    val mCallBack: CallBack
) {

    interface CallBack {
        fun loadDataComplete(data: List<TaProfileDynamic>?)
        fun deleteComplete(data: Boolean)
    }


    /**
     * Requests page number page with a fixed page size of 10; the activity passes 1 for a refresh
     * and higher numbers for load-more.
     */
    fun loadData(page: Int) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/dynamics/info/collectPage"))
            .addParam("pageNum", page)
            .addParam("pageSize", 10)
            .build()
            .getAsync(true, object : ICallback<MyBaseResponse<PageResponse<TaProfileDynamic>>> {
                override fun onSuccess(response: MyBaseResponse<PageResponse<TaProfileDynamic>>) {
                    // Passes on only the records list, which may be null when the response has no
                    // data.
                    mCallBack.loadDataComplete(response.data?.records)
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    mCallBack.loadDataComplete(null)
                }

            })
    }


    fun delete(ids: ArrayList<String>) {

        val params = HashMap<String, Any>().apply {
            // The ids are serialized by Gson into a JSON array of strings, for example ["3","7"],
            // and sent as the request body.
            this["post_body_value"] = Gson().toJson(ids)
        }
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/user/user/collect/delete"))
            .addParams(params)
            .build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<Any>> {
                override fun onSuccess(response: MyBaseResponse<Any>) {
                    // A response that arrives can still report failure; the activity refreshes
                    // only when isSucc is true.
                    mCallBack.deleteComplete(response.isSucc)
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    mCallBack.deleteComplete(false)
                }

            })
    }

}

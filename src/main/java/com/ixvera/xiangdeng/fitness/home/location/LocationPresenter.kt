/*
 * Runs two asynchronous GET requests against the activity passed in and reports their results
 * through CallBack. Each request calls back exactly once, on success or on failure, so the caller
 * always receives an answer. loadMineData passes the category list through unchanged, or null on
 * failure. loadData reduces the dietary list to a single isPlan flag.
 */
package com.ixvera.xiangdeng.fitness.home.location

import androidx.appcompat.app.AppCompatActivity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.home.DietaryInfoDetail
import com.ixvera.xiangdeng.fitness.label.HomeEdit

class LocationPresenter(val mActivity: AppCompatActivity, val mCallBack: CallBack) {

    fun loadMineData() {
        ProRequest.get(mActivity).setUrl(
            BaseRequestApi.getUrl("/app-api/dynamic/categoryLink/list")
        )
            .addParam(
                "type", 1
            )
            .build()
            .getAsync(
                true,
                object : ICallback<MyBaseResponse<List<HomeEdit>>> {

                    override fun onSuccess(response: MyBaseResponse<List<HomeEdit>>) {
                        // The data is forwarded as received and may be null.
                        mCallBack.loadDataMineComplete(response.data)
                    }

                    override fun onFail(errCode: Int, errMsg: String) {
                        ToastUtils.show(mActivity, errMsg)
                        // Null is reported after the toast so the receiver can still update its
                        // tabs.
                        mCallBack.loadDataMineComplete(null)
                    }
                })
    }


    /**
     * 切换饮食
     */
    fun loadData() {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/user/dietaryInfo/list"))
            .build()
            .getAsync(
                true,
                object : ICallback<MyBaseResponse<MutableList<DietaryInfoDetail>?>> {
                    override fun onSuccess(response: MyBaseResponse<MutableList<DietaryInfoDetail>?>) {
                        // The message is shown, but the flag is still derived from whatever data
                        // came back.
                        if (!response.isSucc) {
                            ToastUtils.show(mActivity, response.message)
                        }

                        // Only the first entry counts. For example, a first entry with isPlan 1
                        // gives 1. A null list, an empty list or a null isPlan all give 0.
                        val model = response.data?.getOrNull(0)
                        val isPlan = model?.isPlan ?: 0
                        mCallBack.loadDataComplete(isPlan)
                    }

                    override fun onFail(errCode: Int, errMsg: String) {
                        // A failure is reported as 0, the same as having no plan, and no toast is
                        // shown.
                        mCallBack.loadDataComplete(0)
                    }
                })
    }

    /**
     * Results arrive on the request callbacks, and the receiver decides what to show.
     */
    interface CallBack {
        fun loadDataComplete(data: Int)
        fun loadDataMineComplete(datas: List<HomeEdit>?)
    }
}

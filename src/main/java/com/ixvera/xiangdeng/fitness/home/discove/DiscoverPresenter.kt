/*
 * Runs two asynchronous GET requests through ProRequest and reports their results to a CallBack,
 * using mActivity as the request context. loadMineData fetches category links with type 1 and
 * passes the list, or null on failure, to loadDataMineComplete. loadData fetches the user's
 * dietary info and reduces it to a single plan flag for loadDataComplete.
 */
package com.ixvera.xiangdeng.fitness.home.discove

import androidx.appcompat.app.AppCompatActivity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.home.DietaryInfoDetail
import com.ixvera.xiangdeng.fitness.label.HomeEdit

class DiscoverPresenter(
    val mActivity: AppCompatActivity, val mCallBack: CallBack
) {
    interface CallBack {
        fun loadDataComplete(data: Int)
        fun loadDataMineComplete(datas: MutableList<HomeEdit>?)
    }

    fun loadMineData() {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/dynamic/categoryLink/list"))
            .addParam("type", 1)
            .build()
            .getAsync(true, object : ICallback<MyBaseResponse<MutableList<HomeEdit>?>> {
                // Failure is reported as null, so the caller cannot tell it apart from an empty
                // response body.
                override fun onFail(errorCode: Int, errorMsg: String?) {
                    mCallBack.loadDataMineComplete(null)
                }

                override fun onSuccess(response: MyBaseResponse<MutableList<HomeEdit>?>) {
                    mCallBack.loadDataMineComplete(response.data)
                }
            })
    }

    fun loadData() {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/user/dietaryInfo/list"))

            .build()
            .getAsync(true, object : ICallback<MyBaseResponse<MutableList<DietaryInfoDetail>?>> {
                override fun onFail(errorCode: Int, errorMsg: String?) {
                    mCallBack.loadDataComplete(0)
                }

                override fun onSuccess(response: MyBaseResponse<MutableList<DietaryInfoDetail>?>) {
                    val data = response
                    // An unsuccessful response shows its message but still reaches the callback,
                    // using whatever data it carries.
                    if (!data.isSucc()) {
                        ToastUtils.show(mActivity, data.message)
                    }
                    // The flag is the first entry's isPlan; a missing or empty list gives 0, the
                    // same value a failed request reports, e.g. an empty list makes the caller
                    // treat the user as having no plan.
                    mCallBack.loadDataComplete(if (data.data?.getOrNull(0) == null) 0 else data.data?.getOrNull(0)!!.isPlan)
                }
            })
    }
}

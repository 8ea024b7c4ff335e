/*
 * Fetches the logistics company list as dictionary data of type logistics_company and hands it to
 * the CallBack.
 */
package com.ixvera.xiangdeng.order.logistics.company

import androidx.fragment.app.FragmentActivity
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.order.LogisticsCompanyBean

class LogisticsCompanyPresenter(private var mActivity: FragmentActivity, var mCallBack: CallBack) {

    fun loadData() {
        ProRequest.get(mActivity)
                .setUrl(BaseRequestApi.getUrl("/app-api/common/getDictDataByType"))
                .addParam("type", "logistics_company")
                .build()
                .getAsync(true, object : ICallback<MyBaseResponse<List<LogisticsCompanyBean>>> {
                    override fun onSuccess(response: MyBaseResponse<List<LogisticsCompanyBean>>) {
                        // A response with isSucc false calls nothing, so the activity's refresh is
                        // never finished and its list stays as it was; only a failed request
                        // reports null.
                        if (response.isSucc) {
                            mCallBack.loadDataComplete(response.data)
                        }
                    }

                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        mCallBack.loadDataComplete(null)
                    }
                })
    }

    /**
     * loadDataComplete gets null only when the request itself fails.
     */
    interface CallBack {

        fun loadDataComplete(data: List<LogisticsCompanyBean>?)
    }
}

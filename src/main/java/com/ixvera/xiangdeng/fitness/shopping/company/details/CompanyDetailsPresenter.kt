/*
 * Requests one company's detail record by id and passes it to its callback, keeping no state
 * between calls.
 */
package com.ixvera.xiangdeng.fitness.shopping.company.details

import androidx.appcompat.app.AppCompatActivity

import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.shopping.CompanyDetails

class CompanyDetailsPresenter(
    val mActivity: AppCompatActivity, val mCallBack: CallBack
) {

    interface CallBack {
        fun loadGoodsComplete(datas: CompanyDetails?)
    }

    fun loadGoods(id: String?) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/company/company/detail"))
            .addParam("id", id)
            .build().getAsync(
                true,
                object : ICallback<MyBaseResponse<CompanyDetails?>> {

                    override fun onSuccess(response: MyBaseResponse<CompanyDetails?>) {
                        // The data may itself be null, which the activity treats like an empty
                        // company.
                        mCallBack.loadGoodsComplete(response.data)
                    }

                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        // On failure, the toast shows the reported message and the callback still
                        // runs with null, which clears the detail views.
                        ToastUtils.show(mActivity, errorMsg)
                        mCallBack.loadGoodsComplete(null)
                    }
                })
    }
}

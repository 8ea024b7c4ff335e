/*
 * Fetches one page of company records, 10 per page, and hands the record list back to its
 * callback. It keeps no paging state, so the caller passes the page number and must match the
 * reply to it.
 */
package com.ixvera.xiangdeng.fitness.shopping.company

import androidx.appcompat.app.AppCompatActivity

import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.base.http.PageResponse
import com.ixvera.xiangdeng.fitness.shopping.CompanyGoods

class CompanyListPresenter(
    val mActivity: AppCompatActivity, val mCallBack: CallBack
) {

    interface CallBack {
        fun loadGoodsComplete(datas: List<CompanyGoods>?)
    }

    fun loadGoods(page: Int) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/company/company/page"))
            .addParam("pageNum", page)
            .addParam("pageSize", 10)
            .build().getAsync(
                true,
                object : ICallback<MyBaseResponse<PageResponse<CompanyGoods>?>> {

                    override fun onSuccess(response: MyBaseResponse<PageResponse<CompanyGoods>?>) {
                        // A response with no data yields null rather than an empty list.
                        mCallBack.loadGoodsComplete(response.data?.records)
                    }

                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        // After the toast, the callback still fires with null, so the caller can
                        // end its refresh or load-more state.
                        ToastUtils.show(mActivity, errorMsg)
                        mCallBack.loadGoodsComplete(null)
                    }
                })
    }
}

/*
 * Fetches one page of membership purchase records and hands the result to its CallBack. Each
 * request asks for a fixed page size of 10, and the caller owns the page number.
 */
package com.ixvera.xiangdeng.fitness.mine.vip.purchaserecord

import androidx.appcompat.app.AppCompatActivity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.base.http.PageResponse

class PurChaserecordPresenter(val mActivity: AppCompatActivity, val mCallBack: CallBack) {

    // 会员购买记录，每页10条
    fun loadData(page: Int) {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/member/memberOrder/page"))
            .addParam("pageNum", page).addParam("pageSize", 10)
            .build()
            .getAsync(true, object : ICallback<MyBaseResponse<PageResponse<MemberPurChaserecord>>> {
                override fun onSuccess(response: MyBaseResponse<PageResponse<MemberPurChaserecord>>) {
                    // Records are delivered before the success flag is checked, so an unsuccessful
                    // response still reaches the callback with whatever records it carries, or
                    // null. Its message is then shown as a toast.
                    mCallBack.loadDataComplete(response.data?.records?.toMutableList())
                    if (!response.isSucc) {
                        ToastUtils.show(mActivity, response.message)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    // Network failures report null, which the caller handles the same way as an
                    // empty page.
                    mCallBack.loadDataComplete(null)
                }
            })
    }

    interface CallBack {
        fun loadDataComplete(data: MutableList<MemberPurChaserecord>?)
    }
}

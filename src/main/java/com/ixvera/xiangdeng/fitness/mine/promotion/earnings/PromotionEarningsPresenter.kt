/*
 * Requests one page of distribution records for the logged-in user and hands the records to a
 * CallBack. loadData builds a GET with the user id, page number, fixed page size and optional
 * whole-day date bounds. The response data is delivered even when the server reports failure, and
 * a toast shows the message in that case. A failed request delivers null, so the caller handles
 * every outcome through one method.
 */
package com.ixvera.xiangdeng.fitness.mine.promotion.earnings

import androidx.appcompat.app.AppCompatActivity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.base.http.PageResponse
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import com.ixvera.xiangdeng.fitness.mine.PromotionEarningsList

class PromotionEarningsPresenter(
    var mActivity: AppCompatActivity,
    val mCallBack: CallBack,
) {

    fun loadData(page: Int, start_time: String?, end_time: String?) {
        val builder = ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/user/distributionRecord/page"))
        // Sends the user id from the account's user info. It is null when no user info is held.
        builder.addParam("user_id", AccountManger.getInstance().userInfo?.userId)
        builder.addParam("pageNum", page)
        // Bounds are widened to whole days. Passing the same date for both covers that date from
        // 00:00:00 to 23:59:59.
        if (start_time!=null) {
            builder.addParam("createBeginTime", "$start_time 00:00:00")
        }
        if (end_time!=null) {
            builder.addParam("createEndTime", "$end_time 23:59:59")
        }
        // Ten records per page. pageNum is sent exactly as the caller counts it.
        builder.addParam("pageSize", 10)
        builder.build()
            .getAsync(true, object : ICallback<MyBaseResponse<PageResponse<PromotionEarningsList>>> {
                override fun onSuccess(result: MyBaseResponse<PageResponse<PromotionEarningsList>>) {
                    val pageResponse = result.data
                    // The callback runs before the success check, so a reply that is not
                    // successful still delivers its records, or null.
                    mCallBack.loadDataComplete(pageResponse?.records)
                    if (!result.isSucc) {
                        ToastUtils.show(mActivity, result.message)
                    }
                }

                override fun onFail(errorCode: Int, error: String?) {
                    mCallBack.loadDataComplete(null)
                }

            })
    }

    /**
     * Single result channel, implemented by the earnings activity.
     */
    interface CallBack {
        fun loadDataComplete(data: List<PromotionEarningsList>?)
    }
}

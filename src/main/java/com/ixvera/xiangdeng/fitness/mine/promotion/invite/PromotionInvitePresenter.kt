package com.ixvera.xiangdeng.fitness.mine.promotion.invite

import androidx.appcompat.app.AppCompatActivity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.mine.promotion.PromotionDetails

/**
 * Fetches the invite details with an asynchronous GET and reports to CallBack once per loadData
 * call. On a response it passes response.data and also shows the server message when isSucc is
 * false. On a transport failure it shows the error and passes null.
 */
class PromotionInvitePresenter(
    private val mActivity: AppCompatActivity,
    private val mCallBack: CallBack
) {
    fun loadData() {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/user/inviteRecord/detail"))
            .build()
            .getAsync(true, object : ICallback<MyBaseResponse<PromotionDetails?>> {
                override fun onSuccess(response: MyBaseResponse<PromotionDetails?>) {

                    // Data is handed over before isSucc is checked, so a non-success response
                    // still fills the screen with whatever data it carries.
                    mCallBack.loadDataComplete(response.data)
                    if (!response.isSucc) {
                        ToastUtils.show(mActivity, response.message)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                    mCallBack.loadDataComplete(null)
                }
            })
    }


    /**
     * Implemented by the activity, which must handle a null result.
     */
    interface CallBack {
        fun loadDataComplete(data: PromotionDetails?)
    }

}

/*
 * Loads the invite summary (PromotionDetails) from the detail endpoint, which takes no parameters,
 * and reports it through the CallBack. Success forwards response.data, and failure forwards null.
 */
package com.ixvera.xiangdeng.fitness.mine.promotion

import androidx.appcompat.app.AppCompatActivity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse

/**
 *
 * @ClassName:      PromotionPresenter
 */
class PromotionPresenter(
    var mActivity: AppCompatActivity,
    val mCallBack:CallBack
) {
    interface CallBack{
        fun loadIndexDataComplete(data: PromotionDetails?)

    }
    fun loadIndexData(){
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/user/inviteRecord/detail"))
            .build()
            .getAsync(true,object : ICallback<MyBaseResponse<PromotionDetails>> {
                override fun onSuccess(response: MyBaseResponse<PromotionDetails>) {

                    // This is delivered before the isSucc check, so an unsuccessful response still
                    // reaches the callback, and its message is then shown as a toast.
                    mCallBack.loadIndexDataComplete(response.data)

                    if (!response.isSucc) {
                        ToastUtils.show(mActivity, response.message)
                    }
                }

                // Toasts errorMsg, then passes null, which is the same value a successful response
                // without data would deliver.
                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                    mCallBack.loadIndexDataComplete(null)
                }
            })
    }

}

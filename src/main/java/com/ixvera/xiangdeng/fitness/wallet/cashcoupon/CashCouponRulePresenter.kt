/*
 * Fetches the voucher rules text from a common config-key endpoint and hands it to the owning
 * screen through CallBack.loadText. Each reply, whether success or failure, ends in one loadText
 * call, and any error message is also shown as a toast on mActivity.
 */
package com.ixvera.xiangdeng.fitness.wallet.cashcoupon

import androidx.appcompat.app.AppCompatActivity

import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse

class CashCouponRulePresenter(
    val mActivity: AppCompatActivity,
    val mCallBack: CallBack
) {
    fun getText() {
        ProRequest.get(mActivity)
            .setUrl(
                BaseRequestApi.getUrl(
                    "/app-api/common/configKey/voucher_rules"
                )
            )
            .build()
            .getAsync(true, object : ICallback<MyBaseResponse<String>> {
                override fun onSuccess(result: MyBaseResponse<String>) {
                    // result.data is passed on before isSucc is checked, so an unsuccessful reply
                    // still delivers whatever data it carried.
                    mCallBack.loadText(result.data)
                    if (!result.isSucc) {
                        ToastUtils.show(mActivity, result.message)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                    mCallBack.loadText(null)
                }
            })
    }

    interface CallBack {
        fun loadText(datas: String?)
    }


}

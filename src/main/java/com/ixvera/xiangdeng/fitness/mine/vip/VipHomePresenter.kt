/*
 * Posts a VIP order submission with the caller's parameters and reports every outcome through
 * CallBack. The callback echoes the original params, type and isOther. A response delivers
 * response.data even when the server marks it unsuccessful; in that case its message is also
 * toasted. A transport failure toasts the error and delivers null.
 */
package com.ixvera.xiangdeng.fitness.mine.vip

import androidx.appcompat.app.AppCompatActivity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.mine.BuyVip
import java.util.HashMap

class VipHomePresenter(
    var mActivity: AppCompatActivity,
    val mCallBack: CallBack
) {
    interface CallBack {
        fun submitComplete(data: BuyVip?, params: HashMap<String, Any?>,type: Int, isOther: Boolean)
    }

    fun submit(data: HashMap<String, Any?>,type: Int, isOther: Boolean){
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/member/memberOrder/submitOrder/"))
            .addParams(data)
            .build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<BuyVip>> {
                override fun onSuccess(response: MyBaseResponse<BuyVip>) {
                    mCallBack.submitComplete(response.data,data,type, isOther)
                    // The callback runs before this check, so the caller receives the data first,
                    // whether or not the server accepted the order.
                    if (!response.isSucc){
                        ToastUtils.show(mActivity,response.message)
                    }
                }
                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity,errorMsg)
                    mCallBack.submitComplete(null,data,type, isOther)
                }

            })
    }
}

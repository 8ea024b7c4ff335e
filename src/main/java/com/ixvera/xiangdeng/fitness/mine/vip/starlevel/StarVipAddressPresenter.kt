/*
 * Wraps two network requests and reports their results through CallBack: loadAddress fetches the
 * address list with a GET and submit posts an order body. Both report back even on failure,
 * passing null data, so the listener can always finish its loading state. When the server answers
 * with a failure flag, its message is shown as a toast after the callback has run.
 */
package com.ixvera.xiangdeng.fitness.mine.vip.starlevel

import androidx.appcompat.app.AppCompatActivity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.AddressListBean
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.mine.BuyVip

class StarVipAddressPresenter(val mActivity: AppCompatActivity, val mCallBack :CallBack) {


    // 提交
    fun submit(data: HashMap<String, Any?>,type:Int) {
        // Only data goes into the request body; type is not sent and is only passed back to
        // submitComplete.
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/member/memberOrder/submitOrder/"))
            .addParams(data)
            .build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<BuyVip>> {
                override fun onSuccess(response: MyBaseResponse<BuyVip>) {
                    mCallBack.submitComplete(response.data,type)
                    if (!response.isSucc()) {
                        ToastUtils.show(mActivity, response.message)
                    }
                }

                // On a transport failure the error text is shown first, and the callback then
                // receives null.
                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                    mCallBack.submitComplete(null,type)
                }

            })
    }


    interface CallBack {
      fun   loadDataComplete(data: MutableList<AddressListBean>?)

      fun   submitComplete(data: BuyVip?,type: Int)
    }

    // 收货地址列表 (the same list as the shop's address picker; it is not paged)
    fun loadAddress(page: Int) {
        // A GET with no parameters; the response list is passed on as received and may be null.
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/address/list"))
            .build()
            .getAsync(true, object : ICallback<MyBaseResponse<MutableList<AddressListBean>>> {
                override fun onSuccess(response: MyBaseResponse<MutableList<AddressListBean>>) {
                    mCallBack.loadDataComplete(response.data)
                    if (!response.isSucc()) {
                        ToastUtils.show(mActivity, response.message)
                    }
                }

                // On a transport failure null is reported without a toast, and the dialog then
                // shows its no-data view.
                override fun onFail(errorCode: Int, errorMsg: String?) {
                    mCallBack.loadDataComplete(null)
                }
            })
    }
}

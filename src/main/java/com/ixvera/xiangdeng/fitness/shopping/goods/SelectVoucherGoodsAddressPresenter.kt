/*
 * Requests the user's address list asynchronously and reports it through CallBack. Success passes
 * the response data. Failure shows the server's message as a toast and then reports null, so the
 * caller hears back in both cases. Unlike the category request, this one sends no parameters.
 */
package com.ixvera.xiangdeng.fitness.shopping.goods

import androidx.appcompat.app.AppCompatActivity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.AddressListBean
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse

class SelectVoucherGoodsAddressPresenter constructor(val mActivity : AppCompatActivity, val mCallBack : CallBack){

    /**
     * 收货地址列表
     */
    fun loadData() {
        ProRequest.get(mActivity)
            .setUrl(BaseRequestApi.getUrl("/app-api/address/list"))
            .build()
            .getAsync(true, object : ICallback<MyBaseResponse<List<AddressListBean>>> {
                override fun onSuccess(response: MyBaseResponse<List<AddressListBean>>) {
                    mCallBack.loadDataComplete(response.data)
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                    mCallBack.loadDataComplete(null)
                }
            })
    }

    interface CallBack {
        /**
         * data is null when the request failed.
         */
        fun loadDataComplete(data : List<AddressListBean>?)
    }
}

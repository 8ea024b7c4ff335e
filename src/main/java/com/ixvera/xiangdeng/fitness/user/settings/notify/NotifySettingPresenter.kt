/*
 * Sends the notification-settings requests for an activity and reports the results through
 * CallBack. loadData posts a request that expects a NotifyStatus and passes the parsed data, or
 * null after a transport failure, to loadDataComplete. submit posts the given map and passes only
 * a success flag to submitComplete. Transport failures and unsuccessful responses also show the
 * message in a toast.
 */
package com.ixvera.xiangdeng.fitness.user.settings.notify

import androidx.appcompat.app.AppCompatActivity

import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.user.settings.NotifyStatus
import com.ixvera.xiangdeng.fitness.user.settings.contactsupport.ContactSupportDetails

class NotifySettingPresenter constructor(var mActivity: AppCompatActivity, val mCallBack: CallBack) {

    interface CallBack {
        fun loadDataComplete(data: NotifyStatus?)
        fun submitComplete(data: Boolean)
    }

    fun loadData() {
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl("")).build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<NotifyStatus>> {
                override fun onSuccess(data: MyBaseResponse<NotifyStatus>) {
                    // The data is forwarded before isSucc is checked, so loadDataComplete is also
                    // called for unsuccessful responses.
                    mCallBack.loadDataComplete(data.data)
                    if (!data.isSucc) {
                        ToastUtils.show(mActivity, data.message)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                    mCallBack.loadDataComplete(null)
                }
            })

    }

    fun submit(hashMap: HashMap<String, Any?>) {

        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl(""))
            .addParams(hashMap)
            .build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<ContactSupportDetails>> {
                // The response body is typed as ContactSupportDetails, but only its isSucc flag is
                // used.
                override fun onSuccess(data: MyBaseResponse<ContactSupportDetails>) {
                    mCallBack.submitComplete(data.isSucc)
                    if (!data.isSucc) {
                        ToastUtils.show(mActivity, data.message)
                    }
                }

                // A transport failure is reported as false, the same value as an unsuccessful
                // response, so the callback cannot tell the two apart.
                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                    mCallBack.submitComplete(false)
                }
            })
    }
}

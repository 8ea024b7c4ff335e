/*
 * Fetches the help-center entries from the server and hands the list to the caller through
 * CallBack. loadData sends an asynchronous GET with type "help_center". Each of its two result
 * paths calls loadDataComplete once, so the caller hears back whether the request succeeds or
 * fails.
 */
package com.ixvera.xiangdeng.fitness.user.settings.contactsupport

import androidx.appcompat.app.AppCompatActivity
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse

class ContactSupportPresenter(var mActivity: AppCompatActivity, val mCallBack: CallBack) {

    fun loadData() {
        ProRequest.get(mActivity)
                .setUrl(BaseRequestApi.getUrl("/app-api/common/getDictDataByType"))
                .addParam("type", "help_center")
                .build().getAsync(true,object : ICallback<MyBaseResponse<List<ContactSupport>>> {

                    override fun onSuccess(response: MyBaseResponse<List<ContactSupport>>) {
                        // The data is delivered before the success flag is checked, so a response
                        // that is not marked successful still reaches the callback, followed by a
                        // toast.
                        mCallBack.loadDataComplete(response.data)
                        if (!response.isSucc) {
                            ToastUtils.show(mActivity, response.message)
                        }
                    }

                    // Transport failure: the error text is shown and null is reported, so
                    // receivers must treat a null list as "nothing loaded".
                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        ToastUtils.show(mActivity, errorMsg)
                        mCallBack.loadDataComplete(null)
                    }

                })
    }


    /**
     * Implemented by the screen that shows the list.
     */
    interface CallBack {
        fun loadDataComplete(`data`: List<ContactSupport>?)
    }

}

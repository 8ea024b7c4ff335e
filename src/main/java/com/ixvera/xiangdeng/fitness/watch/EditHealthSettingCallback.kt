/*
 * Callback for the health-setting edit request. A successful response shows the given toast text,
 * unless it is empty, which lets callers save silently. On failure it shows the server's error
 * message instead.
 */
package com.ixvera.xiangdeng.fitness.watch

import android.text.TextUtils

import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.watch.bean.HealthSettingBean

class EditHealthSettingCallback(
    private val showToast: String,
    private val activity: HealthSettingsActivity
) : ICallback<MyBaseResponse<HealthSettingBean?>> {

    override fun onSuccess(response: MyBaseResponse<HealthSettingBean?>) {
        // Both conditions must hold, so a failed isSucc response shows nothing at all.
        if (response.isSucc() && !TextUtils.isEmpty(showToast)) {
            activity.toast(showToast)
        }
    }

    override fun onFail(errCode: Int, errMsg: String?) {
        ToastUtils.show(activity.mActivity, errMsg)
    }
}

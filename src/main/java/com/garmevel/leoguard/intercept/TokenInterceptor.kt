/*
 * Checks each raw response string by parsing it as a BaseResponse. When its code is "U0230", it
 * logs the account out, calls checkLogin on the top activity and closes every activity except
 * LoginActivity. All of this is skipped if the top activity is already a login screen.
 */
package com.garmevel.leoguard.intercept

import com.ixvera.base.utils.JSONUtils
import com.ixvera.network.core.NetworkInterceptor
import com.ixvera.network.noHttp.bean.BaseResponse
import com.ixvera.xiangdeng.fitness.account.login.LoginActivity
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import com.blankj.utilcode.util.ActivityUtils

class TokenInterceptor : NetworkInterceptor {
    override fun interceptor(result: String) {
        if (result != null) {
            val baseObj = JSONUtils.parseObject(result, BaseResponse::class.java)
            if (baseObj.code == "U0230"){
                val topActivity: String = ActivityUtils.getTopActivity().javaClass.simpleName
                // Matches on the simple class name, so any activity whose name contains "Login"
                // counts. This stops repeated responses from rerunning the logout flow.
                if ( !topActivity.contains("Login")){
                    AccountManger.getInstance().logout()
                    AccountManger.getInstance().checkLogin(ActivityUtils.getTopActivity())
                    ActivityUtils.finishOtherActivities(LoginActivity::class.java)
                }
            }
        }
    }
}

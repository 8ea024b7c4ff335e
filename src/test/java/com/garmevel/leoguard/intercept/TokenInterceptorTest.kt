/*
 * Checks that a reply rejecting the stored token logs the user out and sends them to the login
 * screen. The test stores a user with a token the server does not know, sets the request headers
 * from it, opens a screen and sends an ordinary request whose callbacks do nothing. Any logout or
 * screen change therefore comes from the request pipeline, not from the caller.
 */
package com.garmevel.leoguard.intercept

import com.garmevel.leoguard.testing.AppTest
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.account.register.RegisterActivity
import com.ixvera.xiangdeng.fitness.base.bean.UserInfo
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import com.ixvera.xiangdeng.fitness.base.utils.CommonConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TokenInterceptorTest : AppTest() {

    @Test
    fun aRejectedTokenLogsOutAndOpensLogin() {
        // A login that the server no longer knows.
        AccountManger.getInstance().setUserInfo(UserInfo().apply { userId = "1"; user_token = "expired" })
        CommonConfig.setHeaders()
        val screen = start(RegisterActivity::class.java)

        ProRequest.get(screen).setUrl(BaseRequestApi.getUrl("/app-api/user/follow/getUserInfo")).build()
            .getAsync(object : ICallback<MyBaseResponse<UserInfo>> {
                override fun onSuccess(response: MyBaseResponse<UserInfo>) {}
                override fun onFail(errorCode: Int, errorMsg: String?) {}
            })
        // The screen finishing marks that the rejection was handled; after it, no login or token
        // remains and LoginActivity is the next screen started.
        waitFor { screen.isFinishing }
        assertFalse(AccountManger.getInstance().isLogin)
        assertEquals(null, AccountManger.getInstance().getUserToken())
        assertEquals("com.ixvera.xiangdeng.fitness.account.login.LoginActivity",
            shadowOf(app).nextStartedActivity.component!!.className)
    }
}

/*
 * Decides the first screen. A saved MMKV flag records whether the agreement dialog was accepted.
 * Once it has been, the presenter loads, and its loadText callback routes to main or login by
 * AccountManger's login state before closing this screen.
 */
package com.garmevel.leoguard

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.garmevel.leoguard.dialog.UserTreatyDialog
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.RoutePathCommon
import com.ixvera.xiangdeng.fitness.base.WebViewActivity
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import com.tencent.mmkv.MMKV

/**
 * 启动页: on the first start the user agreement comes first; then the start_page config is
 * fetched, and the app goes on to the login screen or the main screen as the login state says.
 */
class SplashActivity : AppCompatActivity(), SplashPresenter.CallBack, UserTreatyDialog.setOnClick {
    private val mPresenter: SplashPresenter by lazy { SplashPresenter(this, this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // decodeBool returns false for a key that was never written, so a fresh install shows the
        // dialog.
        if (MMKV.defaultMMKV().decodeBool(AGREED_TREATY)) {
            mPresenter.loadData()
        } else {
            UserTreatyDialog(this, this).show()
        }
    }

    override fun onClick() {
        // The flag is stored before loading, so a later start skips the dialog even if this one
        // ends early.
        MMKV.defaultMMKV().encode(AGREED_TREATY, true)
        mPresenter.loadData()
    }

    override fun userAgreementOnClick() = openAgreement("注册协议", "userAgreement")

    override fun privacyAgreementOnClick() = openAgreement("隐私政策", "privacyAgreement")

    override fun loadText(data: String) {
        // The loaded text is not used; only the login state at callback time picks the route.
        val path = if (AccountManger.getInstance().isLogin) RoutePathCommon.ACTIVITY_MAIN else RoutePathCommon.ACTIVITY_LOGIN
        ARouter.getInstance().build(path).navigation(this)
        finish()
    }

    private fun openAgreement(title: String, page: String) {
        startActivity(Intent(this, WebViewActivity::class.java)
            .putExtra("title", title)
            .putExtra("link", BaseRequestApi.URL_H5_BASE + BaseRequestApi.URL_H5_COMMONE + page))
    }

    companion object {
        private const val AGREED_TREATY = "agreed_user_treaty"
    }
}

/*
 * Builds the settings screen: on creation it fills the cache-size and version labels and wires
 * every row's click listener, and on each resume it reloads the user's profile from the server to
 * refresh the teen-mode and real-name labels. Agreement rows fetch a link from the server and open
 * it in WebViewActivity. The account-cancellation row first asks the server for an existing
 * request and opens either the pending-status page or the application form. The account-security
 * page is launched for a result, and that result can close this screen.
 */
package com.ixvera.xiangdeng.fitness.user.settings

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.ixvera.base.utils.CacheUtils
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.WebViewActivity
import com.ixvera.xiangdeng.fitness.base.bean.UserInfo
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import com.ixvera.xiangdeng.fitness.user.settings.bean.ClearAccout
import com.ixvera.xiangdeng.fitness.user.settings.blacklist.BlackListActivity
import com.ixvera.xiangdeng.fitness.user.settings.contactsupport.ContactSupportActivity
import com.ixvera.xiangdeng.fitness.user.settings.databinding.ActivitySettingBinding
import com.ixvera.xiangdeng.fitness.user.settings.dialog.CleanCacheDialog
import com.ixvera.xiangdeng.fitness.user.settings.dialog.LogOutDialog
import com.ixvera.xiangdeng.fitness.user.settings.notify.NoticeSettingActivity
import com.ixvera.xiangdeng.fitness.user.settings.realname.RealNameActivity
import com.ixvera.xiangdeng.fitness.user.settings.util.AppUpdateCheckUtil
import com.lxj.xpopup.XPopup

/**
 * @description: 设置
 */

class SettingActivity : BaseActivity<ActivitySettingBinding>() {
    private val TAG = "SettingActivity"
    override fun initViewsAndEvents() {
        initTitle("设置")
        try {
            // CacheUtils returns a ready display string for the label; any exception is only
            // printed, and the label keeps its layout text.
            binding.tvClearCache.text = CacheUtils.getTotalCacheSize(this@SettingActivity)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // The version name gets a "v" prefix, so versionName 1.2.0 shows as v1.2.0; a lookup
            // failure is printed and leaves the label unchanged.
            binding.tvToUpdate.text = "v" + getVersionName()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The listeners are attached only after both labels are filled. This all runs inside
        // initViewsAndEvents, where binding is already available.
        clicks()
    }

    /**
     * Nothing changes until the dialog is confirmed; on confirm the account is logged out before
     * the login route opens.
     */
    private fun outLogin() {
        XPopup.Builder(this)
            .asCustom(LogOutDialog(this@SettingActivity, object : LogOutDialog.Listener {
                override fun onConfirm() {
                    ToastUtils.show(this@SettingActivity, "退出成功")
                    AccountManger.getInstance().logout()
                    routeActivity("/login/login")
                }
            })).show()
    }

    override fun onClickEvent(view: View?) {

    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume makes the labels reflect changes made in the screens opened
        // from here, such as teen mode or real-name verification.
        loadUser()
    }

    private fun clicks() {
        binding.tvYangSetting.setOnClickListener {
            openActivity(TeenageModeActivity::class.java)
        }
        //黑名单
        binding.tvBlack.setOnClickListener {
            startActivity(Intent(this@SettingActivity, BlackListActivity::class.java))
        }
        //账号安全
        binding.tvAccountSecurity.setOnClickListener {
            // Launched through settingAccountSafe rather than startActivity so that the returned
            // result can finish this screen.
            settingAccountSafe.launch(Intent(this@SettingActivity, AccountSafeActivity::class.java))
        }
        //消息提醒
        binding.tvNotifySetting.setOnClickListener {
            openActivity(NoticeSettingActivity::class.java)
        }
        //个性化推荐
        binding.tvRecomendSetting.setOnClickListener {
            openActivity(PushSettingActivity::class.java)
        }
        //权限管理
        binding.tvPermissionManage.setOnClickListener {
            openActivity(PermissionManagerActivity::class.java)
        }
        //注册协议
        binding.tvRegistration.setOnClickListener {
            // The key is both appended to URL_AGREEMENT and sent as the configKey parameter, so
            // the request path becomes /app-api/common/configKey/user_agreement.
            getText("注册协议", "user_agreement")
        }
        //隐私政策
        binding.tvPrivacyPolicy.setOnClickListener {
            getText("隐私政策", "privacy_agreement")
        }
        //反馈与帮助
        binding.tvFeedBack.setOnClickListener {
            startActivity(Intent(this@SettingActivity, ContactSupportActivity::class.java))
        }
        //关于我们
        binding.tvAboutUs.setOnClickListener {
            openActivity(AboutUsActivity::class.java)
        }
        //清除缓存
        binding.llClearCache.setOnClickListener {
            // On confirm the label is set to a fixed "0KB" rather than recomputed from CacheUtils.
            XPopup.Builder(this)
                .asCustom(CleanCacheDialog(this@SettingActivity, object : CleanCacheDialog.Listener {
                    override fun onConfirm() {
                        CacheUtils.clearAllCache(this@SettingActivity)
                        ToastUtils.show(this@SettingActivity, "清理成功")
                        binding.tvClearCache.text = "0KB"
                    }
                })).show()
        }
        //检查更新
        binding.llUpdates.setOnClickListener {
            // getInstance may return null, in which case the click does nothing.
            AppUpdateCheckUtil.getInstance()
                ?.checkUpdate(this@SettingActivity, true)
        }
        //退出登录
        binding.btOutLogin.setOnClickListener {
            // A logged-in user gets the logout confirmation; anyone else is routed straight to
            // login with no dialog.
            if (AccountManger.getInstance().isLogin) {
                outLogin()
            } else {
                routeActivity("/login/login")
            }
        }
        //注销账号
        binding.tvAccountClear.setOnClickListener {
            clearAccount()
        }
    }

    //APP版本号
    private fun getVersionName(): String {
        val packInfo = packageManager.getPackageInfo(packageName, 0)
        return packInfo.versionName
    }

    /**
     * 协议相关
     */
    private fun getText(
        title: String?,
        aid: String?
    ) {
        // On success with non-null data, WebViewActivity opens with the title and the returned
        // link; on success with null data nothing happens; a non-success response toasts its
        // message and a failure toasts errorMsg.
        ProRequest.get(this)
            .setUrl(BaseRequestApi.getUrl(SettingsRequestApi.URL_AGREEMENT + aid))
            .addParam("configKey", aid)
            .build().getAsync(true, object : ICallback<MyBaseResponse<String?>> {
                override fun onSuccess(data: MyBaseResponse<String?>) {
                    if (data.isSucc) {
                        if (data.data != null) {
                            openActivity(
                                WebViewActivity::class.java,
                                Bundle().apply {
                                    putString("title", title)
                                    putString("link", data.data)
                                })
                        }
                    } else {
                        ToastUtils.show(mActivity, data.message)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                }

            })
    }


    /**
     * 跳转到系统配置通知页面
     */
    private fun jumpToSystemNotification() {
        // Any exception while building or starting the first intent, such as
        // ActivityNotFoundException, falls to the catch, which opens this package's
        // application-details settings page instead.
        try {
            val intent = Intent()
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS;
            intent.putExtra(
                Settings.EXTRA_APP_PACKAGE,
                this@SettingActivity.getPackageName()
            );
            intent.putExtra(
                Settings.EXTRA_CHANNEL_ID,
                this@SettingActivity.getApplicationInfo().uid
            );
            intent.putExtra(
                "app_package",
                this@SettingActivity.getPackageName()
            );
            intent.putExtra(
                "app_uid",
                this@SettingActivity.getApplicationInfo().uid
            );

            if (Build.MODEL == "MI 6") {
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
                intent.data = Uri.fromParts("package", this@SettingActivity.getPackageName(), null);
                intent.action = "com.android.settings/.SubSettings";
            }
            this@SettingActivity.startActivity(intent);
        } catch (e: Exception) {
            e.printStackTrace()
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
            intent.data = Uri.fromParts("package", this@SettingActivity.getPackageName(), null);
            this@SettingActivity.startActivity(intent);
        }
    }

    /**
     * 注销账号
     */
    private fun clearAccount() {
        // The routes are: success with status 1 opens the pending-status page with the reason;
        // success with any other status or with null data opens the form; a non-success response
        // also opens the form.
        ProRequest.get(this)
            .setUrl(BaseRequestApi.getUrl("/app-api/biz/user-cancel/cancelInfo"))
            .addParam("id", "9")
            .build().getAsync(true, object : ICallback<MyBaseResponse<ClearAccout?>> {
                override fun onSuccess(data: MyBaseResponse<ClearAccout?>) {
                    //判断当前有没有申请注销账号记录
                    if (data.isSucc) {
                        //有申请记录 再查看申请记录状态
                        if (data.data != null) {
                            //当前状态为审核中
                            if (data.data?.status == 1) {
                                //原因传到状态页
                                openActivity(SubmitAccountActivity::class.java, Bundle().apply {
                                    // type 1 is the only value SubmitAccountActivity checks to
                                    // show the pending state together with this reason.
                                    putInt("type", 1)
                                    putString("describe", data.data?.reason)
                                })

                            } else {
                                //不在审核中，跳转到表单
                                openActivity(ClearAccountActivity::class.java)
                            }
                        }
                        if (data.data == null) {
                            //没有申请记录，跳转到表单
                            openActivity(ClearAccountActivity::class.java)
                        }
                    } else {
                        openActivity(ClearAccountActivity::class.java)
                    }
                }

                // On failure a message is shown.
                override fun onFail(errorCode: Int, errorMsg: String?) {
                    // isNullOrEmpty covers both null and "", so the toast is never blank.
                    showToast(if (errorMsg.isNullOrEmpty()) "请求失败" else errorMsg)
                }

            })
    }

    /**
     * 用户信息
     */
    private fun loadUser() {
        // onFail is empty, so after a failed load the labels and the real-name click handler keep
        // their previous state.
        ProRequest.get(mActivity!!)
            .setUrl(BaseRequestApi.getUrl(SettingsRequestApi.URL_GET_MINE_INFO))
            .build()
            .getAsync(object : ICallback<MyBaseResponse<UserInfo>> {
                override fun onSuccess(data: MyBaseResponse<UserInfo>) {
                    if (data.isSucc) {
                        // Only the value 1 counts as enabled; any other value, or null data, shows
                        // the disabled text. Real-name status below follows the same rule.
                        if (data.data?.isTeenagers == 1) {
                            binding.tvYangState.text = "已开启"
                        } else {
                            binding.tvYangState.text = "未开启"
                        }
                        //实名认证
                        if (data.data?.isAuth == 1) {
                            binding.tvRealNameState.text = "已签约"
                        } else {
                            binding.tvRealNameState.text = "未签约"
                        }
                        // The listener is replaced on every successful load and reads the latest
                        // data, so the row's destination follows the most recent auth state. Until
                        // the first success, this code sets no listener on the row.
                        binding.tvRealNameSetting.setOnClickListener {
                            if (data.data?.isAuth == 1) {
                                routeActivity("/settings/RealNameResultActivity")
                            } else {
                                startActivity(Intent(this@SettingActivity, RealNameActivity::class.java))
                                // 未认证
                            }

                        }
                    }

                }

                override fun onFail(errorCode: Int, errorMsg: String?) {

                }

            })
    }

    /**
     * Registered in a property initializer, so it exists before the activity starts, which
     * registerForActivityResult requires. The screen finishes only when the returned intent
     * carries the boolean extra "data" set to true; a missing intent or extra keeps it open.
     */
    private val settingAccountSafe = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val data = result.data
        if (data != null && data.getBooleanExtra("data", false)) {
            finish()
        }
    }
}

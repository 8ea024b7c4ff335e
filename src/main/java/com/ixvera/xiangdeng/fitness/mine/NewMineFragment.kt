/*
 * Backs the "mine" tab: it shows profile data, cache size and app version, and turns taps on its
 * feature views into navigation, web pages, network checks, a Bluetooth permission flow and
 * confirmation dialogs. lazyInit fills the cache and version labels, and initViewsAndEvents
 * registers the fragment as every view's click listener. onClickEvent then picks the action by
 * view id. Each onResume asks the presenter to reload; the presenter answers through
 * loadDataComplete or loadDataError, which merge fresh fields into the cached account and refresh
 * the header.
 */
package com.ixvera.xiangdeng.fitness.mine

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.ixvera.base.baseapp.AppManager
import com.ixvera.base.utils.CacheUtils
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.BaseFragment
import com.ixvera.xiangdeng.fitness.base.bean.UserInfo
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import com.ixvera.xiangdeng.fitness.dialog.DialogHintView
import com.ixvera.xiangdeng.fitness.mine.databinding.FragmentNewMineLayoutBinding
import com.ixvera.xiangdeng.fitness.mine.vip.NewVipHomeActivity
import com.ixvera.xiangdeng.fitness.permissions.PermissionRequestHelper
import com.ixvera.xiangdeng.fitness.user.settings.AboutUsActivity
import com.ixvera.xiangdeng.fitness.user.settings.ClearAccountActivity
import com.ixvera.xiangdeng.fitness.user.settings.SubmitAccountActivity
import com.ixvera.xiangdeng.fitness.user.settings.bean.ClearAccout
import com.ixvera.xiangdeng.fitness.user.settings.util.AppUpdateCheckUtil
import com.ixvera.xiangdeng.fitness.watch.ConnectWatchActivity
import com.ixvera.xiangdeng.fitness.watch.WatchInfoActivity
import com.hjq.permissions.OnPermissionInterceptor
import com.yucheng.ycbtsdk.YCBTClient

class NewMineFragment : BaseFragment<FragmentNewMineLayoutBinding>(), MinePresenter.CallBack {
    private var mPermissionInterceptor: OnPermissionInterceptor? = null
    /**
     * Built lazily on first access, which is the first onResume. It binds to whatever activity
     * AppManager reports as current at that moment and uses this fragment as its callback.
     */
    private val mPresenter by lazy { MinePresenter(AppManager.getAppManager()!!.currentActivity()!!, this@NewMineFragment) }

    override fun lazyInit(view: View?, savedInstanceState: Bundle?) {
        addTopMargin(binding.tvMineTitle)
        // Computed once here. Clearing the cache later overwrites this label with a fixed "0KB"
        // instead of recomputing it.
        binding.tvClearCache.text = CacheUtils.getTotalCacheSize(mActivity!!)
        // Prefixes the package version name, so versionName 2.3.1 shows as "v2.3.1".
        binding.tvToUpdate.text = "v${getVersionName()}"
    }

    override fun initViewsAndEvents(view: View?, savedInstanceState: Bundle?) {

        // Each view gets the fragment itself as its listener. A view registered here with no
        // matching id branch in onClickEvent does nothing there.
        binding.ivVipBg.setOnClickListener(this)
        binding.ivMineTabEvaluationReport.setOnClickListener(this)
        binding.ivMineTabHealthRecord.setOnClickListener(this)
        binding.mineFeatureDeviceBtn.setOnClickListener(this)
        binding.mineFeatureCostomerServiceBtn.setOnClickListener(this)
        binding.mineFeatureAboutBtn.setOnClickListener(this)
        binding.mineFeatureAgreementBtn.setOnClickListener(this)
        binding.mineFeaturePrivacyPolicyBtn.setOnClickListener(this)
        binding.llClearCache.setOnClickListener(this)
        binding.llUpdates.setOnClickListener(this)
        binding.llCancelAccount.setOnClickListener(this)
        binding.mineFeatureLogOutBtn.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the header also refreshes after returning from the VIP or
        // settings screens.
        mPresenter.loadData()
    }

    override fun onClickEvent(view: View?) {
        // There is no else branch, so unlisted ids and a null view are ignored.
        when (view?.id) {
            R.id.iv_vip_bg -> {
                val intent = Intent(mActivity, NewVipHomeActivity::class.java)
                startActivity(intent)
            }
            R.id.iv_mine_tab_evaluation_report -> {//点击评估报告回调
                reportClick()
            }

            R.id.iv_mine_tab_health_record -> {//健康档案
                // User id and token come from the cached userInfo and are both null when no user
                // is cached.
                openWebView("健康档案", "healthArchive", AccountManger.getInstance().userInfo?.userId, AccountManger.getInstance().userInfo?.user_token)
            }

            R.id.mine_feature_device_btn -> {//连接设备
                getDeviceMessage()
            }

            R.id.mine_feature_costomer_service_btn -> {//跳转客服
                routeActivity("/mine/ChatActivity")
            }

            R.id.mine_feature_about_btn -> {//点击关于
                openActivity(AboutUsActivity::class.java)
            }

            R.id.mine_feature_agreement_btn -> {//点击用户协议
                openWebView("用户协议", "userAgreement", null, null)
            }

            R.id.mine_feature_privacy_policy_btn -> {//点击隐私政策
                openWebView("隐私政策", "privacyAgreement", null, null)
            }

            R.id.ll_clear_cache -> {
                // Clearing happens only inside the confirm lambda; cancelling the dialog leaves
                // the cache untouched.
                DialogHintView.newInstance(requireContext(), "提示", "确定要清除本地缓存？", "取消", "确定") {
                    CacheUtils.clearAllCache(mActivity!!)
                    ToastUtils.show(mActivity!!, "清理成功")
                    binding.tvClearCache.text = "0KB"
                }.show(parentFragmentManager, "清除缓存")
            }

            R.id.ll_updates -> {
                // The safe call skips the update check entirely when getInstance returns null.
                AppUpdateCheckUtil.getInstance()?.checkUpdate(mActivity, true)
            }
            R.id.ll_cancelAccount -> clearAccount()
            R.id.mine_feature_log_out_btn -> {
                outLogin()
            }
        }
    }

    //评估报告跳转
    private fun reportClick() {
        // Returns without sending a request if the fragment has no activity, no user is cached or
        // the userId is null.
        val activity = mActivity ?: return
        val info = AccountManger.getInstance().userInfo ?: return
        val userId = info.userId ?: return
        // Asks for the latest report. Null data opens the evaluation page, non-null data opens the
        // report page, and a failed request also falls back to the report page.
        ProRequest.get(activity)
                .setUrl(BaseRequestApi.getUrl("/app-api/v1/api/report/last?bizType=012502"))
                .addParam("userId", userId)
                .build()
                .postBodyAsync(true, object : ICallback<MyBaseResponse<Any>> {
                    override fun onSuccess(bean: MyBaseResponse<Any>) {
                        if (bean.data == null) {
                            // This branch takes the token from AccountManger.userToken, while both
                            // report branches read user_token from the cached userInfo.
                            openWebView("健康评估", "evaluation", userId, AccountManger.getInstance().userToken)
                        } else {
                            openWebView("评估报告", "report/healthSituation", userId, AccountManger.getInstance().userInfo?.user_token)
                        }
                    }

                    override fun onFail(errorCode: Int, msg: String?) {
                        openWebView("评估报告", "report/healthSituation", userId, AccountManger.getInstance().userInfo?.user_token)
                    }
                })
    }
    //注销账户
    private fun clearAccount() {
        // Uses the Fragment's own activity rather than mActivity and does nothing when detached.
        val activity = activity ?: return
        ProRequest.get(activity)
                .setUrl(BaseRequestApi.getUrl("/app-api/biz/user-cancel/cancelInfo"))
                .addParam("id", "9")
                .build().getAsync(true, object : ICallback<MyBaseResponse<ClearAccout>> {
                    override fun onSuccess(result: MyBaseResponse<ClearAccout>) {
                        // A status of 1 opens the submit screen with type 1 and the returned
                        // reason. Any other status, null data, or an unsuccessful result opens the
                        // cancel-account screen. A failed request shows a message.
                        if (result.isSucc) {
                            if (result.data != null) {
                                if (result.data.status == 1) {
                                    val bundle = Bundle()
                                    bundle.putInt("type", 1)
                                    bundle.putString("describe", result.data?.reason)
                                    openActivity(SubmitAccountActivity::class.java, bundle)
                                } else {
                                    openActivity(ClearAccountActivity::class.java)
                                }
                            }

                            if (result.data == null) {
                                openActivity(ClearAccountActivity::class.java)
                            }
                        } else {
                            openActivity(ClearAccountActivity::class.java)
                        }
                    }

                    override fun onFail(code: Int, msg: String?) {
                        // A null or empty message shows the fallback text instead.
                        showToast(if (TextUtils.isEmpty(msg)) "请求失败" else msg!!)
                    }

                })

    }

    //获取智能设备连接信息
    private fun getDeviceMessage() {
        // Once permission is granted, a connected watch opens the info screen and any other state
        // opens the connect screen. On denial, a dialog appears only when the permission is
        // permanently denied; otherwise nothing happens.
        PermissionRequestHelper.requestBluetoothPermissions(
            this,
            onGranted = {
                // 权限已授予；连接状态 10 表示手表可读写
                if (YCBTClient.connectState() == 10) {
                    if (YCBTClient.connectState() == 10)
                        openActivity(WatchInfoActivity::class.java)
                    else {
                        YCBTClient.disconnectBle()
                        openActivity(ConnectWatchActivity::class.java)
                    }
                } else {
                    // Drops any existing link state before the connect screen opens.
                    YCBTClient.disconnectBle()
                    openActivity(ConnectWatchActivity::class.java)
                }
            },
            onDenied = { permissions, alwaysDenied ->
                if (alwaysDenied) {
                    PermissionRequestHelper.showPermissionDeniedDialog(this, permissions)
                }
            }
        )
    }


    private fun outLogin() {
        // Runs only on confirm, in this order: clear the account, open the login route, then
        // finish every other activity except that route.
        DialogHintView.newInstance(requireContext(), "提示", "确定要退出登录吗？", "取消", "退出") {
            ToastUtils.show(mActivity, "退出成功")
            AccountManger.getInstance().logout()
            routeActivity("/login/login")
            routeFinishOtherActivity("/login/login")
        }.show(parentFragmentManager, "退出登录")

    }

    /**
     * Null data leaves both the cache and the UI unchanged.
     */
    override fun loadDataComplete(data: UserInfo?) {
        if (data != null) {
            // 同步本地缓存的用户信息
            val userInfo = AccountManger.getInstance().userInfo
            // Copies only these eleven fields and keeps the rest, such as userId and token. If
            // nothing is cached, nothing is copied and null is assigned back below.
            userInfo?.apply {
                avatar = data.avatar
                nickname = data.nickname
                mobile = data.mobile
                sex = data.sex
                memberName = data.memberName
                memberId = data.memberId
                deadline = data.deadline
                starMemberName = data.starMemberName
                starMemberId = data.starMemberId
                starDeadline = data.starDeadline
                memberType = data.memberType
            }
            // Reassigning passes the edited object through the userInfo setter rather than relying
            // on the in-place changes alone.
            AccountManger.getInstance().userInfo = userInfo
            // 更新用户信息
            binding.tvUserName.text = if (TextUtils.isEmpty(data.nickname)) "" else data.nickname
            // Only sex 2 shows "女"; every other value, including 0 or unset, shows "男".
            binding.tvUserSex.text = if (data.sex == 2) "女" else "男"
            // Appends the age unit, so age 28 shows as "28岁".
            binding.tvUserAge.text = "${data.age}岁"
        }
    }

    override fun loadDataError(info: String?) {
        // A null error message produces no toast.
        info?.let { showToast(it) }
    }

    /**
     * Can throw if the package lookup fails, and mActivity must be attached when it is called from
     * lazyInit.
     */
    @Throws(Exception::class)
    private fun getVersionName(): String {
        val pm = mActivity!!.packageManager
        val info = pm.getPackageInfo(mActivity!!.packageName, 0)
        // Reads versionName for the app's own package with no extra flags.
        return info.versionName
    }

}

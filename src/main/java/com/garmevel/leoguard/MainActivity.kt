/*
 * Hosts the main screen: a ViewPager of five fragments switched by a custom bottom bar, plus a
 * startup chain run through MainPresenter. Tab clicks, page swipes and MainChangeTab events all
 * lead into changeTab, which records page, moves the pager and restyles the bar. The third tab is
 * gated: clickReport needs a login and Bluetooth permissions, then either asks the presenter for
 * the latest report or opens ConnectWatchActivity. Presenter callbacks arrive here and either
 * start the next request or open a dialog or web page, so a new-user package dialog is followed by
 * an ad dialog.
 */
package com.garmevel.leoguard

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.ixvera.base.baseapp.AppManager
import com.ixvera.base.ui.BaseFragmentAdapter
import com.ixvera.base.utils.StatusBarUtils
import com.ixvera.base.utils.ToastUtils
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.BaseStateActivity
import com.ixvera.xiangdeng.fitness.base.WebViewActivity
import com.ixvera.xiangdeng.fitness.base.bean.UserInfo
import com.ixvera.xiangdeng.fitness.base.event.MainChangeTab
import com.ixvera.xiangdeng.fitness.base.event.RefreshMineEvent
import com.ixvera.xiangdeng.fitness.base.event.RefreshUnReadEvent
import com.ixvera.xiangdeng.fitness.base.event.ScoreClickEvent
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import com.ixvera.xiangdeng.fitness.course.fitness.FitnessCourseFragment
import com.ixvera.xiangdeng.fitness.home.BridalPackage
import com.ixvera.xiangdeng.fitness.home.HomeBanner2
import com.ixvera.xiangdeng.fitness.home.dialog.AppAdDialog
import com.ixvera.xiangdeng.fitness.home.dialog.NewUsersDialog
import com.ixvera.xiangdeng.fitness.mine.NewMineFragment
import com.ixvera.xiangdeng.fitness.permissions.PermissionRequestHelper
import com.ixvera.xiangdeng.fitness.shopping.NewShoppingFragment
import com.ixvera.xiangdeng.fitness.user.settings.util.AppUpdateCheckUtil
import com.ixvera.xiangdeng.fitness.watch.ConnectWatchActivity
import com.ixvera.xiangdeng.fitness.watch.event.ConnectWatchEvent
import com.ixvera.xiangdeng.fitness.watch.fragment.HomeWatchFragment
import com.ixvera.xiangdeng.fitness.watch.fragment.NewWebViewFragment
import com.lxj.xpopup.XPopup
import com.garmevel.leoguard.databinding.ActivityMainBinding
import com.yucheng.ycbtsdk.YCBTClient
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pl.droidsonroids.gif.GifDrawable
import java.io.IOException

/**
 * 主页
 */
class MainActivity : BaseStateActivity<ActivityMainBinding>(), MainPresenter.CallBack {
    /**
     * Time of the last back press that showed the exit toast; starting at 0 means the first press
     * always shows the toast.
     */
    private var exitTime: Long = 0
    /**
     * Built once on the first CONNECTED event and reused afterwards, so reconnecting restarts the
     * same animation.
     */
    private var gifDrawable: GifDrawable? = null
    /**
     * Set from the "isRegister" intent extra in getIntentData, defaulting to false.
     */
    private var isRegister: Boolean = false
    /**
     * Index of the current tab, 0 to 4, matching the order fragments are added in initTabBar;
     * changeTab and onPageSelected keep it in sync.
     */
    private var page = 0
    /**
     * Lazy fragments are created on first use in initTabBar, so the adapter and later calls such
     * as webviewFrgment.jsCallBack share the same instances.
     */
    private val newHomeFragment: HomeWatchFragment by lazy { HomeWatchFragment() }
    private val fitnessCourseFragment: FitnessCourseFragment by lazy { FitnessCourseFragment() }
    /**
     * Starts true so the first positive report result only switches to tab 2 without calling
     * jsCallBack; every later one calls it.
     */
    private var isJsCallBack = true

    private val webviewFrgment: NewWebViewFragment by lazy { NewWebViewFragment() }
    private val shoppingFragment: NewShoppingFragment by lazy { NewShoppingFragment() }
    private val newMineFragment: NewMineFragment by lazy {
        NewMineFragment()
    }
    /**
     * The presenter receives this activity both as its context and as its callback target.
     */
    private val mPresenter: MainPresenter by lazy { MainPresenter(this, this) }
    private val mFragmentAdapter: BaseFragmentAdapter by lazy {
        BaseFragmentAdapter(supportFragmentManager)
    }

    /**
     * A null intent leaves isRegister at false.
     */
    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        if (intent != null) {
            isRegister = intent.getBooleanExtra("isRegister",false)
        }
    }
    override fun initViewsAndEvents() {
        // The pager's bottom margin is set to the bottom bar image height so page content ends
        // above the bar.
        val params = binding.viewPager.layoutParams as ConstraintLayout.LayoutParams
        params.bottomMargin = binding.ivBottom.layoutParams.height
        initFragment()
        //检查用户登录状态
       val userInfo=AccountManger.getInstance()?.userInfo
        // Package, ad and profile loading run only for a stored userId, while getConfig and the
        // update check below run for everyone.
        if (userInfo?.userId!=null){
            mPresenter.loadData()
            mPresenter.loadMineData()
        }
        AppUpdateCheckUtil.getInstance()?.checkUpdate(this, false)
        initTabBar()

        binding.llHomeTab.setOnClickListener { changeTab(0) }
        binding.llCourseTab.setOnClickListener { changeTab(1) }
        // The store tab does not call changeTab directly; tab 2 is shown only once loadReportLast
        // gets a positive result.
        binding.llStoreTab.setOnClickListener {
            clickReport()
        }
        binding.llMsgTab.setOnClickListener { changeTab(3) }
        binding.llMineTab.setOnClickListener { changeTab(4) }
        //初始化数据
        mPresenter.getConfig()
        // At startup page is 0, so the home tab is selected and styled.
        changeTab(page)
    }

    /**
     * Also reached through ScoreClickEvent, so both entry points share the login and permission
     * gate.
     */
    fun clickReport() {
        // 1. 校验登录
        if (!AccountManger.getInstance()?.isLogin!!) {
            // Without a login the user goes to the login route and no permission prompt is shown.
            routeActivity("/login/login")
            return
        }

        // 2. 权限检查
        checkAndRequestPermissions()
    }

    private fun checkAndRequestPermissions() {
        // The first lambda runs when every permission is granted; the second receives the denied
        // permissions and whether the denial is permanent.
        PermissionRequestHelper.requestBluetoothPermissions(
            this,
            supportFragmentManager,
            {
                // 权限全部授予，手表已连接（状态 10）时获取最新报告
                if (YCBTClient.connectState() == 10) {
                    mPresenter.getReportLast()
                } else {
                    // Any state other than 10 drops the current BLE link first, then opens the
                    // connect screen.
                    YCBTClient.disconnectBle()
                    openActivity(ConnectWatchActivity::class.java)
                }
            },
            { permissions, isPermanentDenied ->
                // 权限被拒
                if (isPermanentDenied) {
                    // 永久拒绝 → 引导设置
                    PermissionRequestHelper.showPermissionDeniedDialog(
                        this,
                        supportFragmentManager,
                        permissions
                    )
                }
                // 普通拒绝不处理
            }
        )
    }

    /**
     * Always returns true; only delegates to changePage.
     */
    private fun onNavigationItemSelected(pos: Int): Boolean {
        changePage(pos)
        return true
    }

    /**
     * Only makes the status bar translucent; the fragments are added in initTabBar.
     */
    private fun initFragment() {
        StatusBarUtils.translucentStatusBar(this, true, false)
    }

    private fun changePage(pos: Int) {
        binding.viewPager.currentItem = (pos)
    }

    /**
     * The listener is registered before fragments are added, so swipes also go through changeTab.
     * When changeTab sets the same item that is already current, ViewPager does not fire
     * onPageSelected again, which ends the loop.
     */
    private fun initTabBar() {
        binding.viewPager.adapter = mFragmentAdapter
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                page = position
                changeTab(page)
            }
        })
        // Adding order fixes the indices: 0 home, 1 course, 2 web view, 3 shopping, 4 mine.
        mFragmentAdapter.add(newHomeFragment)
        mFragmentAdapter.add(fitnessCourseFragment)
        mFragmentAdapter.add(webviewFrgment)
        mFragmentAdapter.add(shoppingFragment)
        mFragmentAdapter.add(newMineFragment)
        mFragmentAdapter.notifyDataSetChanged()
        changePage(page)
    }

    /**
     * Every label is reset to normal and the four icons to their unselected images, then only the
     * chosen position is bolded.
     */
    private fun changeTab(position: Int) {
        page = position
        onNavigationItemSelected(position)
        binding.tvHomeTab.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        binding.tvCourseTab.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        binding.tvStoreTab.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        binding.tvShopTab.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        binding.tvMineTab.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

        // ivStoreTab is not reset here because onConnectWatchEvent owns its image.
        binding.ivHomeTab.setImageResource(R.mipmap.icon_home_normal)
        binding.ivCourseTab.setImageResource(R.mipmap.icon_couse_normal)
        binding.ivShopTab.setImageResource(R.mipmap.icon_shop_normal)
        binding.ivMineTab.setImageResource(R.mipmap.icon_mine_normal)

        when (position) {
            0 -> {
                binding.tvHomeTab.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.ivHomeTab.setImageResource(R.mipmap.icon_home_selected)
            }

            1 -> {
                binding.tvCourseTab.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.ivCourseTab.setImageResource(R.mipmap.icon_couse_select)
            }

            // Position 2 only bolds its label and leaves the connection icon as it is.
            2 -> binding.tvStoreTab.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            3 -> {
                binding.tvShopTab.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.ivShopTab.setImageResource(R.mipmap.icon_shop_selected)
            }

            4 -> {
                binding.tvMineTab.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.ivMineTab.setImageResource(R.mipmap.icon_mine_selected)
            }

            else -> {}
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.action == KeyEvent.ACTION_DOWN) {
            // Example: with exitTime 0, a press at 10000 ms shows the toast and stores 10000; a
            // press at 11500 is 1500 ms later and finishes all activities; a press at 12500
            // instead is 2500 ms later and shows the toast again.
            if (System.currentTimeMillis() - exitTime > 2000) {
                ToastUtils.show(this, "再按一次退出")
                exitTime = System.currentTimeMillis()
            } else {
                AppManager.getAppManager()!!.finishAllActivity()
            }
            // The back key-down is consumed in both branches, so the default back handling never
            // closes only this activity.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
    /**
     * Example: url "evaluation", userid "42" and token "abc" give the H5 base plus
     * "/shouweishi-h5/evaluation?u=42&t=Bearer%20abc", because the Uri builder encodes the space.
     * A null userid drops "u", and a null or empty token drops "t".
     */
    fun openWebView(title: String, url: String, userid: String?, token: String?) {
        val link = BaseRequestApi.Companion.URL_H5_BASE + "/shouweishi-h5/" + url

        // 用于构建包含所有参数的 Uri 对象
        val uriBuilder = Uri.parse(link).buildUpon()

        // 添加 userid 参数（如果不为 null）
        if (userid != null) {
            uriBuilder.appendQueryParameter("u", userid)
        }

        // 处理 token 参数
        if (token != null && !token.isEmpty()) {
            uriBuilder.appendQueryParameter("t", "Bearer $token")
        }

        // 构建最终的完整 URL 字符串
        val fullLink = uriBuilder.build().toString()

        // WebViewActivity receives the page title and the finished link under the keys "title" and
        // "link".
        val b = Bundle()
        b.putString("title", title)
        b.putString("link", fullLink) // 使用拼接好的完整链接
        openActivity(WebViewActivity::class.java, b)
    }

    override fun onResume() {
        super.onResume()
    }
    /**
     * Either way the ad request follows: after the package dialog is hidden, or at once when there
     * is no package.
     */
    private fun showADDilaog(data: BridalPackage?) {
        if (data != null) {
            XPopup.Builder(this).asCustom(NewUsersDialog(this, data, object : NewUsersDialog.CallBack {
                override fun hide() {
                    // 新用户礼包关闭后，继续展示广告
                    mPresenter.loadAd()
                }
            }))
                .show()
        } else {
            // 没有新用户礼包，直接展示广告
            mPresenter.loadAd()
        }
    }

    override fun loadDataComplete(data: BridalPackage?) {
        showADDilaog(data)
    }

    /**
     * A null ad shows nothing.
     */
    override fun loadAdComplete(data: HomeBanner2?) {
        if (data == null) return
        XPopup.Builder(this).asCustom(AppAdDialog(this, data)).show()
    }

    /**
     * Copies the profile fields into the stored user and writes it back before posting
     * RefreshMineEvent. With no stored user the safe calls skip every assignment and null is
     * written back.
     */
    override fun loadDataMineComplete(data: UserInfo?) {
        if (data == null) return
        val userInfo = AccountManger.getInstance()?.userInfo
        userInfo?.avatar = data.avatar
        userInfo?.nickname = data.nickname
        userInfo?.mobile = data.mobile
        userInfo?.sex = data.sex
        userInfo?.memberName = data.memberName
        userInfo?.memberId = data.memberId
        userInfo?.deadline = data.deadline
        userInfo?.starMemberName = data.starMemberName
        userInfo?.starMemberId = data.starMemberId
        userInfo?.starDeadline = data.starDeadline
        userInfo?.memberType = data.memberType
        AccountManger.getInstance()?.userInfo = userInfo
        EventBus.getDefault().post(RefreshMineEvent())

        // Example: with versionName "1.2.0" the expected edition is "安卓—1.2.0"; any other server
        // value sends that string through submit.
        if (data.edition != "安卓—" + getVersionName()) {
            // This local map shadows the data parameter for the rest of the block.
            val data = HashMap<String, String>()
            data.put("edition", "安卓—" + getVersionName())

            mPresenter.submit(data)
        }
    }

    /**
     * On a positive result the connection is checked again before showing tab 2; on a negative
     * result the evaluation web page opens with the stored user id and token.
     */
    override fun loadReportLast(data: Boolean) {
        Log.d("JS_CALLBACK", isJsCallBack.toString())

        if (data) {
            if (YCBTClient.connectState() != 10) {
                openActivity(ConnectWatchActivity::class.java)
            } else {
                changeTab(2)
                if (isJsCallBack) {
                    isJsCallBack = false
                } else {
                    webviewFrgment.jsCallBack()
                }
            }
        } else {
            val userInfo = AccountManger.getInstance()?.userInfo
            openWebView(
                "健康评估",
                "evaluation",
                userInfo?.userId,
                AccountManger.getInstance()?.userToken
            )
        }
    }

    /**
     * CONNECTED animates the store tab icon and DISCONNECT stops it and restores the static icon;
     * any other state is ignored. GifDrawable's constructor can throw IOException.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Throws(IOException::class)
    fun onConnectWatchEvent(event: ConnectWatchEvent) {
        // 10：已连接，3：已断开
        if (event.belState==ConnectWatchEvent.CONNECTED){
            if (gifDrawable==null){
                gifDrawable = GifDrawable(resources, R.mipmap.ic_main_watch_conn)
            }
            binding.ivStoreTab.setImageDrawable(gifDrawable)
            gifDrawable?.start()
        }else if (event.belState==ConnectWatchEvent.DISCONNECT){
            gifDrawable?.stop()
            binding.ivStoreTab.setImageResource(R.mipmap.ic_main_watch)
        }
    }
    /**
     * Tab switches posted from elsewhere go through the same path as tab clicks.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainChangeTab(event: MainChangeTab) {
        changeTab(event.tabIndex)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onScoreClick(event: ScoreClickEvent) {
        clickReport()
    }

    /**
     * The submit result is not used.
     */
    override fun submitComplete(data: Boolean) {

    }

    override fun onClickEvent(view: View?) {
    }

    /**
     * Reads versionName from PackageManager with flags 0; a null versionName throws at the
     * non-null assertion.
     */
    private fun getVersionName(): String {
        val packageManager = getPackageManager()
        val packageInfo = packageManager.getPackageInfo(getPackageName(), 0)
        return packageInfo.versionName!!
    }
    /**
     * Without a threadMode, EventBus delivers on the posting thread; the handler does nothing.
     */
    @Subscribe
    fun onRefreshUnReadEvent(event: RefreshUnReadEvent) {
    }
}

/*
 * Hosts a three-page ViewPager under a custom tab bar and turns scanned QR codes into network
 * requests. Tab label clicks write `page` and move the pager, and the pager's listener writes
 * `page` back and restyles the tabs, so `page` stays in step whichever side starts the change. The
 * scan button asks for camera permission and opens the scanner tagged with this fragment's
 * `toString()`; the EventBus handler acts only on results carrying that same tag. An "inviteCode:"
 * code looks up a user and then posts a care request, while a URL with `invite_code` goes to the
 * invite endpoint.
 */
package com.ixvera.xiangdeng.fitness.home

import android.Manifest
import android.graphics.Typeface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.ixvera.base.baseapp.AppManager
import com.ixvera.base.ui.BaseFragmentAdapter
import com.ixvera.base.utils.StatusBarUtils
import com.ixvera.base.utils.StringUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi.Companion.getUrl
import com.ixvera.xiangdeng.fitness.base.BaseFragment
import com.ixvera.xiangdeng.fitness.base.PermissionsHuaWeiUtils
import com.ixvera.xiangdeng.fitness.base.QRCodeScanActivity
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import com.ixvera.xiangdeng.fitness.home.bean.HomeSearchCareBean
import com.ixvera.xiangdeng.fitness.home.databinding.FragmentHomeBinding
import com.ixvera.xiangdeng.fitness.home.discove.DiscoverFragment
import com.ixvera.xiangdeng.fitness.home.follows.FollowsFragment
import com.ixvera.xiangdeng.fitness.home.location.LocationFragment
import com.ixvera.xiangdeng.fitness.home.search.SearchHomeActivity
import com.blankj.utilcode.util.ToastUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeFragment : BaseFragment<FragmentHomeBinding>() {
    private val mLocationFragment: LocationFragment by lazy { LocationFragment() }
    private val mFollowsFragment: FollowsFragment by lazy { FollowsFragment() }

    /**
     * Starts at 1, so the `changePage(page)` call at the end of `initTabBar` opens the pager on
     * the discover page, which is the second page added to the adapter.
     */
    private var page = 1

    override fun initViewsAndEvents(view: View, savedInstanceState: Bundle?) {

        // Sizes the spacer view to the status bar height so that the tab bar sits below the status
        // bar.
        binding!!.view2.layoutParams.height = StatusBarUtils.getStatusBarHeight(mActivity)

        // Click handlers only set `page` and move the pager; the bold label and visible indicator
        // are applied later, in `onPageSelected`.
        binding!!.tvFollows.setOnClickListener {
            page = 0
            switch()
        }
        binding!!.tvDiscover.setOnClickListener {
            page = 1
            switch()
        }
        binding!!.tvLocation.setOnClickListener {
            page = 2
            switch()
        }
        binding!!.ivSearch.setOnClickListener { startActivity(Intent(mActivity, SearchHomeActivity::class.java)) }
        // The scan click is handled by view id in `onClickEvent` rather than by a lambda.
        binding!!.ivScan.setOnClickListener(this)

        initTabBar()
        initLocation()


    }

    override fun onClickEvent(view: View?) {
        when (view?.id) {
            R.id.iv_scan -> {
                // `sure()` runs once the permission step allows it, and opens the scanner with
                // "type" set to this fragment's `toString()` so the scan result can be matched
                // back here.
                PermissionsHuaWeiUtils.preShowImgSelect(AppManager.appManager!!.currentActivity()!!, arrayOf(Manifest.permission.CAMERA),
                        "识别二维码，我们需要您提供一下权限：1.相机权限，用于扫描二维码", object : PermissionsHuaWeiUtils.CallBack {
                    override fun sure() {
                        openActivity(QRCodeScanActivity::class.java, Bundle().apply {
                            putString("type", this@HomeFragment.toString())
                        })
                    }
                })

            }
        }
    }

    override fun lazyInit(view: View, savedInstanceState: Bundle?) {

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onQRCodeInfo(info: QRCodeScanActivity.QRCodeInfo) {

        // The scan result is delivered on the main thread to every subscriber, so comparing `type`
        // with this instance's `toString()` ignores scans started elsewhere.
        if (this.toString() == info.type) {
            // For example, "inviteCode:ABC" becomes `care("ABC")`; `replace` removes every
            // occurrence of the prefix, not only the leading one.
            if (!TextUtils.isEmpty(info.qrCode) && info.qrCode.startsWith("inviteCode:")) {
                care(info.qrCode.replace("inviteCode:", ""))
                return
            }
            // Any other code is read as a URL, so "...?invite_code=42" calls `invite("42")`; if
            // the parameter is missing, the user is asked to scan a correct code.
            val invite = StringUtils.readValueFromUrlStrByParamName(info.qrCode, "invite_code")
            if (!TextUtils.isEmpty(invite)) {
                invite(invite!!)
            }else{
                toast("请扫描正确二维码")
            }
        }
    }

    private fun switch() {
        changePage(page)
    }

    /**
     * Resets all four labels to normal and hides all four indicators, then bolds and shows the
     * pair for `page`; a `page` outside 0..2 leaves every tab unselected.
     */
    private fun changeTab() {
        binding!!.tvFollows.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        binding!!.tvDiscover.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        binding!!.tvLocation.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        binding!!.tvLive.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

        binding!!.ivFollows.visibility = View.GONE
        binding!!.ivDiscover.visibility = View.GONE
        binding!!.ivLocation.visibility = View.GONE
        binding!!.ivLive.visibility = View.GONE

        when (page) {
            0 -> {
                binding!!.tvFollows.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding!!.ivFollows.visibility = View.VISIBLE
            }

            1 -> {
                binding!!.tvDiscover.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding!!.ivDiscover.visibility = View.VISIBLE
            }

            2 -> {
                binding!!.tvLocation.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding!!.ivLocation.visibility = View.VISIBLE
            }

        }
    }

    /**
     * ViewPager calls `onPageSelected` only when the item actually changes, so tab styling follows
     * from this call rather than being applied here.
     */
    private fun changePage(pos: Int) {
        binding!!.viewPager.currentItem = pos
    }

    /**
     * Built on `childFragmentManager`, so the pages are child fragments of this fragment.
     */
    private val mFragmentAdapter: BaseFragmentAdapter by lazy { BaseFragmentAdapter(childFragmentManager) }

    /**
     * The page listener is registered before the pages are added and before `changePage`, so the
     * first move to `page` already restyles the tabs.
     */
    private fun initTabBar() {
        binding!!.viewPager.adapter = mFragmentAdapter
        binding!!.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                page = position
                changeTab()
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        // The order of adding fixes the indices 0 follows, 1 discover and 2 location that the
        // click handlers and `changeTab` rely on.
        mFragmentAdapter.add(mFollowsFragment)
        mFragmentAdapter.add(DiscoverFragment())
        mFragmentAdapter.add(mLocationFragment)
        mFragmentAdapter.notifyDataSetChanged()
        changePage(page)
    }

    val viewPager get() = binding.viewPager

    private fun initLocation() {
        AccountManger.getInstance().location.city
    }

    /**
     * 绑定上下级
     */
    private fun invite(inviteCode: String) {
        // Sends the scanned invite code as the "name" parameter of a GET request.
        ProRequest.get(requireActivity())
            .setUrl(getUrl("/app-api/health/care/addInvite"))
            .addParam("name", inviteCode)
            .build().getAsync(true, object : ICallback<MyBaseResponse<String?>> {
                override fun onSuccess(data: MyBaseResponse<String?>) {
                    // Each callback returns early once the fragment is detached or not added, so
                    // no toast is shown after it has left its activity.
                    if (isDetached || !isAdded) {
                        return
                    }
                    if (data.isSucc) {
                        // On success the toast prefers the server's data, then its message, then a
                        // default text.
                        toast(data.data ?: data.message ?: "绑定上下级成功")
                    } else {
                        toast(data.message ?: "绑定上下级失败")
                    }

                }

                override fun onFail(code: Int, errMsg: String?) {
                    if (isDetached || !isAdded) {
                        return
                    }
                    toast(errMsg ?: "绑定上下级失败")

                }
            })
    }
    /**
     * Looks up a user by the name taken from the QR code; a found user is passed on to `addCare`,
     * and a null result shows a centred "user not found" toast.
     */
    private fun care(name:String){
        ProRequest.get(requireActivity())
            .setUrl(getUrl("/app-api/health/care/getUser"))
            .addParam("name", name)
            .build().getAsync(true, object : ICallback<MyBaseResponse<HomeSearchCareBean?>> {
                override fun onSuccess(data: MyBaseResponse<HomeSearchCareBean?>) {
                    if (isDetached || !isAdded) {
                        return
                    }
                    if (data.data != null) {
                        addCare(data.data!!)
                    }else{
                        ToastUtils
                            .make()
                            .setGravity(Gravity.CENTER, 0, 0)
                            .show("未找到用户")
                    }
                }

                override fun onFail(code: Int, errMsg: String?) {
                    if (isDetached || !isAdded) {
                        return
                    }
                    toast(errMsg ?: "搜索失败")
                }
            })
    }

    /**
     * Posts a care request for the found user's id, with the same detached checks and fallback
     * messages as `invite`.
     */
    private fun addCare(data: HomeSearchCareBean) {
        ProRequest.get(requireActivity())
            .setUrl(getUrl("/app-api/health/care/add"))
            .addParam("careUserId", data.id)
            .build().postBodyAsync(true, object : ICallback<MyBaseResponse<String?>> {
                override fun onSuccess(data: MyBaseResponse<String?>) {
                    if (isDetached || !isAdded) {
                        return
                    }
                    if (data.isSucc) {
                        toast(data.data ?: "添加关爱申请成功")
                    } else {
                        toast(data.message ?: "添加关爱申请失败")
                    }
                }

                override fun onFail(code: Int, errMsg: String?) {
                    if (isDetached || !isAdded) {
                        return
                    }
                    toast(errMsg ?: "添加关爱申请失败")
                }

            })
    }
}

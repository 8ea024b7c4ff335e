/*
 * Shows a three-page tab screen whose title-bar icons change meaning with the selected page.
 * lazyInit builds the pager, links it to the tab layout and swaps the watch icon and QR icon on
 * each page change. onClickEvent then branches on the current page: page 0 requests Bluetooth and
 * location permissions, showing an explanation dialog first, then asks to enable Bluetooth or
 * opens the watch info or connect screen based on the SDK connection state. Page 2 posts an event.
 * The QR icon fetches an invite record and shows it in a QR dialog.
 */
package com.ixvera.xiangdeng.fitness.watch.fragment

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.BaseFragment
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.base.interfaces.IDialogListener
import com.ixvera.xiangdeng.fitness.watch.ConnectWatchActivity
import com.ixvera.xiangdeng.fitness.watch.PromotionDetails
import com.ixvera.xiangdeng.fitness.watch.R
import com.ixvera.xiangdeng.fitness.watch.WatchInfoActivity
import com.ixvera.xiangdeng.fitness.watch.databinding.FragmentWatchMainBinding
import com.ixvera.xiangdeng.fitness.watch.dialog.CardQRDialog
import com.ixvera.xiangdeng.fitness.watch.event.ShowAddFirendDialogEvent
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.OnPermissionInterceptor
import com.hjq.permissions.PermissionFragment
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.yucheng.ycbtsdk.YCBTClient
import org.greenrobot.eventbus.EventBus

class WatchMainFragment : BaseFragment<FragmentWatchMainBinding>() {

    override fun initViewsAndEvents(view: View, savedInstanceState: Bundle?) {
    }

    /**
     * The fragment itself is passed as the click listener for both title icons, so their clicks
     * arrive in onClickEvent by view id.
     */
    override fun lazyInit(view: View, savedInstanceState: Bundle?) {
        addTopMargin(binding.rlTitle)
        binding.ivWatch.setOnClickListener(this)
        binding.ivQr.setOnClickListener(this)
        ViewPager2Delegate.install(binding.vpContent, binding.tabLayout, true)
        binding.vpContent.apply {
            // Swiping is turned off, so pages change only through the tab layout linked on the
            // line above.
            isUserInputEnabled = false
            // FragmentStateAdapter takes this fragment, so the pages are child fragments tied to
            // this fragment's lifecycle.
            adapter = object : FragmentStateAdapter(this@WatchMainFragment) {
                override fun createFragment(index: Int): Fragment {
                    return when (index) {
                        0 -> {
                            HomeWatchFragment()
                        }

                        // Index 1 gets a bare Fragment, which supplies no view of its own.
                        1 -> {
                            Fragment()
                        }

                        2 -> {
                            HomeCareFragment()
                        }

                        else -> {
                            Fragment()
                        }
                    }
                }

                // A count of 3 means createFragment is only asked for indexes 0, 1 and 2.
                override fun getItemCount(): Int {
                    return 3
                }

            }
            // Every page change resets both title icons, so their state always matches the visible
            // page. For example, selecting index 2 shows the QR icon and the add-friend image, and
            // moving back to index 0 hides the QR icon again.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    binding.ivQr.visibility = if (position == 2) View.VISIBLE else View.GONE
                    when (position) {
                        0 -> {
                            binding.ivWatch.setImageResource(R.mipmap.ic_watch_home_top_watch)
                        }

                        1 -> {
                            // Resource 0 clears the image. The icon still receives clicks, but
                            // onClickEvent has no branch for page 1, so tapping it does nothing.
                            binding.ivWatch.setImageResource(0)
                        }

                        2 -> {
                            binding.ivWatch.setImageResource(R.mipmap.ic_watch_add_firend)
                        }
                    }
                }
            })

        }
    }

    /**
     * A null default adapter means the device has no Bluetooth. That case is logged and reported
     * as false, so the caller asks the system to enable Bluetooth.
     */
    private fun isBluetoothEnabled(): Boolean {
        val bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
        return bluetoothAdapter?.isEnabled ?: run {
            Log.w("BluetoothUtils", "当前设备不支持蓝牙功能")
            false
        }
    }

    /**
     * Held in a field so the dialog callback inside the interceptor can hand the interceptor back
     * to PermissionFragment.launch. A new one is created on every page-0 tap.
     */
    private var mPermissionInterceptor: OnPermissionInterceptor? = null

    override fun onClickEvent(view: View?) {
        when (view?.id) {
            R.id.iv_watch -> {
                when (binding.vpContent.currentItem) {
                    0 -> {
                        // Replaces the library's direct request launch. The explanation dialog is
                        // shown first, and the real permission request starts only from its right
                        // button.
                        mPermissionInterceptor =
                            object : OnPermissionInterceptor {
                                override fun launchPermissionRequest(
                                    activity: Activity,
                                    allPermissions: MutableList<String>,
                                    callback: OnPermissionCallback?,
                                ) {
                                    // 请求权限
                                    mainThemeDialog().show("提示",
                                        "请授予附近的设备、定位、扫描和连接蓝牙权限，以正常使用监测功能",
                                        "取消", "确定",
                                        object : IDialogListener {
                                            override fun rightClick() {
                                                // Inside apply, this is the interceptor read from
                                                // the field at click time. If a later tap replaced
                                                // the field, the newest interceptor is the one
                                                // passed.
                                                mPermissionInterceptor?.apply {
                                                    PermissionFragment.launch(
                                                        activity,
                                                        allPermissions,
                                                        this,
                                                        callback,
                                                    )
                                                }
                                            }

                                            // Cancelling launches nothing, and the shown code
                                            // reports nothing to the callback.
                                            override fun leftClick() {
                                            }
                                        })
                                }
                            }
                        // The three permissions are given as raw strings and handled through one
                        // callback.
                        XXPermissions.with(this)
                            .permission("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT", "android.permission.ACCESS_COARSE_LOCATION")
                            .interceptor(mPermissionInterceptor)
                            .request(object : OnPermissionCallback {
                                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                    // A partial grant (all false) takes no further action.
                                    if (all) {
                                        if (!isBluetoothEnabled()) {
                                            val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                                            // Only the system enable prompt is shown here. Neither
                                            // watch screen opens in this branch, so the user must
                                            // tap the icon again once Bluetooth is on.
                                            startActivityForResult(intent, 10087) // 请求打开蓝牙
                                        } else {
                                            // 10: watch connection ready for read/write
                                            if (YCBTClient.connectState() == 10) {
                                                // With the link ready, the user goes straight to the
                                                // watch info screen instead of reconnecting.
                                                openActivity(WatchInfoActivity::class.java)
                                            } else {
                                                // Any existing BLE connection is dropped before the
                                                // connect screen starts.
                                                YCBTClient.disconnectBle()
                                                openActivity(ConnectWatchActivity::class.java)
                                            }
                                        }

                                    }
                                }

                                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                                    super.onDenied(permissions, doNotAskAgain)
                                    // Only permanent denial prompts the user. An ordinary denial
                                    // just returns, so the next tap asks again.
                                    if (doNotAskAgain) {
                                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                        mainThemeDialog().show("提示",
                                            "请授予附近的设备、定位、扫描和连接蓝牙权限，以正常使用监测功能", "取消", "确定",
                                            object : IDialogListener {
                                                override fun rightClick() {
                                                    // Opens the app's system permission page for the
                                                    // permissions that were denied.
                                                    XXPermissions.startPermissionActivity(this@WatchMainFragment, permissions)
                                                }

                                                override fun leftClick() {
                                                }

                                            })
                                    }
                                }
                            })
                    }

                    2 -> {
                        // Posted on the default EventBus, so any subscriber registered for
                        // ShowAddFirendDialogEvent reacts.
                        EventBus.getDefault().post(ShowAddFirendDialogEvent())
                    }
                }
            }

            R.id.iv_qr -> {
                // The QR icon is visible only on page 2, so this request runs only from that page.
                loadData()
            }

        }
    }

    /**
     * Each call makes a fresh GET to the invite record endpoint. A dialog appears on both success
     * and failure.
     */
    private fun loadData() {
        ProRequest.get(requireActivity())
            .setUrl(BaseRequestApi.getUrl("/app-api/user/inviteRecord/detail"))
            .build()
            .getAsync(true, object : ICallback<MyBaseResponse<PromotionDetails>> {
                override fun onSuccess(response: MyBaseResponse<PromotionDetails>) {
                    // The QR content is built with a string template. A code of ABC gives
                    // "inviteCode:ABC", and null data gives "inviteCode:null".
                    XPopup.Builder(requireContext())
                        .asCustom(CardQRDialog(requireContext(), "inviteCode:${response.data?.invitationCode}"))
                        .show()
                }

                override fun onFail(errorCode: Int, msg: String?) {
                    // On failure the dialog still opens, holding only the "inviteCode:" prefix
                    // with no code after it.
                    XPopup.Builder(requireContext())
                        .asCustom(CardQRDialog(requireContext(), "inviteCode:"))
                        .show()
                }
            })
    }
}

/*
 * Device settings screen for a connected watch. Each settings row sends its tap to onClickEvent,
 * which opens a sub-screen, asks for camera permission before opening the camera, or confirms and
 * runs a factory reset through the YCBT Bluetooth client. A successful reset drops the Bluetooth
 * link and closes both WatchInfoActivity and this screen. A ConnectWatchEvent carrying DISCONNECT
 * from EventBus also closes the screen.
 */
package com.ixvera.xiangdeng.fitness.watch

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.dialog.DialogHintView
import com.ixvera.xiangdeng.fitness.watch.databinding.ActivityWatchSetBinding
import com.ixvera.xiangdeng.fitness.watch.event.ConnectWatchEvent
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.yucheng.ycbtsdk.YCBTClient
import com.yucheng.ycbtsdk.response.BleDataResponse
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WatchSetActivity : BaseActivity<ActivityWatchSetBinding>() {

    /**
     * Every row registers the activity itself as its click listener, so all taps arrive in
     * onClickEvent and are told apart there by view id.
     */
    override fun initViewsAndEvents() {
        initTitle("设备设置")
        binding.tvPhotograph.setOnClickListener(this)
        binding.tvUnitSettings.setOnClickListener(this)
        binding.tvDisplaySettings.setOnClickListener(this)
        binding.tvBusinessCard.setOnClickListener(this)
        binding.tvThirdPartyServices.setOnClickListener(this)
        binding.tvRestoreFactorySettings.setOnClickListener(this)
        binding.tvAddressBook.setOnClickListener(this)
    }

    private fun getDeviceInfo() {
        YCBTClient.getDeviceInfo { i, _, map ->
            runOnUiThread {
                if (i == 0) {
                    if (map != null) {
                        val hashMap = map["data"] as HashMap<*, *>
                    }
                }
            }
        }
    }


    override fun onClickEvent(view: View?) {
        when (view?.id) {
            // Camera permission is requested at tap time, and CameraActivity opens only from the
            // granted callback.
            R.id.tv_photograph -> XXPermissions.with(this)
                .permission(Permission.CAMERA)//添加权限
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>, all: Boolean) {
                        openActivity(CameraActivity::class.java)
                    }

                    // The never flag is not checked, so every denial shows this dialog. Confirming
                    // it opens this app's system details page, where the permission can be turned
                    // on by hand.
                    override fun onDenied(permissions: List<String>, never: Boolean) {
                        XPopup.Builder(this@WatchSetActivity)
                            .asConfirm("", "请前往设置打开相机权限") {
                                val uri = Uri.parse("package:$packageName")
                                startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri))
                            }.show()
                    }

                })

            R.id.tv_unitSettings -> openActivity(UnitSettingActivity::class.java)

            R.id.tv_displaySettings -> openActivity(DisplaySetActivity::class.java)

            R.id.tv_businessCard -> openActivity(BusinessCardActivity::class.java)
            R.id.tv_thirdPartyServices -> openActivity(ThirdPartyServicesActivity::class.java)

            // The reset runs only from the confirm action of the hint dialog. If the client is not
            // connected at that moment, nothing happens and no toast is shown.
            R.id.tv_restoreFactorySettings -> {
                val dialog = DialogHintView.newInstance(
                    mActivity!!,
                    "提示",
                    "确认恢复出厂设置，数据将清空",
                    "取消",
                    "确定"
                ) {
                    // 10: connected and ready for read/write
                    if (YCBTClient.connectState() == 10) {
                        YCBTClient.settingRestoreFactory(object : BleDataResponse {
                            override fun onDataResponse(code: Int, ratio: Float, map: HashMap<*, *>?) {
                                // The result handler shows toasts and finishes activities, so it
                                // is posted to the UI thread first.
                                ThreadUtils.runOnUiThread {
                                    // The code treats a response code of 0 as success. The link is
                                    // disconnected before WatchInfoActivity and this activity are
                                    // finished.
                                    if (code == 0) {
                                        YCBTClient.disconnectBle()
                                        showToast("恢复出厂设置成功")
                                        ActivityUtils.finishActivity(WatchInfoActivity::class.java)
                                        finish()
                                    } else {
                                        showToast("恢复出厂设置失败")
                                    }
                                }
                            }
                        })
                    }
                }
                // The same activity-or-fragment reference (mActivity) that built the dialog
                // supplies the fragment manager. The string is only the fragment tag.
                dialog.show(mActivity!!.supportFragmentManager, "恢复出厂设置")
            }
            R.id.tv_addressBook ->
                openActivity(ContactsActivity::class.java)
        }
    }

    /**
     * MAIN thread mode lets finish() run directly on the UI thread. Any belState other than
     * DISCONNECT is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ConnectWatchEvent) {
        if(event.belState==ConnectWatchEvent.DISCONNECT)finish()
    }

}

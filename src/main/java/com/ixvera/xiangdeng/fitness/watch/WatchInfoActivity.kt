/*
 * Shows the bound watch's connection state, battery level, name and picture, and offers entry
 * points to its settings screens. Each onResume reads the name from the YCBT SDK right away, then
 * starts two asynchronous loads: device info from the SDK and the device picture from the server.
 * SDK results are applied to the views through runOnUiThread. Disconnecting goes through a confirm
 * dialog that clears stored keys, drops the BLE link, unpairs devices and closes the screen. A
 * ConnectWatchEvent with the DISCONNECT state also closes the screen.
 */
package com.ixvera.xiangdeng.fitness.watch

import android.Manifest
import android.view.View
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import com.ixvera.xiangdeng.fitness.base.permission.PermissionInterceptor
import com.ixvera.xiangdeng.fitness.dialog.DialogHintView
import com.ixvera.xiangdeng.fitness.watch.databinding.ActivityWatchInfoBinding
import com.ixvera.xiangdeng.fitness.watch.dialog.MotionSortPresenter
import com.ixvera.xiangdeng.fitness.watch.event.ConnectWatchEvent
import com.ixvera.xiangdeng.fitness.watch.utils.BluetoothManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.hjq.permissions.XXPermissions
import com.yucheng.ycbtsdk.YCBTClient
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WatchInfoActivity : BaseActivity<ActivityWatchInfoBinding>() {
    /**
     * Three states: null means no membership answer has arrived yet. checkIsVip sets false on any
     * successful response, and sets true only when the response data is true.
     */
    private var isVip: Boolean? = null  // 看是否查看过是否为vip

    /**
     * Passing this as the listener sends every click to onClickEvent, which dispatches by view id.
     * A view added here also needs a matching branch there.
     */
    override fun initViewsAndEvents() {
        initTitle("我的设备")
        binding.tvDial.setOnClickListener(this)
        binding.tvAntiLoss.setOnClickListener(this)
        binding.tvSetting.setOnClickListener(this)
        binding.tvHealth.setOnClickListener(this)
        binding.tvAbout.setOnClickListener(this)
        binding.tvDisconnect.setOnClickListener(this)
        binding.tvMessagePush.setOnClickListener(this)
    }

    /**
     * This runs on every resume, not only on creation, so returning from a settings screen
     * re-reads the connection state, battery and picture.
     */
    override fun onResume() {
        super.onResume()
        getDeviceInfo()
        binding.tvName.text = YCBTClient.getBindDeviceName()
        getDevicePic()

    }

    /**
     * A null view or an unlisted id falls through every branch and does nothing.
     */
    override fun onClickEvent(view: View?) {
        when (view?.id){
            R.id.tv_dial -> { // 表盘设置
                openActivity(DialListActivity::class.java)
            }
            R.id.tv_health -> {// 健康设置
                openActivity(HealthSettingsActivity::class.java)
            }
            R.id.tv_setting -> {// 手表设置
                openActivity(WatchSetActivity::class.java)
            }
            R.id.tv_anti_loss -> {// 防丢管理
                openActivity(AntiLossActivity::class.java)
            }
            R.id.tv_about -> {// 关于手表
                openActivity(WatchAboutActivity::class.java)
            }
            // Nothing happens until the user confirms in the dialog. Cancel leaves the connection
            // and stored keys untouched.
            R.id.tv_disconnect -> {// 断开连接
                DialogHintView.newInstance(mActivity!!,"提示","确认断开当前设备连接？","取消","确定"){
                    SPUtils.getInstance().put("IS_BATTERY_LOW_SHOW", false)
                    // The key is "LastMac" plus the current user id, so only this account's stored
                    // address is removed.
                    SPUtils.getInstance().remove("LastMac"+AccountManger.instance.userId)
                    // The stored keys are cleared before the link is dropped. The activity
                    // finishes last, after the SDK disconnect and the unpairing have been called.
                    YCBTClient.disconnectBle()
                    BluetoothManager.getInstance().unpairAllDevices()
                    finish()
                }.show(mActivity!!.supportFragmentManager, "断开连接设备弹框")
            }
            R.id.tv_message_push -> {
                // The screen opens from the request callback, and both callback arguments are
                // ignored, so it opens whatever the callback reports.
                XXPermissions.with(this)
                    .permission(Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE)
                    .interceptor(PermissionInterceptor())
                    .request { _, _ ->
                        openActivity(MePushMessageActivity::class.java)
                    }
            }
        }
    }

    /**
     * A resultCode of 0 renders the info through showDeviceInfo. Any other code switches the
     * header to the grey "未连接" state and hides the disconnect button.
     */
    private fun getDeviceInfo(){
        YCBTClient.getDeviceInfo { resultCode, ratio, resultMap ->
            if (resultCode == 0){
                runOnUiThread {
                    showDeviceInfo(resultMap,this)
                }
            }else{
                runOnUiThread {
                    binding.watchLinkBluetoothImg.setBackgroundResource(R.mipmap.ic_watch_bluetooth_ununited)
                    binding.watchLinkText.text = "未连接"
                    binding.watchLinkText.setTextColor(getColor(R.color.color_999999))
                    binding.tvDisconnect.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Battery is read from resultMap["data"]["deviceBatteryValue"]. If the map, the inner map or
     * the key is missing, the text falls back to "NULL". For example, 85 gives "电量85%", and a
     * missing value gives "电量NULL%". The connection icon and the yellow "已连接" text are set in
     * every case.
     */
    private fun showDeviceInfo(resultMap: HashMap<*, *>?, this_: WatchInfoActivity) {
        LogUtils.e("完整数据: ${resultMap?.get("data")}")
        val deviceBatteryValue = (resultMap?.get("data") as? Map<*, *>)?.get("deviceBatteryValue")?.toString() ?: "NULL"
        LogUtils.e("电量原始值: $deviceBatteryValue")
        this_.binding.watchBatteryText.text = "电量$deviceBatteryValue%"
        this_.binding.watchLinkBluetoothImg.setBackgroundResource(R.mipmap.ic_watch_bluetooth)
        this_.binding.watchLinkText.text = "已连接"
        this_.binding.watchLinkText.setTextColor(getColor(R.color.color_FFC800))
    }

    /**
     * The response's isSucc flag is not checked; any onSuccess counts as an answer. onFail leaves
     * isVip as it was, so it stays null if no answer came before.
     */
    private fun checkIsVip(){ // 查看是否为vip
        ProRequest.get(this)
            .setUrl(BaseRequestApi.getUrl(WatchReqeustApi.URL_GET_IS_VIP))
            .build()
            .getAsync(true, object : ICallback<MyBaseResponse<Boolean?>> {
            override fun onSuccess(response: MyBaseResponse<Boolean?>) {
                isVip = false
                // isVip was already set to false one line earlier, so a null data field leaves it
                // false rather than null.
                val check = response.data ?: return
                isVip = check
            }

            override fun onFail(errorCode: Int, errorMsg: String?) {

            }
        })
    }

    private fun getDeviceName(){
    }

    /**
     * The server picks the picture by the "number" query parameter, which is
     * MotionSortPresenter.deviceType. On isSucc, response.data is treated as an image URL and
     * loaded into ivImg. On failure, the server's error message is shown as a toast.
     */
    private fun getDevicePic(){
        val params =  HashMap<String, Any>()
        params["number"] = MotionSortPresenter.deviceType
        ProRequest.get(mActivity!!).setUrl(BaseRequestApi.getUrl(WatchReqeustApi.URL_GET_WATCH_PIC))
            .addParams(params)
            .build()
            .getAsync(true, object :ICallback<MyBaseResponse<String>>{
                override fun onSuccess(response: MyBaseResponse<String>) {
                    if (response.isSucc) {
                        ImageLoader.loadNetImage(this@WatchInfoActivity, response.data, binding.ivImg)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                }

            })
    }

    /**
     * Delivered on the main thread, so finish() runs there. Any state other than DISCONNECT is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ConnectWatchEvent) {
        if (event.belState == ConnectWatchEvent.DISCONNECT) {
            finish()
        }
    }

}

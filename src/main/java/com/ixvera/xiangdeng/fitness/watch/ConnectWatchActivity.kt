/*
 * Lists nearby Bluetooth watches and connects to the one the user taps, then makes it the only
 * device on the server. A tap connects through YCBTClient, and the outcome comes back as a
 * ConnectWatchEvent on the main thread in onEvent. On success, getDeviceList deletes every other
 * server record and either finishes at once or registers the watch with addDevice first. deviceMac
 * is the shared state: the click handler sets it, and getDeviceList later matches it against the
 * server's records.
 */
package com.ixvera.xiangdeng.fitness.watch

import android.text.TextUtils
import android.util.Log
import android.view.View

import com.ixvera.base.utils.JSONUtils
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import com.ixvera.xiangdeng.fitness.watch.R
import com.ixvera.xiangdeng.fitness.watch.adapter.ConnectWatchAdapter
import com.ixvera.xiangdeng.fitness.watch.bean.DeviceListBean
import com.ixvera.xiangdeng.fitness.watch.databinding.ActivityConnectWatchBinding
import com.ixvera.xiangdeng.fitness.watch.dialog.WatchFailStatusDialog
import com.ixvera.xiangdeng.fitness.watch.dialog.WatchSucceedStatusDialog
import com.ixvera.xiangdeng.fitness.watch.dialog.WatchingConnectionDialog
import com.ixvera.xiangdeng.fitness.watch.event.ConnectWatchEvent
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.yucheng.ycbtsdk.YCBTClient
import com.yucheng.ycbtsdk.response.BleDataResponse
import com.yucheng.ycbtsdk.utils.SPUtil

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ConnectWatchActivity : BaseActivity<ActivityConnectWatchBinding>() {

    /**
     * Holds one entry per distinct MAC address; startScanBle does the de-duplication and the
     * refresh button clears it.
     */
    private val listAdapter by lazy { ConnectWatchAdapter() }
    /**
     * A single dialog instance is reused across taps, so its progress must be reset by each new
     * connection attempt.
     */
    private val connDialogView: WatchingConnectionDialog by lazy { WatchingConnectionDialog(this) }
    private val connDialog: BasePopupView by lazy {
        XPopup.Builder(this).asCustom(connDialogView)
    }

    override fun initViewsAndEvents() {
        initTitle("搜索设备")
        // The SDK's SPUtil is initialised before any YCBTClient call made by this screen.
        SPUtil.init(applicationContext)
        // Entering the screen either ends a scan still running or drops an existing connection, so
        // the scan started at the end begins from an idle client.
        if (YCBTClient.isScaning()) {
            YCBTClient.stopScanBle()
        } else {
            YCBTClient.disconnectBle()
        }
        binding.included.ivRight.setOnClickListener(this)
        binding.included.ivRight.setImageResource(R.mipmap.ic_refresh_watch)
        binding.included.ivRight.visibility = View.VISIBLE

        binding.rvContent.itemAnimator = null
        binding.rvContent.adapter = listAdapter
        listAdapter.setOnItemClickListener { adapter, view, position ->
            if (!connDialog.isShow) {
                connDialog.show()
            }
            // The connect work is posted to the dialog's view queue, so it runs after the dialog
            // is shown.
            connDialog.post {

                // Any earlier link is dropped first, so the result event that follows belongs to
                // this tap.
                YCBTClient.disconnectBle()
                connDialogView.startProgress()
                // The MAC is kept in deviceMac for the server comparison in getDeviceList and
                // saved under a per-user key, so each account remembers its own last watch.
                deviceMac = listAdapter.getItem(position).deviceMac
                SPUtils.getInstance().put(
                    "LastMac" + AccountManger.getInstance().userId,
                    listAdapter.getItem(position).deviceMac
                )
                YCBTClient.connectBle(listAdapter.getItem(position).deviceMac, null)
            }
        }
        // Pull-to-refresh ends its own animation at once, shows the empty view and reuses the
        // refresh button's path to clear the list and rescan.
        binding.srlRefresh.setOnRefreshListener {
            binding.srlRefresh.finishRefresh()
            binding.clNoSearch.visibility = View.VISIBLE
            binding.srlRefresh.visibility = View.GONE
            onClickEvent(binding.included.ivRight)
        }
        startScanBle()
    }

    fun showSuccessDialog() {
        XPopup.Builder(this).asCustom(WatchSucceedStatusDialog(this))
            .show()
    }

    fun showFailDialog() {
        XPopup.Builder(this).asCustom(WatchFailStatusDialog(this))
            .show()
    }

    /**
     * Only DISCONNECT and CONNECTED are handled; any other state leaves the dialog unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ConnectWatchEvent) {
        when (event.belState) {
            ConnectWatchEvent.DISCONNECT -> { // 连接失败
                // On failure the bar drops to zero, and after 200 ms the progress dialog is
                // swapped for the failure dialog.
                connDialogView.setProgress(0)
                connDialog.postDelayed({
                    connDialog.dismiss()
                    showFailDialog()
                }, 200L)
            }
            ConnectWatchEvent.CONNECTED -> { // 连接完成
                // On success the bar is filled and left visible for two seconds before the server
                // sync in getDeviceList starts.
                connDialogView.completeProgress()
                connDialog.postDelayed({
                    connDialog.dismiss()
                    getDeviceList()
                }, 2000L)
            }
        }
    }


    private fun startScanBle() {
        // Each scan result passes through this callback, and devices without a real name are
        // dropped, including names spelled "null" in any letter case.
        YCBTClient.startScanBle({ i, bean ->
            if (bean != null && !TextUtils.isEmpty(bean.deviceName) && !"null".equals(
                    bean.deviceName,
                    true
                )
            ) { // 只显示有设备名称的设备
                // Linear search by MAC: if the list holds AA and BB and the scan reports BB again,
                // nothing is added and the views stay as they are.
                var isExist = false
                for (device in listAdapter.data) {
                    if (device.deviceMac == bean.deviceMac) {
                        isExist = true
                    }
                }
                if (!isExist) {
                    // The first accepted device hides the empty view and shows the list.
                    binding.clNoSearch.visibility = View.GONE
                    binding.srlRefresh.visibility = View.VISIBLE
                    listAdapter.addData(bean)
                }
                Log.e("device", "mac=" + bean.deviceMac + ";name=" + bean.deviceName + "rssi=" + bean.deviceRssi)
            }
        }, 6)
    }

    /**
     * Stays empty until an item is tapped; getDeviceList compares it with each server record's
     * code.
     */
    private var deviceMac = ""

    override fun onClickEvent(view: View?) {
        when (view?.id) {
            R.id.iv_right -> {
                YCBTClient.stopScanBle()
                // The adapter's data is cleared in place and the adapter notified before the new
                // scan, so results from the old scan are not kept.
                listAdapter.data.clear()
                listAdapter.notifyDataSetChanged()
                startScanBle()
            }
            R.id.rl_back -> {
                // Back only stops the scan; closing the screen is left to the base class.
                YCBTClient.stopScanBle()
            }
        }
    }

    /**
     * 获取设备列表，删除当前连接设备以外的其他设备
     */
    private fun getDeviceList() {
        // The request sends no parameters.
        val map = HashMap<String, Any>()
        ProRequest.get(mActivity!!).setUrl(BaseRequestApi.getUrl("/app-api/device/device/list"))
            .addParams(map)
            .build().getAsync(true, object : ICallback<MyBaseResponse<List<DeviceListBean>>> {
                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                }

                override fun onSuccess(result: MyBaseResponse<List<DeviceListBean>>) {
                    result.let {
                        if (it.isSucc) {
                            // Every record whose code differs from the connected MAC is collected
                            // for deletion. Example: records {id 3, code AA} and {id 7, code BB}
                            // with deviceMac BB give ids [3], and isExist becomes true.
                            var isExist = false
                            val ids: ArrayList<String> = ArrayList()
                            it.data?.forEach { item ->
                                if (item.code == deviceMac) { // 当前连接的设备
                                    isExist = true
                                } else {
                                    ids.add(item.id)
                                }
                            }
                            if (ids.isNotEmpty()) {
                                // The delete is fired without waiting for its result, so the
                                // screen may finish before the delete completes.
                                delDeviceList(ids)
                            }
                            // If the connected watch is already registered, the screen closes;
                            // otherwise addDevice registers it and closes only on success.
                            if (isExist) {
                                showSuccessDialog()
                                finish()
                            } else {
                                addDevice()
                            }
                        } else {
                            // A failed server reply still shows its message, the success dialog,
                            // and closes the screen, because the watch itself is already
                            // connected.
                            it.message?.let { msg -> toast(msg) }
                            showSuccessDialog()
                            finish()
                        }
                    }
                }
            })
    }

    /**
     * 批量删除
     */
    private fun delDeviceList(ids: ArrayList<String>) {
        val map: MutableMap<String, Any> = HashMap()
        // All ids travel as one JSON array string under this key, for example ["3"].
        map["post_body_value"] = JSONUtils.toJsonStr(ids)
        ProRequest.get(mActivity!!).setUrl(BaseRequestApi.getUrl("/app-api/device/device/delete"))
            .addParams(map)
            .build().postBodyAsync(true, object : ICallback<MyBaseResponse<*>> {
                // Both outcomes of the delete are ignored.
                override fun onFail(errorCode: Int, errorMsg: String?) {
                }

                override fun onSuccess(result: MyBaseResponse<*>) {
                }
            })
    }

    private fun addDevice() {
        val map: MutableMap<String, Any> = HashMap()
        // Name and MAC come from the SDK's bound-device record, not from deviceMac; the type must
        // be a String or the cast throws.
        map["code"] = YCBTClient.getBindDeviceMac()
        map["name"] = YCBTClient.getBindDeviceName()
        map["type"] = YCBTClient.readDeviceInfo("deviceType") as String
        ProRequest.get(mActivity!!).setUrl(BaseRequestApi.getUrl("/app-api/device/device/add"))
            .addParams(map).build().postBodyAsync(true, object : ICallback<MyBaseResponse<*>> {
                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                }

                override fun onSuccess(result: MyBaseResponse<*>) {
                    // Only a success reply closes the screen; otherwise it stays open and shows
                    // the server message.
                    if (result.isSucc) {
                        showSuccessDialog()
                        finish()
                    } else {
                        result.message?.let { msg -> toast(msg) }
                    }
                }
            })
    }

    /**
     * Picks the code and text by membership: 244 and "close" for members, 243 and "open"
     * otherwise. A response code of 0 is logged as success, anything else as failure.
     */
    private fun unsealing(isVip: Boolean) {
        YCBTClient.appSendCardNumber(if (!isVip) 243 else 244,
            if (!isVip) "open" else "close", object : BleDataResponse {
                override fun onDataResponse(i: Int, v: Float, hashMap: HashMap<*, *>?) {
                    if (i == 0) {
                        LogUtils.e(if (!isVip) "封禁成功" else "解封成功")
                    } else {
                        LogUtils.e(if (!isVip) "封禁失败" else "解封失败")
                    }
                }
            })
    }

    private fun checkIsVip() {
        ProRequest.get(this).setUrl(BaseRequestApi.getUrl("/app-api/member/memberOrder/isMember")).build()
            .getAsync(true, object : ICallback<MyBaseResponse<Boolean>> {
                override fun onSuccess(response: MyBaseResponse<Boolean>) {
                    // A missing data field counts as not a member, and a failed request does
                    // nothing.
                    val isVip = response.data ?: false
                    unsealing(isVip)
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                }
            })
    }

}

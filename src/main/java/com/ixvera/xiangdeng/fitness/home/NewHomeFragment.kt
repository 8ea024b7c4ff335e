/*
 * Runs the health home screen: a grid of ten watch measurements, shortcut buttons, a health index
 * gauge, and the Bluetooth watch link behind them. On first view, for an empty userId, it asks for
 * Bluetooth and location permissions and starts MyBleService. If YCBTClient reports state 10 it
 * loads the data type dictionary and units; otherwise it reconnects to the account's last device
 * from the server list. Once connected, synchronizationData uploads live steps and, for a full
 * sync, walks a fixed chain of healthHistoryData reads in which each read uploads its records and
 * then calls next() with its own code to start the following read. The fields typeList, stepsId,
 * stepsLookupPending and synchronized link these asynchronous callbacks, so the order in which
 * they are set and tested matters.
 */
package com.ixvera.xiangdeng.fitness.home

import android.Manifest
import android.animation.ObjectAnimator
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator

import com.alibaba.fastjson.JSON
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.BaseFragment
import com.ixvera.xiangdeng.fitness.base.event.MainChangeTab
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import com.ixvera.xiangdeng.fitness.home.adapter.NewHomeMessageAdapter
import com.ixvera.xiangdeng.fitness.home.bean.NewHomeMessageBean
import com.ixvera.xiangdeng.fitness.home.databinding.FragmentNewHomeLayoutBinding
import com.ixvera.xiangdeng.fitness.home.dialog.CareForDialog
import com.ixvera.xiangdeng.fitness.label.HomeEdit
import com.ixvera.xiangdeng.fitness.watch.BloodFatDataActivity
import com.ixvera.xiangdeng.fitness.watch.BloodOxygenDataActivity
import com.ixvera.xiangdeng.fitness.watch.BloodPressureDataActivity
import com.ixvera.xiangdeng.fitness.watch.BloodSugarDataActivity
import com.ixvera.xiangdeng.fitness.watch.ConnectWatchActivity
import com.ixvera.xiangdeng.fitness.watch.HeartRateDataActivity
import com.ixvera.xiangdeng.fitness.watch.RespiratoryRateDataActivity
import com.ixvera.xiangdeng.fitness.watch.SleepDataActivity
import com.ixvera.xiangdeng.fitness.watch.TemperatureDataActivity
import com.ixvera.xiangdeng.fitness.watch.UricAcidDataActivity
import com.ixvera.xiangdeng.fitness.watch.WatchConstant
import com.ixvera.xiangdeng.fitness.watch.WatchInfoActivity
import com.ixvera.xiangdeng.fitness.watch.bean.AddRecordBean
import com.ixvera.xiangdeng.fitness.watch.bean.DeviceListBean
import com.ixvera.xiangdeng.fitness.watch.bean.HealthTypeBean
import com.ixvera.xiangdeng.fitness.watch.bean.HistorySleepBean
import com.ixvera.xiangdeng.fitness.watch.bean.HistorySportBean
import com.ixvera.xiangdeng.fitness.watch.bean.HistorySportModeBean
import com.ixvera.xiangdeng.fitness.watch.bean.StepDetailsBean
import com.ixvera.xiangdeng.fitness.watch.bean.UnitBean
import com.ixvera.xiangdeng.fitness.watch.bean.WatchHomeBean
import com.ixvera.xiangdeng.fitness.watch.dialog.MotionSortPresenter
import com.ixvera.xiangdeng.fitness.watch.electrocardiogram.ElectrocardiogramHomeActivity
import com.ixvera.xiangdeng.fitness.watch.event.ConnLastDevEvent
import com.ixvera.xiangdeng.fitness.watch.event.ConnectWatchEvent
import com.ixvera.xiangdeng.fitness.watch.service.MyBleService
import com.ixvera.xiangdeng.fitness.watch.utils.BluetoothManager
import com.ixvera.xiangdeng.fitness.watch.utils.TimeStampUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.OnPermissionInterceptor
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.lxj.xpopup.XPopup
import com.yucheng.ycbtsdk.YCBTClient
import com.yucheng.ycbtsdk.gatt.BleHelper
import com.yucheng.ycbtsdk.response.BleDataResponse
import com.yucheng.ycbtsdk.utils.SPUtil

import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Receives the health warning index from mPresenter through HomeListPresenter.CallBack. Most watch
 * and sync code runs only while userId is empty. A non-empty userId sends that id to the server
 * instead of the device type, and it skips permission requests, connection events and uploads.
 */
class NewHomeFragment : BaseFragment<FragmentNewHomeLayoutBinding>(), HomeListPresenter.CallBack {
    /**
     * Assigned once in initViewsAndEvents; isBluetoothEnabled looks up the default adapter again
     * each time instead of reading this field.
     */
    private var bluetoothAdapter: BluetoothAdapter? = null
    /**
     * Registered on the host activity in initViewsAndEvents and unregistered in onDestroy; both
     * calls must use this same instance.
     */
    private lateinit var bluetoothStateReceiver: BluetoothStateReceiver
    private var isFirstConnect: Boolean = false
    /**
     * Replaced before each permission request, at start-up and on the watch button. Both versions
     * show the same custom prompt through mainThemeDialog and then hand the activity, the
     * permission list and the callback to NewHomeFragmentInitPermissionDialogListener.
     */
    lateinit var mPermissionInterceptor: OnPermissionInterceptor


    override fun lazyInit(view: View, savedInstanceState: Bundle?) {
        addTopMargin(binding.tvHomeTitle)
    }

    override fun initViewsAndEvents(view: View, savedInstanceState: Bundle?) {
        //去掉动画
        binding.homeRecyclerView.itemAnimator = null
        // Spacing is set for two spans, with 12dp converted to pixels so the gap keeps its size on
        // every screen density.
        binding.homeRecyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                ConvertUtils.dp2px(12f),
                false
            )
        )
        // The lazy adapter is attached while still empty; initGridData fills it further down this
        // method.
        binding.homeRecyclerView.adapter = messageAdapter
        // XXPermissions calls launchPermissionRequest in place of the system dialog, so the user
        // first sees a custom explanation of why Bluetooth and location are needed.
        mPermissionInterceptor = object : OnPermissionInterceptor {

            override fun launchPermissionRequest(
                activity: Activity, allPermissions: MutableList<String>,
                callback: OnPermissionCallback?
            ) {
                //自定义权限申请提示
                mainThemeDialog().show(
                    "提示", "请授予附近的设备、定位、扫描和连接蓝牙权限，以正常使用监测功能",
                    "取消", "确定", NewHomeFragmentInitPermissionDialogListener(
                        this@NewHomeFragment,
                        activity, allPermissions, callback
                    )
                )
            }

        }
        // A non-empty userId skips permissions and the watch. It only loads the step record id and
        // the dictionary, and getDataType then loads the health home list.
        if (!TextUtils.isEmpty(userId)) {
            getSport()
            getDataType()

        } else {
            // Scan and connect are the Bluetooth permissions; coarse location is requested with
            // them for the same BLE use.
            XXPermissions.with(this)
                .permission(
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
                .interceptor(mPermissionInterceptor)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String?>, all: Boolean) {
                        // Only a full grant continues. A partial grant has no handler on this
                        // path, so the service is not started and nothing else runs.
                        if (all) {
                            // 启动 BLE 服务
                            val serviceIntent = Intent(requireContext(), MyBleService::class.java)
                            serviceIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            // From Android O on, a service started while the app may be in the
                            // background has to go through startForegroundService; older versions
                            // use startService.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                requireActivity().startForegroundService(serviceIntent)
                            } else {
                                requireActivity().startService(serviceIntent)
                            }
                            // 10：手表已连接
                            if (YCBTClient.connectState() == 10) {
                                // Already connected: getDataType fills typeList and then loads the
                                // home list, whose success starts the full sync. getUnit sends the
                                // server's unit and brightness settings to the watch.
                                getDataType()
                                getUnit()
                            } else {
                                // Not connected: load stepsId first so that the later live step
                                // callback can edit the existing record instead of creating one.
                                getSport()
                                if (isBluetoothEnabled()) {
                                    // connLastDevice reconnects through getDeviceList to the last
                                    // device the server lists for this account.
                                    connLastDevice()
                                } else {
                                    //弹窗提示
                                    val enableBtIntent =
                                        Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                                    // After the user turns Bluetooth on, BluetoothStateReceiver
                                    // sees STATE_ON and reconnects to the stored MAC, so no result
                                    // handling is needed for this request to lead to a connection.
                                    startActivityForResult(
                                        enableBtIntent,
                                        10087
                                    )
                                }
                            }
                        }
                    }
                })
        }
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        bluetoothStateReceiver = BluetoothStateReceiver()
        val filter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        // Registered for the fragment's lifetime; onDestroy unregisters it. Any new registration
        // here needs a matching unregister there.
        requireActivity().registerReceiver(bluetoothStateReceiver, filter)


        // Must run once per view: initGridData appends its ten tiles rather than replacing them.
        initGridData()

        // All five buttons share this fragment as listener; onClickEvent tells them apart by view
        // id.
        binding.homeHealthCourseBtn.setOnClickListener(this)
        binding.homeHealthEvaluateBtn.setOnClickListener(this)
        binding.homeHealthChallengeBtn.setOnClickListener(this)
        binding.ivHomeWatchBtn.setOnClickListener(this)
        binding.ivHomeLoveCareBtn.setOnClickListener(this)

    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, logged in or not and connected or not, so the dictionary and then
        // the home list reload each time the screen returns.
        getDataType()
        // Watch owner with a live link: the home list is refreshed, or the dictionary is loaded
        // first if it is still empty, and a steps-only sync starts. After a full sync has set
        // synchronized, synchronizationData returns at once, so from then on this block only
        // refreshes the list.
        if (TextUtils.isEmpty(userId) && YCBTClient.connectState() == 10) {
            if (typeList.isEmpty()) {
                getDataType()
            } else {
                getHealthHome()
            }
            synchronizationData(true)

        }
    }

    /**
     * EventBus delivers this on the main thread; ThreadUtils.runOnUiThread then runs the block
     * directly when it is already there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ConnectWatchEvent) {
        // Connection state changes matter only for the watch owner; with a userId set, they are
        // ignored.
        if (!TextUtils.isEmpty(userId)) {
            return
        }
        ThreadUtils.runOnUiThread(Runnable {
            when (event.belState) {
                //超过时间未连上
                ConnectWatchEvent.TIMEOUT -> {
                    // The toast appears only while the fragment is resumed, but the link and the
                    // progress dialog are dropped in every case, so a later connect attempt does
                    // not find a half-open link.
                    if (isResumed)
                        toast("连接超时")
                    YCBTClient.disconnectBle()
                    hideProgress()
                }

                //连接断开
                ConnectWatchEvent.DISCONNECT -> {
                    // Failure is reported only while a progress dialog is up, such as the one
                    // getDeviceList shows while connecting or the sync dialog; a disconnect at any
                    // other time is silent.
                    if (progressHUD != null && progressHUD!!.isShowing) {
                        toast("连接失败")
                        hideProgress()
                    }

                }

                //连接上了
                ConnectWatchEvent.CONNECTED -> {
                    // On connect, getDataType loads the dictionary and home list, which starts the
                    // sync, and getDeviceInfo checks whether the bound MAC needs system pairing.
                    hideProgress()
                    getDataType()
                    getDeviceInfo()
                }
            }

        })

    }


    /**
     * Loads the server-side unit and brightness settings for the account, stores the unit labels
     * locally and sends units and brightness to the watch.
     */
    private fun getUnit() {
        val params = HashMap<String, Any>()
        ProRequest.get(mActivity!!)
            .setUrl(BaseRequestApi.getUrl("/app-api/unit/unit/info"))
            .addParams(params)
            .build()
            .getAsync(true, object : ICallback<MyBaseResponse<UnitBean>> {

                override fun onSuccess(result: MyBaseResponse<UnitBean>) {
                    // Both isSucc and non-null data are required; a failed or empty reply changes
                    // nothing locally or on the watch.
                    if (result.isSucc && result.data != null) {
                        val information = result.data
                        if (information != null) {
                            // Unit labels are saved first, so local labels are kept even when the
                            // watch is not connected and setUnit sends nothing.
                            saveUnit(
                                information.weight,
                                information.temperature,
                                information.bloodSugar,
                                information.urea
                            )
                            setUnit(
                                information.weight,
                                information.weight,
                                information.temperature,
                                information.bloodSugar,
                                information.urea
                            )
                            // Raise-to-wake and display brightness are sent together, both only
                            // while connected.
                            setBright(information.isIsBright, information.bright)
                        }
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {

                    ToastUtils.show(mActivity, errorMsg)
                }
            })

    }

    //设置单位
    private fun setUnit(
        distanceIndex: Int,
        weightIndex: Int,
        temperatureIndex: Int,
        bloodSugarIndex: Int,
        uricAcidIndex: Int
    ) {
        // Sent only while connectState is 10; otherwise the units are only saved locally by
        // saveUnit. The fourth argument is always 0.
        if (YCBTClient.connectState() == 10)
            YCBTClient.settingUnit(
                distanceIndex,
                weightIndex,
                temperatureIndex,
                0,
                bloodSugarIndex,
                uricAcidIndex,
                NewHomeFragmentSetUnitResponse()
            )
    }


    /**
     * Sends raise-to-wake as 1 when isBright is true and 0 otherwise, then maps the brightness
     * percentage onto the watch's levels.
     */
    private fun setBright(isBright: Boolean, bright: Int) {
        if (YCBTClient.connectState() == 10) {

            YCBTClient.settingRaiseScreen(
                if (isBright) 1 else 0,
                NewHomeFragmentSetBrightFirstResponse()
            )
            // 亮度百分比换算为手表亮度档位
            val brightLevel = when (bright) {
                in 0..20 -> 0
                in 21..40 -> 4
                in 41..60 -> 1
                in 61..80 -> 5
                in 81..100 -> 2
                else -> 3
            }

            // brightLevel comes from the bands above, whose levels are not in rising order. For
            // example 55 falls in 41..60 and sends 1, 90 sends 2, 30 sends 4, and any value
            // outside 0..100, such as -5 or 120, sends 3.
            YCBTClient.settingDisplayBrightness(
                brightLevel,
                NewHomeFragmentSetBrightSecondResponse()
            )
        }
    }

    /**
     * Stores display strings, not indices. Index 0 picks the first unit; any other value,
     * including negatives, picks the second. For example bloodSugarIndex 1 stores mg/dL under
     * unit_blood_sugar_fat, and temperatureIndex 0 stores ℃ under unit_temp.
     */
    private fun saveUnit(
        bodyIndex: Int,
        temperatureIndex: Int,
        bloodSugarIndex: Int,
        uricAcidIndex: Int
    ) {
        WatchConstant.setSpValue(
            "unit_weight", if (bodyIndex == 0) "公制" else "英制"
        )
        WatchConstant.setSpValue(
            "unit_temp", if (temperatureIndex == 0) "℃" else "℉"
        )
        WatchConstant.setSpValue(
            "unit_blood_sugar_fat",
            if (bloodSugarIndex == 0) "mmol/L" else "mg/dL"
        )
        WatchConstant.setSpValue(
            "unit_uric_acid",
            if (uricAcidIndex == 0) "\u03bcmol/L" else "mg/dL"
        )
    }

    //获取列表
    fun getHealthHome() {
        // The watch owner asks by MotionSortPresenter.deviceType under the key number; any other
        // user asks by userId.
        val params: HashMap<String, Any> = HashMap<String, Any>()
        if (TextUtils.isEmpty(userId)) {
            params.put("number", MotionSortPresenter.deviceType)
        } else {
            params.put("userId", userId)
        }
        ProRequest.get(mActivity!!)
            .setUrl(BaseRequestApi.getUrl("/app-api/health/healthHome/list"))
            .addParams(params).build()
            .getAsync(true, object : ICallback<MyBaseResponse<List<WatchHomeBean>>> {

                override fun onSuccess(response: MyBaseResponse<List<WatchHomeBean>>) {
                    // The reply can arrive after the fragment has left its activity, and the code
                    // below uses mActivity and starts a sync, so results are dropped then.
                    if (isDetached || !isAdded) {
                        return
                    }
                    if (response.data != null) {
                        // Only the watch owner goes on to cache codes and sync; for another user,
                        // a non-null list ends here.
                        if (!TextUtils.isEmpty(userId)) {
                            return
                        }
                        // Duplicate codes collapse in the set, so CODES holds each health home
                        // code once, in no particular order.
                        val hashSet: MutableSet<String> = HashSet()
                        for (i in response.data!!.indices) {
                            hashSet.add(
                                response.data!![i].code
                            )
                        }
                        // The code set is saved under CODES in SPUtils for anything that reads
                        // that key.
                        SPUtils.getInstance().put("CODES", hashSet)


                        // Starts the full sync. When getHealthHome runs at the end of the history
                        // chain, synchronized is already true and this call returns at once;
                        // without that flag, getHealthHome, the sync and next(1327) would call
                        // each other without end.
                        synchronizationData(false)

                    } else {
                        // A null list for the watch owner means none exists yet, so one is
                        // created; another user only gets the server message or a fallback toast.
                        if (TextUtils.isEmpty(userId)) {
                            createHealthHome()
                        } else {
                            toast(response.message ?: "暂无数据")
                        }
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    if (isDetached || !isAdded) {
                        return
                    }
                    ToastUtils.show(mActivity, errorMsg)
                }
            })
    }

    /**
     * Posts with no parameters. The list becomes visible on a later getHealthHome call, such as
     * the one each onResume triggers through getDataType.
     */
    private fun createHealthHome() {
        val params: HashMap<String, Any> = HashMap<String, Any>()
        ProRequest.get(mActivity!!)
            .setUrl(BaseRequestApi.getUrl("/app-api/health/healthHome/creat"))
            .addParams(params).build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<List<WatchHomeBean>>> {

                override fun onSuccess(response: MyBaseResponse<List<WatchHomeBean>>) {

                    val list = response.data
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {

                    ToastUtils.show(mActivity, errorMsg)
                }
            })

    }

    /**
     * 同步历史缓存数据
     */
    private fun synchronizationData(onlySynchronizeSteps: Boolean) {
        // Only the watch owner syncs; a set userId returns before any watch call.
        if (!TextUtils.isEmpty(userId)) {
            return
        }
        // synchronized is set only by getAllData and never cleared in this class, so after one
        // full sync every later call returns here, steps-only calls included.
        if (synchronized) {
            return
        }
        // Only a full sync shows the blocking dialog; a steps-only sync runs without one.
        if (!onlySynchronizeSteps) {
            showProgress("数据同步中...")
        }
        // synchronizing marks a sync in progress and is cleared wherever a sync ends: the
        // steps-only branch below, getAllData without a link, and next(1327).
        synchronizing = true
        // Asks the watch for live sport data. On code 0 a real-time callback is registered, and it
        // can fire many times, so the step upload below can repeat within one session.
        YCBTClient.appRealSportFromDevice(1) { code, ratio: Float, resultMap ->
            if (code == 0) {
                YCBTClient.appRegisterRealDataCallBack { dataType, map ->
                    if (dataType == 1536 && map != null) {
                        // Only dataType 1536 callbacks with a map are read, and each of these
                        // three keys must hold an Int; a missing key makes its cast throw.
                        val step = map["sportStep"] as Int
                        val distance = map["sportDistance"] as Int
                        val calorie = map["sportCalorie"] as Int
                        // Without a stepsId, one lookup starts and stepsLookupPending blocks
                        // duplicate lookups from readings that arrive meanwhile. Those readings
                        // are dropped, not queued, and the next reading after the id is known is
                        // sent as an edit.
                        if (stepsId.isEmpty()) {
                            if (!stepsLookupPending) {
                                stepsLookupPending = true
                                getSport(
                                    step, distance, calorie
                                )
                            }

                        } else {
                            editSport(
                                step, distance, calorie
                            )
                        }

                    }
                }
            }
        }
        // appRealSportFromDevice returns before its callback fires, so a full sync moves straight
        // on to the history chain. A steps-only call clears synchronizing and the dialog at once.
        if (!onlySynchronizeSteps) {
            getAllData()
        } else {

            synchronizing = false
            hideProgress()
        }

    }

    /**
     * Loads the account's step record id into stepsId ahead of any live reading; a userId is sent
     * only when one is set. A null data field leaves stepsId as it was.
     */
    private fun getSport() {
        val params: HashMap<String, Any> = HashMap<String, Any>()
        if (!TextUtils.isEmpty(userId)) {
            params.put("userId", userId)
        }
        ProRequest.get(mActivity!!)
            .setUrl(BaseRequestApi.getUrl("/app-api/address/book/info"))
            .addParams(params).build()
            .getAsync(true, object : ICallback<MyBaseResponse<StepDetailsBean>> {

                override fun onSuccess(response: MyBaseResponse<StepDetailsBean>) {

                    response.data?.let {

                        stepsId = it.id

                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {

                    ToastUtils.show(mActivity, errorMsg)
                }
            })
    }


    /**
     * On-demand lookup started from the live step callback, sent without a userId. If there is no
     * record or its id is empty, addSport creates one. Otherwise the id is kept and the same
     * reading is sent as an edit.
     */
    private fun getSport(step: Int, distance: Int, calorie: Int) {
        val params: HashMap<String, Any> = HashMap<String, Any>()
        ProRequest.get(mActivity!!)
            .setUrl(BaseRequestApi.getUrl("/app-api/address/book/info"))
            .addParams(params).build()
            .getAsync(true, object : ICallback<MyBaseResponse<StepDetailsBean>> {
                override fun onSuccess(response: MyBaseResponse<StepDetailsBean>) {

                    if (response.data == null || TextUtils.isEmpty(response.data!!.id)) {
                        addSport(
                            step, distance, calorie
                        )
                    } else {
                        // stepsLookupPending stays set on this path, which does not matter: with
                        // stepsId filled, later readings go straight to editSport.
                        stepsId = response.data!!.id
                        editSport(step, distance, calorie)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {

                    ToastUtils.show(mActivity, errorMsg)
                    // Clearing the flag on failure lets the next live reading try the lookup
                    // again.
                    stepsLookupPending = false
                }
            })
    }

    /**
     * Creates the step record from the first reading. On success with data, stepsId comes from the
     * reply, so later readings edit that record; the pending flag is cleared on every outcome.
     */
    private fun addSport(step: Int, distance: Int, calorie: Int) {
        val params = HashMap<String, Any>()
        params["step"] = step //步
        params["mobile"] = distance //距离
        params["picture"] = calorie //卡路里
        ProRequest.get(mActivity!!)
            .setUrl(BaseRequestApi.getUrl("/app-api/address/book/add"))
            .addParams(params).build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<StepDetailsBean>> {

                override fun onSuccess(response: MyBaseResponse<StepDetailsBean>) {
                    response.data?.let {

                        stepsId = it.id

                    }
                    stepsLookupPending = false
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {

                    ToastUtils.show(mActivity, errorMsg)
                    stepsLookupPending = false
                }
            })
    }

    /**
     * Sends the whole current reading under stepsId. The reply is ignored and a failure only
     * toasts, so the next live reading acts as the retry.
     */
    private fun editSport(step: Int, distance: Int, calorie: Int) {
        val params: HashMap<String, Any> = HashMap<String, Any>()
        params.put("id", stepsId)
        params.put("step", step) //步
        params.put("mobile", distance) //距离
        params.put("picture", calorie) //卡路里

        ProRequest.get(mActivity!!)
            .setUrl(BaseRequestApi.getUrl("/app-api/address/book/edit"))
            .addParams(params).build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<*>> {

                override fun onSuccess(response: MyBaseResponse<*>) {
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {

                    ToastUtils.show(mActivity, errorMsg)
                }
            })
    }

    /**
     * Starts the history chain only while connectState is 10. synchronized is set right after the
     * first read is requested, before any data comes back. Without a link the sync ends and
     * synchronized stays false, so a later call can try again.
     */
    private fun getAllData() {
        if (YCBTClient.connectState() == 10) {
            Health_HistoryAll()
            synchronized = true
        } else {
            synchronizing = false
            hideProgress()
        }

    }

    /**
     * First link of the chain. Each record can produce up to four AddRecordBeans, one each for a
     * non-zero OOValue, temperature, blood sugar and respiratory rate, all timed by the record's
     * startTime formatted as yyyy-MM-dd HH:mm:ss.
     */
    private fun Health_HistoryAll() {
            YCBTClient.healthHistoryData(
                1289,
                object : BleDataResponse {
                    override fun onDataResponse(
                        code: Int, ratio: Float, resultMap: HashMap<*, *>?
                    ) {

                        // All handling moves to the main thread, so every upload and every next()
                        // call in the chain starts there.
                        ThreadUtils.runOnUiThread {
                            if (code == 0 && resultMap != null) {
                                val map = resultMap as HashMap<String, Any>
                                // A non-list data value is treated as no records, and the chain
                                // moves on through next(1289).
                                if (map["data"] != null && map["data"] is java.util.ArrayList<*>) {
                                    val datas =
                                        map["data"] as java.util.ArrayList<HashMap<String, Any>>
                                    val addRecordList: MutableList<AddRecordBean> = ArrayList()
                                    for (data in datas) {
                                        // Missing or zero values are skipped, so a record with
                                        // only a temperature yields a single bean.
                                        if (data["OOValue"] != null && data["OOValue"] as Int > 0) {
                                            val addRecordBean: AddRecordBean = AddRecordBean()
                                            addRecordBean.setNumber((data["OOValue"] as Int).toString())
                                            addRecordBean.setTime(
                                                TimeUtils.millis2String(
                                                    (data["startTime"] as Long), "yyyy-MM-dd HH:mm:ss"
                                                )
                                            )

                                            addRecordBean.setHealthHomeId(getHomeId(5))
                                            addRecordList.add(addRecordBean)
                                        }
                                        // The integer and fraction are joined as text: 36 and 5
                                        // give 36.5, and 36 and 12 give 36.12. A record needs a
                                        // positive integer part and a fraction present.
                                        if (data["tempIntValue"] != null && data["tempFloatValue"] != null && data["tempIntValue"] as Int > 0) {
                                            val addRecordBean: AddRecordBean = AddRecordBean()
                                            addRecordBean.setNumber("${data["tempIntValue"] as Int}.${data["tempFloatValue"] as Int}")
                                            addRecordBean.setTime(
                                                TimeUtils.millis2String(
                                                    (data["startTime"] as Long), "yyyy-MM-dd HH:mm:ss"
                                                )
                                            )
                                            addRecordBean.setHealthHomeId(getHomeId(7))
                                            addRecordList.add(addRecordBean)
                                        }
                                        if (data["bloodSugarValue"] != null && data["bloodSugarValue"] as Int > 0) {
                                            val addRecordBean: AddRecordBean = AddRecordBean()
                                            // The raw value is divided by 10 as a float, so 56 is
                                            // sent as 5.6.
                                            addRecordBean.setNumber(((data["bloodSugarValue"] as Int) / 10F).toString())
                                            addRecordBean.setTime(
                                                TimeUtils.millis2String(
                                                    (data["startTime"] as Long), "yyyy-MM-dd HH:mm:ss"
                                                )
                                            )
                                            addRecordBean.setHealthHomeId(getHomeId(4))
                                            addRecordList.add(addRecordBean)
                                        }
                                        if (data["respiratoryRateValue"] != null && data["respiratoryRateValue"] as Int > 0) {
                                            val addRecordBean: AddRecordBean = AddRecordBean()
                                            addRecordBean.setNumber((data["respiratoryRateValue"] as Int).toString())
                                            addRecordBean.setTime(
                                                TimeUtils.millis2String(
                                                    (data["startTime"] as Long), "yyyy-MM-dd HH:mm:ss"
                                                )
                                            )
                                            addRecordBean.setHealthHomeId(getHomeId(6))
                                            addRecordList.add(addRecordBean)
                                        }
                                    }
                                    // With beans to send, 1289 travels with the upload to
                                    // NewHomeFragmentAddRecordCallback. The return keeps
                                    // next(1289) from also running here, so the chain does not
                                    // fork.
                                    if (addRecordList.isNotEmpty()) {
                                        addRecord(addRecordList, 1348, 1289)
                                        return@runOnUiThread
                                    }
                                }
                            }
                            // Reached on an error code, a null result, non-list data or no usable
                            // values; the chain goes on to the sport read.
                            next(1289)
                        }

                    }
                })
    }

    /**
     * Second link. Data can be a list or a single map; both are put into datas. Every record is
     * kept without a zero check, and each listed key must be present with the cast type or the
     * cast throws.
     */
    private fun Health_HistorySport() {
        YCBTClient.healthHistoryData(
            1282,
            object : BleDataResponse {
                override fun onDataResponse(code: Int, ratio: Float, resultMap: HashMap<*, *>?) {

                    ThreadUtils.runOnUiThread {
                        if (code == 0 && resultMap != null) {
                            val map = resultMap as HashMap<String, Any>
                            if (map["data"] != null) {
                                val datas = java.util.ArrayList<HashMap<String, Any>>()
                                if (map["data"] is java.util.ArrayList<*>) {
                                    datas.addAll(map["data"] as java.util.ArrayList<HashMap<String, Any>>)
                                } else {
                                    datas.add(map["data"] as HashMap<String, Any>)
                                }
                                val addRecordList: MutableList<HistorySportBean> = ArrayList()
                                for (data in datas) {
                                    val addRecordBean: HistorySportBean = HistorySportBean()
                                    addRecordBean.setSportEndTime(
                                        TimeUtils.millis2String(
                                            (data["sportEndTime"] as Long), "yyyy-MM-dd HH:mm:ss"
                                        )
                                    )
                                    addRecordBean.setStep((data["sportStep"] as Int))
                                    addRecordBean.setSportDistance((data["sportDistance"] as Int))
                                    addRecordBean.setRealityTime(
                                        TimeUtils.millis2String(
                                            (data["sportStartTime"] as Long), "yyyy-MM-dd HH:mm:ss"
                                        )
                                    )
                                    // Distance and calorie are copied as the watch reports them,
                                    // with no unit conversion.
                                    addRecordBean.setSportCalorie((data["sportCalorie"] as Int))

                                    addRecordList.add(addRecordBean)
                                }
                                if (addRecordList.isNotEmpty()) {

                                    // Only 1344 is passed on, and the return means next(1282) runs
                                    // here only when there was nothing to upload.
                                    addStepRecord(addRecordList, 1344)
                                    return@runOnUiThread
                                }
                            }
                        }
                        next(1282)
                    }

                }
            })
    }

    /**
     * Third link, for finished workouts. Each record is copied field by field into
     * HistorySportModeBean; every listed key must be present with the cast type.
     */
    private fun Health_HistorySportMode() {
        YCBTClient.healthHistoryData(
            1325,
            object : BleDataResponse {
                override fun onDataResponse(code: Int, ratio: Float, resultMap: HashMap<*, *>?) {

                    ThreadUtils.runOnUiThread {
                        if (code == 0 && resultMap != null) {
                            val map = resultMap as HashMap<String, Any>
                            // Only list data passes this check, so a single-map reply goes to
                            // next(1325).
                            if (map["data"] != null && map["data"] is java.util.ArrayList<*>) {
                                val datas = java.util.ArrayList<HashMap<String, Any>>()
                                if (map["data"] is java.util.ArrayList<*>) {
                                    datas.addAll(map["data"] as java.util.ArrayList<HashMap<String, Any>>)
                                } else {
                                    datas.add(map["data"] as HashMap<String, Any>)
                                }
                                val mineDatas: MutableList<HistorySportModeBean> = ArrayList()

                                for (data in datas) {
                                    val mineData = HistorySportModeBean()
                                    mineData.sportSteps = data["sportSteps"] as Int
                                    mineData.sportMode = data["sportMode"] as Int
                                    mineData.sportDistances = data["sportDistances"] as Int
                                    mineData.sportCalories = data["sportCalories"] as Int
                                    mineData.startMethod = data["startMethod"] as Int
                                    mineData.minHeartRate = data["minHeartRate"] as Int
                                    mineData.sportTime = data["sportTime"] as Long

                                    mineData.sportHeartRate = data["sportHeartRate"] as Int
                                    mineData.maxHeartRate = data["maxHeartRate"] as Int

                                    mineData.startTime = data["startTime"] as Long
                                    mineData.endTime = data["endTime"] as Long

                                    mineDatas.add(mineData)
                                }

                                // Labels are fetched before uploading. loadMineData and addMotion
                                // call next(1325) on every path that does not upload.
                                if (mineDatas.isNotEmpty()) {
                                    loadMineData(mineDatas)
                                    return@runOnUiThread
                                }
                            }
                        }
                        next(1325)
                    }

                }
            })


    }

    /**
     * Fourth link. Each night record holds a sleepData list, and every segment in it becomes one
     * HistorySleepBean with start and end times, length and sleep type.
     */
    private fun Health_HistorySleep() {
        YCBTClient.healthHistoryData(1284, object : BleDataResponse {
            override fun onDataResponse(code: Int, ratio: Float, resultMap: HashMap<*, *>?) {
                ThreadUtils.runOnUiThread {
                    if (code == 0 && resultMap != null) {
                        val map = resultMap as HashMap<String, Any>
                        if (map["data"] != null) {
                            // Data may be a list or a single map, as in the other readers.
                            val datas = java.util.ArrayList<HashMap<String, Any>>()
                            if (map["data"] is java.util.ArrayList<*>) {
                                datas.addAll(map["data"] as java.util.ArrayList<HashMap<String, Any>>)
                            } else {
                                datas.add(map["data"] as HashMap<String, Any>)
                            }
                            val addRecordList: MutableList<HistorySleepBean> =
                                ArrayList()
                            for (data in datas) {
                                val wakeCount = data["wakeCount"] as Int
                                val deepSleepCount = data["deepSleepCount"] as Int
                                val rapidEyeMovementTotal = data["rapidEyeMovementTotal"] as Int
                                val lightSleepCount = data["lightSleepCount"] as Int
                                val wakeDuration = data["wakeDuration"] as Int
                                val startTime = data["startTime"] as Long
                                val lightSleepTotal = data["lightSleepTotal"] as Int
                                val endTime = data["endTime"] as Long
                                val deepSleepTotal = data["deepSleepTotal"] as Int
                                // Segments must be a list of maps; the night-level counts read
                                // just above are not sent.
                                val sleepDatas =
                                    data["sleepData"] as java.util.ArrayList<HashMap<String, Any>>
                                for (sleepData in sleepDatas) {
                                    val addRecordBean: HistorySleepBean = HistorySleepBean()

                                    // setSleepMax gets the segment start and setSleepMin the end,
                                    // which is start plus sleepLen times 1000 ms. For example a
                                    // start of 1,000,000 ms and a sleepLen of 600 give an end of
                                    // 1,600,000 ms.
                                    addRecordBean.setSleepMax(
                                        TimeUtils.millis2String(
                                            (sleepData["sleepStartTime"] as Long),
                                            "yyyy-MM-dd HH:mm:ss"
                                        )
                                    )
                                    addRecordBean.setSleepMin(
                                        TimeUtils.millis2String(
                                            (sleepData["sleepStartTime"] as Long) + ((sleepData["sleepLen"] as Int) * 1000),
                                            "yyyy-MM-dd HH:mm:ss"
                                        )
                                    )
                                    addRecordBean.setSleep((sleepData["sleepLen"] as Int).toString())
                                    addRecordBean.setType((sleepData["sleepType"] as Int).toString())

                                    addRecordBean.setHealthHomeId(getHomeId(1))

                                    addRecordList.add(addRecordBean)
                                }
                            }
                            // Totals sleep per date for types 241, 242 and 243 only; other types
                            // are left out of the totals. For example segments of type 241 lasting
                            // 1800 and 1200 and one of type 242 lasting 600, all dated the same
                            // day, give {241: 3000, 242: 600}.
                            if (addRecordList.isNotEmpty()) {
                                val summary = mutableMapOf<String, MutableMap<Int, Int>>()

                                addRecordList.forEach { item ->
                                    when (item.type!!.toInt()) {
                                        241, 242, 243 -> {
                                            // The date is worked out from the segment's start
                                            // string by TimeStampUtils.calculateSleepDate, so
                                            // segments after midnight can fall on the same date as
                                            // the evening before.
                                            val date = TimeStampUtils.calculateSleepDate(item.sleepMax)
                                            if (!summary.containsKey(date)) {
                                                summary[date] = mutableMapOf()
                                            }
                                            if (summary[date]!!.containsKey(item.type!!.toInt())) {
                                                summary[date]!![item.type!!.toInt()] =
                                                    summary[date]!![item.type!!.toInt()]!! + item.sleep!!.toInt()
                                            } else {
                                                summary[date]!![item.type!!.toInt()] = item.sleep!!.toInt()
                                            }
                                        }
                                    }
                                }
                                // Each date's type totals are added and divided by 60 with integer
                                // division; the example above gives 3600 / 60 = 60, and a total of
                                // 119 gives 1.
                                val sleepSummary = mutableMapOf<String, Int>()
                                summary.forEach { (date, typeData) ->
                                    sleepSummary[date]?.let {
                                        sleepSummary[date] = it + typeData.values.sum()/60
                                    } ?: run {
                                        sleepSummary[date] = typeData.values.sum()/60

                                    }
                                }
                                // Every segment whose date has a total gets that total as analyse,
                                // whatever its type, so all segments of one date carry the same
                                // value.
                                addRecordList.forEach { item ->
                                    val date = TimeStampUtils.calculateSleepDate(item.sleepMax)
                                    if (sleepSummary.containsKey(date)) {
                                        item.analyse = sleepSummary[date]!!.toString()
                                    }
                                }
                                // The return keeps next(1284) from running here; addSleepRecord
                                // continues the chain.
                                addSleepRecord(addRecordList)
                                return@runOnUiThread
                            }
                        }
                    }
                    next(1284)
                }
            }
        })
    }

    /**
     * Fifth link. Only positive heartValue entries become beans, timed by heartStartTime.
     */
    private fun Health_HistoryHeart() {
        YCBTClient.healthHistoryData(
            1286, object : BleDataResponse {
                override fun onDataResponse(code: Int, ratio: Float, resultMap: HashMap<*, *>?) {

                    ThreadUtils.runOnUiThread {
                        if (code == 0 && resultMap != null) {
                            val map = resultMap as HashMap<String, Any>
                            if (map["data"] != null) {
                                val datas = java.util.ArrayList<HashMap<String, Any>>()
                                if (map["data"] is java.util.ArrayList<*>) {
                                    datas.addAll(map["data"] as java.util.ArrayList<HashMap<String, Any>>)
                                } else {
                                    datas.add(map["data"] as HashMap<String, Any>)
                                }
                                val addRecordList: MutableList<AddRecordBean> =
                                    ArrayList()
                                for (data in datas) {
                                    if (data["heartValue"] != null && data["heartValue"] as Int > 0) {
                                        val addRecordBean: AddRecordBean = AddRecordBean()
                                        addRecordBean.setNumber((data["heartValue"] as Int).toString())
                                        addRecordBean.setTime(
                                            TimeUtils.millis2String(
                                                (data["heartStartTime"] as Long),
                                                "yyyy-MM-dd HH:mm:ss"
                                            )
                                        )
                                        addRecordBean.setHealthHomeId(
                                            getHomeId(
                                                2
                                            )
                                        )
                                        addRecordList.add(addRecordBean)
                                    }
                                }
                                if (addRecordList.isNotEmpty()) {
                                    // 1286 travels with the upload to the callback, and the return
                                    // keeps the chain from also moving on here.
                                    addRecord(addRecordList, 1346, 1286)
                                        return@runOnUiThread

                                }
                            }
                        }
                        next(1286)
                    }

                }
            })
    }

    /**
     * Sixth link, blood pressure. Each record carries a systolic and a diastolic value read from
     * bloodSBP and bloodDBP.
     */
    private fun Health_HistoryBlood() {
        YCBTClient.healthHistoryData(
            1288, object : BleDataResponse {
                override fun onDataResponse(code: Int, ratio: Float, resultMap: HashMap<*, *>?) {

                    ThreadUtils.runOnUiThread {
                        if (code == 0 && resultMap != null) {
                            val map = resultMap as HashMap<String, Any>
                            if (map["data"] != null) {
                                val datas = java.util.ArrayList<HashMap<String, Any>>()
                                if (map["data"] is java.util.ArrayList<*>) {
                                    datas.addAll(map["data"] as java.util.ArrayList<HashMap<String, Any>>)
                                } else {
                                    datas.add(map["data"] as HashMap<String, Any>)
                                }


                                val addRecordList: MutableList<AddRecordBean> =
                                    ArrayList()

                                for (data in datas) {
                                    // Both values must be positive, and both keys must be present
                                    // or the cast throws. For example SBP 120 and DBP 80 become
                                    // number 120 with pressure 80.
                                    if (data["bloodDBP"] as Int > 0 && data["bloodSBP"] as Int > 0) {
                                        val addRecordBean: AddRecordBean = AddRecordBean()
                                        addRecordBean.setPressure((data["bloodDBP"] as Int))
                                        addRecordBean.setNumber((data["bloodSBP"] as Int).toString())
                                        addRecordBean.setTime(
                                            TimeUtils.millis2String(
                                                (data["bloodStartTime"] as Long),
                                                "yyyy-MM-dd HH:mm:ss"
                                            )
                                        )
                                        addRecordBean.setHealthHomeId(
                                            getHomeId(
                                                3
                                            )
                                        )
                                        addRecordList.add(addRecordBean)
                                    }
                                }
                                // After an upload, addRecord continues the chain with 1288.
                                if (addRecordList.isNotEmpty()) {

                                    addRecord(addRecordList, 1347, 1288)
                                    return@runOnUiThread
                                }
                            }
                        }
                        next(1288)
                    }

                }
            })
    }


    /**
     * Last link. One measurement record can yield a cholesterol bean and a uric acid bean, both
     * timed by the record's time key and uploaded together in one list.
     */
    private fun Health_HistoryComprehensiveMeasureData() {
        YCBTClient.healthHistoryData(
            1327, object : BleDataResponse {
                override fun onDataResponse(code: Int, ratio: Float, resultMap: HashMap<*, *>?) {
                    ThreadUtils.runOnUiThread {
                        if (code == 0 && resultMap != null) {
                            // The raw result is logged at error level before parsing.
                            LogUtils.e("resultMap:" + resultMap)
                            val map = resultMap as HashMap<String, Any>
                            if (map["data"] != null) {
                                val lipAddRecordList: MutableList<AddRecordBean> = ArrayList()
                                val datas = java.util.ArrayList<HashMap<String, Any>>()
                                // Data that is neither a list nor a map leaves datas empty, and
                                // the chain then ends through next(1327).
                                if (map["data"] is java.util.ArrayList<*>) {
                                    datas.addAll(map["data"] as java.util.ArrayList<HashMap<String, Any>>)
                                } else if (map["data"] is HashMap<*, *>) {
                                    datas.add(map["data"] as HashMap<String, Any>)
                                }
                                for (data in datas) {
                                    data["cholesterolInteger"]?.let {
                                        // Needs a positive integer part and a fraction present; 4
                                        // and 52 are sent as the text 4.52.
                                        if (data["cholesterolFloat"] != null && it as Int > 0) {
                                            run {
                                                val addRecordBean: AddRecordBean = AddRecordBean()

                                                addRecordBean.setNumber("${data["cholesterolInteger"] as Int}.${data["cholesterolFloat"] as Int}")
                                                addRecordBean.setTime(
                                                    TimeUtils.millis2String(
                                                        (data["time"] as Long),
                                                        "yyyy-MM-dd HH:mm:ss"
                                                    )
                                                )
                                                addRecordBean.setHealthHomeId(
                                                    getHomeId(
                                                        8
                                                    )
                                                )
                                                lipAddRecordList.add(addRecordBean)
                                            }
                                        }
                                    }
                                    data["uricAcid"]?.let {
                                        // A positive uricAcid is sent as a whole-number string,
                                        // for example 420 as 420.
                                        if (it as Int > 0) {
                                            run {
                                                val addRecordBean: AddRecordBean = AddRecordBean()

                                                addRecordBean.setNumber((data["uricAcid"] as Int).toString())
                                                addRecordBean.setTime(
                                                    TimeUtils.millis2String(
                                                        (data["time"] as Long),
                                                        "yyyy-MM-dd HH:mm:ss"
                                                    )
                                                )
                                                addRecordBean.setHealthHomeId(
                                                    getHomeId(
                                                        9
                                                    )
                                                )
                                                lipAddRecordList.add(addRecordBean)
                                            }
                                        }
                                    }

                                }

                                // After an upload, addRecord ends the chain with 1327.
                                if (lipAddRecordList.isNotEmpty()) {
                                    addRecord(
                                        lipAddRecordList,
                                        1356,
                                        1327
                                    )
                                    return@runOnUiThread
                                }

                            }
                        }
                        // Reached when there is nothing to upload; next(1327) then ends the sync
                        // and closes the dialog.
                        next(1327)
                    }

                }
            })
     }

    /**
     * Does nothing once the fragment has lost its context. Otherwise it initialises the SDK's
     * preference helper with the application context before getDeviceList looks up and connects
     * the device.
     */
    private fun connLastDevice() {
        if (context == null) {
            return
        }
        SPUtil.init(requireContext().applicationContext)
        getDeviceList()
    }

    private fun getHomeId(position: Int): String {
        for (i in typeList.indices) {

        }

        return ""
    }

    private fun getDeviceInfo() {
        // 获取设备信息，hardwareType 不为 1 时按绑定的 MAC 配对设备
        YCBTClient.getDeviceInfo { code, _: Float, responseMap ->
            if (code == 0 && responseMap != null) {
                val resultData = responseMap["data"] as HashMap<*, *>

                val hardType: Any? = resultData["hardwareType"]
                // hardType is Any?, so != 1 compares against a boxed Int. A missing hardwareType
                // is null and also leads to pairing with the bound MAC.
                if (hardType != 1) {
                    BluetoothManager.pairDeviceByMacIfNotPaired(
                        requireContext(),
                        YCBTClient.getBindDeviceMac()
                    )
                }

            }
        }
    }

    /**
     * Loads the health_home dictionary into typeList. Grid clicks use it to find each tile's
     * index.
     */
    private fun getDataType() {
        val params: HashMap<String, Any> = HashMap<String, Any>()
        params.put("type", "health_home")
        ProRequest.get(mActivity!!).setUrl(BaseRequestApi.getUrl("/app-api/common/getDictDataByType"))
            .addParams(params).build().getAsync(true,
                object : ICallback<MyBaseResponse<List<HealthTypeBean>>> {
                    override fun onSuccess(response: MyBaseResponse<List<HealthTypeBean>>) {
                        if (response.isSucc) {
                            // The list is cleared only on isSucc, so a failed call keeps the old
                            // entries. A success with null data leaves typeList empty, and grid
                            // clicks then pass type 0.
                            typeList.clear()
                            response.data?.let { typeList.addAll(it) }
                            // Always followed by getHealthHome, which for the watch owner starts
                            // the sync; that is how connect events and onResume reach the history
                            // chain.
                            getHealthHome()
                        }
                    }

                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        ToastUtils.show(mActivity, errorMsg)
                    }
                })
    }

    //运动模式
    private fun loadMineData(datas: List<HistorySportModeBean>) {
        // Fetches labels of type 4 for the current MotionSortPresenter.deviceType; addMotion
        // matches them against each workout's sportMode.
        ProRequest.get(requireActivity())
            .setUrl(BaseRequestApi.getUrl("/app-api/course/label/labelList"))
            .addParam("type", 4).addParam("number", MotionSortPresenter.deviceType).build()
            .getAsync(true, object : ICallback<MyBaseResponse<List<HomeEdit>>> {

                override fun onSuccess(response: MyBaseResponse<List<HomeEdit>>) {
                    if (response.data != null) {

                        addMotion(datas, response.data!!)

                    } else {
                        // A null label list or a failed request skips the workout upload and moves
                        // the chain on to sleep.
                        next(1325)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {

                    next(1325)
                }
            })
    }

    /**
     * Finds the first record whose sportMode equals a label's remark read as hex: remark "1A"
     * matches mode 26. A remark that is not valid hex throws here. On the first match, each record
     * in datas with a matching label is sent under its own label's id and picture; records with no
     * label are left out. The method then returns true and
     * leaves continuation to the post callback. If no record matches, it calls next(1325) and
     * returns false.
     */
    private fun addMotion(datas: List<HistorySportModeBean>, ids: List<HomeEdit>): Boolean {
        for (data in datas) {
            val id = ids.find {
                it.remark != null && it.remark.toInt(16) == data.sportMode
            }
            val sportsId = id?.id ?: ""
            val sportsName = id?.picture ?: ""
            // The outer loop only decides whether any record matches; the payload is then built
            // from all of datas. For example modes 26, 99 and 26 with a label only for remark 1A
            // send two entries.
            if (sportsId.isNotEmpty()) {
                val maps = ArrayList<HashMap<String, Any>>()
                for (d in datas) {
                    val label = ids.find {
                        it.remark != null && it.remark.toInt(16) == d.sportMode
                    }
                    val labelId = label?.id ?: ""
                    if (labelId.isEmpty()) continue
                    val map = HashMap<String, Any>()
                    map.put("calorie", d.sportCalories)
                    map.put("distance", d.sportDistances)
                    map.put("heartRate", d.maxHeartRate)
                    // takeTime is the watch's sportTime Long, copied without conversion; the start
                    // and end times are formatted as text.
                    map.put("takeTime", d.sportTime)
                    map.put("title", labelId)
                    map.put("picture", label?.picture ?: "")
                    map.put(
                        "startTime", TimeUtils.millis2String(
                            d.startTime, "yyyy-MM-dd HH:mm:ss"
                        )
                    )
                    map.put(
                        "endTime", TimeUtils.millis2String(
                            d.endTime,
                            "yyyy-MM-dd HH:mm:ss"
                        )
                    )
                    maps.add(map)
                }

                // This payload is serialised with fastjson, while addRecord, addStepRecord and
                // addSleepRecord use Gson; all four send one JSON string under post_body_value.
                ProRequest.get(requireActivity())
                    .setUrl(BaseRequestApi.getUrl("/app-api/cherish/cherish/add"))
                    .addParam(
                        "post_body_value",
                        JSON.toJSONString(
                            maps
                        )
                    ).build().postBodyAsync(true, object : ICallback<MyBaseResponse<*>> {

                        override fun onSuccess(response: MyBaseResponse<*>) {
                            if (response.isSucc) {
                                // A successful upload asks the watch to delete with 1355 and
                                // leaves the next step to NewHomeFragmentAddMotionResponse. A
                                // rejected upload or a failed request skips the delete and moves
                                // to next(1325).
                                YCBTClient.deleteHealthHistoryData(
                                    1355,
                                    NewHomeFragmentAddMotionResponse(this@NewHomeFragment)

                                )
                            } else {
                                next(1325)
                            }
                        }

                        override fun onFail(errorCode: Int, errorMsg: String?) {
                            next(1325)
                        }
                    })
                // Returning here stops the outer loop, so at most one upload is sent per call.
                return true

            }
        }
        next(1325)
        return false
    }

    /**
     * delType and the chain code type are both handed to NewHomeFragmentAddRecordCallback. An
     * empty list returns without calling next(), so it would stall the chain; every caller checks
     * isNotEmpty first.
     */
    private fun addRecord(datas: List<AddRecordBean>, delType: Int,type: Int) {
        if (datas.isEmpty()) {
            return
        }
        val params = HashMap<String, Any>()
        // The whole list goes out as one JSON string under post_body_value, so a batch succeeds or
        // fails as a unit.
        params["post_body_value"] = Gson().toJson(datas)
        ProRequest.get(mActivity!!)
            .setUrl(BaseRequestApi.getUrl("/app-api/health/healthRecord/add"))
            .addParams(params).build()
            .postBodyAsync(true, NewHomeFragmentAddRecordCallback(delType, this,type))

    }

    /**
     * Maps the code of the read that just finished to the next read: 1289 to sport, 1282 to sport
     * mode, 1325 to sleep, 1284 to heart rate, 1286 to blood pressure, 1288 to the combined
     * measurement, and 1327 ends the sync. Any other value is ignored, so passing any other code
     * here stops the chain.
     */
    fun next(type: Int) {
        when (type) {
            1282 -> Health_HistorySportMode()


            1284 -> Health_HistoryHeart()
            1286 -> Health_HistoryBlood()

            // End of sync: synchronizing is cleared, the list reloads (its own sync call returns
            // because synchronized is set), and the dialog opened by synchronizationData closes.
            1327 -> {
                synchronizing = false
                getHealthHome()

                hideProgress()
            }

            1288 -> Health_HistoryComprehensiveMeasureData()


            1289 -> Health_HistorySport()

            1325 -> Health_HistorySleep()
        }
    }

    /**
     * Like addRecord it ignores an empty list, but only one code goes to
     * NewHomeFragmentAddStepRecordCallback.
     */
    private fun addStepRecord(datas: List<HistorySportBean>,  type: Int) {
        if (datas.isEmpty()) {
            return
        }
        val params = HashMap<String, Any>()

        params["post_body_value"] = Gson().toJson(datas)

        //计步
        ProRequest.get(mActivity!!)
            .setUrl(BaseRequestApi.getUrl("/app-api/book/book/add"))
            .addParams(params).build()
            .postBodyAsync(true, NewHomeFragmentAddStepRecordCallback(type, this))

    }

    /**
     * Has no empty check; Health_HistorySleep calls it only with a non-empty list. The full
     * payload is also logged at error level.
     */
    private fun addSleepRecord(datas: List<HistorySleepBean>) {
        LogUtils.e("睡眠记录" + Gson().toJson(datas))
        val params = HashMap<String, Any>()

        params["post_body_value"] = Gson().toJson(datas)
        ProRequest.get(mActivity!!)
            .setUrl(BaseRequestApi.getUrl("/app-api/heart/sleep/add"))
            .addParams(params).build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<*>> {
                override fun onSuccess(result: MyBaseResponse<*>) {

                    // On success the watch's sleep history is deleted with 1345 and the home list
                    // reloads. On rejection or failure the chain goes on from next(1284) without a
                    // delete request.
                    if (result.isSucc) {
                        YCBTClient.deleteHealthHistoryData(
                            1345,
                            NewHomeFragmentAddSleepRecordResponse(this@NewHomeFragment)
                        )
                        getHealthHome()

                    } else {
                        next(1284)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                    next(1284)
                }
            })
    }

    /**
     * Drops any current link before asking the server for the account's devices.
     */
    private fun getDeviceList() {

        YCBTClient.disconnectBle()
        val params: HashMap<String, Any> = HashMap<String, Any>()

        ProRequest.get(mActivity!!)
            .setUrl(BaseRequestApi.getUrl("/app-api/device/device/list"))
            .addParams(params).build()
            .getAsync(true, object : ICallback<MyBaseResponse<List<DeviceListBean>>> {
                override fun onSuccess(response: MyBaseResponse<List<DeviceListBean>>) {
                    if (response.isSucc) {
                        response.data?.let {
                            // Only the last device in the list is used; an empty list or a null
                            // entry connects nothing.
                            val data = it.lastOrNull()
                            data?.let {

                                // A code that is empty or "0" means there is nothing to connect
                                // to; otherwise the code is used as the MAC for connectBle.
                                if (!TextUtils.isEmpty(it.code) && it.code != "0") {

                                    showProgress("正在连接设备...")

                                    YCBTClient.disconnectBle()
                                    // The SDK's BLE helper needs a context before connecting; it
                                    // is set only when missing, and the application context is
                                    // used.
                                    if (BleHelper.getHelper().bleContext == null)
                                        BleHelper.getHelper()
                                            .initContext(requireActivity().applicationContext)
                                    // The MAC is stored under LastMac plus the user id, the same
                                    // key connLastDev reads when Bluetooth comes back on.
                                    SPUtils.getInstance()
                                        .put(
                                            "LastMac" + AccountManger.getInstance()
                                                .getUserId(), it.code
                                        )
                                    // The connect waits 1000 ms after the disconnect above. The
                                    // progress dialog stays up until a CONNECTED, TIMEOUT or
                                    // DISCONNECT event closes it.
                                    ThreadUtils.runOnUiThreadDelayed(Runnable {
                                        YCBTClient.connectBle(
                                            it.code,
                                            null
                                        )
                                    }, 1000)

                                }
                            }
                        }
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                }
            })
    }

    /**
     * Returns false on hardware without an adapter, so callers show the enable prompt in that case
     * too.
     */
    private fun isBluetoothEnabled(): Boolean {
        val bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
        return if (bluetoothAdapter != null) {
            bluetoothAdapter.isEnabled
        } else {
            // 设备不支持蓝牙功能
            Log.w("BluetoothUtils", "当前设备不支持蓝牙功能")
            false
        }
    }

    /**
     * Only STATE_ON acts. It reconnects through connLastDev, which does nothing unless a MAC was
     * stored for the current account.
     */
    private inner class BluetoothStateReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (BluetoothAdapter.ACTION_STATE_CHANGED == action) {
                // An intent without the state extra yields ERROR, which matches neither branch.
                val state = intent.getIntExtra(
                    BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR
                )
                when (state) {
                    BluetoothAdapter.STATE_OFF -> {
                    }


                    BluetoothAdapter.STATE_ON -> {
                        connLastDev(null)
                    }
                }
            }
        }
    }

    override fun loadHealthWarningIndex(index: Int) {
        // An index of 0 leaves the gauge and text as they were.
        if (index == 0) {
            return
        }
        binding.homeHealthExponentValue.setText(index.toString())
        binding.homeHealthExponentKey.visibility = View.VISIBLE
        binding.homeHealthWarningProgress.progress = index
        // The bar animates from 0 to the index over 2000 ms at a constant rate; for example index
        // 80 rises by 40 per second.
        val animator =
            ObjectAnimator.ofInt(binding.homeHealthWarningProgress, "progress", 0, index)
        animator.duration =
            2000 // 设置动画持续时间为2秒

        // 设置插值器，以控制动画的速度
        animator.interpolator =
            LinearInterpolator() // 使用线性插值器，这里也可以选择其他插值器

        // 启动动画
        animator.start()
    }

    override fun loadDataComplete(data: List<HomeDynamic>?) {
    }

    /**
     * Every button except the course button requires login and sends the user to /login/login
     * otherwise.
     */
    override fun onClickEvent(v: View?) {
        when (v?.id) {
            R.id.iv_home_watch_btn -> {
                if (!AccountManger.getInstance().isLogin) {
                    routeActivity("/login/login")
                    return
                }
                mPermissionInterceptor = object : OnPermissionInterceptor {

                    override fun launchPermissionRequest(
                        activity: Activity, allPermissions: MutableList<String>,
                        callback: OnPermissionCallback?
                    ) {
                        //自定义权限申请提示
                        mainThemeDialog().show(
                            "提示", "请授予附近的设备、定位、扫描和连接蓝牙权限，以正常使用监测功能",
                            "取消", "确定", NewHomeFragmentInitPermissionDialogListener(
                                this@NewHomeFragment,
                                activity, allPermissions, callback
                            )
                        )
                    }

                }
                XXPermissions.with(this)
                    .permission(
                        Permission.BLUETOOTH_SCAN, // 扫描蓝牙设备
                        Permission.BLUETOOTH_CONNECT, // 连接已配对蓝牙设备
                        Permission.ACCESS_COARSE_LOCATION // 大致位置
                    )
                    .interceptor(mPermissionInterceptor)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: List<String?>, all: Boolean) {
                            if (all) {
                                // Bluetooth must be on before anything else; after the enable
                                // prompt, the user has to tap again.
                                if (!isBluetoothEnabled()) {
                                    val enableBtIntent =
                                        Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                                    startActivityForResult(
                                        enableBtIntent,
                                        10087
                                    )
                                    return

                                }
                                // A live link (state 10) opens the watch details; any other state
                                // first drops the link and then opens the connect screen.
                                if (YCBTClient.connectState() == 10) {
                                    openActivity(WatchInfoActivity::class.java)
                                } else {
                                    YCBTClient.disconnectBle()
                                    openActivity(ConnectWatchActivity::class.java)
                                }

                            }
                        }

                        override fun onDenied(
                            permissions: List<String>,
                            doNotAskAgain: Boolean
                        ) {
                            super.onDenied(permissions, doNotAskAgain)
                            // Only a permanent denial shows the dialog;
                            // NewHomeFragmentDeniedDialogListener receives the list of denied
                            // permissions.
                            if (doNotAskAgain) {
                                mainThemeDialog()
                                    .show(
                                        "提示",
                                        "请授予附近的设备、定位、扫描和连接蓝牙权限，以正常使用监测功能",
                                        "取消",
                                        "确定",
                                        NewHomeFragmentDeniedDialogListener(this@NewHomeFragment, permissions)
                                    )
                            }
                        }
                    })

            }

            R.id.iv_home_love_care_btn -> {
                if (!AccountManger.getInstance().isLogin) {
                    routeActivity("/login/login")
                    return
                }
                showCareFor()
            }

            R.id.home_health_evaluate_btn -> {
                if (!AccountManger.getInstance().isLogin) {
                    routeActivity("/login/login")
                    return
                }
                // The web page gets the user id and token; the user id is null when userInfo is
                // missing.
                openWebView(
                    "健康评估", "evaluation", AccountManger.getInstance().userInfo?.userId,
                    AccountManger.getInstance().userToken
                )
            }

            R.id.home_health_challenge_btn -> {
                if (!AccountManger.getInstance().isLogin) {
                    routeActivity("/login/login")
                    return
                }
                openWebView(
                    "健康挑战", "knowledgeChallenge", AccountManger.getInstance().userInfo?.userId,
                    AccountManger.getInstance().userToken
                )
            }


            // Switches the main tab through EventBus with MainChangeTab(1), without a login check.
            R.id.home_health_course_btn -> EventBus.getDefault().post(MainChangeTab(1))
        }
    }

    private fun showCareFor() {
        XPopup.Builder(mActivity).asCustom(
            CareForDialog(mActivity!!, object : CareForDialog.Listener {
                override fun onConfirm() {
                    // Confirming only shows a success toast here; nothing on this screen is
                    // reloaded.
                    ToastUtils.show(mActivity, "添加成功")
                }
            })
        ).show()
    }

    /**
     * Also called directly by BluetoothStateReceiver with null, so the event parameter is nullable
     * and not read. It connects to the MAC saved by getDeviceList for the current account; an
     * empty value does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun connLastDev(event: ConnLastDevEvent?) {
        if (!TextUtils.isEmpty(
                SPUtils.getInstance().getString("LastMac" + AccountManger.getInstance().getUserId())
            )
        ) {
            YCBTClient.connectBle(
                SPUtils.getInstance().getString("LastMac" + AccountManger.getInstance().getUserId()),
                null
            )


        }
    }

    /**
     * Built on first use, in initGridData, with whatever activity is on top at that moment.
     */
    private val mPresenter: HomeListPresenter by lazy {
        HomeListPresenter(ActivityUtils.getTopActivity(), this)
    }

    private val messageAdapter: NewHomeMessageAdapter by lazy {
        NewHomeMessageAdapter()
    }

    /**
     * Filled only by getDataType; the grid click listener uses its order to find each tile's
     * index.
     */
    private var typeList: MutableList<HealthTypeBean> = ArrayList()
    /**
     * An empty string selects the watch-owner branches throughout; a value sends userId to the
     * server and skips device sync.
     */
    private var userId: String = ""
    /**
     * Becomes true once the history chain starts, and from then on blocks every
     * synchronizationData call.
     */
    private var synchronized = false
    private var userName: String = ""
    /**
     * Server id of the step record; empty until getSport or addSport fills it, and it decides
     * between looking up and editing.
     */
    private var stepsId: String = ""
    /**
     * True while a step record lookup or creation is in flight, so live readings do not start a
     * second one.
     */
    private var stepsLookupPending = false
    private var synchronizing: Boolean = false

    /**
     * Tile data handed to messageAdapter; it is appended to and never cleared.
     */
    private val healthGirdList: MutableList<NewHomeMessageBean> = LinkedList()

    /**
     * Appends ten tiles each time it runs. Tile order must match the position switch in the click
     * listener below, so moving a tile here means changing that mapping as well.
     */
    private fun initGridData() {
        // The warning index is requested only when a user id is known; the result comes back
        // through loadHealthWarningIndex.
        AccountManger.getInstance().userInfo?.userId?.let { mPresenter.loadHealthWarningIndex(it) }
        healthGirdList.add(
            NewHomeMessageBean(
                "heartRate",
                "心率",
                "心率实时监测",
                R.mipmap.ic_home_theme_heart_rate
            )
        )
        healthGirdList.add(
            NewHomeMessageBean(
                "bloodOxygen",
                "血氧",
                "血氧含量监测",
                R.mipmap.ic_home_theme_blood_oxygen
            )
        )
        healthGirdList.add(
            NewHomeMessageBean(
                "electrocardiogram",
                "心电",
                "心电波形分析",
                R.mipmap.ic_home_theme_ecg
            )
        )
        healthGirdList.add(
            NewHomeMessageBean(
                "respiratoryRate",
                "呼吸率",
                "呼吸率追踪",
                R.mipmap.ic_home_theme_respiratory_rate
            )
        )
        healthGirdList.add(
            NewHomeMessageBean(
                "bloodpressure",
                "血压",
                "血压动态监测",
                R.mipmap.ic_home_theme_blood_pressure
            )
        )
        healthGirdList.add(
            NewHomeMessageBean(
                "uricAcid",
                "尿酸",
                "尿酸水平监测",
                R.mipmap.ic_home_theme_uric_acid
            )
        )
        healthGirdList.add(
            NewHomeMessageBean(
                "bloodsugar",
                "血糖",
                "血糖监测管理",
                R.mipmap.ic_home_theme_blood_sugar
            )
        )
        healthGirdList.add(
            NewHomeMessageBean(
                "temperature",
                "体温",
                "关注体温变化",
                R.mipmap.ic_home_theme_bady_temperature
            )
        )
        healthGirdList.add(
            NewHomeMessageBean(
                "sleep",
                "睡眠",
                "睡眠监测分析",
                R.mipmap.ic_home_theme_sleep
            )
        )
        healthGirdList.add(
            NewHomeMessageBean(
                "bloodFat",
                "血脂",
                "掌握血脂变化",
                R.mipmap.ic_home_theme_blood_lipid
            )
        )
        Log.i("首页数据", healthGirdList.toString())
        messageAdapter.setNewData(healthGirdList)
        // Each tap passes three checks in order: login, Bluetooth on, then watch link state 10.
        // Only then is the tile's data screen opened.
        messageAdapter.setOnItemClickListener { adapter, view, position ->
            if (!AccountManger.getInstance().isLogin) {
                routeActivity("/login/login")
                return@setOnItemClickListener
            }
            // With Bluetooth off, the enable prompt is shown and the tap ends; the user taps again
            // once it is on.
            if (!isBluetoothEnabled()) {
                val enableBtIntent =
                    Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                startActivityForResult(
                    enableBtIntent,
                    10087
                )
                return@setOnItemClickListener

            }
            if (YCBTClient.connectState() != 10) {
                openActivity(ConnectWatchActivity::class.java)
                return@setOnItemClickListener
            }
            // The type is the item's place in the health type dictionary, as the watch home's grid
            // passes it; an item the dictionary lacks keeps 0.
            var type = 0
            // Codes are compared without case, and if several dictionary entries match, the last
            // index wins.
            typeList.forEachIndexed { index, healthTypeBean ->
                if (healthTypeBean.dictValue.equals(messageAdapter.getItem(position).code, true)) {
                    type = index
                }
            }
            val userId = AccountManger.getInstance().userInfo?.userId
            val bundle = Bundle().apply {
                // healthHomeId carries the tile's code, such as heartRate, not a server id.
                putString("healthHomeId", messageAdapter.getItem(position).code)
                putInt("type", type)
                putString("userId", userId)
            }
            // Positions follow the order of initGridData, so position 4 is blood pressure and 9 is
            // blood fat; a position outside 0..9 opens nothing.
            when (position) {
                0 -> openActivity(HeartRateDataActivity::class.java, bundle)
                1 -> openActivity(BloodOxygenDataActivity::class.java, bundle)
                2 -> openActivity(ElectrocardiogramHomeActivity::class.java, bundle)
                3 -> openActivity(RespiratoryRateDataActivity::class.java, bundle)
                4 -> openActivity(BloodPressureDataActivity::class.java, bundle)
                5 -> openActivity(UricAcidDataActivity::class.java, bundle)
                6 -> openActivity(BloodSugarDataActivity::class.java, bundle)
                7 -> openActivity(TemperatureDataActivity::class.java, bundle)
                8 -> openActivity(SleepDataActivity::class.java, bundle)
                9 -> openActivity(BloodFatDataActivity::class.java, bundle)
            }

        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initViewsAndEvents on the same activity.
        requireActivity().unregisterReceiver(bluetoothStateReceiver)
    }

}

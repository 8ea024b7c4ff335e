/*
 * Drives the watch health home screen: today's steps, distance and calories, a grid of health
 * cards and a health score, plus moving data from a YCBTClient-connected watch to the server. With
 * an empty userId it works on the signed-in user's own watch; with a userId from the arguments it
 * only reads that user's server data and every Bluetooth path returns early. Server loads chain in
 * order: on success getDataType fills typeList, then getHealthHome loads the cards, then
 * synchronizationData starts live step updates and, for a full sync, a chain of history reads.
 * Each history reader uploads what the watch returned, calls deleteHealthHistoryData after a
 * successful upload, and hands its key to next, which starts the following reader until the last
 * one reloads the cards. The flags synchronized_ and stepsLookupPending and the stepsId field are
 * shared by these asynchronous callbacks and keep full syncs and step-record creation from
 * repeating.
 */
package com.ixvera.xiangdeng.fitness.watch.fragment

import android.Manifest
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
import com.alibaba.fastjson.JSON
import com.ixvera.base.utils.StringUtils
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.BaseFragment
import com.ixvera.xiangdeng.fitness.base.bean.UserInfo
import com.ixvera.xiangdeng.fitness.base.event.MainChangeTab
import com.ixvera.xiangdeng.fitness.base.event.ScoreClickEvent
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import com.ixvera.xiangdeng.fitness.label.HomeEdit
import com.ixvera.xiangdeng.fitness.permissions.PermissionRequestHelper
import com.ixvera.xiangdeng.fitness.watch.EditCardActivity
import com.ixvera.xiangdeng.fitness.watch.HealthColumnActivity
import com.ixvera.xiangdeng.fitness.watch.HealthSelfTestActivity
import com.ixvera.xiangdeng.fitness.watch.R
import com.ixvera.xiangdeng.fitness.watch.RankingListActivity
import com.ixvera.xiangdeng.fitness.watch.StepDataActivity
import com.ixvera.xiangdeng.fitness.watch.WatchConstant
import com.ixvera.xiangdeng.fitness.watch.WatchInfoActivity
import com.ixvera.xiangdeng.fitness.watch.adapter.WatchHomeAdapter
import com.ixvera.xiangdeng.fitness.watch.bean.AddRecordBean
import com.ixvera.xiangdeng.fitness.watch.bean.DeviceListBean
import com.ixvera.xiangdeng.fitness.watch.bean.HealthSettingBean
import com.ixvera.xiangdeng.fitness.watch.bean.HealthTypeBean
import com.ixvera.xiangdeng.fitness.watch.bean.HistorySleepBean
import com.ixvera.xiangdeng.fitness.watch.bean.HistorySportBean
import com.ixvera.xiangdeng.fitness.watch.bean.HistorySportModeBean
import com.ixvera.xiangdeng.fitness.watch.bean.HomeHealthWarning
import com.ixvera.xiangdeng.fitness.watch.bean.StepDetailsBean
import com.ixvera.xiangdeng.fitness.watch.bean.UnitBean
import com.ixvera.xiangdeng.fitness.watch.bean.WatchHomeBean
import com.ixvera.xiangdeng.fitness.watch.databinding.FragmentHomeWatchBinding
import com.ixvera.xiangdeng.fitness.watch.dialog.CareForDialog
import com.ixvera.xiangdeng.fitness.watch.dialog.DetermineDialog
import com.ixvera.xiangdeng.fitness.watch.dialog.MotionSortPresenter
import com.ixvera.xiangdeng.fitness.watch.event.ConnLastDevEvent
import com.ixvera.xiangdeng.fitness.watch.event.ConnectWatchEvent
import com.ixvera.xiangdeng.fitness.watch.service.MyBleService
import com.ixvera.xiangdeng.fitness.watch.utils.BluetoothManager
import com.ixvera.xiangdeng.fitness.watch.utils.TimeStampUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionInterceptor
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.lxj.xpopup.XPopup
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.yucheng.ycbtsdk.YCBTClient
import com.yucheng.ycbtsdk.gatt.BleHelper
import com.yucheng.ycbtsdk.response.BleDataResponse
import com.yucheng.ycbtsdk.utils.SPUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Locale

class HomeWatchFragment : BaseFragment<FragmentHomeWatchBinding>(), OnRefreshListener {

    /**
     * 健康首页列表 Adapter
     */
    val listAdapter: WatchHomeAdapter by lazy {
        // Created on first use. setDataRank replaces its data and getHomeId searches that data, so
        // history records only get a card id once a card list has been loaded; before that
        // getHomeId returns an empty string.
        WatchHomeAdapter(R.layout.item_watch_home)
    }

    /** Opens the card's screen (WatchHomeItemClick) once a watch is connected, else the connect screen. */
    private fun WatchHomeAdapter.onItemClick(position: Int) =
        ConnectStateCheck(WatchHomeItemClick(this@HomeWatchFragment, position), this@HomeWatchFragment).invoke()
    private var isFirstConnect = false
    private var mPermissionInterceptor: OnPermissionInterceptor? = null
    /**
     * Server id of the signed-in user's step record. Empty until getSport or addSport sets it;
     * while it is empty, live step frames go through the lookup in getSport(step, distance,
     * calorie) instead of editSport.
     */
    private var stepsId = ""
    /**
     * True while a step-record lookup or creation is in flight. Without it, each live frame
     * arriving before stepsId is known would start its own lookup and could add more than one
     * record. Frames that arrive while it is true are not sent at all.
     */
    private var stepsLookupPending = false
    /**
     * Health-type dictionary entries from getDataType, in the order the server returns them.
     * getHomeId indexes it by position (1 for sleep up to 9 for uric acid, as the history readers
     * use it), so that order decides which card each uploaded record belongs to. getDataType
     * clears and refills it and copies it into the adapter's own typeList.
     */
    val typeList: MutableList<HealthTypeBean> = mutableListOf()

    /**
     * Empty for the signed-in user's own view; set from the "userId" argument to show another
     * user. Bluetooth and sync paths check it and return early when it is set, and cl_top passes
     * it on to StepDataActivity.
     */
    var userId: String = ""
    private var userName: String = ""

    /**
     * Reads the arguments first because every load below branches on userId. Own view: loads
     * happen only when scan, connect and coarse-location permissions are all granted; then the BLE
     * service starts and either the dictionary, health settings and units are loaded (watch
     * connected) or the server step totals are shown and a reconnect is tried. Other user's view:
     * loads steps and the dictionary without any permission check. The Bluetooth state receiver is
     * registered in both modes.
     */
    override fun initViewsAndEvents(view: View, savedInstanceState: Bundle?) {
        arguments?.let {
            userId = it.getString("userId", "")
            userName = it.getString("userName", "")
        }

        binding.homeHealthCourseBtn.setOnClickListener(this)
        binding.homeHealthEvaluateBtn.setOnClickListener(this)
        binding.homeHealthChallengeBtn.setOnClickListener(this)
        binding.ivHomeWatchBtn.setOnClickListener(this)
        binding.ivHomeLoveCareBtn.setOnClickListener(this)
        binding.tvEditCard.setOnClickListener(this)
        binding.tvRanking.setOnClickListener(this)
        binding.llHealthTest.setOnClickListener(this)
        binding.tvHealthColumn.setOnClickListener(this)
        binding.clTop.setOnClickListener(this)
        binding.homeHealthExponentLayout.setOnClickListener(this)

        // With no item animator, updates to the card list are drawn without item animations.
        binding.rvContent.itemAnimator = null
        // Two-column spacing of 12dp, converted to pixels for the current screen.
        binding.rvContent.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                ConvertUtils.dp2px(12f),
                false
            )
        )
        binding.rvContent.adapter = listAdapter
        Log.i("CandCC", "setOnItemClickListener")
        listAdapter.setOnWarchHomeItemClickListener(object : WatchHomeAdapter.OnWarchHomeItemClickListener {
            override fun onItemClick(position: Int) {
                Log.i("CandCC", "item Click")
                // Bluetooth permissions are requested on every card tap; a denial, including a
                // permanent one after its settings dialog, drops the tap.
                checkAndRequestPermissions { allGranted: Boolean ->
                    if (allGranted) {
                        listAdapter.onItemClick(position)
                    }
                }
            }
        })
        // Own view. When any of the three permissions below is missing nothing is loaded here;
        // onResume still calls getDataType.
        if (TextUtils.isEmpty(userId)) {
            context?.let {
                if (XXPermissions.isGranted(
                        it,
                        Manifest.permission.BLUETOOTH_SCAN,
                        Manifest.permission.BLUETOOTH_CONNECT,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                ) {
                    val intent = Intent(requireContext(), MyBleService::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // API level 26 added startForegroundService; older versions only have
                    // startService.
                    if (Build.VERSION.SDK_INT >= 26) {
                        requireActivity().startForegroundService(intent)
                    } else {
                        requireActivity().startService(intent)
                    }
                    // 10：设备已连接且可读写
                    if (YCBTClient.connectState() == 10) {
                        // Connected: getDataType leads on success to getHealthHome and from there
                        // to synchronizationData, while getHealthSettingInfo and getUnit run
                        // alongside it.
                        getDataType()
                        getHealthSettingInfo()
                        getUnit()
                    } else {
                        // Not connected: shows the step totals saved on the server, then
                        // reconnects through the server's device list only if Bluetooth is on;
                        // otherwise BluetoothStateReceiver reconnects once the adapter reports
                        // STATE_ON.
                        getSport()
                        if (PermissionRequestHelper.isBluetoothEnabled()) {
                            //方法连接蓝牙
                            connLastDevice()
                        }
                    }
                }
            }

        } else {
            // Other user's view: getSport adds this userId so the server returns that user's
            // steps, and getDataType leads to getHealthHome with the same userId.
            getSport()
            getDataType()
        }
        //设置下拉刷新启用
        binding.srlRefresh.setOnRefreshListener(this)

        // Initialize the Bluetooth adapter
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        // Register a receiver to listen for Bluetooth state changes
        bluetoothStateReceiver = BluetoothStateReceiver()
        val filter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        // Registered on the activity rather than the fragment and unregistered from the same
        // activity in onDestroy; unregisterReceiver throws when the receiver was never registered
        // there.
        requireActivity().registerReceiver(bluetoothStateReceiver, filter)
    }

    private lateinit var bluetoothAdapter: BluetoothAdapter
    /**
     * Set only in initViewsAndEvents; onDestroy reads it, so that method must have run before the
     * fragment is destroyed.
     */
    private lateinit var bluetoothStateReceiver: BluetoothStateReceiver

    /**
     * Posts the account's user id and, when the response succeeds with a non-zero score, shows it
     * as text and as the progress value. Called only at the start of a full sync in
     * synchronizationData. Only the failure path ends the refresh animation; on success the sync
     * chain ends it later.
     */
    fun loadHealthWarningIndex() {
        val userInfo: UserInfo? = AccountManger.getInstance().userInfo
        // This local shadows the userId field, so the score is always the signed-in account's,
        // even in another user's view.
        val userId: String? = userInfo?.userId
        ProRequest.get(mActivity!!).setUrl(BaseRequestApi.getUrl("/app-api/v1/api/health/warning/index"))
            .addParam("userId", userId)
            .build().postBodyAsync(true,object: ICallback<MyBaseResponse<HomeHealthWarning>> {
                override fun onSuccess(response: MyBaseResponse<HomeHealthWarning>) {
                    if(response.isSucc) {
                        val homeHealthWarning = response.data
                        var score = homeHealthWarning?.score
                        // A missing score or a score of exactly 0 leaves the previous value and progress on screen.
                        if(score != null && score != 0) {
                            binding.homeHealthExponentValue.setText(score.toString())
                            binding.homeHealthExponentKey.setVisibility(View.VISIBLE)
                            if (score != null) {
                                binding.homeHealthWarningProgress.setProgress(score)
                            }
                        }
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    binding.srlRefresh.finishRefresh()
                }
            }
            )
    }

    override fun lazyInit(view: View, savedInstanceState: Bundle?) {
        addTopMargin(binding.tvHomeTitle)
    }

    /**
     * Dispatches on the clicked view's id. The watch button needs Bluetooth permissions; the care,
     * evaluation and challenge buttons need a login and otherwise route to "/login/login"; the
     * card editor needs a connected watch; the remaining targets open without checks.
     */
    override fun onClickEvent(view: View?) {
        when (view?.id) {
            R.id.iv_home_watch_btn -> {
                checkAndRequestPermissions { allGranted: Boolean ->
                    if (allGranted) {
                        openActivity(WatchInfoActivity::class.java)
                    }
                }
            }

            R.id.home_health_exponent_layout -> {
                EventBus.getDefault().post(ScoreClickEvent())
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
                val token: String? = AccountManger.getInstance().userToken
                val userInfo: UserInfo? = AccountManger.getInstance().userInfo
                // The web page gets a title, a page key, the account's user id and its token; the
                // id and token are nullable and passed on as they are.
                openWebView("健康评估", "evaluation", userInfo?.userId, token)
            }

            R.id.home_health_challenge_btn -> {
                if (!AccountManger.getInstance().isLogin) {
                    routeActivity("/login/login")
                    return
                }
                val token: String? = AccountManger.getInstance().userToken
                val userInfo: UserInfo? = AccountManger.getInstance().userInfo
                openWebView("健康挑战", "knowledgeChallenge", userInfo?.userId, token)
            }

            R.id.home_health_course_btn -> {
                // Only posts MainChangeTab(1) on the EventBus; any tab change happens in its
                // subscriber.
                EventBus.getDefault().post(MainChangeTab(1))
            }

            R.id.tv_editCard -> {
                // Uses the same connection state 10 test as the rest of the fragment; in any other
                // state only the toast shows.
                if (YCBTClient.connectState() == 10) {
                    openActivity(EditCardActivity::class.java)
                } else {
                    toast("请先连接蓝牙")
                    return
                }
            }

            R.id.tv_ranking -> {
                openActivity(RankingListActivity::class.java)
            }

            R.id.ll_healthTest -> {
                openActivity(HealthSelfTestActivity::class.java)
            }

            R.id.tv_healthColumn -> {
                openActivity(HealthColumnActivity::class.java)
            }

            R.id.cl_top -> {
                val bundle = Bundle()
                // Forwards the fragment's userId, empty in the own view, under the same "userId"
                // key this fragment reads from its arguments.
                bundle.putString("userId", userId)
                openActivity(StepDataActivity::class.java, bundle)
            }
        }
    }


    /**
     * Wraps PermissionRequestHelper so callers get one Boolean: true when granted, false when
     * denied. On a permanent denial the settings dialog is shown first, and false is still passed
     * so the caller stops.
     */
    private fun checkAndRequestPermissions(callback: (Boolean) -> Unit) {
        PermissionRequestHelper.requestBluetoothPermissions(
            this,
            //同意授权
            onGranted = {
                callback(true)
            },
            // 不同意授权
            onDenied = { permissions, neverAskAgain ->
                if (neverAskAgain) {
                    // 出现不再提示，提示用户手动开启
                    PermissionRequestHelper.showPermissionDeniedDialog(this, permissions)
                }
                callback(false)
            }
        )
    }

    /**
     * Only request code 10087 is handled: RESULT_OK reconnects through the server device list, any
     * other result shows the cancel toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10087) {
            if (resultCode == Activity.RESULT_OK) {
                connLastDevice()
            } else {
                toast("蓝牙开启被取消")
            }
        }
    }

    /**
     * Listens to adapter state changes; only STATE_ON acts, reconnecting to the MAC saved by
     * getDeviceList. Turning Bluetooth off and intermediate states are ignored.
     */
    private inner class BluetoothStateReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == BluetoothAdapter.ACTION_STATE_CHANGED) {
                val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
                if (state == BluetoothAdapter.STATE_ON) {
                    connLastDev(null)
                }
            }
        }
    }

    // 展示关爱弹窗框
    private fun showCareFor() {
        // Shown on the parent fragment manager under the tag "关爱弹出框"; only onConfirm has a
        // handler, and it just shows the toast.
        CareForDialog.newInstance(object : CareForDialog.Listener {
            override fun onConfirm() {
                ToastUtils.show(mActivity, "添加成功")
            }
        }).show(parentFragmentManager, "关爱弹出框")
    }

    /**
     * Runs on every return to the screen. getDataType always runs; in the own view the battery
     * warning and step-goal maximum are refreshed, and with a connected watch the cards and a
     * steps-only sync too. When not connected the card grid is hidden.
     */
    override fun onResume() {
        super.onResume()
        getDataType()
        if (TextUtils.isEmpty(userId)) {
            checkBattery()
            // The goal comes from a per-account key: account "u1" reads
            // "u1heart_rate_target_steps". getHealthSettingInfo writes it, and 4000 is used until
            // it has.
            binding.circularProgressBar.max = SPUtils.getInstance()
                .getInt(AccountManger.getInstance().userId + "heart_rate_target_steps", 4000);

            //判断蓝牙是否已连接
            if (YCBTClient.connectState() == 10) {
                //判断健康类型数据是否获取到
                if (typeList.isEmpty()) getDataType() else getHealthHome()
                // createHealthHome runs on every resume while connected and its list replaces the
                // cards, so whichever of its reply and getHealthHome's reply arrives last decides
                // the grid. The steps-only sync that follows returns at once after a full sync has
                // set synchronized_.
                createHealthHome()
                synchronizationData(true)
            } else {
                binding.rvContent.visibility = View.GONE
            }
        }
    }

    /**
     * Ignored in another user's view. CONNECTED reloads the dictionary, which leads on to the
     * cards and a sync, and checks pairing through getDeviceInfo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ConnectWatchEvent) {
        if(!TextUtils.isEmpty(userId)) {
            return
        }
        ThreadUtils.runOnUiThread {
            when (event.belState) {
                // The progress dialog may have been opened by getDeviceList's connect attempt; it
                // is hidden only if still showing.
                ConnectWatchEvent.DISCONNECT -> if (progressHUD != null && progressHUD!!.isShowing) {
                    hideProgress()
                }

                // A timed-out connect is dropped explicitly before the progress dialog is hidden.
                ConnectWatchEvent.TIMEOUT -> {
                    isResumed
                    YCBTClient.disconnectBle()
                    hideProgress()
                }

                // 设备已连接且可读写
                ConnectWatchEvent.CONNECTED -> {
                    hideProgress()
                    getDataType()
                    getDeviceInfo()
                }
            }
        }
    }

    /**
     * Reads the user's health settings. A movingTarget that StringUtils.toInt turns into a value
     * above 0 is stored under the per-account step-goal key and read back as the progress bar
     * maximum; 0 or less leaves the stored value alone. Failure shows the error text.
     */
    private fun getHealthSettingInfo() {
        val params: MutableMap<String, Any> = HashMap()
        ProRequest.get(mActivity!!).setUrl(BaseRequestApi.getUrl("/app-api/health/setting/info")).addParams(params)
            .build().getAsync(true, object : ICallback<MyBaseResponse<HealthSettingBean>> {
                override fun onSuccess(response: MyBaseResponse<HealthSettingBean>) {
                    val info = response.data
                    if (info != null) {
                        if (StringUtils.toInt(info.movingTarget) > 0) {
                            SPUtils.getInstance().put(
                                AccountManger.getInstance().userId + "heart_rate_target_steps",
                                StringUtils.toInt(info.movingTarget)
                            )
                            binding.circularProgressBar.max = SPUtils.getInstance()
                                .getInt(AccountManger.getInstance().userId + "heart_rate_target_steps", 4000);
                        }
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                }
            })
    }

    /**
     * Loads the card list. The own view sends the device type under "number"; another user's view
     * sends "userId" instead. Every reply ends the refresh animation, but only while the fragment
     * is still added.
     */
    fun getHealthHome() {
        val params: MutableMap<String, Any> = HashMap()
        if(TextUtils.isEmpty(userId)){
            params["number"] = MotionSortPresenter.deviceType
        }else{
            params["userId"] = userId
        }
        ProRequest.get(mActivity!!).setUrl(BaseRequestApi.getUrl("/app-api/health/healthHome/list")).addParams(params)
            .build().getAsync(true, object : ICallback<MyBaseResponse<MutableList<WatchHomeBean>>> {
                override fun onSuccess(response: MyBaseResponse<MutableList<WatchHomeBean>>) {
                    // Replies can arrive after the fragment has left; binding is not touched then.
                    if (!this@HomeWatchFragment.isDetached && this@HomeWatchFragment.isAdded) {
                        binding.srlRefresh.finishRefresh()
                        if (response.data != null) {
                            setDataRank(response.data!!)
                            binding.rvContent.visibility = View.VISIBLE
                            // Another user's view stops after showing the cards: no codes are
                            // stored and no sync starts.
                            if(!TextUtils.isEmpty(userId)){
                                return
                            }
                            // 获取code,根据列表同步健康数据
                            val set: MutableSet<String> = HashSet()
                            for (i in 0 until response.data!!.size) {
                                set.add(response.data!![i].code)
                            }
                            // The card codes are stored as a set under "CODES"; duplicate codes in
                            // the reply collapse into one entry.
                            SPUtils.getInstance().put("CODES", set)

                            // This call normally starts a full sync. It returns at once once
                            // synchronized_ is set, which keeps the getHealthHome calls at and
                            // during the end of the history chain from starting the chain again.
                            synchronizationData(false)
                        }else{
                            // A null list means no cards yet: the own view asks the server to
                            // create them, another user's view shows the server message or the
                            // fallback text.
                            if(TextUtils.isEmpty(userId)){
                                createHealthHome()
                            }else{
                                toast(response.message?: "暂无数据")
                            }

                        }
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    if (!this@HomeWatchFragment.isDetached && this@HomeWatchFragment.isAdded) {
                        binding.srlRefresh.finishRefresh()
                        ToastUtils.show(mActivity, errorMsg)
                    }
                }
            })
    }

    /**
     * Posts with no parameters and shows the returned list as the cards. Unlike getHealthHome it
     * does not check that the fragment is still added and does not end the refresh animation.
     */
    private fun createHealthHome() {
        val params: MutableMap<String, Any> = HashMap()
        ProRequest.get(mActivity!!).setUrl(BaseRequestApi.getUrl("/app-api/health/healthHome/creat")).addParams(params)
            .build().postBodyAsync(true, object : ICallback<MyBaseResponse<MutableList<WatchHomeBean>>> {
                override fun onSuccess(response: MyBaseResponse<MutableList<WatchHomeBean>>) {
                    if (response.data != null) {
                        setDataRank(response.data!!)
                        binding.rvContent.visibility = View.VISIBLE
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                }
            })
    }

    /**
     * 设置数据排序
     */
    fun setDataRank(dataList: List<WatchHomeBean>) = dataList
        .also { Log.d("setDataRank", it.toString()) }
        .map { bean ->
            when (bean.code) {
                "heartRate" -> bean.copyWith("心率", "心率实时监测")
                "bloodOxygen" -> bean.copyWith("血氧", "血氧含量监测")
                "electrocardiogram" -> bean.copyWith("心电", "心电波形分析")
                "respiratoryRate" -> bean.copyWith("呼吸率", "呼吸率追踪")
                "bloodPressure" -> bean.copyWith("血压", "血压动态监测")
                "uricAcid" -> bean.copyWith("尿酸", "尿酸水平监测")
                "bloodSugar" -> bean.copyWith("血糖", "血糖监测管理")
                "temperature" -> bean.copyWith("体温", "关注体温变化")
                "sleep" -> bean.copyWith("睡眠", "睡眠监测分析")
                "bloodFat" -> bean.copyWith("血脂", "掌握血脂变化")
                "physiologicalCycle" -> bean.copyWith("生理周期", "智能经期记录")
                else -> bean
        }
    }.also { listAdapter.addNewData(it.toMutableList()) }

    /**
     * Builds a fresh bean copying id, userId, code, data, sort, both times, remark and obj, with
     * name and picture replaced. setDataRank uses it to put a title and subtitle on each known
     * code, e.g. "sleep" gets "睡眠" and "睡眠监测分析"; unknown codes keep the server bean. Any
     * WatchHomeBean field not assigned here keeps its default in the copy.
     */
    fun WatchHomeBean.copyWith(
        name: String = this.name,
        picture: String = this.picture
    ) = WatchHomeBean().let {
        it.id = this.id
        it.userId = this.userId
        it.code = this.code
        it.name = name
        it.picture = picture
        it.data = this.data
        it.sort = this.sort
        it.currentTime = this.currentTime
        it.createTime = this.createTime
        it.remark = this.remark
        it.obj = this.obj
        it
    }

    /**
     * 同步健康运动状态数据
     */
    private fun synchronizationData(onlySynchronizeSteps: Boolean) {
        // Another user's view never syncs from the watch.
        if(!TextUtils.isEmpty(userId)){
            return
        }
        // Set by getAllData once a full history read starts and cleared only by onRefresh, so
        // after the first full sync both the resume-time steps-only call and later getHealthHome
        // replies return here.
        if (synchronized_) {
            return
        }
        if (onlySynchronizeSteps) {

        } else {
            if (synchronized_) {
                return
            }
            // Only the full sync shows the progress dialog and reloads the health score; the
            // dialog is hidden when the chain reaches next(1327) or when getAllData finds the
            // watch disconnected.
            showProgress("数据同步中...")
            loadHealthWarningIndex()
        }
        synchronizing = true
        //运动实时数据接口
        binding.rvContent.setVisibility(View.VISIBLE)
        // Asks the watch to start sending live sport data; only when it answers with error 0 is
        // the data callback registered. The callback runs for every frame after this method has
        // returned, so its UI updates are posted with runOnUiThread.
        YCBTClient.appRealSportFromDevice(1) { errorCode, rateProgress, dataHashMap ->
            if (errorCode == 0) {
                YCBTClient.appRegisterRealDataCallBack { dataType, dataMap ->
                    // 1536：设备实时运动数据
                    if (dataType == 1536) {
                        if (dataMap != null) {
                            // The three values are cast straight to Int, so each frame is expected
                            // to carry all of them.
                            val sportStep: Int = dataMap.get("sportStep") as Int
                            val sportDistance: Int = dataMap.get("sportDistance") as Int
                            val sportCalorie: Int = dataMap.get("sportCalorie") as Int
                            ThreadUtils.runOnUiThread {
                                binding.tvSteps.setText(sportStep.toString())
                                binding.circularProgressBar.progress = sportStep
                                binding.tvHeat.setText("${sportCalorie}Kcal")
                                // Distance arrives in metres. With the stored unit not "公制" it
                                // goes through WatchConstant.convertMetersToMiles; otherwise it is
                                // divided by 1000, e.g. 2500 becomes "2.5Km". Both print one
                                // decimal in the device locale.
                                if (WatchConstant.getSpValue("unit_weight", "公制") != "公制") {
                                    //英里
                                    binding.tvDistance.text =
                                    "${
                                        String.format(
                                            Locale.getDefault(),
                                            "%.1f",
                                            WatchConstant.convertMetersToMiles(sportDistance)
                                        )
                                    }Mile"

                                } else {
                                    //公制
                                    binding.tvDistance.text =
                                        String.format(Locale.getDefault(), "%.1f", sportDistance / 1000f).plus("Km")
                                }
                            }
                            // Persists the live totals. With a known id every frame is sent
                            // through editSport; without one the first frame starts a lookup and
                            // later frames are skipped until the flag clears. Example: frames of
                            // 120, 130 and 140 steps before the lookup replies send only 120,
                            // either as an edit or a new record; 130 and 140 are never sent, and
                            // frames after the id is stored are edited directly.
                            if (stepsId.isEmpty()) {
                                if (!stepsLookupPending) {
                                    stepsLookupPending = true
                                    getSport(sportStep, sportDistance, sportCalorie)
                                }
                            } else {
                                editSport(sportStep, sportDistance, sportCalorie)
                            }
                        }
                    }
                }
            }
        }

        // A steps-only sync is finished as soon as the callback is set up; a full sync continues
        // with the history chain, which ends the refresh and hides progress at its end.
        if (!onlySynchronizeSteps) {
            getAllData()
        } else {
            synchronizing = false
            binding.srlRefresh.finishRefresh()
            this.hideProgress()
        }
    }

    /**
     * Shows the step record stored on the server without touching the watch. The record keeps
     * steps in step, calories in picture and distance in metres in mobile, the same fields
     * addSport and editSport write. In another user's view the userId parameter picks that user's
     * record, and its id is still written to stepsId.
     */
    private fun getSport() {
        val params: MutableMap<String, Any> = HashMap()
        if(!TextUtils.isEmpty(userId)){
            params.put("userId", userId)
        }
        ProRequest.get(mActivity!!).setUrl(BaseRequestApi.getUrl("/app-api/address/book/info")).addParams(params)
            .build().getAsync(true, object : ICallback<MyBaseResponse<StepDetailsBean>> {
                override fun onSuccess(response: MyBaseResponse<StepDetailsBean>) {
                    val info = response.data
                    if (info != null) {
                        stepsId = info.id
                        //设置目标步数
                        if (StringUtils.toInt(info.movingTarget) > 0) binding.circularProgressBar.setMax(
                            StringUtils.toInt(
                                info.movingTarget
                            )
                        )

                        //获取步数展示到界面
                        binding.tvSteps.setText(info.step.toString())
                        // The ring's progress uses the same step count as its text; its maximum
                        // changes only for a movingTarget above 0, otherwise the maximum already
                        // set stays.
                        binding.circularProgressBar.progress = info.step
                        //卡路里展示到界面
                        binding.tvHeat.setText(info.picture + "Kcal")
                        //距离展示到界面
                        if (WatchConstant.getSpValue("unit_weight", "公制") != "公制") {
                            //英里
                            binding.tvDistance.text = "${
                                String.format(
                                    Locale.getDefault(),
                                    "%.1f",
                                    WatchConstant.convertMetersToMiles(StringUtils.toInt(info.mobile))
                                )
                            }Mile"

                        } else {
                            //公制
                            binding.tvDistance.text = String.format(
                                Locale.getDefault(),
                                "%.1f",
                                StringUtils.toInt(info.mobile) / 1000f
                            ).plus("Km")
                        }
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                }
            })
    }

    /**
     * Lookup started by a live frame with no known record id. It sends no userId, so it always
     * reads the signed-in user's record. A reply with an id stores it, clears the pending flag and
     * sends the frame's values as an edit; a reply without one creates the record through
     * addSport, which clears the flag itself.
     */
    private fun getSport(_sportStep: Int, _sportDistance: Int, _sportCalorie: Int) {
        val params: MutableMap<String, Any> = HashMap()
        ProRequest.get(mActivity!!).setUrl(BaseRequestApi.getUrl("/app-api/address/book/info")).addParams(params)
            .build().getAsync(true, object : ICallback<MyBaseResponse<StepDetailsBean>> {
                override fun onSuccess(response: MyBaseResponse<StepDetailsBean>) {
                    if (response.data != null && !TextUtils.isEmpty(response.data!!.id)) {
                        stepsId = response.data!!.id
                        stepsLookupPending = false
                        editSport(_sportStep, _sportDistance, _sportCalorie)
                    } else {
                        addSport(_sportStep, _sportDistance, _sportCalorie)
                    }
                }

                // Clearing the flag here lets the next live frame retry the lookup.
                override fun onFail(errorCode: Int, errorMsg: String?) {
                    stepsLookupPending = false
                    ToastUtils.show(mActivity, errorMsg)
                }
            })
    }

    /**
     * Creates the step record from one frame's values. Success stores the new id so later frames
     * edit it; the pending flag is cleared on success, on failure and on a success with no data,
     * so a failed creation is retried by the next frame.
     */
    private fun addSport(_sportStep: Int, _sportDistance: Int, _sportCalorie: Int) {
        val params: MutableMap<String, Any> = HashMap()
        params["step"] = _sportStep
        params["mobile"] = _sportDistance
        params["picture"] = _sportCalorie
        ProRequest.get(mActivity!!).setUrl(BaseRequestApi.getUrl("/app-api/address/book/add")).addParams(params)
            .build().postBodyAsync(true, object : ICallback<MyBaseResponse<StepDetailsBean>> {
                override fun onSuccess(response: MyBaseResponse<StepDetailsBean>) {
                    if (response.data != null) {
                        val info = response.data
                        stepsId = info!!.id
                    }
                    stepsLookupPending = false
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    stepsLookupPending = false
                    ToastUtils.show(mActivity, errorMsg)
                }
            })
    }

    /**
     * Overwrites the record stepsId points to with the latest totals; each live frame after the id
     * is known produces one such request. Success is ignored and failure only shows a toast.
     */
    private fun editSport(_sportStep: Int, _sportDistance: Int, _sportCalorie: Int) {
        val params: MutableMap<String, Any> = HashMap()
        params["id"] = stepsId
        params["step"] = _sportStep
        params["mobile"] = _sportDistance
        params["picture"] = _sportCalorie
        ProRequest.get(mActivity!!).setUrl(BaseRequestApi.getUrl("/app-api/address/book/edit")).addParams(params)
            .build().postBodyAsync(true, object : ICallback<MyBaseResponse<Any>> {
                override fun onSuccess(response: MyBaseResponse<Any>) {}
                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                }
            })
    }

    //-----------------------获取手环数据---------------//
    //标记是否正在同步蓝牙数据
    private var synchronizing = false

    //标记是否完成一次同步
    private var synchronized_ = false

    /**
     * Starts the history chain only while the state is 10. Otherwise it ends the sync here,
     * stopping the refresh animation and hiding the progress shown by synchronizationData;
     * synchronized_ stays false so the next call tries again.
     */
    private fun getAllData() {
        if (YCBTClient.connectState() == 10) {
            Health_HistoryAll()
            // Set right after the first reader starts and before any reply, so getHealthHome
            // replies during and after the chain cannot start a second chain.
            synchronized_ = true
        } else {
            synchronizing = false
            binding.srlRefresh.finishRefresh()
            this.hideProgress()
        }
    }

    /***
     * 健康历史数据（血氧、体温、血糖、呼吸率）
     */
    private fun Health_HistoryAll() {
        // First link of the history chain. Each entry may carry several measurements; every
        // present value above 0 becomes its own record with the entry's startTime, tied to the
        // card getHomeId picks for that kind. With at least one record the list is uploaded and
        // addRecord continues the chain; with none, or on an error code, next(1289) continues at
        // once.
        YCBTClient.healthHistoryData(1289, object : BleDataResponse {
            override fun onDataResponse(code: Int, ratio: Float, resultMap: HashMap<*, *>?) {
                ThreadUtils.runOnUiThread {
                    if (code == 0 && resultMap != null) {
                        if (resultMap["data"] != null && resultMap["data"] is ArrayList<*>) {
                            val list = resultMap["data"] as ArrayList<*>
                            val datas: MutableList<AddRecordBean> = ArrayList()
                            for (`object` in list) {
                                val maps = `object` as Map<*, *>
                                //血氧
                                if (maps["OOValue"] != null) {
                                    val OOValue = maps["OOValue"] as Int
                                    if (OOValue > 0) {
                                        val addRecordBean = AddRecordBean()
                                        addRecordBean.number = (maps["OOValue"] as Int).toString()
                                        addRecordBean.time = TimeUtils.millis2String(
                                            maps["startTime"] as Long,
                                            "yyyy-MM-dd HH:mm:ss"
                                        )
                                        addRecordBean.healthHomeId = getHomeId(5)
                                        datas.add(addRecordBean)
                                    }
                                }
                                //体温
                                if (maps["tempIntValue"] != null && maps["tempFloatValue"] != null) {
                                    val tempIntValue = maps["tempIntValue"] as Int
                                    if (tempIntValue > 0) {
                                        val addRecordBean = AddRecordBean()
                                        // Temperature is joined from its two parts, e.g. 36 and 5
                                        // give "36.5"; an entry with tempIntValue 0 is skipped.
                                        addRecordBean.number =
                                            "${maps["tempIntValue"] as Int}.${maps["tempFloatValue"] as Int}"
                                        addRecordBean.time = TimeUtils.millis2String(
                                            maps["startTime"] as Long,
                                            "yyyy-MM-dd HH:mm:ss"
                                        )
                                        addRecordBean.healthHomeId = getHomeId(7)
                                        datas.add(addRecordBean)
                                    }
                                }
                                //血糖
                                if (maps["bloodSugarValue"] != null) {
                                    val bloodSugarValue = maps["bloodSugarValue"] as Int
                                    if (bloodSugarValue > 0) {
                                        val addRecordBean = AddRecordBean()
                                        // Blood sugar is divided by 10, e.g. 56 becomes "5.6".
                                        addRecordBean.number =
                                            ((maps["bloodSugarValue"] as Int) / 10f).toString()
                                        addRecordBean.time = TimeUtils.millis2String(
                                            maps["startTime"] as Long,
                                            "yyyy-MM-dd HH:mm:ss"
                                        )

                                        addRecordBean.healthHomeId = getHomeId(4)
                                        datas.add(addRecordBean)
                                    }
                                }
                                //呼吸率
                                if (maps["respiratoryRateValue"] != null) {
                                    val respiratoryRateValue = maps["respiratoryRateValue"] as Int
                                    if (respiratoryRateValue > 0) {
                                        val addRecordBean = AddRecordBean()
                                        addRecordBean.number =
                                            (maps["respiratoryRateValue"] as Int).toString()
                                        addRecordBean.time = TimeUtils.millis2String(
                                            maps["startTime"] as Long,
                                            "yyyy-MM-dd HH:mm:ss"
                                        )
                                        addRecordBean.healthHomeId = getHomeId(6)
                                        datas.add(addRecordBean)
                                    }
                                }
                            }
                            if (datas.isNotEmpty()) {
                                // The first number is what deleteHealthHistoryData receives after
                                // a successful upload; the second is this reader's own key, handed
                                // to next so the chain moves on.
                                addRecord(
                                    datas,
                                    1348,
                                    1289
                                )
                                // Returning leaves the next call to addRecord's callbacks; falling
                                // through as well would start the following reader twice.
                                return@runOnUiThread
                            }
                        }
                    }
                    next(1289)
                }
            }
        })
    }

    //获取运动数据
    private fun Health_HistorySport() {
        // Second link. Each entry becomes one step record with start and end times, steps,
        // distance and calories; addStepRecord uploads them and continues with next(1282). An
        // error code or an empty result continues at once.
        YCBTClient.healthHistoryData(1282, object : BleDataResponse {
            override fun onDataResponse(code: Int, ratio: Float, resultMap: HashMap<*, *>?) {
                ThreadUtils.runOnUiThread {
                    if (code == 0 && resultMap != null) {
                        if (resultMap["data"] != null) {
                            val maps: MutableList<Any?> = ArrayList()
                            // The data may come as a list of entries or as a single map; both go
                            // into one list so the loop handles them alike.
                            if (resultMap["data"] is ArrayList<*>) {
                                maps.addAll((resultMap["data"] as ArrayList<*>))
                            } else {
                                maps.add(resultMap["data"] as HashMap<*, *>)
                            }
                            val temps: MutableList<HistorySportBean> = ArrayList()
                            for (`object` in maps) {
                                val historySportBean = HistorySportBean()

                                historySportBean.sportEndTime = TimeUtils.millis2String(
                                    (`object` as Map<*, *>)["sportEndTime"] as Long,
                                    "yyyy-MM-dd HH:mm:ss"
                                )
                                historySportBean.step = `object`["sportStep"] as Int
                                historySportBean.sportDistance = `object`["sportDistance"] as Int
                                historySportBean.realityTime = TimeUtils.millis2String(
                                    `object`["sportStartTime"] as Long,
                                    "yyyy-MM-dd HH:mm:ss"
                                )
                                historySportBean.sportCalorie = `object`["sportCalorie"] as Int

                                temps.add(historySportBean)
                            }
                            if (temps.isNotEmpty()) {
                                addStepRecord(temps, 1344)
                                return@runOnUiThread
                            }
                        }
                    }

                    next(1282)
                }
            }
        })
    }

    //获取运动模式
    private fun Health_HistorySportMode() {
        // Third link. Every entry becomes a sport-mode record; a non-empty list goes to
        // loadMineData, which fetches the labels addMotion needs to upload them. Only a list in
        // data is accepted; anything else continues with next(1325).
        YCBTClient.healthHistoryData(1325, object : BleDataResponse {
            override fun onDataResponse(code: Int, ratio: Float, resultMap: HashMap<*, *>?) {
                ThreadUtils.runOnUiThread {
                    if (code == 0 && resultMap != null) {
                        if (resultMap["data"] != null && resultMap["data"] is ArrayList<*>) {
                            val maps: MutableList<Any?> = ArrayList()
                            if (resultMap["data"] is ArrayList<*>) {
                                maps.addAll((resultMap["data"] as ArrayList<*>))
                            } else {
                                maps.add(resultMap["data"] as HashMap<*, *>)
                            }

                            var historySportModeBeans: MutableList<HistorySportModeBean> = ArrayList()

                            for (`object` in maps) {
                                var list = historySportModeBeans!!
                                var historySportModeBean = HistorySportModeBean()
                                historySportModeBean.sportSteps =
                                    (`object` as Map<*, *>)["sportSteps"] as Int
                                historySportModeBean.sportMode =
                                    `object`["sportMode"] as Int
                                historySportModeBean.sportDistances =
                                    `object`["sportDistances"] as Int
                                historySportModeBean.sportCalories =
                                    `object`["sportCalories"] as Int
                                historySportModeBean.startMethod =
                                    `object`["startMethod"] as Int
                                historySportModeBean.minHeartRate =
                                    `object`["minHeartRate"] as Int
                                historySportModeBean.sportTime = `object`["sportTime"] as Long
                                historySportModeBean.sportHeartRate =
                                    `object`["sportHeartRate"] as Int
                                historySportModeBean.maxHeartRate =
                                    `object`["maxHeartRate"] as Int
                                historySportModeBean.startTime =
                                    `object`["startTime"] as Long
                                historySportModeBean.endTime = `object`["endTime"] as Long
                                list.add(historySportModeBean)
                            }
                            if (historySportModeBeans!!.isNotEmpty()) {
                                // From here loadMineData and addMotion call next(1325) on every
                                // path.
                                loadMineData(historySportModeBeans)
                                return@runOnUiThread
                            }
                        }
                    }
                    next(1325)
                }
            }
        })
    }

    //睡眠历史数据
    private fun Health_HistorySleep() {
        // Fourth link. Each entry holds sleepData segments; every segment becomes a record on the
        // card at getHomeId(1), and each record is also tagged with the total minutes of its sleep
        // date before upload through addSleepRecord.
        YCBTClient.healthHistoryData(1284, object : BleDataResponse {
            override fun onDataResponse(code: Int, ratio: Float, resultMap: HashMap<*, *>?) {
                ThreadUtils.runOnUiThread {
                    if (code == 0 && resultMap != null) {
                        if (resultMap["data"] != null) {
                            // Unlike the other readers, sleep data must be a list, and each entry
                            // must carry every field read below.
                            val maps = resultMap["data"] as ArrayList<*>
                            val temps: MutableList<HistorySleepBean> = ArrayList()
                            for (`object` in maps) {
                                val map = `object` as Map<*, *>
                                val wakeCount = map["wakeCount"] as Int
                                val deepSleepCount = map["deepSleepCount"] as Int
                                val rapidEyeMovementTotal = map["rapidEyeMovementTotal"] as Int
                                val lightSleepCount = map["lightSleepCount"] as Int
                                val wakeDuration = map["wakeDuration"] as Int
                                val startTime = map["startTime"] as Long
                                val lightSleepTotal = map["lightSleepTotal"] as Int
                                val endTime = map["endTime"] as Long
                                val deepSleepTotal = map["deepSleepTotal"] as Int
                                val list = map["sleepData"] as ArrayList<*>
                                for (map1 in list) {
                                    val data = HistorySleepBean()
                                    map1 as Map<*, *>
                                    data.sleepMax = TimeUtils.millis2String(
                                        map1["sleepStartTime"] as Long,
                                        "yyyy-MM-dd HH:mm:ss"
                                    )
                                    // sleepLen is in seconds: a segment starting at 23:00:00 with
                                    // sleepLen 1800 ends at 23:30:00. The start goes into sleepMax
                                    // and the end into sleepMin.
                                    data.sleepMin = TimeUtils.millis2String(
                                        java.lang.Long.valueOf((map1["sleepStartTime"] as Long)) + map1["sleepLen"] as Int * 1000,
                                        "yyyy-MM-dd HH:mm:ss"
                                    )
                                    data.sleep = (map1["sleepLen"] as Int).toString()
                                    data.type = (map1["sleepType"] as Int).toString()
                                    data.healthHomeId = getHomeId(1)
                                    temps.add(data)
                                }
                            }
                            if (temps.isNotEmpty()) {
                                // 按睡眠日期统计 241/242/243 类型的睡眠时长
                                val dateCategorySum = LinkedHashMap<String, MutableMap<Int, Int>>()

                                temps.forEach { data ->
                                    if (data.type!!.toInt() == 241 || data.type!!.toInt() == 242 || data.type!!.toInt() == 243) {
                                        val date = TimeStampUtils.calculateSleepDate(data.sleepMax)

                                        // 初始化日期对应的Map，如果它不存在
                                        if (!dateCategorySum.containsKey(date)) {
                                            dateCategorySum[date] = mutableMapOf()
                                        }

                                        if (dateCategorySum[date]!!.containsKey(data.type!!.toInt())) {
                                            dateCategorySum[date]!![data.type!!.toInt()] =
                                                dateCategorySum[date]!![data.type!!.toInt()]!! + data.sleep!!.toInt()
                                        } else {
                                            dateCategorySum[date]!![data.type!!.toInt()] = data.sleep!!.toInt()
                                        }
                                    }
                                }

                                // 每日睡眠总时长（分钟）
                                val sleepTimes = LinkedHashMap<String, Int>()
                                // Seconds per date are summed over the counted types and turned
                                // into whole minutes by integer division: 3600 plus 1800 of one
                                // type and 2400 of another give 7800 seconds, stored as 130.
                                dateCategorySum.forEach { (t, u) ->
                                    if (sleepTimes.containsKey(t)) {
                                        sleepTimes[t] = sleepTimes[t]!! + u.values.sum() / 60
                                    } else {
                                        sleepTimes[t] = u.values.sum() / 60

                                    }
                                }
                                // Every segment whose date has a total, including types not
                                // counted, gets that total as analyse; segments on dates with no
                                // counted type keep analyse unset.
                                temps.forEach {
                                    if (sleepTimes.containsKey(TimeStampUtils.calculateSleepDate(it.sleepMax))) {
                                        it.analyse = sleepTimes[TimeStampUtils.calculateSleepDate(it.sleepMax)].toString()
                                    }
                                }
                                // addSleepRecord continues the chain with next(1284) on every
                                // path.
                                addSleepRecord(temps)
                                return@runOnUiThread
                            }
                        }
                    }
                    next(1284)
                }
            }
        })
    }

    //心率
    private fun Health_HistoryHeart() {
        // Fifth link. Every entry with a heart value above 0 becomes a record on the card at
        // getHomeId(2), timed by heartStartTime; the list goes through addRecord, which continues
        // with next(1286).
        YCBTClient.healthHistoryData(1286, object : BleDataResponse {
            override fun onDataResponse(code: Int, ratio: Float, resultMap: HashMap<*, *>?) {;
                ThreadUtils.runOnUiThread {
                    if (code == 0 && resultMap != null) {
                        if (resultMap["data"] != null) {
                            val maps: MutableList<Any?> = ArrayList()
                            if (resultMap["data"] is ArrayList<*>) {
                                maps.addAll((resultMap["data"] as ArrayList<*>))
                            } else {
                                maps.add(resultMap["data"] as HashMap<*, *>)
                            }
                            val temps: MutableList<AddRecordBean> = ArrayList()
                            for (`object` in maps) {
                                val maps1 = `object` as Map<*, *>
                                if (maps1["heartValue"] != null) {
                                    val hearValue = maps1["heartValue"] as Int
                                    if (hearValue > 0) {
                                        val addRecordBean = AddRecordBean()
                                        addRecordBean.number =
                                            (maps1["heartValue"] as Int).toString()
                                        addRecordBean.time = TimeUtils.millis2String(
                                            maps1["heartStartTime"] as Long,
                                            "yyyy-MM-dd HH:mm:ss"
                                        )
                                        addRecordBean.healthHomeId = getHomeId(2)
                                        temps.add(addRecordBean)
                                    }
                                }
                            }
                            if (temps.isNotEmpty()) {
                                addRecord(
                                    temps,
                                    1346,
                                    1286
                                )
                                return@runOnUiThread
                            }
                        }
                    }
                    next(1286)
                }
            }
        })
    }

    //血压
    private fun Health_HistoryBlood() {
        // Sixth link. Stores the diastolic value in pressure and the systolic value as number,
        // timed by bloodStartTime, on the card at getHomeId(3).
        YCBTClient.healthHistoryData(1288, object : BleDataResponse {
            override fun onDataResponse(code: Int, ratio: Float, resultMap: HashMap<*, *>?) {
                ThreadUtils.runOnUiThread {
                    if (code == 0 && resultMap != null) {
                        if (resultMap["data"] != null) {
                            val maps: MutableList<Any?> = ArrayList()
                            if (resultMap["data"] is ArrayList<*>) {
                                maps.addAll((resultMap["data"] as ArrayList<*>))
                            } else {
                                maps.add(resultMap["data"] as HashMap<*, *>)
                            }
                            val temps: MutableList<AddRecordBean> = ArrayList()
                            for (`object` in maps) {
                                val maps1 = `object` as Map<*, *>
                                // Both values must be above 0; they are read without a null check,
                                // so every entry is expected to carry both.
                                if (maps1["bloodDBP"] as Int > 0 && maps1["bloodSBP"] as Int > 0) {
                                    val addRecordBean = AddRecordBean()
                                    addRecordBean.pressure = maps1["bloodDBP"] as Int
                                    addRecordBean.number = (maps1["bloodSBP"] as Int).toString()
                                    addRecordBean.time = TimeUtils.millis2String(
                                        maps1["bloodStartTime"] as Long,
                                        "yyyy-MM-dd HH:mm:ss"
                                    )
                                    addRecordBean.healthHomeId = getHomeId(3)
                                    temps.add(addRecordBean)
                                }
                            }
                            if (temps.isNotEmpty()) {
                                addRecord(
                                    temps,
                                    1347,
                                    1288
                                )
                                return@runOnUiThread
                            }
                        }
                    }
                    next(1288)
                }
            }
        })
    }

    //综合测量
    private fun Health_HistoryComprehensiveMeasureData() {
        // Last reader. An entry may yield a blood-fat record from its cholesterol parts and a
        // uric-acid record, both timed by the entry's time field, on the cards at getHomeId(8) and
        // getHomeId(9). After upload, or with nothing to upload, next(1327) ends the chain.
        YCBTClient.healthHistoryData(
            1327,
            object : BleDataResponse {
                override fun onDataResponse(code: Int, ratio: Float, resultMap: HashMap<*, *>?) {
                    ThreadUtils.runOnUiThread {
                        if (code == 0 && resultMap != null) {
                            LogUtils.e("resultMap:$resultMap")
                            if (resultMap["data"] != null) {
                                val temps: MutableList<AddRecordBean> = ArrayList()
                                val maps: MutableList<Any?> = ArrayList()
                                // Data that is neither a list nor a map is dropped, leaving the
                                // list empty so the chain simply continues.
                                if (resultMap["data"] is ArrayList<*>) {
                                    maps.addAll((resultMap["data"] as ArrayList<*>))
                                } else if (resultMap["data"] is HashMap<*, *>) {
                                    maps.add(resultMap["data"] as HashMap<*, *>)
                                }
                                for (`object` in maps) {
                                    val maps1 = `object` as Map<*, *>
                                    // Cholesterol is joined like temperature, e.g. 4 and 8 give
                                    // "4.8"; a zero integer part skips the record.
                                    if (maps1["cholesterolInteger"] != null && maps1["cholesterolFloat"] != null) {
                                        val cholesterolInteger = maps1["cholesterolInteger"] as Int
                                        if (cholesterolInteger > 0) {
                                            val addRecordBean = AddRecordBean()
                                            addRecordBean.number =
                                                "${maps1["cholesterolInteger"] as Int}.${maps1["cholesterolFloat"] as Int}"
                                            addRecordBean.time = TimeUtils.millis2String(
                                                maps1["time"] as Long,
                                                "yyyy-MM-dd HH:mm:ss"
                                            )
                                            addRecordBean.healthHomeId = getHomeId(8)
                                            temps.add(addRecordBean)
                                        }
                                    }
                                    if (maps1["uricAcid"] != null) {
                                        val uricAcid = maps1["uricAcid"] as Int
                                        if (uricAcid > 0) {
                                            val addRecordBean = AddRecordBean()
                                            addRecordBean.number = (maps1["uricAcid"] as Int).toString()
                                            addRecordBean.time = TimeUtils.millis2String(
                                                maps1["time"] as Long,
                                                "yyyy-MM-dd HH:mm:ss"
                                            )
                                            addRecordBean.healthHomeId = getHomeId(9)
                                            temps.add(addRecordBean)
                                        }
                                    }
                                }


                                if (temps.isNotEmpty()) {
                                    addRecord(
                                        temps,
                                        1356,
                                        1327
                                    )
                                    return@runOnUiThread
                                }
                            }
                        }
                        next(1327)
                    }
                }
            })
    }

    //--------------------------数据上传接口------------------//

    /**
     * 连接设备
     */
    private fun connLastDevice() {
        // Needs a context for the SDK's preferences; when detached nothing happens. The device to
        // connect comes from the server list in getDeviceList.
        if (context != null) {
            SPUtil.init(requireContext().applicationContext)
            getDeviceList()
        }
    }

    /**
     * Maps a typeList position to the id of the loaded card with that dictionary value. Example:
     * index 5 with only five dictionary entries returns "" because typeList.size <= index; a valid
     * index whose value matches no loaded card also returns "". Records with an empty id are still
     * uploaded.
     */
    private fun getHomeId(index: Int): String {
        if (typeList.size <= index) {
            return ""
        } else {
            for (homeBean in listAdapter.data) {
                if (homeBean.code == typeList[index].dictValue) {
                    return homeBean.id
                }
            }
        }
        return ""
    }

    /**
     * Asks the watch for its info; unless data holds hardwareType equal to the Int 1,
     * BluetoothManager is asked to pair the bound MAC. A non-zero error code or a null map does
     * nothing.
     */
    private fun getDeviceInfo(){
        YCBTClient.getDeviceInfo{errorCode, ratio, resultMap ->
            if(errorCode == 0){
                resultMap?.let {
                    val data = it["data"] as HashMap<*, *>
                    val hardwareType = data["hardwareType"]
                    if (!(hardwareType is Int && hardwareType == 1)) {
                        // 未配对时按 MAC 地址配对设备
                        BluetoothManager.pairDeviceByMacIfNotPaired(requireContext(), YCBTClient.getBindDeviceMac())
                    }
                }

            }
        }

    }

    /**
     * Loads the "health_home" dictionary that getHomeId indexes. A successful reply replaces
     * typeList and the adapter's copy, even with null data, which leaves both empty, and then
     * loads the cards. An unsuccessful reply or a failure ends the refresh animation without
     * loading cards.
     */
    private fun getDataType() {
        val params: MutableMap<String, Any> = HashMap()
        params["type"] = "health_home"
        ProRequest.get(mActivity!!).setUrl(BaseRequestApi.getUrl("/app-api/common/getDictDataByType")).addParams(params)
            .build().getAsync(true, object : ICallback<MyBaseResponse<MutableList<HealthTypeBean>>> {
                override fun onSuccess(response: MyBaseResponse<MutableList<HealthTypeBean>>) {
                    if (response.isSucc) {
                        typeList.clear()
                        val types = response.data
                        if (types != null) {
                            typeList.addAll(types)
                        }
                        listAdapter.typeList.clear()
                        listAdapter.typeList.addAll(typeList)
                        getHealthHome()
                    } else {
                        binding.srlRefresh.finishRefresh()
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                    binding.srlRefresh.finishRefresh()
                }
            })
    }

    /**
     * Fetches the labels of type 4 for this device type; their remark holds the sport mode, and
     * their id and picture go into the upload. With no labels or on failure, the sport-mode
     * records are not uploaded and the chain continues.
     */
    private fun loadMineData(datas: MutableList<HistorySportModeBean>) {
        ProRequest.get(requireActivity()).setUrl(BaseRequestApi.getUrl("/app-api/course/label/labelList"))
            .addParam("type", 4)
            .addParam("number", MotionSortPresenter.deviceType)
            .build().getAsync(true, object : ICallback<MyBaseResponse<List<HomeEdit>>> {
                override fun onSuccess(response: MyBaseResponse<List<HomeEdit>>) {
                    if (response.data != null) {
                        addMotion(datas, response.data!!)
                    } else {
                        next(1325)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    next(1325)
                }
            })
    }

    /**
     * Example: records with modes 3, 99 and 5 and labels whose remarks are "3" and "5" send two
     * entries and leave out 99. Each entry carries calories, distance, the maximum heart rate,
     * sportTime as takeTime, the label id as title, the label picture and the formatted start and
     * end times.
     */
    private fun addMotion(datas: MutableList<HistorySportModeBean>, ids: List<HomeEdit>): Boolean {
        datas.forEach {
            // remark 为十六进制的运动模式编号
            val homeEdit = ids.firstOrNull { it1 ->
                return@firstOrNull it1.remark?.toInt(16) == it.sportMode
            }
            // Only whether id is empty matters here; this first match's picture is not used,
            // because the inner loop looks up each record's own label.
            var id = homeEdit?.id ?: ""
            var picture = homeEdit?.picture ?: ""
            // The first record with a matching label sends the list, each record under its own
            // mode's label id and picture (a record whose mode has no label is left out), then
            // returns true. The upload callbacks continue the chain with 1325.
            // If no record matches, the chain continues at the end without an upload.
            if (id.length > 0) {
                var sportParams: MutableList<HashMap<String, Any?>> = mutableListOf()
                var sportParam: HashMap<String, Any?>
                datas?.forEach {
                    // Records without a matching label are skipped by returning from this forEach
                    // lambda only.
                    val modeEdit = ids.firstOrNull { it1 -> it1.remark?.toInt(16) == it.sportMode } ?: return@forEach
                    sportParam = HashMap()
                    sportParam["calorie"] = it.sportCalories
                    sportParam["distance"] = it.sportDistances
                    sportParam["heartRate"] = it.maxHeartRate
                    sportParam["takeTime"] = it.sportTime
                    sportParam["title"] = modeEdit.id
                    sportParam["picture"] = modeEdit.picture ?: ""
                    sportParam["startTime"] =
                        TimeUtils.millis2String(it.startTime, "yyyy-MM-dd HH:mm:ss")
                    sportParam["endTime"] =
                        TimeUtils.millis2String(it.endTime, "yyyy-MM-dd HH:mm:ss")
                    sportParams.add(sportParam)
                }
                // Sent as a JSON array under post_body_value. deleteHealthHistoryData(1355) runs
                // only after a successful response, so nothing is removed from the watch unless
                // the server accepted the upload.
                ProRequest.get(requireActivity()).setUrl(BaseRequestApi.getUrl("/app-api/cherish/cherish/add"))
                    .addParam("post_body_value", JSON.toJSONString(sportParams))
                    .build().postBodyAsync(true,object : ICallback<MyBaseResponse<Any>> {
                        override fun onSuccess(response: MyBaseResponse<Any>) {
                            if (response.isSucc) {
                                YCBTClient.deleteHealthHistoryData(1355) { _, _, _ ->
                                    ThreadUtils.runOnUiThread { next(1325) }
                                }
                            }else{
                                next(1325)
                            }
                        }

                        override fun onFail(errorCode: Int, errorMsg: String?) {
                            next(1325)
                        }
                    })
                return true
            }
        }
        next(1325)
        return false
    }


    /**
     * Uploads measurement records as a JSON array under post_body_value. Only a successful
     * response calls deleteHealthHistoryData(delType), and next(type) follows on every path after
     * the request. Callers must pass a non-empty list: an empty one returns before any request and
     * next is never called, which would stop the chain.
     */
    private fun addRecord(datas: MutableList<AddRecordBean>, delType: Int, type: Int) {
        if (datas.isEmpty()) {
            return
        }
        val params: MutableMap<String, Any> = HashMap()
        params.put("post_body_value", Gson().toJson(datas))
        ProRequest.get(mActivity!!).setUrl(BaseRequestApi.getUrl("/app-api/health/healthRecord/add"))
            .addParams(params)
            .build().postBodyAsync(true, object : ICallback<MyBaseResponse<Any>> {
                override fun onSuccess(response: MyBaseResponse<Any>) {
                    if (response.isSucc) {
                        // 上传成功后删除手表中的对应历史数据
                        YCBTClient.deleteHealthHistoryData(delType) { _, _, _ ->
                            ThreadUtils.runOnUiThread { next(type) }
                        }
                    } else {
                        next(type)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    next(type)
                }
            })
    }

    /**
     * 按顺序读取下一类手表历史数据，全部完成后刷新首页
     */
    fun next(type: Int) {
        // Maps the key of the reader that just finished to the following reader:
        // Health_HistoryAll, Health_HistorySport, Health_HistorySportMode, Health_HistorySleep,
        // Health_HistoryHeart, Health_HistoryBlood, Health_HistoryComprehensiveMeasureData, then
        // the finish. An unknown key does nothing, so every reader must hand on exactly its own
        // key.
        when (type) {
            1289 -> Health_HistorySport()
            1282 -> Health_HistorySportMode()
            1325 -> Health_HistorySleep()
            1284 -> Health_HistoryHeart()
            1286 -> Health_HistoryBlood()
            1288 -> Health_HistoryComprehensiveMeasureData()
            // End of the chain: reloads the cards so new measurements show. That getHealthHome
            // reply calls synchronizationData(false), which returns because synchronized_ is
            // already set.
            1327 -> {
                synchronizing = false
                //重新获取监测值数据
                getHealthHome()
                binding.srlRefresh.finishRefresh()
                this.hideProgress()
            }
        }
    }

    /**
     * Uploads step history to its own endpoint; a successful response calls
     * deleteHealthHistoryData(type) and then next(1282), and every other outcome goes straight to
     * next(1282). As in addRecord, an empty list returns without moving the chain on.
     */
    private fun addStepRecord(datas: MutableList<HistorySportBean>, type: Int) {
        if (datas.isEmpty()) {
            return
        }
        val params: MutableMap<String, Any> = HashMap()
        params.put("post_body_value", Gson().toJson(datas))
        ProRequest.get(mActivity!!).setUrl(BaseRequestApi.getUrl("/app-api/book/book/add")).addParams(params)
            .build().postBodyAsync(true, object : ICallback<MyBaseResponse<Any>> {
                override fun onSuccess(response: MyBaseResponse<Any>) {
                    if (response.isSucc) {
                        YCBTClient.deleteHealthHistoryData(type) { _, _, _ ->
                            ThreadUtils.runOnUiThread { next(1282) }
                        }
                    } else {
                        next(1282)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    next(1282)
                }
            })
    }

    /**
     * Uploads sleep segments; on success deleteHealthHistoryData(1345) runs and next(1284) follows
     * in its callback. Failure shows the error and moves on.
     */
    private fun addSleepRecord(datas: MutableList<HistorySleepBean>) {
        LogUtils.e("睡眠记录" + Gson().toJson(datas))
        val params: MutableMap<String, Any> = HashMap()
        params.put("post_body_value", Gson().toJson(datas))
        ProRequest.get(mActivity!!).setUrl(BaseRequestApi.getUrl("/app-api/heart/sleep/add")).addParams(params)
            .build().postBodyAsync(true, object : ICallback<MyBaseResponse<Any>> {
                override fun onSuccess(response: MyBaseResponse<Any>) {
                    if (response.isSucc) {
                        YCBTClient.deleteHealthHistoryData(1345) { _, _, _ ->
                            ThreadUtils.runOnUiThread { next(1284) }
                        }
                        // Reloads the cards right away without waiting for the deletion; that
                        // reply's synchronizationData(false) returns because synchronized_ is set.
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
     * 连接设备
     */
    private fun getDeviceList() {

        //断开
        YCBTClient.disconnectBle()
        // Fetches the user's bound devices; only the last entry is used, and its code is passed to
        // connectBle as the MAC. An empty code or "0" leaves the watch disconnected after the
        // disconnect above.
        val params: MutableMap<String, Any> = HashMap()
        ProRequest.get(mActivity!!).setUrl(BaseRequestApi.getUrl("/app-api/device/device/list")).addParams(params)
            .build().getAsync(true, object : ICallback<MyBaseResponse<MutableList<DeviceListBean>>> {
                override fun onSuccess(response: MyBaseResponse<MutableList<DeviceListBean>>) {
                    if (response.isSucc) {
                        if (response.data != null) {

                            val data: DeviceListBean? = response.data!!.lastOrNull()
                            if (data != null && !TextUtils.isEmpty(data.code) && "0" != data.code) {
                                // The progress dialog opened here is hidden by onEvent on
                                // CONNECTED, on TIMEOUT, or on a DISCONNECT while it is showing.
                                showProgress("正在连接设备...")
                                YCBTClient.disconnectBle()
                                if (BleHelper.getHelper().bleContext == null) {
                                    BleHelper.getHelper().initContext(requireActivity().applicationContext)
                                }
                                // Saved per account under "LastMac" plus the user id, the key
                                // connLastDev reads when Bluetooth comes back on or a
                                // ConnLastDevEvent arrives.
                                SPUtils.getInstance()
                                    .put("LastMac" + AccountManger.getInstance().userId, data.code)
                                // The connect is posted one second after the disconnect above
                                // rather than issued straight away.
                                ThreadUtils.runOnUiThreadDelayed({
                                    YCBTClient.connectBle(
                                        data.code,
                                        null
                                    )
                                }, 1000)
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
     * 获取单位
     */
    private fun getUnit() {
        val params: MutableMap<String, Any> = HashMap()
        ProRequest.get(mActivity!!).setUrl(BaseRequestApi.getUrl("/app-api/unit/unit/info")).addParams(params)
            .build().getAsync(true, object : ICallback<MyBaseResponse<UnitBean>> {
                override fun onSuccess(response: MyBaseResponse<UnitBean>) {
                    if (response.isSucc && response.data != null) {
                        val data = response.data
                        if (data != null) {
                            // Saves the unit choices used by this fragment's own formatting first,
                            // then writes units and screen settings to the watch; those writes do
                            // nothing unless it is connected. weight is saved as the first choice
                            // ("unit_weight") and also passed as the first two unit arguments.
                            saveUnit(data.weight, data.temperature, data.bloodSugar, data.urea)
                            setUnit(data.weight, data.weight, data.temperature, data.bloodSugar, data.urea)
                            setBright(data.isIsBright, data.bright)
                        }
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                }
            })
    }

    /**
     * 单位设置
     */
    private fun setUnit(distanceUnit: Int, weightUnit: Int, temperatureUnit: Int, bloodSugarUnit: Int, uricAcidUnit: Int) {
        // Pushes the units to the watch only when the state is 10; the fourth unit argument is
        // always 0 and the reply is ignored.
        if (YCBTClient.connectState() == 10) {
            YCBTClient.settingUnit(
                distanceUnit,
                weightUnit,
                temperatureUnit,
                0,
                bloodSugarUnit,
                uricAcidUnit,
                BleDataResponse { _, _, _ -> }
            )
        }
    }

    /**
     * 亮屏设置
     */
    private fun setBright(isBright: Boolean, bright: Int) {
        if (YCBTClient.connectState() == 10) {
            YCBTClient.settingRaiseScreen(if (isBright) 1 else 0, BleDataResponse { _, _, _ -> })
            val level: Int
            // Maps a 0 to 100 brightness to the watch level: 0 to 20 gives 0, 21 to 40 gives 4, 41
            // to 60 gives 1, 61 to 80 gives 5, 81 to 100 gives 2, and any other value gives 3.
            // Example: 50 gives level 1, 120 gives 3.
            level = if (bright in 0..20) {
                0
            } else if (bright in 21..40) {
                4
            } else if (bright in 41..60) {
                1
            } else if (bright in 61..80) {
                5
            } else if (bright in 81..100) {
                2
            } else {
                3
            }
            YCBTClient.settingDisplayBrightness(level, BleDataResponse { _, _, _ -> })
        }
    }

    /**
     * 保存单位设置
     */
    private fun saveUnit(distanceUnit: Int, temperatureUnit: Int, bloodSugarUnit: Int, uricAcidUnit: Int) {
        // A 0 stores the metric text for each choice and any other value the alternative. The
        // "unit_weight" value is what the live sync and getSport compare with "公制" to choose Km or
        // Mile. Example: bloodSugarUnit 1 stores "mg/dL".
        WatchConstant.setSpValue("unit_weight", if (distanceUnit == 0) "公制" else "英制")
        WatchConstant.setSpValue("unit_temp", if (temperatureUnit == 0) "℃" else "℉")
        WatchConstant.setSpValue("unit_blood_sugar_fat", if (bloodSugarUnit == 0) "mmol/L" else "mg/dL")
        WatchConstant.setSpValue("unit_uric_acid", if (uricAcidUnit == 0) "μmol/L" else "mg/dL")
    }


    //下拉刷新
    override fun onRefresh(refreshLayout: RefreshLayout) {

        // The animation is told to finish after 3000 ms in any case; replies that call
        // finishRefresh earlier end it sooner. Own view: only a connected watch resyncs, by
        // clearing synchronized_ so synchronizationData(false) runs the whole chain again. Other
        // user's view: reloads the dictionary and cards.
        binding.srlRefresh.finishRefresh(3000)
        if(TextUtils.isEmpty(userId)){
            if (YCBTClient.connectState() == 10) {
                synchronized_ = false
                synchronizationData(false)
            }
        }else{
            getDataType()
        }

    }


    //连接最后一次手环
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun connLastDev(event: ConnLastDevEvent?) {
        // Reconnects to the MAC saved by getDeviceList for the current account; with none saved
        // nothing happens. BluetoothStateReceiver also calls it directly with null.
        if (!TextUtils.isEmpty(
                SPUtils.getInstance()
                    .getString("LastMac" + AccountManger.getInstance().userId)
            )
        ) {
            YCBTClient.connectBle(
                SPUtils.getInstance()
                    .getString("LastMac" + AccountManger.getInstance().userId),
                null
            )
        }
    }
    /**
     * Unregisters the receiver from the same activity it was registered on in initViewsAndEvents.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Unregister the Bluetooth state receiver when the fragment is destroyed
        requireActivity().unregisterReceiver(bluetoothStateReceiver)
    }

    /**
     * Shows the low-battery dialog at most once: battery at or below 20, the "IS_BATTERY_LOW_SHOW"
     * flag unset and the watch connected. The flag is set before showing and this fragment never
     * clears it, so later low readings show nothing.
     */
    private fun checkBattery() {
        if (YCBTClient.getDeviceBatteryValue() <= 20 && !SPUtils.getInstance().getBoolean("IS_BATTERY_LOW_SHOW", false)) {
            if (YCBTClient.connectState() == 10) {
                SPUtils.getInstance().put("IS_BATTERY_LOW_SHOW", true)
                XPopup.Builder(requireContext()).asCustom(
                    DetermineDialog(
                        requireContext(), "电池电量低，请先充电。", null, false
                    )
                ).show()
            }
        }
    }

}

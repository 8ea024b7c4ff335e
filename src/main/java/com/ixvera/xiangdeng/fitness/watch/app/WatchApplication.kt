/*
 * Sets up the Android application process for a watch companion app: it keeps static handles to
 * the application and its context, and starts the YCBT Bluetooth client and the Realtek OTA/DFU
 * libraries in the main process only. Two listeners registered with the YCBT client turn
 * connection changes and watch-initiated data into EventBus events and camera actions. On a 0x0a
 * connection code the app saves the watch address per user, reads the device name, sends a
 * language setting, pushes today's and tomorrow's weather from a server request, and locks or
 * unlocks the watch from a membership request. Most watch writes are skipped unless the client
 * reports connection state 10.
 */
package com.ixvera.xiangdeng.fitness.watch.app

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Process
import android.util.Log
import com.ixvera.base.utils.StringUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.app.BaseApp
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import com.ixvera.xiangdeng.fitness.watch.CameraActivity
import com.ixvera.xiangdeng.fitness.watch.bean.ToAppDataResponse
import com.ixvera.xiangdeng.fitness.watch.bean.WeatherBean
import com.ixvera.xiangdeng.fitness.watch.dialog.MotionSortPresenter
import com.ixvera.xiangdeng.fitness.watch.event.ConnectWatchEvent
import com.ixvera.xiangdeng.fitness.watch.event.PhotographEvent
import com.ixvera.xiangdeng.fitness.watch.utils.WeatherCodeTools
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.Gson
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jakewharton.threetenabp.AndroidThreeTen
import com.realsil.sdk.core.RtkConfigure
import com.realsil.sdk.core.RtkCore
import com.realsil.sdk.dfu.RtkDfu
import com.yucheng.ycbtsdk.YCBTClient
import com.yucheng.ycbtsdk.response.BleConnectResponse
import com.yucheng.ycbtsdk.response.BleDataResponse
import com.yucheng.ycbtsdk.response.BleDeviceToAppDataResponse
import com.yucheng.ycbtsdk.utils.SPUtil
import org.greenrobot.eventbus.EventBus
import java.util.HashMap

class WatchApplication : BaseApp() {
    /**
     * Reset to false on each 0x0a connect; the first 0x03 after that only sets it and returns, so
     * only a later 0x03 is posted as DISCONNECT.
     */
    var isActiveDisconnect = false

    companion object {
        var isSyncing = false

        @SuppressLint("StaticFieldLeak")
        var mContext: Context? = null

        var instance: Application? = null

    }

    override fun onCreate() {
        super.onCreate()
        initModuleApp(this)
        // EventBus raises an exception when the same subscriber registers twice, which this check
        // avoids.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun initModuleApp(application: Application) {
        instance = application
        mContext = application.applicationContext;
    }

    override fun initSdk(application: Application) {
        // Null when no running process matches this pid; the comparison below then fails and none
        // of the Bluetooth or OTA SDKs are set up.
        val currProcessName = getCurProcessName(application)
        AndroidThreeTen.init(application)
        SPUtil.init(application)
        // Only the main process, whose name equals the package name, starts the Bluetooth and OTA
        // SDKs, so other processes of the app do not run a second client.
        if (AppUtils.getAppPackageName() == currProcessName) {
            Log.e("device", "...onCreate.....")
            SPUtil.saveBindedDeviceMac("")
            YCBTClient.initClient(application, false, false)
            YCBTClient.registerBleStateChange(bleConnectResponse)
            YCBTClient.deviceToApp(toAppDataResponse)
            val rtkConfigure: RtkConfigure = RtkConfigure.Builder()
                .debugEnabled(true)
                .printLog(true)
                .logTag("OTA")
                .build()

            RtkCore.initialize(application, rtkConfigure)

            // dfu
            RtkDfu.initialize(application, true)
        }
        // Runs in every process and resets the low-battery flag on each launch.
        SPUtils.getInstance().put("IS_BATTERY_LOW_SHOW", false)

    }

    private fun unsealing(isVip: Boolean) {
        // A non-member sends 0xF3 with "open" and a member sends 0xF4 with "close"; the reply code
        // is only logged and a failure is not retried.
        YCBTClient.appSendCardNumber(if (!isVip) 0xF3 else 0xF4, if (!isVip) "open" else "close",
            object : BleDataResponse {
                override fun onDataResponse(code: Int, ratio: Float, resultMap: HashMap<*, *>?) {
                    if (code == 0) LogUtils.e(if (!isVip) "封禁成功" else "解封成功")
                    else LogUtils.e(if (!isVip) "封禁失败" else "解封失败")
                }
            })
    }


    var toAppDataResponse = BleDeviceToAppDataResponse { code, resultMap ->
        Log.e("TimeSetActivity", "被动回传数据。。。")
        Log.e("TimeSetActivity", Gson().toJson(resultMap))
        if (resultMap != null) {
            if (code == 0) {
                // The cast throws if dataType is missing or not an Int; childVlue stays -1 when
                // data is absent, which matches no branch below.
                val dataType = resultMap["dataType"] as Int
                var childVlue = -1
                if (resultMap["data"] != null) {
                    childVlue = resultMap["data"] as Int
                }
                // For type 0x0403 the data value drives the camera: 2 posts a photograph event, 1
                // opens CameraActivity or, without camera permission, the app settings page, and 0
                // closes the camera screen.
                if (dataType == 0x0403) {
                    when (childVlue) {
                        2 -> {
                            EventBus.getDefault().post(PhotographEvent())
                        }
                        1 -> if (XXPermissions.isGranted(mContext!!, Permission.CAMERA)) {
                            ActivityUtils.startActivity(CameraActivity::class.java)
                        } else {
                            PermissionUtils.launchAppDetailsSettings()
                        }
                        0 -> ActivityUtils.finishActivity(CameraActivity::class.java)
                    }
                }
            }
        }
        // Posted for every callback, including nonzero codes and a null map, so subscribers get
        // the raw data even when the camera branch was skipped.
        EventBus.getDefault().post(ToAppDataResponse(code, resultMap))
    }


    var bleConnectResponse = BleConnectResponse { code ->
        Log.e("deviceconnect", "全局监听返回=$code")
        val connectWatchEvent = ConnectWatchEvent()
        when (code) {
            0x01 -> {
                connectWatchEvent.belState = ConnectWatchEvent.TIMEOUT
            }
            0x03 -> {
                if (!isActiveDisconnect) {
                    isActiveDisconnect = true
                    return@BleConnectResponse
                }
                connectWatchEvent.belState = ConnectWatchEvent.DISCONNECT
            }
            0x04 -> {
                connectWatchEvent.belState = ConnectWatchEvent.DISCONNECTING
            }
            // On 0x0a the CONNECTED event built here is never posted; getDeviceType posts
            // CONNECTED only after the device name read succeeds.
            0x0a -> {
                isActiveDisconnect = false
                connectWatchEvent.belState = ConnectWatchEvent.CONNECTED
                // Keyed by user id, so each account stores its own last watch address.
                SPUtils.getInstance()
                    .put("LastMac" + AccountManger.instance.userId, YCBTClient.getBindDeviceMac())
                getDeviceType()
                settingLanguage()
                loadWeatherData()
                // The watch is locked for a non-member and unlocked for a member on every connect.
                checkIsVip()
                return@BleConnectResponse
            }
            else -> {
                connectWatchEvent.belState = ConnectWatchEvent.CONNECTING
            }
        }
        // Reached for 0x01, 0x04, the second 0x03 and any unlisted code, which is reported as
        // CONNECTING.
        EventBus.getDefault().post(connectWatchEvent)
    }

    private fun loadWeatherData() {
        // Without a stored location no request is made and the watch gets no weather.
        AccountManger.instance.location ?: return
        ProRequest.get(ActivityUtils.getTopActivity())
            .setUrl(BaseRequestApi.getUrl("/app-api/weather/info/getWeather"))
            .addParam("location", AccountManger.instance.location.lon.toString() + "," + AccountManger.instance.location.lat.toString())
            .build().postBodyAsync(true, object : ICallback<MyBaseResponse<WeatherBean?>> {
                override fun onSuccess(data: MyBaseResponse<WeatherBean?>) {
                    data.data?.run {
                        // The current temperature from weatherNow is sent with both today's and
                        // tomorrow's forecast.
                        val temp = weatherNow?.temp
                        weatherDailies?.forEach {
                            // Dates are matched as yyyy-MM-dd strings in the device time zone,
                            // tomorrow being now plus 86,400,000 ms; entries matching neither day
                            // are ignored.
                            if (it.fxDate == TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd")) {
                                setCurrentWeather(it.tempMin, it.tempMax, temp, WeatherCodeTools.getWeatherCode(StringUtils.toInt(it.iconDay)))
                            } else if (it.fxDate == TimeUtils.millis2String(System.currentTimeMillis() + 1000 * 60 * 60 * 24, "yyyy-MM-dd")) {
                                setTomorrowWeather(it.tempMin, it.tempMax, temp, WeatherCodeTools.getWeatherCode(StringUtils.toInt(it.iconDay)))
                            }
                        }
                    }
                }

                // A failed request sends nothing to the watch.
                override fun onFail(errorCode: Int, errorMsg: String?) {

                }
            });
    }

    private fun setCurrentWeather(lowTemp: String, highTemp: String, curTemp: String?, type: Int) {
        // 10: connected and ready for read/write
        if (YCBTClient.connectState() != 10) return
        YCBTClient.appTodayWeather(lowTemp, highTemp, curTemp, type, object : BleDataResponse {
            override fun onDataResponse(p0: Int, p1: Float, p2: HashMap<*, *>?) {
            }
        })
    }

    private fun setTomorrowWeather(lowTemp: String, highTemp: String, curTemp: String?, type: Int) {
        if (YCBTClient.connectState() != 10) return
        YCBTClient.appTomorrowWeather(lowTemp, highTemp, curTemp, type, object : BleDataResponse {
            override fun onDataResponse(p0: Int, p1: Float, p2: HashMap<*, *>?) {
            }
        })
    }

    private fun checkIsVip() {
        ProRequest.get(ActivityUtils.getTopActivity())
            .setUrl(BaseRequestApi.getUrl("/app-api/member/memberOrder/isMember"))
            .build().getAsync(true, object : ICallback<MyBaseResponse<Boolean?>> {
                override fun onSuccess(data: MyBaseResponse<Boolean?>) {
                    // A null body counts as non-member, so unsealing sends the 0xF3 command.
                    unsealing(data.data ?: false)
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {

                }
            });
    }

    private fun settingLanguage() {
        if (YCBTClient.connectState() != 10) return
        // The value 1 is sent unchanged on every connect and the reply is ignored.
        YCBTClient.settingLanguage(1, object : BleDataResponse {
            override fun onDataResponse(p0: Int, p1: Float, p2: HashMap<*, *>?) {
            }
        })
    }

    private fun getDeviceType() {
        YCBTClient.getDeviceName { code, rate, resultMap ->
            if (code == 0 && resultMap != null) {
                // A null data entry is stored as the string "null".
                MotionSortPresenter.setDeviceType(resultMap["data"].toString())

                val connectWatchEvent = ConnectWatchEvent()
                connectWatchEvent.belState = ConnectWatchEvent.CONNECTED
                EventBus.getDefault().post(connectWatchEvent)
            }
        }
    }

    private fun getCurProcessName(context: Context): String? {
        val pid = Process.myPid()
        val mActivityManager = context.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        // Compares each running process with this pid and returns the first matching name.
        for (appProcess in mActivityManager.runningAppProcesses) {
            if (appProcess.pid == pid) {
                return appProcess.processName
            }
        }
        return null
    }
}

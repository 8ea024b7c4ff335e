/*
 * Lets the user choose distance and weight, temperature, blood sugar and uric acid units for a
 * connected watch. On start, getUnit loads the stored units from the server, checks the matching
 * radio buttons and fields, and caches display labels with saveUnit. It then pushes the units to
 * the watch with setUnit(false). Only after that does it attach the change listener, so those
 * programmatic checks do not fire it. Each later user change updates one field and writes all
 * units to the watch; only when the watch reports success does editUnit send them to the server. A
 * disconnect event closes the screen.
 */
package com.ixvera.xiangdeng.fitness.watch

import android.view.View
import android.widget.RadioGroup

import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.watch.bean.UnitBean
import com.ixvera.xiangdeng.fitness.watch.databinding.ActivityMeUnitsettingBinding
import com.ixvera.xiangdeng.fitness.watch.event.ConnectWatchEvent
import com.blankj.utilcode.util.LogUtils
import com.yucheng.ycbtsdk.YCBTClient
import com.yucheng.ycbtsdk.response.BleDataResponse

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UnitSettingActivity : BaseActivity<ActivityMeUnitsettingBinding>(),
    RadioGroup.OnCheckedChangeListener {

    /**
     * Unit codes sent to the watch and turned into labels: 0 is the first option of each group and
     * 1 the second, and each stays 0 until the server reply arrives.
     */
    private var distanceUnit = 0
    private var weightUnit = 0
    private var temperatureUnit = 0
    private var bloodSugarUnit = 0
    private var uricAcidUnit = 0
    /**
     * Passed to the watch as the time format; nothing on this screen assigns it, so it stays 0.
     */
    private var timeFormat = 0
    /**
     * Set from the info reply and sent back as "id" by editUnit.
     */
    private var unitId = ""

    override fun onClickEvent(view: View?) {
    }

    override fun initViewsAndEvents() {
        initTitle("单位设置")
        // Feature flags from the watch SDK decide which optional rows are shown and what the blood
        // sugar row's label names.
        val isHasBloodSugar = YCBTClient.isSupportFunction("isHasBloodSugar")
        val isHasBloodFat = YCBTClient.isSupportFunction("isHasImpreciseBloodFat")
        val isHasBloodUricAcid = YCBTClient.isSupportFunction("isHasUricAcidMeasurement")
        if (isHasBloodSugar || isHasBloodFat) {
            binding.llBloodSugar.visibility = View.VISIBLE
        }
        when {
            // When both are supported the first branch wins; with neither, the row stays hidden
            // and its text is left as the layout set it.
            isHasBloodSugar and isHasBloodFat -> binding.tvBloodSugar.text = "血糖、血脂"
            isHasBloodSugar -> binding.tvBloodSugar.text = "血糖"
            isHasBloodFat -> binding.tvBloodSugar.text = "血脂"
        }
        if (isHasBloodUricAcid) {
            binding.llBloodPressure.visibility = View.VISIBLE
        }
        // The radio listeners are attached only inside getUnit's success callback, so the groups
        // do nothing until the server reply is applied.
        getUnit()
    }

    /**
     * Writes all six unit codes to the watch in one SDK call. With isEdit true (a user change) a
     * progress dialog is shown, and success chains to editUnit, which hides it. With isEdit false
     * (initial sync) success just hides progress. A nonzero result code shows a failure toast.
     * When the link is not ready nothing is sent and only a toast appears.
     */
    private fun setUnit(isEdit: Boolean) {
        // 10: the watch is connected and ready for read/write
        if (YCBTClient.connectState() == 10) {
            if (isEdit) {
                showProgress("设置中")
            }
            YCBTClient.settingUnit(
                distanceUnit,
                weightUnit,
                temperatureUnit,
                timeFormat,
                bloodSugarUnit,
                uricAcidUnit,
                object : BleDataResponse {
                    override fun onDataResponse(resultCode: Int, ratio: Float, resultMap: HashMap<*, *>?) {
                        LogUtils.e("onDataResponse: $resultCode$ratio$resultMap")
                        // The SDK callback is not assumed to run on the main thread, so toasts,
                        // progress and the follow-up request are posted there.
                        runOnUiThread {
                            if (resultCode == 0) {
                                if (isEdit) {
                                    editUnit()
                                } else {
                                    hideProgress()
                                }
                            } else {
                                showToast("设置失败")
                                hideProgress()
                            }
                        }
                    }
                })
        } else {
            showToast("请检查蓝牙连接是否正常")
        }
    }

    /**
     * Maps the checked button of the changed group to 0 or 1; an id matching neither button falls
     * back to 0. The first group sets both distance and weight. Every change triggers
     * setUnit(true), which writes to the watch and then to the server.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (group?.id) {
            R.id.radio_group -> {
                distanceUnit =
                    if (checkedId == R.id.rb_metric) 0 else if (checkedId == R.id.rb_imperial) 1 else 0
                weightUnit =
                    if (checkedId == R.id.rb_metric) 0 else if (checkedId == R.id.rb_imperial) 1 else 0
            }

            R.id.radio_group_temp -> {
                temperatureUnit =
                    if (checkedId == R.id.rb_metric_temp) 0 else if (checkedId == R.id.rb_imperial_temp) 1 else 0
            }

            R.id.radio_group_blood_sugar -> {
                bloodSugarUnit =
                    if (checkedId == R.id.rb_blood_sugar_mmol) 0 else if (checkedId == R.id.rb_blood_sugar_mg) 1 else 0
            }

            R.id.radio_group_uric_acid -> {
                uricAcidUnit =
                    if (checkedId == R.id.rb_blood_uric_acid1) 0 else if (checkedId == R.id.rb_blood_uric_acid2) 1 else 0
            }
        }
        setUnit(true)
    }

    /**
     * Runs only after the watch accepted the change. Values are read back from the radio buttons,
     * not the fields: each is 0 when its first button is checked and 1 otherwise. Distance and
     * time format are not sent. On success the labels are cached, and progress is hidden on every
     * outcome.
     */
    private fun editUnit() {
        val args: MutableMap<String, Any> = HashMap() //请求参数
        args["id"] = unitId
        args["bloodSugar"] = if (binding.rbBloodSugarMmol.isChecked) 0 else 1
        args["temperature"] = if (binding.rbMetricTemp.isChecked) 0 else 1
        args["urea"] = if (binding.rbBloodUricAcid1.isChecked) 0 else 1
        args["weight"] = if (binding.rbMetric.isChecked) 0 else 1
        ProRequest.get(mActivity!!)
            .setUrl(BaseRequestApi.getUrl("/app-api/unit/unit/edit"))
            .addParams(args)
            .build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<*>> {
                override fun onSuccess(data: MyBaseResponse<*>) {
                    if (data.isSucc) {
                        saveUnit()
                        showToast("设置成功")
                    } else {
                        showToast("设置失败")
                    }
                    hideProgress()
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                    hideProgress()
                }
            })
    }

    /**
     * Loads the stored units. On a transport failure only a toast is shown; on an unsuccessful or
     * empty reply nothing happens. In both cases the listeners are never attached.
     */
    private fun getUnit() {
        val args: MutableMap<String, Any> = HashMap() //请求参数
        ProRequest.get(mActivity!!)
            .setUrl(BaseRequestApi.getUrl("/app-api/unit/unit/info"))
            .addParams(args)
            .build()
            .getAsync(true, object : ICallback<MyBaseResponse<UnitBean>> {
                override fun onSuccess(data: MyBaseResponse<UnitBean>) {
                    if (data.isSucc && data.data != null) {
                        data.data?.let {
                            unitId = it.id
                            // Distance and weight are both taken from the reply's weight value.
                            distanceUnit = it.weight
                            weightUnit = it.weight
                            // Each pair of buttons is set explicitly; a value other than 0 or 1,
                            // such as 2, leaves both buttons of that group unchecked while the
                            // field still holds 2.
                            binding.rbMetric.isChecked = it.weight == 0
                            binding.rbImperial.isChecked = it.weight == 1
                            temperatureUnit = it.temperature
                            binding.rbMetricTemp.isChecked = it.temperature == 0
                            binding.rbImperialTemp.isChecked = it.temperature == 1
                            bloodSugarUnit = it.bloodSugar
                            binding.rbBloodSugarMmol.isChecked = it.bloodSugar == 0
                            binding.rbBloodSugarMg.isChecked = it.bloodSugar == 1
                            uricAcidUnit = it.urea
                            binding.rbBloodUricAcid1.isChecked = it.urea == 0
                            binding.rbBloodUricAcid2.isChecked = it.urea == 1
                            // The values came from the server, so setUnit(false) syncs the watch
                            // without a progress dialog and without calling editUnit back.
                            saveUnit()
                            setUnit(false)
                            binding.radioGroup.setOnCheckedChangeListener(
                                this@UnitSettingActivity
                            )
                            binding.radioGroupTemp.setOnCheckedChangeListener(
                                this@UnitSettingActivity
                            )
                            binding.radioGroupBloodSugar.setOnCheckedChangeListener(
                                this@UnitSettingActivity
                            )
                            binding.radioGroupUricAcid.setOnCheckedChangeListener(
                                this@UnitSettingActivity
                            )
                        }
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                }
            })
    }

    /**
     * Stores display labels through WatchConstant.setSpValue. Distance and weight share the
     * "unit_weight" key. Any code other than 0 gives the second label; for example,
     * temperatureUnit 1 or 2 both store ℉.
     */
    private fun saveUnit() {
        WatchConstant.setSpValue("unit_weight", if (distanceUnit == 0) "公制" else "英制")
        WatchConstant.setSpValue("unit_temp", if (temperatureUnit == 0) "℃" else "℉")
        WatchConstant.setSpValue("unit_blood_sugar_fat", if (bloodSugarUnit == 0) "mmol/L" else "mg/dL")
        WatchConstant.setSpValue("unit_uric_acid", if (uricAcidUnit == 0) "μmol/L" else "mg/dL")
    }

    /**
     * Delivered on the main thread, so finish() runs there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ConnectWatchEvent) {
        if (event.belState == ConnectWatchEvent.DISCONNECT) {
            finish()
        }
    }

}

/*
 * Shows and edits a watch user's health settings, keeping three copies in step: the on-screen
 * texts, this activity's fields, and a server record, while sending each change to the watch
 * through YCBTClient. On start it wires the listeners, reveals the rows named in the stored CODES
 * set, loads the server record and queries device info. A loaded record is copied into the fields
 * by initData, drawn by showData and sent to the watch by initSetData without saving it back. A
 * user edit goes from picker dialog to device command, then on success to a field update and
 * editHealthSetting, which posts every field to the server. When no record exists,
 * addHealthSetting creates one and the record is fetched again.
 */
package com.ixvera.xiangdeng.fitness.watch

import android.view.View
import com.alibaba.fastjson.JSON
import com.ixvera.base.utils.MoneyUtils
import com.ixvera.base.utils.StringUtils
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import com.ixvera.xiangdeng.fitness.dialog.DialogHintView
import com.ixvera.xiangdeng.fitness.watch.bean.HealthSettingBean
import com.ixvera.xiangdeng.fitness.watch.bean.ReminderTimeBean
import com.ixvera.xiangdeng.fitness.watch.databinding.ActivityHealthSettingsBinding
import com.ixvera.xiangdeng.fitness.watch.dialog.BloodFatDialog
import com.ixvera.xiangdeng.fitness.watch.dialog.MultipleChoiceDialog
import com.ixvera.xiangdeng.fitness.watch.dialog.SelectDialog
import com.ixvera.xiangdeng.fitness.watch.dialog.SelectTwoDialog
import com.ixvera.xiangdeng.fitness.watch.dialog.UricAcidDialog
import com.ixvera.xiangdeng.fitness.watch.event.ConnectWatchEvent
import com.blankj.utilcode.util.SPUtils
import com.lxj.xpopup.XPopup
import com.yucheng.ycbtsdk.YCBTClient
import com.yucheng.ycbtsdk.response.BleDataResponse
import java.util.Locale
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * A device command goes out only while YCBTClient.connectState() returns 10. In any other state
 * the helpers show a toast and change nothing, except the heart-monitor helper, which can still
 * save.
 */
class HealthSettingsActivity : BaseActivity<ActivityHealthSettingsBinding>() {

    /**
     * Monday-to-Sunday labels in that order. MultipleChoiceDialog indices select from this list,
     * and calculateWeek tests repeatTime for each label in the same order, so the order fixes
     * which bit each weekday gets.
     */
    private val week = arrayListOf("周一", "周二", "周三", "周四", "周五", "周六", "周日")

    /**
     * Server record id, sent as id by editHealthSetting. Only initData fills it, and only once the
     * server returns a record whose id is non-empty and does not contain "null".
     */
    private var settingId: String = ""
    /**
     * Blood sugar is kept in mmol/L as "whole.fraction" text whatever unit is displayed. showData
     * converts it for mg/dL display, and appBloodSugarCalibration rewrites it from its two
     * integers after the device accepts a value.
     */
    var afterBloodSugar: String = "11.0"
    /**
     * Pre-meal value. appBloodSugarCalibration writes it for type 0 and writes afterBloodSugar for
     * type 1.
     */
    var frontBloodSugar: String = "8.0"
    /**
     * Diastolic value. appBloodCalibration stores its second argument here and its first,
     * systolic, argument in bloodShrink. showData draws them as bloodShrink/bloodExpand, e.g.
     * "120/80".
     */
    private var bloodExpand: String = "80"
    private var bloodShrink: String = "120"
    /**
     * Total cholesterol in mmol/L with two fraction digits. appLipidCalibration builds it from two
     * integers, so 5 and 25 become "5.25".
     */
    private var bloodFat: String = "5.0"
    private var heartRate: String = "100"
    /**
     * These four flags drive both the switches and the visibility of the rows under them. The
     * defaults here apply only until a server record is loaded by initData.
     */
    private var isDetection: Boolean = true
    private var isHeartRate: Boolean = true
    private var isSedentariness: Boolean = true
    private var isTemperature: Boolean = true
    /**
     * Daily step goal as text. setTarget changes it only for goal type 5 after the watch accepts
     * the goal.
     */
    private var movingTarget: String = "10000"
    /**
     * Despite its name, this holds the uric acid calibration in μmol/L. appUricAcidCalibration
     * writes it, editHealthSetting sends it, and showData draws it in tvUricAcidCalibration.
     */
    private var oxygen: String = "200"
    /**
     * Selected weekdays as label text. calculateWeek only checks whether each label is present, so
     * the separator does not matter. The repeat dialog builds the text with no separator at all.
     */
    private var repeatTime: String = "周一、周二、周三、周四、周五"
    /**
     * Sedentary reminder interval in minutes as a bare number, taken from the picker choice with
     * "min" removed.
     */
    private var sedentariness: String = "60"
    private var sleep: String = "8"
    /**
     * Heart-monitor interval in minutes. It is sent to the watch through StringUtils.toInt and
     * shown with a "mins" suffix.
     */
    private var space: String = "60"
    /**
     * Two reminder windows. Index 0 mirrors tvStart/tvFinish and index 1 mirrors
     * tvStart2/tvFinish2. The list is sent to the server as JSON text and parsed back by initData.
     */
    private val specificTime: MutableList<ReminderTimeBean> =
        arrayListOf(ReminderTimeBean("09:00", "12:00"), ReminderTimeBean("14:00", "18:00"))
    /**
     * Temperature alarm threshold in whole Celsius. A Fahrenheit entry is converted before
     * settingTemperatureAlarm stores it here.
     */
    private var temperature: String = "38"

    /**
     * The order matters. Click listeners come first, then row visibility from the default fields,
     * then showCodes, which may override those visibilities. Only after that come the asynchronous
     * server load and the device query, whose results redraw the screen.
     */
    override fun initViewsAndEvents() {
        initTitle("健康设置")

        binding.llInterval.setOnClickListener(this)
        binding.llSportsGoals.setOnClickListener(this)
        binding.llSleepGoals.setOnClickListener(this)
        binding.llBloodPressure.setOnClickListener(this)
        binding.llBloodSugar.setOnClickListener(this)
        binding.llStart.setOnClickListener(this)
        binding.llFinish.setOnClickListener(this)
        binding.llStart2.setOnClickListener(this)
        binding.llFinish2.setOnClickListener(this)
        binding.llBloodFat.setOnClickListener(this)
        binding.llRepeat.setOnClickListener(this)
        binding.llUricAcidCalibration.setOnClickListener(this)
        binding.llTemperature.setOnClickListener(this)
        binding.llHeartRateValue.setOnClickListener(this)
        binding.llSedentaryInterval.setOnClickListener(this)
        binding.tvReset.setOnClickListener(this)

        // These visibilities use the field defaults. showData redraws them from the server record
        // once it arrives.
        binding.llHeartRateValue.visibility = if (this.isHeartRate) View.VISIBLE else View.GONE
        binding.llInterval.visibility = if (this.isDetection) View.VISIBLE else View.GONE
        binding.llLongSittingReminder.visibility =
            if (this.isSedentariness) View.VISIBLE else View.GONE
        binding.llTemperature.visibility = if (this.isTemperature) View.VISIBLE else View.GONE
        // The listener is attached in a posted runnable, so it is in place once the current
        // main-thread work ends. Later programmatic isChecked changes, such as those in showData,
        // reach it as well.
        binding.switchTemperatureWarning.post {
            binding.switchTemperatureWarning.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    binding.llTemperature.visibility = View.VISIBLE
                    // The text carries the unit suffix, so "38℃" gives 38. A Fahrenheit reading is
                    // converted, which means the watch always receives Celsius.
                    val vTemp = binding.tvTemperature.text.toString()
                    val vTempInt =
                        vTemp.replace(WatchConstant.getSpValue("unit_temp", "℃"), "")
                            .toDouble().toInt()
                    val tempInt =
                        if (WatchConstant.getSpValue("unit_temp", "℃") != "℃") {
                            WatchConstant.convertFahrenheitToCelsius(vTempInt).toInt()
                        } else {
                            vTempInt
                        }
                    settingTemperatureAlarm(
                        true, tempInt, true, "危险体温警告设置成功"
                    )
                } else {
                    // Turning the alarm off still sends a command, with false as the switch and 42
                    // as the threshold.
                    binding.llTemperature.visibility = View.GONE
                    settingTemperatureAlarm(
                        false, 42, true, "危险体温警告设置成功"
                    )
                }
            }
        }
        binding.switchHeartRateWarning.post {
            binding.switchHeartRateWarning.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // tvHeartRateValue must hold a plain integer such as "100". That value is the
                    // upper alarm bound, and 30 is always sent as the lower bound.
                    binding.llHeartRateValue.visibility = View.VISIBLE
                    settingHeartAlarm(
                        1, binding.tvHeartRateValue.text.toString().toInt(), 30, true,
                        "危险心率警告设置成功"
                    )
                } else {
                    binding.llHeartRateValue.visibility = View.GONE
                    // Off sends state 0 with bounds 240 and 30. On success, settingHeartAlarm
                    // records isHeartRate as false.
                    settingHeartAlarm(0, 240, 30, true, "危险心率警告设置成功")
                }
            }
        }
        binding.switchLongSittingReminder.post {
            binding.switchLongSittingReminder.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // Enabling rebuilds specificTime from the four time texts, so the stored
                    // windows match what is on screen before the schedule is sent and saved.
                    binding.llLongSittingReminder.visibility = View.VISIBLE
                    isSedentariness = true
                    specificTime.clear()
                    specificTime.add(ReminderTimeBean().apply {
                        start = binding.tvStart.text.toString()
                        end = binding.tvFinish.text.toString()
                    })
                    specificTime.add(ReminderTimeBean().apply {
                        start = binding.tvStart2.text.toString()
                        end = binding.tvFinish2.text.toString()
                    })
                    settingLongsite(true, "久坐提醒设置成功")
                } else {
                    binding.llLongSittingReminder.visibility = View.GONE
                    // Disabling still sends the schedule. calculateWeek puts isSedentariness into
                    // its top bit, so the watch receives the off state through the week mask.
                    isSedentariness = false
                    settingLongsite(true, "久坐提醒设置成功")
                }
            }
        }
        binding.switchDetection.post {
            // Only the local flag and the interval row change here. The click listener below is
            // what sends the command.
            binding.switchDetection.setOnCheckedChangeListener { _, isChecked ->
                isDetection = isChecked
                binding.llInterval.visibility = if (isDetection) View.VISIBLE else View.GONE
            }
            // A CompoundButton toggles and fires its checked-change listener before its click
            // listener, so isDetection already holds the new state when this runs. This overload
            // allows the switch to be reverted.
            binding.switchDetection.setOnClickListener {
                settingHeartMonitor(true, "健康监测设置成功")
            }
        }

        showCodes()

        getHealthSettingInfo()

        getDeviceInfo()
    }

    /**
     * Each row opens a picker and sends the picked value to the watch. Some handlers write the new
     * text at once; others leave the text to the device callback, so it changes only on a code-0
     * reply.
     */
    override fun onClickEvent(v: View?) {
        when (v?.id) {
            R.id.ll_interval -> {
                // The label shows "mins", so it is trimmed to "min" to match one of the choices
                // 10min to 60min in steps of 10.
                XPopup.Builder(this).asCustom(
                    SelectDialog(this,
                        mutableListOf<String>().apply {
                            for (min in 10..60 step 10) {
                                add(min.toString() + "min")
                            }
                        }, binding.tvInterval.text.toString().replace("mins", "min"),
                        object : SelectDialog.SelectListener {
                            override fun onSelect(select: String, index: Int) {
                                // A choice of "30min" becomes the label "30mins", the form
                                // showData also writes.
                                binding.tvInterval.text = select + "s"
                                // space keeps only the number, e.g. "30min" gives "30".
                                space = select.replace("min", "")
                                // Here revertSwitch is false, so a failed interval change leaves
                                // the detection switch as it is.
                                settingHeartMonitor(true, "健康监测间隔设置成功", false)

                            }
                        })
                ).show()
            }

            R.id.ll_sportsGoals -> {
                XPopup.Builder(this).asCustom(
                    SelectDialog(this,
                        mutableListOf<String>().apply {
                            // Offers 89 choices, 2000 to 90000 in steps of 1000. The preset strips
                            // both " 步" and "步" because setTarget writes the spaced form and
                            // showData writes the unspaced one.
                            for (count in 2000..90000 step 1000) {
                                add(count.toString())
                            }
                        }, binding.tvSportsGoals.text.toString().replace(" 步", "")
                            .replace("步", ""),
                        object : SelectDialog.SelectListener {
                            override fun onSelect(select: String, index: Int) {
                                // Goal type 5 is the step-goal branch in setTarget. The text and
                                // movingTarget change only after the watch accepts the goal.
                                setTarget(5, select.toInt(), 0, 0, true, "运动目标设置成功")
                            }
                        })
                ).show()
            }

            R.id.ll_sleepGoals -> {
                XPopup.Builder(this).asCustom(
                    SelectDialog(this,
                        mutableListOf<String>().apply {
                            // Offers 6h to 16h. Only the hour is sent, with 0 minutes, and
                            // setTarget writes the "Nh" label back on success.
                            for (hour in 6..16) {
                                add(hour.toString() + "h")
                            }
                        },
                        binding.tvSleepGoals.text.toString(),
                        object : SelectDialog.SelectListener {
                            override fun onSelect(select: String, index: Int) {
                                setTarget(3, 0, select.replace("h", "").toInt(), 0, true, "睡眠目标设置成功")
                            }
                        })
                ).show()
            }

            R.id.ll_bloodPressure -> {
                XPopup.Builder(this).asCustom(
                    SelectTwoDialog(this, "收缩压", "舒张压", mutableListOf<String>().apply {
                        for (count in 70..230) {
                            add(count.toString())
                        }
                    }, mutableListOf<String>().apply {
                        for (count in 40..150) {
                            add(count.toString())
                        }
                    },
                        binding.tvBloodPressure.text.toString().split("/").first(),
                        binding.tvBloodPressure.text.toString().split("/").last(),
                        object : SelectTwoDialog.SelectListener {
                            override fun onSelect(leftSelect: String, rightSelect: String) {
                                appBloodCalibration(
                                    leftSelect.toInt(), rightSelect.toInt(), true, "血压校准设置成功"
                                )
                            }
                        }, type = 1)
                ).show()
            }

            R.id.ll_bloodSugar -> {
                // isDef means the stored unit is mmol/L. The pickers then offer 3.0 to 20.0 in 0.1
                // steps; otherwise they offer whole mg/dL values from 54 to 360.
                val isDef: Boolean =
                    WatchConstant.getSpValue("unit_blood_sugar_fat", "mmol/L") == "mmol/L"
                XPopup.Builder(this).asCustom(
                    SelectTwoDialog(
                        this,
                        "餐前",
                        "餐后",
                        mutableListOf<String>().apply {
                            if (isDef)
                                run {
                                    // Each step is computed with MoneyUtils.add and parsed back to
                                    // a Double. The loop ends once count exceeds 20.0.
                                    var count = 3.0
                                    while (count <= 20.0) {
                                        add(count.toString())
                                        count = MoneyUtils.add(count, 0.1).toDouble()
                                    }
                                }
                            else
                                for (count in 54..360) {
                                    add(count.toString())
                                }
                        },
                        mutableListOf<String>().apply {
                            if (isDef)
                                run {
                                    var count = 3.0
                                    while (count <= 20.0) {
                                        add(count.toString())
                                        count = MoneyUtils.add(count, 0.1).toDouble()
                                    }
                                } else
                                for (count in 54..360) {
                                    add(count.toString())
                                }
                        },
                        binding.tvBloodSugar.text.toString().split("/").first(),
                        binding.tvBloodSugar.text.toString()
                            .substring(binding.tvBloodSugar.text.toString().indexOf("/") + 1)
                            .replace(
                                WatchConstant.getSpValue(
                                    "unit_blood_sugar_fat", "mmol/L"
                                ), ""
                            ),
                        object : SelectTwoDialog.SelectListener {
                            // The right preset is cut from after the first slash rather than taken
                            // as the last split part, because the unit "mmol/L" itself contains a
                            // slash. For example, "8.0/11.0mmol/L" gives "11.0". The text written
                            // below keeps that form.
                            override fun onSelect(leftSelect: String, rightSelect: String) {
                                // The label changes before the device replies. frontBloodSugar and
                                // afterBloodSugar change only in the success callbacks.
                                binding.tvBloodSugar.text = leftSelect + "/" + rightSelect +
                                        WatchConstant.getSpValue("unit_blood_sugar_fat", "mmol/L")
                                // In mmol/L the value is split into its whole part and tenths,
                                // e.g. "8.5" gives 8, and 85.0 % 10 gives 5.
                                if (isDef) {
                                    // The pre-meal call passes an empty toast text, so only the
                                    // post-meal save shows a message. Both successful calls still
                                    // save to the server.
                                    appBloodSugarCalibration(
                                        leftSelect.toDouble().toInt(), (leftSelect.toDouble() * 10
                                                % 10).toInt(), 0, true, ""
                                    )
                                    appBloodSugarCalibration(
                                        rightSelect.toDouble().toInt(), (rightSelect.toDouble() * 10
                                                % 10).toInt(), 1, true, "血糖标定设置成功"
                                    )
                                } else {
                                    // mg/dL choices are converted to mmol/L first, so the watch
                                    // and the stored fields always hold mmol/L.
                                    // StringUtils.fractionalPartToInt with 1 supplies the fraction
                                    // digit.
                                    val frontMmol = WatchConstant.convertGlucoseFromDlToMmolPerL(
                                        leftSelect.toDouble()
                                    )
                                    val afterMmol = WatchConstant.convertGlucoseFromDlToMmolPerL(
                                        rightSelect.toDouble()
                                    )
                                    appBloodSugarCalibration(
                                        frontMmol.toInt(), StringUtils.fractionalPartToInt(
                                            frontMmol, 1
                                        ), 0, true, ""
                                    )
                                    appBloodSugarCalibration(
                                        afterMmol.toInt(), StringUtils.fractionalPartToInt(
                                            afterMmol, 1
                                        ), 1, true, "血糖标定设置成功"
                                    )
                                }
                            }
                        }, type = 2)
                ).show()
            }

            R.id.ll_uricAcidCalibration -> {
                // The dialog gets the current value with its unit suffix removed, and can open the
                // soft keyboard.
                XPopup.Builder(this)
                    .autoOpenSoftInput(true)
                    .asCustom(UricAcidDialog(this,
                        binding.tvUricAcidCalibration.text.toString().replace(
                            WatchConstant.getSpValue(
                                "unit_uric_acid", "μmol/L"
                            ), ""
                        ),
                        object : UricAcidDialog.UricAcidListener {
                            override fun onUricAcid(uricAcid: String) {
                                // The unit is read again at submit time. A μmol/L value is sent as
                                // an integer, while a mg/dL value is converted to μmol/L first.
                                val isDef: Boolean = WatchConstant.getSpValue(
                                    "unit_uric_acid", "μmol/L"
                                ) == "μmol/L"
                                // The label changes at once. The stored oxygen field changes only
                                // when the watch accepts the value.
                                binding.tvUricAcidCalibration.text =
                                    uricAcid + WatchConstant.getSpValue(
                                        "unit_uric_acid", "μmol/L"
                                    )
                                if (isDef) {
                                    appUricAcidCalibration(
                                        uricAcid.toDouble().toInt(), true, "尿酸标定设置成功"
                                    )
                                } else {
                                    // This local name shadows the oxygen field. The field itself
                                    // is set only in appUricAcidCalibration's callback.
                                    val oxygen =
                                        WatchConstant.convertUricAcidMgPerDLToUmolPerL(uricAcid.toDouble())
                                    appUricAcidCalibration(
                                        oxygen.toInt(), true, "尿酸标定设置成功"
                                    )
                                }
                            }
                        }))
                    .show()
            }

            R.id.ll_temperature -> {
                XPopup.Builder(this).asCustom(
                    SelectDialog(this,
                        mutableListOf<String>().apply {
                            // The range depends on the unit: 37..42 for ℃, 98..118 otherwise. Each
                            // entry carries the unit suffix so it matches the label's form.
                            for (count in (if (WatchConstant.getSpValue(
                                    "unit_temp", "℃"
                                ) == "℃"
                            ) 37 else 98)..(if (WatchConstant.getSpValue(
                                    "unit_temp", "℃"
                                ) == "℃"
                            ) 42 else 118)) {
                                add(
                                    count.toString() + WatchConstant.getSpValue(
                                        "unit_temp", "℃"
                                    )
                                )
                            }
                        }, binding.tvTemperature.text.toString(),
                        object : SelectDialog.SelectListener {
                            override fun onSelect(select: String, index: Int) {
                                // The choice is reformatted with no decimals and the unit appended
                                // again, then read back as an integer, e.g. "39℃" gives 39. A
                                // value in another unit is converted to Celsius before sending.
                                binding.tvTemperature.text = String.format(
                                    Locale.getDefault(),
                                    "%.0f",
                                    StringUtils.toFloat(
                                        select.replace(
                                            WatchConstant.getSpValue(
                                                "unit_temp", "℃"
                                            ), ""
                                        )
                                    )
                                ) + WatchConstant.getSpValue(
                                    "unit_temp", "℃"
                                )
                                val vTempInt =
                                    binding.tvTemperature.text.toString().replace(
                                        WatchConstant.getSpValue(
                                            "unit_temp", "℃"
                                        ), ""
                                    ).toInt()
                                val tempInt =
                                    if (WatchConstant.getSpValue(
                                            "unit_temp", "℃"
                                        ) != "℃"
                                    ) {
                                        WatchConstant.convertFahrenheitToCelsius(vTempInt).toInt()
                                    } else {
                                        vTempInt
                                    }
                                settingTemperatureAlarm(true, tempInt, true, "危险体温警告设置成功")
                            }
                        })
                ).show()
            }

            R.id.ll_heartRateValue -> {
                XPopup.Builder(this).asCustom(
                    SelectDialog(this,
                        mutableListOf<String>().apply {
                            // Offers 100 to 220 in steps of 10.
                            for (count in 100..220 step 10) {
                                add(count.toString())
                            }
                        }, binding.tvHeartRateValue.text.toString(),
                        object : SelectDialog.SelectListener {
                            override fun onSelect(select: String, index: Int) {
                                // The text is written before the call because the alarm's upper
                                // bound is read back from it. The call also turns the alarm on.
                                binding.tvHeartRateValue.text = select
                                settingHeartAlarm(
                                    1,
                                    binding.tvHeartRateValue.text.toString().toInt(),
                                    30,
                                    true,
                                    "心率危险值设置成功"
                                )
                            }
                        })
                ).show()
            }

            R.id.ll_sedentaryInterval -> {
                XPopup.Builder(this).asCustom(
                    SelectDialog(this,
                        mutableListOf<String>().apply {
                            // Offers 15, 30, 45 or 60 minutes. settingLongsite later parses the
                            // label after removing "mins", so the "s" must be added back.
                            for (min in 15..60 step 15) {
                                add(min.toString() + "min")
                            }
                        }, binding.tvSedentaryInterval.text.toString().replace("mins", "min"),
                        object : SelectDialog.SelectListener {
                            override fun onSelect(select: String, index: Int) {
                                binding.tvSedentaryInterval.text = select + "s"
                                // sedentariness keeps the bare number, e.g. "45min" gives "45". It
                                // is saved with the next editHealthSetting.
                                sedentariness = select.replace("min", "")
                                settingLongsite(true, "久坐提醒设置成功")

                            }
                        })
                )
                    .show()
            }

            R.id.ll_start -> {
                XPopup.Builder(this).asCustom(
                    SelectTwoDialog(this, "", "", mutableListOf<String>().apply {
                        for (hour in 0..23) {
                            if (hour < 10) {
                                add("0$hour")
                            } else {
                                add(hour.toString())
                            }
                        }
                    }, mutableListOf<String>().apply {
                        for (min in 0..59) {
                            if (min < 10) {
                                add("0$min")
                            } else {
                                add(min.toString())
                            }
                        }
                    },
                        binding.tvStart.text.toString().split(":").first(),
                        binding.tvStart.text.toString().split(":").last(),
                        object : SelectTwoDialog.SelectListener {
                            override fun onSelect(leftSelect: String, rightSelect: String) {
                                // A start equal to this window's end is rejected with a toast
                                // before anything changes.
                                if (("$leftSelect:$rightSelect") == binding.tvFinish.text.toString()) {
                                    this@HealthSettingsActivity.toast("开始时间和结束时间不能相同")
                                    return
                                }
                                // The text must change before settingLongsite, which reads all
                                // four time texts rather than specificTime.
                                binding.tvStart.text = "$leftSelect:$rightSelect"
                                // specificTime[0] follows the first window. If the list is empty,
                                // a new entry is created with only start set.
                                if (specificTime.isNotEmpty()) {
                                    specificTime[0].start = "$leftSelect:$rightSelect"
                                } else {
                                    specificTime.add(ReminderTimeBean().apply {
                                        start = "$leftSelect:$rightSelect"
                                    })
                                }
                                settingLongsite(true, "久坐提醒设置成功")

                            }
                        }, ":")
                )
                    .show()
            }

            R.id.ll_finish -> {
                XPopup.Builder(this).asCustom(
                    SelectTwoDialog(
                        this,
                        "",
                        "",
                        mutableListOf<String>().apply {
                            for (hour in 0..23) {
                                if (hour < 10) {
                                    add("0$hour")
                                } else {
                                    add(hour.toString())
                                }
                            }
                        },
                        mutableListOf<String>().apply {
                            for (min in 0..59) {
                                if (min < 10) {
                                    add("0$min")
                                } else {
                                    add(min.toString())
                                }
                            }
                        },
                        binding.tvFinish.text.toString().split(":").first(),
                        binding.tvFinish.text.toString().split(":").last(),
                        object : SelectTwoDialog.SelectListener {
                            override fun onSelect(leftSelect: String, rightSelect: String) {
                                // An end equal to this window's start is rejected before anything
                                // changes.
                                if (("$leftSelect:$rightSelect") == binding.tvStart.text.toString()) {
                                    this@HealthSettingsActivity.toast("开始时间和结束时间不能相同")
                                    return
                                }
                                binding.tvFinish.text = "$leftSelect:$rightSelect"
                                // If the list is empty, a new first entry is created with only end
                                // set.
                                if (specificTime.isNotEmpty()) {
                                    specificTime[0].end = "$leftSelect:$rightSelect"
                                } else {
                                    specificTime.add(ReminderTimeBean().apply {
                                        end = "$leftSelect:$rightSelect"
                                    })
                                }
                                settingLongsite(true, "久坐提醒设置成功")

                            }
                        },
                        ":"
                    )
                )
                    .show()
            }

            R.id.ll_start2 -> {
                XPopup.Builder(this).asCustom(
                    SelectTwoDialog(
                        this,
                        "",
                        "",
                        mutableListOf<String>().apply {
                            for (hour in 0..23) {
                                if (hour < 10) {
                                    add("0$hour")
                                } else {
                                    add(hour.toString())
                                }
                            }
                        },
                        mutableListOf<String>().apply {
                            for (min in 0..59) {
                                if (min < 10) {
                                    add("0$min")
                                } else {
                                    add(min.toString())
                                }
                            }
                        },
                        binding.tvStart2.text.toString().split(":").first(),
                        binding.tvStart2.text.toString().split(":").last(),
                        object : SelectTwoDialog.SelectListener {
                            override fun onSelect(leftSelect: String, rightSelect: String) {
                                // This check compares against the second window's end only.
                                if (("$leftSelect:$rightSelect") == binding.tvFinish2.text.toString()) {
                                    this@HealthSettingsActivity.toast("开始时间和结束时间不能相同")
                                    return
                                }
                                binding.tvStart2.text = "$leftSelect:$rightSelect"
                                // Index 1 is the second window. When it is missing, a first entry
                                // built from tvStart is added if the list is empty, so that the
                                // new entry lands at index 1.
                                if (specificTime.size > 1) {
                                    specificTime[1].start = "$leftSelect:$rightSelect"
                                } else {
                                    if (specificTime.isEmpty()) {
                                        specificTime.add(ReminderTimeBean().apply {
                                            start = binding.tvStart.text.toString()
                                        })
                                    }
                                    specificTime.add(ReminderTimeBean().apply {
                                        start = "$leftSelect:$rightSelect"
                                    })
                                }
                                settingLongsite(true, "久坐提醒设置成功")

                            }
                        }, ":")
                )
                    .show()
            }

            R.id.ll_finish2 -> {
                XPopup.Builder(this).asCustom(
                    SelectTwoDialog(
                        this,
                        "",
                        "",
                        mutableListOf<String>().apply {
                            for (hour in 0..23) {
                                if (hour < 10) {
                                    add("0$hour")
                                } else {
                                    add(hour.toString())
                                }
                            }
                        },
                        mutableListOf<String>().apply {
                            for (min in 0..59) {
                                if (min < 10) {
                                    add("0$min")
                                } else {
                                    add(min.toString())
                                }
                            }
                        },
                        binding.tvFinish2.text.toString().split(":").first(),
                        binding.tvFinish2.text.toString().split(":").last(),
                        object : SelectTwoDialog.SelectListener {
                            override fun onSelect(leftSelect: String, rightSelect: String) {
                                if (("$leftSelect:$rightSelect") == binding.tvStart2.text.toString()) {
                                    this@HealthSettingsActivity.toast("开始时间和结束时间不能相同")
                                    return
                                }
                                binding.tvFinish2.text = "$leftSelect:$rightSelect"
                                // As with the second start, a first entry built from tvFinish is
                                // added to an empty list, so the new end lands at index 1.
                                if (specificTime.size > 1) {
                                    specificTime[1].end = "$leftSelect:$rightSelect"
                                } else {
                                    if (specificTime.isEmpty()) {
                                        specificTime.add(ReminderTimeBean().apply {
                                            end = binding.tvFinish.text.toString()
                                        })
                                    }
                                    specificTime.add(ReminderTimeBean().apply {
                                        end = "$leftSelect:$rightSelect"
                                    })
                                }
                                settingLongsite(true, "久坐提醒设置成功")

                            }
                        },
                        ":"
                    )
                )
                    .show()
            }

            R.id.ll_bloodFat -> {
                XPopup.Builder(this)
                    .autoOpenSoftInput(true)
                    .asCustom(BloodFatDialog(this,
                        binding.tvBloodFat.text.toString().replace(
                            WatchConstant.getSpValue(
                                "unit_blood_sugar_fat", "mmol/L"
                            ), ""
                        ),
                        object : BloodFatDialog.BloodFatListener {
                            override fun onBloodFat(bloodFat: String) {
                                // mmol/L is split into the whole part and hundredths, e.g. "5.25"
                                // gives 5, and 525.0 % 100 gives 25. A mg/dL value is first
                                // converted to mmol/L and then split the same way.
                                val isDef =
                                    WatchConstant.getSpValue(
                                        "unit_blood_sugar_fat",
                                        "mmol/L"
                                    ) == "mmol/L"
                                // The label is updated before the device call. bloodFat changes
                                // only in appLipidCalibration's success callback.
                                binding.tvBloodFat.text =
                                    bloodFat + WatchConstant.getSpValue(
                                        "unit_blood_sugar_fat", "mmol/L"
                                    )
                                if (isDef) {
                                    appLipidCalibration(
                                        bloodFat.toDouble().toInt(), (bloodFat.toDouble() * 100
                                                % 100).toInt(), true, "血脂标定设置成功"
                                    )
                                } else {
                                    val lip =
                                        WatchConstant.convertLipidMgPerDLToMmolPerL(
                                            bloodFat.toDouble()
                                        )
                                    appLipidCalibration(
                                        lip.toInt(), (lip * 100
                                                % 100).toInt(), true, "血脂标定设置成功"
                                    )
                                }
                            }
                        }))
                    .show()
            }

            R.id.ll_repeat -> {
                // The dialog gets the current label text as its preset and returns selected
                // indices into week.
                XPopup.Builder(this).asCustom(MultipleChoiceDialog(this, week,
                    binding.tvRepeat.text.toString(),
                    object : MultipleChoiceDialog.MultipleChoiceListener {
                        override fun onMultipleChoice(data: MutableList<Int>) {
                            var text = ""
                            for (int in data) {
                                // Labels are joined with no separator, e.g. [0, 2] gives "周一周三".
                                // calculateWeek only checks each label's presence, so this form is
                                // enough.
                                text += week[int]
                            }
                            // repeatTime must be set before settingLongsite, because calculateWeek
                            // reads it at send time.
                            repeatTime = text
                            binding.tvRepeat.text = text
                            settingLongsite(true, "久坐提醒设置成功")

                        }
                    })
                )
                    .show()
            }

            R.id.tv_reset -> {
                // Reset runs only after the user confirms. rest then asks the server to reset and
                // fetches the record again.
                DialogHintView.newInstance(
                    mActivity!!,
                    "提示",
                    "确定重置健康设置？",
                    "取消",
                    "确定"
                )
                {
                    rest()
                }
                    .show(supportFragmentManager, "清除缓存")
            }
        }
    }

    /**
     * 读取设备信息
     */
    private fun getDeviceInfo() {
        // Queries the watch. The sedentary section stays visible only when data.hardwareType is
        // the Int 0; any other value or type hides it. A non-zero code or a null map leaves the
        // view unchanged.
        YCBTClient.getDeviceInfo(object : BleDataResponse {
            override fun onDataResponse(code: Int, p1: Float, res: HashMap<*, *>?) {
                // The reply is handled on the UI thread because it changes view visibility.
                runOnUiThread {
                    if (code == 0 && res != null) {
                        // A success reply must carry a map under "data"; the cast throws
                        // otherwise.
                        val dataType = res["data"] as HashMap<*, *>
                        val hardwareType = dataType["hardwareType"]
                        if (!(hardwareType is Int && hardwareType == 0)) {
                            binding.llSedentary.visibility = View.GONE
                        } else {
                            binding.llSedentary.visibility = View.VISIBLE
                        }

                    }
                }
            }
        })
    }

    /**
     * This form is used by the detection switch and by initSetData, and it allows the switch to be
     * reverted.
     */
    private fun settingHeartMonitor(isEdit: Boolean, toastText: String) {
        settingHeartMonitor(isEdit, toastText, true)
    }

    /**
     * Sends the monitoring state and interval. On code 0 it saves when isEdit is true. On any
     * other code, or when not connected, with isEdit true, it flips isDetection back and re-checks
     * the switch if revertSwitch is true, then saves anyway. Re-checking fires the checked-change
     * listener, which sets isDetection to the same value and updates the interval row.
     */
    private fun settingHeartMonitor(isEdit: Boolean, toastText: String, revertSwitch: Boolean) {
        if (YCBTClient.connectState() == 10) {
            YCBTClient.settingHeartMonitor(
                if (isDetection) 1 else 0, StringUtils.toInt(space)
            ) { code, _, _ ->
                runOnUiThread {
                    if (code == 0) {
                        if (isEdit) {
                            editHealthSetting(toastText)
                        }
                    } else {
                        if (isEdit) {
                            if (revertSwitch) {
                                isDetection = !isDetection
                                binding.switchDetection.isChecked = isDetection
                            }
                            editHealthSetting(toastText)
                        }
                    }
                }
            }
        } else {
            toast("请连接设备")
            if (isEdit) {
                if (revertSwitch) {
                    isDetection = !isDetection
                    binding.switchDetection.isChecked = isDetection
                }
                editHealthSetting(toastText)
            }
        }
    }

    /**
     * 设置设备运动/睡眠目标
     */
    private fun setTarget(
        goalType: Int,
        target: Int,
        sleepHour: Int,
        sleepMinute: Int,
        isEdit: Boolean,
        toastText: String
    ) {
        // Goal type 5 updates the step goal, its label and an SPUtils entry keyed by the user id
        // followed by "heart_rate_target_steps". Type 3 updates the sleep hours and label. Any
        // other type only triggers the save. A failed reply changes nothing and shows nothing.
        if (YCBTClient.connectState() == 10) {
            YCBTClient.settingGoal(
                goalType,
                target,
                sleepHour,
                sleepMinute,
                object : BleDataResponse {
                    override fun onDataResponse(code: Int, progress: Float, res: HashMap<*, *>?) {
                        runOnUiThread {
                            // The labels written here replace what showData wrote, using " 步" with
                            // a space for steps.
                            if (code == 0) {
                                when (goalType) {
                                    5 -> {
                                        movingTarget = target.toString()
                                        binding.tvSportsGoals.text = "$target 步"
                                        SPUtils.getInstance().put(
                                            "${AccountManger.getInstance().userId}heart_rate_target_steps",
                                            target
                                        )
                                    }

                                    3 -> {
                                        sleep = sleepHour.toString()
                                        binding.tvSleepGoals.text = "${sleepHour}h"
                                    }
                                }
                                if (isEdit) {
                                    editHealthSetting(toastText)
                                }
                            }
                        }
                    }
                }
            )
        } else {
            showToast("请检查蓝牙连接是否正常")
        }
    }

    /**
     * App Blood Calibration
     */
    private fun appBloodCalibration(sbp: Int, dbp: Int, isEdit: Boolean, toastText: String) {
        // Fields and label are updated only after the watch accepts the pair. The label keeps the
        // "sbp/dbp" form that the picker presets split.
        if (YCBTClient.connectState() == 10) {
            YCBTClient.appBloodCalibration(sbp, dbp, object : BleDataResponse {
                override fun onDataResponse(code: Int, progress: Float, res: HashMap<*, *>?) {
                    runOnUiThread {
                        if (code == 0) {
                            bloodExpand = dbp.toString()
                            bloodShrink = sbp.toString()
                            binding.tvBloodPressure.text = "${sbp}/${dbp}"
                            if (isEdit) {
                                editHealthSetting(toastText)
                            }
                        }
                    }
                }
            })
        } else {
            showToast("请检查蓝牙连接是否正常")
        }
    }

    /**
     * App Blood Sugar Calibration
     */
    private fun appBloodSugarCalibration(
        bloodSugarInteger: Int, bloodSugarFloat: Int, type: Int,
        isEdit: Boolean, toastText: String
    ) {
        // Unlike setTarget's callback, this one runs its body directly rather than through
        // runOnUiThread, and it touches no views. The stored text is built from the two integers,
        // e.g. 8 and 5 give "8.5".
        if (YCBTClient.connectState() == 10) {
            // type: 0,餐前；1,餐后
            YCBTClient.appBloodSugarCalibration(
                bloodSugarInteger,
                bloodSugarFloat,
                type,
                object : BleDataResponse {
                    override fun onDataResponse(code: Int, p1: Float, res: HashMap<*, *>?) {
                        if (code == 0) {
                            if (type == 0) {
                                frontBloodSugar = "$bloodSugarInteger.$bloodSugarFloat"
                            } else {
                                afterBloodSugar = "$bloodSugarInteger.$bloodSugarFloat"
                            }
                            if (isEdit) {
                                editHealthSetting(toastText)
                            }
                        }
                    }
                }
            )
        } else {
            showToast("请检查蓝牙连接是否正常")
        }
    }

    private fun appLipidCalibration(
        totalCholesterolInteger: Int, totalCholesterolFloat: Int, isEdit: Boolean, toastText: String
    ) {
        // The first device argument is always 0. On success the fraction is padded to two digits,
        // so 5 and 5 become "5.05", and 5 and 25 become "5.25".
        if (YCBTClient.connectState() == 10) {
            // 单位:mmol/L
            YCBTClient.appLipidCalibration(
                0,
                totalCholesterolInteger,
                totalCholesterolFloat,
                object : BleDataResponse {
                    override fun onDataResponse(code: Int, p1: Float, res: HashMap<*, *>?) {
                        if (code == 0) {
                            bloodFat =
                                totalCholesterolInteger.toString() + "." + totalCholesterolFloat.toString().padStart(2, '0')
                            if (isEdit) {
                                editHealthSetting(toastText)
                            }
                        }
                    }
                })
        } else {
            showToast("请检查蓝牙连接是否正常")
        }
    }

    private fun appUricAcidCalibration(range: Int, isEdit: Boolean, toastText: String) {
        // The first device argument is always 0. On success the integer is stored in oxygen as
        // text before saving.
        if (YCBTClient.connectState() == 10) {
            YCBTClient.appUricAcidCalibration(
                0,
                range,
                object : BleDataResponse {
                    override fun onDataResponse(code: Int, p1: Float, res: HashMap<*, *>?) {
                        if (code == 0) {
                            oxygen = range.toString()
                            if (isEdit) {
                                editHealthSetting(toastText)
                            }
                        }
                    }
                })
        } else {
            showToast("请检查蓝牙连接是否正常")
        }
    }

    /**
     * 设置测温\温感报警
     */
    private fun settingTemperatureAlarm(
        onOff: Boolean, temp: Int, isEdit: Boolean, toastText: String
    ) {
        // Callers always pass Celsius. On success both the on/off state and the threshold are
        // stored before saving, so turning the alarm off stores 42.
        if (YCBTClient.connectState() == 10) {
            YCBTClient.settingTemperatureAlarm(
                onOff,
                temp,
                object : BleDataResponse {
                    override fun onDataResponse(code: Int, p1: Float, res: HashMap<*, *>?) {
                        if (code == 0) {
                            isTemperature = onOff
                            temperature = temp.toString()
                            if (isEdit) {
                                editHealthSetting(toastText)
                            }
                        }
                    }
                })
        } else {
            showToast("请检查蓝牙连接是否正常")
        }
    }

    /**
     * 设置心率报警值
     */
    private fun settingHeartAlarm(
        on: Int, highHeart: Int, lowHeart: Int, isEdit: Boolean, toastText: String
    ) {
        // On success isHeartRate is set from on == 1 and heartRate from the upper bound. The lower
        // bound is not stored anywhere.
        if (YCBTClient.connectState() == 10) {
            YCBTClient.settingHeartAlarm(
                on, highHeart, lowHeart, object : BleDataResponse {
                    override fun onDataResponse(code: Int, p1: Float, res: HashMap<*, *>?) {
                        if (code == 0) {
                            isHeartRate = on == 1
                            heartRate = highHeart.toString()
                            if (isEdit) {
                                editHealthSetting(toastText)
                            }
                        }
                    }
                })
        } else {
            showToast("请检查蓝牙连接是否正常")
        }
    }

    /**
     * 设置长坐预警提醒
     */
    private fun settingLongsite(isEdit: Boolean, toastText: String) {
        // Reads the four "HH:mm" texts and the "Nmins" interval text, and every one must parse.
        // For example, "09:00" gives 9 and 0, and "60mins" gives 60.
        settingLongsite(
            binding.tvStart.text.toString().split(":")[0].toInt(),
            binding.tvStart.text.toString().split(":")[1].toInt(),
            binding.tvFinish.text.toString().split(":")[0].toInt(),
            binding.tvFinish.text.toString().split(":")[1].toInt(),
            binding.tvStart2.text.toString().split(":")[0].toInt(),
            binding.tvStart2.text.toString().split(":")[1].toInt(),
            binding.tvFinish2.text.toString().split(":")[0].toInt(),
            binding.tvFinish2.text.toString().split(":")[1].toInt(),
            binding.tvSedentaryInterval.text.toString().replace("mins", "").toInt(),
            isEdit, toastText
        )
    }

    private fun settingLongsite(
        time1StartHour: Int,
        time1StartMin: Int,
        time1EndHour: Int,
        time1EndMin: Int,
        time2StartHour: Int,
        time2StartMin: Int,
        time2EndHour: Int,
        time2EndMin: Int,
        intervalTime: Int,
        isEdit: Boolean, toastText: String
    ) {
        // The weekday mask is computed at send time from repeatTime and isSedentariness. Only a
        // code-0 reply with isEdit set saves, and nothing local changes here, because callers have
        // already updated the texts and fields.
        if (YCBTClient.connectState() == 10) {
            YCBTClient.settingLongsite(
                time1StartHour,
                time1StartMin,
                time1EndHour,
                time1EndMin,
                time2StartHour,
                time2StartMin,
                time2EndHour,
                time2EndMin,
                intervalTime,
                calculateWeek(),
                object : BleDataResponse {
                    override fun onDataResponse(code: Int, p1: Float, res: HashMap<*, *>?) {
                        if (code == 0 && isEdit) {
                            editHealthSetting(toastText)
                        }
                    }
                }
            )
        } else {
            showToast("请检查蓝牙连接是否正常")
        }
    }

    /**
     * Turns each 8-character group of '0' and '1' into two lowercase hex digits, e.g. "10011111"
     * gives "9f". calculateWeek always passes exactly eight characters.
     */
    private fun binaryToHex(binaryStr: String): String {
        return binaryStr.chunked(8).joinToString("") { it.toInt(2).toString(16).padStart(2, '0') }
    }

    /**
     * Builds bits for Monday through Sunday plus the reminder flag, reverses them so Monday is bit
     * 0 and the flag is bit 7, and reads the result as a number. With Monday to Friday selected
     * and the flag on, "11111001" reverses to "10011111", which is hex "9f" and the number 159.
     */
    private fun calculateWeek(): Int {
        val week1 = "" + (if (repeatTime.contains("周一")) 1 else 0) +
                (if (repeatTime.contains("周二")) 1 else 0) +
                (if (repeatTime.contains("周三")) 1 else 0) +
                (if (repeatTime.contains("周四")) 1 else 0) +
                (if (repeatTime.contains("周五")) 1 else 0) +
                (if (repeatTime.contains("周六")) 1 else 0) +
                (if (repeatTime.contains("周日")) 1 else 0) +
                (if (isSedentariness) 1 else 0)
        val week2 = StringBuffer(week1).reverse().toString()
        return this.binaryToHex(week2).toInt(16)
    }

    private fun rest() {
        // Posts an empty body to the reset endpoint. Success runs getHealthSettingInfo again,
        // which redraws the screen and sends the values to the watch.
        ProRequest.get(mActivity!!)
            .setUrl(BaseRequestApi.getUrl("/app-api/health/setting/resetSetting"))
            .addParams(mutableMapOf())
            .build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<HealthSettingBean?>> {
                override fun onSuccess(r: MyBaseResponse<HealthSettingBean?>) {
                    if (r.isSucc) {
                        getHealthSettingInfo()
                    }
                }

                override fun onFail(errCode: Int, errMsg: String?) {
                    ToastUtils.show(mActivity, errMsg)
                }
            })
    }

    /**
     * 获取健康检测设置
     */
    private fun getHealthSettingInfo() {
        ProRequest.get(mActivity!!).setUrl(BaseRequestApi.getUrl("/app-api/health/setting/info"))
            .addParams(mutableMapOf())
            .build().getAsync(true, object : ICallback<MyBaseResponse<HealthSettingBean>> {
                override fun onSuccess(response: MyBaseResponse<HealthSettingBean>) {
                    if (response.isSucc) {
                        // A record counts as present only when its id is non-empty and does not
                        // contain "null"; otherwise one is created.
                        if (response.data != null && response.data.id?.isNotEmpty() == true && !response.data.id.contains(
                                "null"
                            )
                        ) {
                            // initData must run before showData and initSetData, because both read
                            // the fields it fills.
                            initData(response.data)
                            showData()
                            initSetData()
                        } else {
                            // Without a record, labels for non-default units get fixed default
                            // texts. Then addHealthSetting runs, and its success starts this
                            // request again.
                            if (WatchConstant.getSpValue("unit_temp", "℃") != "℃") {
                                binding.tvTemperature.text = "100℉"
                            }
                            if (WatchConstant.getSpValue(
                                    "unit_uric_acid", "μmol/L"
                                ) != "μmol/L"
                            ) {
                                binding.tvUricAcidCalibration.text = "3.4mg/dL"
                            }
                            if (WatchConstant.getSpValue(
                                    "unit_blood_sugar_fat", "mmol/L"
                                ) != "mmol/L"
                            ) {
                                binding.tvBloodFat.text = "193.05" + WatchConstant.getSpValue(
                                    "unit_blood_sugar_fat", "mmol/L"
                                )
                                binding.tvBloodSugar.text = "144/198" + WatchConstant.getSpValue(
                                    "unit_blood_sugar_fat", "mmol/L"
                                )
                            }
                            addHealthSetting()
                        }
                    }
                }

                // Failures show the request layer's message and leave the screen as it is.
                override fun onFail(errorCode: Int, errorMsg: String?) {
                    ToastUtils.show(mActivity, errorMsg)
                }
            })
    }

    private fun showCodes() {
        // Each code in the stored CODES set reveals its row and divider. Unknown codes are
        // ignored, and rows absent from the set keep their layout visibility.
        val codes = SPUtils.getInstance().getStringSet("CODES", HashSet())

        for (code in codes) {
            when (code) {
                "bloodPressure" -> {
                    binding.lineBloodPressure.visibility = View.VISIBLE
                    binding.llBloodPressure.visibility = View.VISIBLE
                }

                "bloodSugar" -> {
                    binding.lineBloodSugar.visibility = View.VISIBLE
                    binding.llBloodSugar.visibility = View.VISIBLE
                }

                "uricAcid" -> {
                    binding.lineUricAcidCalibration.visibility = View.VISIBLE
                    binding.llUricAcidCalibration.visibility = View.VISIBLE
                }

                "bloodFat" -> {
                    binding.lineBloodFat.visibility = View.VISIBLE
                    binding.llBloodFat.visibility = View.VISIBLE
                }

                "sleep" -> {
                    this.binding.lineSleepGoals.visibility = View.VISIBLE
                    this.binding.llSleepGoals.visibility = View.VISIBLE
                }

                "heartRate" -> {
                    // hasHeartRate lets showData control the interval and alarm-value rows. Both
                    // rows start hidden here until the loaded flags decide.
                    hasHeartRate = true
                    this.binding.tvDetection.visibility = View.VISIBLE
                    this.binding.lineHeartRate.visibility = View.VISIBLE
                    this.binding.lineHeartRateWarning.visibility = View.VISIBLE
                    this.binding.tvHeartRateWarning.visibility = View.VISIBLE

                    binding.llInterval.visibility = View.GONE
                    binding.llHeartRateValue.visibility = View.GONE
                }

                "temperature" -> {
                    // hasTemperature lets showData control the threshold row, which starts hidden
                    // until the loaded flag decides.
                    hasTemperature = true
                    binding.lineTemperatureWarning.visibility = View.VISIBLE
                    binding.llTemperatureWarning.visibility = View.VISIBLE
                    binding.llTemperature.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Only showCodes sets these. While one is false, showData leaves the matching rows' visibility
     * alone.
     */
    private var hasHeartRate = false
    private var hasTemperature = false

    /**
     * Copies every field from the record, and a null bean changes nothing. The reminder windows
     * are parsed from JSON text. Because the list is cleared first, a parse failure leaves it
     * empty, and showData then keeps the current time texts.
     */
    private fun initData(bean: HealthSettingBean?) {
        bean?.let {
            settingId = it.id
            isDetection = it.isDetection
            afterBloodSugar = it.afterBloodSugar
            bloodExpand = it.bloodExpand
            bloodFat = it.bloodFat
            bloodShrink = it.bloodShrink
            frontBloodSugar = it.frontBloodSugar
            heartRate = it.heartRate
            isHeartRate = it.isHeartRate
            isSedentariness = it.isSedentariness
            isTemperature = it.isTemperature
            movingTarget = it.movingTarget
            oxygen = it.oxygen
            repeatTime = it.repeatTime
            sedentariness = it.sedentariness
            temperature = it.temperature
            sleep = it.sleep
            space = it.space
            try {
                specificTime.clear()
                specificTime.addAll(JSON.parseArray(it.specificTime, ReminderTimeBean::class.java))
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Draws the fields in the display unit. Blood sugar, blood fat, uric acid and temperature are
     * stored in mmol/L, μmol/L and Celsius, and converted when another unit is selected. Setting
     * switch states here reaches their checked-change listeners once those are attached.
     */
    private fun showData() {
        this.binding.switchDetection.isChecked = isDetection
        if (hasHeartRate) {
            this.binding.llInterval.visibility = if (isDetection) View.VISIBLE else View.GONE
        }
        // space is minutes, and "mins" is appended, the form the interval picker trims.
        this.binding.tvInterval.text = space + "mins"
        this.binding.tvSportsGoals.text = "${movingTarget}步"
        this.binding.tvSleepGoals.text = sleep + "h"
        this.binding.tvBloodPressure.text = "${bloodShrink}/${bloodExpand}"
        if (WatchConstant.getSpValue("unit_blood_sugar_fat", "mmol/L") != "mmol/L") {
            // Both values are converted from mmol/L and rounded to whole numbers for the mg/dL
            // label.
            this.binding.tvBloodSugar.text = String.format(
                Locale.getDefault(),
                "%.0f",
                WatchConstant.convertSugarFromMmolToMlPerDay(this.frontBloodSugar.toDouble())
            ) + "/" + String.format(
                Locale.getDefault(),
                "%.0f",
                WatchConstant.convertSugarFromMmolToMlPerDay(this.afterBloodSugar.toDouble())
            ) + WatchConstant.getSpValue("unit_blood_sugar_fat", "mmol/L")

        } else {
            // The default-unit branches append the unit text directly.
            this.binding.tvBloodSugar.text = frontBloodSugar + "/" + afterBloodSugar + "mmol/L"
        }

        if (WatchConstant.getSpValue("unit_blood_sugar_fat", "mmol/L") != "mmol/L") {
            // Blood fat keeps two decimals after conversion, matching the two-digit fraction kept
            // in mmol/L.
            this.binding.tvBloodFat.text = String.format(
                Locale.getDefault(),
                "%.2f",
                WatchConstant.convertLipidFromMmolToMlPerDay(this.bloodFat.toDouble())
            ) + WatchConstant.getSpValue("unit_blood_sugar_fat", "mmol/L")
        } else {
            this.binding.tvBloodFat.text = bloodFat + "mmol/L"
        }

        if (WatchConstant.getSpValue("unit_uric_acid", "μmol/L") != "μmol/L") {
            this.binding.tvUricAcidCalibration.text =
                String.format(
                    Locale.getDefault(),
                    "%.0f",
                    WatchConstant.convertUricAcidUmolPerLToMgPerDL(oxygen.toDouble())
                ) + WatchConstant.getSpValue("unit_uric_acid", "μmol/L")
        } else {
            this.binding.tvUricAcidCalibration.text = oxygen + "μmol/L"

        }
        this.binding.switchTemperatureWarning.isChecked = isTemperature
        if (hasTemperature) {
            this.binding.llTemperature.visibility =
                if (isTemperature) View.VISIBLE else View.GONE
        }
        if (WatchConstant.getSpValue("unit_temp", "℃") != "℃") {
            this.binding.tvTemperature.text = String.format(
                Locale.getDefault(),
                "%.0f",
                WatchConstant.convertCelsiusToFahrenheit(temperature.toDouble())
            ) + WatchConstant.getSpValue("unit_temp", "℃")
        } else {
            // Temperature is rounded to a whole number, e.g. "38" gives "38℃".
            this.binding.tvTemperature.text = String.format(
                Locale.getDefault(),
                "%.0f",
                temperature.toFloat()
            ) + "℃"

        }
        this.binding.switchHeartRateWarning.isChecked = isHeartRate
        if (hasHeartRate) {
            this.binding.llHeartRateValue.visibility =
                if (isHeartRate) View.VISIBLE else View.GONE
        }
        this.binding.tvHeartRateValue.text = heartRate
        this.binding.switchLongSittingReminder.isChecked = isSedentariness
        this.binding.llLongSittingReminder.visibility =
            if (isSedentariness) View.VISIBLE else View.GONE
        this.binding.tvSedentaryInterval.text = sedentariness + "mins"
        this.binding.tvRepeat.text = repeatTime

        // Window texts change only for entries that exist. A single entry leaves the second
        // window's texts as they were.
        if (specificTime.isNotEmpty()) {
            this.binding.tvStart.text = specificTime[0].start
            this.binding.tvFinish.text = specificTime[0].end
            if (specificTime.size > 1) {
                this.binding.tvStart2.text = specificTime[1].start
                this.binding.tvFinish2.text = specificTime[1].end
            }
        }
    }

    /**
     * Sends the loaded values to the watch with isEdit false, so no reply saves to the server or
     * shows a success toast. With the watch disconnected, each helper shows its own toast.
     */
    private fun initSetData() {
        settingHeartMonitor(false, "")
        setTarget(5, StringUtils.toInt(movingTarget), 0, 0, false, "")
        setTarget(3, 0, StringUtils.toInt(sleep), 0, false, "")
        settingTemperatureAlarm(isTemperature, StringUtils.toDouble(temperature).toInt(), false, "")
        settingHeartAlarm(if (isHeartRate) 1 else 0, StringUtils.toInt(heartRate), 30, false, "")
        // settingLongsite reads the time texts that showData just wrote, so this must run after
        // showData.
        settingLongsite(false, "")
    }

    /**
     * Creates a record with an empty body. On success the info request runs again.
     */
    private fun addHealthSetting() {
        ProRequest.get(mActivity!!).setUrl(BaseRequestApi.getUrl("/app-api/health/setting/add"))
            .addParams(mutableMapOf<String, Any>().apply {
            }).build().postBodyAsync(true, object : ICallback<MyBaseResponse<*>> {
                override fun onSuccess(r: MyBaseResponse<*>) {
                    if (r.isSucc) {
                        getHealthSettingInfo()
                    }
                }

                override fun onFail(errCode: Int, errMsg: String?) {
                    ToastUtils.show(mActivity, errMsg)
                }
            })
    }

    /**
     * This always sends the full current state rather than the changed field. settingId selects the
     * record and stays empty until initData has run.
     */
    fun editHealthSetting(toastText: String) {
        // Booleans are sent as booleans, and specificTime is sent as JSON text. A toast appears
        // only for a successful save with non-empty toastText; failures show the server message.
        ProRequest.get(mActivity!!).setUrl(BaseRequestApi.getUrl("/app-api/health/setting/edit"))
            .addParams(mutableMapOf<String, Any>().apply {
                put("afterBloodSugar", afterBloodSugar)
                put("bloodExpand", bloodExpand)
                put("bloodFat", bloodFat)
                put("bloodShrink", bloodShrink)
                put("frontBloodSugar", frontBloodSugar)
                put("heartRate", heartRate)
                put("isDetection", isDetection)
                put("isHeartRate", isHeartRate)
                put("isSedentariness", isSedentariness)
                put("isTemperature", isTemperature)
                put("movingTarget", movingTarget)
                put("oxygen", oxygen)
                put("repeatTime", repeatTime)
                put("sedentariness", sedentariness)
                put("sleep", sleep)
                put("space", space)
                put("specificTime", JSON.toJSONString(specificTime))
                put("temperature", temperature)
                put("id", settingId)
            }).build().postBodyAsync(true, object : ICallback<MyBaseResponse<*>> {
                override fun onSuccess(r: MyBaseResponse<*>) {
                    if (r.isSucc && toastText.isNotEmpty()) {
                        toast(toastText)
                    }
                }

                override fun onFail(errCode: Int, errMsg: String?) {
                    ToastUtils.show(mActivity, errMsg)
                }
            })
    }

    /**
     * Leaves the screen when the watch disconnects and ignores other states. Events are delivered
     * on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ConnectWatchEvent) {
        when (event.belState) {
            ConnectWatchEvent.DISCONNECT -> {
                finish()
            }
        }
    }
}

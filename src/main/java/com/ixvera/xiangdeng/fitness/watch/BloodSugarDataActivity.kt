/*
 * Shows a blood sugar detail screen: it loads a list of health records and draws day, week or
 * month line charts, plus maximum, average and minimum values and a short analysis. setCallback
 * handles the response. It hides all three charts, converts values when the stored unit is not
 * mmol/L, and hands the records to the processing method that matches timeType. Each processing
 * method averages positive readings per time bucket, fills every bucket on the axis (missing ones
 * get -1), and passes labels and values to that period's LineChartSetting. The screen closes when
 * the watch reports a disconnect.
 */
package com.ixvera.xiangdeng.fitness.watch

import android.view.View
import com.ixvera.base.utils.StringUtils
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.watch.bean.HealthRecordsBean
import com.ixvera.xiangdeng.fitness.watch.databinding.ActivityDetectionDataBinding
import com.ixvera.xiangdeng.fitness.watch.databinding.LayoutBloodPressureBinding
import com.ixvera.xiangdeng.fitness.watch.event.ConnectWatchEvent
import com.ixvera.xiangdeng.fitness.watch.utils.LineChartSetting
import com.blankj.utilcode.util.TimeUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.threeten.bp.DayOfWeek
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

/**
 * 血糖数据
 */
class BloodSugarDataActivity : DetectionDataActivity<ActivityDetectionDataBinding>() {

    /**
     * Inflated on first use. initViewsAndEvents adds it under flContent, and the response callback
     * writes the max, average and min texts into it.
     */
    private val layoutBinding by lazy {
        LayoutBloodPressureBinding.inflate(layoutInflater)
    }
    /**
     * The day chart's axis size is 24 * 60 / 10 = 144, one point per ten-minute slot, matching the
     * 144 labels built in processingDayData.
     */
    private val daySetting by lazy {
        LineChartSetting(
            this,
            binding.chatViewDay,
            5,
            3f,
            12f,
            24 * 60 / 10,
            "FF183C",
            R.drawable.line_chart_gradient_heart
        )
    }
    private val weekSetting by lazy {
        LineChartSetting(
            this,
            binding.chatViewWeek,
            7,
            3f,
            12f,
            7,
            "FF183C",
            R.drawable.line_chart_gradient_heart
        )
    }
    private val monthSetting by lazy {
        LineChartSetting(
            this,
            binding.chatViewMonth,
            2,
            3f,
            12f,
            30,
            "FF183C",
            R.drawable.line_chart_gradient_heart
        )
    }

    /**
     * Read once per activity instance. Every later unit check, including decimal places,
     * conversion and analysis, uses this cached result, while setMarker reads the stored unit
     * string again.
     */
    private val isDefUnit by lazy {
        WatchConstant.getSpValue("unit_blood_sugar_fat", "mmol/L") == "mmol/L"
    }

    /**
     * The title and data type are set before the base initialization runs, and the extra layout is
     * added after it.
     */
    override fun initViewsAndEvents() {
        initTitle("血糖")
        setDataType(1289)
        super.initViewsAndEvents()
        binding.flContent.addView(layoutBinding.root)

        // All three markers get the stored unit label, with 1 decimal for mmol/L and 0 otherwise,
        // the same precision used for the summary texts.
        daySetting.setMarker(
            WatchConstant.getSpValue("unit_blood_sugar_fat", "mmol/L"),
            if (isDefUnit) 1 else 0
        )
        weekSetting.setMarker(
            WatchConstant.getSpValue("unit_blood_sugar_fat", "mmol/L"),
            if (isDefUnit) 1 else 0
        )
        monthSetting.setMarker(
            WatchConstant.getSpValue("unit_blood_sugar_fat", "mmol/L"),
            if (isDefUnit) 1 else 0
        )

        binding.tvAnalysisTitle.text = "血糖分析"
        binding.tvAnalysis.text = "您的血糖正常，继续保持"
    }

    /**
     * Both bottom actions open a web view with a title, a page path and the bloodSugar type,
     * passing the current time in milliseconds as the last argument.
     */
    override fun onClickEvent(view: View?) {
        super.onClickEvent(view)
        when (view?.id) {
            R.id.details_bottom_handRecord -> {
                //手动记录
                openWebView(
                    "手动记录",
                    "handRecord",
                    "bloodSugar",
                    System.currentTimeMillis().toString()
                )
            }

            R.id.details_bottom_indexAnalysis -> {
                //趋势分析
                openWebView(
                    "趋势分析",
                    "indexAnalysis/home",
                    "bloodSugar",
                    System.currentTimeMillis().toString()
                )
            }

            else -> {}
        }
    }

    /**
     * The response is typed as a list of HealthRecordsBean, whose number is a numeric string and
     * whose time uses the yyyy-MM-dd HH:mm:ss format.
     */
    override fun setCallback(): ICallback<*> {
        return object : ICallback<MyBaseResponse<List<HealthRecordsBean>>> {
            override fun onSuccess(response: MyBaseResponse<List<HealthRecordsBean>>) {
                // All charts are hidden first, so only the one matching timeType is shown; a
                // timeType other than 0, 1 or 2 leaves all three hidden.
                binding.chatViewWeek.visibility = View.GONE
                binding.chatViewDay.visibility = View.GONE
                binding.chatViewMonth.visibility = View.GONE
                // A null or empty list shows "--" placeholders, clears the analysis text and draws
                // the selected chart with no points.
                if (response.data.isNullOrEmpty()) {
                    layoutBinding.tvBpm.text = "--"
                    layoutBinding.tvMmHg.text = "--"
                    layoutBinding.tvHrv.text = "--"
                    binding.tvAnalysis.text = ""
                    when (timeType) {
                        0 -> {
                            binding.chatViewDay.visibility = View.VISIBLE
                            daySetting.setData(arrayListOf(), arrayListOf())
                        }

                        1 -> {
                            binding.chatViewWeek.visibility = View.VISIBLE
                            weekSetting.setData(arrayListOf(), arrayListOf())
                        }

                        2 -> {
                            binding.chatViewMonth.visibility = View.VISIBLE
                            monthSetting.setData(arrayListOf(), arrayListOf())
                        }
                    }
                } else {
                    // Values are converted in place before bucketing, so the charts, the summary
                    // figures and the analysis all see the converted numbers.
                    if (!isDefUnit) {
                        //非mmol/L单位时换算数值
                        response.data?.forEach {
                            it.number = WatchConstant.convertSugarFromMmolToMlPerDay(
                                StringUtils.toDouble(it.number)
                            ).toString()
                        }

                    }
                    when (timeType) {
                        0 -> {
                            binding.chatViewDay.visibility = View.VISIBLE
                            processingDayData(response.data!!)
                        }

                        1 -> {
                            binding.chatViewWeek.visibility = View.VISIBLE
                            processingWeekData(response.data!!)
                        }

                        2 -> {
                            binding.chatViewMonth.visibility = View.VISIBLE
                            processingMonthData(response.data!!)
                        }
                    }

                    // min starts at the 99999.0 sentinel so the first positive reading replaces
                    // it. Readings of zero or less, including strings that parse to 0, are left
                    // out of all three figures.
                    var max: Double = 0.0
                    var min: Double = 99999.0
                    var total = 0.0
                    var count = 0
                    response.data?.forEach {
                        val number = StringUtils.toDouble(it.number)
                        if (number > 0) {
                            if (number > max) {
                                max = number
                            }
                            if (number < min) {
                                min = number
                            }
                            total += number
                            count++
                        }
                    }
                    // With readings 5.0, 0 and 7.0, max is 7.0, min is 5.0 and avg is 12.0 / 2 =
                    // 6.0. If no reading is positive, min falls back to 0.0 and the divisor
                    // becomes 1, giving avg 0.0.
                    min = if (min == 99999.0) 0.0 else min
                    val avg = total / if (count == 0) 1 else count
                    // The pattern becomes %.1f for mmol/L and %.0f otherwise, so 6.24 shows as 6.2
                    // and 112.6 shows as 113.
                    layoutBinding.tvBpm.text = String.format("%." + (if (isDefUnit) 1 else 0) + "f", max)
                    layoutBinding.tvMmHg.text = String.format("%." + (if (isDefUnit) 1 else 0) + "f", avg)
                    layoutBinding.tvHrv.text = String.format("%." + (if (isDefUnit) 1 else 0) + "f", min)
                    binding.llAnalysis.visibility = View.VISIBLE
                    // The thresholds below are in mmol/L, so an average in the other unit is
                    // converted back before comparing.
                    val myavg = if (isDefUnit) avg
                    else WatchConstant.convertGlucoseFromDlToMmolPerL(avg)
                    // An average of 8.1 is high, 5.0 is normal, 2.5 is low, and anything under 2.0
                    // clears the text.
                    if (myavg >= 7.8)
                        binding.tvAnalysis.text =
                            getText(R.string.home_blood_sugar_analyse_high)
                    else if (myavg >= 2.8)
                        binding.tvAnalysis.text =
                            getText(R.string.home_blood_sugar_analyse_nor)
                    else if (myavg >= 2.0)
                        binding.tvAnalysis.text =
                            getText(R.string.home_blood_sugar_analyse_low)
                    else binding.tvAnalysis.text = ""

                }
            }

            /**
             * Only a toast is shown on failure; the charts and texts keep whatever they showed
             * before.
             */
            override fun onFail(errorCode: Int, errorMsg: String?) {
                ToastUtils.show(mActivity, errorMsg)

            }
        }
    }

    /**
     * 日数据处理
     */
    private fun processingDayData(datas: List<HealthRecordsBean>) {
        // map holds the running mean per slot, and counts holds how many readings that mean
        // covers, starting from 2 on the first repeat.
        val map = HashMap<String, Float>()
        val counts = HashMap<String, Int>()
        for (data in datas) {
            val fl = StringUtils.toFloat(data.number)
            if (fl <= 0.00) continue
            val time = TimeUtils.string2Millis(data.time, "yyyy-MM-dd HH:mm:ss")
            val format = StringBuilder(TimeUtils.millis2String(time, "HH:mm"))
            // 按10分钟归组
            format.setCharAt(format.length - 1, '0')
            // A reading at 14:37 becomes the key 14:30, matching the labels generated below.
            val subTime = format.toString()
            if (map.keys.contains(subTime)) {
                // Readings in one slot are averaged with equal weight: 5, 6 and 7 give 6.0.
                val n = (counts[subTime] ?: 1) + 1
                counts[subTime] = n
                map[subTime] = map[subTime]!! + (fl - map[subTime]!!) / n
            } else {
                map[subTime] = fl
            }
        }
        val xVar = arrayListOf<String>()
        val yVar = arrayListOf<Float>()
        //00:00-23:59
        for (i in 0..23) {
            // Minutes 0, 10, ..., 50 for each of the 24 hours give 144 labels, from 00:00 to
            // 23:50.
            for (i2 in 0..59 step 10) {
                val format = String.format("%02d:%02d", i, i2)
                xVar.add(format)
                val format2 = String.format("%02d:%02d", i, i2)
                if (map.keys.contains(format2)) {
                    // The mean is rounded to one decimal with Locale.US so the dot separator
                    // parses back with toFloat, and 6.46 becomes 6.5.
                    yVar.add(String.format(Locale.US, "%.1f", map[format2]).toFloat())
                } else {
                    yVar.add(-1f)
                }
            }
        }
        // The last label, 23:50, is replaced with 24:00, and its value stays that of the 23:50
        // slot.
        if (xVar.isNotEmpty()) {
            xVar[xVar.size - 1] = "24:00"
        }
        // When no slot has data, every -1 placeholder becomes 0, so the chart gets a flat zero
        // line.
        val allMatch = yVar.all { it == -1f }
        if (allMatch) {
            for (i in yVar.indices) {
                yVar[i] = 0f
            }
        }
        daySetting.setData(xVar, yVar)
    }

    /**
     * 周数据处理
     */
    private fun processingWeekData(datas: List<HealthRecordsBean>) {
        val map = HashMap<String, Float>()
        val counts = HashMap<String, Int>()
        for (data in datas) {
            val fl = StringUtils.toFloat(data.number)
            if (fl <= 0.00) continue
            val time = TimeUtils.string2Millis(data.time, "yyyy-MM-dd HH:mm:ss")
            // Week buckets are keyed by month and day only, in the same MM/dd form as the axis
            // labels built below.
            val subTime = TimeUtils.millis2String(time, "MM/dd")
            if (map.keys.contains(subTime)) {
                val n = (counts[subTime] ?: 1) + 1
                counts[subTime] = n
                map[subTime] = map[subTime]!! + (fl - map[subTime]!!) / n
            } else {
                map[subTime] = fl
            }
        }
        val xVar = arrayListOf<String>()
        val yVar = arrayListOf<Float>()
        // The selected day is read in the device's time zone to decide which dates the chart
        // covers.
        val instant = Instant.ofEpochMilli(selectDay)
        val zDate = instant.atZone(ZoneId.systemDefault())
        val dateTime = zDate.toLocalDate()
        // This moves to the Monday of the same Monday-to-Sunday week, so a Thursday selection
        // starts the axis three days earlier.
        val firstDayOfWeek = dateTime.with(DayOfWeek.MONDAY)
        val formatter = DateTimeFormatter.ofPattern("MM/dd")
        for (i in 0L..6L) {
            val day = firstDayOfWeek.plusDays(i)
            val format = formatter.format(day)
            xVar.add(format)
            if (map.keys.contains(format)) {
                yVar.add(String.format(Locale.US, "%.1f", map[format]).toFloat())
            } else {
                yVar.add(-1f)
            }
        }
        val allMatch = yVar.all { it == -1f }
        if (allMatch) {
            for (i in yVar.indices) {
                yVar[i] = 0f
            }
        }
        weekSetting.setData(xVar, yVar)
    }

    /**
     * Builds one point per calendar day of the selected month, averaging readings per MM/dd key in
     * the same way as the week chart.
     */
    private fun processingMonthData(datas: List<HealthRecordsBean>) {
        val map = HashMap<String, Float>()
        val counts = HashMap<String, Int>()
        for (data in datas) {
            val fl = StringUtils.toFloat(data.number)
            if (fl <= 0.00) continue
            val time = TimeUtils.string2Millis(data.time, "yyyy-MM-dd HH:mm:ss")
            val subTime = TimeUtils.millis2String(time, "MM/dd")
            if (map.keys.contains(subTime)) {
                val n = (counts[subTime] ?: 1) + 1
                counts[subTime] = n
                map[subTime] = map[subTime]!! + (fl - map[subTime]!!) / n
            } else {
                map[subTime] = fl
            }
        }
        val xVar = arrayListOf<String>()
        val yVar = arrayListOf<Float>()
        val instant = Instant.ofEpochMilli(selectDay)
        val zDate = instant.atZone(ZoneId.systemDefault())
        val dateTime = zDate.toLocalDate()
        // The axis count is updated to the month's length, for example 30 or 31, before setData
        // receives that many labels.
        monthSetting.setXCount(dateTime.lengthOfMonth())
        val firstDayOfMonth = dateTime.withDayOfMonth(1)
        val formatter = DateTimeFormatter.ofPattern("MM/dd")
        for (i in 1..dateTime.lengthOfMonth()) {
            // i runs from 1, so i - 1 offsets from the first of the month, and the labels run from
            // day 1 to the last day.
            val day = firstDayOfMonth.plusDays(i - 1 .toLong())
            val format = formatter.format(day)
            xVar.add(format)
            if (map.keys.contains(format)) {
                yVar.add(String.format(Locale.US, "%.1f", map[format]).toFloat())
            } else {
                yVar.add(-1f)
            }
        }
        val allMatch = yVar.all { it == -1f }
        if (allMatch) {
            for (i in yVar.indices) {
                yVar[i] = 0f
            }
        }
        monthSetting.setData(xVar, yVar)
    }

    /**
     * Runs on the main thread, so finish is called there when the watch reports DISCONNECT; other
     * states are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ConnectWatchEvent) {
        if (event.belState == ConnectWatchEvent.DISCONNECT) {
            finish()
        }
    }
}

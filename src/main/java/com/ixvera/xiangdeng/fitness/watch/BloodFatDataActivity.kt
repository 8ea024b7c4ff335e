/*
 * Shows blood lipid readings from a watch as a day, week or month line chart, with maximum,
 * average and minimum figures and a short verdict. At start it adds a stats layout, sets chart
 * markers in the stored lipid unit and hides the bottom bar. Records arrive in the callback
 * returned by setCallback. That callback converts the values when the stored unit is not mmol/L,
 * then picks one of three processing methods by timeType. Each method groups positive readings
 * into slots, averages repeats and fills empty slots with -1, and the callback then computes the
 * summary and classifies the average. A watch disconnect event closes the screen.
 */
package com.ixvera.xiangdeng.fitness.watch

import android.view.View
import com.ixvera.base.utils.StringUtils
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.watch.bean.HealthRecordsBean
import com.ixvera.xiangdeng.fitness.watch.databinding.ActivityDetectionDataBinding
import com.ixvera.xiangdeng.fitness.watch.databinding.LayoutRespiratoryRateBinding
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

class BloodFatDataActivity : DetectionDataActivity<ActivityDetectionDataBinding>() {

    /**
     * Stats panel that is added into flContent in initViewsAndEvents; onSuccess writes the maximum
     * into tvBpm, the average into tvMmHg and the minimum into tvHrv.
     */
    private val layoutBinding by lazy { LayoutRespiratoryRateBinding.inflate(layoutInflater) }

    /**
     * Day chart; the 144 passed here equals the number of points processingDayData builds, 24
     * hours times six 10-minute slots.
     */
    private val daySetting by lazy {
        LineChartSetting(
            this,
            binding.chatViewDay,
            5,
            3f,
            12f,
            144,
            "FF183C",
            R.drawable.line_chart_gradient_heart
        )
    }
    /**
     * Week chart; the 7 matches the seven Monday-to-Sunday points built by processingWeekData.
     */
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
    /**
     * Month chart; processingMonthData passes the real month length to setXCount instead of
     * relying on this 30.
     */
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

    //是否默认单位
    private val isDefUnit: Boolean by lazy {
        // Because of lazy, this is read only once, so a unit change saved while this screen is
        // open does not affect conversion or classification until the screen is recreated.
        val unit = WatchConstant.getSpValue(
            "unit_blood_sugar_fat",
            "mmol/L"
        )
        unit == "mmol/L"
    }


    override fun initViewsAndEvents() {
        initTitle("血脂")
        // Called before super.initViewsAndEvents, so the title and record type are already set
        // when the base setup runs.
        setDataType(1327)
        super.initViewsAndEvents()
        binding.flContent.addView(layoutBinding.root)
        binding.bottomFeature.bottomLayout.visibility = View.GONE

        // Markers show the stored unit string with two decimals for mmol/L and none for the other
        // unit; the preference is read again here, while the decimal choice uses the cached
        // isDefUnit.
        daySetting.setMarker(
            WatchConstant.getSpValue(
                "unit_blood_sugar_fat",
                "mmol/L"
            ), if (isDefUnit) 2 else 0
        )
        weekSetting.setMarker(
            WatchConstant.getSpValue(
                "unit_blood_sugar_fat",
                "mmol/L"
            ), if (isDefUnit) 2 else 0
        )
        monthSetting.setMarker(
            WatchConstant.getSpValue(
                "unit_blood_sugar_fat",
                "mmol/L"
            ), if (isDefUnit) 2 else 0
        )

        // Default verdict text; onSuccess either replaces it or clears it.
        binding.tvAnalysisTitle.text = "血脂分析"
        binding.tvAnalysis.text = "您的血脂在正常范围，请继续保持"
    }

    override fun onClickEvent(view: View?) {
        super.onClickEvent(view)
        when (view?.id) {
            R.id.details_bottom_handRecord -> {
                // Both buttons open a web page, with the second argument as the page path and the
                // current time in milliseconds as the last argument.
                openWebView(
                    "手动记录",
                    "handRecord",
                    "",
                    System.currentTimeMillis().toString()
                )
            }

            R.id.details_bottom_indexAnalysis -> {
                openWebView(
                    "趋势分析",
                    "indexAnalysis/home",
                    "",
                    System.currentTimeMillis().toString()
                )
            }
        }
    }

    override fun setCallback(): ICallback<*> {
        // All rendering happens here. onSuccess first hides the three charts so that only the one
        // chosen by timeType is shown again; a timeType outside 0 to 2 leaves all three hidden.
        return object : ICallback<MyBaseResponse<List<HealthRecordsBean>>> {
            override fun onSuccess(response: MyBaseResponse<List<HealthRecordsBean>>) {
                binding.chatViewWeek.visibility = View.GONE
                binding.chatViewDay.visibility = View.GONE
                binding.chatViewMonth.visibility = View.GONE
                // Null or empty data: the stats show dashes, the verdict is cleared and the
                // current chart gets empty lists, then the method returns before any conversion or
                // statistics.
                if (response.data.isNullOrEmpty()) {
                    layoutBinding.tvBpm.text = "--"
                    layoutBinding.tvMmHg.text = "--"
                    layoutBinding.tvHrv.text = "--"
                    binding.tvAnalysis.text = ""
                    when (timeType) {
                        0 -> {
                            binding.chatViewDay.visibility = View.VISIBLE
                            daySetting.setData(ArrayList(), ArrayList())
                        }

                        1 -> {
                            binding.chatViewWeek.visibility = View.VISIBLE
                            weekSetting.setData(ArrayList(), ArrayList())
                        }

                        2 -> {
                            binding.chatViewMonth.visibility = View.VISIBLE
                            monthSetting.setData(ArrayList(), ArrayList())
                        }
                    }
                    return
                }
                //当前单位不是默认需要转换
                if (!isDefUnit) {
                    // Converts in place: each record's number string is overwritten, so the charts
                    // and statistics below all work in the selected unit.
                    response.data?.forEach {
                        it.number = WatchConstant.convertLipidFromMmolToMlPerDay(
                            StringUtils.toDouble(it.number)
                        ).toString()
                    }
                }
                when (timeType) {
                    0 -> {
                        binding.chatViewDay.visibility = View.VISIBLE
                        // The !! cannot throw here, because the empty check above already returned
                        // for null data.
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
                // Maximum, minimum and mean are taken over positive values only; maxMinSum starts
                // at 99999 so the first positive reading replaces it. Example: readings 4.0, 0 and
                // 6.0 give maximum 6.00, minimum 4.00 and average 5.00, with the 0 skipped.
                var maxSum = 0.0
                var maxMinSum = 99999.0
                var sum = 0.0
                var count = 0
                response.data?.forEach {
                    val number = StringUtils.toDouble(it.number)
                    if (number > 0) {//大于0的才参与计算
                        if (number > maxSum) {
                            maxSum = number
                        }
                        if (number < maxMinSum) {
                            maxMinSum = number
                        }
                        sum += number
                        count++
                    }
                }
                //没有有效数据时最小值显示为0，并避免除以0
                if (count == 0) {
                    maxMinSum = 0.0
                    count = 1
                }
                // With no positive value, sum is 0 and count has been forced to 1, so the average
                // is 0 and the verdict below ends up empty.
                var averageSum = sum / count

                // Formatted in the default locale, so the decimal separator follows the device
                // settings.
                layoutBinding.tvBpm.text = String.format(Locale.getDefault(), "%.2f", maxSum)
                layoutBinding.tvMmHg.text = String.format(Locale.getDefault(), "%.2f", averageSum)
                layoutBinding.tvHrv.text = String.format(Locale.getDefault(), "%.2f", maxMinSum)

                binding.llAnalysis.visibility = View.VISIBLE
                //当前单位不是默认需要转换
                if (!isDefUnit) {
                    // Only the average goes through WatchConstant.convertLipidMgPerDLToMmolPerL
                    // before the bands below are applied; the numbers already on screen stay in
                    // the selected unit.
                    averageSum = WatchConstant.convertLipidMgPerDLToMmolPerL(averageSum)
                }
                //0.1-5.2为正常范围，5.2~10.4之间为异常
                if (averageSum >= 0.1 && averageSum <= 5.2)
                    // The normal band includes both 0.1 and 5.2, and the abnormal band runs from
                    // above 5.2 up to 10.4. So 5.2 is normal and 5.3 is abnormal, while 0.05 or 11
                    // clears the text.
                    binding.tvAnalysis.text = getText(R.string.home_blood_fat_is_normal)
                else if (averageSum > 5.2 && averageSum <= 10.4)
                    binding.tvAnalysis.text = getText(R.string.home_blood_fat_is_abnormal)
                else binding.tvAnalysis.text = ""
            }

            override fun onFail(errorCode: Int, errorMsg: String?) {
                // Only a toast is shown; the charts and stats keep whatever the last successful
                // response drew.
                ToastUtils.show(mActivity, errorMsg)
            }
        }
    }

    /**
     * 处理当天的数据，按10分钟分组
     */
    private fun processingDayData(datas: List<HealthRecordsBean>) {
        // One map holds each slot's running mean and the other its reading count; a slot with no
        // count entry has exactly one reading.
        val timeValueMap = HashMap<String, Float>()
        val timeCountMap = HashMap<String, Int>()
        datas.forEach {
            val value = StringUtils.toFloat(it.number)
            if (value > 0) {//只要大于0的数据
                // Example: a record stamped 08:37:15 formats to 08:37 and, once the last digit
                // becomes 0, lands in slot 08:30.
                val time = StringBuilder(
                    TimeUtils.millis2String(
                        TimeUtils.string2Millis(
                            it.time,
                            "yyyy-MM-dd HH:mm:ss"
                        ), "HH:mm"
                    )
                )
                //分钟个位置0，归入所在的10分钟时间点
                time.setCharAt(time.length - 1, '0')
                val t = time.toString()
                //如果已存在该时间点数据需要求平均
                if (timeValueMap.containsKey(t)) {
                    val oldValue = timeValueMap[t]!!
                    // Repeated readings in one slot are averaged with equal weight. For 4, 6 and 8
                    // the slot ends at the plain mean of 6.
                    val n = (timeCountMap[t] ?: 1) + 1
                    timeCountMap[t] = n
                    timeValueMap[t] = oldValue + (value - oldValue) / n
                } else {
                    timeValueMap[t] = value
                }
            }
        }
        // Builds the labels 00:00 to 23:50 together with their values, so each label and its value
        // share an index.
        val time = ArrayList<String>()
        val value = ArrayList<Float>()
        (0..23).forEach { hour ->
            (0..59 step 10).forEach { minute ->
                time.add(String.format("%02d:%02d", hour, minute))
                val times = String.format("%02d:%02d", hour, minute)
                if (timeValueMap.containsKey(times)) {
                    val timeValue = timeValueMap[times]!!
                    // Formatting with Locale.US gives a dot-decimal string that toFloat can parse
                    // on any device, and it rounds the mean to two decimals, e.g. 5.456 becomes
                    // 5.46.
                    value.add(String.format(Locale.US, "%.2f", timeValue).toFloat())
                } else {
                    // -1 marks a slot with no positive reading.
                    value.add(-1f)
                }
            }
        }
        //最后一个刻度显示为24:00
        if (time.isNotEmpty()) {
            // Only the label changes; the last point still holds the value of the 23:50 slot.
            time[time.size - 1] = "24:00"
        }
        daySetting.setData(time, value)
    }

    /**
     * 处理每周的数据
     * 从周一开始，0~6
     */
    private fun processingWeekData(datas: List<HealthRecordsBean>) {
        // Uses the same grouping and running mean as the day chart, but keyed by month and day
        // with no year; records outside the selected week stay in the map and are never read.
        val timeValueMap = HashMap<String, Float>()
        val timeCountMap = HashMap<String, Int>()
        datas.forEach {
            val value = StringUtils.toFloat(it.number)
            if (value > 0) {//只要大于0的数据
                val time = TimeUtils.millis2String(
                    TimeUtils.string2Millis(
                        it.time,
                        "yyyy-MM-dd HH:mm:ss"
                    ), "MM/dd"
                )
                //如果已存在该时间点数据需要求平均
                if (timeValueMap.containsKey(time)) {
                    val oldValue = timeValueMap[time]!!
                    val n = (timeCountMap[time] ?: 1) + 1
                    timeCountMap[time] = n
                    timeValueMap[time] = oldValue + (value - oldValue) / n
                } else {
                    timeValueMap[time] = value
                }
            }
        }
        val time = ArrayList<String>()
        val value = ArrayList<Float>()
        // The selected day is read in the device's time zone and moved to the Monday of its
        // week. The seven "MM/dd" labels must equal the keys built from record times, or those
        // days show as -1.
        val ld = Instant.ofEpochMilli(getSelectDay())
            .atZone(ZoneId.systemDefault()).toLocalDate()
            .with(DayOfWeek.MONDAY)
        // ld is the Monday of the selected week. For example, a selected Wednesday moves back two
        // days and a selected Sunday moves back six, because with(MONDAY) stays inside the
        // Monday-to-Sunday week.
        val dayTimeFormatter = DateTimeFormatter.ofPattern("MM/dd")
        (0L..6L).forEach { day ->
            val dayStr = dayTimeFormatter.format(ld.plusDays(day))
            // Labels and values are added together, seven of each, one per day starting at ld.
            time.add(dayStr)
            if (timeValueMap.containsKey(dayStr)) {
                val timeValue = timeValueMap[dayStr]!!
                value.add(String.format(Locale.US, "%.2f", timeValue).toFloat())
            } else {
                value.add(-1f)
            }

        }
        weekSetting.setData(time, value)
    }

    /**
     * 处理每月的数据
     * 从1号开始，到该月的天数
     */
    private fun processingMonthData(datas: List<HealthRecordsBean>) {
        // Grouping matches the week chart, so readings on the same month and day are averaged into
        // one point.
        val timeValueMap = HashMap<String, Float>()
        val timeCountMap = HashMap<String, Int>()
        datas.forEach {
            val value = StringUtils.toFloat(it.number)
            if (value > 0) {//只要大于0的数据
                val time = TimeUtils.millis2String(
                    TimeUtils.string2Millis(
                        it.time,
                        "yyyy-MM-dd HH:mm:ss"
                    ), "MM/dd"
                )
                //如果已存在该时间点数据需要求平均
                if (timeValueMap.containsKey(time)) {
                    val oldValue = timeValueMap[time]!!
                    val n = (timeCountMap[time] ?: 1) + 1
                    timeCountMap[time] = n
                    timeValueMap[time] = oldValue + (value - oldValue) / n
                } else {
                    timeValueMap[time] = value
                }
            }
        }
        val time = ArrayList<String>()
        val value = ArrayList<Float>()
        // Unlike the week chart, the selected day is not moved; only its month and year decide the
        // range.
        val ld = Instant.ofEpochMilli(getSelectDay())
            .atZone(ZoneId.systemDefault()).toLocalDate()
        val length = ld.lengthOfMonth() //获取该月的天数
        // Called before setData with the actual count, so a 28-day month gets 28 labels, day 1 to
        // day 28, rather than the 30 given at construction.
        monthSetting.setXCount(length)//设置最大天数
        val monthStart = ld.withDayOfMonth(1)
        val dayTimeFormatter = DateTimeFormatter.ofPattern("MM/dd")
        (1..ld.lengthOfMonth()).forEach { day ->
            val dayStr = dayTimeFormatter.format(monthStart.plusDays(day - 1L))
            time.add(dayStr)
            if (timeValueMap.containsKey(dayStr)) {
                val timeValue = timeValueMap[dayStr]!!
                value.add(String.format(Locale.US, "%.2f", timeValue).toFloat())
            } else {
                value.add(-1f)
            }

        }
        monthSetting.setData(time, value)
    }


    /**
     * Runs on the main thread, so finish is called from the UI thread; any belState other than
     * DISCONNECT is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ConnectWatchEvent) {
        if (event.belState == ConnectWatchEvent.DISCONNECT)
            finish()
    }

}

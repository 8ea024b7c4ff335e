/*
 * Shows the watch's body temperature records on a day, week or month line chart, with the highest,
 * average and lowest reading and a short analysis text. initViewsAndEvents sets the title, data
 * type and chart unit markers, then adds an extra value layout to the screen. Results come back
 * through the callback from setCallback. It converts values to Fahrenheit when the stored unit is
 * not Celsius, groups readings into chart slots by formatted time labels, and fills empty slots
 * with -1. The temperature unit, the y-axis ceiling and the three chart settings are read from the
 * "unit_temp" preference and built lazily, once per activity instance.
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

/**
 * Adds the temperature parts to the shared detection screen: the response handling, the time
 * bucketing for each period, and the web-view shortcuts.
 */
class TemperatureDataActivity : DetectionDataActivity<ActivityDetectionDataBinding>() {

    /**
     * The data type and title are set before the base setup call, and the extra layout is attached
     * after it.
     */
    override fun initViewsAndEvents() {
        initTitle("温度")
        setDataType(1289)
        super.initViewsAndEvents()
        // This is the first use of layoutBinding, so the layout is inflated here and placed in
        // flContent.
        binding.flContent.addView(layoutBinding.root)

        // Each chart marker shows the stored unit string and falls back to ℃ when no unit is
        // saved.
        daySetting.setMarker(WatchConstant.getSpValue("unit_temp", "℃"), 1)
        weekSetting.setMarker(WatchConstant.getSpValue("unit_temp", "℃"), 1)
        monthSetting.setMarker(WatchConstant.getSpValue("unit_temp", "℃"), 1)

        binding.tvAnalysisTitle.text = "温度分析"
        // This text is only initial; the callback replaces tvAnalysis when data arrives or is
        // empty.
        binding.tvAnalysis.text = "您的体温偏低"

    }

    /**
     * Both bottom entries open the same "temperature" page type and pass the current epoch millis
     * as the last argument.
     */
    override fun onClickEvent(view: View?) {
        super.onClickEvent(view)
        when (view?.id) {
            R.id.details_bottom_handRecord -> {
                openWebView(
                    "手动记录", "handRecord", "temperature",
                    System.currentTimeMillis().toString()
                )
            }

            R.id.details_bottom_indexAnalysis -> {
                openWebView(
                    "趋势分析", "indexAnalysis/home", "temperature",
                    System.currentTimeMillis().toString()
                )
            }
        }
    }


    /**
     * The callback is typed to a list of HealthRecordsBean. Its onSuccess redraws only the chart
     * that matches timeType.
     */
    override fun setCallback(): ICallback<*> {
        return object : ICallback<MyBaseResponse<MutableList<HealthRecordsBean>>> {
            override fun onSuccess(t: MyBaseResponse<MutableList<HealthRecordsBean>>) {
                // All three charts are hidden first, and the one matching timeType is shown again
                // below. A timeType outside 0 to 2 leaves every chart hidden.
                binding.chatViewWeek.visibility = View.GONE
                binding.chatViewDay.visibility = View.GONE
                binding.chatViewMonth.visibility = View.GONE
                // A null or empty list shows dashes, clears the analysis text and draws an empty
                // chart. It then returns before llAnalysis is made visible.
                if (t.data.isNullOrEmpty()) {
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
                    return
                }

                // The conversion overwrites number on each bean in place, so the chart bucketing
                // and the statistics below both work in Fahrenheit.
                if (!isDefUnit) {//不是默认单位，摄氏转换为华氏
                    t.data?.forEach { healthRecordsBean ->
                        healthRecordsBean.number =
                            WatchConstant.convertCelsiusToFahrenheit(
                                StringUtils.toDouble(healthRecordsBean.number)
                            ).toString()
                    }
                }


                when (timeType) {
                    0 -> {
                        binding.chatViewDay.visibility = View.VISIBLE
                        // data is not null here, because the null or empty case already returned
                        // above.
                        processingDayData(t.data!!)
                    }

                    1 -> {
                        binding.chatViewWeek.visibility = View.VISIBLE
                        processingWeekData(t.data!!)
                    }

                    2 -> {
                        binding.chatViewMonth.visibility = View.VISIBLE
                        processingMonthData(t.data!!)
                    }
                }

                // Only readings above 0 count. min starts high, so the first valid reading
                // replaces it. For example, 36.5, 0 and 37.1 give max 37.1, min 36.5, aver 36.8
                // and effectiveNum 2.
                var min = 99999.0
                var max = 0.0
                var aver = 0.0
                var effectiveNum = 0
                t.data?.forEach {
                    val tem = StringUtils.toDouble(it.number)
                    if (tem > 0) {
                        if (tem > max) {
                            max = tem
                        }
                        if (tem < min) {
                            min = tem
                        }
                        aver += tem
                        effectiveNum++
                    }
                }

                // Dividing by 1 when there are no valid readings keeps aver at 0. The dashes set
                // just below then replace the zero text.
                aver /= if (effectiveNum == 0) 1 else effectiveNum
                // The inherited layout fields hold the values here: tvBpm shows the highest
                // reading, tvMmHg the average and tvHrv the lowest, each with one decimal.
                layoutBinding.tvBpm.text = java.lang.String.format(Locale.getDefault(), "%.1f", max)
                layoutBinding.tvMmHg.text =
                    java.lang.String.format(Locale.getDefault(), "%.1f", aver)
                layoutBinding.tvHrv.text = java.lang.String.format(Locale.getDefault(), "%.1f", min)
                if (effectiveNum == 0) {
                    layoutBinding.tvBpm.text = "--"
                    layoutBinding.tvMmHg.text = "--"
                    layoutBinding.tvHrv.text = "--"
                }


                // The analysis block is shown for any non-empty response, even when no reading was
                // above 0.
                binding.llAnalysis.visibility = View.VISIBLE

                // aver was worked out in Fahrenheit, so it is converted back to let the Celsius
                // thresholds below apply. For example, 98.6 becomes 37.0, which falls in the
                // normal band.
                if (!isDefUnit) {//不是默认单位，转换成摄氏
                    aver = WatchConstant.convertFahrenheitToCelsius(aver)
                }

                // The bands are checked from high to low: above 38.0, above 37.3, above 36.0,
                // above 33.0, and otherwise no text. An average of 0 from no valid readings ends
                // in the empty case.
                if (aver > 38.0){
                    binding.tvAnalysis.text = getText(com.ixvera.xiangdeng.fitness.watch.R.string.home_temperature_analyse_high_temperature)
                }else if(aver > 37.3){
                    binding.tvAnalysis.text = getText(com.ixvera.xiangdeng.fitness.watch.R.string.home_temperature_analyse_mild_fever)
                } else if(aver > 36.0){
                    binding.tvAnalysis.text = getText(com.ixvera.xiangdeng.fitness.watch.R.string.home_temperature_analyse_normal)
                }else if(aver > 33.0) {
                    binding.tvAnalysis.text = getText(com.ixvera.xiangdeng.fitness.watch.R.string.home_temperature_analyse_low_fever)
                }else{
                    binding.tvAnalysis.text = ""
                }

                /*
                  36.0 ～ 37.3	正常体温
                  37.4 ～ 38.0	低烧(37.4 ℃ ~ 38.0 ℃)
                  38.1 ～ 39.2	中烧(38.1 ℃ ~ 39.2 ℃)
                  39.3 ～ 41.0	高烧(39.3 ℃ ~ 41.0 ℃)

                  33.0～36.0   体温偏低，可能导致虚弱、适应低温能力差等问题
                  <33.0   低体温（体温低于33℃，是极端寒冷天气或重症患者可能出现的危险状态）
                 */
            }

            /**
             * On failure only a toast is shown, and the charts and values keep what they displayed
             * before.
             */
            override fun onFail(errCode: Int, errMsg: String) {
                ToastUtils.show(mActivity, errMsg)
            }

        }
    }


    /**
     * Averages readings into ten-minute slots for the day chart.
     */
    private fun processingDayData(datas: MutableList<HealthRecordsBean>) {
        val timestampMap = HashMap<String, Float>()
        val counts = HashMap<String, Int>()
        datas.forEach {
            val number = StringUtils.toFloat(it.number)
            if (number > 0) {
                val time = TimeUtils.millis2String(
                    TimeUtils.string2Millis(it.time, "yyyy-MM-dd HH:mm:ss"), "HH:mm"
                )
                val stringBuilder = StringBuilder(time)
                // The last minute digit becomes 0, so 14:37 falls into the 14:30 slot.
                stringBuilder[stringBuilder.length - 1] = '0'
                val newTime = stringBuilder.toString()
                // counts has no entry after a slot's first reading, so the `?: 1` makes the second
                // reading use n = 2.
                if (timestampMap.containsKey(newTime)) {
                    // The slot keeps a running mean, so every reading weighs the same. For
                    // example, 36, 37 and 38 give 37.
                    val n = (counts[newTime] ?: 1) + 1
                    counts[newTime] = n
                    timestampMap[newTime] = timestampMap[newTime]!! + (number - timestampMap[newTime]!!) / n
                } else {
                    timestampMap[newTime] = number
                }
            }
        }
        val timestamps: ArrayList<String> = ArrayList()
        val temp: ArrayList<Float> = ArrayList()
        // The loop builds 144 labels from 00:00 to 23:50, one for every ten minutes, matching the
        // 24 * 6 x count of daySetting. Slots with no reading get -1.
        for (i in 0..23) {
            var j = 0
            while (j < 60) {
                val ele = String.format("%02d:%02d", i, j)
                timestamps.add(ele)
                val format = String.format("%02d:%02d", i, j)
                if (timestampMap.containsKey(format)) {
                    // Rounding uses Locale.US so the formatted text always has a dot decimal that
                    // toFloat can parse.
                    temp.add(String.format(Locale.US, "%.1f", timestampMap[(format)]).toFloat())
                } else {
                    temp.add(-1f)
                }
                j += 10
            }
        }

        if (timestamps.isNotEmpty()) {
            // The final label 23:50 is renamed 24:00, but its value is still the 23:50 slot's
            // average.
            timestamps[timestamps.size - 1] = "24:00"
        }

        daySetting.setData(timestamps, temp)

    }


    /**
     * Averages readings per calendar day, keyed by "MM/dd", for the seven points of the week
     * chart.
     */
    private fun processingWeekData(datas: MutableList<HealthRecordsBean>) {
        val timestampMap = HashMap<String, Float>()
        val counts = HashMap<String, Int>()
        datas.forEach {
            val number = StringUtils.toFloat(it.number)
            if (number > 0) {
                val newTime = TimeUtils.millis2String(
                    TimeUtils.string2Millis(
                        it.time,
                        "yyyy-MM-dd HH:mm:ss"
                    ), "MM/dd"
                )
                if (timestampMap.containsKey(newTime)) {
                    val n = (counts[newTime] ?: 1) + 1
                    counts[newTime] = n
                    timestampMap[newTime] = timestampMap[newTime]!! + (number - timestampMap[newTime]!!) / n
                } else {
                    timestampMap[newTime] = number
                }
            }
        }
        val weeklyTimes: MutableList<String> = ArrayList()
        val weeklyTemp: MutableList<Float> = ArrayList()
        // selectDay is read as a date in the device's time zone. with(MONDAY) moves within the
        // ISO week, so a Sunday goes back six days.
        val startOfWeek =
            Instant.ofEpochMilli(selectDay).atZone(ZoneId.systemDefault()).toLocalDate()
                .with(DayOfWeek.MONDAY)
        // Labels use the same "MM/dd" pattern as the map keys, so a day's lookup hits its bucket.
        // Readings dated outside this week are never looked up.
        val dtf = DateTimeFormatter.ofPattern("MM/dd")

        // Offsets 0 to 6 produce Monday through Sunday, one point per day, matching weekSetting's
        // x count of 7.
        for (x in 0..6L) {
            val currentDate = startOfWeek.plusDays(x)
            val formattedDate: String = dtf.format(currentDate)
            weeklyTimes.add(formattedDate)
            if (timestampMap.containsKey(formattedDate)) {
                weeklyTemp.add(
                    String.format(
                        Locale.US,
                        "%.1f",
                        timestampMap[(formattedDate)]
                    ).toFloat()
                )
            } else {
                weeklyTemp.add(-1f)
            }
        }
        weekSetting.setData(weeklyTimes, weeklyTemp)
    }


    /**
     * Uses the same daily averaging as the week chart, but spans every day of the month that
     * contains selectDay.
     */
    private fun processingMonthData(datas: MutableList<HealthRecordsBean>) {
        val timestampMap = HashMap<String, Float>()
        val counts = HashMap<String, Int>()
        datas.forEach {
            val number = StringUtils.toFloat(it.number)
            if (number > 0) {
                val newTime = TimeUtils.millis2String(
                    TimeUtils.string2Millis(
                        it.time,
                        "yyyy-MM-dd HH:mm:ss"
                    ), "MM/dd"
                )
                if (timestampMap.containsKey(newTime)) {
                    val n = (counts[newTime] ?: 1) + 1
                    counts[newTime] = n
                    timestampMap[newTime] = timestampMap[newTime]!! + (number - timestampMap[newTime]!!) / n
                } else {
                    timestampMap[newTime] = number
                }
            }
        }
        val weeklyTimes: MutableList<String> = ArrayList()
        val weeklyTemp: MutableList<Float> = ArrayList()
        val currentDay =
            Instant.ofEpochMilli(selectDay).atZone(ZoneId.systemDefault()).toLocalDate()
        // The x count and the loop below both use lengthOfMonth, so the axis has one slot per
        // generated label.
        val daysInMonth = currentDay.lengthOfMonth()
        // A 30-day month gives 30 x slots and 30 labels, from the 1st to the 30th.
        monthSetting.setXCount(daysInMonth)
        val startOfMonth = currentDay.withDayOfMonth(1)

        val dtf = DateTimeFormatter.ofPattern("MM/dd")

        for (x in 1..daysInMonth) {
            val formattedDate: String = dtf.format(startOfMonth.plusDays(x.toLong() - 1))
            weeklyTimes.add(formattedDate)
            if (timestampMap.containsKey(formattedDate)) {
                weeklyTemp.add(
                    String.format(
                        Locale.US,
                        "%.1f",
                        timestampMap[(formattedDate)]
                    ).toFloat()
                )
            } else {
                weeklyTemp.add(-1f)
            }
        }
        monthSetting.setData(weeklyTimes, weeklyTemp)
    }




    /**
     * Inflated on first access in initViewsAndEvents. Its three text fields are reused for the
     * highest, average and lowest temperature.
     */
    private val layoutBinding:LayoutRespiratoryRateBinding by lazy {
        LayoutRespiratoryRateBinding.inflate(layoutInflater)
    }


    /**
     * The value is 0 only when the stored unit is exactly ℃; any other stored string counts as
     * Fahrenheit.
     */
    private val mTempUnit:Int by lazy {
        val unitTemp = WatchConstant.getSpValue("unit_temp", "℃")
        if (unitTemp == "℃") 0 else 1 // 0：摄氏，1：华氏
    }

    /**
     * The y-axis ceiling follows the unit, while the lower bound of 11f passed to each chart stays
     * the same for both units.
     */
    private val maxTemp:Float by lazy {
        if (mTempUnit == 0) 42f else 118f //根据摄氏和华氏设置图表y轴最大值
    }

    /**
     * Uses an x count of 24 * 6, which equals the 144 slots built in processingDayData.
     */
    private val daySetting:LineChartSetting by lazy {
        LineChartSetting(this, binding.chatViewDay,
            5, 11f, maxTemp, 24 * 6,
            "57DBCB",
            com.ixvera.xiangdeng.fitness.watch.R.drawable.line_chart_gradient_respiratory_rate
        )
    }

    private val weekSetting:LineChartSetting by lazy {
        LineChartSetting(this, binding.chatViewWeek,
            7, 11f, maxTemp, 7,
            "57DBCB",
            com.ixvera.xiangdeng.fitness.watch.R.drawable.line_chart_gradient_respiratory_rate
        )
    }

    /**
     * Uses a default x count of 30, which processingMonthData replaces with the real month length
     * before setting data.
     */
    private val monthSetting:LineChartSetting by lazy {
        LineChartSetting(this, binding.chatViewMonth,
            2, 11f, maxTemp, 30,
            "57DBCB",
            com.ixvera.xiangdeng.fitness.watch.R.drawable.line_chart_gradient_respiratory_rate
        )
    }

    /**
     * Uses the same test as mTempUnit. Because it is lazy, a unit change made while this activity
     * is open is not picked up.
     */
    private val isDefUnit:Boolean by lazy{
        WatchConstant.getSpValue("unit_temp", "℃") == "℃"
    }

    /**
     * Runs on the main thread. Only a DISCONNECT state closes the screen, and all other states are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ConnectWatchEvent) {
        if (event.belState == ConnectWatchEvent.DISCONNECT) {
            finish()
        }
    }

}

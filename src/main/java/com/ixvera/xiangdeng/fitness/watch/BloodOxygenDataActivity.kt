/*
 * Shows blood-oxygen readings in one of three line charts (day, week or month), picked by the
 * inherited `timeType`, with a maximum, average and minimum summary above the chart.
 * `initViewsAndEvents` sets the data type, adds the summary layout and configures the chart
 * markers. The callback from `setCallback` then takes the list of `HealthRecordsBean` readings and
 * hides every chart before showing the one for the current range. For that range, a processing
 * method groups the positive readings by a time key and averages readings that share a key. It
 * then passes label and value lists to that range's `LineChartSetting`, using -1 for periods with
 * no reading. A `ConnectWatchEvent` reporting a disconnect closes the screen.
 */
package com.ixvera.xiangdeng.fitness.watch

import android.view.View
import com.ixvera.base.utils.StringUtils
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.watch.bean.HealthRecordsBean
import com.ixvera.xiangdeng.fitness.watch.databinding.ActivityDetectionDataBinding
import com.ixvera.xiangdeng.fitness.watch.databinding.LayoutBloodOxygenBinding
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

class BloodOxygenDataActivity : DetectionDataActivity<ActivityDetectionDataBinding>() {

    /**
     * Inflated on first use and placed into `flContent` during `initViewsAndEvents`; its three
     * text views hold the maximum, average and minimum readings.
     */
    private val layoutBinding: LayoutBloodOxygenBinding by lazy {
        LayoutBloodOxygenBinding.inflate(layoutInflater)
    }

    /**
     * Day chart; the 144 here equals the 24 × 6 ten-minute points that `processingDayData` builds.
     */
    private val daySetting: LineChartSetting by lazy {
        LineChartSetting(
            this,
            binding.chatViewDay,
            5,
            20f,
            110f,
            144,
            "FF183C",
            R.drawable.line_chart_gradient_heart,
        )
    }
    /**
     * Week chart; the 7 here equals the Monday-to-Sunday labels built by `processingWeekData`.
     */
    private val weekSetting: LineChartSetting by lazy {
        LineChartSetting(
            this,
            binding.chatViewWeek,
            7,
            20f,
            110f,
            7,
            "FF183C",
            R.drawable.line_chart_gradient_heart,
        )
    }
    /**
     * Month chart; `processingMonthData` calls `setXCount` with the real month length before
     * setting data, so 30 is not the final count for 28-, 29- or 31-day months.
     */
    private val monthSetting: LineChartSetting by lazy {
        LineChartSetting(
            this,
            binding.chatViewMonth,
            2,
            20f,
            110f,
            30,
            "FF183C",
            R.drawable.line_chart_gradient_heart,
        )
    }

    override fun initViewsAndEvents() {
        initTitle("血氧");
        // Set before `super.initViewsAndEvents()`, so the value is already in place when the base
        // setup runs.
        dataType=1306
        super.initViewsAndEvents()
        binding.tvHealth.visibility = View.GONE
        binding.vHealth.visibility = View.GONE
        binding.flContent.addView(layoutBinding.root)
        // All three charts get the same "%" marker settings, whichever one is shown later.
        daySetting.setMarker("%", 0)
        weekSetting.setMarker("%", 0)
        monthSetting.setMarker("%", 0)
        binding.tvAnalysisTitle.text = "血氧分析"
        // Placeholder text only; a successful response always overwrites it, with an empty string
        // or a threshold message.
        binding.tvAnalysis.text = "您的血氧饱和度很好"
    }

    override fun onClickEvent(view: View?) {
        super.onClickEvent(view)
        when (view?.id) {
            // Both web pages receive the current time in milliseconds as the last argument, so
            // each tap passes a new value.
            R.id.details_bottom_handRecord -> openWebView("手动记录", "handRecord", "bloodOxygen",System.currentTimeMillis().toString())
            R.id.details_bottom_indexAnalysis -> openWebView("趋势分析", "indexAnalysis/home", "bloodOxygen",System.currentTimeMillis().toString())
        }
    }

    /**
     * Receives the readings for the range currently selected, fills the summary texts, and chooses
     * and fills one chart.
     */
    override fun setCallback() = object : ICallback<MyBaseResponse<List<HealthRecordsBean>>> {
        override fun onSuccess(response: MyBaseResponse<List<HealthRecordsBean>>) {
            // All charts are hidden first so only the one matching `timeType` becomes visible
            // again; a `timeType` outside 0 to 2 leaves all three hidden.
            binding.chatViewWeek.visibility = View.GONE
            binding.chatViewDay.visibility = View.GONE
            binding.chatViewMonth.visibility = View.GONE
            // A null or empty list still shows the selected chart, but with no points, and puts
            // dashes in the summary.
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
                // Only readings above zero count. `minBpm` starts at 99999 so the first counted
                // reading replaces it.
                var totalBpm = 0.0
                var maxBpm = 0.0
                var minBpm = 99999.0
                var count = 0
                response.data?.forEach {
                    val bpm = StringUtils.toDouble(it.number)
                    if (bpm > 0) {
                        if (bpm > maxBpm) {
                            maxBpm = bpm
                        }
                        if (bpm < minBpm) {
                            minBpm = bpm
                        }
                        count++
                        totalBpm += bpm
                    }
                }
                // Dividing by 1 when nothing was counted gives an average of 0 instead of NaN; for
                // readings 96 and 98, `count` is 2 and the average is 194 / 2 = 97.
                val avgBpm = totalBpm / if (count == 0) 1 else count
                // Despite the view names, `tvBpm` shows the maximum, `tvMmHg` the average and
                // `tvHrv` the minimum, each rounded to a whole percent.
                layoutBinding.tvBpm.text = String.format(Locale.getDefault(), "%.0f", maxBpm)+"%"

                layoutBinding.tvMmHg.text=String.format(Locale.getDefault(), "%.0f", avgBpm)+"%"
                layoutBinding.tvHrv.text =
                    String.format(Locale.getDefault(), "%.0f", if (count == 0) 0.0 else minBpm)+"%"
                binding.llAnalysis.visibility = View.VISIBLE
                // An average of 95 gives the normal message and 85 gives the abnormal one. Below
                // 70, including the average of 0 from a list with no positive readings, the text
                // is blank.
                if (avgBpm >= 90) {
                    binding.tvAnalysis.text = getText(R.string.home_blood_oxygen_saturation_is_normal)
                } else if (avgBpm >= 70) {
                    binding.tvAnalysis.text =
                        getText(R.string.home_blood_abnormal_oxygen_saturation)
                } else {
                    binding.tvAnalysis.text = ""
                }
            }
        }

        override fun onFail(errorCode: Int, errorMsg: String) {
            // A failure only shows the message; charts and summary keep whatever they showed
            // before.
            ToastUtils.show(mActivity, errorMsg)
        }

    }

    /**
     * Puts each positive reading into a ten-minute slot keyed "HH:mm" and averages readings that
     * share a slot. It then emits all 144 slots of the day in order, with -1 where a slot is
     * empty.
     */
    private fun processingDayData(datas: List<HealthRecordsBean>) {
        //处理数据按照每10分钟一个点,没有数据的点默认为 -1
        val data = HashMap<String, Float>()
        val counts = HashMap<String, Int>()
        datas.forEach {
            val v = StringUtils.toFloat(it.number)
            if (v > 0){
                val split =
                    StringBuilder(TimeUtils.millis2String(TimeUtils.string2Millis(it.time, "yyyy-MM-dd HH:mm:ss"), "HH:mm") )
                // Replacing the last minute digit with 0 gives the slot start: a reading at
                // 14:37:05 becomes "14:37", then "14:30".
                split.setCharAt(split.length-1, '0')
                val time = split.toString()
                if (data.containsKey(time)) {
                    // This is a running mean with equal weights, e.g. 90, 96, 98 in one slot
                    // gives (90 + 96 + 98) / 3 = 94.67.
                    val n = (counts[time] ?: 1) + 1
                    counts[time] = n
                    data[time] = data[time]!! + (v - data[time]!!) / n
                } else {
                    data[time] = v
                }
            }
        }
        val xValues = mutableListOf<String>()
        val yValues = mutableListOf<Float>()
        // Six minute steps (0, 10, …, 50) per hour over 24 hours produce the labels "00:00" to
        // "23:50".
        for (i in 0..23) {
            for (j in 0..50 step 10) {
                xValues.add(String.format("%02d:%02d", i, j))
                if (data.containsKey(String.format("%02d:%02d", i, j))) {
                    // `Locale.US` keeps a dot as the decimal separator so `toFloat` can parse the
                    // text; the format also rounds, so 94.67 is stored as 95.
                    yValues.add(String.format(Locale.US, "%.0f", data[String.format("%02d:%02d", i, j)]).toFloat())
                } else {
                    // -1 marks a slot with no reading.
                    yValues.add(-1f)
                }
            }
        }
        if (xValues.isNotEmpty()) {
            // Only the label changes: the last point reads "24:00" but still carries the 23:50
            // slot's value.
            xValues[xValues.size - 1] = "24:00"
        }
        daySetting.setData(xValues, yValues)
    }

    /**
     * Averages positive readings per calendar day under "MM/dd" keys, then emits seven values for
     * the week containing `selectDay`, with -1 for days without readings.
     */
    private fun processingWeekData(datas: List<HealthRecordsBean>) {
        val data = HashMap<String, Float>()
        val counts = HashMap<String, Int>()
        datas.forEach {
            val v = StringUtils.toFloat(it.number)
            if (v > 0){
                val time =
                    TimeUtils.millis2String(TimeUtils.string2Millis(it.time, "yyyy-MM-dd HH:mm:ss"), "MM/dd")
                if (data.containsKey(time)) {
                    // Readings on the same day are averaged the same way as in the day view.
                    val n = (counts[time] ?: 1) + 1
                    counts[time] = n
                    data[time] = data[time]!! + (v - data[time]!!) / n
                } else {
                    data[time] = v
                }
            }
        }
        val xValues = mutableListOf<String>()
        val yValues = mutableListOf<Float>()
        // The week always runs Monday to Sunday around selectDay, taken as a date in the device's
        // time zone. Labels use "MM/dd" so they match the keys built above.
        Instant.ofEpochMilli(selectDay).atZone(ZoneId.systemDefault()).toLocalDate()
            .with(DayOfWeek.MONDAY).run {
                val pattern = DateTimeFormatter.ofPattern("MM/dd")
                for (i in 0..6L) {
                    val time = pattern.format(plusDays(i))
                    xValues.add(time)
                    if (data.containsKey(time)) {
                        yValues.add(String.format(Locale.US, "%.0f", data[time]).toFloat())
                    } else {
                        yValues.add(-1f)
                    }
                }
            }
        weekSetting.setData(xValues, yValues)
    }

    /**
     * Averages positive readings per calendar day under "MM/dd" keys, then emits one value per day
     * of the month containing `selectDay`, with -1 for days without readings.
     */
    private fun processingMonthData(datas: List<HealthRecordsBean>) {
        val data = HashMap<String, Float>()
        val counts = HashMap<String, Int>()
        datas.forEach {
            val v = StringUtils.toFloat(it.number)
            if (v > 0){
                val time =
                    TimeUtils.millis2String(TimeUtils.string2Millis(it.time, "yyyy-MM-dd HH:mm:ss"), "MM/dd")
                if (data.containsKey(time)) {
                    val n = (counts[time] ?: 1) + 1
                    counts[time] = n
                    data[time] = data[time]!! + (v - data[time]!!) / n
                } else {
                    data[time] = v
                }
            }
        }
        val xValues = mutableListOf<String>()
        val yValues = mutableListOf<Float>()
        Instant.ofEpochMilli(selectDay).atZone(ZoneId.systemDefault()).toLocalDate()
            .run {
                // The point count follows the month, for example 28 for February in a non-leap
                // year.
                monthSetting.setXCount(lengthOfMonth())
                val firstDay = withDayOfMonth(1)
                val pattern = DateTimeFormatter.ofPattern("MM/dd")
                for (i in 1..lengthOfMonth()) {
                    // The loop counts from 1, so subtracting 1 makes the first label the first of
                    // the month itself.
                    val time = pattern.format(firstDay.plusDays(i - 1L))
                    xValues.add(time)
                    if (data.containsKey(time)) {
                        yValues.add(String.format(Locale.US, "%.0f", data[time]).toFloat())
                    } else {
                        yValues.add(-1f)
                    }
                }
            }
        monthSetting.setData(xValues, yValues)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ConnectWatchEvent) {
        // Only a disconnect closes the screen; every other `belState` is ignored.
        if (event.belState == ConnectWatchEvent.DISCONNECT) {
            finish()
        }
    }

}

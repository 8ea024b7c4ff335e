/*
 * Shows respiratory-rate records as a day, week or month line chart, with maximum, average and
 * minimum figures and a text verdict. The ICallback from setCallback gets the record list and uses
 * timeType to pick one of three lazily built LineChartSetting objects. It then passes the records
 * to the matching processing method, which groups them by a time key and averages each group. Each
 * processing method emits x labels and y values, with -1f in slots that have no reading. A
 * disconnect ConnectWatchEvent closes the screen.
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

class RespiratoryRateDataActivity : DetectionDataActivity<ActivityDetectionDataBinding>() {

    private val layoutBinding by lazy { LayoutRespiratoryRateBinding.inflate(layoutInflater) }
    private val daySetting by lazy {
        // The 24 * 6 argument equals the 144 ten-minute slots that processingDayData emits. The
        // lazy properties read binding, so their first use must come after binding exists; that
        // first use is the setMarker calls after super.initViewsAndEvents().
        LineChartSetting(this, binding.chatViewDay, 5, 6f, 24f, 24 * 6, "57DBCB", R.drawable.line_chart_gradient_respiratory_rate)
    }
    private val weekSetting by lazy {
        // The 7 matches the seven Monday-to-Sunday points built in processingWeekData.
        LineChartSetting(this, binding.chatViewWeek, 7, 6f, 24f, 7, "57DBCB", R.drawable.line_chart_gradient_respiratory_rate)
    }
    private val monthSetting by lazy {
        // The 30 is a starting count only: processingMonthData calls setXCount with the real month
        // length, 28 to 31, before each setData.
        LineChartSetting(this, binding.chatViewMonth, 2, 6f, 24f, 30, "57DBCB", R.drawable.line_chart_gradient_respiratory_rate)
    }

    override fun initViewsAndEvents() {
        initTitle("呼吸率")
        // dataType is assigned before super.initViewsAndEvents() runs, so it is already set during
        // the base class's setup.
        dataType = 1289
        super.initViewsAndEvents()
        binding.tvHealth.visibility = View.GONE
        binding.vHealth.visibility = View.GONE
        binding.flContent.addView(layoutBinding.root)
        binding.bottomFeature.bottomLayout.visibility = View.GONE

        daySetting.setMarker("rpm", 0)
        weekSetting.setMarker("rpm", 0)
        monthSetting.setMarker("rpm", 0)
        binding.tvAnalysisTitle.text = "呼吸率分析"
        binding.tvAnalysis.text = "您的呼吸率正常"
    }

    override fun onClickEvent(view: View?) {
        super.onClickEvent(view)
        when (view?.id) {
            // Both buttons open a web page with a title, a path, the "respiratoryRate" type and
            // the current time in milliseconds as a string, so each click passes a fresh value.
            R.id.details_bottom_handRecord -> openWebView("手动记录", "handRecord", "respiratoryRate", System.currentTimeMillis().toString())
            R.id.details_bottom_indexAnalysis -> openWebView("趋势分析", "indexAnalysis/home", "respiratoryRate", System.currentTimeMillis().toString())
        }
    }

    override fun setCallback(): ICallback<*> {
        return object : ICallback<MyBaseResponse<MutableList<HealthRecordsBean>>> {
            override fun onSuccess(data: MyBaseResponse<MutableList<HealthRecordsBean>>) {
                // All three charts are hidden first. Only the chart for the current timeType is
                // shown again, so a timeType other than 0, 1 or 2 leaves none visible.
                binding.chatViewWeek.visibility = View.GONE
                binding.chatViewDay.visibility = View.GONE
                binding.chatViewMonth.visibility = View.GONE
                // An empty or null list shows "--" placeholders and an empty chart, and returns
                // before any statistics are computed.
                if (data.data.isNullOrEmpty()) {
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
                when (timeType) {
                    0 -> {
                        binding.chatViewDay.visibility = View.VISIBLE
                        processingDayData(data.data!!)
                    }

                    1 -> {
                        binding.chatViewWeek.visibility = View.VISIBLE
                        processingWeekData(data.data!!)
                    }

                    2 -> {
                        binding.chatViewMonth.visibility = View.VISIBLE
                        processingMonthData(data.data!!)
                    }
                }

                // min starts at a large sentinel so the first positive reading replaces it.
                // Readings at or below zero, including unparsable ones that convert to zero or
                // less, are left out of all three figures. Example: readings 12, 18 and 0 give max
                // 18, min 12, count 2 and avg 15.
                var min = 99999.0
                var max = .0
                var avg = .0
                var count = 0
                data.data?.forEach {
                    val bpm = StringUtils.toDouble(it.number)
                    if (bpm > .0) {
                        if (bpm > max) {
                            max = bpm
                        }
                        if (bpm < min) {
                            min = bpm
                        }
                        avg += bpm
                        count++
                    }
                }
                // If every reading was skipped, the sum 0 is divided by 1, so the average shows 0.
                // The next lines show 0 instead of the 99999 sentinel for the minimum.
                avg /= if (count == 0) 1 else count

                // The maximum goes into tvBpm, the average into tvMmHg and the minimum into tvHrv,
                // each rounded to a whole number.
                layoutBinding.tvBpm.text = String.format(Locale.getDefault(), "%.0f", max)
                layoutBinding.tvMmHg.text = String.format(Locale.getDefault(), "%.0f", avg)
                layoutBinding.tvHrv.text = String.format(Locale.getDefault(), "%.0f", if (count == 0) .0 else min)

                binding.llAnalysis.visibility = View.VISIBLE
                // The thresholds test the unrounded average. An average of 20.4 is shown as "20"
                // but still takes the too-high branch, while exactly 20 counts as normal and 6 or
                // less clears the text.
                if (avg > 20) {
                    binding.tvAnalysis.text = getText(R.string.respiratoryrate_analyse_too_high)
                } else if (avg > 10) {
                    binding.tvAnalysis.text = getText(R.string.respiratoryrate_analyse_normal)
                } else if (avg > 6) {
                    binding.tvAnalysis.text = getText(R.string.respiratoryrate_analyse_low_heart_rate)
                } else {
                    binding.tvAnalysis.text = ""
                }
            }

            override fun onFail(errCode: Int, errMsg: String) {
                // On failure only a toast appears, and the charts keep whatever visibility they
                // had before.
                ToastUtils.show(mActivity, errMsg)
            }
        }
    }

    private fun processingDayData(datas: MutableList<HealthRecordsBean>) {
        val map = hashMapOf<String, Float>()
        val counts = HashMap<String, Int>()
        datas.forEach {
            val v = StringUtils.toFloat(it.number)
            if (v > .0f) {
                // Round the minute down to its 10-minute slot
                val sb = StringBuilder(TimeUtils.millis2String(TimeUtils.string2Millis(it.time, "yyyy-MM-dd HH:mm:ss"), "HH:mm"))
                sb.setCharAt(sb.length - 1, '0')
                val time = sb.toString()
                // The slot key is only hour and minute, so records from different dates that fall
                // in the same slot are averaged together.
                if (map.containsKey(time)) {
                    // This is a running mean, so every record weighs the same. For 10, 20 and 30
                    // it gives 20.
                    val n = (counts[time] ?: 1) + 1
                    counts[time] = n
                    map[time] = map[time]!! + (v - map[time]!!) / n
                } else {
                    map[time] = v
                }
            }
        }
        val xAxis = arrayListOf<String>()
        val yAxis = arrayListOf<Float>()
        // Builds 144 labels from "00:00" to "23:50". Each slot gets its averaged value rounded to
        // a whole number, so 14.6 becomes 15. A slot with no reading gets -1f.
        for (hour in 0 until 24) {
            for (min in 0..50 step 10) {
                xAxis.add(String.format("%02d:%02d", hour, min))
                if (map.containsKey(String.format("%02d:%02d", hour, min))) {
                    yAxis.add(String.format(Locale.US, "%.0f", map[String.format("%02d:%02d", hour, min)]).toFloat())
                } else {
                    yAxis.add(-1f)
                }
            }
        }
        // The last slot still holds the 23:50 to 23:59 data but is labelled "24:00". The list
        // always has 144 entries here, so the guard never skips the change.
        if (xAxis.isNotEmpty()) xAxis[xAxis.size - 1] = "24:00"
        daySetting.setData(xAxis, yAxis)
    }

    private fun processingWeekData(datas: MutableList<HealthRecordsBean>) {
        //数据解析
        val map = hashMapOf<String, Float>()
        val counts = HashMap<String, Int>()
        datas.forEach {
            val v = StringUtils.toFloat(it.number)
            if (v > .0f) {
                // Records are keyed by "MM/dd" with no year, so the same day in different years
                // shares one average.
                val time = TimeUtils.millis2String(TimeUtils.string2Millis(it.time, "yyyy-MM-dd HH:mm:ss"), "MM/dd")
                if (map.containsKey(time)) {
                    val n = (counts[time] ?: 1) + 1
                    counts[time] = n
                    map[time] = map[time]!! + (v - map[time]!!) / n
                } else {
                    map[time] = v
                }
            }
        }
        val xAxis = arrayListOf<String>()
        val yAxis = arrayListOf<Float>()

        // selectDay is read as a date in the device's time zone.
        val selectedDate = Instant
            .ofEpochMilli(selectDay)
            .atZone(ZoneId.systemDefault())
            .toLocalDate()
        // with(DayOfWeek.MONDAY) moves to the Monday of the ISO week that contains the selected
        // date. A Sunday selection therefore goes back six days, and the loop then spans Monday to
        // Sunday.
        val monDay = selectedDate.with(DayOfWeek.MONDAY)
        val formatter = DateTimeFormatter.ofPattern("MM/dd")
        for (i in 0L until 7) {
            val time = formatter.format(monDay.plusDays(i))
            xAxis.add(time)
            if (map.containsKey(time)) {
                yAxis.add(String.format(Locale.US, "%.0f", map[time]).toFloat())
            } else {
                yAxis.add(-1f)
            }
        }
        weekSetting.setData(xAxis, yAxis)
    }

    private fun processingMonthData(datas: MutableList<HealthRecordsBean>) {
        //数据解析
        val map = hashMapOf<String, Float>()
        val counts = HashMap<String, Int>()
        datas.forEach {
            val v = StringUtils.toFloat(it.number)
            if (v > .0f) {
                val time = TimeUtils.millis2String(TimeUtils.string2Millis(it.time, "yyyy-MM-dd HH:mm:ss"), "MM/dd")
                if (map.containsKey(time)) {
                    val n = (counts[time] ?: 1) + 1
                    counts[time] = n
                    map[time] = map[time]!! + (v - map[time]!!) / n
                } else {
                    map[time] = v
                }
            }
        }
        val xAxis = arrayListOf<String>()
        val yAxis = arrayListOf<Float>()

        // This local val shadows the selectDay property. Its initializer still reads the
        // property's epoch milliseconds, because a local is not in scope inside its own
        // initializer. Later lines in this method use the LocalDate.
        val selectDay = Instant
            .ofEpochMilli(selectDay)
            .atZone(ZoneId.systemDefault())
            .toLocalDate()
        monthSetting.setXCount(selectDay.lengthOfMonth())
        val firstDay = selectDay.withDayOfMonth(1)
        val formatter = DateTimeFormatter.ofPattern("MM/dd")
        // One label is made per day of the selected month, starting from its first day. A 28-day
        // month gives 28 points, matching the count passed to setXCount.
        for (i in 1..selectDay.lengthOfMonth()) {
            val time = formatter.format(firstDay.plusDays(i - 1L))
            xAxis.add(time)
            if (map.containsKey(time)) {
                yAxis.add(String.format(Locale.US, "%.0f", map[time]).toFloat())
            } else {
                yAxis.add(-1f)
            }
        }
        monthSetting.setData(xAxis, yAxis)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ConnectWatchEvent) {
        // The screen closes only on DISCONNECT. Any other belState is ignored. The handler runs on
        // the main thread, so finish() is called there.
        if (event.belState == ConnectWatchEvent.DISCONNECT) finish()
    }
}

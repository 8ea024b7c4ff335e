/*
 * Shows heart-rate records as a day, week or month line chart, with a max, average and min summary
 * and a short verdict text. The timeType value picks the view: 0 is day, 1 is week and 2 is month.
 * The callback from setCallback hides all three charts and shows the one for that view. It then
 * groups positive readings into 10-minute slots or calendar days, averages each group, and passes
 * labels and values to the matching lazily built LineChartSetting. A watch disconnect event closes
 * the screen.
 */
package com.ixvera.xiangdeng.fitness.watch

import android.view.View
import com.ixvera.base.utils.StringUtils
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.watch.R
import com.ixvera.xiangdeng.fitness.watch.bean.HealthRecordsBean
import com.ixvera.xiangdeng.fitness.watch.databinding.ActivityDetectionDataBinding
import com.ixvera.xiangdeng.fitness.watch.databinding.LayoutHeartRateBinding
import com.ixvera.xiangdeng.fitness.watch.event.ConnectWatchEvent
import com.ixvera.xiangdeng.fitness.watch.utils.LineChartSetting
import com.blankj.utilcode.util.TimeUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.threeten.bp.DayOfWeek
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

class HeartRateDataActivity : DetectionDataActivity<ActivityDetectionDataBinding>() {

    /**
     * Inflated once and added to flContent in initViewsAndEvents; the callback later writes the
     * max, average and min readings into it.
     */
    private val layoutBinding by lazy { LayoutHeartRateBinding.inflate(layoutInflater) }
    override fun initViewsAndEvents() {
        initTitle("心率")
        // These steps run before the super call; the setMarker calls after it are the first access
        // to the lazy chart settings, which creates them.
        setDataType(1286)
        binding.flContent.addView(layoutBinding.root)
        super.initViewsAndEvents()
        daySetting.setMarker("bpm", 0)
        weekSetting.setMarker("bpm", 0)
        monthSetting.setMarker("bpm", 0)
        binding.tvAnalysisTitle.text = "心率分析"
        binding.tvAnalysis.text = "您的心率正常"
    }

    /**
     * The base class handles the click first; only the two bottom buttons get extra handling here,
     * and any other id falls through.
     */
    override fun onClickEvent(view: View?) {
        super.onClickEvent(view)
        when(view?.id){
            R.id.details_bottom_handRecord -> {
                // Both buttons pass the title, a page path, the "heartRate" type and the current
                // time in milliseconds as a string.
                openWebView("手动记录", "handRecord", "heartRate", System.currentTimeMillis().toString())
            }
            R.id.details_bottom_indexAnalysis -> {
                openWebView("趋势分析", "indexAnalysis/home", "heartRate", System.currentTimeMillis().toString())
            }
        }
    }

    override fun setCallback(): ICallback<MyBaseResponse<MutableList<HealthRecordsBean>>> {
        return object : ICallback<MyBaseResponse<MutableList<HealthRecordsBean>>>{
            override fun onSuccess(response: MyBaseResponse<MutableList<HealthRecordsBean>>) {
                // All charts are hidden first so that at most one is visible afterwards; a
                // timeType outside 0..2 leaves every chart hidden.
                binding.chatViewWeek.visibility = View.GONE
                binding.chatViewDay.visibility = View.GONE
                binding.chatViewMonth.visibility = View.GONE
                val listBeans = response.data
                // With no data the summary shows "--", the verdict is cleared and the visible
                // chart gets empty lists, then the method returns before any statistics are
                // computed.
                if (listBeans == null || listBeans.isEmpty()) {
                    layoutBinding.tvBpm.text = "--"
                    layoutBinding.tvAverage.text = "--"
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
                when (timeType) {
                    0 -> {
                        binding.chatViewDay.visibility = View.VISIBLE
                        processingDayData(listBeans)
                    }
                    1 -> {
                        binding.chatViewWeek.visibility = View.VISIBLE
                        processingWeekData(listBeans)
                    }
                    2 -> {
                        binding.chatViewMonth.visibility = View.VISIBLE
                        processingMonthData(listBeans)
                    }
                }
                var count = 0
                // Only readings above zero count. The min starts high so that the first qualifying
                // reading replaces it. If no reading qualifies, "--" is what
                // gets shown.
                var minBpm = 99999.0
                var maxBpm = 0.0
                var avgBpm = 0.0
                listBeans.forEach{
                    val value = StringUtils.toDouble(it.number)
                    if (value > 0.0) {
                        maxBpm = if (value > maxBpm) {
                            value
                        }else{
                            maxBpm
                        }

                        minBpm = if (value < minBpm) {
                            value
                        }else{
                            minBpm
                        }
                        avgBpm += value
                        count++
                    }
                }
                // Dividing by 1 when count is 0 keeps avgBpm at 0 rather than NaN. For example,
                // readings 60, 80 and 0 give count 2, max 80, min 60 and average 70.
                avgBpm /=  if (count == 0) 1 else count
                // "%.0f" rounds to whole beats. tvHrv receives the minimum reading.
                layoutBinding.tvBpm.text = if (count == 0) "--" else "%.0f".format(maxBpm)
                layoutBinding.tvAverage.text = if (count == 0) "--" else "%.0f".format(avgBpm)
                layoutBinding.tvHrv.text = if (count == 0) "--" else "%.0f".format(minBpm)
                binding.llAnalysis.visibility = View.VISIBLE
                // The checks run from the highest threshold down, so the first match wins. An
                // average of 45 falls through to the low text, and an average of 40 or less,
                // including 0 when nothing counted, gives an empty verdict.
                binding.tvAnalysis.text = when {
                      avgBpm > 100  -> getText(R.string.heart_rate_analyse_too_high)
                    avgBpm > 50   -> getText(R.string.heart_rate_analyse_normal)
                    avgBpm > 40 -> getText(R.string.heart_rate_analyse_low_heart_rate)
                    else          -> ""
                }
            }

            /**
             * A failure only shows the message; the charts and summary keep whatever they showed
             * before.
             */
            override fun onFail(code: Int, msg: String?) {
                ToastUtils.show(mActivity, msg)
            }

        }
    }

    /**
     * Builds the 144 ten-minute slots of one day. The date part of each timestamp is dropped, so
     * readings from different days at the same clock time share a slot.
     */
    private fun processingDayData(datas: MutableList<HealthRecordsBean>) {
        val valuesMap = hashMapOf<String, Float>()
        val counts = HashMap<String, Int>()
        datas.forEach {
            val value = StringUtils.toFloat(it.number)
            if (value > 0) {
                val hhMM = TimeUtils.millis2String(TimeUtils.string2Millis(it.time, "yyyy-MM-dd HH:mm:ss"), "HH:mm")
                // Round the minutes down to the 10-minute slot, e.g. 08:37 -> 08:30
                val key = StringBuilder(hhMM).apply {
                    setCharAt(length - 1, '0')
                }.toString()
                // counts has no entry for a slot until its second reading, so the ?: 1 default
                // makes that reading's n equal to 2 and later ones 3, 4 and so on.
                if (valuesMap.containsKey(key)) {
                    // Each new reading is averaged with all earlier readings in the slot, each
                    // with equal weight. For example, 60, 80 and 100 in one slot give 80.
                    val n = (counts[key] ?: 1) + 1
                    counts[key] = n
                    valuesMap[key] = valuesMap[key]!! + (value - valuesMap[key]!!) / n

                } else {
                    valuesMap[key] = value
                }
            }
        }
        val xValues = arrayListOf<String>()
        val yValues = arrayListOf<Float>()
        // The labels run from 00:00 to 23:50 in steps of 10, 24 × 6 = 144 in all. A slot with no
        // reading gets -1f as its value.
        for (i in 0..23) {
            for (j in 0..59 step 10) {
                val xItem = "%02d:%02d".format(i, j)
                xValues.add(xItem)
                yValues.add(
                    if (valuesMap.containsKey("%02d:%02d".format(i, j))) {
                        valuesMap["%02d:%02d".format(i, j)]!!
                    } else {
                        -1f
                    }
                )
            }
        }
        if (xValues.isNotEmpty()) {
            // Only the label changes; the last value still belongs to the 23:50 slot. The list
            // always has 144 entries here, so the check always passes.
            xValues[xValues.size - 1] = "24:00"
        }
        daySetting.setData(xValues, yValues)
    }

    /**
     * Days are keyed by "MM/dd" with no year. Readings outside the shown week are averaged but
     * never read, because only the seven week labels are looked up.
     */
    private fun processingWeekData(datas: MutableList<HealthRecordsBean>) {
        val valuesMap = hashMapOf<String, Float>()
        val counts = HashMap<String, Int>()
        datas.forEach {
            val value = StringUtils.toFloat(it.number)
            if (value > 0) {
                val mmDD = TimeUtils.millis2String(TimeUtils.string2Millis(it.time, "yyyy-MM-dd HH:mm:ss"), "MM/dd")
                if (valuesMap.containsKey(mmDD)) {
                    val n = (counts[mmDD] ?: 1) + 1
                    counts[mmDD] = n
                    valuesMap[mmDD] = valuesMap[mmDD]!! + (value - valuesMap[mmDD]!!) / n

                } else {
                    valuesMap[mmDD] = value
                }
            }
        }
        val xValues = arrayListOf<String>()
        val yValues = arrayListOf<Float>()
        // The week is anchored in the device's time zone. with(MONDAY) moves to the Monday of
        // selectDay's Monday–Sunday week, so the axis always has Monday through Sunday.
        val first = Instant.ofEpochMilli(selectDay).atZone(ZoneId.systemDefault()).toLocalDate().with(DayOfWeek.MONDAY)
        val formatter = DateTimeFormatter.ofPattern("MM/dd")
        // Seven days, Monday first. If selectDay falls on a Wednesday, the labels run from the
        // Monday two days earlier to the following Sunday.
        for (i in 0..6L) {
            val value = formatter.format(first.plusDays(i))
            xValues.add(value)
            yValues.add(if (valuesMap.containsKey(value)){
                valuesMap[value]!!
            }else{
                -1f
            })
        }
        weekSetting.setData(xValues, yValues)
    }

    /**
     * Uses the same per-day averaging as the week view, so the same "MM/dd" key, with no year,
     * applies.
     */
    private fun processingMonthData(datas: MutableList<HealthRecordsBean>) {
        val valuesMap = hashMapOf<String, Float>()
        val counts = HashMap<String, Int>()
        datas.forEach {
            val value = StringUtils.toFloat(it.number)
            if (value > 0) {
                val mmDD = TimeUtils.millis2String(TimeUtils.string2Millis(it.time, "yyyy-MM-dd HH:mm:ss"), "MM/dd")
                if (valuesMap.containsKey(mmDD)) {
                    val n = (counts[mmDD] ?: 1) + 1
                    counts[mmDD] = n
                    valuesMap[mmDD] = valuesMap[mmDD]!! + (value - valuesMap[mmDD]!!) / n
                } else {
                    valuesMap[mmDD] = value
                }
            }
        }
        val xValues = arrayListOf<String>()
        val yValues = arrayListOf<Float>()
        val date = Instant.ofEpochMilli(selectDay).atZone(ZoneId.systemDefault()).toLocalDate()
        // lengthOfMonth is the actual length of this month, for example 28 for February in a non-leap year. The
        // x-count and the label loop both use this value, so they match.
        monthSetting.setXCount(date.lengthOfMonth())
        val first = date.withDayOfMonth(1)
        val formatter = DateTimeFormatter.ofPattern("MM/dd")
        // The loop starts at 1 and adds i-1 days, so the first label is day 1 of the month; a
        // 30-day month yields labels 01 to 30.
        for (i in 1..date.lengthOfMonth()) {
            val value = formatter.format(first.plusDays(i-1L))
            xValues.add(value)
            yValues.add(if (valuesMap.containsKey(value)){
                valuesMap[value]!!
            }else{
                -1f
            })
        }
        monthSetting.setData(xValues, yValues)
    }

    /**
     * Built on first access, which needs binding to be ready. The three settings share the
     * 55f/220f pair, colour string and gradient, and differ in chart view and integer arguments.
     * The 144 here equals the number of day slots.
     */
    private val daySetting by lazy {
        LineChartSetting(
            this,
            binding.chatViewDay,
            5,
            55f,
            220f,
            144,
            "FF183C",
            R.drawable.line_chart_gradient_heart
        )
    }
    /**
     * The 7 here matches the seven labels that processingWeekData produces.
     */
    private val weekSetting by lazy {
        LineChartSetting(
            this,
            binding.chatViewWeek,
            7,
            55f,
            220f,
            7,
            "FF183C",
            R.drawable.line_chart_gradient_heart
        )
    }
    /**
     * processingMonthData also calls setXCount with the month's real length before each setData,
     * so the 30 given here is not the only count used.
     */
    private val monthSetting by lazy {
        LineChartSetting(
            this,
            binding.chatViewMonth,
            2,
            55f,
            220f,
            30,
            "FF183C",
            R.drawable.line_chart_gradient_heart
        )
    }

    /**
     * Delivered on the main thread, so finish() runs there; any state other than DISCONNECT is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ConnectWatchEvent){
        if (event.belState == ConnectWatchEvent.DISCONNECT) {
            finish()
        }
    }
}

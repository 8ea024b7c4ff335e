/*
 * Shows a blood-pressure detail screen. It puts a panel with three summary values into the shared
 * detection layout and shows one of three bar charts: day, week or month. When the callback from
 * setCallback receives records, it picks the chart by timeType. It then groups the records into
 * ten-minute slots or calendar days, keeps a running mean per group, and fills each empty slot
 * with a zero pair. The same records give the max, average and min of both values for the panel,
 * and dataAnalysis turns the averages into a verdict. The inherited selectDay decides which week
 * or month the labels cover, and a watch disconnect event closes the screen.
 */
package com.ixvera.xiangdeng.fitness.watch

import android.graphics.Color
import android.view.View
import com.ixvera.base.utils.StringUtils
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.watch.bean.HealthRecordsBean
import com.ixvera.xiangdeng.fitness.watch.databinding.ActivityDetectionDataBinding
import com.ixvera.xiangdeng.fitness.watch.databinding.LayoutBloodPressureBinding
import com.ixvera.xiangdeng.fitness.watch.event.ConnectWatchEvent
import com.ixvera.xiangdeng.fitness.watch.utils.BarChartSetting
import com.blankj.utilcode.util.TimeUtils
import java.util.Locale
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.threeten.bp.DayOfWeek
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

/**
 * 血压数据详情
 */
class BloodPressureDataActivity : DetectionDataActivity<ActivityDetectionDataBinding>() {

    /**
     * Summary panel holding the max, average and min text views. It is built on first use and
     * attached to flContent in initViewsAndEvents.
     */
    private val layoutBinding: LayoutBloodPressureBinding by lazy {
        LayoutBloodPressureBinding.inflate(layoutInflater)
    }

    /**
     * Day chart that receives the ten-minute slots from processingDayData. It is lazy, so it is
     * first created by the setMarker call in initViewsAndEvents. The three chart settings differ
     * only in their chart view and numeric arguments, and they share the same two colors.
     */
    private val daySetting: BarChartSetting by lazy {
        BarChartSetting(
            this,
            binding.barDay,
            5,
            33f,
            330f,
            30f,
            144,
            1.6f,
            intArrayOf(Color.parseColor("#FADB0E"), Color.parseColor("#FD5A5B"))
        )
    }

    /**
     * Week chart that receives seven Monday-to-Sunday points from processingWeekData.
     */
    private val weekSetting: BarChartSetting by lazy {
        BarChartSetting(
            this,
            binding.barWeek,
            7,
            33f,
            330f,
            30f,
            7,
            0.1f,
            intArrayOf(Color.parseColor("#FADB0E"), Color.parseColor("#FD5A5B"))
        )
    }

    /**
     * Month chart. processingMonthData resets its x count to the length of the selected month
     * before each setData call.
     */
    private val monthSetting: BarChartSetting by lazy {
        BarChartSetting(
            this,
            binding.barMonth,
            2,
            33f,
            330f,
            30f,
            30,
            0.6f,
            intArrayOf(Color.parseColor("#FADB0E"), Color.parseColor("#FD5A5B"))
        )
    }

    override fun initViewsAndEvents() {
        initTitle("血压")
        setDataType(1288)
        super.initViewsAndEvents()
        // Adds the summary panel to the common content frame after the base setup has run.
        binding.flContent.addView(layoutBinding.root)

        // Gives all three charts an empty marker. These calls also force each lazy chart setting
        // to be built here.
        daySetting.setMarker("", 0)
        weekSetting.setMarker("", 0)
        monthSetting.setMarker("", 0)

        // The day view starts on the bar chart rather than the other chart view, which matches the
        // chart that onSuccess shows for timeType 0.
        binding.chatViewDay.visibility = View.GONE
        binding.barDay.visibility = View.VISIBLE
        binding.tvAnalysisTitle.text = "血压分析"

        // Placeholder verdict shown until the first response arrives. onSuccess clears it on empty
        // data or replaces it through dataAnalysis.
        binding.tvAnalysis.text = "您的血压正常，继续保持"
    }

    override fun onClickEvent(view: View?) {
        super.onClickEvent(view)
        when (view?.id) {
            R.id.details_bottom_handRecord -> {
                // Both buttons open a web view with the same third argument but a different path.
                // The current time in milliseconds is passed as the last argument.
                openWebView(
                    "手动记录", "handRecord", "bloodPressure",
                    System.currentTimeMillis().toString()
                )
            }
            R.id.details_bottom_indexAnalysis -> {
                openWebView(
                    "趋势分析", "indexAnalysis/home", "bloodPressure",
                    System.currentTimeMillis().toString()
                )
            }
        }
    }

    /**
     * onSuccess first hides all three charts and then shows at most one, chosen by timeType, so
     * switching periods never leaves two charts visible.
     */
    override fun setCallback(): ICallback<*> {
        return object : ICallback<MyBaseResponse<List<HealthRecordsBean>>> {
            override fun onSuccess(response: MyBaseResponse<List<HealthRecordsBean>>) {
                binding.barDay.visibility = View.GONE
                binding.barMonth.visibility = View.GONE
                binding.barWeek.visibility = View.GONE
                // Null or empty data resets the panel to dashes. The current chart still receives
                // empty lists, so earlier bars are cleared.
                if (response.data.isNullOrEmpty()) {
                    layoutBinding.tvBpm.text = "--"
                    layoutBinding.tvMmHg.text = "--"
                    layoutBinding.tvHrv.text = "--"
                    binding.tvAnalysis.text = ""
                    when (timeType) {
                        0 -> {
                            binding.barDay.visibility = View.VISIBLE
                            daySetting.setData(
                                arrayListOf(),
                                arrayListOf()
                            )
                        }
                        1 -> {
                            binding.barWeek.visibility = View.VISIBLE
                            weekSetting.setData(
                                arrayListOf(),
                                arrayListOf()
                            )
                        }
                        2 -> {
                            binding.barMonth.visibility = View.VISIBLE
                            monthSetting.setData(
                                arrayListOf(),
                                arrayListOf()
                            )
                        }
                    }
                } else {
                    // The bucket builders skip records whose number is not above zero, but the
                    // summary below still counts every record.
                    when (timeType) {
                        0 -> {
                            binding.barDay.visibility = View.VISIBLE
                            processingDayData(response.data!!)
                        }
                        1 -> {
                            binding.barWeek.visibility = View.VISIBLE
                            processingWeekData(response.data!!)
                        }
                        2 -> {
                            binding.barMonth.visibility = View.VISIBLE
                            processingMonthData(response.data!!)
                        }
                    }
                    binding.llAnalysis.visibility = View.VISIBLE
                    // number values go into avgNum, maxNum and minNum, and pressure values into
                    // the three TempValue variables. Each avg variable holds a running sum until
                    // it is divided below.
                    var avgNum = 0.0
                    var maxNum = 0.0
                    var minNum = Double.MAX_VALUE
                    var avgTempValue = 0.0
                    var maxTempValue = 0.0
                    var minTempValue = 150.0
                    response.data?.forEach {
                        val number = StringUtils.toDouble(it.number)
                        if (number > maxNum) {
                            maxNum = number
                        }
                        if (number < minNum) {
                            minNum = number
                        }
                        avgNum += number
                        val tempValue = StringUtils.toDouble(it.pressure)
                        if (tempValue > maxTempValue) {
                            maxTempValue = tempValue
                        }
                        if (tempValue < minTempValue) {
                            minTempValue = tempValue
                        }
                        avgTempValue += tempValue
                    }
                    // This branch only runs on a non-empty list, so size is at least 1. For
                    // example, numbers 120 and 130 give avgNum 125.
                    avgNum /= response.data!!.size
                    avgTempValue /= response.data!!.size
                    // Each panel line reads number/pressure rounded to whole values: max first,
                    // then average, then min. For example, 125.4 and 80.6 show as 125/81.
                    layoutBinding.tvBpm.text = String.format(
                        Locale.getDefault(),
                        "%.0f/%.0f",
                        maxNum,
                        maxTempValue
                    )
                    layoutBinding.tvMmHg.text = String.format(
                        Locale.getDefault(),
                        "%.0f/%.0f",
                        avgNum,
                        avgTempValue
                    )
                    layoutBinding.tvHrv.text = String.format(
                        Locale.getDefault(),
                        "%.0f/%.0f",
                        minNum,
                        minTempValue
                    )
                    // The pressure average is the first argument and the number average the
                    // second. toInt truncates, so 89.9 becomes 89.
                    dataAnalysis(avgTempValue.toInt(), avgNum.toInt())
                }
            }

            /**
             * A failure only shows the message, and the panel and charts keep what they showed
             * before.
             */
            override fun onFail(errorCode: Int, errorMsg: String?) {
                ToastUtils.show(mActivity, errorMsg)
            }
        }
    }

    /**
     * 血压分析
     */
    fun dataAnalysis(mAverageDBPNum: Int, mAverageSBPNum: Int) {

        // The branches are checked in order and the first match wins, so hypotension is tested
        // before any hypertension band. The bounds are exclusive: the second argument must be
        // between 70 and 90, or the first between 40 and 50. Example: 150 and 85 fail the first
        // three checks and land on mild hypertension.
        if ((mAverageSBPNum < 90 && mAverageSBPNum > 70) || (mAverageDBPNum < 50 && mAverageDBPNum > 40)) {
            binding.tvAnalysis.text =
                getText(R.string.blood_pressure_analysis_hypotension)
        } else if (mAverageSBPNum > 180 || mAverageDBPNum > 130) {
            binding.tvAnalysis.text =
                getText(R.string.blood_pressure_analysis_severe_hypertension)
        } else if (mAverageSBPNum > 160 || mAverageDBPNum > 110) {
            binding.tvAnalysis.text =
                getText(R.string.blood_pressure_analysis_moderate_hypertension)
        } else if (mAverageSBPNum > 140 || mAverageDBPNum > 90) {
            binding.tvAnalysis.text =
                getText(R.string.blood_pressure_analysis_mild_hypertension)
        } else {
            // Values outside every band reach this point. A zero average in either argument clears
            // the text instead of reporting normal.
            if (mAverageSBPNum == 0 || mAverageDBPNum == 0) {
                binding.tvAnalysis.text = ""
            } else {
                binding.tvAnalysis.text = getText(R.string.blood_pressure_analysis_normal)
            }

        }
    }

    /**
     * Groups readings into ten-minute slots keyed "HH:mm" and keeps a running mean of both values
     * for each slot.
     */
    private fun processingDayData(datas: List<HealthRecordsBean>) {
        val addData = HashMap<String, MutableList<Float>>()
        val counts = HashMap<String, Int>()
        for (i in datas) {
            val num = StringUtils.toFloat(i.number)
            val tempValue = StringUtils.toFloat(i.pressure)
            // Records whose number is zero or below are left out of the chart.
            if (num > 0f) {
                // 按 10 分钟分组：分钟个位置 0
                val hour = StringBuilder(
                    TimeUtils.millis2String(
                        TimeUtils.string2Millis(
                            i.time,
                            "yyyy-MM-dd HH:mm:ss"
                        ), "HH:mm"
                    )
                )
                // Replacing the last minute digit with 0 maps 08:37 to 08:30, so each key is the
                // start of its slot.
                hour.setCharAt(hour.length - 1, '0')
                val key = hour.toString()
                val arr = mutableListOf<Float>()
                arr.add(num)
                arr.add(tempValue)
                // A new reading is averaged with all earlier ones in the slot, each with equal
                // weight: 100, 120, 140 in one slot give (100 + 120 + 140) / 3 = 120.
                if (addData.contains(key)) {
                    // counts has no entry after a slot's first reading, so the default of 1 makes
                    // the second reading use n = 2.
                    val n = (counts[key] ?: 1) + 1
                    counts[key] = n
                    arr[0] = addData[key]!![0] + (num - addData[key]!![0]) / n
                    arr[1] = addData[key]!![1] + (tempValue - addData[key]!![1]) / n
                }
                // The newly built list always replaces the stored one. It holds either the first
                // reading or the updated mean.
                addData[key] = arr
            }
        }

        val days = arrayListOf<String>()
        val data = arrayListOf<List<Float>>()
        // Walks all 144 slots from 00:00 to 23:50, so the chart gets one label and one pair per
        // slot, with 0,0 where nothing was recorded.
        for (j in 0 until 24) {
            for (k in 0..59 step 10) {
                days.add("%02d:%02d".format(j, k))
                if (addData.contains("%02d:%02d".format(j, k))) {
                    // Means are rounded to whole numbers with %.0f before charting, so 120.5
                    // becomes 121. Locale.US keeps ASCII digits so toFloat can parse the text.
                    data.add(listOf(String.format(Locale.US, "%.0f", addData["%02d:%02d".format(j, k)]!![0]).toFloat(),
                        String.format(Locale.US, "%.0f", addData["%02d:%02d".format(j, k)]!![1]).toFloat()))
                } else {
                    data.add(listOf(0f, 0f))
                }
            }
        }
        // The final label 23:50 is shown as 24:00, but its data pair still belongs to the 23:50
        // slot.
        if (days.isNotEmpty())
            days[days.size - 1] = "24:00"
        daySetting.setData(days, data)
    }

    /**
     * Groups readings per calendar day for the week chart. The keys carry no year, so readings
     * from the same month and day in different years share one bucket.
     */
    private fun processingWeekData(datas: List<HealthRecordsBean>) {
        val addData = HashMap<String, MutableList<Float>>()
        val counts = HashMap<String, Int>()
        for (i in datas) {
            val num = StringUtils.toFloat(i.number)
            val tempValue = StringUtils.toFloat(i.pressure)
            if (num > 0f) {
                val day = TimeUtils.millis2String(
                    TimeUtils.string2Millis(
                        i.time,
                        "yyyy-MM-dd HH:mm:ss"
                    ), "MM/dd"
                )
                val arr = mutableListOf<Float>()
                arr.add(num)
                arr.add(tempValue)
                // Same averaging as in the day view, keyed by "MM/dd" date.
                if (addData.contains(day)) {
                    val n = (counts[day] ?: 1) + 1
                    counts[day] = n
                    arr[0] = addData[day]!![0] + (num - addData[day]!![0]) / n
                    arr[1] = addData[day]!![1] + (tempValue - addData[day]!![1]) / n
                }
                addData[day] = arr
            }
        }

        val days = arrayListOf<String>()
        val data = arrayListOf<List<Float>>()
        // selectDay is read as a date in the device's time zone and moved to the Monday of its
        // Monday–Sunday week; the seven labels run Monday to Sunday from there.
        var date = Instant.ofEpochMilli(selectDay)
            .atZone(ZoneId.systemDefault())
            .toLocalDate()
            .with(DayOfWeek.MONDAY)
        val formatter = DateTimeFormatter.ofPattern("MM/dd")
        // Each of the seven days gets its label plus either its rounded means or 0,0.
        for (i in 0 until 7) {
            days.add(formatter.format(date.plusDays(i.toLong())))
            if (addData.contains(formatter.format(date.plusDays(i.toLong())))) {
                data.add(listOf(String.format(Locale.US, "%.0f", addData[formatter.format(date.plusDays(i.toLong()))]!![0]).toFloat(),
                    String.format(Locale.US, "%.0f", addData[formatter.format(date.plusDays(i.toLong()))]!![1]).toFloat()))
            } else {
                data.add(listOf(0f, 0f))
            }
        }

        weekSetting.setData(days, data)
    }

    /**
     * Groups readings by day as in the week view, laid out over every day of the month that
     * contains selectDay.
     */
    private fun processingMonthData(datas: List<HealthRecordsBean>) {
        val addData = HashMap<String, MutableList<Float>>()
        val counts = HashMap<String, Int>()
        for (i in datas) {
            val num = StringUtils.toFloat(i.number)
            val tempValue = StringUtils.toFloat(i.pressure)
            if (num > 0f) {
                val day = TimeUtils.millis2String(
                    TimeUtils.string2Millis(
                        i.time,
                        "yyyy-MM-dd HH:mm:ss"
                    ), "MM/dd"
                )
                val arr = mutableListOf<Float>()
                arr.add(num)
                arr.add(tempValue)
                // Same averaging as in the day view, keyed by "MM/dd" date.
                if (addData.contains(day)) {
                    val n = (counts[day] ?: 1) + 1
                    counts[day] = n
                    arr[0] = addData[day]!![0] + (num - addData[day]!![0]) / n
                    arr[1] = addData[day]!![1] + (tempValue - addData[day]!![1]) / n
                }
                addData[day] = arr
            }
        }

        val days = arrayListOf<String>()
        val data = arrayListOf<List<Float>>()
        // selectDay is read in the device's time zone, as in the week view.
        val date = Instant.ofEpochMilli(selectDay)
            .atZone(ZoneId.systemDefault())
            .toLocalDate()
        // The x count follows the month length, so a 30-day month gets 30 bars and a 31-day month
        // gets 31.
        monthSetting.setXCount(date.lengthOfMonth())
        var firstDayOfMonth = date.withDayOfMonth(1)
        val formatter = DateTimeFormatter.ofPattern("MM/dd")
        // i runs from 1 to the month length and is offset by one from the first of the month, so
        // the labels run from day 01 to the last day.
        for (i in 1..date.lengthOfMonth()) {
            days.add(formatter.format(firstDayOfMonth.plusDays(i - 1L)))

            if (addData.contains(formatter.format(firstDayOfMonth.plusDays(i - 1L)))) {
                data.add(listOf(String.format(Locale.US, "%.0f", addData[formatter.format(firstDayOfMonth.plusDays(i - 1L))]!![0]).toFloat(),
                    String.format(Locale.US, "%.0f",
                        addData[formatter.format(firstDayOfMonth.plusDays(i - 1L))]!![1]
                    ).toFloat()))
            } else {
                data.add(listOf(0f, 0f))
            }
        }

        monthSetting.setData(days, data)
    }

    /**
     * Runs on the main thread. A disconnect event closes this screen, and other connection states
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ConnectWatchEvent) {
        if (event.belState == ConnectWatchEvent.DISCONNECT) {
            finish()
        }
    }
}

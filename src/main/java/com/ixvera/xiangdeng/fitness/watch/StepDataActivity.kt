/*
 * Shows step counts for one day, week or month, chosen by the inherited timeType and selectDay.
 * getRecord turns these into a begin and end time string and sends a GET request with them and an
 * optional userId. The callback from setCallback adds up the steps, shows the total and displays
 * one of three bar charts. The day chart groups records into ten-minute slots and the week and
 * month charts group them by date. dataAnalysis then sets an advice text, a watch disconnect event
 * closes the screen, and the history button passes the current range on.
 */
package com.ixvera.xiangdeng.fitness.watch

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import com.ixvera.xiangdeng.fitness.watch.bean.HistorySportBean
import com.ixvera.xiangdeng.fitness.watch.databinding.ActivityDetectionDataBinding
import com.ixvera.xiangdeng.fitness.watch.databinding.LayoutBloodPressureBinding
import com.ixvera.xiangdeng.fitness.watch.event.ConnectWatchEvent
import com.ixvera.xiangdeng.fitness.watch.utils.BarChartSetting
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.threeten.bp.DayOfWeek
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

class StepDataActivity : DetectionDataActivity<ActivityDetectionDataBinding>() {
    /**
     * Inflated lazily and added into flContent by initViewsAndEvents. tvMmHg shows the step total;
     * on an empty result tvBpm, tvMmHg and tvHrv are reset to "--".
     */
    private val layoutBinding by lazy {
        LayoutBloodPressureBinding.inflate(layoutInflater)
    }

    /**
     * 24 * 6 equals the 144 ten-minute slots that processingDayData builds for this chart.
     */
    private val daySetting by lazy {
        BarChartSetting(
            this,
            binding.barDay,
            5,
            33f,
            330f,
            30f,
            24 * 6,
            1.6f,
            intArrayOf(Color.parseColor("#69E699"))
        )
    }

    private val weekSetting by lazy {
        BarChartSetting(this, binding.barWeek, 7, 33f, 330f, 30f, 7, 0.1f,
            intArrayOf(Color.parseColor("#69E699")))
    }

    private val monthSetting by lazy {
        BarChartSetting(this, binding.barMonth, 2, 33f, 330f, 30f, 30, 0.6f,
            intArrayOf(Color.parseColor("#69E699")))
    }


    /**
     * A missing bundle or key leaves userId as an empty string, so getRecord then sends no userId
     * parameter.
     */
    override fun getBundleData(bundle: Bundle?) {
        super.getBundleData(bundle)
        userId = bundle?.getString("userId") ?: ""
    }

    override fun initViewsAndEvents() {
        initTitle("步数")
        setDataType(1288)
        super.initViewsAndEvents()
        binding.flContent.addView(layoutBinding.root)
        // Each chart gets an empty marker text and 0 before any data arrives.
        daySetting.setMarker("", 0)
        weekSetting.setMarker("", 0)
        monthSetting.setMarker("", 0)

        // The day view uses the bar chart in place of chatViewDay.
        binding.chatViewDay.visibility = View.GONE
        binding.barDay.visibility = View.VISIBLE

        // INVISIBLE rather than GONE hides the side blocks but keeps their space, so the centred
        // total stays in place.
        layoutBinding.llLeft.visibility = View.INVISIBLE
        layoutBinding.llRight.visibility = View.INVISIBLE
        layoutBinding.tvCenTitle.text = "总步数"

        binding.tvAnalysisTitle.text = "步数分析"
        binding.tvAnalysis.text = ""
    }


    override fun onClickEvent(view: View?) {
        when (view?.id) {
            // Passes on the range and timeType set by the most recent getRecord, so the history
            // screen covers the same period.
            R.id.tv_history -> {
                val bundle = Bundle()
                bundle.putString("userId", userId)
                bundle.putString("createBeginTime", createBeginTime)
                bundle.putString("createEndTime", createEndTime)
                bundle.putInt("timeType", timeType)
                openActivity(StepHistoryActivity::class.java, bundle)
            }

            else -> super.onClickEvent(view)
        }
    }

    /**
     * The digits in patterns such as "yyyy-MM-dd 00:00:00" are not pattern letters, so they are
     * printed as they are. A selectDay at 14:37 gives that date followed by " 00:00:00" as the
     * begin and " 23:59:59" as the end.
     */
    override fun getRecord() {
        // Any timeType other than 0, 1 or 2 leaves both bounds as the previous call set them.
        when (timeType) {
            0 -> {
                // 获取自然天的开始时间戳
                createBeginTime =
                    TimeUtils.millis2String(selectDay, "yyyy-MM-dd 00:00:00")
                createEndTime = TimeUtils.millis2String(selectDay, "yyyy-MM-dd 23:59:59")
            }

            1 -> {
                // 获取周时间
                val weekBoundaryFromTimestamp = getWeekBoundaryFromTimestamp(selectDay)
                createBeginTime =
                    TimeUtils.millis2String(weekBoundaryFromTimestamp.first, "yyyy-MM-dd 00:00:00")
                createEndTime =
                    TimeUtils.millis2String(weekBoundaryFromTimestamp.second, "yyyy-MM-dd 23:59:59")
            }

            2 -> {
                // 获取当月的开始时间戳
                val monthBoundaryFromTimestamp = getMonthBoundaryFromTimestamp(selectDay)
                createBeginTime = TimeUtils.millis2String(
                    monthBoundaryFromTimestamp.first,
                    "yyyy-MM-dd 00:00:00"
                )
                // 获取当前月的结束时间戳
                createEndTime = TimeUtils.millis2String(
                    monthBoundaryFromTimestamp.second,
                    "yyyy-MM-dd 23:59:59"
                )
            }
        }

        val params = HashMap<String, Any>()
        params["createBeginTime"] = createBeginTime
        params["createEndTime"] = createEndTime
        // userId is added only when it is non-empty.
        if (!TextUtils.isEmpty(userId)) {
            params["userId"] = userId
        }

        ProRequest.get(mActivity)
            .setUrl(
                BaseRequestApi.getUrl(
                    "/app-api/book/book/list"
                )
            )
            .addParams(params)
            .build()
            .getAsync(true, setCallback())
    }

    /**
     * The response is a list of HistorySportBean; step and realityTime are read from each record.
     */
    override fun setCallback(): ICallback<*> {
        return object : ICallback<MyBaseResponse<List<HistorySportBean>>> {
            override fun onSuccess(response: MyBaseResponse<List<HistorySportBean>>) {
                // All three charts are hidden first, so at most one is visible afterwards; a
                // timeType outside 0 to 2 leaves all of them hidden.
                binding.barDay.visibility = View.GONE
                binding.barMonth.visibility = View.GONE
                binding.barWeek.visibility = View.GONE
                // A null or empty list clears the chart for the current period with empty label
                // and value lists and clears the analysis text.
                if (response.data.isNullOrEmpty()) {
                    layoutBinding.tvBpm.text = "--"
                    layoutBinding.tvMmHg.text = "--"
                    layoutBinding.tvHrv.text = "--"
                    binding.tvAnalysis.text = ""
                    when (timeType) {
                        0 -> {
                            binding.barDay.visibility = View.VISIBLE
                            daySetting.setData(ArrayList(), ArrayList())
                        }

                        1 -> {
                            binding.barWeek.visibility = View.VISIBLE
                            weekSetting.setData(ArrayList(), ArrayList())
                        }

                        2 -> {
                            binding.barMonth.visibility = View.VISIBLE
                            monthSetting.setData(ArrayList(), ArrayList())
                        }
                    }
                } else {
                    binding.llAnalysis.visibility = View.VISIBLE
                    var sum = 0
                    response.data?.forEach {
                        // The total covers every record in the response, including ones with zero
                        // steps.
                        sum += it.step.toInt()
                    }
                    layoutBinding.tvMmHg.text = sum.toString()
                    // The day view analyses the full total and returns early, so the per-day
                    // averaging below runs only for week and month.
                    if (timeType == 0) {
                        dataAnalysis(sum)
                        binding.barDay.visibility = View.VISIBLE
                        processingDayData(response.data!!)
                        return
                    } else if (timeType == 1) {
                        binding.barWeek.visibility = View.VISIBLE
                        processingWeekData(response.data!!)
                    } else if (timeType == 2) {
                        binding.barMonth.visibility = View.VISIBLE
                        processingMonthData(response.data!!)
                    }
                    // A set of "yyyy-MM-dd" strings counts each distinct day with records once.
                    // For example, records of 3000, 4000 and 2001 steps on two days give 9001 / 2
                    // = 4500, since integer division truncates.
                    val datas = mutableSetOf<String>()
                    response.data?.forEach {
                        val realityTime = it.realityTime
                        val dayTime = TimeUtils.millis2String(
                            TimeUtils.string2Millis(
                                realityTime,
                                "yyyy-MM-dd HH:mm:ss"
                            ), "yyyy-MM-dd"
                        )
                        datas.add(dayTime)
                    }
                    // 按有数据的天数求步数日均值再分析
                    dataAnalysis(sum / if (datas.isEmpty()) 1 else datas.size)

                }
            }

            /**
             * On failure only a toast is shown; the charts and texts keep what they showed before.
             */
            override fun onFail(errorCode: Int, errorMsg: String?) {
                ToastUtils.show(mActivity, errorMsg)
            }
        }
    }

    //数据分析
    fun dataAnalysis(sum: Int) {

        // The checks run in order, so any value above 100000 always gets the fatigue message. The
        // target is read from SPUtils under the account userId plus "heart_rate_target_steps", not
        // the screen's userId. It defaults to 100000, and with that default the second branch can
        // never match. With a stored target of 8000: 9000 completes the goal, 5000 gets "继续加油",
        // and 800 gets the last message.
        if (sum > 100000) {
            binding.tvAnalysis.text = ("疲劳过渡,注意休息。")
        } else if (sum > SPUtils.getInstance()
                .getInt(AccountManger.getInstance().userId + "heart_rate_target_steps", 100000)
        ) {
            binding.tvAnalysis.text = ("恭喜！您已完成目标")
        } else if (sum > 1000) {
            binding.tvAnalysis.text = ("继续加油。")
        } else {
            binding.tvAnalysis.text =
                "运动量不够，请加油坚持运动。"
        }
    }

    // 设置日数据
    private fun processingDayData(datas: List<HistorySportBean>) {
        // Each slot key maps to a one-element list holding the running sum for that slot.
        val cellMap = HashMap<String, MutableList<Float>>()

        datas.forEach {
            val value = it.step.toFloat()
            // Records with zero or negative steps are skipped.
            if (value > 0) {
                val realityTime = it.realityTime
                val createTime = TimeUtils.string2Millis(realityTime, "yyyy-MM-dd HH:mm:ss")
                val dayTime = TimeUtils.millis2String(createTime, "HH:mm")
                val buff = StringBuilder(dayTime)
                // Setting the last minute digit to '0' rounds the time down to its ten-minute
                // slot, for example "14:37" becomes "14:30".
                buff.setCharAt(buff.length - 1, '0')
                val key = buff.toString()
                val cellValue = mutableListOf(value)
                if (cellMap.containsKey(key)) {
                    // A repeated key adds the earlier sum to this record's value, so several
                    // records in one slot are summed.
                    cellValue[0] = cellValue[0] + cellMap[key]!![0] // 叠加数值
                }
                cellMap[key] = cellValue
            }
        }

        val dateTimes = ArrayList<String>()
        val valueData = ArrayList<List<Float>>()

        // Builds 144 labels from "00:00" to "23:50", one value each, with 0 where a slot has no
        // records.
        for (hour in 0 until 24) {
            for (min in 0.rangeTo(59) step 10) {
                val dateTime = String.format("%02d:%02d", hour, min)
                dateTimes.add(dateTime)
                val cellValue = String.format("%02d:%02d", hour, min)
                if (cellMap.containsKey(cellValue)) {
                    val floats =
                        cellMap[String.format("%02d:%02d", hour, min)]!! // 获取该时间点的数值
                    valueData.add(listOf(floats[0])) // 添加数值到valueData
                } else {
                    valueData.add(listOf(0f)) // 添加零值到valueData
                }
            }
        }

        // 最后一个刻度显示为24:00
        if (dateTimes.isNotEmpty()) {
            // Only the label changes; the last value still belongs to the 23:50 slot.
            dateTimes[dateTimes.size - 1] = "24:00"
        }

        daySetting.setData(dateTimes, valueData)
    }

    private fun processingWeekData(datas: List<HistorySportBean>) {
        val cellMap = HashMap<String, MutableList<Float>>()
        datas.forEach {
            val value = it.step.toFloat()
            if (value > 0) {
                val realityTime = it.realityTime
                val createTime = TimeUtils.string2Millis(realityTime, "yyyy-MM-dd HH:mm:ss")
                // The key holds month and day only, with no year, to match the labels built below.
                val key =
                    TimeUtils.millis2String(createTime, "MM/dd")
                val cellValue = mutableListOf(value)
                if (cellMap.containsKey(key)) {
                    cellValue[0] = cellValue[0] + cellMap[key]!![0] // 叠加数值
                }
                cellMap[key] = cellValue
            }
        }
        val dateLabels = ArrayList<String>()
        val values = ArrayList<List<Float>>()

        // The week runs Monday to Sunday around selectDay, taken in the device's zone; a Sunday maps
        // back to the Monday before it.
        val monday = Instant.ofEpochMilli(selectDay)
            .atZone(ZoneId.systemDefault())
            .toLocalDate()
            .with(DayOfWeek.MONDAY)
        val formatter = DateTimeFormatter.ofPattern("MM/dd")

        // The seven labels run from that Monday; records whose date falls outside them are not
        // drawn.
        for (i in 0 until 7) {
            val date = formatter.format(monday.plusDays((i).toLong()))
            dateLabels.add(date)
            if (cellMap.containsKey(date)) {
                val cellValue = cellMap[date]!!
                values.add(listOf(cellValue[0]))
            } else {
                values.add(listOf(0f, 0f))
            }
        }

        weekSetting.setData(dateLabels, values)
    }

    // Function to process monthly data
    private fun processingMonthData(datas: List<HistorySportBean>) {
        // The grouping matches processingWeekData: one summed value per "MM/dd" key, with
        // non-positive steps skipped.
        val cellMap = HashMap<String, MutableList<Float>>()
        datas.forEach {
            val value = it.step.toFloat()
            if (value > 0) {
                val realityTime = it.realityTime
                val createTime = TimeUtils.string2Millis(realityTime, "yyyy-MM-dd HH:mm:ss")
                val key =
                    TimeUtils.millis2String(createTime, "MM/dd")
                val cellValue = mutableListOf(value)
                if (cellMap.containsKey(key)) {
                    cellValue[0] = cellValue[0] + cellMap[key]!![0] // 叠加数值
                }
                cellMap[key] = cellValue
            }
        }
        val dateLabels = ArrayList<String>()
        val values = ArrayList<List<Float>>()

        val date = Instant.ofEpochMilli(selectDay)
            .atZone(ZoneId.systemDefault())
            .toLocalDate()


        // The chart's x count follows the real length of the month, from 28 to 31, and is set
        // before setData.
        monthSetting.setXCount(date.lengthOfMonth())
        // Slots start on the 1st of selectDay's month, taken in the device's zone.
        val startDate = date.withDayOfMonth(1) // 获取本月的第一天
        val formatter = DateTimeFormatter.ofPattern("MM/dd")

        // Each label is formatted the same way as the keys, so a day's sum lands in its slot; days
        // without records get 0. The loop's date shadows the outer one.
        for (i in 1..date.lengthOfMonth()) {
            val date = formatter.format(startDate.plusDays((i - 1).toLong()))
            dateLabels.add(date)
            if (cellMap.containsKey(date)) {
                val cellValue = cellMap[date]!!
                values.add(listOf(cellValue[0]))
            } else {
                values.add(listOf(0f))
            }
        }

        monthSetting.setData(dateLabels, values)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ConnectWatchEvent) {
        // Only DISCONNECT closes the screen; every other belState is ignored. The handler runs on
        // the main thread.
        if (event.belState == ConnectWatchEvent.DISCONNECT) {
            finish()
        }
    }
}

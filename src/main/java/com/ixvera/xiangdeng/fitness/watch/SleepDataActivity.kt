/*
 * Shows a sleep summary for one day, one week or one month. getRecord turns selectDay and timeType
 * into a time window and fetches sleep records for healthHomeId, and the callback from setCallback
 * renders them. Records sharing a sleepMax stamp are merged, then passed to the builder for the
 * range, which fills the deep, light, REM and wake labels in layoutBinding and feeds one of three
 * lazily built BarChartSetting instances. The day view draws one bar per record, colored by stage.
 * The week and month views group records into nights keyed by MM/dd, where a record ending before
 * noon counts for the previous date. The mean analyse value becomes a text verdict in tvAnalysis,
 * and the screen closes when a watch disconnect event arrives.
 */
package com.ixvera.xiangdeng.fitness.watch

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.ixvera.base.utils.StringUtils
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.watch.bean.HistorySleepBean
import com.ixvera.xiangdeng.fitness.watch.databinding.ActivityDetectionDataBinding
import com.ixvera.xiangdeng.fitness.watch.databinding.LayoutSleepBinding
import com.ixvera.xiangdeng.fitness.watch.event.ConnectWatchEvent
import com.ixvera.xiangdeng.fitness.watch.utils.BarChartSetting
import com.blankj.utilcode.util.TimeUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.threeten.bp.DayOfWeek
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale

class SleepDataActivity : DetectionDataActivity<ActivityDetectionDataBinding>() {
    /**
     * Inflated on first access and added to flContent in initViewsAndEvents; every stage duration
     * and wake-count label below is set on this layout.
     */
    private val layoutBinding: LayoutSleepBinding by lazy { LayoutSleepBinding.inflate(layoutInflater) }

    /**
     * Created on first use and bound to barDay; processingDayData later calls setColors with one
     * color per bar, in bar order.
     */
    private val daySetting: BarChartSetting by lazy {
        BarChartSetting(
            this,
            binding.barDay,
            5,
            1f,
            60f,
            24 * 6,
            0f,
            intArrayOf(Color.parseColor("#FADB0E"), Color.parseColor("#FD5A5B"))
        )
    }

    /**
     * Bound to barWeek; its four colors follow the same order as the four values per bar built in
     * processingWeekData: deep, light, REM, wake.
     */
    private val weekSetting: BarChartSetting by lazy {
        BarChartSetting(
            this,
            binding.barWeek,
            7,
            1f,
            8f,
            7,
            0.1f,
            intArrayOf(
                Color.parseColor("#2128b6"),
                Color.parseColor("#3083fd"),
                Color.parseColor("#e6796b"),
                Color.parseColor("#ffe700")
            )
        )
    }

    /**
     * Bound to barMonth with the same four-color order as weekSetting; processingMonthData resets
     * its x count to the real length of the month before setting data.
     */
    private val monthSetting: BarChartSetting by lazy {
        BarChartSetting(
            this,
            binding.barMonth,
            2,
            1f,
            8f,
            30,
            0.75f,
            intArrayOf(
                Color.parseColor("#2128b6"),
                Color.parseColor("#3083fd"),
                Color.parseColor("#e6796b"),
                Color.parseColor("#ffe700")
            )
        )
    }

    override fun initViewsAndEvents() {
        initTitle("睡眠")
        setDataType(1284)
        binding.included.ivRight.setOnClickListener(this)
        binding.included.ivRight.setImageResource(R.mipmap.ic_watch_share)
        binding.included.ivRight.visibility = View.GONE
        binding.bottomFeature.detailsBottomHandRecord.visibility = View.GONE
        binding.tvHealth.setOnClickListener(this)
        binding.tvKnowledge.setOnClickListener(this)
        binding.tvHistory.setOnClickListener(this)
        binding.tvDate.setOnClickListener(this)
        binding.bottomFeature.detailsBottomIndexAnalysis.setOnClickListener(this)

        binding.tvDay.setOnClickListener(this::onClickEvent)
        binding.tvWeek.setOnClickListener(this::onClickEvent)
        binding.tvMonth.setOnClickListener(this::onClickEvent)
        // Subtracting one day makes the screen open on yesterday; the date label and selectDay
        // come from this same instant.
        val current = Calendar.getInstance().apply {
            add(Calendar.DATE, -1)
        }
        binding.tvDate.text = TimeUtils.millis2String(current.timeInMillis, "yyyy年MM月dd日")
        selectDay = current.timeInMillis

        // getRecord rewrites both strings from selectDay and timeType, so these whole-day bounds
        // matter only to code that reads them before it runs.
        createBeginTime = TimeUtils.millis2String(current.timeInMillis, "yyyy-MM-dd 00:00:00")
        createEndTime = TimeUtils.millis2String(current.timeInMillis, "yyyy-MM-dd 23:59:59")

        changeDate()
        // A non-empty userId hides the health and knowledge tabs and their markers.
        if (!TextUtils.isEmpty(userId)) {
            binding.tvHealth.visibility = View.GONE
            binding.vHealth.visibility = View.GONE
            binding.tvKnowledge.visibility = View.GONE
            binding.vKnowledge.visibility = View.GONE
        }
        binding.flContent.addView(layoutBinding.root)
        // The day chart gets the unit text "min" and the week and month charts get "h", matching
        // bar values in minutes (sleep / 60) and hours (sleep / 3600) built below.
        daySetting.setMarker("min", 0)
        weekSetting.setMarker("h", 1)
        monthSetting.setMarker("h", 1)
        // For sleep, the day view uses the bar chart, not chatViewDay.
        binding.chatViewDay.visibility = View.GONE
        binding.barDay.visibility = View.VISIBLE
        binding.tvAnalysisTitle.text = "睡眠分析"
    }

    /**
     * tvDay, tvWeek and tvMonth are wired straight to this method; ids not matched here, theirs
     * included, fall through to the base handler.
     */
    override fun onClickEvent(view: View?) {
        when (view?.id) {
            R.id.details_bottom_indexAnalysis -> {
                //指标
                openWebView("趋势分析", "indexAnalysis/home", "sleep", System.currentTimeMillis().toString())
            }

            R.id.details_bottom_handRecord -> {
                //手动记录
                openWebView("手动记录", "handRecord", "sleep", System.currentTimeMillis().toString())
            }

            // Hands the window strings last written by getRecord, or by initViewsAndEvents if
            // getRecord has not run, to SleepHistoryActivity along with the range selectors.
            R.id.tv_history -> {
                val bundle = Bundle()
                bundle.putString("healthHomeId", healthHomeId)
                bundle.putString("createBeginTime", createBeginTime)
                bundle.putString("createEndTime", createEndTime)
                bundle.putInt("type", type)
                bundle.putInt("timeType", timeType)
                openActivity(SleepHistoryActivity::class.java, bundle)
            }

            else -> super.onClickEvent(view)
        }
    }

    /**
     * A night runs from 20:00 on its date to 12:00 the next day. The time parts are literal text
     * in the patterns, so only the date comes from the millis. Example for timeType 0 with
     * selectDay on date D: begin "D 20:00:00", end "D+1 12:00:00". Any other timeType keeps the
     * previous window.
     */
    override fun getRecord() {
        when (timeType) {
            1 -> {
                // The window opens at 20:00 on the date of the pair's first value and closes at
                // 12:00 on the day after its second value, so the morning after the last night is
                // included.
                getWeekBoundaryFromTimestamp(selectDay).apply {
                    createBeginTime = TimeUtils.millis2String(this.first, "yyyy-MM-dd 20:00:00")
                    createEndTime = TimeUtils.millis2String(this.second + 24 * 60 * 60 * 1000, "yyyy-MM-dd 12:00:00")
                }
            }

            2 -> {
                //获取当前月份第一天20点
                getMonthBoundaryFromTimestamp(selectDay).apply {
                    createBeginTime = TimeUtils.millis2String(this.first, "yyyy-MM-dd 20:00:00")
                    //获取月末次日12点
                    createEndTime = TimeUtils.millis2String(this.second + 24 * 60 * 60 * 1000, "yyyy-MM-dd 12:00:00")
                }

            }

            0 -> {
                createBeginTime = TimeUtils.millis2String(selectDay, "yyyy-MM-dd 20:00:00")
                createEndTime = TimeUtils.millis2String(selectDay + 24 * 60 * 60 * 1000, "yyyy-MM-dd 12:00:00")
            }
        }

        // Only healthHomeId and the two window strings are sent.
        val map: MutableMap<String, Any?> = HashMap()
        map["healthHomeId"] = healthHomeId
        map["createBeginTime"] = createBeginTime
        map["createEndTime"] = createEndTime
        // mActivity!! throws if the activity reference is null. The reply goes to the callback
        // from setCallback, whose element type is HistorySleepBean.
        ProRequest.get(mActivity!!).setUrl(BaseRequestApi.getUrl("/app-api/heart/sleep/list")).addParams(map)
            .build().getAsync(true, setCallback())
    }

    /**
     * Success hides all three charts first and then shows only the one for timeType, so a range
     * switch never leaves another chart visible; a timeType outside 0..2 leaves all of them
     * hidden.
     */
    override fun setCallback(): ICallback<*> {
        return object : ICallback<MyBaseResponse<List<HistorySleepBean>>> {
            override fun onSuccess(data: MyBaseResponse<List<HistorySleepBean>>) {
                binding.barDay.visibility = View.GONE
                binding.barMonth.visibility = View.GONE
                binding.barWeek.visibility = View.GONE

                // With null or empty data, the range's chart is shown with no bars, every duration
                // reads 00, the analysis text is cleared, and titles take the per-night or average
                // wording the builders use.
                if (data.data.isNullOrEmpty()) {
                    binding.tvAnalysis.text = ""
                    when (timeType) {
                        0 -> {
                            binding.barDay.visibility = View.VISIBLE
                            daySetting.setData(ArrayList(), ArrayList())
                            layoutBinding.tvDeepSleepTitle.text = "深睡"
                            layoutBinding.tvDeepSleepH.text = String.format("%02d", 0)
                            layoutBinding.tvDeepSleepM.text = String.format("%02d", 0)

                            layoutBinding.tvLightSleepTitle.text = "浅睡"
                            layoutBinding.tvLightSleepH.text = String.format("%02d", 0)
                            layoutBinding.tvLightSleepM.text = String.format("%02d", 0)

                            layoutBinding.tvRapidEyeMovementH.text = String.format("%02d", 0)
                            layoutBinding.tvRapidEyeMovementM.text = String.format("%02d", 0)

                            layoutBinding.tvSoberTitle.text = "清醒次数"
                            layoutBinding.tvSober.text = 0.toString()
                        }

                        1, 2 -> {
                            if (timeType == 1) {
                                binding.barWeek.visibility = View.VISIBLE
                                weekSetting.setData(ArrayList(), ArrayList())
                            } else {
                                binding.barMonth.visibility = View.VISIBLE
                                monthSetting.setData(ArrayList(), ArrayList())
                            }
                            layoutBinding.tvDeepSleepTitle.text = "平均深睡"
                            layoutBinding.tvDeepSleepH.text = String.format("%02d", 0)
                            layoutBinding.tvDeepSleepM.text = String.format("%02d", 0)

                            layoutBinding.tvLightSleepTitle.text = "平均浅睡"
                            layoutBinding.tvLightSleepH.text = String.format("%02d", 0)
                            layoutBinding.tvLightSleepM.text = String.format("%02d", 0)

                            layoutBinding.tvRapidEyeMovementH.text = String.format("%02d", 0)
                            layoutBinding.tvRapidEyeMovementM.text = String.format("%02d", 0)

                            layoutBinding.tvSoberTitle.text = "平均清醒次数"
                            layoutBinding.tvSober.text = String.format("%.2f", 0f)
                        }
                    }
                } else {
                    // Builders receive the merged list, but the analysis average below sums the
                    // raw list, so duplicate stamps still count there.
                    when (timeType) {
                        0 -> {
                            binding.barDay.visibility = View.VISIBLE
                            processingDayData(removeRepeatData(data.data!!))
                        }

                        1 -> {
                            binding.barWeek.visibility = View.VISIBLE
                            processingWeekData(removeRepeatData(data.data!!))
                        }

                        2 -> {
                            binding.barMonth.visibility = View.VISIBLE
                            processingMonthData(removeRepeatData(data.data!!))
                        }
                    }
                    // analyse values are summed as integers and treated as minutes, and the mean
                    // is split into hours and leftover minutes. Example: 480 and 420 give 900 / 2
                    // = 450, so 7 hours 30 minutes, which dataAnalysis rates with
                    // home_sleep_analyse_normal.
                    var anaylse = 0
                    data.data?.forEach {
                        anaylse += StringUtils.toInt(it.analyse)
                    }
                    dataAnalysis(
                        (anaylse / (data.data?.size ?: 1) / 60),
                        ((anaylse / (data.data?.size ?: 1)) % 60)
                    )
                }

            }

            /**
             * A failed request only toasts and clears the analysis text; charts and labels keep
             * what the previous response drew.
             */
            override fun onFail(code: Int, msg: String?) {
                ToastUtils.show(mActivity, msg)
                binding.tvAnalysis.text = ""
            }

        }
    }

    /**
     * Chooses advice by whole hours only, with strict bounds. 11 h and more gets too_much_sleep, 7
     * to 10 h gets normal (so 10 h 59 m is normal), 5 to 6 h gets commonly, and 1 to 4 h gets
     * sleep_debt. Zero hours, meaning any mean under 60 minutes, shows the duration with no
     * advice.
     */
    private fun dataAnalysis(sleepHour: Int, sleepMin: Int) {
        when {
            sleepHour > 10 -> {
                binding.tvAnalysis.text =
                    "$sleepHour"+"小时"+sleepMin+"分钟" + getText(R.string.home_sleep_analyse_too_much_sleep)
            }

            sleepHour > 6 -> {
                binding.tvAnalysis.text =
                    "$sleepHour"+"小时"+sleepMin+"分钟" + getText(R.string.home_sleep_analyse_normal)
            }

            sleepHour > 4 -> {
                binding.tvAnalysis.text =
                    "$sleepHour"+"小时"+sleepMin+"分钟" + getText(R.string.home_sleep_analyse_commonly)
            }

            sleepHour > 0 -> {
                binding.tvAnalysis.text =
                    "$sleepHour"+"小时"+sleepMin+"分钟" + getText(R.string.home_sleep_analyse_sleep_debt)
            }

            else -> {
                binding.tvAnalysis.text = "$sleepHour"+"小时"+sleepMin+"分钟"
            }
        }
    }

    //去除同一个时间点的数据
    private fun removeRepeatData(datas: List<HistorySleepBean>): List<HistorySleepBean> {
        // Keeps the first record for each sleepMax, in input order. A later record with the same
        // sleepMax contributes only its sleep value, and only when that is larger. The kept bean
        // is changed in place, so the caller's list sees it too. Example: sleep "300" then "600"
        // at one stamp yield one record with sleep "600" and the first record's type and sleepMin.
        val mapTemp = HashMap<String, HistorySleepBean>()
        val listNew = ArrayList<HistorySleepBean>()
        datas.forEach {
            if (mapTemp.containsKey(it.sleepMax)) {
                if (StringUtils.toFloat(mapTemp[it.sleepMax]!!.sleep) < StringUtils.toFloat(it.sleep)) {
                    mapTemp[it.sleepMax]!!.sleep = it.sleep
                }
            } else {
                mapTemp[it.sleepMax] = it
                listNew.add(it)
            }
        }
        return listNew
    }

    /**
     * Each record with positive sleep becomes one bar at its sleepMax time. Sleep values are
     * seconds: stage totals are cut to whole minutes, then split into hours and minutes. Example:
     * 5400 s gives 90 min, shown as 01 and 30. The wake count is the number of wake-stage records
     * plus every break between consecutive records.
     */
    private fun processingDayData(datas: List<HistorySleepBean>) {
        val mapData = HashMap<Long, List<Float>>()
        val mapType = HashMap<Long, String>()
        var deepSleepTime = 0f
        var lightSleepTime = 0f
        var rapidEyeMovementTime = 0f
        var soberNumber = 0
        datas?.forEach {
            StringUtils.toFloat(it.sleep).apply {
                if (this > 0) {
                    val time = TimeUtils.string2Millis(it.sleepMax, "yyyy-MM-dd HH:mm:ss")
                    val values = mutableListOf<Float>(this)
                    // type.toInt() throws unless type is decimal integer text; each hex code and
                    // its listed negative codes count as the same stage. Other types still get a
                    // bar but add to no total.
                    when (it.type.toInt()) {
                        "F1".toInt(16), -12 -> deepSleepTime += values[0]
                        "F2".toInt(16), -13, -14 -> lightSleepTime += values[0]
                        "F3".toInt(16) -> rapidEyeMovementTime += values[0]
                        "F4".toInt(16), -15 -> {
                            soberNumber += 1
                        }
                    }
                    // After removeRepeatData the sleepMax stamps are distinct, so a bar is
                    // overwritten only when two stamps parse to the same millis.
                    mapData[time] = values
                    mapType[time] = it.type
                }
            }
        }
        // A break counts as one waking when record i's start, cut to the minute, differs from
        // record i-1's end. This depends on time order and on both strings having at least 16
        // characters, since substring throws otherwise. It covers every record, including those
        // skipped above for zero sleep.
        for (i in 1 until datas.size) {
            val sleepMin = datas[i].sleepMin.substring(0, 16)//精确到分钟
            val sleepMax = datas[i - 1].sleepMax.substring(0, 16)//精确到分钟
            if (sleepMin != sleepMax) {
                soberNumber += 1
            }
        }
        layoutBinding.tvDeepSleepTitle.text = "深睡"
        (deepSleepTime.toInt() / 60).apply {
            layoutBinding.tvDeepSleepH.text = String.format("%02d", this / 60)
            layoutBinding.tvDeepSleepM.text = String.format("%02d", this % 60)
        }
        layoutBinding.tvLightSleepTitle.text = "浅睡"
        (lightSleepTime.toInt() / 60).apply {
            layoutBinding.tvLightSleepH.text = String.format("%02d", this / 60)
            layoutBinding.tvLightSleepM.text = String.format("%02d", this % 60)
        }

        (rapidEyeMovementTime.toInt() / 60).apply {
            layoutBinding.tvRapidEyeMovementH.text = String.format("%02d", this / 60)
            layoutBinding.tvRapidEyeMovementM.text = String.format("%02d", this % 60)
        }
        layoutBinding.tvSoberTitle.text = "清醒次数"
        layoutBinding.tvSober.text = soberNumber.toString()


        // Bars are emitted by repeatedly taking the smallest remaining time key, so xData, yData
        // and colors come out in ascending time order and stay index-aligned. Each bar is the
        // record's duration in minutes under an HH:mm label.
        val xData = ArrayList<String>()
        val yData = ArrayList<List<Float>>()
        val colors = ArrayList<Int>()
        while (mapData.size > 0) {
            val times = mapData.keys
            val min = times.min()
            val time = times.min()
            val value = mapData[min]!!
            xData.add(TimeUtils.millis2String(time, "HH:mm"))
            yData.add(arrayListOf(value[0] / 60f))
            // Colors follow the same stage grouping as the totals above; unknown types are drawn
            // black.
            when (mapType[min]!!.toInt()) {
                "F1".toInt(16), -12 -> {
                    //深睡
                    colors.add(Color.parseColor("#2128B6"))
                }

                "F2".toInt(16), -13, -14 -> {//浅睡
                    colors.add(Color.parseColor("#3083FD"))
                }

                "F3".toInt(16) -> {//快动眼
                    colors.add(Color.parseColor("#E6796B"))
                }

                "F4".toInt(16), -15 -> {//清醒
                    colors.add(Color.parseColor("#FFE700"))
                }

                else -> {
                    colors.add(Color.parseColor("#000000"))
                }
            }
            // Removing the taken key is what ends the loop.
            mapData.remove(min)
        }
        daySetting.setColors(colors.toIntArray())
        daySetting.setData(xData, yData)
    }

    /**
     * Records are grouped into nights by getFormattedDateOrPreviousDay. Each night holds four sums
     * in seconds: deep, light, REM and wake. The labels show per-night averages over every night
     * in timeData, and the chart shows the sums in hours for Monday to Sunday of the selected
     * week.
     */
    private fun processingWeekData(datas: List<HistorySleepBean>) {
        val mapData = HashMap<String, MutableList<Float>>()
        var mapDeepSleep = HashMap<String, Float>()
        var mapLightSleep = HashMap<String, Float>()
        var mapRapidEyeMovement = HashMap<String, Float>()
        var mapSoberNumber = HashMap<String, Int>()
        // Every record's night is added, even when its type matches no stage, so such nights still
        // divide the averages.
        val timeData = HashSet<String>()
        datas?.forEach {
            // The MM/dd key has no year. It is the same text the axis formatter below produces, so
            // chart lookups match by string.
            val date = getFormattedDateOrPreviousDay(it.sleepMax)
            timeData.add(date)
            when (it.type.toInt()) {
                "F1".toInt(16), -12 -> {
                    //深睡
                    if (!mapData.containsKey(date)) {
                        mapData[date] = mutableListOf(0f, 0f, 0f, 0f)
                    }
                    mapData[date]!![0] += StringUtils.toFloat(it.sleep)
                    if (mapDeepSleep.containsKey(date)) {
                        mapDeepSleep[date] = mapDeepSleep[date]!! + StringUtils.toFloat(it.sleep)
                    } else {
                        mapDeepSleep[date] = StringUtils.toFloat(it.sleep)
                    }
                }

                "F2".toInt(16), -13, -14 -> {//浅睡
                    if (!mapData.containsKey(date)) {
                        mapData[date] = mutableListOf(0f, 0f, 0f, 0f)
                    }
                    mapData[date]!![1] += StringUtils.toFloat(it.sleep)
                    if (mapLightSleep.containsKey(date)) {
                        mapLightSleep[date] = mapLightSleep[date]!! + StringUtils.toFloat(it.sleep)
                    } else {
                        mapLightSleep[date] = StringUtils.toFloat(it.sleep)
                    }
                }

                "F3".toInt(16) -> {//快动眼
                    if (!mapData.containsKey(date)) {
                        mapData[date] = mutableListOf(0f, 0f, 0f, 0f)
                    }
                    mapData[date]!![2] += StringUtils.toFloat(it.sleep)
                    if (mapRapidEyeMovement.containsKey(date)) {
                        mapRapidEyeMovement[date] =
                            mapRapidEyeMovement[date]!! + StringUtils.toFloat(it.sleep)
                    } else {
                        mapRapidEyeMovement[date] = StringUtils.toFloat(it.sleep)
                    }
                }

                "F4".toInt(16), -15 -> {//清醒
                    if (!mapData.containsKey(date)) {
                        mapData[date] = mutableListOf(0f, 0f, 0f, 0f)
                    }
                    // The wake slot sums the durations of wake records, while mapSoberNumber
                    // counts them.
                    mapData[date]!![3] += StringUtils.toFloat(it.sleep)
                    if (mapSoberNumber.containsKey(date)) {
                        mapSoberNumber[date] = mapSoberNumber[date]!! + 1
                    } else {
                        mapSoberNumber[date] = 1
                    }
                }
            }
        }
        // These totals equal the summed columns of mapData; the per-stage maps are read only here.
        var deepSleepTime = 0f
        for (value in mapDeepSleep.values) {
            deepSleepTime += value
        }
        var lightSleepTime = 0f
        for (value in mapLightSleep.values) {
            lightSleepTime += value
        }
        var rapidEyeMovementTime = 0f
        for (value in mapRapidEyeMovement.values) {
            rapidEyeMovementTime += value
        }

        var soberNumber = 0
        for (value in mapSoberNumber.values) {
            soberNumber += value
        }
        for (i in 1 until datas.size) {
            val sleepMin = datas[i].sleepMin.substring(0, 16)//精确到分钟
            val sleepMax = datas[i - 1].sleepMax.substring(0, 16)//精确到分钟
            if (sleepMin != sleepMax) {
                soberNumber += 1
                //因为会跨天 所以统计次数时候 注意少统计一个临界值
            }
        }
        // The break loop above also counts the step from one night's last record to the next
        // night's first, so one is removed per night boundary. Example: 3 nights, 2 wake records
        // and 4 breaks, 2 of them boundaries, give 2 + 4 - 2 = 4, shown as 4 / 3 = 1.33.
        var soberNumberThrough =
            if (timeData.size > 1) (soberNumber - (timeData.size - 1)) else soberNumber

        layoutBinding.tvDeepSleepTitle.text = "平均深睡"

        // Integer division runs left to right: total seconds / nights / 3600 gives hours, and /
        // nights / 60 % 60 gives leftover minutes. Example: 16200 s over 3 nights is 5400 s, shown
        // as 01 and 30.
        deepSleepTime.toInt().apply {
            layoutBinding.tvDeepSleepH.text =
                String.format("%02d", this / (if (timeData.size == 0) 1 else timeData.size) / 60 / 60)
            layoutBinding.tvDeepSleepM.text =
                String.format("%02d", this / (if (timeData.size == 0) 1 else timeData.size) / 60 % 60)
        }

        layoutBinding.tvLightSleepTitle.text = "平均浅睡"
        lightSleepTime.toInt().apply {
            layoutBinding.tvLightSleepH.text =
                String.format("%02d", this / (if (timeData.size == 0) 1 else timeData.size) / 60 / 60)
            layoutBinding.tvLightSleepM.text =
                String.format("%02d", this / (if (timeData.size == 0) 1 else timeData.size) / 60 % 60)
        }

        rapidEyeMovementTime.toInt().apply {
            layoutBinding.tvRapidEyeMovementH.text =
                String.format("%02d", this / (if (timeData.size == 0) 1 else timeData.size) / 60 / 60)
            layoutBinding.tvRapidEyeMovementM.text =
                String.format("%02d", this / (if (timeData.size == 0) 1 else timeData.size) / 60 % 60)
        }

        layoutBinding.tvSoberTitle.text = "平均清醒次数"
        layoutBinding.tvSober.text = String.format(
            "%.2f",
            soberNumberThrough.toFloat() / (if (timeData.size == 0) 1 else timeData.size)
        )

        val xData = ArrayList<String>()
        val yData = ArrayList<List<Float>>()
        // The x axis runs Monday to Sunday of the week containing selectDay, taken as a date in
        // the default zone, the same zone Calendar uses for the record dates.
        val startOfWeek = Instant.ofEpochMilli(selectDay).atZone(ZoneId.systemDefault()).toLocalDate()
            .with(DayOfWeek.MONDAY)
        val formatter = DateTimeFormatter.ofPattern("MM/dd")
        // Seven slots from Monday; a day with no records gets four zeros, so every label has a
        // bar.
        for (i in 0L..6L) {
            formatter.format(startOfWeek.plusDays(i)).apply {
                xData.add(this)
                if (mapData.containsKey(this)) {
                    // Each value is rounded to one decimal hour. Locale.US keeps a dot separator,
                    // so toFloat can parse the formatted text. Example: 5400 s becomes 1.5.
                    mapData[this]!!.also {
                        //索引0为深睡，索引1为浅睡，索引2为快动眼，索引3为清醒，单位小时
                        yData.add(
                            listOf<Float>(
                                String.format(Locale.US, "%.1f", it[0] / 60f / 60f).toFloat(),
                                String.format(Locale.US, "%.1f", it[1] / 60f / 60f).toFloat(),
                                String.format(Locale.US, "%.1f", it[2] / 60f / 60f).toFloat(),
                                String.format(Locale.US, "%.1f", it[3] / 60f / 60f).toFloat(),
                            )
                        )
                    }
                } else {
                    yData.add(
                        listOf(0f, 0f, 0f, 0f)
                    )
                }
            }
        }
        // A night dated outside this week still counts in the averages above but gets no slot.
        weekSetting.setData(xData, yData)
    }

    /**
     * Works like processingWeekData, with the same grouping, averages and boundary adjustment, but
     * has one slot per calendar day of selectDay's month.
     */
    private fun processingMonthData(datas: List<HistorySleepBean>) {
        val mapData = HashMap<String, MutableList<Float>>()
        var mapDeepSleep = HashMap<String, Float>()
        var mapLightSleep = HashMap<String, Float>()
        var mapRapidEyeMovement = HashMap<String, Float>()
        var mapSoberNumber = HashMap<String, Int>()
        val timeData = HashSet<String>()
        datas?.forEach {
            val date = getFormattedDateOrPreviousDay(it.sleepMax)
            timeData.add(date)
            when (it.type.toInt()) {
                "F1".toInt(16), -12 -> {
                    //深睡
                    if (!mapData.containsKey(date)) {
                        mapData[date] = mutableListOf(0f, 0f, 0f, 0f)
                    }
                    mapData[date]!![0] += StringUtils.toFloat(it.sleep)
                    if (mapDeepSleep.containsKey(date)) {
                        mapDeepSleep[date] = mapDeepSleep[date]!! + StringUtils.toFloat(it.sleep)
                    } else {
                        mapDeepSleep[date] = StringUtils.toFloat(it.sleep)
                    }
                }

                "F2".toInt(16), -13, -14 -> {//浅睡
                    if (!mapData.containsKey(date)) {
                        mapData[date] = mutableListOf(0f, 0f, 0f, 0f)
                    }
                    mapData[date]!![1] += StringUtils.toFloat(it.sleep)
                    if (mapLightSleep.containsKey(date)) {
                        mapLightSleep[date] = mapLightSleep[date]!! + StringUtils.toFloat(it.sleep)
                    } else {
                        mapLightSleep[date] = StringUtils.toFloat(it.sleep)
                    }
                }

                "F3".toInt(16) -> {//快动眼
                    if (!mapData.containsKey(date)) {
                        mapData[date] = mutableListOf(0f, 0f, 0f, 0f)
                    }
                    mapData[date]!![2] += StringUtils.toFloat(it.sleep)
                    if (mapRapidEyeMovement.containsKey(date)) {
                        mapRapidEyeMovement[date] =
                            mapRapidEyeMovement[date]!! + StringUtils.toFloat(it.sleep)
                    } else {
                        mapRapidEyeMovement[date] = StringUtils.toFloat(it.sleep)
                    }
                }

                "F4".toInt(16), -15 -> {//清醒
                    if (!mapData.containsKey(date)) {
                        mapData[date] = mutableListOf(0f, 0f, 0f, 0f)
                    }
                    mapData[date]!![3] += StringUtils.toFloat(it.sleep)
                    if (mapSoberNumber.containsKey(date)) {
                        mapSoberNumber[date] = mapSoberNumber[date]!! + 1
                    } else {
                        mapSoberNumber[date] = 1
                    }
                }
            }
        }
        var deepSleepTime = 0f
        for (value in mapDeepSleep.values) {
            deepSleepTime += value
        }
        var lightSleepTime = 0f
        for (value in mapLightSleep.values) {
            lightSleepTime += value
        }
        var rapidEyeMovementTime = 0f
        for (value in mapRapidEyeMovement.values) {
            rapidEyeMovementTime += value
        }

        var soberNumber = 0
        for (value in mapSoberNumber.values) {
            soberNumber += value
        }
        for (i in 1 until datas.size) {
            val sleepMin = datas[i].sleepMin.substring(0, 16)//精确到分钟
            val sleepMax = datas[i - 1].sleepMax.substring(0, 16)//精确到分钟
            if (sleepMin != sleepMax) {
                soberNumber += 1
                //因为会跨天 所以统计次数时候 注意少统计一个临界值
            }
        }
        var soberNumberThrough =
            if (timeData.size > 1) (soberNumber - (timeData.size - 1)) else soberNumber

        layoutBinding.tvDeepSleepTitle.text = "平均深睡"

        deepSleepTime.toInt().apply {
            layoutBinding.tvDeepSleepH.text =
                String.format("%02d", this / (if (timeData.size == 0) 1 else timeData.size) / 60 / 60)
            layoutBinding.tvDeepSleepM.text =
                String.format("%02d", this / (if (timeData.size == 0) 1 else timeData.size) / 60 % 60)
        }

        layoutBinding.tvLightSleepTitle.text = "平均浅睡"
        lightSleepTime.toInt().apply {
            layoutBinding.tvLightSleepH.text =
                String.format("%02d", this / (if (timeData.size == 0) 1 else timeData.size) / 60 / 60)
            layoutBinding.tvLightSleepM.text =
                String.format("%02d", this / (if (timeData.size == 0) 1 else timeData.size) / 60 % 60)
        }

        rapidEyeMovementTime.toInt().apply {
            layoutBinding.tvRapidEyeMovementH.text =
                String.format("%02d", this / (if (timeData.size == 0) 1 else timeData.size) / 60 / 60)
            layoutBinding.tvRapidEyeMovementM.text =
                String.format("%02d", this / (if (timeData.size == 0) 1 else timeData.size) / 60 % 60)
        }

        layoutBinding.tvSoberTitle.text = "平均清醒次数"
        layoutBinding.tvSober.text = String.format(
            "%.2f",
            soberNumberThrough.toFloat() / (if (timeData.size == 0) 1 else timeData.size)
        )

        val xData = ArrayList<String>()
        val yData = ArrayList<List<Float>>()
        // The month comes from selectDay in the default zone; its length sets both the chart's x
        // count and the loop bound.
        val date = Instant.ofEpochMilli(selectDay).atZone(ZoneId.systemDefault()).toLocalDate()
        // lengthOfMonth() is the actual length of the month, so February gets 28 or 29 slots.
        monthSetting.setXCount(date.lengthOfMonth())
        val startOfMonth = date.withDayOfMonth(1)
        val formatter = DateTimeFormatter.ofPattern("MM/dd")
        // Day i is the 1st plus i - 1 days. A night whose MM/dd falls outside this month is
        // averaged above but has no slot.
        for (i in 1..date.lengthOfMonth()) {
            formatter.format(startOfMonth.plusDays(i - 1L)).apply {
                xData.add(this)
                if (mapData.containsKey(this)) {
                    mapData[this]!!.also {
                        //索引0为深睡，索引1为浅睡，索引2为快动眼，索引3为清醒，单位小时
                        yData.add(
                            listOf<Float>(
                                String.format(Locale.US, "%.1f", it[0] / 60f / 60f).toFloat(),
                                String.format(Locale.US, "%.1f", it[1] / 60f / 60f).toFloat(),
                                String.format(Locale.US, "%.1f", it[2] / 60f / 60f).toFloat(),
                                String.format(Locale.US, "%.1f", it[3] / 60f / 60f).toFloat(),
                            )
                        )
                    }
                } else {
                    yData.add(
                        listOf(0f, 0f, 0f, 0f)
                    )
                }
            }
        }
        monthSetting.setData(xData, yData)
    }

    /**
     * Delivered on the main thread; only a disconnect state closes the screen, and other states
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ConnectWatchEvent) {
        if (event.belState == ConnectWatchEvent.DISCONNECT) {
            finish()
        }
    }

    /**
     * 功能描述: 如果dateTimeStr不早于当天12点，返回当天，如果早于当天12点，则返回前一天
     *
     * @param dateTimeStr 日期时间字符串
     * @return 格式化的日期MM/dd
     */
    fun getFormattedDateOrPreviousDay(dateTimeStr: String): String {
        // The stamp is parsed in the default time zone, the same zone the week and month axes use.
        val date = TimeUtils.string2Date(dateTimeStr, TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss"))
        val calendar = Calendar.getInstance().apply {
            this.time = date
            // 如果在中午前，则获取前一天
            if (this.get(Calendar.HOUR_OF_DAY) < 12) {
                // Example: 07:30 on date D gives D-1, while 12:00 or later on D stays D;
                // Calendar.add rolls back across month and year ends.
                add(Calendar.DATE, -1)
            }
        }
        // The year is dropped, so keys stay distinct only within a window shorter than a year.
        return TimeUtils.date2String(calendar.time, TimeUtils.getSafeDateFormat("MM/dd"))
    }

}

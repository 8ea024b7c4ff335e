/*
 * Shows uric acid readings for a day, week or month. The list in a successful response is
 * optionally converted with convertUricAcidUmolPerLToMgPerDL, then grouped by 10-minute slot or
 * calendar day. Each group is averaged and handed to one of three LineChartSetting charts. The
 * same list also yields the maximum, mean and minimum shown in the inflated layout, plus a low,
 * normal or high text chosen from sex-based limits. timeType picks the chart and the processing
 * method, selectDay fixes which week or month the axis covers, and isDefUnit decides both the
 * conversion and the number of decimals everywhere.
 */
package com.ixvera.xiangdeng.fitness.watch

import android.view.View
import com.ixvera.base.utils.StringUtils
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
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

class UricAcidDataActivity : DetectionDataActivity<ActivityDetectionDataBinding>() {

    /**
     * Inflated once on first use. Its root is added to flContent in initViewsAndEvents, and its
     * three text fields receive the maximum, mean and minimum.
     */
    private val layoutBinding by lazy {
        LayoutRespiratoryRateBinding.inflate(
            layoutInflater
        )
    }

    /**
     * The day, week and month settings differ only in the chart view and two numeric arguments.
     * The month chart's point count is reset for each month in processingMonthData.
     */
    private val daySetting: LineChartSetting by lazy {
        LineChartSetting(
            this, binding.chatViewDay, 5, 88f, 353f, 144,
            "FAC51A", R.drawable.line_chart_gradient_uric_acid
        )
    }

    private val weekSetting: LineChartSetting by lazy {
        LineChartSetting(
            this, binding.chatViewWeek, 7, 88f, 353f, 7,
            "FAC51A", R.drawable.line_chart_gradient_uric_acid
        )
    }

    private val monthSetting: LineChartSetting by lazy {
        LineChartSetting(
            this, binding.chatViewMonth, 2, 88f, 353f, 30,
            "FAC51A", R.drawable.line_chart_gradient_uric_acid
        )
    }

    /**
     * True when the stored unit equals μmol/L, and also when nothing is stored, since μmol/L is
     * the fallback. Being lazy, it is read once per activity instance, so a unit change made
     * elsewhere shows only in a new instance.
     */
    private val isDefUnit: Boolean by lazy {
        WatchConstant.getSpValue("unit_uric_acid", "μmol/L") == "μmol/L"
    }

    override fun initViewsAndEvents() {
        initTitle("尿酸")
        setDataType(1327)
        super.initViewsAndEvents()
        binding.flContent.addView(layoutBinding.root)
        // The marker gets the unit label and a decimal count, 0 in μmol/L and 1 otherwise,
        // matching the rounding used for chart points.
        daySetting.setMarker(
            WatchConstant.getSpValue("unit_uric_acid", "μmol/L"),
            if (!isDefUnit) 1 else 0
        )
        weekSetting.setMarker(
            WatchConstant.getSpValue("unit_uric_acid", "μmol/L"),
            if (!isDefUnit) 1 else 0
        )
        monthSetting.setMarker(
            WatchConstant.getSpValue("unit_uric_acid", "μmol/L"),
            if (!isDefUnit) 1 else 0
        )
        // Initial text only. Every successful response with data overwrites tvAnalysis with a
        // classified result or an empty string, and an empty response clears it.
        binding.tvAnalysisTitle.text = "尿酸分析"
        binding.tvAnalysis.text = "您的尿酸在正常范围，请继续保持"
    }

    /**
     * Both buttons open a web page under the uricAcid type and pass the current time in
     * milliseconds as a string on each click. Other ids get only the base handling.
     */
    override fun onClickEvent(view: View?) {
        super.onClickEvent(view)
        when (view?.id) {
            R.id.details_bottom_handRecord -> {
                openWebView(
                    "手动记录",
                    "handRecord",
                    "uricAcid",
                    System.currentTimeMillis().toString()
                )
            }

            R.id.details_bottom_indexAnalysis -> {
                openWebView(
                    "趋势分析",
                    "indexAnalysis/home",
                    "uricAcid",
                    System.currentTimeMillis().toString()
                )
            }
        }
    }

    override fun setCallback(): ICallback<*> {
        // onSuccess first hides all three charts, then shows only the one matching timeType: 0
        // day, 1 week, 2 month. Any other value leaves every chart hidden.
        return object : ICallback<MyBaseResponse<List<HealthRecordsBean>>> {
            override fun onSuccess(response: MyBaseResponse<List<HealthRecordsBean>>) {
                binding.chatViewWeek.visibility = View.GONE
                binding.chatViewDay.visibility = View.GONE
                binding.chatViewMonth.visibility = View.GONE
                // With no data, the three values show "--", the analysis text is cleared and the
                // visible chart gets empty lists. llAnalysis is left as it was.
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

                } else {
                    // The conversion writes back into each bean's number, so the chart processing
                    // and the summary below all see converted values.
                    if (!isDefUnit) {
                        response.data?.let { list ->
                            list.forEach {
                                val value = it.number
                                val mmolValue = WatchConstant.convertUricAcidUmolPerLToMgPerDL(
                                    StringUtils.toDouble(
                                        value
                                    )
                                )
                                it.number = mmolValue.toString()
                            }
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

                    // Only readings above zero count. mmHgMin starts high so the first positive
                    // value replaces it. Example readings 300, 0, 420, 360 give max 420, a sum of
                    // 1080 over a count of 3, mean 360 and min 300.
                    var mmHgMin = 99999.0
                    var mmHgMaxMaxValue = 0.0
                    var mmHgMaxValue = 0.0
                    var mmHgCount = 0
                    response.data?.let { list ->
                        list.forEach {
                            val tempValue = StringUtils.toDouble(it.number)
                            if (tempValue > 0) {
                                if (tempValue > mmHgMaxValue) {
                                    mmHgMaxValue = tempValue
                                }
                                if (tempValue < mmHgMin) {
                                    mmHgMin = tempValue
                                }
                                mmHgMaxMaxValue += tempValue
                                mmHgCount++
                            }
                        }
                    }
                    // mmHgMax holds the mean. The divisor falls back to 1, so a list with no
                    // positive readings gives 0 instead of dividing by zero.
                    val mmHgMax = mmHgMaxMaxValue / if (mmHgCount == 0) 1 else mmHgCount
                    // tvBpm gets the maximum, tvMmHg the mean and tvHrv the minimum, or 0 when
                    // nothing was positive. All use the unit's decimal count and the default
                    // locale's separator.
                    layoutBinding.tvBpm.text =
                        String.format(
                            Locale.getDefault(),
                            "%." + (if (!isDefUnit) 1 else 0) + "f",
                            mmHgMaxValue
                        )
                    layoutBinding.tvMmHg.text =
                        String.format(
                            Locale.getDefault(),
                            "%." + (if (!isDefUnit) 1 else 0) + "f",
                            mmHgMax
                        )
                    layoutBinding.tvHrv.text =
                        String.format(
                            Locale.getDefault(),
                            "%." + (if (!isDefUnit) 1 else 0) + "f",
                            if (mmHgCount == 0) 0.0 else mmHgMin
                        )
                    binding.llAnalysis.visibility = View.VISIBLE
                    // The limits below are in μmol/L, so a mean in the other unit is converted
                    // back before it is classified.
                    val mmolValue = if (!isDefUnit)
                        WatchConstant.convertUricAcidMgPerDLToUmolPerL(mmHgMax) else mmHgMax
                    // sex 0 selects the lower limits. Any other sex, or missing user info, selects
                    // the higher ones.
                    val isManAndGt = AccountManger.getInstance().userInfo?.let {
                        when (it.sex) {
                            0 -> {
                                false
                            }

                            else -> {
                                true
                            }
                        }
                    } ?: true

                    val minValue = if (isManAndGt) 120 else 90 //男性 120，女性 90
                    val maxValue = if (isManAndGt) 420 else 360 //男性 420，女性 360
                    // A mean outside 90–1000 gets an empty text. With the higher limits, 100 is
                    // low, 400 normal and 450 high. With the lower limits minValue is 90, so the
                    // low branch cannot match and any mean from 90 to 360 is normal.
                    val text = if (mmolValue < minValue && mmolValue >= 90) {
                        getText(R.string.home_uric_acid_is_low)
                    } else if (mmolValue > maxValue && mmolValue <= 1000) {
                        getText(R.string.home_uric_acid_is_high)
                    } else if (mmolValue >= 90 && mmolValue <= 1000) {
                        getText(R.string.home_uric_acid_is_normal)
                    } else {
                        ""
                    }
                    binding.tvAnalysis.text = text
                }
            }

            override fun onFail(errorCode: Int, errorMsg: String?) {
                // Only a toast is shown. Charts and values keep what the previous response left.
                ToastUtils.show(mActivity, errorMsg)
            }
        }
    }

    /**
     * 处理日
     */
    private fun processingDayData(datas: List<HealthRecordsBean>) {
        // counts gains an entry only from a key's second reading on. A missing entry means one
        // reading so far, hence the fallback of 1.
        val averages = HashMap<String, Float>()
        val counts = HashMap<String, Int>()
        for (data in datas) {
            val tempAverageValue = StringUtils.toFloat(data.number)
            if (tempAverageValue > 0) {
                val stringBuilder =
                    StringBuilder(
                        TimeUtils.millis2String(
                            TimeUtils.string2Millis(
                                data.time,
                                "yyyy-MM-dd HH:mm:ss"
                            ), "HH:mm"
                        )
                    )
                // time must parse as yyyy-MM-dd HH:mm:ss. Rounding the minute's last digit down
                // means 14:37 and 14:39 both land in key 14:30.
                stringBuilder.setCharAt(stringBuilder.length - 1, '0') // 10分钟一个点 ，修改最后一位为0
                val key = stringBuilder.toString()
                if (averages.containsKey(key)) {
                    var averageValue = averages[key]!!
                    // This is a running mean, so every reading weighs the same. Readings 100, 200
                    // and 300 give 200.
                    val n = (counts[key] ?: 1) + 1
                    counts[key] = n
                    averageValue = averageValue + (tempAverageValue - averageValue) / n
                    averages[key] = averageValue
                } else {
                    averages[key] = tempAverageValue
                }
            }
        }
        // 0 - 23 小时的数据
        val yAnis: MutableList<String> = ArrayList()
        val averageValues: MutableList<Float> = ArrayList()
        // 24 hours times six minute marks give 144 slots from 00:00 to 23:50 in time order. The
        // same string serves as both the axis label and the lookup key.
        for (i in 0..23) {
            for (j in 0..50 step 10) {
                val key = String.format("%02d:%02d", i, j)
                yAnis.add(key)
                val keyValue = String.format("%02d:%02d", i, j)
                if (averages.containsKey(keyValue)) {
                    val averageValue = averages[keyValue]!!
                    // Formatting with Locale.US keeps '.' as the separator so toFloat can parse
                    // the rounded text. A default locale that writes decimal commas would produce
                    // text toFloat rejects.
                    averageValues.add(
                        String.format(
                            Locale.US,
                            "%." + (if (!isDefUnit) 1 else 0) + "f",
                            averageValue
                        ).toFloat()
                    )
                } else {
                    // Only positive readings are averaged, so -1f never collides with a real
                    // value.
                    averageValues.add(-1f)
                }
            }
        }

        if (yAnis.isNotEmpty()) {
            // Only the label changes. The last slot still carries the average of readings from
            // 23:50 to 23:59.
            yAnis[yAnis.size - 1] = "24:00"
        }
        daySetting.setData(yAnis, averageValues)
    }

    /**
     * 处理周
     */
    private fun processingWeekData(datas: List<HealthRecordsBean>) {
        // Keys are MM/dd with no year, so readings on the same day are merged with the running
        // mean.
        val averages = HashMap<String, Float>()
        val counts = HashMap<String, Int>()
        for (data in datas) {
            val tempAverageValue = StringUtils.toFloat(data.number)
            if (tempAverageValue > 0) {
                val key = TimeUtils.millis2String(
                    TimeUtils.string2Millis(
                        data.time,
                        "yyyy-MM-dd HH:mm:ss"
                    ), "MM/dd"
                )
                if (averages.containsKey(key)) {
                    var averageValue = averages[key]!!
                    val n = (counts[key] ?: 1) + 1
                    counts[key] = n
                    averageValue = averageValue + (tempAverageValue - averageValue) / n
                    averages[key] = averageValue
                } else {
                    averages[key] = tempAverageValue
                }
            }
        }

        //获取周一
        val yAnis: MutableList<String> = ArrayList()
        val averageValues: MutableList<Float> = ArrayList()
        // selectDay is read as a local date, then moved to the Monday of its Monday–Sunday week.
        // Seven MM/dd keys follow from that Monday.
        val mondayDate = Instant.ofEpochMilli(selectDay).atZone(ZoneId.systemDefault()).toLocalDate().with(
            DayOfWeek.MONDAY
        )
        val formatter = DateTimeFormatter.ofPattern("MM/dd")
        // Readings whose MM/dd falls outside these seven days are ignored. For example, a
        // selectDay on a Thursday gives the Monday three days earlier through the following
        // Sunday.
        for (j in 0 until 7) {
            val key = formatter.format(mondayDate.plusDays(j.toLong()))
            yAnis.add(key)

            if (averages.containsKey(key)) {
                val averageValue = averages[key]!!
                // Rounded through Locale.US for the same parsing reason as in the day chart.
                averageValues.add(
                    String.format(
                        Locale.US,
                        "%." + (if (!isDefUnit) 1 else 0) + "f",
                        averageValue
                    ).toFloat()
                )
            } else {
                averageValues.add(-1f)
            }
        }
        weekSetting.setData(yAnis, averageValues)
    }

    /**
     * 处理月
     */
    private fun processingMonthData(datas: List<HealthRecordsBean>) {
        val averages = HashMap<String, Float>()
        val counts = HashMap<String, Int>()
        for (data in datas) {
            val tempAverageValue = StringUtils.toFloat(data.number)
            if (tempAverageValue > 0) {
                val key = TimeUtils.millis2String(
                    TimeUtils.string2Millis(
                        data.time,
                        "yyyy-MM-dd HH:mm:ss"
                    ), "MM/dd"
                )
                if (averages.containsKey(key)) {
                    var averageValue = averages[key]!!
                    val n = (counts[key] ?: 1) + 1
                    counts[key] = n
                    averageValue = averageValue + (tempAverageValue - averageValue) / n
                    averages[key] = averageValue
                } else {
                    averages[key] = tempAverageValue
                }
            }
        }

        val yAnis: MutableList<String> = ArrayList()
        val averageValues: MutableList<Float> = ArrayList()
        // selectDay is read in the system zone, and its month sets the axis length through
        // setXCount before setData. A 30-day month gives 30 keys, from the 1st to the 30th.
        val localDate = Instant.ofEpochMilli(selectDay).atZone(ZoneId.systemDefault()).toLocalDate()
        monthSetting.setXCount(localDate.lengthOfMonth())
        // mondayDate here is the first day of the month, not a Monday.
        val mondayDate = localDate.withDayOfMonth(1)
        val formatter = DateTimeFormatter.ofPattern("MM/dd")
        for (j in 1..localDate.lengthOfMonth()) {
            // Keys carry no year, so any reading in the list with the same month and day lands in
            // the same slot regardless of its year.
            val key = formatter.format(mondayDate.plusDays((j - 1).toLong()))
            yAnis.add(key)
            if (averages.containsKey(key)) {
                val averageValue = averages[key]!!
                averageValues.add(
                    String.format(
                        Locale.US,
                        "%." + (if (!isDefUnit) 1 else 0) + "f",
                        averageValue
                    ).toFloat()
                )
            } else {
                averageValues.add(-1f)
            }
        }
        monthSetting.setData(yAnis, averageValues)
    }

    /**
     * Runs on the main thread. A DISCONNECT state closes this screen, and any other state is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ConnectWatchEvent) {
        if (event.belState == ConnectWatchEvent.DISCONNECT) {
            finish()
        }
    }
}

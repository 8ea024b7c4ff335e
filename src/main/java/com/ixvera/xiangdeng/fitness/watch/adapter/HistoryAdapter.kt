/*
 * Binds health readings into history list rows, formatting the value and unit for the metric
 * chosen by type and labelling each reading low, normal or high with a matching text colour. For
 * each row, convert formats the time by timeType, writes the value with any unit conversion taken
 * from stored preferences, parses the raw number to compare it against fixed or sex-based limits,
 * and ends by passing a status and colour to finishConvert. Both type and timeType are plain
 * mutable fields read at bind time, so a change affects only rows bound afterwards. Type codes
 * that the switch does not handle keep the raw number and a normal status.
 */
package com.ixvera.xiangdeng.fitness.watch.adapter

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.utils.StringUtils
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import com.ixvera.xiangdeng.fitness.watch.R
import com.ixvera.xiangdeng.fitness.watch.WatchConstant
import com.ixvera.xiangdeng.fitness.watch.bean.HealthRecordsBean
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.Locale

/**
 * 历史记录
 */
class HistoryAdapter(
    var type: Int,
    @JvmField var timeType:Int
) : CommonQuickAdapter<HealthRecordsBean>(R.layout.item_history) {

    /**
     * Only stores the new value, so rows already on screen keep their old time format until they
     * are bound again.
     */
    fun setTimeType(timeType: Int) {
        this.timeType = timeType
    }

    override fun convert(holder: BaseViewHolder, item: HealthRecordsBean) {
        // The T separator is replaced with a space so an ISO-style timestamp fits the parser's
        // default pattern. A timeType of 0 shows hour and minute, and any other value shows month
        // and day.
        holder.setText(
            R.id.tv_time, TimeUtils.millis2String(
                TimeUtils.string2Millis(item.time.replace("T", " ")), when (timeType) {
                    0 -> "HH:mm"
                    else -> "MM-dd"
                }
            )
        )

        // This raw text stays only for types the switch does not handle, because each handled
        // branch overwrites it with formatted text.
        holder.setText(R.id.tv_record, item.number)

        // Starts as normal. Each branch either returns early after calling finishConvert itself or
        // changes these two values and falls through to the shared call at the end.
        var convertStatus = context.getString(R.string.value_normal)
        var convertColor = context.getColor(R.color.value_normal)
        when (type) {
            //心率
            2 -> {
                holder.setText(R.id.tv_record, String.format(Locale.getDefault(), "%.0f", StringUtils.toDouble(item.number)))
                holder.setText(R.id.tv_unit, " 次/分钟")
                // If parsing fails, runCatching catches the error and the value keeps its default
                // of 70, which lands in the normal range.
                var number = 70.0
                runCatching {
                    number = item.number.toDouble()
                }
                // The low check runs first and returns at once. For example, 45 is marked low and
                // 120 falls through to the high check.
                if (number < 50) {
                    finishConvert(holder, context.getString(R.string.value_low), context.getColor(R.color.value_exceptional_low))
                    return
                }
                if (number > 100) {
                    convertStatus = context.getString(R.string.value_high)
                    convertColor = context.getColor(R.color.value_exceptional_high)
                }
            }
            //血氧
            5 -> {
                holder.setText(R.id.tv_record, "${String.format(Locale.getDefault(), "%.0f", StringUtils.toDouble(item.number))}%")
                holder.setText(R.id.tv_unit, "")
                // With a default of 0, an unparseable value is reported low. Only values under 70
                // are flagged, because there is no upper limit here.
                var number = 0.0
                runCatching {
                    number = item.number.toDouble()
                }
                if (number < 70) {
                    convertStatus = context.getString(R.string.value_low)
                    convertColor = context.getColor(R.color.value_exceptional_low)
                }
            }
            //血压
            3 -> {
                holder.setText(R.id.tv_record, "${String.format(Locale.getDefault(), "%.0f", StringUtils.toDouble(item.number))}/${String.format(Locale.getDefault(), "%.0f", StringUtils.toDouble(item.pressure))}")
                holder.setText(R.id.tv_unit, "")
                // The first and second displayed values are parsed separately, and each keeps its
                // own default if parsing fails.
                var number = 90.0
                runCatching {
                    number = item.number.toDouble()
                }
                var pressure = 140.0
                runCatching {
                    pressure = item.pressure.toDouble()
                }
                // Low wins over high. With 85/100, number is under 90 and is checked first, so the
                // row reads low even though pressure is above 90.
                if (pressure < 60 || number < 90) {
                    convertStatus = context.getString(R.string.value_low)
                    convertColor = context.getColor(R.color.value_exceptional_low)
                    finishConvert(holder, convertStatus, convertColor)
                    return
                }
                if (pressure > 90 || number > 140) {
                    convertStatus = context.getString(R.string.value_high)
                    convertColor = context.getColor(R.color.value_exceptional_high)
                    finishConvert(holder, convertStatus, convertColor)
                    return
                }
            }
            //体温
            7 -> {
                // The stored preference decides whether the number is shown as it is or converted
                // by convertCelsiusToFahrenheit. The preference text is used as the suffix.
                if (WatchConstant.getSpValue("unit_temp", "℃") == "℃") {
                    holder.setText(R.id.tv_record, "${String.format(Locale.getDefault(), "%.1f", StringUtils.toDouble(item.number))}${WatchConstant.getSpValue("unit_temp", "℃")}")
                } else {
                    holder.setText(
                        R.id.tv_record,
                        "${String.format(Locale.getDefault(), "%.1f", WatchConstant.convertCelsiusToFahrenheit(StringUtils.toDouble(item.number)))}${WatchConstant.getSpValue("unit_temp", "℃")}"
                    )
                }
                holder.setText(R.id.tv_unit, "")
                var number = 0.0
                runCatching {
                    number = item.number.toDouble()
                }
                // The limits apply to the raw stored number, not the converted one shown on
                // screen, so 37.5 is high whichever unit is displayed. An unparseable value
                // defaults to 0 and reads low.
                if (number < 36) {
                    finishConvert(holder, context.getString(R.string.value_low), context.getColor(R.color.value_exceptional_low))
                    return
                }
                if (number > 37.3) {
                    convertStatus = context.getString(R.string.value_high)
                    convertColor = context.getColor(R.color.value_exceptional_high)
                }
            }
            //呼吸
            6 -> {
                holder.setText(R.id.tv_record, "${String.format(Locale.getDefault(), "%.0f", StringUtils.toDouble(item.number))}")
                holder.setText(R.id.tv_unit, " rpm")
                var number = 0.0
                runCatching {
                    number = item.number.toDouble()
                }
                // A value under 10 is low, above 30 is high, and anything from 10 to 30 stays
                // normal.
                if (number < 10) {
                    finishConvert(holder, context.getString(R.string.value_low), context.getColor(R.color.value_exceptional_low))
                    return
                }
                if (number > 30) {
                    convertStatus = context.getString(R.string.value_high)
                    convertColor = context.getColor(R.color.value_exceptional_high)
                }
            }
            //血糖
            4 -> {
                holder.setText(R.id.tv_unit, " ${WatchConstant.getSpValue("unit_blood_sugar_fat", "mmol/L")}")
                // The unit preference picks direct display or conversion, while the 2.8 and 7.8
                // limits below are checked on the unconverted number.
                if (WatchConstant.getSpValue("unit_blood_sugar_fat", "mmol/L") == "mmol/L") {
                    holder.setText(R.id.tv_record, String.format(Locale.getDefault(),"%.1f",StringUtils.toDouble(item.number)))
                }else{
                    holder.setText(R.id.tv_record, String.format(Locale.getDefault(),"%.1f",WatchConstant.convertSugarFromMmolToMlPerDay(StringUtils.toDouble(item.number))))
                }

                var number = 0.0
                runCatching {
                    number = item.number.toDouble()
                }
                if (number < 2.8) {
                    finishConvert(holder, context.getString(R.string.value_low), context.getColor(R.color.value_exceptional_low))
                    return
                }
                if (number > 7.8) {
                    convertStatus = context.getString(R.string.value_high)
                    convertColor = context.getColor(R.color.value_exceptional_high)
                }
            }
            //血脂
            8 -> {
                holder.setText(R.id.tv_unit, " ${WatchConstant.getSpValue("unit_blood_sugar_fat", "mmol/L")}")
                if (WatchConstant.getSpValue("unit_blood_sugar_fat", "mmol/L") == "mmol/L") {
                    holder.setText(R.id.tv_record, String.format(Locale.getDefault(), "%.2f", StringUtils.toDouble(item.number)))
                }else{
                    holder.setText(R.id.tv_record, String.format(Locale.getDefault(), "%.2f", WatchConstant.convertLipidFromMmolToMlPerDay(StringUtils.toDouble(item.number))))
                }
                var number = 0.0
                runCatching {
                    number = item.number.toDouble()
                }
                // Only an upper limit applies here, so an unparseable value, which stays 0, reads
                // normal.
                if (number > 5.2) {
                    convertStatus = context.getString(R.string.value_high)
                    convertColor = context.getColor(R.color.value_exceptional_high)
                }
            }
            //尿酸
            9 -> {
                holder.setText(R.id.tv_unit, " ${WatchConstant.getSpValue("unit_uric_acid", "μmol/L")}")
                if (WatchConstant.getSpValue("unit_uric_acid", "μmol/L") == "μmol/L") {
                    holder.setText(R.id.tv_record, String.format(Locale.getDefault(), "%.0f", StringUtils.toDouble(item.number)))
                }else{
                    holder.setText(R.id.tv_record, String.format(Locale.getDefault(), "%.0f", WatchConstant.convertUricAcidUmolPerLToMgPerDL(StringUtils.toDouble(item.number))))
                }
                val userInfo = AccountManger.instance.userInfo
                val maxValue: Double
                val minValue: Double
                // A user with sex 0 gets limits of 90 to 360, and any other value, or no user info
                // at all, gets 120 to 420. For example, 400 is high for the first group and normal
                // for the second.
                if (userInfo?.sex == 0) {
                    maxValue = 360.0
                    minValue = 90.0
                } else {
                    maxValue = 420.0
                    minValue = 120.0
                }
                var number = 0.0
                runCatching {
                    number = item.number.toDouble()
                }
                // Here the high check comes first and returns. Since minValue is always below
                // maxValue, the order does not change the result.
                if (number > maxValue) {
                    finishConvert(holder, context.getString(R.string.value_high), context.getColor(R.color.value_exceptional_high))
                    return
                }
                if (number < minValue) {
                    convertStatus = context.getString(R.string.value_low)
                    convertColor = context.getColor(R.color.value_exceptional_low)
                }
            }
        }
        // Every branch that did not return early reaches this call, including types the switch
        // does not handle.
        finishConvert(holder, convertStatus, convertColor)
    }

    /**
     * Writes the diagnosis text and applies the colour that the caller already resolved from
     * resources.
     */
    private fun finishConvert(holder: BaseViewHolder, convertStatus: String, convertColor: Int) {
        holder.setText(R.id.tv_diagnosis, convertStatus)
        holder.setTextColor(R.id.tv_diagnosis, convertColor)
    }
}

/*
 * A drop-down date picker that lets the user pick one day between 1970 and today and passes that
 * day to DateListener, closing once a day is picked. onCreate sets the header, colours, range and
 * listeners. The four arrow views move the month pager one month or twelve pages at a time.
 * Choosing a day outside the range shows a toast instead of reporting it.
 */
package com.ixvera.xiangdeng.fitness.watch.dialog

import android.content.Context
import android.view.View
import com.ixvera.xiangdeng.fitness.watch.R
import com.ixvera.xiangdeng.fitness.watch.databinding.DialogDateBinding
import com.blankj.utilcode.util.ToastUtils
import com.haibin.calendarview.CalendarView
import com.lxj.xpopup.impl.PartShadowPopupView
import java.util.Calendar

/**
 * 日期选择
 */
class DateDialog(context: Context, private val selectedThemeColor: Int, private val selectedTextColor: Int, val isRotundity: Boolean, private val listener: DateListener) : PartShadowPopupView(context), View.OnClickListener {

    private val binding: DialogDateBinding by lazy {
        DialogDateBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_date
    }

    override fun onCreate() {
        super.onCreate()
        binding.apply {
            // The header shows the calendar's current year and month as "year年month月", and the
            // month-change listener below keeps it in step while the user pages.
            tvTime.text = calendarView.curYear.toString() + "年" + calendarView.curMonth + "月"
            calendarView.setOnMonthChangeListener { year, month ->
                tvTime.text = year.toString() + "年" + month + "月"
            }
            // The third colour is transparent, so only the theme and text colours mark the
            // selected day.
            calendarView.setSelectedColor(selectedThemeColor, selectedTextColor, resources.getColor(R.color.transparent))
            val min = Calendar.getInstance()
            min.set(Calendar.YEAR, 1970)
            // Calendar.MONTH is zero-based, but the number set here is read back with get and
            // passed to setRange unchanged, so setRange receives 1 as the minimum month.
            min.set(Calendar.MONTH, 1)
            min.set(Calendar.DAY_OF_MONTH, 1)
            val max = Calendar.getInstance()
            // The maximum is today, with 1 added to the zero-based Calendar month (March reads as
            // 2 and is passed as 3), so future days trigger onCalendarOutOfRange.
            calendarView.setRange(min.get(Calendar.YEAR), min.get(Calendar.MONTH), min.get(Calendar.DAY_OF_MONTH), max.get(Calendar.YEAR), max.get(Calendar.MONTH) + 1, max.get(Calendar.DAY_OF_MONTH))
            calendarView.scrollToCurrent()
            calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
                override fun onCalendarOutOfRange(calendar: com.haibin.calendarview.Calendar?) {
                    ToastUtils.getDefaultMaker().show("不能选择未来的日期")
                }

                override fun onCalendarSelect(calendar: com.haibin.calendarview.Calendar?, isClick: Boolean) {
                    // Only user clicks are reported, so selections made by the code itself are
                    // ignored. A null calendar does nothing and leaves the popup open.
                    if (isClick) {
                        calendar?.let {
                            listener.onDate(it)
                            dismiss()
                        }
                    }
                }
            })
            ivLastYear.setOnClickListener(this@DateDialog)
            ivLastMonth.setOnClickListener(this@DateDialog)
            ivLaterMonth.setOnClickListener(this@DateDialog)
            ivLaterYear.setOnClickListener(this@DateDialog)
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_last_year -> {
                // The pager has one page per month, so moving 12 pages moves one year. ViewPager
                // clamps an index outside its bounds to the first or last page.
                binding.calendarView.monthViewPager.setCurrentItem(binding.calendarView.monthViewPager.currentItem - 12)
            }
            R.id.iv_last_month -> {
                binding.calendarView.scrollToPre()
            }
            R.id.iv_later_month -> {
                binding.calendarView.scrollToNext()
            }
            R.id.iv_later_year -> {
                binding.calendarView.monthViewPager.setCurrentItem(binding.calendarView.monthViewPager.currentItem + 12)
            }
        }
    }

    interface DateListener {
        fun onDate(calendar: com.haibin.calendarview.Calendar)
    }
}

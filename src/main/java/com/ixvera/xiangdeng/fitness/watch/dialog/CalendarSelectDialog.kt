/*
 * Centered popup with a month calendar. The header shows year and month and is refreshed by the
 * month-change listener for buttons and swipes alike. The month buttons scroll one page and the
 * year buttons jump twelve pager pages. Only a clicked date reaches the listener, and it then
 * closes the popup. With isLimit, selection is bounded by a fixed start date and today, and taps
 * outside that range show a toast instead.
 */
package com.ixvera.xiangdeng.fitness.watch.dialog

import android.content.Context
import com.ixvera.base.utils.ToastUtils
import com.ixvera.xiangdeng.fitness.watch.R
import com.ixvera.xiangdeng.fitness.watch.databinding.DialogCalendarSelectBinding
import com.blankj.utilcode.util.TimeUtils
import com.haibin.calendarview.CalendarView
import com.lxj.xpopup.core.CenterPopupView
import java.util.Calendar

class CalendarSelectDialog(
    var mContext: Context,
    private val isLimit: Boolean,
    private var listener: CalendarSelectListener
) : CenterPopupView(mContext) {
    /**
     * Lazily bound to popupImplView, so it is usable only from onCreate onward.
     */
    val binding by lazy{ DialogCalendarSelectBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_calendar_select
    }

    override fun onCreate() {
        super.onCreate()
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        initCalendar()
        // The header has no zero padding: year, then 年, then the month number, then 月.
        binding.tvTime.text =
            binding.calendarView.curYear.toString() + "年" + binding.calendarView.curMonth + "月"
        binding.ivLaterYear.setOnClickListener {
            // Each pager page is one month, so 12 pages forward moves one year forward.
            binding.calendarView.monthViewPager.setCurrentItem(binding.calendarView.monthViewPager.currentItem + 12)
        }
        binding.ivLastMonth.setOnClickListener {
            binding.calendarView.scrollToPre()
        }
        binding.ivLaterMonth.setOnClickListener {
            binding.calendarView.scrollToNext()
        }
        binding.ivLastYear.setOnClickListener {
            // 12 pages back moves one year back.
            binding.calendarView.monthViewPager.setCurrentItem(binding.calendarView.monthViewPager.currentItem - 12)
        }

        if (isLimit) {
            val limitTime = Calendar.getInstance()
            limitTime.set(Calendar.YEAR, 2024)
            limitTime.set(Calendar.MONTH, 1)
            limitTime.set(Calendar.DATE, 1)

            val now = Calendar.getInstance()
            // The end month adds 1 because java.util.Calendar counts months from 0. The start
            // passes its stored MONTH value of 1 unchanged.
            binding.calendarView.setRange(
                limitTime.get(Calendar.YEAR), limitTime.get(Calendar.MONTH), limitTime.get(Calendar.DATE),
                now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DATE)
            )
            binding.calendarView.scrollToCurrent() //跳转到今天
        }
    }

    private fun initCalendar() {
        binding.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            // Called for any tap outside setRange in either direction. The toast embeds the
            // current date formatted at tap time.
            override fun onCalendarOutOfRange(calendar: com.haibin.calendarview.Calendar?) {
                ToastUtils.show(
                    mContext,
                    "月经首日不能晚于今天" + TimeUtils.millis2String(
                        System.currentTimeMillis(),
                        "yyyy年MM月dd日"
                    )
                )
            }

            override fun onCalendarSelect(calendar: com.haibin.calendarview.Calendar?, isClick: Boolean) {
                // Selections reported with isClick false are ignored, as is a null calendar, so
                // only a user tap delivers a date and dismisses.
                if (isClick && calendar!=null) {    //点击
                    listener.onDate(calendar)
                    dismiss()
                }
            }
        })
        // i is the year and i1 the month, formatted the same way as the initial header.
        binding.calendarView.setOnMonthChangeListener { i, i1 ->
            binding.tvTime.text = i.toString() + "年" + i1 + "月"
        }
    }


    /**
     * onDate receives the library's Calendar type, not java.util.Calendar.
     */
    interface CalendarSelectListener {
        fun onDate(calendar: com.haibin.calendarview.Calendar)
    }
}

/*
 * A calendar dialog for picking a date range. A CalendarView fills the layout, arrow buttons step
 * by month or open and step a year chooser, and a header shows the year and month the view
 * reports. Each selected date is formatted as yyyy-MM-dd and stored in mLeftDate or mRightDate.
 * When a second date completes the range, the listener receives both strings and the dialog
 * dismisses itself. Optional min and max range lengths are passed to the calendar before its
 * listeners are set.
 */
package com.ixvera.xiangdeng.fitness.base.dialog

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.ixvera.base.utils.StringUtils
import com.ixvera.base.utils.ToastUtils
import com.ixvera.xiangdeng.fitness.base.R
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView

class CalendarScreenDialog(
    var mContext: Context,
    minRange: Int = 0,
    maxRange: Int = 0
) : AlertDialog(mContext, R.style.dialog_custom) {
    private var listener: setOnCalendarListener? = null
    var mCalendarView: CalendarView? = null
    private var mRightDate: String? = null
    private var mLeftDate: String? = null
    /**
     * Copied in init, which runs during construction and so before onCreate reads them. The
     * default 0 means setSelectRange is never called.
     */
    private val minRange: Int
    private val maxRange: Int
    /**
     * Header year and month. They start from the calendar's current date in onCreate and are then
     * updated by the year and month change listeners.
     */
    private var mYear = 0
    private var mMonth = 0
    var tvTime: TextView? = null
    fun setOnCalendarListener(listener: setOnCalendarListener?) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_calendar_screen_2)

        mCalendarView = findViewById<View>(R.id.calendarView) as CalendarView?
        if (minRange > 0 && maxRange > 0) {
            if (mCalendarView != null) {
                mCalendarView!!.setSelectRange(minRange, maxRange)
            }
        }
        tvTime = findViewById(R.id.tv_time)
        val beforeYear = findViewById<ImageView>(R.id.iv_last_year)
        val beforeMonth = findViewById<ImageView>(R.id.iv_last_month)
        val nextMonth = findViewById<ImageView>(R.id.iv_later_month)
        val nextYear = findViewById<ImageView>(R.id.iv_later_year)

        // initCalendar dereferences mCalendarView with !!, so it must run after the findViewById
        // above; a layout without calendarView throws here.
        initCalendar()
        mYear = mCalendarView!!.curYear
        mMonth = mCalendarView!!.curMonth


        tvTime?.setText("" + mYear + "年" + mMonth + "月")
        beforeYear.setOnClickListener {
            // The first tap only opens the year chooser at mYear. Further taps while it is open
            // move mYear by one and scroll to that year.
            if (mCalendarView!!.isYearSelectLayoutVisible) {
                mYear--
                mCalendarView?.scrollToYear(mYear)
            } else {
                mCalendarView?.showYearSelectLayout(mYear)
            }

        }
        beforeMonth.setOnClickListener {
            mCalendarView?.scrollToPre()
        }
        nextMonth.setOnClickListener {
            mCalendarView?.scrollToNext()
        }
        nextYear.setOnClickListener {
            if (mCalendarView!!.isYearSelectLayoutVisible) {
                mYear++
                mCalendarView?.scrollToYear(mYear)

            } else {
                mCalendarView?.showYearSelectLayout(mYear)

            }
        }
        val window = window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Clearing this flag lets the dialog window work with the soft keyboard.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        // Back dismisses and consumes the key; every other key returns false and gets default
        // handling.
        setOnKeyListener { dialog, keyCode, event ->
            if (event.keyCode == KeyEvent.KEYCODE_BACK) {
                dismiss()
                return@setOnKeyListener true
            } else {
                return@setOnKeyListener false
            }
        }
    }

    init {
        this.minRange = minRange
        this.maxRange = maxRange
    }

    private fun initCalendar() {
        mCalendarView!!.setOnCalendarRangeSelectListener(object :
            CalendarView.OnCalendarRangeSelectListener {
            override fun onCalendarSelectOutOfRange(calendar: Calendar) {}
            override fun onSelectOutOfRange(calendar: Calendar, isOutOfMinRange: Boolean) {
                ToastUtils.show(
                    mContext,
                    calendar.toString() + if (isOutOfMinRange) "小于最小选择范围" else "超过最大选择范围"
                )
            }

            // Month and day are zero padded: month 3, day 7 give "-03-07". The year comes from
            // the selected calendar date.
            override fun onCalendarRangeSelect(calendar: Calendar, isEnd: Boolean) {
                val month =
                    if (calendar.month < 10) "0" + calendar.month else calendar.month.toString() + ""
                val day =
                    if (calendar.day < 10) "0" + calendar.day else calendar.day.toString() + ""
                // For a non-end date, the first tap is stored as the left date. A second such tap
                // moves the stored date to mRightDate, makes itself the left date, reports both
                // and closes. So the left date is the later tap, not always the earlier day.
                if (!isEnd) {
                    if (StringUtils.isEmpty(mLeftDate)) {
                        mLeftDate = "${calendar.year}-$month-$day"
                    } else {
                        mRightDate = mLeftDate
                        mLeftDate = "${calendar.year}-$month-$day"
                        if (listener != null) {
                            listener!!.OnCalendarListener(mLeftDate, mRightDate)
                        }
                        dismiss()
                    }
                } else {
                    // An end date completes the range: the left date stays, this date becomes the
                    // right one, and the dialog closes after reporting.
                    mRightDate = "${calendar.year}-$month-$day"

                    if (listener != null) {
                        listener!!.OnCalendarListener(mLeftDate, mRightDate)
                    }
                    dismiss()
                }
            }
        })
        // A year change redraws the header with the old mMonth; only the month change listener
        // updates both values.
        mCalendarView!!.setOnYearChangeListener({ year ->
            mYear = year
            tvTime!!.setText("" + mYear + "年" + mMonth + "月")
        })
        mCalendarView!!.setOnMonthChangeListener({ year, month ->
            mYear = year
            mMonth = month
            tvTime!!.setText("" + mYear + "年" + mMonth + "月")
        })
        mCalendarView!!.setOnCalendarInterceptListener(object :
            CalendarView.OnCalendarInterceptListener {
            // Returning false intercepts no date.
            override fun onCalendarIntercept(calendar: Calendar): Boolean {
                return false
            }

            override fun onCalendarInterceptClick(calendar: Calendar, isClick: Boolean) {
                ToastUtils.show(
                    mContext,
                    calendar.toString() + "拦截" + if (isClick) "不可点击" else "设定为无效日期"
                )
            }
        })
        Log.e(
            "getSelectRangeMin:",
            java.lang.String.format("min range = %s", mCalendarView!!.getMinSelectRange())
        )
        Log.e(
            "getSelectRangeMax:",
            java.lang.String.format("min range = %s", mCalendarView!!.getMaxSelectRange())
        )
    }

    /**
     * Dismisses the dialog; the View argument is not read.
     */
    fun close(view: View?) {
        dismiss()
    }

    /**
     * A fun interface, so a lambda can be passed. It receives mLeftDate and mRightDate as they
     * stand when the range completes.
     */
    fun interface setOnCalendarListener {
        fun OnCalendarListener(left_date: String?, right_date: String?)
    }

    companion object {
        private val WEEK = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")
    }
}

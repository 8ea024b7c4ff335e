/*
 * Shows a paged list of promotion earnings, optionally limited to a date range. The presenter does
 * the network work and reports each page back through loadDataComplete. That method either
 * replaces or appends rows, closes the refresh or load-more state, and shows the empty view when
 * needed. page, startTime and endTime are shared by every load path: the pull-to-refresh and
 * load-more listeners, the initial load, the calendar filter and clearing the filter. Each path
 * reads them when it calls loadData.
 */
package com.ixvera.xiangdeng.fitness.mine.promotion.earnings

import android.content.Intent
import android.view.View
import androidx.core.view.isVisible
import com.ixvera.base.baseapp.AppManager
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.dialog.CalendarScreenDialog
import com.ixvera.xiangdeng.fitness.mine.PromotionEarningsList
import com.ixvera.xiangdeng.fitness.mine.R
import com.ixvera.xiangdeng.fitness.mine.databinding.ActivityPromotionEarningsBinding
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import java.util.ArrayList
import java.util.Calendar

class PromotionEarningsActivity : BaseActivity<ActivityPromotionEarningsBinding>(), PromotionEarningsPresenter.CallBack {
    private val mPresenter: PromotionEarningsPresenter by lazy {
        PromotionEarningsPresenter(
            AppManager.getAppManager()!!.currentActivity()!!,
            this
        )
    }
    private val mAdapter: PromotionEarningsAdapter by lazy {
        PromotionEarningsAdapter(binding.rvContent)
    }
    /**
     * One-based page number. Load more increments it before the request, and an empty reply rolls
     * it back.
     */
    private var page = 1
    /**
     * Set only from the "isYesterday" intent extra, which defaults to false.
     */
    private var mIsYesterday = false
    /**
     * Range bounds as year-month-day strings. Null means no bound, and the presenter appends the
     * time of day.
     */
    var startTime: String? = null
    var endTime: String? = null
    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        if (intent != null) {
            mIsYesterday = intent.getBooleanExtra("isYesterday", false)
        }
    }

    override fun initViewsAndEvents() {
        initTitle("收益明细")
        if (mIsYesterday) {
            // Both ends of the range are yesterday's date
            val cal: Calendar = Calendar.getInstance()
            // Subtracting from DAY_OF_YEAR also rolls back the month and year, so the first of a
            // month becomes the last day of the previous month.
            cal.add(Calendar.DAY_OF_YEAR, -1)
            // Calendar.MONTH is zero-based, hence the +1.
            val month = cal.get(Calendar.MONTH) + 1
            val year = cal.get(Calendar.YEAR)
            val date = cal.get(Calendar.DATE)
            // Single digits are zero-padded, so month 3 and day 7 become "03" and "07".
            startTime = year.toString() + "-" + (if (month < 10) "0$month" else month) + "-" + (if (date < 10) "0$date" else date)
            endTime = year.toString() + "-" + (if (month < 10) "0$month" else month) + "-" + (if (date < 10) "0$date" else date)
        }
        binding.srlRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                mPresenter.loadData(page, startTime, endTime)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // If this page comes back empty, loadDataComplete decrements page, so the next
                // load more asks for the same number again.
                page++
                mPresenter.loadData(page, startTime, endTime)
            }

        })
        // First load uses page 1 and, when the flag was set, yesterday's range.
        mPresenter.loadData(page, startTime, endTime)
        binding.topTitle.ivRight.visibility = View.VISIBLE
        binding.topTitle.ivRight.setImageResource(R.mipmap.icon_promotion_earnings_time)
        this.binding.topTitle.ivRight.setOnClickListener {
            val calendarScreenDialog = CalendarScreenDialog(mActivity!!)
            // The picked dates become the new range and trigger a reload from page 1. They are
            // also shown joined by "-" in the time bar, which is made visible.
            calendarScreenDialog.setOnCalendarListener { left_date, right_date ->
                startTime = left_date
                endTime = right_date
                refresh(this@PromotionEarningsActivity.startTime, this@PromotionEarningsActivity.endTime)
                binding.tvTime.text = "$left_date-$right_date"
                binding.constraintTime.visibility = View.VISIBLE
            }
            calendarScreenDialog.show()
        }
        // Tapping the shown range clears it, hides the bar and reloads everything without date
        // bounds.
        binding.tvTime.setOnClickListener {
            binding.tvTime.text = ""
            binding.constraintTime.visibility = View.GONE
            refresh(null, null)
        }
    }

    override fun onClickEvent(v: View?) {
    }


    override fun loadDataComplete(data: List<PromotionEarningsList>?) {
        // Copies into a fresh list. A null reply, which is also what a failed request sends,
        // becomes an empty list.
        val newData = ArrayList<PromotionEarningsList>()
        data?.run {
            for (bean in this) {
                newData.add(bean)
            }
        }
        // Page 1 replaces the adapter contents, and later pages are appended after the last item.
        if (page == 1) {
            mAdapter.setList(newData)
        } else {
            mAdapter.addData(mAdapter.itemCount, newData)
        }
        if (newData.size > 0) {
            if (page == 1) {
                binding.srlRefresh.finishRefresh()
            } else {
                binding.srlRefresh.finishLoadMore()
            }
        } else {
            if (page == 1) {
                binding.srlRefresh.finishRefreshWithNoMoreData()
            } else {
                binding.srlRefresh.finishLoadMoreWithNoMoreData()
            }
            // An empty result means there is no more data. For example, an empty page 3 sets page
            // back to 2, while an empty first page leaves it at 0.
            page--
        }
        // Visibility depends on the total rows in the adapter, not on this reply, so an empty
        // later page keeps the list shown.
        val isEmpty = mAdapter.itemCount <= 0
        binding.tvNoData.isVisible = isEmpty
        binding.rvContent.isVisible = !isEmpty
    }

    /**
     * Stores the range and reloads from page 1. Passing nulls drops both bounds.
     */
    fun refresh(startTime: String?, endTime: String?) {
        this.startTime = startTime
        this.endTime = endTime
        page = 1
        mPresenter.loadData(page, startTime, endTime)
    }

}

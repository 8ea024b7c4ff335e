/*
 * Lists one health home's sleep records for a date range in a pull-to-refresh view, one page at a
 * time. onRefresh resets pageNum to 1 and onLoadMore raises it; both call getSleepData, which
 * sends the page, the range, timeType and the home id. The response goes to showData, which
 * replaces or appends rows, and to srlComplete, which stops the refresh or load-more animation and
 * rolls pageNum back after a failure. Picking dates in the calendar dialog rewrites the range and
 * timeType, then refreshes. A disconnect event closes the screen.
 */
package com.ixvera.xiangdeng.fitness.watch

import android.os.Bundle
import android.view.View
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.dialog.CalendarScreenDialog
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.watch.adapter.SleepHistoryAdapter
import com.ixvera.xiangdeng.fitness.watch.bean.ListBean
import com.ixvera.xiangdeng.fitness.watch.bean.SleepHistoryBean
import com.ixvera.xiangdeng.fitness.watch.databinding.ActivityHistoryBinding
import com.ixvera.xiangdeng.fitness.watch.event.ConnectWatchEvent
import com.blankj.utilcode.util.TimeUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import java.util.Calendar
import java.util.Date
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 睡眠历史记录
 */
class SleepHistoryActivity : BaseActivity<ActivityHistoryBinding>(), OnRefreshLoadMoreListener {

    /**
     * 时间类型 0单日 1多日
     */
    private var timeType = 0

    /**
     * 类型
     */
    protected var type = 0

    /**
     * 健康首页 id
     */
    private var healthHomeId = ""

    /**
     * 页码
     */
    private var pageNum = 1

    /**
     * 历史记录开始时间
     */
    protected var createBeginTime = ""

    /**
     * 历史记录结束时间
     */
    protected var createEndTime = ""

    /**
     * 列表 adapter
     */
    private val listAdapter: SleepHistoryAdapter by lazy { SleepHistoryAdapter(timeType) }

    override fun getBundleData(bundle: Bundle?) {
        super.getBundleData(bundle)
        healthHomeId = bundle?.getString("healthHomeId", "") ?: ""
        type = bundle?.getInt("type", 0) ?: 0
        timeType = bundle?.getInt("timeType", 0) ?: 0
        createBeginTime = bundle?.getString("createBeginTime", "") ?: ""
        // If the bundle has no range, the begin and end times stay empty strings and are sent as
        // they are.
        createEndTime = bundle?.getString("createEndTime", "") ?: ""
    }

    override fun initViewsAndEvents() {
        initTitle("历史记录")
        // The lazy adapter is first used here, after getBundleData, so it is built with the
        // bundle's timeType. Later changes reach it through setTimeType.
        binding.rvContent.adapter = listAdapter
        binding.included.ivRight.setVisibility(View.VISIBLE)
        binding.included.ivRight.setImageResource(R.mipmap.icon_wallet_time_choise)
        binding.included.ivRight.setOnClickListener(this)
        binding.srlRefresh.setOnRefreshLoadMoreListener(this)
        // The first load goes through onRefresh, so pageNum starts at 1 and the list is replaced.
        onRefresh(binding.srlRefresh)
    }

    override fun onClickEvent(view: View?) {
        when (view?.id) {
            R.id.iv_right -> {
                val start = (TimeUtils.string2Millis("") / 1000).toInt()

                val end = (System.currentTimeMillis() / 1000).toInt()
                val calendarScreenDialog = CalendarScreenDialog(mActivity!!, start, end)
                calendarScreenDialog.setOnCalendarListener(object :
                    CalendarScreenDialog.setOnCalendarListener {
                    override fun OnCalendarListener(left_date: String?, right_date: String?) {
                        // The same start and end date selects single-day mode (0); any other range
                        // selects multi-day mode (1). The field and the adapter are updated
                        // together.
                        if (left_date == right_date) {
                            timeType = 0
                            listAdapter.setTimeType(0)
                        } else {
                            timeType = 1
                            listAdapter.setTimeType(1)
                        }

                        // A range from day A to day B becomes A at 20:00:00 through the day after
                        // B at 12:00:00. This covers the evening of the first day up to noon after
                        // the last night.
                        createBeginTime = "$left_date 20:00:00"
                        createEndTime = "${getNextDay(right_date?:"")} 12:00:00"
                        // The new range always reloads from page 1.
                        onRefresh(binding.srlRefresh)
                    }
                })
                calendarScreenDialog.show()
            }
        }
    }

    /**
     * 获取睡眠数据
     */
    private fun getSleepData() {
        val params = mutableMapOf<String, Any>()
        params["pageNum"] = pageNum
        params["pageSize"] = 30
        params["createBeginTime"] = createBeginTime
        params["createEndTime"] = createEndTime
        params["healthHomeId"] = healthHomeId
        // Any timeType other than 0 is sent as 1.
        params["timeType"] = if (timeType == 0) 0 else 1
        ProRequest.get(this)
            .setUrl(BaseRequestApi.getUrl("/app-api/heart/sleep/page"))
            .addParams(params)
            .build()
            .getAsync(true, object : ICallback<MyBaseResponse<ListBean<SleepHistoryBean>>> {
                override fun onSuccess(response: MyBaseResponse<ListBean<SleepHistoryBean>>) {
                    // The callback can arrive after the activity has started finishing; the views
                    // are left alone in that case.
                    if (isFinishing()) {
                        return
                    }
                    if (response.isSucc() && response.data != null) {
                        showData(response.data!!)
                        // The second argument says whether this page had items. An empty later
                        // page turns load-more into no-more-data.
                        srlComplete(
                            true,
                            response.data!!.getData() != null && response.data!!.getList().size > 0
                        )
                    } else {
                        srlComplete(false, false)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    if (isFinishing()) {
                        return
                    }
                    srlComplete(false, false)
                }
            })
    }


    /**
     * pageNum 1 means the request was a refresh, so only the refresh animation is finished.
     * Otherwise load-more ends as a success, as no more data, or as a failure.
     */
    private fun srlComplete(isSucc: Boolean, isHaveData: Boolean) {
        if (pageNum == 1) {
            binding.srlRefresh.finishRefresh(isSucc)
        } else {
            if (isSucc) {
                if (isHaveData) {
                    binding.srlRefresh.finishLoadMore(true)
                } else {
                    binding.srlRefresh.finishLoadMoreWithNoMoreData()
                }
            } else {
                binding.srlRefresh.finishLoadMore(false)
            }
        }
        // A failed load-more undoes the increment from onLoadMore. For example, if page 3 fails,
        // pageNum drops back to 2 and the next load-more asks for page 3 again.
        if (!isSucc && pageNum > 1) {
            pageNum = pageNum - 1
        }
        listAdapter.setEmptyView(R.layout.layout_information_view_no_data)
    }

    /**
     * 刷新列表
     */
    private fun showData(beanListBean: ListBean<SleepHistoryBean>) {
        // A null list becomes an empty one, so a refresh that returns nothing clears the old rows.
        if (beanListBean.list == null) {
            beanListBean.list = java.util.ArrayList()
        }
        // Page 1 replaces the adapter's contents; every later page is appended.
        if (pageNum == 1) {
            listAdapter.setList(beanListBean.list)
        } else {
            listAdapter.addData(beanListBean.getData())
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        getSleepData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The increment happens before the request, and srlComplete reverts it if the request
        // fails.
        pageNum = pageNum + 1
        getSleepData()
    }

    /**
     * 观察者，连接状态为3时关闭页面
     *
     * @param event 手表连接事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ConnectWatchEvent) {
        // Only the DISCONNECT state closes the screen; any other connection state is ignored.
        if (event.belState == ConnectWatchEvent.DISCONNECT) {

            finish()
        }
    }


    /**
     * 获取下一天datetime格式的值
     *
     * @param dateStr 当前日期
     * @return 下一天日期
     */
    fun getNextDay(dateStr: String): String {
        // The date is parsed as yyyy-MM-dd and moved forward one day with Calendar, so the ends of
        // months and years roll over correctly. The result is formatted back in the same pattern.
        val dateTime: Date = TimeUtils.string2Date(
            dateStr, TimeUtils.getSafeDateFormat("yyyy-MM-dd")
        )
        val calendar = Calendar.getInstance()
        calendar.time = dateTime
        calendar.add(Calendar.DATE, 1)
        val cDate = calendar.time
        return TimeUtils.date2String(
                cDate,
                TimeUtils.getSafeDateFormat("yyyy-MM-dd")
            )
    }


}

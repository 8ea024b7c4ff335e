package com.ixvera.xiangdeng.fitness.watch

import android.os.Bundle
import android.view.View
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.dialog.CalendarScreenDialog
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.watch.adapter.HistoryAdapter
import com.ixvera.xiangdeng.fitness.watch.bean.HealthRecordsBean
import com.ixvera.xiangdeng.fitness.watch.bean.ListBean
import com.ixvera.xiangdeng.fitness.watch.databinding.ActivityHistoryBinding
import com.ixvera.xiangdeng.fitness.watch.event.ConnectWatchEvent
import com.blankj.utilcode.util.TimeUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HistoryActivity: BaseActivity<ActivityHistoryBinding>(), OnRefreshLoadMoreListener {
    /**
     * 时间类型：0 为单日，1 为多日区间
     */
    private var timeType = 0

    /**
     * 类型
     */
    protected var type = 0

    /**
     * 健康首页ID
     */
    private var healthHomeId:String = ""

    /**
     * The lazy adapter reads type and timeType once, on first access, which happens in
     * initViewsAndEvents. Later changes to timeType reach it only through setTimeType, and changes
     * to type never reach it.
     */
    private val listAdapter by lazy { HistoryAdapter(type,timeType) }
    private var pageNum = 1

    protected var createBeginTime = ""
    protected var createEndTime = ""

    override fun getBundleData(bundle: Bundle?) {
        super.getBundleData(bundle)
        // A missing bundle or missing key leaves the ID and both times as empty strings and both
        // type fields at 0, so the first request is sent with empty time bounds.
        healthHomeId = bundle?.getString("healthHomeId","")?:""
        type = bundle?.getInt("type",0)?:0
        timeType = bundle?.getInt("timeType",0)?:0
        createBeginTime = bundle?.getString("createBeginTime","")?: ""
        createEndTime = bundle?.getString("createEndTime","") ?: ""
    }

    override fun initViewsAndEvents() {

        initTitle("历史记录")
        binding.rvContent.adapter = listAdapter
        binding.included.ivRight.visibility = View.VISIBLE
        binding.included.ivRight.setImageResource(R.mipmap.icon_wallet_time_choise)
        binding.included.ivRight.setOnClickListener(this)
        binding.srlRefresh.setOnRefreshLoadMoreListener(this)
        // The first load goes through onRefresh, so it starts at page 1 and replaces the list
        // rather than appending to it.
        onRefresh(binding.srlRefresh)
    }

    override fun onClickEvent(view: View?) {
        when (view?.id){

            R.id.iv_right -> {
            val sd = CalendarScreenDialog(mActivity!!,
                TimeUtils.string2Millis("").div(1000).toInt(),
                System.currentTimeMillis().div(1000).toInt())
            sd.setOnCalendarListener(object :
                CalendarScreenDialog.setOnCalendarListener {
                override fun OnCalendarListener(left_date: String?, right_date: String?) {
                    // Picking the same day on both sides counts as a single-day query (timeType
                    // 0). Any two different days count as a range (timeType 1).
                    if (left_date == right_date){
                        timeType = 0
                        listAdapter.setTimeType(timeType)
                    }else{
                        timeType = 1
                        listAdapter.setTimeType(timeType)
                    }
                    // The bounds cover whole days: the begin time is the left day at 00:00:00 and
                    // the end time is the right day at 23:59:59. After that a refresh reloads from
                    // page 1.
                    createBeginTime = left_date + " 00:00:00"
                    createEndTime = right_date + " 23:59:59"
                    onRefresh(binding.srlRefresh)
                }
            })
            sd.show()

            }

        }
    }

    private fun getRecordPage() {

        val param = hashMapOf<String, Any>()
        param["pageNum"] = pageNum
        // Each request asks for 30 records per page.
        param["pageSize"] = 30
        param["createBeginTime"] = createBeginTime
        param["createEndTime"] = createEndTime
        param["healthHomeId"] = healthHomeId
        // Any nonzero timeType is sent as 1. For example, a bundle value of 2 goes to the server
        // as 1.
        param["timeType"] = if (timeType == 0) 0 else 1
        ProRequest.get(this)
            .setUrl(BaseRequestApi.getUrl("/app-api/health/healthRecord/page"))
            .addParams(param)
            .build()
            .getAsync(true, object : ICallback<MyBaseResponse<ListBean<HealthRecordsBean>>> {
                override fun onSuccess(response: MyBaseResponse<ListBean<HealthRecordsBean>>) {
                    // After the activity starts finishing, the callback returns early and touches
                    // neither the refresh layout nor the adapter.
                    if (isFinishing) {
                        return
                    }
                    if (response.isSucc && response.data != null) {
                        showData(response.data!!)
                        srlComplete(true, response.data!!.data != null && response.data!!.list.size > 0)
                    } else {
                        srlComplete(false, false)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {
                    if (isFinishing) {
                        return
                    }
                    srlComplete(false, false)
                }
            })
    }
    /**
     * pageNum tells the two cases apart. Page 1 ends a pull-to-refresh, and any higher page ends a
     * load-more.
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
                // A failed load-more steps pageNum back. The next load-more then asks for the same
                // page again instead of skipping it.
                pageNum--
            }
        }
        // The empty view is set only after a request returns. That way the no-data layout is not
        // shown while the first page is still loading.
        listAdapter.setEmptyView(R.layout.layout_information_view_no_data)
    }

    private fun showData(beanListBean: ListBean<HealthRecordsBean>) {
        // A null list becomes an empty list, so a refresh with no records clears the adapter
        // instead of keeping old rows.
        if (beanListBean.list == null) {
            beanListBean.list = mutableListOf()
        }
        if (pageNum == 1) {
            listAdapter.setList(beanListBean.list)
        } else {
            listAdapter.addData(beanListBean.data)
        }
    }



    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        getRecordPage()
    }

    /**
     * Load-more moves to the next page before requesting it. srlComplete undoes this step if the
     * request fails.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        pageNum++
        getRecordPage()
    }



    /**
     * The handler runs on the main thread. A watch disconnect closes this screen, and every other
     * connection state is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ConnectWatchEvent) {
        when (event.belState) {
            ConnectWatchEvent.DISCONNECT -> {
                finish()
            }
            else ->{}
        }
    }
}

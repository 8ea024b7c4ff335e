/*
 * Shows a paged list of history records fetched from the server, filtered by an optional user and
 * a date range, inside a pull-to-refresh layout. Bundle extras seed the filter, the first refresh
 * runs when the views are set up, and the calendar dialog rewrites the range and refreshes again.
 * onRefresh and onLoadMore set pageNum before getStep sends the request, and the callback's
 * showData and srlComplete both branch on that same pageNum.
 */
package com.ixvera.xiangdeng.fitness.watch

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.dialog.CalendarScreenDialog
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.watch.adapter.HistoryStepAdapter
import com.ixvera.xiangdeng.fitness.watch.bean.HistorySportBean
import com.ixvera.xiangdeng.fitness.watch.bean.ListBean
import com.ixvera.xiangdeng.fitness.watch.databinding.ActivityStepHistoryBinding
import com.ixvera.xiangdeng.fitness.watch.event.ConnectWatchEvent
import com.blankj.utilcode.util.TimeUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StepHistoryActivity : BaseActivity<ActivityStepHistoryBinding>(),
    OnRefreshLoadMoreListener {
    /**
     * Empty means no userId parameter is sent, so the request carries no user filter.
     */
    private var userId: String = ""
    /**
     * 0 when the chosen range covers a single day, 1 when it spans several days; the value is
     * mirrored into the adapter and the request.
     */
    private var timeType = 0
    /**
     * 1-based page index: reset to 1 by refresh, raised by load more, and rolled back when a
     * load-more request fails.
     */
    private var pageNum: Int = 1
    protected var createBeginTime: String = ""
    protected var createEndTime: String = ""

    /**
     * Built on first access, the assignment in initViewsAndEvents, so it starts with the timeType
     * held then; later changes go through setTimeType.
     */
    private val listAdapter: HistoryStepAdapter by lazy { HistoryStepAdapter(timeType) }

    override fun getBundleData(bundle: Bundle?) {
        super.getBundleData(bundle)
        userId = bundle?.getString("userId", "") ?: ""
        timeType = bundle?.getInt("timeType", 0) ?: 0
        createBeginTime = bundle?.getString("createBeginTime", "") ?: ""
        createEndTime = bundle?.getString("createEndTime", "") ?: ""
    }

    override fun initViewsAndEvents() {
        initTitle("历史记录")

        binding.rvContent.adapter = listAdapter

        binding.included.ivRight.visibility = View.VISIBLE
        binding.included.ivRight.setImageResource(R.mipmap.icon_wallet_time_choise)
        binding.included.ivRight.setOnClickListener(this)

        binding.srlRefresh.setOnRefreshLoadMoreListener(this)

        binding.srlRefresh.let {
            onRefresh(it)
        }
    }

    override fun onClickEvent(view: View?) {
        when (view?.id) {
            R.id.iv_right -> {
                // 时间筛选
                val dialog = CalendarScreenDialog(
                    mActivity!!,
                    (TimeUtils.string2Millis("") / 1000).toInt(),
                    (System.currentTimeMillis() / 1000).toInt()
                )
                dialog.setOnCalendarListener { left_date, right_date ->
                    if (left_date == right_date) {
                        timeType = 0
                        listAdapter.setTimeType(0)
                    } else {
                        timeType = 1
                        listAdapter.setTimeType(1)
                    }
                    createBeginTime = "$left_date 00:00:00"
                    createEndTime = "$right_date 23:59:59"
                    binding.srlRefresh.let {
                        onRefresh(it)
                    }
                }
                dialog.show()
            }
        }
    }

    /**
     * Reads pageNum, the range, timeType and userId at call time and asks for 30 items per page.
     */
    private fun getStep() {
        val map = HashMap<String, Any>()
        map["pageNum"] = pageNum
        map["pageSize"] = 30
        map["createBeginTime"] = createBeginTime
        map["createEndTime"] = createEndTime
        map["timeType"] = if (timeType == 0) 0 else 1
        if (!TextUtils.isEmpty(userId)) {
            map["userId"] = userId
        }

        ProRequest.get(this).setUrl(BaseRequestApi.getUrl("/app-api/book/book/page"))
            .addParams(map).build().getAsync(true, object : ICallback<MyBaseResponse<ListBean<HistorySportBean>>> {
                override fun onSuccess(response: MyBaseResponse<ListBean<HistorySportBean>>) {
                    // Ignores the result once the activity is finishing, so no view of a closing
                    // screen is touched.
                    if (isFinishing) {
                        return
                    }
                    if (response.isSucc && null != response.data) {
                        showData(response.data!!)
                        srlComplete(true, null != response.data && response.data!!.data != null && response.data!!.list.size > 0)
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
     * On page 1 only the refresh is finished; for later pages an empty successful result marks the
     * list as exhausted, which stops further load-more.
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
                // Undoes the increment from onLoadMore so the next attempt asks for the same page;
                // a failed page 3 leaves pageNum at 2, and the retry requests 3 again.
                pageNum--
            }
        }
        listAdapter.setEmptyView(R.layout.layout_information_view_no_data)
    }

    private fun showData(beanListBean: ListBean<HistorySportBean>) {
        // A null list is replaced by an empty one, so a first page with no list clears the adapter
        // instead of passing null.
        if (null == beanListBean.list) {
            beanListBean.setList(ArrayList())
        }
        if (pageNum == 1) {
            listAdapter.setList(beanListBean.list)
        } else {
            listAdapter.addData(beanListBean.data)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        getStep()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        pageNum++
        getStep()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ConnectWatchEvent) {
        // Any watch disconnect closes this screen.
        if (event.belState == ConnectWatchEvent.DISCONNECT) {
            finish()
        }
    }
}

/*
 * Shows a paged ECG history for a healthHomeId, 10 records per request, with pull-to-refresh and
 * load-more. onRefresh resets pageNum to 1 and onLoadMore increments it. Both call getECG, whose
 * callback passes the result to showData and srlComplete. Those two read pageNum when the response
 * arrives: page 1 replaces the rows and ends the refresh, while later pages append and end the
 * load-more. The row buttons open the record, diagnosis or playback screen with that row's id and
 * the userId.
 */
package com.ixvera.xiangdeng.fitness.watch.electrocardiogram

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.watch.R
import com.ixvera.xiangdeng.fitness.watch.adapter.EdgRecordingListAdapter
import com.ixvera.xiangdeng.fitness.watch.bean.ECGResultBean
import com.ixvera.xiangdeng.fitness.watch.bean.ListBean
import com.ixvera.xiangdeng.fitness.watch.databinding.ActivityEcgRecordingListBinding
import com.ixvera.xiangdeng.fitness.watch.event.ConnectWatchEvent
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 心电测量-历史记录
 */
class ECGRecordingListActivity : BaseActivity<ActivityEcgRecordingListBinding>(),OnRefreshLoadMoreListener {

    /**
     * Created lazily, on first use in initViewsAndEvents.
     */
    private val listAdapter: EdgRecordingListAdapter by lazy { EdgRecordingListAdapter() }
    /**
     * One-based page index. It is shared by the request, showData and srlComplete.
     */
    private var pageNum = 1
    private var healthHomeId = ""
    private var userId = ""

    override fun getBundleData(bundle: Bundle?) {
        super.getBundleData(bundle)
        healthHomeId = bundle?.getString("healthHomeId") ?: ""
        userId = bundle?.getString("userId") ?: ""
    }

    override fun initViewsAndEvents() {
        initTitle("历史记录")
        binding.rvContent.adapter = listAdapter
        // All three buttons pass the same keys, id and userId. position indexes the adapter's
        // current list.
        listAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_record) {
                val bundle = Bundle()
                bundle.putString("id", listAdapter.getItem(position).id)
                bundle.putString("userId", userId)
                openActivity(ECGRecordingActivity::class.java, bundle)
            } else if (view.id == R.id.tv_diagnosis) {
                val bundle = Bundle()
                bundle.putString("id", listAdapter.getItem(position).id)
                bundle.putString("userId", userId)
                openActivity(ECGDiagnosisActivity::class.java, bundle)
            } else if (view.id == R.id.tv_playback) {
                val bundle = Bundle()
                bundle.putString("id", listAdapter.getItem(position).id)
                bundle.putString("userId", userId)
                openActivity(ECGPlaybackActivity::class.java, bundle)
            }
        }
        binding.srlRefresh.setOnRefreshLoadMoreListener(this)
        // Calls onRefresh directly so the first page loads when the screen opens.
        onRefresh(binding.srlRefresh)
    }

    /**
     * Row taps are handled by the adapter's child-click listener instead.
     */
    override fun onClickEvent(view: View?) {

    }

    /**
     * 获取历史记录数据
     */
    private fun getECG() {
        val map: MutableMap<String, Any> = HashMap()
        map["pageNum"] = pageNum
        // Page size is fixed at 10.
        map["pageSize"] = 10
        map["healthHomeId"] = healthHomeId
        if (!TextUtils.isEmpty(userId)) {
            map["userId"] = userId
        }
        ProRequest.get(this)
            .setUrl(BaseRequestApi.getUrl("/app-api/electrocardiogram/electrocardiogram/pageRecord"))
            .addParams(map)
            .build()
            .getAsync(true, object : ICallback<MyBaseResponse<ListBean<ECGResultBean>>> {
                override fun onSuccess(response: MyBaseResponse<ListBean<ECGResultBean>>) {
                    if (isFinishing) {
                        return
                    }
                    val data = response.data
                    // A success flag with null data takes the failure path.
                    if (response.isSucc && data != null) {
                        showData(data)
                        srlComplete(true, data.data != null && data.list.size > 0)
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
     * 结束刷新或加载更多
     */
    private fun srlComplete(isSucc: Boolean, isHaveData: Boolean) {
        // On page 1 only the refresh header is finished, and isHaveData is ignored.
        if (pageNum == 1) {
            binding.srlRefresh.finishRefresh(isSucc)
        } else {
            if (isSucc) {
                if (isHaveData) {
                    binding.srlRefresh.finishLoadMore(true)
                } else {
                    // A successful but empty page marks the end of the list, so no further
                    // load-more is offered.
                    binding.srlRefresh.finishLoadMoreWithNoMoreData()
                }
            } else {
                binding.srlRefresh.finishLoadMore(false)
                // Undoes the increment from onLoadMore. For example, if page 3 fails, pageNum
                // returns to 2 and the next load-more asks for page 3 again.
                pageNum--
            }
        }
        // The empty-state layout is attached after every completion, whether it succeeded or
        // failed.
        listAdapter.setEmptyView(R.layout.layout_information_view_no_data)
    }

    /**
     * 展示数据
     */
    private fun showData(data: ListBean<ECGResultBean>) {
        // A null list is replaced with an empty one, so a refresh that returns nothing still
        // clears the old rows.
        if (data.list == null) {
            data.list = ArrayList()
        }
        // Page 1 replaces the adapter contents and later pages append to them.
        if (pageNum == 1) {
            listAdapter.setList(data.list)
        } else {
            listAdapter.addData(data.data!!)
        }
    }

    /**
     * 手表连接状态变化
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ConnectWatchEvent) {
        if (event.belState == ConnectWatchEvent.DISCONNECT) {
            finish()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting to 1 makes showData replace the rows and makes srlComplete finish the refresh
        // instead of the load-more.
        pageNum = 1
        getECG()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The index grows before the request and is lowered again if that request fails.
        pageNum++
        getECG()
    }
}

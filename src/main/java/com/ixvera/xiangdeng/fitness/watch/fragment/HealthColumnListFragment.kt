/*
 * Shows a paged list of health columns whose filter comes from the fragment's "type" argument, and
 * opens a detail screen when a row is tapped. Pull-to-refresh resets to page 1 and load-more
 * advances the page. Both go through getData, which requests ten items per page. Its callback
 * fills the adapter through showData and then closes the refresh or load-more state through
 * srlComplete, which may roll the page counter back.
 */
package com.ixvera.xiangdeng.fitness.watch.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.BaseFragment
import com.ixvera.xiangdeng.fitness.base.databinding.LayoutRecyclerRefreshBinding
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.watch.HealthInfoDetActivity
import com.ixvera.xiangdeng.fitness.watch.R
import com.ixvera.xiangdeng.fitness.watch.adapter.HealthColumnAdapter
import com.ixvera.xiangdeng.fitness.watch.bean.ColumnListBean
import com.ixvera.xiangdeng.fitness.watch.bean.ListBean
import com.blankj.utilcode.util.ConvertUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class HealthColumnListFragment : BaseFragment<LayoutRecyclerRefreshBinding>(),
    OnRefreshLoadMoreListener {

    private val listAdapter: HealthColumnAdapter by lazy { HealthColumnAdapter() }

    private var type = ""

    /**
     * One-based page number sent as pageNum; shared by the refresh, load-more and callback paths.
     */
    private var page = 1
    override fun lazyInit(view: View?, savedInstanceState: Bundle?) {
        // Goes through onRefresh so the first load also starts with page set to 1.
        onRefresh(binding.srlRefresh)
    }

    override fun initViewsAndEvents(view: View?, savedInstanceState: Bundle?) {
        // Without a "type" argument, type stays empty and is sent as the filter with recommend 0.
        arguments?.let {
            type = it.getString("type", "")
        }

        binding.rvContent.setPadding(ConvertUtils.dp2px(16f), ConvertUtils.dp2px(12f), ConvertUtils.dp2px(16f), 0)

        binding.rvContent.layoutManager = LinearLayoutManager(requireContext())
        binding.rvContent.adapter = listAdapter
        binding.srlRefresh.setOnRefreshLoadMoreListener(this)

        listAdapter.setOnItemClickListener { _, _, position ->
            val bundle = Bundle()
            // Passes the tapped item's id under "id" to the detail activity.
            bundle.putString("id", listAdapter.getItem(position).id)
            openActivity(HealthInfoDetActivity::class.java, bundle)
        }

    }

    override fun onClickEvent(view: View?) {

    }

    private fun getData() {
        ProRequest.get(requireActivity())
            .setUrl(BaseRequestApi.getUrl("/app-api/health/healthColumn/page"))
            .addParam("pageNum", page)
            .addParam("pageSize", 10)
            .addParam("type", if (type == "推荐") null else type)
            .addParam("recommend", if (type == "推荐") 1 else 0)
            .build()
            .getAsync(
                true,
                object : ICallback<MyBaseResponse<ListBean<ColumnListBean>>> {
                    override fun onSuccess(response: MyBaseResponse<ListBean<ColumnListBean>>) {
                        // The response can arrive after the fragment has left its activity;
                        // returning early keeps the callback from touching binding or the adapter.
                        if (isDetached || !isAdded) return
                        if (response.isSucc() && response.data != null) {
                            showData(response.data!!)
                            // The "has data" flag decides whether a load-more ends normally or
                            // marks that no more data is left.
                            srlComplete(true, response.data!!.data != null && response.data!!.list.size > 0)
                        } else {
                            srlComplete(false, false)
                        }
                    }

                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        if (isDetached || !isAdded) return
                        srlComplete(false, false)
                    }

                })
    }

    private fun srlComplete(isSucc: Boolean, isHaveData: Boolean) {
        // Page 1 always comes from a refresh, so only the refresh indicator is closed.
        if (page == 1) {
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
                // Rolls back the increment from onLoadMore so a retry asks for the same page: a
                // failed page 3 resets to 2, and the next load-more requests 3 again.
                page--
            }
        }
        listAdapter.setEmptyView(R.layout.layout_information_view_no_data)
    }

    private fun showData(beanListBean: ListBean<ColumnListBean>) {
        // Page 1 replaces the list, and later pages append to it.
        if (page == 1) listAdapter.setList(beanListBean.data) else listAdapter.addData(beanListBean.data)

    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        getData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        getData()
    }
}

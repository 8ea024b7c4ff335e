/*
 * Shows a paged list of care entries and lets the user act on a single entry. Pulling to refresh
 * resets page to 1, and loading more increments it; both then call getData, which fetches ten
 * entries per page. showData replaces the list on page 1 and appends on later pages, while
 * srlComplete ends the refresh or load-more animation. Tapping tv_relieve on an entry of type 0
 * posts that entry's id to the edit endpoint, and a successful reply reloads the list from page 1.
 */
package com.ixvera.xiangdeng.fitness.watch

import android.text.TextUtils
import android.view.View
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.watch.adapter.CareListAdapter
import com.ixvera.xiangdeng.fitness.watch.bean.CareListBean
import com.ixvera.xiangdeng.fitness.watch.bean.ListBean
import com.ixvera.xiangdeng.fitness.watch.databinding.ActivityNewCareBinding
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class NewCareActivity : BaseActivity<ActivityNewCareBinding>(), OnRefreshLoadMoreListener {
    private val listAdapter by lazy {
        CareListAdapter(2)
    }
    /**
     * Current page number, starting at 1; onRefresh resets it, onLoadMore raises it, and
     * srlComplete lowers it again when a load-more fails.
     */
    private var page = 1

    override fun initViewsAndEvents() {
        initTitle("新的好友")
        binding.rvContent.adapter = listAdapter
        listAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_relieve) {
                val item = listAdapter.getItem(position)
                // Only entries of type 0 send the request; taps on other entries do nothing.
                if (item.type == 0) {
                    careCheck(listAdapter.getItem(position).id)
                }
            }
        }
        binding.srlRefresh.setOnRefreshLoadMoreListener(this)
        // Triggers the first load directly, so page 1 is fetched without a pull gesture.
        onRefresh(binding.srlRefresh)
    }

    private fun careCheck(id: String) {
        ProRequest.get(ActivityUtils.getTopActivity())
            .setUrl(BaseRequestApi.getUrl("/app-api/health/care/edit"))
            .addParam("id", id)
            .addParam("type", 1).build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<String>> {
                override fun onSuccess(response: MyBaseResponse<String>) {
                    // Skips replies that arrive after the screen has started closing.
                    if (isFinishing) return
                    if (response.isSucc) {
                        onRefresh(binding.srlRefresh)
                    }
                    // The toast shows the reply's data text, or its message when data is null or
                    // empty.
                    if (TextUtils.isEmpty(response.data)) {
                        ToastUtils.getDefaultMaker().show(response.message)
                    } else {
                        ToastUtils.getDefaultMaker().show(response.data)
                    }

                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    if (isFinishing) return
                }

            })
    }

    private fun getData() {
        ProRequest.get(this)
            .setUrl(BaseRequestApi.getUrl("/app-api/health/care/check"))
            .addParam("type", 0)
            .addParam("pageNum", page)
            .addParam("pageSize", 10).build()
            .getAsync(true, object : ICallback<MyBaseResponse<ListBean<CareListBean>>> {
                override fun onSuccess(response: MyBaseResponse<ListBean<CareListBean>>) {
                    if (isFinishing) return
                    if (response.isSucc && response.data != null) {
                        showData(response.data!!)
                        // The second argument is true only when response.data.data is non-null and
                        // list has at least one item; on page 2 or later, false marks that there
                        // is no more data.
                        srlComplete(
                            true,
                            response.data?.data != null && response.data!!.list.size > 0
                        )
                    } else {
                        srlComplete(false, false)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    if (isFinishing) return
                    srlComplete(false, false)
                }

            })
    }

    private fun srlComplete(isSucc: Boolean, isHaveData: Boolean) {
        // Page 1 always comes from a refresh, so only finishRefresh applies; higher pages come
        // from load-more.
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
                // Undoes the increment from onLoadMore so the next load-more asks for the same
                // page again. For example, if page 3 fails, page goes back to 2 and the next
                // load-more requests 3 again.
                page--
            }
        }
    }

    private fun showData(beanListBean: ListBean<CareListBean>) {
        if (page == 1) {
            listAdapter.setList(beanListBean.data)
        } else {
            listAdapter.addData(beanListBean.data)
        }
        // The empty view is set again after every successful load, on both the replace and append
        // paths.
        listAdapter.setEmptyView(R.layout.layout_information_view_no_data)
    }

    override fun onClickEvent(view: View) {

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

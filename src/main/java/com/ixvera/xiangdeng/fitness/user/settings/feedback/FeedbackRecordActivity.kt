/*
 * Shows the user's feedback history in a list with pull-to-refresh and load-more. The refresh
 * layout's callbacks move the page counter and ask the presenter for that page. The presenter
 * answers through loadDataComplete, which replaces or appends adapter items, ends the refresh or
 * load-more animation, corrects the counter and toggles the empty-state view.
 */
package com.ixvera.xiangdeng.fitness.user.settings.feedback

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixvera.base.utils.StatusBarUtils
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.user.settings.adapter.FeedbackRecordAdapter
import com.ixvera.xiangdeng.fitness.user.settings.bean.FeedBackItem
import com.ixvera.xiangdeng.fitness.user.settings.databinding.ActivityFeedbackRecordBinding
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class FeedbackRecordActivity : BaseActivity<ActivityFeedbackRecordBinding>(),
    FeedBackListPresenter.CallBack {

    private val mListAdapter: FeedbackRecordAdapter by lazy {
        FeedbackRecordAdapter(this)
    }

    /**
     * 1-based number of the page last requested; it is stepped back when a page comes back empty.
     */
    private var page = 1

    /**
     * Page in effect before the current pull-to-refresh, restored if that refresh fails.
     */
    private var pageBeforeRefresh = 1
    private val presenter: FeedBackListPresenter by lazy {
        FeedBackListPresenter(this, this)
    }

    override fun initViewsAndEvents() {
        StatusBarUtils.setAndroidNativeLightStatusBar(this, false)
        this.initTitle("历史反馈")
        this.initView()
    }

    private fun initView() {
        binding.rvContent.layoutManager = LinearLayoutManager(mActivity)
        binding.rvContent.adapter = mListAdapter
        binding.srlRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // For example, at page 4 a refresh saves 4 and requests page 1; if that fails,
                // loadDataComplete puts page back to 4.
                pageBeforeRefresh = page
                page = 1
                presenter.requestData(page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page += 1
                presenter.requestData(page)
            }

        })
        presenter.requestData(page)

    }

    override fun onClickEvent(view: View) {
    }

    override fun loadDataComplete(datas: List<FeedBackItem>?) {
        // Only a null result for page 1 with items already on screen takes this path; a failed
        // first load with an empty list falls through to the empty-state handling below.
        if (datas == null && page == 1 && mListAdapter.itemCount > 0) {
            // A failed refresh keeps the items already shown and their paging position.
            page = pageBeforeRefresh
            binding.srlRefresh.finishRefresh(false)
            return
        }
        // Copies into a mutable list, turning null into an empty list.
        val viewDatas: MutableList<FeedBackItem> = ArrayList()
        datas?.forEach(action = {
            viewDatas.add(it)
        })

        if (page == 1) {
            mListAdapter.setList(viewDatas)
        } else {
            mListAdapter.addData(mListAdapter.itemCount, viewDatas)
        }
        if (viewDatas.size > 0) {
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
            // Lets the empty page be asked for again next time: an empty page 3 leaves page at 2.
            page--
        }
        // Decided from the adapter's total rather than this response, so an empty load-more still
        // keeps earlier items visible.
        val isNoData = mListAdapter.itemCount <= 0
        binding.tvNoData.visibility = if (isNoData) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.rvContent.visibility = if (isNoData) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

}

/*
 * Paged promotion list for one type. initViewsAndEvents restores the type and loads page 1 through
 * PromotionListPresenter, and each load-more raises page and loads again. The presenter answers
 * through loadIndexDataComplete, which replaces the list on page 1 and appends on later pages. It
 * then ends the refresh or load-more state and steps page back after an empty page.
 * Pull-to-refresh is off; refresh() restarts from page 1 only while the fragment is visible.
 */
package com.ixvera.xiangdeng.fitness.mine.promotion

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.ixvera.base.baseapp.AppManager
import com.ixvera.xiangdeng.fitness.base.BaseFragment
import com.ixvera.xiangdeng.fitness.mine.databinding.FragmentPromotionBinding

class PromotinoListFragment(var type: String = "") : BaseFragment<FragmentPromotionBinding>(),
    PromotionListPresenter.CallBack {

    init {
        // Also kept in the arguments, which the system gives back to the page it recreates with
        // the no-argument constructor.
        val bundle = Bundle()
        bundle.putString("type", type)
        arguments = bundle
    }

    private val mAdapter by lazy {
        PromotionAdapter(binding.rvContent)
    }

    /**
     * 1-based number of the latest request. Each response is read against this value, so it
     * decides whether the list is replaced or appended.
     */
    private var page = 1

    private val mPresenter by lazy {
        // Built on first use with whichever activity is current at that moment, and with this
        // fragment as its callback.
        PromotionListPresenter(AppManager.instance!!.currentActivity()!!, this)
    }

    override fun onClickEvent(view: View?) {
    }

    override fun initViewsAndEvents(view: View?, savedInstanceState: Bundle?) {
        arguments?.let {
            type = it.getString("type", "")
        }
        binding.srlRefresh.setEnableRefresh(false)
        binding.srlRefresh.setOnLoadMoreListener {
            page++
            mPresenter.loadData(type, page)
        }
        mPresenter.loadData(type, page)
    }

    override fun lazyInit(view: View?, savedInstanceState: Bundle?) {
    }

    fun refresh() {
        if (!isVisible) return
        page = 1
        mPresenter.loadData(type = type, page = page)
    }

    override fun loadIndexDataComplete(datas: MutableList<PromotionList>?) {
        val newData = arrayListOf<PromotionList>()
        // A null result yields an empty list and is handled as no more data.
        datas?.forEach {
            newData.add(it)
        }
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
            // The empty page is given back. An empty page 3 leaves page at 2, so the next
            // load-more asks for 3 again, and an empty page 1 leaves 0.
            page--
        }
        // Counted after the update, so an empty later page keeps the earlier items on screen.
        val isEmpty = mAdapter.itemCount <= 0
        binding.tvNoData.isVisible = isEmpty
        binding.rvContent.isGone = isEmpty
    }
}

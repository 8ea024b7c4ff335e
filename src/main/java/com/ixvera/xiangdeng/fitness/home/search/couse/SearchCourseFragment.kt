/*
 * Shows a paged list of courses that match a keyword and course type, loaded through
 * SearchCoursePresenter and drawn by SearchCourseAdapter. Pull to refresh resets to page 1 and
 * loading more moves to the next page. Each result comes back through loadDataComplete, which
 * replaces or appends rows and closes the refresh or load-more state. The keyword and type live
 * both in fields and in the arguments bundle, and refresh lets the host rerun the search with a
 * new keyword.
 */
package com.ixvera.xiangdeng.fitness.home.search.couse

import android.os.Bundle
import android.view.View

import com.ixvera.base.baseapp.AppManager
import com.ixvera.xiangdeng.fitness.base.BaseFragment
import com.ixvera.xiangdeng.fitness.home.CourseList
import com.ixvera.xiangdeng.fitness.home.databinding.FragmentHomeSearchCourseBinding
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class SearchCourseFragment(
    var keyWords: String? = null,
    var type: Int = 0
) : BaseFragment<FragmentHomeSearchCourseBinding>(), SearchCoursePresenter.CallBack {

    init {
        // Also kept in the arguments, which the system gives back to the page it recreates with
        // the no-argument constructor.
        val bundle = Bundle()
        bundle.putString("keyWords", keyWords)
        bundle.putInt("type", type)
        arguments = bundle
    }

    private val mAdapter: SearchCourseAdapter by lazy {
        SearchCourseAdapter(binding.rvContent)
    }

    /**
     * Page number of the latest request; loadDataComplete reads it to choose between replacing and
     * appending rows.
     */
    private var page = 1

    private val mPresenter: SearchCoursePresenter by lazy {
        // Built on first use with the activity that AppManager reports as current at that moment.
        SearchCoursePresenter(AppManager.getAppManager()!!.currentActivity()!!, this)
    }

    override fun lazyInit(view: View?, savedInstanceState: Bundle?) {

    }

    override fun initViewsAndEvents(view: View, savedInstanceState: Bundle?) {
        // Arguments override the constructor values, so a page the system recreates searches with
        // its saved keyword and type.
        arguments?.let {
            keyWords = it.getString("keyWords")
            type = it.getInt("type")
        }

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            var item = mAdapter.getItem(position)
            val bundle = Bundle()
            bundle.putString("id", item.id.toString())
            routeActivity(
                "/course/CourseDetailsActivity", bundle
            )
        }
        binding.srlRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                mPresenter.loadData(keyWords, page, type)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                mPresenter.loadData(keyWords, page, type)
            }
        })
        mPresenter.loadData(keyWords, page, type)
    }

    override fun onClickEvent(v: View?) {

    }

    override fun loadDataComplete(datas: List<CourseList>?) {
        // Results that arrive while the page is not visible are dropped before any list or page
        // change.
        if (!isVisible) return
        val mutableList = mutableListOf<CourseList>()
        datas?.let {
            for (data in it) {
                mutableList.add(data)
            }
        }
        if (page == 1) {
            mAdapter.setList(mutableList)
        } else {
            mAdapter.addData(mAdapter.itemCount, mutableList)
        }
        if (mutableList.size > 0) {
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
            // An empty page is not kept: page steps back, so after page 3 returns nothing page is
            // 2 again and the next load-more asks for page 3 once more. A failed request arrives
            // here as null and takes the same path.
            page--
        }

        // Based on the adapter's total rows, not on this response, so an empty load-more keeps the
        // earlier rows on screen.
        val isEmpty = mAdapter.itemCount <= 0
        binding.tvNoData.visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding.rvContent.visibility = if (isEmpty) View.GONE else View.VISIBLE
    }

    fun refresh(keyWord: String?) {
        keyWords = keyWord
        // The arguments get the new keyword too, so a recreated page searches with it.
        arguments?.putString("keyWords", keyWord)
        page = 1
        mPresenter.loadData(keyWords, page, type)
    }

}

/*
 * Lists the courses the user bought, paging ten at a time through pull-to-refresh and load-more.
 * The fragment tracks the page number and asks the presenter for that page. In the callback it
 * replaces or appends adapter rows, ends the refresh or load-more state and toggles the empty
 * view. The type string, passed in or restored from arguments, is sent as the title filter.
 * Tapping a child view of a row opens the course details page with that course's id.
 */
package com.ixvera.xiangdeng.fitness.course.fitness

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ixvera.base.baseapp.AppManager
import com.ixvera.xiangdeng.fitness.base.BaseFragment
import com.ixvera.xiangdeng.fitness.course.CourseList
import com.ixvera.xiangdeng.fitness.course.PurchasedCourseAdapter
import com.ixvera.xiangdeng.fitness.course.databinding.FragmentCourseListBinding
import com.ixvera.xiangdeng.fitness.course.details.CourseDetailsActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class PurChasedCourseFragment(var type: String = "") : BaseFragment<FragmentCourseListBinding>(), PurChasedCoursePresenter.CallBack {

    init {
        // Also kept in the arguments, which the system gives back to the page it recreates with
        // the no-argument constructor.
        val bundle = Bundle()
        bundle.putString("type", type)
        arguments = bundle
    }

    private val mAdapter: PurchasedCourseAdapter by lazy { PurchasedCourseAdapter(binding.rvContent) }
    /**
     * 1-based number of the last requested page, shared by both listeners and the callback, which
     * reads it to choose between replacing and appending.
     */
    private var page = 1

    private val mPresenter by lazy { PurChasedCoursePresenter(AppManager.getInstance()!!.currentActivity()!!, this) }

    override fun initViewsAndEvents(view: View?, savedInstanceState: Bundle?) {
        // Restores type when the page was recreated through the no-argument constructor with its
        // empty default.
        arguments?.let {
            type = it.getString("type", "")
        }
        clicks()
        binding.srlRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                mPresenter.loadData(type, page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                mPresenter.loadData(type, page)
            }
        })
        mPresenter.loadData(type, page)
    }

    override fun loadDataComplete(datas: List<CourseList>?) {
        val list: MutableList<CourseList> = ArrayList()
        if (datas != null) {
            list.addAll(datas)
        }
        // Page 1 replaces the rows; later pages append after the current last row.
        if (page == 1) {
            mAdapter.setList(list)
        } else {
            mAdapter.addData(mAdapter.itemCount, list)
        }
        if (list.size > 0) {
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
            // An empty page undoes the increment: if page 3 comes back empty, page returns to 2
            // and the next load-more asks for 3 again. An empty first page leaves it at 0 until
            // the next refresh resets it.
            page--
        }
        // Checked after the add, so rows from earlier pages keep the list visible when a later
        // page is empty.
        val visible = mAdapter.itemCount <= 0
        binding.tvNoData.visibility = if (visible) View.VISIBLE else View.GONE
        binding.rvContent.visibility = if (visible) View.GONE else View.VISIBLE
    }

    private fun clicks() {
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            val intent = Intent(mActivity, CourseDetailsActivity::class.java)
            intent.putExtra("id", item.id.toString())
            startActivity(intent)
        }
    }


    override fun lazyInit(view: View?, savedInstanceState: Bundle?) {

    }

    override fun onClickEvent(view: View) {
    }


}

/*
 * Shows a paged, pull-to-refresh list of courses filtered by the zone type and classification
 * passed in the arguments. Refresh and load-more gestures set the page counter and ask the
 * presenter for that page. The presenter answers through loadDataComplete, which replaces or
 * appends rows, closes the refresh or load-more state and shows or hides the empty view. Tapping a
 * row opens the course details screen with the course id.
 */
package com.ixvera.xiangdeng.fitness.course

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.ixvera.base.baseapp.AppManager
import com.ixvera.xiangdeng.fitness.base.BaseFragment
import com.ixvera.xiangdeng.fitness.course.databinding.FragmentCourseListBinding
import com.ixvera.xiangdeng.fitness.course.details.CourseDetailsActivity
import com.blankj.utilcode.util.ActivityUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class CourseListFragment : BaseFragment<FragmentCourseListBinding>(), CourseListPresenter.CallBack {

    private var zoneType : String = "" // 专区类型
    private var classify : String = "" // 课程分类
    /**
     * Created on first use, and creating it attaches it to rvContent.
     */
    private val mAdapter : CourseListAdapter by lazy { CourseListAdapter(binding.rvContent) }
    /**
     * 1-based number of the page most recently requested.
     */
    private var page = 1
    private val mPresenter : CourseListPresenter by lazy { CourseListPresenter(AppManager.instance?.currentActivity(),this) }

    override fun initViewsAndEvents(view: View, savedInstanceState: Bundle?) {

        arguments?.let {
            zoneType = it.getString("zoneType","")
            classify = it.getString("classify","")
        }

        // The extra bottom margin on the last row is applied only when exactly one activity is
        // open.
        if (ActivityUtils.getActivityList().size == 1){
            binding.rvContent.addItemDecoration(object :RecyclerView.ItemDecoration(){
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    val itemPos = parent.getChildAdapterPosition(view)
                    // With 10 rows, position 9 gets common_home_bottom_margin below it and every
                    // other row gets 0.
                    if (itemPos == mAdapter.data.size - 1) {
                        outRect.bottom =
                            resources.getDimension(R.dimen.common_home_bottom_margin).toInt()
                    } else {
                        outRect.bottom = 0
                    }
                }
            })
        }

        // Registering the click listener also creates the adapter, so it is attached before the
        // first data arrives.
        clicks()
        binding.srlRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                mPresenter.loadData(zoneType,classify,page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                mPresenter.loadData(zoneType,classify,page)
            }

        })

        mPresenter.loadData(zoneType,classify,page)
    }

    override fun lazyInit(view: View, savedInstanceState: Bundle?) {
    }

    override fun onClickEvent(view: View) {
    }

    /**
     * Both empty responses and failed requests arrive here, and a null list is treated as an empty
     * page.
     */
    override fun loadDataComplete(datas: List<CourseList>?) {
        val list = ArrayList<CourseList>()
        datas?.let {
            for (d in it){
                list.add(d)
            }
        }
        if (page == 1){
            mAdapter.setList(list)
        }else{
            // Appending changes the adapter's data directly, so notifyDataSetChanged rebinds every
            // row.
            mAdapter.data.addAll(list)
            mAdapter.notifyDataSetChanged()
        }
        if (list.isNotEmpty()){
            if (page == 1){
                binding.srlRefresh.finishRefresh()
            }else{
                binding.srlRefresh.finishLoadMore()
            }
        }else{
            if (page == 1){
                binding.srlRefresh.finishRefreshWithNoMoreData()
            }else{
                binding.srlRefresh.finishLoadMoreWithNoMoreData()
            }
            // An empty page steps the counter back, so the next load-more asks for the same page
            // again. For example, if page 3 comes back empty the counter returns to 2, and the
            // next load-more requests page 3.
            page --
        }
        // itemCount counts all loaded rows, so an empty later page keeps the earlier rows visible.
        val hideNoData = mAdapter.itemCount > 0
        binding.tvNoData.visibility = if (hideNoData) View.GONE else View.VISIBLE
        binding.rvContent.visibility = if (hideNoData) View.VISIBLE else View.GONE
    }

    private fun clicks(){
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            val intent = Intent(mActivity,CourseDetailsActivity::class.java)
            intent.putExtra("id",item?.id.toString())
            startActivity(intent)
        }
    }
}

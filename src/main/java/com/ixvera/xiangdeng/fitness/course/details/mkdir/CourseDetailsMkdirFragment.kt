/*
 * Shows a paged list of catalogue entries for the course `id`, fetched ten per page through the
 * presenter, and reports the tapped entry to the host's `CallBack`. `initViewsAndEvents` loads
 * page 1. Pull-to-refresh resets `page` to 1 and load-more increments it. `loadDataComplete` then
 * replaces or appends the adapter data according to `page`. The `page` counter and `mBuy` are
 * shared between requests and their callbacks: `mBuy` is stamped onto each item as it arrives, and
 * `setBuy` applies it to items already shown.
 */
package com.ixvera.xiangdeng.fitness.course.details.mkdir

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.ixvera.base.baseapp.AppManager
import com.ixvera.xiangdeng.fitness.base.BaseFragment
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import com.ixvera.xiangdeng.fitness.course.CourseMkdir
import com.ixvera.xiangdeng.fitness.course.databinding.FragmentCourseDetailsMkdirBinding
import com.ixvera.xiangdeng.fitness.course.details.CourseDetailsMkdirAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class CourseDetailsMkdirFragment(var id: String, var mCallBack: CallBack) : BaseFragment<FragmentCourseDetailsMkdirBinding>(),
    CourseDetailsMkdirPresenter.CallBack {

    /**
     * Built on first access, which must come after the view binding exists because it reads
     * `binding.rvContent`.
     */
    private val mMkdirAdapter by lazy {
        CourseDetailsMkdirAdapter(binding.rvContent)
    }
    private var mType: Int = 0
    fun setMkdirType(type: Int) {
        mType = type
    }

    /**
     * Only the value 1 counts as bought; any other value marks items as not bought.
     */
    private var mBuy = 0
    fun setBuy(buy: Int) {
        // Updates only items already loaded; pages loaded later get the flag from `mBuy` in
        // `loadDataComplete`.
        mMkdirAdapter.data.forEach {
            it.isBuy = buy == 1
        }
        mMkdirAdapter.notifyItemRangeChanged(0, mMkdirAdapter.itemCount)
        this.mBuy = buy
    }

    override fun isUseEventBus(): Boolean {
        return true
    }

    override fun lazyInit(view: View?, savedInstanceState: Bundle?) {

    }

    override fun onClickEvent(view: View?) {

    }

    override fun initViewsAndEvents(view: View?, savedInstanceState: Bundle?) {
        clicks()

        binding.srlRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                mPresenter.loadData(id, page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page += 1
                mPresenter.loadData(id, page)
            }
        })

        mPresenter.loadData(id, page)
    }

    private fun clicks() {
        mMkdirAdapter.setOnItemChildClickListener { adapter, view, position ->
            play(position)
        }
    }

    /**
     * Leaves exactly one entry flagged as playing, e.g. `play(2)` on five items sets only item 2.
     * An out-of-range index clears every flag and skips `select`.
     */
    fun play(index: Int = 0) {
        mMkdirAdapter.data.forEachIndexed { i, mkdir ->
            mkdir.isPlay = i == index
        }
        mMkdirAdapter.notifyItemRangeChanged(0, mMkdirAdapter.itemCount)

        val mkdir = mMkdirAdapter.data.getOrNull(index)
        if (null != mkdir) {
            mCallBack.select(mkdir)
        }
    }

    private fun checks(index: Int): Boolean {
        val mkdir: CourseMkdir = mMkdirAdapter.data.getOrNull(index) ?: return false
        if (mkdir.isPlay) {
            return false
        }
        if (mkdir.andSee == 0) {
            return true
        }

        val accountManger = AccountManger.instance
        val userInfo = accountManger.userInfo
        userInfo?.memberType?.toInt()

        return false
    }

    /**
     * One-based page number sent as `pageNum`.
     */
    private var page = 1
    /**
     * A null list, which the presenter passes on failure, is handled the same as an empty page.
     */
    override fun loadDataComplete(datas: MutableList<CourseMkdir>?) {
        val list = arrayListOf<CourseMkdir>()
        datas?.forEach {
            it.isBuy = mBuy == 1
            list.add(it)
        }

        // Page 1 replaces the whole list; any later page is appended after the current items.
        if (page == 1) {
            mMkdirAdapter.setList(list)
        } else {
            mMkdirAdapter.addData(mMkdirAdapter.itemCount, list)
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
            // Rolls back the increment from load-more, e.g. an empty page 3 returns `page` to 2,
            // so the next load-more requests 3 again.
            page--
        }

        // Checks the adapter rather than this response, so an empty later page keeps earlier items
        // visible.
        val noData = mMkdirAdapter.itemCount <= 0
        binding.tvNoData.visibility = if (noData) View.VISIBLE else View.GONE
        binding.rvContent.visibility = if (noData) View.GONE else View.VISIBLE
    }

    /**
     * Uses the activity `AppManager` reports as current rather than this fragment's own; `!!`
     * throws if there is none.
     */
    private val mPresenter by lazy {
        CourseDetailsMkdirPresenter(AppManager.instance!!.currentActivity()!! as FragmentActivity, this)
    }

    interface CallBack {
        fun select(data: CourseMkdir)

        fun buy()
    }
}

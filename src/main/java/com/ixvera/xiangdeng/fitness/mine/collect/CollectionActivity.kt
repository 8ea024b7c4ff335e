/*
 * Shows the user's collected items as a paged list with pull-to-refresh, load-more and a manage
 * mode for deleting several items at once. The activity owns the current page number and asks
 * CollectionPresenter for that page. The presenter answers through loadDataComplete, which
 * replaces or appends rows and settles the refresh state. In manage mode, taps toggle each row's
 * selection instead of opening it. Delete sends the selected ids after a confirmation dialog, and
 * a successful delete leaves manage mode and reloads from page 1.
 */
package com.ixvera.xiangdeng.fitness.mine.collect

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.ixvera.base.baseapp.AppManager
import com.ixvera.base.utils.ToastUtils
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.dialog.Listener
import com.ixvera.xiangdeng.fitness.base.utils.showTwoBottomDialog
import com.ixvera.xiangdeng.fitness.mine.TaProfileDynamic
import com.ixvera.xiangdeng.fitness.mine.databinding.ActivityCollectBinding
import com.ixvera.xiangdeng.fitness.mine.profile.ProfileAdapter

/**
 *  收藏
 */
class CollectionActivity : BaseActivity<ActivityCollectBinding>(), CollectionPresenter.CallBack {


    /**
     * One-based page last requested from the presenter: refresh resets it to 1, load-more
     * increments it before the request, and an empty result steps it back.
     */
    private var page = 1

    /**
     * Created on first access, which happens in clicks() when the listeners are attached.
     */
    private val mAdapter by lazy {
        ProfileAdapter(binding.rvContent)
    }


    /**
     * Created lazily on the first loadData call in initViewsAndEvents, using whatever activity
     * AppManager reports as current at that moment.
     */
    private val mPresenter by lazy {
        CollectionPresenter(AppManager.getAppManager()!!.currentActivity()!!, this)
    }


    override fun onClickEvent(view: View) {

    }

    override fun initViewsAndEvents() {
        initTitle("我的收藏")
        clicks()
        mPresenter.loadData(page)
    }


    /**
     * A failed request arrives here as null, so it follows the same path as an empty page: no rows
     * are added, the "no more data" state is set and the page is stepped back.
     */
    override fun loadDataComplete(datas: List<TaProfileDynamic>?) {
        val mdata = mutableListOf<TaProfileDynamic>()
        datas?.forEach {
            mdata.add(it)

        }


        // Page 1 replaces the whole list, so a refresh drops stale rows; later pages are appended
        // at the current end.
        if (page == 1) {
            mAdapter.setList(mdata)
        } else {
            mAdapter.addData(mAdapter.itemCount,mdata)
        }

        if (mdata.size > 0) {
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
            // 没有数据时回退页码
            page--

        }
        // Decided from the adapter's total rows rather than this response, so an empty later page
        // still leaves earlier rows visible.
        val noData: Boolean = mAdapter.itemCount <= 0
        binding.tvNoData.visibility = if (noData) View.VISIBLE else View.GONE
        binding.rvContent.visibility = if (noData) View.GONE else View.VISIBLE
    }

    private fun clicks() {

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (isManage) {
                // In manage mode, a tap flips this row's isSelect flag, and the delete button
                // later reads that flag; every row is then redrawn.
                mAdapter.getItem(position).isSelect = !mAdapter.getItem(position).isSelect
                mAdapter.notifyItemRangeChanged(0, mAdapter.itemCount)
            } else {

                val data = adapter.getItem(position) as TaProfileDynamic

                val bundle = Bundle()
                bundle.putString("id", data.id.toString())
                // An imageVideo of 2 opens the video route; any other value opens the work-details
                // route. Either way the id is passed as a string.
                if (data.imageVideo == 2) {

                    routeActivity("/mine/activity_video", bundle)
                } else {
                    routeActivity("/mine/WorkDetailsActivity", bundle)

                }


            }
        }

        // A refresh always restarts from page 1, and loadDataComplete then replaces the list.
        binding.srlRefresh.setOnRefreshListener {
            page = 1
            mPresenter.loadData(page)
        }
        binding.srlRefresh.setOnLoadMoreListener {
            page++
            mPresenter.loadData(page)

        }

        binding.topTitle.rightTitle.apply {
            visibility = View.VISIBLE
            text = "管理"
            setTextColor(Color.parseColor("#333333"))
            setOnClickListener {
                updateEditView()
            }
        }

        //删除
        binding.tvDelete.setOnClickListener {
            // Ids are gathered from every row whose isSelect is true, in adapter order, and
            // stringified to match the presenter's parameter type.
            val selectIds = ArrayList<String>()
            mAdapter.data.forEachIndexed { index, it ->
                if (it.isSelect) selectIds.add(it.id.toString())
            }
            if (selectIds.size > 0) {
                showTwoBottomDialog(this@CollectionActivity, "提示", "确定要删除吗", "取消", "确定", object :
                    Listener {
                    override fun onConfirm() {
                        mPresenter.delete(selectIds)
                    }

                })
            } else {
                ToastUtils.show(this@CollectionActivity, "请选择要删除的动态")
            }
        }

    }


    /**
     * Starts false and is changed only by updateEditView, which both the title button and a
     * successful delete call.
     */
    private var isManage = false

    /**
     * On false nothing changes: manage mode and the current selection stay as they were, so the
     * user can try again.
     */
    override fun deleteComplete(data: Boolean) {
        if (data) {
            updateEditView()
            page = 1
            mPresenter.loadData(page)
        }
    }

    /**
     * Each call flips the mode. The title text, edit bar visibility and every row's isEdit flag
     * are then set to match, and all rows are redrawn.
     */
    private fun updateEditView() {
        isManage = !isManage

        binding.topTitle.rightTitle.text = if (isManage) "完成" else "管理"
        binding.constraintEdit.visibility = if (isManage) View.VISIBLE else View.GONE
        mAdapter.data.forEachIndexed { index, it ->
            it.isEdit = isManage
        }
        mAdapter.notifyItemRangeChanged(0, mAdapter.itemCount)
    }
}

/*
 * Shows the user's draft posts in a paged two-column grid, lets the user switch into a manage mode
 * to select and delete drafts, and opens a draft in the publish screen when tapped outside that
 * mode. The activity owns the page counter and the manage flag. DraftPresenter fetches pages and
 * reports back through loadDataComplete and deleteComplete. DraftAdapter draws each row from the
 * item's isEdit and isSelect flags, which the activity sets. Page 1 is loaded on first show, on
 * restart, on pull-to-refresh and after a successful delete, while load-more asks for the next
 * page.
 */
package com.ixvera.xiangdeng.fitness.mine.draft

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.ixvera.base.utils.ToastUtils
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.dialog.Listener
import com.ixvera.xiangdeng.fitness.base.utils.showTwoBottomDialog
import com.ixvera.xiangdeng.fitness.mine.HomeDynamic
import com.ixvera.xiangdeng.fitness.mine.databinding.ActivityDraftBinding
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class DraftActivity : BaseActivity<ActivityDraftBinding>(), DraftPresenter.CallBack {
    override fun onClickEvent(view: View?) {

    }

    /**
     * Creating the adapter also installs it on rvContent with its layout manager; the first access
     * happens in clicks(), before any data is loaded.
     */
    private val mAdapter: DraftAdapter by lazy { DraftAdapter(binding.rvContent) }
    internal val mPresenter: DraftPresenter by lazy { DraftPresenter(this, this) }
    private var isManage: Boolean = false
    private var page: Int = 1
    override fun initViewsAndEvents() {
        initTitle("我的草稿")
        clicks()
        mPresenter.loadData(page)
    }

    /**
     * Each return from the stopped state rebuilds the list from page 1, replacing the rows already
     * shown.
     */
    override fun onRestart() {
        super.onRestart()
        page = 1
        mPresenter.loadData(page)
    }

    /**
     * Items are copied with isEdit stamped from the current mode, so new rows match manage mode.
     * Page 1 replaces the list and later pages append. A null result, which includes any failed
     * request, counts as an empty page.
     */
    override fun loadDataComplete(data: MutableList<HomeDynamic>?) {
        val datas = arrayListOf<HomeDynamic>()
        if (null != data) {
            for (item in data) {
                item.isEdit = isManage
                datas.add(item)
            }
        }
        if (page == 1)
            mAdapter.setList(datas)
        else
            mAdapter.addData(mAdapter.itemCount, datas)

        if (datas.size > 0) {
            if (page == 1) binding.srlRefresh.finishRefresh() else binding.srlRefresh.finishLoadMore()
        } else {
            if (page == 1) binding.srlRefresh.finishRefreshWithNoMoreData() else binding.srlRefresh.finishLoadMoreWithNoMoreData()
            // An empty page undoes the increment from onLoadMore, so the same page is asked for
            // next time. For example, if page 3 comes back empty, page returns to 2 and the next
            // load-more requests 3 again.
            page--
        }
        //空页面
        val isEmptyView = mAdapter.itemCount <= 0
        binding.tvNoData.visibility = if (isEmptyView) View.VISIBLE else View.GONE
        binding.rvContent.visibility = if (isEmptyView) View.GONE else View.VISIBLE
    }

    /**
     * A failed delete changes nothing. A successful one flips manage mode through updateEditView
     * and reloads from page 1.
     */
    override fun deleteComplete(data: Boolean) {
        if (data) {
            updateEditView()
            page = 1
            mPresenter.loadData(page)
        }
    }

    private fun updateEditView() {
        isManage = !isManage
        binding.topTitle.rightTitle.text = if (isManage) "完成" else "管理"
        binding.constraintEdit.visibility = if (isManage) View.VISIBLE else View.GONE
        // Items added after this point take isEdit from loadDataComplete; only rows already loaded
        // are switched here.
        for (item in mAdapter.data) {
            item.isEdit = isManage
        }
        // The whole range is redrawn so every row's check mark follows the new mode.
        mAdapter.notifyItemRangeChanged(0, mAdapter.itemCount)
    }

    private fun clicks() {
        binding.tvDelete.setOnClickListener {
            // The selected ids are joined with commas; ids 5 and 9 give "5,9". With nothing
            // selected, a toast is shown and no dialog appears.
            var buffer = StringBuffer()
            for (item in mAdapter.data) {
                if (item.isSelect) {
                    buffer.append(if (buffer.isEmpty()) "" else ",").append(item.id.toString())
                }
            }
            if (TextUtils.isEmpty(buffer)) {
                ToastUtils.show(this, "请选择要删除的动态")
                return@setOnClickListener
            }
            showTwoBottomDialog(
                this, "提示", "确定要删除吗",
                "取消", "确定", object : Listener {
                    override fun onConfirm() {
                        mPresenter.delete(buffer.toString())
                    }

                })

        }
        // This fires for the card's root view, which the adapter registers. In manage mode a tap
        // toggles the item's selection; otherwise the draft id is passed as a string to the
        // publish screen.
        mAdapter.setOnItemChildClickListener { _, _, position ->
            if (isManage) {
                mAdapter.getItem(position).isSelect = !mAdapter.getItem(position).isSelect
                mAdapter.notifyItemRangeChanged(0, mAdapter.itemCount)
            } else {
                val item = mAdapter.getItem(position)
                val bundle = Bundle()
                bundle.putString("id", item.id.toString())
                routeActivity("/publish/PublishCircleActivity", bundle)
            }
        }
        val rightTitle = binding.topTitle.rightTitle
        rightTitle.visibility = View.VISIBLE
        rightTitle.text = "管理"
        rightTitle.setTextColor(Color.parseColor("#333333"))
        // The right title button acts as the manage-mode toggle, starting out with manage mode
        // off.
        rightTitle.setOnClickListener { updateEditView() }
        binding.srlRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                mPresenter.loadData(page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is incremented before the request; loadDataComplete takes it back if
                // the page turns out empty.
                page++
                mPresenter.loadData(page)
            }
        })
    }

}

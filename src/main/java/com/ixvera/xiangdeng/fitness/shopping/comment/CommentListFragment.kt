/*
 * Shows a paged list of comments for goodsId and index, with pull-to-refresh and load-more.
 * Results from the presenter's loadData come back through loadComplete, which reads the page field
 * to decide whether to replace or append rows and how to end the refresh layout's state. A tap on
 * the like area goes through submitLike, and on success the first page reloads and a
 * RefreshAllCommentLikeEvent is posted. An incoming RefreshCommentLikeEvent patches the matching
 * rows in place.
 */
package com.ixvera.xiangdeng.fitness.shopping.comment

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ixvera.base.baseapp.AppManager
import com.ixvera.xiangdeng.fitness.base.BaseFragment
import com.ixvera.xiangdeng.fitness.base.event.RefreshAllCommentLikeEvent
import com.ixvera.xiangdeng.fitness.base.event.RefreshCommentLikeEvent
import com.ixvera.xiangdeng.fitness.shopping.R
import com.ixvera.xiangdeng.fitness.shopping.databinding.FragmentCommentListBinding
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CommentListFragment(var goodsId: String? = null, var index: String = "") :
    BaseFragment<FragmentCommentListBinding>(), CommentListPresenter.CallBack {

    init {
        // Also kept in the arguments, which the system gives back to the page it recreates with
        // the no-argument constructor.
        val bundle = Bundle()
        bundle.putString("goodsId", goodsId)
        bundle.putString("index", index)
        arguments = bundle
    }

    /**
     * Lazy, so the adapter attaches to rvContent only on first use, once binding exists.
     */
    private val mAdapter by lazy { CommentListAdapter(binding.rvContent) }
    /**
     * Built from AppManager's current activity; either !! throws if there is none when this is
     * first read.
     */
    private val mPresenter by lazy {
        CommentListPresenter(
            AppManager.getAppManager()!!.currentActivity()!!,
            this
        )
    }
    /**
     * Holds the last page requested, and loadComplete reads it, so it must be set before each
     * loadData call.
     */
    private var page = 1

    override fun initViewsAndEvents(root: View, savedInstanceState: Bundle?) {
        // Arguments override the constructor values, so a recreated fragment gets goodsId and
        // index back.
        arguments?.let {
            goodsId = it.getString("goodsId")
            index = it.getString("index", "")
        }
        mPresenter.loadData(goodsId, index, 1)

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as CommentList
            // ll_like submits a like, and any other registered child click, the row root, opens
            // the comment details.
            if (view.id == R.id.ll_like) {
                mPresenter.submitLike(item.id.toString())
            } else {
                startActivity(
                    Intent(mActivity, CommentDetailsActivity::class.java)
                        .putExtra("id", item.id.toString())
                )
            }

        }

        binding.srlRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Reset before loading so that loadComplete replaces the list instead of appending
                // to it.
                page = 1
                mPresenter.loadData(goodsId, index, 1)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Advanced before the request; if that page comes back empty, loadComplete steps
                // it back.
                page += 1
                mPresenter.loadData(goodsId, index, page)
            }

        })

        mPresenter.loadData(goodsId, index, 1)

    }

    /**
     * Copies datas into a new list, so null becomes an empty list and is handled the same as no
     * results.
     */
    override fun loadComplete(datas: List<CommentList>?) {
        val list = mutableListOf<CommentList>()
        datas?.forEach {
            list.add(it)
        }

        if (page == 1) {
            mAdapter.setList(list)
        } else {
            // Appends after the current last row.
            mAdapter.addData(mAdapter.itemCount, list)
        }

        // A non-empty result ends the refresh or load-more normally, while an empty one ends it
        // with the no-more-data state.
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
            // Undoes the advance: for example, an empty page 3 sets page back to 2, so the next
            // load-more asks for page 3 again.
            page--
        }

        // Uses the total row count rather than this response, so an empty later page still leaves
        // the earlier rows visible.
        val finish = mAdapter.itemCount <= 0
        binding.apply {
            tvNoData.visibility = if (finish) View.VISIBLE else View.GONE
            rvContent.visibility = if (finish) View.GONE else View.VISIBLE
        }

    }

    override fun submitLikeComplete(datas: Boolean, id: String) {
        // Only a successful like reloads page 1 and tells other comment lists to refresh.
        if(datas){
            mPresenter.loadData(goodsId, index, 1)
            EventBus.getDefault().post(RefreshAllCommentLikeEvent())
        }
    }

    /**
     * Delivered on the main thread, so the handler can touch the adapter directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshCommentLikeEvent(ev: RefreshCommentLikeEvent) {
        // Changes the CommentList objects the adapter already holds, so the new like state shows
        // without reloading.
        mAdapter.data.forEachIndexed { index, comment ->
            if(comment.id==ev.id){
                comment.isLike = ev.isLike
                comment.likeNum = ev.likeNum
            }
        }
        // Redraws every row, because the loop does not track which positions changed.
        mAdapter.notifyItemRangeChanged(0,mAdapter.itemCount)
        EventBus.getDefault().post(RefreshAllCommentLikeEvent())
    }


    fun refresh() {
        // Does nothing while the fragment is not visible; otherwise reloads from page 1.
        if(!isVisible)return;
        page = 1
        mPresenter.loadData(goodsId, index, 1)
    }


    override fun lazyInit(root: View, savedInstanceState: Bundle?) {

    }

    override fun onClickEvent(v: View) {

    }
}

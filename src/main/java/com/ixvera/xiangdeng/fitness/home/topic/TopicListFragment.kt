/*
 * Shows one paged list of HomeDynamic items, filtered by newHot and talk. createSearch builds a
 * query from page and these filters and passes it to TopicListPresenter, which answers through
 * loadDataComplete. That method either replaces or appends items, depending on page, and ends the
 * refresh or load-more state. Pull-to-refresh, load-more and a RefreshHomeDynamic event each set
 * page and then call createSearch. RefreshDynamicLikeEvent updates like data in place without a
 * request.
 */
package com.ixvera.xiangdeng.fitness.home.topic

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ixvera.base.baseapp.AppManager
import com.ixvera.xiangdeng.fitness.base.BaseFragment
import com.ixvera.xiangdeng.fitness.base.event.RefreshDynamicLikeEvent
import com.ixvera.xiangdeng.fitness.base.event.RefreshHomeDynamic
import com.ixvera.xiangdeng.fitness.home.HomeAdapter
import com.ixvera.xiangdeng.fitness.home.HomeDynamic
import com.ixvera.xiangdeng.fitness.home.databinding.FragmentHomeListBinding
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 话题列表
 *
 */
class TopicListFragment(
    var newHot: String = "",
    var talk: String = "",
) : BaseFragment<FragmentHomeListBinding>(), TopicListPresenter.CallBack {

    init {
        // Also kept in the arguments, which the system gives back to the page it recreates with
        // the no-argument constructor.
        val bundle = Bundle()
        bundle.putString("newHot", newHot)
        bundle.putString("talk", talk)
        arguments = bundle
    }


    /**
     * Created on first use, which must come after binding is available.
     */
    private val mAdapter by lazy {
        HomeAdapter(binding.rvContent)
    }

    /**
     * One-based page number sent as pageNum. A refresh or RefreshHomeDynamic resets it to 1,
     * load-more increments it, and an empty result steps it back.
     */
    private var page = 1;

    /**
     * Bound to the activity that AppManager reports as current at first use; the !! operators
     * throw if there is none.
     */
    private val mPresenter by lazy {
        TopicListPresenter(AppManager.getAppManager()!!.currentActivity()!!, this)
    }

    override fun initViewsAndEvents(view: View, savedInstanceState: Bundle?) {
        // Reading the filters back from the arguments restores them when the fragment was built
        // through the default constructor values.
        arguments?.let {
            newHot = it.getString("newHot", "")
            talk = it.getString("talk", "")
        }

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            // Type 2 opens TopicActivity with no extras, so that screen shows an empty title and
            // uses an empty talk filter.
            if (item.type == 2) {
                startActivity(Intent(mActivity,TopicActivity::class.java))
            } else {
                val bundle = Bundle()
                bundle.putString("id", item.id.toString())
                //1是图片  2是视频
                if (item.imageVideo == 2) {
                    routeActivity("/mine/activity_video", bundle)
                } else {
                    routeActivity("/mine/WorkDetailsActivity", bundle)
                }
            }
        }

        binding.srlRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                createSearch()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // If this page comes back empty, loadDataComplete decrements page again. For
                // example, a load from page 3 to 4 that returns nothing leaves page at 3 for the
                // next try.
                page++
                createSearch()
            }
        })

        createSearch()
    }

    /**
     * A null list, which means a failure or no records, is handled the same as an empty one. With
     * page 1 the list is replaced, otherwise the items are appended. A non-empty result ends the
     * refresh or load-more normally. An empty result ends it in the no-more-data state.
     */
    override fun loadDataComplete(datas: List<HomeDynamic>?) {
        val list = mutableListOf<HomeDynamic>()
        datas?.let { for (data in it) list.add(data) }
        if (page == 1) mAdapter.setList(list) else mAdapter.addData(list)
        if (list.size > 0){
            if (page == 1){
                binding.srlRefresh.finishRefresh()
            }else{
                binding.srlRefresh.finishLoadMore()
            }
        }else{
            if (page == 1) {
                binding.srlRefresh.finishRefreshWithNoMoreData()
            } else {
                binding.srlRefresh.finishLoadMoreWithNoMoreData()
            }
            page--
        }
        // The empty view depends on the adapter's total count, not on this response, so an empty
        // load-more keeps the existing list visible.
        val dataNull = mAdapter.itemCount <= 0
        binding.tvNoData.visibility = if (dataNull) View.VISIBLE else View.GONE
        binding.rvContent.visibility = if (dataNull) View.GONE else View.VISIBLE
    }

    /**
     * 刷新动态列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshHomeDynamicEvent(ev: RefreshHomeDynamic) {
        page = 1
        createSearch()
    }

    /**
     * 更新点赞
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshDynamicLikeEvent(ev: RefreshDynamicLikeEvent) {
        // Every row with a matching id is updated. The full range is then redrawn, because the
        // loop does not track which positions changed.
        for (item in mAdapter.data) {
            if (item.id == ev.id) {
                item.isLike = ev.isLike
                item.likeNum = ev.likeNum
            }
        }
        mAdapter.notifyItemRangeChanged(0, mAdapter.itemCount)
    }

    private fun createSearch() {
        val map = HashMap<String, Any>()
        map["pageNum"] = page
        // The page size is fixed at 10 and is the same for refresh and load-more.
        map["pageSize"] = 10
        map["newHot"] = newHot
        map["talk"] = talk
        mPresenter.loadData(map)
    }

    override fun onClickEvent(view: View) {
    }

    override fun lazyInit(view: View, savedInstanceState: Bundle?) {

    }
}

/*
 * Shows one user's dynamics in the staggered grid and pages through them with
 * ProfileListPresenter. id and type are read back from the arguments, and every request sends the
 * current page together with them. Pull-to-refresh resets page to 1, while load-more and stopping
 * near the end both advance it. loadDataComplete replaces the list for page 1 and appends for
 * later pages, and it steps page back when a page arrives empty. Two EventBus subscribers keep the
 * list in step with deletions and pin changes made elsewhere.
 */
package com.ixvera.xiangdeng.fitness.mine.profile

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.ixvera.base.baseapp.AppManager
import com.ixvera.xiangdeng.fitness.base.BaseFragment
import com.ixvera.xiangdeng.fitness.base.event.DeleteDynamicEvent
import com.ixvera.xiangdeng.fitness.base.event.SettingsTopDynamicEvent
import com.ixvera.xiangdeng.fitness.mine.R
import com.ixvera.xiangdeng.fitness.mine.TaProfileDynamic
import com.ixvera.xiangdeng.fitness.mine.databinding.FragmentProfileListBinding

import org.greenrobot.eventbus.Subscribe

import java.util.ArrayList

/**
 * Both parameters default to "". The presenter sends id as userId only when id is non-empty.
 */
class ProfileListFragment(var id:String = "",var type:String = "") : BaseFragment<FragmentProfileListBinding>(), ProfileListPresenter.CallBack{

    init {
        // Also kept in the arguments, which the system gives back to the page it recreates with
        // the no-argument constructor.
        val bundle = Bundle()
        bundle.putString("id",id)
        bundle.putString("type",type)
        arguments = bundle
    }

    /**
     * The adapter is lazy, so it and its RecyclerView setup are created on first use, after the
     * binding exists. The first use is the click-listener call in initViewsAndEvents.
     */
    private val mAdapter by lazy { ProfileAdapter(binding.rvContent) }
    /**
     * page is 1-based. loadDataComplete reads it to choose between replacing and appending, so it
     * has to hold the page of the request that answered.
     */
    var page = 1;
    override fun lazyInit(view: View, savedInstanceState: Bundle?) {
    }

    override fun initViewsAndEvents(view: View, savedInstanceState: Bundle?) {
        // Values from the arguments replace the constructor values. An instance recreated with the
        // defaults would otherwise send empty strings.
        arguments?.let {
            id = it.getString("id","")
            type = it.getString("type","")
        }
        binding.srlRefresh.setOnRefreshListener {
            page = 1
            mPresenter.loadData(page,id,type)
        }
        // Load-more asks for the next page, and the scroll listener below can also add one to page
        // when scrolling stops near the end.
        binding.srlRefresh.setOnLoadMoreListener {
            page++
            mPresenter.loadData(page,id,type)
        }
        mPresenter.loadData(page,id,type)
        // The dynamic's id is passed as a string. The route uses the same imageVideo == 2 video
        // test as the adapter.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val dynamic = adapter.getItem(position) as TaProfileDynamic
            val bundle = Bundle()
            bundle.putString("id",dynamic.id.toString())
            routeActivity(if (dynamic.imageVideo == 2) "/mine/activity_video" else "/mine/WorkDetailsActivity",bundle)
        }
        binding.rvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Once scrolling is idle, span assignments and decorations are recomputed, so the
                // staggered layout can close gaps and reapply spacing after items have moved.
                if (newState == RecyclerView.SCROLL_STATE_IDLE){
                    val lm = recyclerView.layoutManager as StaggeredGridLayoutManager?
                    lm!!.invalidateSpanAssignments()
                    recyclerView.invalidateItemDecorations()

                }
                val layoutManager = recyclerView.layoutManager
                //得到第一个可见项的位置
                val first = (layoutManager as StaggeredGridLayoutManager).findFirstVisibleItemPositions(null)
                // Once scrolling stops with the first visible position among the last 6 items,
                // the next page is requested. With 20 items, a first position of 14 or more
                // triggers it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && first != null && first[0] >= mAdapter.data.size-6){
                    ++page
                    mPresenter.loadData(page,id,type)
                }
            }
        })
    }

    override fun onClickEvent(view: View) {

    }

    /**
     * The results are copied into a new list. A null result becomes an empty list and is handled
     * like an empty page.
     */
    override fun loadDataComplete(datas: MutableList<TaProfileDynamic>?) {
        var list = ArrayList<TaProfileDynamic>()
        if (datas != null) {
            for (dynamic in datas) {
                list.add(dynamic)
            }
        }
        // Page 1 replaces everything and installs the empty view. Later pages are appended after
        // the current last item.
        if (page == 1 ) {
            mAdapter.setList(list)
            mAdapter.setEmptyView(R.layout.layout_information_view_no_data)
        }else{
            mAdapter.addData(mAdapter.itemCount,list)
        }
        // A non-empty page finishes the refresh or load-more normally. An empty page finishes with
        // no more data and steps page back. For example, if page 3 comes back empty, page returns
        // to 2, so the next load-more asks for 3 again.
        if (list.size>0){
            if (page == 1 ) {
                binding.srlRefresh.finishRefresh()
            }else{
                binding.srlRefresh.finishLoadMore()
            }
        }else{
            if(page == 1 ){
                binding.srlRefresh.finishRefreshWithNoMoreData()
            }else{
                binding.srlRefresh.finishLoadMoreWithNoMoreData()
            }
            page--
        }
        // tvNoData and rvContent are toggled from the adapter's item count after the update.
        val showEmptyView = mAdapter.itemCount <=0
        binding.tvNoData.visibility = if(showEmptyView) View.VISIBLE else View.GONE
        binding.rvContent.visibility = if(showEmptyView) View.GONE else View.VISIBLE
    }

    /**
     * The presenter is bound to the activity that AppManager reports as current when it is first
     * used. It is created lazily, on the first loadData call.
     */
    private  val mPresenter  by lazy { ProfileListPresenter(AppManager.getAppManager()!!.currentActivity()!!,this) }
    @Subscribe
    fun onDeleteDynamicEvent(event: DeleteDynamicEvent){
        // If several items share the event id, the last one is removed. If none match, the list
        // stays as it is, but the empty-state views are still refreshed.
        var p = -1
        for ((pp,item) in mAdapter.data.withIndex()){
            if ( item.id == event.id){
                p = pp
            }
        }
        if ( p>=0 ){
            mAdapter.removeAt(p)
        }

        val showEmptyView = mAdapter.itemCount <=0
        mAdapter.setEmptyView(R.layout.layout_information_view_no_data)
        binding.tvNoData.visibility = if(showEmptyView) View.VISIBLE else View.GONE
        binding.rvContent.visibility = if(showEmptyView) View.GONE else View.VISIBLE
    }
    //// 置顶/取消置顶事件
    @Subscribe
    fun settingsTopDynamicEvent(event: SettingsTopDynamicEvent){
        val list = mAdapter.data
        // Each item with the event id flips isTop: 0 becomes 1, and any other value becomes 0.
        for ((p,t) in list.withIndex()){
            if (t.id == event.id){
                t.isTop = if (t.isTop == 0) 1 else 0
            }
        }
        // All rows are rebound, so every pin badge updates. Item order is not changed.
        mAdapter.notifyItemRangeChanged(0,mAdapter.itemCount)

    }
}

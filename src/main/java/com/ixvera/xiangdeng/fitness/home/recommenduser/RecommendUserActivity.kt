/*
 * Screen that lists recommended users with pull-to-refresh and paging. page holds the last
 * requested page: refresh resets it to 1 and load-more increments it. loadDataKnowListComplete
 * uses page to decide whether to replace or append, and steps it back after an empty page. Tapping
 * an avatar or name opens a profile, and the follow button calls the presenter, whose result marks
 * matching rows as followed.
 */
package com.ixvera.xiangdeng.fitness.home.recommenduser

import android.os.Bundle
import android.view.View

import com.ixvera.base.baseapp.AppManager
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.home.KnowList
import com.ixvera.xiangdeng.fitness.home.R
import com.ixvera.xiangdeng.fitness.home.databinding.ActivityRecommendUserBinding
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

//推荐用户
class RecommendUserActivity : BaseActivity<ActivityRecommendUserBinding>(),RecommendUserPresenter.CallBack{

    private var page = 1
    /**
     * The presenter is built from AppManager's current activity rather than this, and the !!
     * requires one to exist.
     */
    private val mPresenter: RecommendUserPresenter by lazy {
        RecommendUserPresenter(AppManager.getInstance()!!.currentActivity()!!,this)
    }

    /**
     * The first access constructs the adapter, which attaches itself to binding.rvContent and
     * configures it.
     */
    private val mAdapter: RecommedUserAdapter by lazy {
        RecommedUserAdapter(binding.rvContent)
    }

    override fun isUseEventBus(): Boolean = true

    override fun onClickEvent(view: View) {
    }

    override fun initViewsAndEvents() {
        initTitle("推荐用户")
        // clicks() is the first access to mAdapter, so the adapter is attached before any data
        // arrives.
        clicks()
        binding.srlRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                mPresenter.loadKnowListData(page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page ++
                mPresenter.loadKnowListData(page)
            }
        })
        mPresenter.loadKnowListData(page)
    }

    /**
     * Null datas is treated as an empty list. An empty page finishes with no-more-data and
     * decrements page, so the next load-more requests the same page again. For example, if page 3
     * comes back empty, page becomes 2 and the next load-more asks for 3. An empty first page sets
     * page to 0.
     */
    override fun loadDataKnowListComplete(datas: List<KnowList>?) {
        val list = ArrayList<KnowList>()
        datas?.forEach {
            list.add(it)
        }
        if (page == 1){
            mAdapter.setList(list)
        }else{
            mAdapter.addData(mAdapter.itemCount,list)
        }
        if (list.size>0){
            if (page == 1) binding.srlRefresh.finishRefresh() else binding.srlRefresh.finishLoadMore()
        }else{
            if (page == 1)  binding.srlRefresh.finishRefreshWithNoMoreData() else binding.srlRefresh.finishLoadMoreWithNoMoreData()
            page --
        }
        // The empty state is based on the adapter's total item count, so an empty later page keeps
        // the existing list visible.
        val noData = mAdapter.itemCount <= 0
        binding.tvNoData.visibility = if (noData) View.VISIBLE else View.GONE
        binding.rvContent.visibility = if (noData) View.GONE else View.VISIBLE
    }

    private fun clicks(){
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            when (view.id) {
                R.id.iv_logo,R.id.tv_user_nike_name->{
                    val bundle = Bundle()
                    bundle.putString("id", "${item.id}")
                    routeActivity("/mine/TaProfileActivity", bundle)
                }
                R.id.tv_follows -> {
                    mPresenter.addFollows("${item.id}")
                }
            }
        }
    }

    /**
     * A false result changes nothing. Otherwise every row whose id matches is set to status 1,
     * including a row that was 2, and then all rows are rebound.
     */
    override fun submitFollowsComplete(data: Boolean, id: String) {
        if (data){
            mAdapter.data.forEachIndexed { index, any ->
                if (any.id == id){
                    any.status = 1
                }
            }

            mAdapter.notifyItemRangeChanged(0,mAdapter.itemCount)
        }
    }
}

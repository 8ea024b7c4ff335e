/*
 * Runs the follows tab, which shows a horizontal strip of known users above a paged feed of
 * dynamics. The strip comes from FollowsPresenter.loadKnowListData and is drawn by
 * loadDataKnowListComplete. The feed is requested by createSearch through
 * FollowsPresenter.loadData and merged by loadDataComplete. The shared `page` field ties these
 * together: refresh and events reset it to 1, load-more increments it, and loadDataComplete reads
 * it to replace or append, lowering it again on an empty page. Likes are posted directly and
 * toggled locally, while follow taps go through the presenter and come back to
 * submitFollowsComplete.
 */
package com.ixvera.xiangdeng.fitness.home.follows

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.ixvera.base.baseapp.AppManager
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.BaseFragment
import com.ixvera.xiangdeng.fitness.base.event.RefreshFollowsDynamicLikeEvent
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import com.ixvera.xiangdeng.fitness.home.HomeAdapter
import com.ixvera.xiangdeng.fitness.home.HomeDynamic
import com.ixvera.xiangdeng.fitness.home.KnowList
import com.ixvera.xiangdeng.fitness.home.R
import com.ixvera.xiangdeng.fitness.home.databinding.FragmentHomeFollowsBinding
import com.ixvera.xiangdeng.fitness.home.recommenduser.RecommendUserActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.Subscribe

class FollowsFragment : BaseFragment<FragmentHomeFollowsBinding>(),FollowsPresenter.CallBack {

    /**
     * Lazy so binding exists before first use; the adapter's init attaches itself to this
     * RecyclerView.
     */
    private val mAdapter:HomeFollowsAdapter by lazy {
        HomeFollowsAdapter(binding.recyclerView)
    }

    private val mHomeAdapter:HomeAdapter by lazy {
        HomeAdapter(binding.rvContent)
    }

    /**
     * 1-based page number sent as pageNum; onLoadMore raises it before the request is answered.
     */
    private var page = 1

    /**
     * Bound to whatever activity AppManager reports as current on first access; the `!!` calls
     * throw if there is none.
     */
    private val mPresenter:FollowsPresenter by lazy {
        FollowsPresenter(AppManager.getAppManager()!!.currentActivity()!!,this)
    }

    override fun isUseEventBus(): Boolean = true

    override fun initViewsAndEvents(view: View, savedInstanceState: Bundle?) {
        clicks()
        // Only a user with a non-null userId gets the first load; otherwise both lists stay empty
        // until a refresh or event.
        if(AccountManger.getInstance().userInfo?.userId != null){
            mPresenter.loadKnowListData()
            createSearch()
        }
    }

    override fun lazyInit(view: View?, savedInstanceState: Bundle?) {

    }

    override fun loadDataKnowListComplete(data: List<KnowList>?) {
        // A null result becomes an empty list, so setList clears the strip rather than keeping
        // stale users.
        val mData = ArrayList<KnowList>()
        if(data != null){
            mData.addAll(data)
        }
        mAdapter.setList(mData)
        // The strip, its hint and the view-all button share one rule: all three are hidden when
        // there are zero known users.
        binding.recyclerView.visibility = if(mAdapter.itemCount > 0) View.VISIBLE else View.GONE
        binding.tvHint.visibility = if(mAdapter.itemCount > 0) View.VISIBLE else View.GONE
        binding.tvQueryAll.visibility = if(mAdapter.itemCount > 0) View.VISIBLE else View.GONE
    }

    /**
     * Also reached with null on a failed or unsuccessful request, which is handled as an empty
     * page.
     */
    override fun loadDataComplete(data: List<HomeDynamic>?) {
        val list =ArrayList<HomeDynamic>()
        data?.forEach {
            list.add(it)
        }
        // Page 1 replaces the feed; later pages append after the current last item.
        if(page ==1){
            mHomeAdapter.setList(list)
        }else{
            mHomeAdapter.addData(mHomeAdapter.itemCount,list)
        }
        if(list.size>0){
            if(page ==1){
                binding.srlRefresh.finishRefresh()
            }else{
                binding.srlRefresh.finishLoadMore()
            }
        }else{
            // An empty result stops further loading in the refresh layout.
            if(page ==1){
                binding.srlRefresh.finishRefreshWithNoMoreData()
            }else{
                binding.srlRefresh.finishLoadMoreWithNoMoreData()
            }
            // Undoes onLoadMore's increment so the next load-more asks for the same number again,
            // e.g. page 3 comes back empty, page drops to 2, and the next load-more requests 3. An
            // empty first page leaves page at 0, so the next load-more requests 1.
            page--
        }
        // Judged on the adapter after merging, so an empty later page keeps the earlier items
        // visible.
        val showNoData = mHomeAdapter.itemCount <=0
        binding.tvNoData.visibility = if(showNoData) View.VISIBLE else View.GONE
        binding.rvContent.visibility = if(showNoData) View.GONE else View.VISIBLE
    }

    override fun onClickEvent(view: View?) {

    }

    /**
     * Acts only on success; every strip entry with the matching id is set to status 1, including
     * one previously at 2, and all items are rebound.
     */
    override fun submitFollowsComplete(data: Boolean, id: String) {
        if(data){
            mAdapter.data.forEach {
                if(it.id.equals(id)){
                    it.status = 1
                }
            }
            mAdapter.notifyItemRangeChanged(0,mAdapter.itemCount)
        }
    }

    private fun clicks(){
        // The like button toggles the like; any other registered child opens the detail screen,
        // using the video route when imageVideo is 2.
        mHomeAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mHomeAdapter.getItem(position)
            if(view.id == R.id.ll_like){
                addLikes(item.id.toString(),position)
            }else{
                val bundle = Bundle()
                bundle.putString("id",item.id.toString())
                if(item.imageVideo == 2){
                    routeActivity("/mine/activity_video",bundle)
                }else{
                    routeActivity("/mine/WorkDetailsActivity",bundle)
                }
            }
        }
        // Avatar and nickname open the profile; the follow button goes to the presenter, whose
        // result returns via submitFollowsComplete.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            when(view.id){
                R.id.iv_user_logo,R.id.tv_user_nike_name->{
                    val bundle = Bundle()
                    bundle.putString("id",item.id.toString())
                    routeActivity("/mine/TaProfileActivity",bundle)
                }
                R.id.tv_follows->{
                    mPresenter.addFollows(item.id.toString())
                }
            }
        }
        binding.tvQueryAll.setOnClickListener {
            startActivity(Intent(mActivity, RecommendUserActivity::class.java))
        }
        // Refresh resets to page 1 and reloads both lists; load-more fetches only the next feed
        // page.
        binding.srlRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                createSearch()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page =1
                createSearch()
                mPresenter.loadKnowListData()
            }

        })

    }

    override fun onResume() {
        super.onResume()
        // The strip is reloaded on every resume; the presenter skips the request when no user is
        // logged in.
        mPresenter.loadKnowListData()
    }

    @Subscribe
    fun onRefreshFollowsDynamicLikeEvent(event: RefreshFollowsDynamicLikeEvent) {
        // The like event resets the feed to page 1 and reloads both lists.
        page = 1
        mPresenter.loadKnowListData()
        createSearch()
    }

    @Subscribe
    fun blackUser(string:String){
        // Only this exact string triggers a reload; any other String event is ignored.
        if("拉黑用户".equals(string)){
            page = 1
            mPresenter.loadKnowListData()
            createSearch()
        }
    }


    /**
     * Optional location parameters; createSearch leaves out any that are null or empty.
     */
    private var mCityName :String ?= null
    private var mLat : String ?= null
    private var mLon : String ?= null
    /**
     * Builds the feed query with the current page, a fixed pageSize of 20 and any non-empty
     * location values.
     */
    private fun createSearch() {
       val hashMap = HashMap<String, Any>()
          hashMap["pageNum"] = page
          hashMap["pageSize"] = 20
        if(!TextUtils.isEmpty(mCityName)){
            hashMap["location"] = mCityName!!
        }
        if(!TextUtils.isEmpty(mLon)){
            hashMap["longitude"] = mLon!!
        }
        if(!TextUtils.isEmpty(mLat)){
            hashMap["latitude"] = mLat!!
        }
        mPresenter.loadData(hashMap)
    }

    private fun initLocation(){
        // Copies city, latitude and longitude from the account into the fields createSearch reads.
        val location = AccountManger.getInstance().location
        mCityName = location.city
        mLat = location.lat
        mLon = location.lon
    }


    /**
     * Posts the dynamic id to the like endpoint; the response carries no new state, so the change
     * is applied locally.
     */
    private fun addLikes(datas: String, position: Int) {
        ProRequest.get(AppManager.getAppManager()!!.currentActivity()!!)
            .setUrl(BaseRequestApi.getUrl("/app-api/dynamics/info/like/"))
            .addParam("id", datas).build()
            .postBodyAsync(true, object : ICallback<MyBaseResponse<Any>> {
                override fun onSuccess(response: MyBaseResponse<Any>) {
                    if (response.isSucc) {
                        // Toggles each item with the matching id: liked becomes unliked with the
                        // count lowered but clamped at 0 (1 with isLike 1 goes to 0, and 0 stays
                        // 0), otherwise it becomes liked with the count raised by 1.
                        for (datas1 in mHomeAdapter.data) {
                            if (datas1.id.equals(datas)) {
                                if (datas1.isLike == 1) {
                                    datas1.isLike = 0
                                    datas1.likeNum = datas1.likeNum - 1
                                    if (datas1.likeNum < 0) {
                                        datas1.likeNum = 0
                                    }
                                } else {
                                    datas1.isLike = 1
                                    datas1.likeNum = datas1.likeNum + 1
                                }
                            }
                        }
                        // Only the tapped position is rebound, even if other rows share the id.
                        mHomeAdapter.notifyItemChanged(position)
                    }
                    // An unsuccessful response shows the server message and leaves the item
                    // unchanged.
                    if (!response.isSucc()) {
                        ToastUtils.show(
                            AppManager.getAppManager()!!.currentActivity()!!,
                            response.message
                        )
                    }
                }

                // A network failure only shows the error; the item keeps its current like state.
                override fun onFail(errorCode: Int, errorMsg: String) {
                    ToastUtils.show(
                        AppManager.getAppManager()!!.currentActivity()!!,
                        errorMsg
                    )
                }
            })
    }
}

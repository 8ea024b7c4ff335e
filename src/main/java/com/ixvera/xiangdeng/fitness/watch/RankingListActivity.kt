/*
 * Shows a step-count leaderboard screen. On start it wires the click listeners, shows the current
 * user's avatar and nickname (fetching the profile first if the cached account has no nickname),
 * and triggers a refresh. Each refresh fires two independent async requests: one for the user's
 * own rank and one for the full ranking. The first three ranking entries fill fixed podium views
 * and the rest go to the RecyclerView adapter. Liking an entry, from the podium or from a list
 * row, posts a like request and on success reruns the whole refresh, so like icons and counts
 * always come back from the server.
 */
package com.ixvera.xiangdeng.fitness.watch

import android.text.TextUtils
import android.view.View
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.base.utils.StringUtils
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.bean.UserInfo
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import com.ixvera.xiangdeng.fitness.watch.adapter.RankingListAdapter
import com.ixvera.xiangdeng.fitness.watch.bean.RankingListBean
import com.ixvera.xiangdeng.fitness.watch.bean.StepDetailsBean
import com.ixvera.xiangdeng.fitness.watch.databinding.ActivityRankingListBinding
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import java.util.ArrayList
import java.util.HashMap

class RankingListActivity : BaseActivity<ActivityRankingListBinding>(), OnRefreshListener {
    private val listAdapter: RankingListAdapter by lazy {
        RankingListAdapter()
    }
    /**
     * Holds the complete last-fetched ranking, top three included, in server order; onClickEvent
     * maps podium places to indexes 0 to 2, so its order must match the podium views.
     */
    private val datas = ArrayList<RankingListBean>()
    override  fun initViewsAndEvents() {
        initTitle("排行榜")
        binding!!.included.llytTitle.setBackgroundResource( R.color.transparent)
        // Without an item animator, replacing the rows on each refresh runs no change animations.
        binding!!.rvContent.itemAnimator = null
        binding!!.rvContent.adapter = listAdapter
        binding!!.tvLike1.setOnClickListener(this)
        binding!!.tvLike2.setOnClickListener(this)
        binding!!.tvLike3.setOnClickListener(this)
        binding!!.ivLike1.setOnClickListener(this)
        binding!!.ivLike2.setOnClickListener(this)
        binding!!.ivLike3.setOnClickListener(this)
        // List rows report likes only through their ll_like child view. Since the adapter never
        // receives the top three, position 0 here is the fourth ranking entry.
        listAdapter.setOnItemChildClickListener { adapter, view1, position ->
            if (view1.id == R.id.ll_like) {
                val id = listAdapter.getItem(position).id

                like(id)
            }
        }

        // A blank or missing nickname, including a null userInfo, counts as a profile not yet
        // loaded, so it is fetched before showing; otherwise the cached values appear at once.
        val userInfo = AccountManger.instance!!.userInfo
        if (TextUtils.isEmpty(userInfo?.nickname)) {
            loadUserData()
        } else {
            showMeInfo()
        }

        // getData sends no paging parameters, so load-more stays off; the direct onRefresh call
        // loads the screen without waiting for a pull.
        binding!!.srlRefresh.setEnableLoadMore(false)
        binding!!.srlRefresh.setOnRefreshListener(this)
        onRefresh(binding!!.srlRefresh)
    }

    private fun loadUserData() {
        ProRequest.get(this)
                .setUrl(BaseRequestApi.getUrl("/app-api/user/follow/getUserInfo"))
                .addParam("pageNum", "1")
                .addParam("pageSize", 20)
                .build()
                .getAsync(true, object : ICallback<MyBaseResponse<UserInfo?>> {
                    override fun onSuccess(data: MyBaseResponse<UserInfo?>) {
                        if (data.data != null) {
                            val userInfo = AccountManger.instance!!.userInfo
                            // Fields are copied onto the cached UserInfo instead of replacing it,
                            // so its other cached fields are kept; if no UserInfo is cached, these
                            // ?. writes are skipped and null is stored back.
                            userInfo?.avatar = data.data!!.avatar
                            userInfo?.nickname = data.data!!.nickname
                            userInfo?.mobile = data.data!!.mobile
                            userInfo?.sex = data.data!!.sex
                            userInfo?.age = data.data!!.age
                            AccountManger.instance!!.userInfo = userInfo
                            showMeInfo()
                        }
                    }

                    // A failure is ignored, leaving the name and avatar views unset.
                    override fun onFail(errorCode: Int, errorMsg: String) {

                    }

                })
    }

    /**
     * Reads from AccountManger rather than taking parameters, so both the cached path and the
     * fetched path in initViewsAndEvents can call it.
     */
    private fun showMeInfo() {
        ImageLoader.loadNetImage(this, AccountManger.instance!!.userInfo?.avatar, binding!!.ivMeAvatar)
        binding!!.tvName.text = AccountManger.instance!!.userInfo?.nickname
    }

    override fun onClickEvent(view: View?) {
        val id = view?.id
        // Both the count text and the heart icon of a podium place like that entry. The size
        // checks drop taps on empty places: with two entries, tapping third place does nothing.
        if (id == R.id.tv_like1 || id == R.id.iv_like1) {
            if (datas.size > 0) like(datas[0].id)
        } else if (id == R.id.tv_like2 || id == R.id.iv_like2) {
            if (datas.size > 1) like(datas[1].id)
        } else if (id == R.id.tv_like3 || id == R.id.iv_like3) {
            if (datas.size > 2) like(datas[2].id)
        }
    }

    /**
     * Fetches only the current user's rank string. It runs alongside getData with no ordering
     * between them and never stops the refresh indicator.
     */
    private fun getSport() {
        val params  = HashMap<String,Any>()
        ProRequest.get(mActivity!!)
                .setUrl(BaseRequestApi.getUrl("/app-api/address/book/info"))
                .addParams(params)
                .build()
                .getAsync(true, object : ICallback<MyBaseResponse<StepDetailsBean?>> {
                    override fun onSuccess(data: MyBaseResponse<StepDetailsBean?>) {
                        if (data.data != null) {
                            // A null or empty ranking shows "--".
                            binding!!.tvMeRanking.text = if (TextUtils.isEmpty(data.data!!.ranking)) "--" else data.data!!.ranking
                        }
                    }

                    override fun onFail(errorCode: Int, errorMsg: String) {
                        ToastUtils.show(mActivity, errorMsg)
                    }

                })
    }

    private fun like(id: String) {
        ProRequest.get(this)
                .setUrl(BaseRequestApi.getUrl("/app-api/address/book/like"))
                .addParam("id", id)
                .build()
                .postBodyAsync(true, object : ICallback<MyBaseResponse<List<RankingListBean?>>> {
                    override fun onSuccess(data: MyBaseResponse<List<RankingListBean?>>) {
                        // Once the activity is finishing, the callback returns before touching
                        // binding or starting a reload.
                        if (isFinishing) {
                            return
                        }
                        // A successful like reloads the whole screen instead of patching one
                        // entry; a response that is not isSucc leaves the screen as it was.
                        if (data.isSucc) {
                            onRefresh(binding!!.srlRefresh)
                        }

                    }

                    override fun onFail(errorCode: Int, errorMsg: String) {
                        if (isFinishing) {
                            return
                        }
                        // Stops any refresh indicator still running so a failed like does not
                        // leave it spinning.
                        binding!!.srlRefresh.finishRefresh()
                    }

                })
    }

    private fun getData() {
        ProRequest.get(this)
                .setUrl(BaseRequestApi.getUrl("/app-api/address/book/ranking"))
                .build()
                .getAsync(true, object : ICallback<MyBaseResponse<List<RankingListBean>?>> {
                    override fun onSuccess(data: MyBaseResponse<List<RankingListBean>?>) {
                        if (isFinishing) {
                            return
                        }

                        // The indicator is stopped before the success check, so failed or empty
                        // responses also end it.
                        binding!!.srlRefresh.finishRefresh()
                        if (data.isSucc && data.data != null) {
                            // datas is replaced only on a successful, non-null response; otherwise
                            // podium taps keep using the previous ranking.
                            datas.clear()
                            datas.addAll(data.data!!)

                            // The top three fill the podium views, everyone else goes into the list
                            val list: MutableList<RankingListBean> = ArrayList()
                            // With five entries, indexes 0, 1 and 2 fill podium places one to
                            // three and entries 3 and 4 go to the adapter. With fewer than three
                            // entries, the unused podium views keep whatever they showed before.
                            for ((i, bean) in data.data!!.withIndex()) {
                                when (i) {
                                    0 -> {
                                        ImageLoader.loadNetImage(this@RankingListActivity, bean.avatar, binding!!.civAvatar1)
                                        binding!!.tvName1.text = bean.nickname
                                        binding!!.tvNum1.text = bean.step
                                        // A like value of 1 selects the red heart; any other value
                                        // selects the plain one.
                                        binding!!.ivLike1.setImageResource(if (bean.like == 1) R.mipmap.ic_watch_like_red else R.mipmap.ic_watch_like)
                                        binding!!.tvLike1.text = StringUtils.getChWanStr(bean.num)
                                    }
                                    1 -> {
                                        ImageLoader.loadNetImage(this@RankingListActivity, bean.avatar, binding!!.civAvatar2)
                                        binding!!.tvName2.text = bean.nickname
                                        binding!!.tvNum2.text = bean.step
                                        binding!!.ivLike2.setImageResource(if (bean.like == 1) R.mipmap.ic_watch_like_red else R.mipmap.ic_watch_like)
                                        binding!!.tvLike2.text = StringUtils.getChWanStr(bean.num)
                                    }
                                    2 -> {
                                        ImageLoader.loadNetImage(this@RankingListActivity, bean.avatar, binding!!.civAvatar3)
                                        binding!!.tvName3.text = bean.nickname
                                        binding!!.tvNum3.text = bean.step
                                        binding!!.ivLike3.setImageResource(if (bean.like == 1) R.mipmap.ic_watch_like_red else R.mipmap.ic_watch_like)
                                        binding!!.tvLike3.text = StringUtils.getChWanStr(bean.num)
                                    }
                                    else -> list.add(bean)
                                }
                            }
                            // Only entries after the third reach the adapter, so a ranking of
                            // three or fewer entries passes an empty list.
                            listAdapter.addNewData(list)
                        }
                    }

                    override fun onFail(errorCode: Int, errorMsg: String) {
                        if (isFinishing) {
                            return
                        }
                        binding!!.srlRefresh.finishRefresh()
                    }

                })
    }

    /**
     * Both requests start without waiting for each other, and only getData's callbacks stop the
     * refresh indicator.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        getSport()
        getData()
    }
}

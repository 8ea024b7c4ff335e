/*
 * Shows paged store search results for a keyword, with pull-to-refresh and load-more. Each request
 * goes through createSearch, which builds the query from the store city, location, page and
 * keyword and passes it to the presenter. Results return through loadDataComplete, which replaces
 * the list on page 1 and appends on later pages. page is the shared state: a refresh resets it to
 * 1, load-more increments it before the request, and an empty response decrements it.
 */
package com.ixvera.xiangdeng.fitness.home.search.store

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.ixvera.base.baseapp.AppManager
import com.ixvera.xiangdeng.fitness.base.BaseFragment
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import com.ixvera.xiangdeng.fitness.home.StoreList
import com.ixvera.xiangdeng.fitness.home.databinding.FragmentHomeSearchStoreBinding
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class SearchStoreFragment(var keyWords: String? = null) :
    BaseFragment<FragmentHomeSearchStoreBinding>(), SearchStorePresenter.CallBack {

    /**
     * Lazy creation delays building the adapter until binding exists, which is first used in
     * initViewsAndEvents.
     */
    private val mAdapter by lazy {
        SearchStoreAdapter(binding.rvContent)
    }
    private var page = 1

    private val mPresenter by lazy {
        SearchStorePresenter(AppManager.getAppManager()!!.currentActivity()!! as FragmentActivity, this)
    }


    override fun initViewsAndEvents(view: View, savedInstanceState: Bundle?) {
        mAdapter.setOnItemChildClickListener { adapter, v, position ->
            val item = mAdapter.getItem(position)
            val bundle = Bundle()
            // The details screen receives the store id as a string under the key "id".
            bundle.putString("id", item.id.toString())
            routeActivity("/store/StoreDetailsActivity", bundle)
        }
        binding.srlRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                createSearch()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page number is raised before the request is sent. If that page comes back
                // empty, loadDataComplete lowers it again.
                page++
                createSearch()
            }

        })
        createSearch()
    }

    override fun loadDataComplete(datas: List<StoreList>?) {
        // Results that arrive while the fragment is not visible are dropped, so the list and the
        // refresh state are left unchanged.
        if (!isVisible){
            return
        }
        val setDatas = mutableListOf<StoreList>()
        datas?.run {
            for (course in this) {
                setDatas.add(course)
            }
        }
        if (page == 1) {
            mAdapter.setList(setDatas)
        } else {
            // Later pages are appended after the rows already shown.
            mAdapter.addData(mAdapter.itemCount, setDatas)
        }
        if (setDatas.size > 0) {
            if (page == 1) {
                binding.srlRefresh.finishRefresh()
            } else {
                binding.srlRefresh.finishLoadMore()
            }
        } else {
            // For example, if page 3 returns nothing, loading is marked as having no more data and
            // page drops to 2, so the next load-more requests page 3 again.
            if (page == 1) {
                binding.srlRefresh.finishRefreshWithNoMoreData()
            } else {
                binding.srlRefresh.finishLoadMoreWithNoMoreData()
            }
            // nothing was loaded, so step back to the last page that had data
            page--
        }
        // The empty view depends on the adapter's total row count rather than on this response, so
        // an empty later page keeps the earlier rows visible.
        val isEmpty = mAdapter.itemCount <= 0
        binding.tvNoData.visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding.rvContent.visibility = if (isEmpty) View.GONE else View.VISIBLE
    }

    /**
     * A new keyword restarts from page 1, so its results replace the current list instead of being
     * appended to it.
     */
    fun refresh(keyWords: String?) {
        this.keyWords = keyWords
        page = 1
        createSearch()
    }

    private fun createSearch() {
        val map = HashMap<String, Any?>()
        // The address parameter is sent only when a store city is set.
        AccountManger.instance.getStoreCity().city?.run {
            map["address"] = this
        }
        val location = AccountManger.instance.getLocation();
        map["longitude"] = location.lon
        map["latitude"] = location.lat
        map["pageNum"] = page
        map["pageSize"] = 10
        // With an empty or null keyword, the request has no name filter.
        if (!TextUtils.isEmpty(keyWords)) {
            map["name"] = keyWords
        }
        mPresenter.loadData(map)
    }

    override fun lazyInit(view: View, savedInstanceState: Bundle?) {

    }

    override fun onClickEvent(view: View) {

    }
}

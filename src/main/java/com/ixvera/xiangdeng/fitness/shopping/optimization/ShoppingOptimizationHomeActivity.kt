/*
 * Builds a shop home screen from three independent requests (banner, company list and goods), each
 * answered through a presenter callback that refreshes one section. A shared page counter drives
 * pull-to-refresh and load-more for the goods list only: refresh resets it to 1 and reloads all
 * three, while load-more increments it and fetches the next goods page. After either list arrives,
 * checkViewNoData hides empty sections and shows the no-data label when both are empty. Tapping an
 * item in either list opens a detail screen, passing the item's id as a string.
 */
package com.ixvera.xiangdeng.fitness.shopping.optimization

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.ixvera.base.imageload.ImageLoader
import com.ixvera.xiangdeng.fitness.base.BannerImage2Holder
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.view.BannerShop2Adapter
import com.ixvera.xiangdeng.fitness.shopping.CompanyGoods
import com.ixvera.xiangdeng.fitness.shopping.R
import com.ixvera.xiangdeng.fitness.shopping.ShoppingHomeBanner
import com.ixvera.xiangdeng.fitness.shopping.ShoppingHomeGoods
import com.ixvera.xiangdeng.fitness.shopping.ShoppingHomeGoodsAdapter
import com.ixvera.xiangdeng.fitness.shopping.company.CompanyAdapter
import com.ixvera.xiangdeng.fitness.shopping.company.details.CompanyDetailsActivity
import com.ixvera.xiangdeng.fitness.shopping.databinding.ActivityShoppingOptimizationHomeBinding
import com.ixvera.xiangdeng.fitness.shopping.optimization.details.ShoppingOptimizationDetailsActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.youth.banner.indicator.RectangleIndicator

/**
 * 闲橙优选
 */
class ShoppingOptimizationHomeActivity:
    BaseActivity<ActivityShoppingOptimizationHomeBinding>(), ShoppingOptimizationPresenter.CallBack {

    /**
     * The goods page last requested. It is advanced before a load-more request and stepped back
     * when that page returns empty, so the next load-more asks for the same page again.
     */
    private var page = 1
    /**
     * Built lazily, on first use, after binding exists.
     */
    private val mAdapter: CompanyAdapter by lazy { CompanyAdapter(binding!!.recyclerViewCompany) }
    private val mGoodsAdapter: ShoppingHomeGoodsAdapter by lazy { ShoppingHomeGoodsAdapter(binding!!.recyclerViewMeal) }
    private val mPresenter: ShoppingOptimizationPresenter by lazy { ShoppingOptimizationPresenter(this, this) }

    override fun initViewsAndEvents() {
        initTitle("闲橙优选")
        mPresenter.loadBanner()
        // The company list always fetches page 1, and only its first three entries are shown.
        mPresenter.loadCompanyGoods(1)
        mPresenter.loadGoods(page)
        clicks()
    }

    /**
     * Null becomes an empty list. Page 1 replaces the goods, and later pages are appended at the
     * end. An empty result ends the refresh or load-more in the no-more-data state and decrements
     * page. For example, a load-more that moves from page 2 to 3 and gets nothing sets page back
     * to 2.
     */
    override fun loadGoodsComplete(datas: MutableList<ShoppingHomeGoods>?) {
        val data = ArrayList<ShoppingHomeGoods>()
        datas?.let {
            for (bean in it) {
                data.add(bean)
            }
        }
        if (page == 1) {
            mGoodsAdapter.setList(data)
        } else {
            mGoodsAdapter.addData(mGoodsAdapter.itemCount, data)
        }
        if (data.size > 0) {
            if (page == 1) {
                binding!!.srlRefresh.finishRefresh()
            } else {
                binding!!.srlRefresh.finishLoadMore()
            }
        } else {
            if (page == 1) {
                binding!!.srlRefresh.finishRefreshWithNoMoreData()
            } else {
                binding!!.srlRefresh.finishLoadMoreWithNoMoreData()
            }
            page--
        }
        checkViewNoData()
    }

    /**
     * Keeps indices 0 to 2, so at most three companies show. The link to the full list appears
     * only when more than three arrived: 5 received shows 3 and makes tvQuery visible, while 3
     * received hides tvQuery.
     */
    override fun loadCompanyComplete(datas: MutableList<CompanyGoods>?) {
        val size = datas?.size ?: 0
        val data = ArrayList<CompanyGoods>()
        datas?.let {
            for ((index, bean) in it.withIndex()) {
                if (index <= 2) {
                    data.add(bean)
                }
            }
        }
        mAdapter!!.setList(data)
        binding!!.tvQuery.visibility = if (size <= 3) View.GONE else View.VISIBLE
        checkViewNoData()
    }

    /**
     * Null becomes an empty banner list.
     */
    override fun loadBannerComplete(datas: MutableList<ShoppingHomeBanner>?) {
        val bannerList = ArrayList<ShoppingHomeBanner>()
        datas?.let {
            for (bean in it) {
                bannerList.add(bean)
            }
        }
        setBannerData(bannerList)
    }

    /**
     * Each banner image is loaded from data.image, using the same placeholder while loading and on
     * error. The banner is tied to this activity's lifecycle through the observer.
     */
    private fun setBannerData(bannerList: ArrayList<ShoppingHomeBanner>?) {
        binding!!.banner.setAdapter(object : BannerShop2Adapter<ShoppingHomeBanner>(bannerList) {
            override fun onBindView(holder: BannerImage2Holder, data: ShoppingHomeBanner, position: Int, size: Int) {
                ImageLoader.loadNetImage(mActivity, data.image, R.mipmap.icon_img_defalut, R.mipmap.icon_img_defalut, holder.image)
            }
        })
            .addBannerLifecycleObserver(this)//添加生命周期观察者
            .setIntercept(false)
            .setIndicator(RectangleIndicator(this))
            .setIndicatorGravity(0)
            .setIndicatorGravity(0)
    }

    /**
     * Registered once, from initViewsAndEvents.
     */
    private fun clicks() {
        binding!!.tvQuery.setOnClickListener { startActivity(Intent(this, ShoppingOptimizationDetailsActivity::class.java)) }
        binding!!.srlRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Page is reset before the requests, so loadGoodsComplete replaces the goods
                // instead of appending.
                page = 1
                mPresenter.loadBanner()
                mPresenter.loadCompanyGoods(page)
                mPresenter.loadGoods(page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Page is incremented before the reply; loadGoodsComplete decrements it again if
                // this page is empty.
                page += 1
                mPresenter.loadGoods(page)
            }
        })

        // Clicks come from the child views the adapter registers. Companies open
        // CompanyDetailsActivity directly, while goods go through routeActivity with a path and a
        // bundle.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            val intent = Intent(mActivity, CompanyDetailsActivity::class.java)
            intent.putExtra("id", item.id.toString())
            startActivity(intent)
        }

        mGoodsAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mGoodsAdapter.getItem(position)
            val bundle = Bundle()
            bundle.putString("id", item.id.toString())
            routeActivity("/shopping/VoucherGoodsDetailsActivity", bundle)
        }
    }

    /**
     * Runs after goods and company updates but not after banners, since only these two lists have
     * an empty state here.
     */
    private fun checkViewNoData() {
        val displayGoodsNoData = mGoodsAdapter.itemCount <= 0
        val displayCompanyNoData = mAdapter.itemCount <= 0
        binding!!.recyclerViewMeal.visibility = if (displayGoodsNoData) View.GONE else View.VISIBLE
        binding!!.tvMeal.visibility = if (displayGoodsNoData) View.GONE else View.VISIBLE
        binding!!.recyclerViewCompany.visibility = if (displayCompanyNoData) View.GONE else View.VISIBLE
        binding!!.tvCompany.visibility = if (displayCompanyNoData) View.GONE else View.VISIBLE
        binding!!.tvNoData.visibility = if (displayGoodsNoData && displayCompanyNoData) View.VISIBLE else View.GONE
    }

    override fun onClickEvent(v: View) {
    }
}

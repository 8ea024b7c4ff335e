/*
 * Runs the shop home screen, which shows a banner carousel above a paged, searchable goods list.
 * Every goods request goes through createSearch, which pairs the shared page counter with the
 * trimmed search text and hands both to the presenter. The presenter reports back through
 * loadBannerComplete and loadGoodsComplete. loadGoodsComplete uses the same counter to decide
 * whether to replace or append rows and which refresh state to end. A floating button is created
 * when the views are set up and dismissed in onDestroy.
 */
package com.ixvera.xiangdeng.fitness.shopping

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.xiangdeng.fitness.base.BannerImage2Holder
import com.ixvera.xiangdeng.fitness.base.BannerUtils
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.view.BannerShop2Adapter
import com.ixvera.xiangdeng.fitness.shopping.databinding.ActivityShoppingHomeBinding
import com.ixvera.xiangdeng.fitness.shopping.health.ShoppingHealthActivity
import com.ixvera.xiangdeng.fitness.shopping.optimization.details.ShoppingOptimizationDetailsActivity
import com.ixvera.xiangdeng.fitness.utils.WXHelper
import com.feiyu.floatingview.weight.FloatingView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.RectangleIndicator

/**
 * 商城首页
 */
class ShoppingHomeActivity : BaseActivity<ActivityShoppingHomeBinding>(), ShoppingHomePresenter.CallBack {
    //商品列表适配器
    private val mAdapter: ShoppingHomeGoodsAdapter by lazy {
        // Created lazily and bound to rvContent, so the first access has to come after the binding
        // exists.
        ShoppingHomeGoodsAdapter(binding.rvContent)
    }

    //商城首页逻辑处理类
    private val mPresenter: ShoppingHomePresenter by lazy {
        // This activity is passed both as the context and as the callback that receives the banner
        // and goods results.
        ShoppingHomePresenter(this, this)
    }
    /**
     * Page number of the goods request in flight; 1 means the result replaces the list, and any
     * higher page appends to it.
     */
    private var page = 1

    //浮窗组件
    private var mFloatView: FloatingView? = null

    override fun initViewsAndEvents() {
        initTitle("商城")
        binding.topTitle.viewLine.visibility = View.GONE

        clicks()

        //默认显示动画效果
        binding.flAvi.visibility = View.VISIBLE
        // The loading overlay stays up until the first goods result hides it in loadGoodsComplete.
        binding.createAvi.show()
        this.createSearch()
        this.mPresenter.loadBanner()

        //添加浮窗
        mFloatView = FloatingView(this)
        mFloatView!!.showFloat();
        mFloatView?.setOnClickListener {
            //悬浮球点击事件
            WXHelper.shareInstance().toWeChatService(this)
        }
    }

    override fun onDestroy() {
        //消除浮窗
        mFloatView?.dismissFloatView()
        // The reference is dropped after dismissing so the view is not kept past the activity's
        // end.
        mFloatView = null
        super.onDestroy()
    }

    //设置点击事件
    private fun clicks() {
        /**
         * 解决穿透
         */
        binding.flAvi.setOnTouchListener { v, event -> true }

        /**
         * 刷新
         */
        binding.srlRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A pull-to-refresh starts over from page 1 and reloads the banner as well as the
                // goods.
                page = 1
                createSearch()
                mPresenter.loadBanner()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page moves forward before the request is made; loadGoodsComplete steps it
                // back if that page comes back empty.
                page++
                createSearch()
            }
        })

        /**
         * 订单
         */
        binding.topTitle.ivRight.apply {
            setVisibility(View.VISIBLE)
            setImageResource(R.mipmap.icon_shopping_order_right)
            setOnClickListener {
                routeActivity("/order/OrderFragment")
            }
        }

        /**
         * 健身会员
         */
        binding.ivShoppingHomeHealth.setOnClickListener {
            startActivity(Intent(this@ShoppingHomeActivity, ShoppingHealthActivity::class.java))
        }

        /**模型动作优化*/
        binding.ivShoppingHomeOptimization.setOnClickListener {
            startActivity(Intent(this@ShoppingHomeActivity, ShoppingOptimizationDetailsActivity::class.java))
        }
        /**积分兑换*/
        binding.ivShoppingExchangeMall.setOnClickListener {
            routeActivity("/shopping/ScoreShoppingActivity")
        }

        /**
         * 搜索
         */
        binding.tvSearch.setOnClickListener {
            hideSoftInput(binding.etContent)
            // A new search always restarts from the first page so older results are replaced
            // rather than appended.
            page = 1
            createSearch()
        }

        binding.etContent.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 1
                createSearch()
                // Returning true consumes only the keyboard's search action; any other action
                // returns false and keeps its default handling.
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        /**
         * item点击
         */
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            val bundle = Bundle()
            // The goods id goes to the details route as a string under the key "id".
            bundle.putString("id", item.id.toString())
            routeActivity("/shopping/VoucherGoodsDetailsActivity", bundle)
        }
    }

    /**
     * 加载banner成功回调
     */
    override fun loadBannerComplete(datas: List<ShoppingHomeBanner?>?) {
        // Null entries are dropped, so [a, null, b] yields two banners, and a null list yields
        // none.
        val bannerList = arrayListOf<ShoppingHomeBanner>()
        if (datas != null) {
            for (data in datas) {
                data?.let { bannerList.add(it) }
            }
        }
        binding.banner.visibility = if (bannerList.size > 0) View.VISIBLE else View.GONE
        setBannerData(bannerList)
    }

    /**
     * 加载商品成功回调
     */
    override fun loadGoodsComplete(datas: List<ShoppingHomeGoods?>?) {
        binding.flAvi.visibility = View.GONE
        binding.createAvi.hide()
        val goods = arrayListOf<ShoppingHomeGoods>()
        if (datas != null) {
            for (data in datas) {
                data?.let { goods.add(it) }
            }
        }
        // On page 1 the list is replaced; later pages are appended after the current last item.
        if (page == 1) {
            mAdapter.setList(goods)
        } else {
            mAdapter.addData(mAdapter.itemCount, goods)
        }
        if (goods.size > 0) {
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
            // An empty result undoes the page step. For example, an empty page 3 ends loading with
            // no more data and sets page back to 2. An empty page 1 leaves it at 0 until a refresh
            // or search resets it to 1.
            page--
        }
        // The empty-state check counts every row now in the adapter, not just this batch, so an
        // empty later page keeps the list visible.
        val isNoData = mAdapter.itemCount <= 0
        binding.rvContent.visibility = if (isNoData) View.GONE else View.VISIBLE
        binding.tvNoData.visibility = if (isNoData) View.VISIBLE else View.GONE
    }

    /**
     * 设置banner数据
     */
    private fun setBannerData(bannerList: List<ShoppingHomeBanner>) {
        binding.banner.setAdapter(object : BannerShop2Adapter<ShoppingHomeBanner>(bannerList) {
            override fun onBindView(holder: BannerImage2Holder, data: ShoppingHomeBanner, position: Int, size: Int) {
                // Each slide loads its image from the network and uses the same default image
                // while loading and on failure.
                ImageLoader.loadNetImage(mActivity, data.image, R.mipmap.icon_img_defalut, R.mipmap.icon_img_defalut, holder.image)
            }
        }).addBannerLifecycleObserver(this)//添加生命周期观察者
            .setIntercept(false)//设置是否拦截banner内部事件
            .setIndicator(RectangleIndicator(this))//设置指示器
            .setIndicatorGravity(IndicatorConfig.Direction.LEFT)//设置banner指示器的位置居左
            .setIndicatorGravity(IndicatorConfig.Direction.LEFT)//设置banner指示器的位置居左
        // A tap casts the slide data back to ShoppingHomeBanner and routes with its linkType, link
        // and title.
        binding.banner.setOnBannerListener { data, position ->
            val banner = data as ShoppingHomeBanner
            BannerUtils.goTo(banner.linkType, banner.link, banner.title)
        }
    }

    /**
     * 查询商品
     */
    private fun createSearch() {
        val search = binding.etContent.text?.toString()?.trim()
        // A blank or whitespace-only entry is sent as an empty keyword.
        val keyword = if (TextUtils.isEmpty(search)) "" else search!!
        this.mPresenter.loadGoods(page, keyword)
    }

    override fun onClickEvent(view: View?) {
    }

}

/*
 * Shows a shopping screen with a banner carousel, a tab strip and a page pager kept in step, a
 * cart badge in the title bar, and a floating button. The presenter loads banner and cart data in
 * the background and reports back through loadBannerComplete and loadCartDataComplete, which
 * update the views. The tab adapter and the ViewPager share the index curPos: selecting a page
 * highlights its tab and scrolls the strip to it, and clicking a tab moves the pager. The cart
 * count is fetched at setup and again on every resume.
 */
package com.ixvera.xiangdeng.fitness.shopping.optimization.details

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.base.ui.BaseFragmentAdapter
import com.ixvera.xiangdeng.fitness.base.BannerImage2Holder
import com.ixvera.xiangdeng.fitness.base.BannerUtils
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.view.BannerShop2Adapter
import com.ixvera.xiangdeng.fitness.shopping.R
import com.ixvera.xiangdeng.fitness.shopping.ShoppingHomeBanner
import com.ixvera.xiangdeng.fitness.shopping.comment.TabBar
import com.ixvera.xiangdeng.fitness.shopping.company.CompanyFragment
import com.ixvera.xiangdeng.fitness.shopping.databinding.ActivityShoppingOptimizationDetailsBinding
import com.ixvera.xiangdeng.fitness.utils.WXHelper
import com.feiyu.floatingview.weight.FloatingView
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnBannerListener

class ShoppingOptimizationDetailsActivity : BaseActivity<ActivityShoppingOptimizationDetailsBinding>(), ShoppingOptimizationDetailsPresenter.CallBack {

    /**
     * Index of the page shown; starts at 0 so the first tab is built as selected, and is updated
     * by onPageSelected.
     */
    private var curPos: Int = 0

    private val mFragmentAdapter by lazy {
        BaseFragmentAdapter(supportFragmentManager)
    }

    private var mFloatView: FloatingView? = null

    /**
     * Lazy, so it is built on first use in initViewsAndEvents; this activity serves as both the
     * request context and the callback receiver.
     */
    private val mPresenter by lazy {
        ShoppingOptimizationDetailsPresenter(this, this)
    }
    private val arrayListTabBar = ArrayList<TabBar>()
    /**
     * Lazy because it reads binding, which must already be inflated; its constructor attaches the
     * adapter to the RecyclerView.
     */
    private val mHomeTabBarAdapter by lazy {
        ShoppingOptimizationTabBarAdapter(binding.recyclerView)
    }

    override fun onClickEvent(view: View?) {
    }

    override fun initViewsAndEvents() {
        initTitle("闲橙优选")
        initTabBar()
        mPresenter.loadBanner()
        mPresenter.loadCartData(1)

        binding.topTitle.ivRight.run {
            visibility = View.VISIBLE
            setImageResource(R.mipmap.icon_shopping_cart)
        }
        binding.topTitle.ivRight.setOnClickListener {
            val bundle = Bundle()
            // The type value 2 matches the type parameter sent by loadCartData.
            bundle.putInt("type", 2)
            routeActivity("/shopping/CartActivity", bundle)
        }
        // Shown when the screen is set up and dismissed in onDestroy; a click opens the WeChat
        // service through WXHelper.
        mFloatView = FloatingView(this)
        mFloatView!!.showFloat()
        mFloatView?.setOnClickListener { WXHelper.shareInstance().toWeChatService(this) }
    }

    override fun onDestroy() {
        // Dismissing before release and nulling the field keeps the floating view from outliving
        // the activity.
        mFloatView?.dismissFloatView()
        mFloatView = null
        super.onDestroy()
    }

    private fun initTabBar() {
        // Only one tab exists; with curPos at 0 its selected flag starts true.
        arrayListTabBar.add(TabBar("2", "企业专区", curPos == 0))
        // The tab data must be set before setSelected at the end, because setSelected ignores
        // positions at or beyond the list size.
        mHomeTabBarAdapter.setList(arrayListTabBar)
        binding.viewPager.adapter = mFragmentAdapter
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                curPos = position
                mHomeTabBarAdapter.setSelected(position)
                binding.recyclerView.smoothScrollToPosition(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // The tab index is used directly as the page index, so tabs and fragments must be added in
        // the same order.
        mHomeTabBarAdapter.setOnItemClickListener { baseQuickAdapter, view, i -> changePage(i) }
        mFragmentAdapter.add(CompanyFragment())
        mFragmentAdapter.notifyDataSetChanged()
        // The selection is set directly here and does not wait for onPageSelected, since the pager
        // is already at this page.
        mHomeTabBarAdapter.setSelected(curPos)
        changePage(curPos)
    }

    private fun changePage(pos: Int) {
        binding.viewPager.setCurrentItem(pos)
    }

    /**
     * A null list from a failed request becomes an empty list, so the banner is hidden but still
     * gets an adapter.
     */
    override fun loadBannerComplete(datas: List<ShoppingHomeBanner>?) {
        val list = mutableListOf<ShoppingHomeBanner>()
        datas?.run {
            for (bean in this) {
                list.add(bean)
            }
        }
        // Example: zero banners give GONE, and three banners give VISIBLE.
        binding.banner.visibility = if (list.size <= 0) View.GONE else View.VISIBLE
        setBannerData(list)
    }

    private fun setBannerData(bannerList: List<ShoppingHomeBanner>) {
        binding.banner.setAdapter(object : BannerShop2Adapter<ShoppingHomeBanner>(bannerList) {
            override fun onBindView(
                holder: BannerImage2Holder,
                data: ShoppingHomeBanner,
                position: Int,
                size: Int
            ) {
                ImageLoader.loadNetImage(
                    mActivity, data.image, R.mipmap.icon_img_defalut, R.mipmap.icon_img_defalut, holder.image
                )
            }
        })
            .addBannerLifecycleObserver(this)
            .setIntercept(false)
            .setIndicator(RectangleIndicator(this))
            .setIndicatorGravity(IndicatorConfig.Direction.LEFT)
            .setIndicatorGravity(IndicatorConfig.Direction.LEFT)
        binding.banner.setOnBannerListener(OnBannerListener<Any> { data, position ->
            val banner = data as ShoppingHomeBanner
            BannerUtils.goTo(
                banner.linkType, banner.link, banner.title
            )
        })
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the badge each time the screen comes back to the foreground.
        mPresenter.loadCartData(1)
    }

    override fun loadCartDataComplete(data: Int) {
        binding.topTitle.msg.text = data.toString()
        // A count of 0, which the presenter also reports on failure, hides the badge.
        binding.topTitle.msg.visibility = if(data<=0) View.GONE else View.VISIBLE
    }
}

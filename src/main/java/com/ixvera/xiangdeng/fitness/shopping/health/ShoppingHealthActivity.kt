/*
 * Drives the health shopping home screen: a search box and banner over a category tab strip kept
 * in step with a ViewPager of goods-list fragments, plus a cart badge and a floating
 * customer-service button. initViewsAndEvents asks the presenter for categories, banners and the
 * cart count. The presenter answers through the CallBack methods, which build the tabs and pages,
 * fill the banner and set the badge. Tabs and pages share one index, tracked in curPos, so a tab
 * click moves the pager and a swipe moves the tab highlight. A search pushes the same keyword into
 * every list fragment.
 */
package com.ixvera.xiangdeng.fitness.shopping.health

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.viewpager.widget.ViewPager
import com.ixvera.base.ui.BaseFragmentAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.xiangdeng.fitness.base.BannerImage2Holder
import com.ixvera.xiangdeng.fitness.base.BannerUtils
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.view.BannerShop2Adapter
import com.ixvera.xiangdeng.fitness.shopping.GoodsSortTarBar
import com.ixvera.xiangdeng.fitness.shopping.R
import com.ixvera.xiangdeng.fitness.shopping.ShoppingHomeBanner
import com.ixvera.xiangdeng.fitness.shopping.databinding.ActivityShoppingHealthBinding
import com.ixvera.xiangdeng.fitness.shopping.goods.GoodsTabBarAdapter
import com.ixvera.xiangdeng.fitness.utils.WXHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.feiyu.floatingview.weight.FloatingView
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.RectangleIndicator

//健康健身首页
class ShoppingHealthActivity : BaseActivity<ActivityShoppingHealthBinding>(),
    ShoppingHealthPresenter.CallBack {
    /**
     * Created on first use in initViewsAndEvents, with this activity serving as both the context
     * and the callback target.
     */
    private val mPresenter: ShoppingHealthPresenter by lazy {
        ShoppingHealthPresenter(this, this)
    }
    private val mFragmentAdapter: BaseFragmentAdapter by lazy {
        BaseFragmentAdapter(
            supportFragmentManager
        )
    }
    private val mTabBarAdapter: GoodsTabBarAdapter by lazy {
        GoodsTabBarAdapter(binding.recyclerView)
    }
    /**
     * Backing list for the tab strip; tab i matches page i of mFragmentAdapter because initTarBar
     * fills both from this list in the same order.
     */
    private val arrayListTabBar: MutableList<GoodsSortTarBar> = ArrayList()

    /**
     * Index of the shown page, updated on every page change and reapplied when the tabs are built.
     */
    private var curPos = 0
    private var mFloatView: FloatingView? = null

    override fun initViewsAndEvents() {
        //初始化标题
        initTitle("闲橙健康")

        // These requests are asynchronous; results arrive later in loadDataComplete,
        // loadBannerComplete and loadCartDataComplete.
        mPresenter.loadData()
        mPresenter.loadBanner()

        binding.topTitle.viewLine.visibility = View.GONE
        binding.topTitle.ivRight.run {
            visibility = View.VISIBLE
            setImageResource(R.mipmap.icon_shopping_cart)
            setOnClickListener {
                val bundle = Bundle()
                // Type 3 is the same value each list fragment receives in initTarBar.
                bundle.putInt("type", 3)
                routeActivity("/shopping/CartActivity", bundle)
            }
        }
        binding.tvSearch.setOnClickListener {
            hideSoftInput(binding.etContent)

            createSearch()
        }
        // Handles the keyboard's search key; returning true consumes it, and any other action
        // falls through with false.
        binding.etContent.setOnEditorActionListener { _, i, _ ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                createSearch()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        // Kept in a field so onDestroy can dismiss it.
        mFloatView = FloatingView(this)
        mFloatView!!.showFloat()
        mFloatView!!.setOnClickListener {
            //  拉起微信客服
            WXHelper.shareInstance().toWeChatService(this)
        }


        mPresenter.loadCartData(1)
    }

    override fun onDestroy() {
        // Dismisses the floating view before the activity is torn down and drops the reference.
        if (mFloatView != null) {
            mFloatView!!.dismissFloatView()
            mFloatView = null
        }
        super.onDestroy()
    }

    private fun initTarBar(datas: List<GoodsSortTarBar>?) {
        // A selected "全部" tab with an empty id always comes first, so the strip has at least one
        // entry even when datas is null.
        arrayListTabBar.add(GoodsSortTarBar("", "全部", "", "", true))
        if (datas != null) {
            arrayListTabBar.addAll(datas)
        }
        mTabBarAdapter.setList(arrayListTabBar)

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
                mTabBarAdapter.setSelected(position)
                // Scrolls the strip so the selected tab stays on screen after a swipe.
                binding.recyclerView.smoothScrollToPosition(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // A tab click marks only the clicked item as selected, redraws every tab, then switches
        // the page; the resulting onPageSelected also updates curPos and scrolls the strip.
        mTabBarAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            var index = 0
            for (`object` in mTabBarAdapter.data) {
                `object`.isSelect = (index == position)

                index++
            }
            mTabBarAdapter.notifyItemRangeChanged(0, mTabBarAdapter.itemCount)

            changePage(position)
        }
        // Creates one fragment per tab in the same order, passing the tab's id as a string, type 3
        // and the tab index.
        arrayListTabBar.forEachIndexed { index, bar ->
            mFragmentAdapter.add(
                ShoppingHealthListFragment(
                    bar.id.toString(),
                    3,
                    index
                )
            )
        }
        mFragmentAdapter.notifyDataSetChanged()

        // curPos is 0 on the first build, so the "全部" tab and its page are shown.
        mTabBarAdapter.setSelected(curPos)
        changePage(curPos)
    }

    private fun changePage(pos: Int) {
        binding.viewPager.currentItem = pos
    }

    override fun loadDataComplete(datas: List<GoodsSortTarBar>?) {
        initTarBar(datas)
    }

    override fun loadBannerComplete(datas: List<ShoppingHomeBanner>?) {
        val bannerList: MutableList<ShoppingHomeBanner> = ArrayList()
        if (datas != null) {
            for (item in datas) {
                bannerList.add(item)
            }
        }
        // The banner is hidden when datas is null or empty.
        binding.banner.visibility = if (bannerList.size > 0) View.VISIBLE else View.GONE
        setBannerData(bannerList)
    }

    override fun loadCartDataComplete(data: Int) {
        binding.topTitle.msg.text = data.toString()
        // The text is always set, but the badge shows only for positive counts: 0 hides it, and 2
        // shows "2".
        binding.topTitle.msg.visibility = if (data > 0) View.VISIBLE else View.GONE
    }

    private fun setBannerData(bannerList: List<ShoppingHomeBanner>) {
        binding.banner.setAdapter(object : BannerShop2Adapter<ShoppingHomeBanner>(
            bannerList
        ) {
            override fun onBindView(
                holder: BannerImage2Holder,
                data: ShoppingHomeBanner,
                position: Int,
                size: Int
            ) {
                ImageLoader.loadNetImage(
                    mActivity, data.image,
                    R.mipmap.icon_img_defalut, R.mipmap.icon_img_defalut,
                    holder.image
                )
            }
        })
            .addBannerLifecycleObserver(this)
            .setIntercept(false)
            .setIndicator(RectangleIndicator(this))
            .setIndicatorGravity(IndicatorConfig.Direction.LEFT)
            .setIndicatorGravity(IndicatorConfig.Direction.LEFT)
        // The clicked item is cast to ShoppingHomeBanner, and its link type, link and title go to
        // BannerUtils.goTo.
        binding.banner.setOnBannerListener { data, position ->
            data as ShoppingHomeBanner
            BannerUtils.goTo(data.linkType, data.link, data.title)
        }

    }


    override fun onClickEvent(view: View) {
    }

    override fun onResume() {
        super.onResume()
        // Reloads the count on every resume so the badge reflects changes made on the cart screen.
        mPresenter.loadCartData(1)
    }


    /**
     * 搜索
     */
    private fun createSearch() {
        // Trims leading and trailing characters whose code is at most a space; a null or blank
        // input becomes "", so refresh never receives null.
        val keyWords = binding.etContent.text?.toString()?.trim { it <= ' ' }
        val word = if (TextUtils.isEmpty(keyWords)) "" else keyWords
        // Every list fragment gets the same keyword, so all category pages are filtered, not only
        // the visible one.
        for (i in 0 until mFragmentAdapter.count) {
            val frag = mFragmentAdapter.getItem(i)
            if (frag is ShoppingHealthListFragment) {
                //刷新商品
                frag.refresh(word)
            }
        }
    }
}

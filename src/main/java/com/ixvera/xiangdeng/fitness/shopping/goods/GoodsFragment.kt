/*
 * Builds the goods category screen, with a tab strip in a RecyclerView over a ViewPager that holds
 * one GoodsDetailsFragment page per tab. At startup GoodsPresenter is asked for the categories.
 * Its answer arrives in loadDataComplete, which rebuilds the tabs with a fixed 全部 tab in front and
 * keeps the pager and the tab strip on the same position. Picking a tab moves the pager, and
 * swiping the pager marks the matching tab and scrolls to it.
 */
package com.ixvera.xiangdeng.fitness.shopping.goods

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager

import com.ixvera.base.baseapp.AppManager
import com.ixvera.base.ui.BaseFragmentAdapter
import com.ixvera.xiangdeng.fitness.base.BaseFragment
import com.ixvera.xiangdeng.fitness.shopping.GoodsSortTarBar
import com.ixvera.xiangdeng.fitness.shopping.databinding.FragmentGoodsBinding

/**
 * 商品分类
 */
class GoodsFragment : BaseFragment<FragmentGoodsBinding>(), GoodsPresenter.CallBack {
    private var arrayListTabBar = arrayListOf<GoodsSortTarBar>()
    /**
     * Built on first use from whatever activity AppManager reports as current; that activity must
     * exist, or the !! throws.
     */
    private val mPresenter: GoodsPresenter by lazy { GoodsPresenter(AppManager.getAppManager()!!.currentActivity()!!, this) }


    /**
     * The last selected page, kept across reloads so that a new category list opens on the same
     * position.
     */
    private var curPos: Int = 0
    private val mFragmentAdapter by lazy { BaseFragmentAdapter(childFragmentManager) }//导航数据适配器


    private val mTabBarAdapter by lazy { GoodsTabBarAdapter(binding.recyclerView) }


    override fun initViewsAndEvents(contentView: View, savedInstanceState: Bundle?) {
        clicks();
        mPresenter.loadData()
    }

    /**
     * Runs once per loadData result. The tabs are rebuilt; a page is added only for a tab that has
     * none yet.
     */
    private fun initTarBar(datas: List<GoodsSortTarBar>?) {
        arrayListTabBar.clear()
        arrayListTabBar.add(GoodsSortTarBar("", "全部", "", "", true))
        if (datas != null) {
            arrayListTabBar.addAll(datas)
        }
        mTabBarAdapter.setList(arrayListTabBar)
        binding.viewPager.adapter = mFragmentAdapter
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
            }

            override fun onPageSelected(p0: Int) {
                curPos = p0
                mTabBarAdapter.setSelected(p0)
                binding.recyclerView.smoothScrollToPosition(p0)
            }

            override fun onPageScrollStateChanged(p0: Int) {
            }
        })
        mTabBarAdapter.setOnItemClickListener { adapter, view, position ->
            var i = 0
            mTabBarAdapter.data.forEach {
                it.isSelect = i == position
                i++
            }
            mTabBarAdapter.notifyItemRangeChanged(0, mTabBarAdapter.itemCount)
            changePage(position)
        }

        // Example: with three pages already present and five tabs, drop(3) leaves two tabs, so two
        // pages are added after the existing ones.
        arrayListTabBar.drop(mFragmentAdapter.count).forEach {
            mFragmentAdapter.add(GoodsDetailsFragment(it.id.toString()))
        }
        mFragmentAdapter.notifyDataSetChanged()
        mTabBarAdapter.setSelected(curPos)
        changePage(curPos)
    }

    /**
     * 跳转页面
     */
    private fun changePage(pos: Int) {
        binding.viewPager.currentItem = pos
    }

    override fun loadDataComplete(datas: List<GoodsSortTarBar>?) {
        initTarBar(datas)
    }


    override fun lazyInit(view: View, savedInstanceState: Bundle?) {
    }

    override fun onClickEvent(view: View) {
    }

    private fun clicks() {

    }


}

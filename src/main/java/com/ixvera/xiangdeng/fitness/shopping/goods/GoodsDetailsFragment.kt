/*
 * Shows the goods of one category split into price-range tabs. It loads the ranges for categoryId
 * through GoodsDetailsPresenter. initTarBar then fills a tab bar RecyclerView and a ViewPager that
 * has one GoodsListFragment per range. Tab clicks move the pager, and page changes select and
 * scroll the tab, so curPos keeps both in step.
 */
package com.ixvera.xiangdeng.fitness.shopping.goods

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.ixvera.base.baseapp.AppManager
import com.ixvera.base.ui.BaseFragmentAdapter
import com.ixvera.xiangdeng.fitness.base.BaseFragment
import com.ixvera.xiangdeng.fitness.shopping.GoodsSortPriceTarBar
import com.ixvera.xiangdeng.fitness.shopping.ShoppingPriceSortGoods
import com.ixvera.xiangdeng.fitness.shopping.databinding.FragmentGoodsDetailsBinding

class GoodsDetailsFragment(var categoryId: String = "") : BaseFragment<FragmentGoodsDetailsBinding>(), GoodsDetailsPresenter.CallBack {

    init {
        // Also kept in the arguments, which the system gives back to the page it recreates with
        // the no-argument constructor.
        val bundle = Bundle()
        bundle.putString("categoryId", categoryId)
        arguments = bundle
    }

    private val mFragmentAdapter by lazy {
        BaseFragmentAdapter(childFragmentManager)
    }

    private val mTabBarAdapter by lazy {
        GoodsPriceTabBarAdapter(binding.recyclerView)
    }

    /**
     * Index of the current page, kept across reloads so initTarBar can bring back the same page.
     */
    private var curPos = 0
    private var arrayListTabBar: ArrayList<GoodsSortPriceTarBar> = java.util.ArrayList()

    private val mPresenter: GoodsDetailsPresenter by lazy {
        // Built with the activity AppManager reports as current, not through this fragment.
        GoodsDetailsPresenter(AppManager.getAppManager()!!.currentActivity()!!, this)
    }

    override fun lazyInit(view: View?, savedInstanceState: Bundle?) {

    }

    override fun initViewsAndEvents(view: View?, savedInstanceState: Bundle?) {
        // Reads categoryId back from the arguments, which also covers a fragment rebuilt with the
        // default "".
        arguments?.let {
            categoryId = it.getString("categoryId", "")
        }
        // Starts the load; loadDataComplete then builds the tabs and pages.
        mPresenter.loadData(categoryId)
    }

    override fun onClickEvent(view: View?) {

    }

    private fun initTarBar(datas: MutableList<GoodsSortPriceTarBar>?) {
        datas?.apply {
            // Replaces the tabs. A null result keeps them, so no new pages are created.
            arrayListTabBar.clear()
            arrayListTabBar.addAll(this)
        }

        mTabBarAdapter.setList(arrayListTabBar)
        binding.viewPager.adapter = mFragmentAdapter

        // A new listener is attached every time initTarBar runs.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                curPos = position
                mTabBarAdapter.setSelected(position)
                binding.recyclerView.smoothScrollToPosition(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        mTabBarAdapter.setOnItemClickListener { adapter, view, position ->
            changePage(position)
        }

        // Adds pages only for tabs past the current page count. With 3 pages and 5 tabs, drop(3)
        // adds pages for tabs 3 and 4, and existing pages are never removed or rebuilt.
        arrayListTabBar.drop(mFragmentAdapter.count).forEach {
            mFragmentAdapter.add(GoodsListFragment(categoryId, 2, it.minPrice?.toString(), it.maxPrice?.toString(), 1))
        }
        mFragmentAdapter.notifyDataSetChanged()

        // Restores the saved position on both the tab bar and the pager after the data changes.
        mTabBarAdapter.setSelected(curPos)
        changePage(curPos)
    }

    private fun changePage(pos: Int) {
        binding.viewPager.currentItem = pos
    }


    override fun loadDataComplete(datas: ShoppingPriceSortGoods?) {
        // Only the voucherPrice list is used to build the tabs; a null result leaves the existing
        // ones in place.
        initTarBar(datas?.voucherPrice)
    }
}

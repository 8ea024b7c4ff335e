/*
 * Lists purchased courses in tabs. loadData on the presenter leads to loadDataComplete, which
 * builds a tab bar and a ViewPager. The tab bar has a leading catch-all tab plus one tab per
 * label. The ViewPager holds one PurChasedCourseFragment per tab, keyed by that tab's id. Tab
 * clicks move the pager through changePage, and swipes move the tab highlight back through
 * onPageSelected, so both stay on the index held in curPos.
 */
package com.ixvera.xiangdeng.fitness.course.purchased

import android.view.View

import androidx.viewpager.widget.ViewPager

import com.ixvera.base.ui.BaseFragmentAdapter
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.course.databinding.ActivityPurchasedBinding
import com.ixvera.xiangdeng.fitness.course.fitness.PurChasedCourseFragment
import com.ixvera.xiangdeng.fitness.label.HomeEdit
import com.ixvera.xiangdeng.fitness.label.HomeTabBarAdapter
import com.ixvera.xiangdeng.fitness.label.TabBar

class PurChasedCouseActivity : BaseActivity<ActivityPurchasedBinding>(), PurChasedCoursePresenter.CallBack {


    private var curPos = 0


    private val mPresenter: PurChasedCoursePresenter by lazy { PurChasedCoursePresenter(this, this) }
    private val mFragmentAdapter: BaseFragmentAdapter by lazy { BaseFragmentAdapter(supportFragmentManager) }
    private val mTabBarAdapter: HomeTabBarAdapter by lazy { HomeTabBarAdapter(binding.recyclerView) }
    private var arrayListTabBar = ArrayList<TabBar>()


    override fun initViewsAndEvents() {
        initTitle("已购买课程")

        mPresenter.loadData()

    }

    private fun initTarBar(data: List<HomeEdit>?) {


        // This first tab gets an empty id, and with null or empty data it is the only tab.
        val tabBar = TabBar("", "全部", false)
        arrayListTabBar.add(tabBar)

        data?.forEach {

            arrayListTabBar.add(TabBar(it.id, it.name, false))
        }

        mTabBarAdapter.setList(arrayListTabBar)


        binding.viewPager.adapter = mFragmentAdapter
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // Ignores pages beyond the tab list. For example, three labels give four tabs, so
                // valid positions are 0 to 3.
                if (position <= mTabBarAdapter.data.size - 1) {
                    curPos = position
                    mTabBarAdapter.setSelected(position)
                    binding.recyclerView.smoothScrollToPosition(position)
                }
            }
        })

        mTabBarAdapter.setOnItemClickListener { _, _, position ->
            changePage(position)
        }
        for (item in arrayListTabBar) {

            // Adding at count appends, so fragment order matches tab order and a pager index
            // equals its tab index.
            mFragmentAdapter.add(mFragmentAdapter.count, PurChasedCourseFragment(item.id))
        }
        mFragmentAdapter.notifyDataSetChanged()

        // curPos is 0 on the first build, so the catch-all tab is highlighted and shown first. The
        // highlight is set here directly rather than left to the page-change listener.
        mTabBarAdapter.setSelected(curPos)
        changePage(curPos)
    }

    private fun changePage(pos: Int) {
        binding.viewPager.currentItem = pos
    }


    override fun loadDataComplete(datas: List<HomeEdit>?) {
        initTarBar(datas)

    }

    override fun onClickEvent(view: View) {

    }
}

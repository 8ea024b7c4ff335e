/*
 * Shows a home live page whose tabs and pager pages follow the user's chosen categories, with an
 * expandable panel for editing that choice. LivePresenter fetches the full category list and the
 * user's own list. It reports back through the CallBack methods: loadDataComplete fills the
 * selectable list, and loadDataMineComplete fills the chosen list and rebuilds the tabs through
 * initTarBar. arrayListTabBar, mTabBarAdapter and mFragmentAdapter are kept index-aligned, so
 * every removal or append touches all three at the same position. isExpand picks which group is
 * visible, and isEdit is copied onto every item of both lists.
 */
package com.ixvera.xiangdeng.fitness.home.live

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.ixvera.base.baseapp.AppManager
import com.ixvera.base.ui.BaseFragmentAdapter
import com.ixvera.xiangdeng.fitness.base.BaseFragment
import com.ixvera.xiangdeng.fitness.home.R
import com.ixvera.xiangdeng.fitness.home.challenge.ChallengeActivity
import com.ixvera.xiangdeng.fitness.home.databinding.FragmentLiveBinding
import com.ixvera.xiangdeng.fitness.label.HomeEdit
import com.ixvera.xiangdeng.fitness.label.HomeEditAdapter
import com.ixvera.xiangdeng.fitness.label.HomeTabBarAdapter
import com.ixvera.xiangdeng.fitness.label.TabBar

class LiveFragment : BaseFragment<FragmentLiveBinding>(), LivePresenter.CallBack {
    /**
     * Built on first use, which is initViewsAndEvents; the !! calls throw if AppManager has no
     * current activity at that moment.
     */
    private val mPresenter: LivePresenter by lazy {
        LivePresenter(AppManager.getAppManager()!!.currentActivity()!!, this)
    }
    private val arrayListTabBar = arrayListOf<TabBar>()
    private val mFragmentAdapter by lazy { BaseFragmentAdapter(childFragmentManager) }
    private val mTabBarAdapter: HomeTabBarAdapter by lazy {
        HomeTabBarAdapter(
            binding.recyclerView
        )
    }
    private val mResultAdapter: HomeEditAdapter by lazy {
        HomeEditAdapter(
            binding.llEditContent.recyclerViewResult
        )
    }
    private val mEditAdapter: HomeEditAdapter by lazy {
        HomeEditAdapter(
            binding.llEditContent.recyclerViewSelect
        )
    }
    private var isExpand = false
    private var isEdit = false
    private var curPos = 0
    /**
     * The page change listener attaches only once, so a later reload of the user list can reuse
     * it.
     */
    override fun initViewsAndEvents(mRootView: View, savedInstanceState: Bundle?) {
        clicks()
        mPresenter.loadMineData()
    }

    /**
     * Items with no id take labelId, or "" when that is empty too, before the tabs are compared.
     */
    private fun initTarBar(data: List<HomeEdit>) {
        for (datum in data) {
            if (TextUtils.isEmpty(datum.id)) {
                datum.id = if (TextUtils.isEmpty(datum.labelId)) "" else datum.labelId!!
            }
        }
        // Captured before any change, so the first call sets up adapters and listeners and later
        // calls only patch the existing tabs.
        val isEmpty = arrayListTabBar.size <= 0
        // Tabs whose id matches no categoryId in data are dropped; for example, tabs [A,B,C] with
        // data [B,D] remove A and C.
        val tabBars = arrayListTabBar.filter { tabBar ->
            data.find {
                it.categoryId == tabBar.id
            } == null
        }
        for (tabBar in tabBars) {
            // The index is looked up again for each tab, because every removal shifts the later
            // ones left.
            val index = arrayListTabBar.indexOf(tabBar)
            arrayListTabBar.removeAt(index)
            mTabBarAdapter.removeAt(index)
            mFragmentAdapter.remove(index)
        }
        val newDatas = arrayListOf<TabBar>()
        // Only categoryIds absent from the current tabs become new tabs, so kept tabs keep their
        // position and selection; in the example D is appended, giving [B,D].
        for (homeDefaultData in data) {
            if (arrayListTabBar.find { tabBar ->
                    homeDefaultData.categoryId == tabBar.id
                } == null)
                newDatas.add(
                    TabBar(
                        homeDefaultData.categoryId,
                        homeDefaultData.categoryName,
                        false
                    )
                )
        }
        for (tabBar in newDatas) {
            arrayListTabBar.add(arrayListTabBar.size, tabBar)
        }
        if (isEmpty) {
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
                    // Keeps the selected tab and scroll position in step with the pager, ignoring
                    // positions past the tab list.
                    if (position <= mTabBarAdapter.data.size - 1) {
                        curPos = position
                        mTabBarAdapter.setSelected(position)
                        binding.recyclerView.smoothScrollToPosition(position)
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
            mTabBarAdapter.setOnItemClickListener { adapter, view, position -> changePage(position) }
            arrayListTabBar.forEachIndexed { index, tabBar ->
            }
        } else {
            mTabBarAdapter.addData(mTabBarAdapter.itemCount, newDatas)
            newDatas.forEachIndexed { index, tabBar ->
            }
        }
        // Runs on both paths, so the pager picks up removals and appends, then reselects curPos.
        mFragmentAdapter.notifyDataSetChanged()
        mTabBarAdapter.setSelected(curPos)
        changePage(curPos)
    }

    /**
     * Moves the pager, then calls onResume on the target page itself, but only when the fragment
     * adapter has that position.
     */
    private fun changePage(position: Int) {
        binding.viewPager.currentItem = position
        if (mFragmentAdapter.count <= position) return
        val baseFragment = mFragmentAdapter.getItem(position)
        baseFragment.onResume()
    }

    override fun onClickEvent(view: View) {}
    private fun clicks() {
        binding!!.llDietCampaign.setOnClickListener { v: View? ->
            routeActivity("/exercise/information")
        }
        binding!!.llChallengeMatch.setOnClickListener { v: View? ->
            startActivity(
                Intent(
                    mActivity,
                    ChallengeActivity::class.java
                )
            )
        }
        binding!!.llMonitoringTesting.setOnClickListener { v: View? -> }
        binding!!.llShopping.setOnClickListener { v: View? ->
            routeActivity("/shopping/ShoppingHomeActivity")
        }
        binding!!.ivUp.setOnClickListener { v: View? -> updateUp() }
        binding.tvIntoEdit.setOnClickListener { updateEdit() }
        mEditAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mEditAdapter.getItem(position)
            mPresenter.add(item)
        }
        // In edit mode a tap removes the item, except when it is the only one left; otherwise it
        // closes the panel and jumps to that category's tab.
        mResultAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mResultAdapter.getItem(position)
            if (item.isEdit && mResultAdapter.data.size > 1) {
                mPresenter.remove(item)
            } else
                changeIndex(item)
        }
    }

    override fun lazyInit(mRootView: View, savedInstanceState: Bundle?) {}
    /**
     * Collapsed shows groupContent, expanded shows groupEdit, and the arrow icon and background
     * colour follow the same flag.
     */
    private fun updateView() {
        binding!!.groupContent.visibility = if (isExpand) View.GONE else View.VISIBLE
        binding!!.groupEdit.visibility = if (isExpand) View.VISIBLE else View.GONE
        binding!!.ivUp.setImageResource(if (isExpand) R.mipmap.icon_store_up else R.mipmap.icon_fitness_class_down)
        binding!!.root.setBackgroundColor(Color.parseColor(if (isExpand) "#ffffff" else "#f8f8f8"))
    }

    /**
     * Every catalog item gets isRecommend set to 2, so the isRecommend == 1 check in
     * LivePresenter.remove never matches these items.
     */
    override fun loadDataComplete(datas: MutableList<HomeEdit>?) {
        val list = ArrayList<HomeEdit>()
        datas?.let {
            for (homeEdit in it) {
                homeEdit.isRecommend = 2
                homeEdit.isEdit = isEdit
                list.add(homeEdit)
            }
        }
        mEditAdapter.setList(list)
    }

    /**
     * A null result, including the one sent after a failure, gives an empty list, and initTarBar
     * then removes every tab.
     */
    override fun loadDataMineComplete(datas: MutableList<HomeEdit>?) {
        val list = ArrayList<HomeEdit>()
        datas?.let {
            for (homeEdit in it) {
                homeEdit.isEdit = isEdit
                list.add(homeEdit)
            }
        }
        mResultAdapter.setList(list)
        initTarBar(list)
    }

    /**
     * Only a successful add or remove reloads both lists, and the reload of the user's list
     * rebuilds the tabs.
     */
    override fun editComplete(datas: Boolean) {
        if (datas) {
            mPresenter.loadData()
            mPresenter.loadMineData()
        }
    }

    /**
     * Flips edit mode on every item of both lists, redraws every row, and swaps the button label.
     */
    private fun updateEdit() {
        isEdit = !isEdit
        for (homeEdit in mEditAdapter.data) {
            homeEdit.isEdit = isEdit
        }
        for (index in mResultAdapter.data.indices) {
            val homeEdit = mResultAdapter.data[index]
            homeEdit.isEdit = isEdit
        }
        mEditAdapter.notifyItemRangeChanged(0, mEditAdapter.itemCount)
        mResultAdapter.notifyItemRangeChanged(0, mResultAdapter.itemCount)
        binding.tvIntoEdit.text = if (isEdit) "编辑完成" else "进入编辑"
    }

    /**
     * Opening the panel reloads both lists; closing it only changes visibility.
     */
    private fun updateUp() {
        isExpand = !isExpand
        if (isExpand) {
            mPresenter.loadData()
            mPresenter.loadMineData()
        }
        updateView()
    }

    /**
     * updateUp toggles isExpand, so when called from the open panel it closes it. Tabs are matched
     * by name rather than id, and every tab with that name is selected and paged to; other tabs'
     * isSelected flags are left as they were here.
     */
    private fun changeIndex(data: HomeEdit) {
        updateUp()
        val data1 = mTabBarAdapter.data
        for (index in data1.indices) {
            val tabBar = data1[index]
            if (tabBar.name == data.name) {
                tabBar.isSelected = true
                changePage(index)
            }
        }
        mTabBarAdapter.notifyItemRangeChanged(0, mTabBarAdapter.itemCount)
    }
}

/*
 * Shows a horizontal tab strip (a RecyclerView) and a ViewPager that share one list of TabBar
 * entries built from HomeEdit categories. Category data arrives from
 * LocationPresenter.loadMineData, from the sort dialog or from EventBus events, and every path
 * ends in setTarBarDatas or changeIndex. Tab clicks move the pager, and onPageSelected moves the
 * tab highlight back, so changePage is the single point that switches pages. curPos remembers the
 * last selected page so a rebuilt list returns to that index. Changes made in the sort dialog are
 * also reposted as Discover events.
 */
package com.ixvera.xiangdeng.fitness.home.location

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.ixvera.base.baseapp.AppManager
import com.ixvera.xiangdeng.fitness.base.BaseFragment
import com.ixvera.xiangdeng.fitness.home.HomeFragment
import com.ixvera.xiangdeng.fitness.home.HomeFragmentAdapter
import com.ixvera.xiangdeng.fitness.home.R
import com.ixvera.xiangdeng.fitness.home.RefreshDiscoverChange
import com.ixvera.xiangdeng.fitness.home.RefreshDiscoverSetTarBarDataEvent
import com.ixvera.xiangdeng.fitness.home.RefreshLocationChange
import com.ixvera.xiangdeng.fitness.home.RefreshLocationSetTarBarDataEvent
import com.ixvera.xiangdeng.fitness.home.databinding.FragmentLocationBinding
import com.ixvera.xiangdeng.fitness.home.dialog.HomeSortDialog
import com.ixvera.xiangdeng.fitness.label.HomeEdit
import com.ixvera.xiangdeng.fitness.label.HomeTabBarAdapter
import com.ixvera.xiangdeng.fitness.label.TabBar
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class LocationFragment : BaseFragment<FragmentLocationBinding>(), LocationPresenter.CallBack {

    /**
     * Updated only by onPageSelected. It is kept across list rebuilds, so setTarBarDatas reselects
     * the same index instead of the first tab.
     */
    private var curPos = 0

    /**
     * Created on first use and bound to whatever activity is current at that moment. The !! calls
     * throw if AppManager has no current activity.
     */
    private val mPresenter: LocationPresenter by lazy {
        LocationPresenter(AppManager.getAppManager()!!.currentActivity()!!, this)
    }

    /**
     * Its datas list is cleared and refilled in place by setTarBarDatas rather than replaced.
     */
    private val mPageAdapter: HomeFragmentAdapter by lazy {
        HomeFragmentAdapter(ArrayList(), 2, childFragmentManager)
    }
    /**
     * Each dialog callback applies the change to this fragment first and then posts the matching
     * Discover event. move is ignored.
     */
    private val mHomeSortDialog: HomeSortDialog by lazy {
        val callBack: HomeSortDialog.CallBack = object : HomeSortDialog.CallBack {
            override fun setTarBarData(datas: MutableList<HomeEdit>) {
                setTarBarDatas(datas)
                EventBus.getDefault().post(RefreshDiscoverSetTarBarDataEvent(datas))
            }

            override fun move() {
            }

            override fun change(data: HomeEdit) {
                changeIndex(data)
                EventBus.getDefault().post(RefreshDiscoverChange(data))
            }
        }


        HomeSortDialog(
            AppManager.getAppManager()!!.currentActivity()!!,
            callBack
        )
    }
    /**
     * Lazy because the binding must exist before the RecyclerView can be handed over.
     */
    private val mTabBarAdapter: HomeTabBarAdapter by lazy {
        HomeTabBarAdapter(binding.recyclerView)
    }


    /**
     * The listeners and the pager adapter are attached before loadMineData runs, so its
     * asynchronous result has both adapters ready to fill.
     */
    override fun initViewsAndEvents(view: View?, savedInstanceState: Bundle?) {
        clicks()
        initTarBar()
        mPresenter.loadMineData()
        // This replaces the empty listener set in clicks, so taps on this row reach onClickEvent.
        binding.llMonitoringTesting.setOnClickListener(this)
    }

    override fun onClickEvent(v: View?) {
        when (v?.id) {
            R.id.ll_monitoring_testing -> {
                routeActivity("/store/StoreActivity")
            }
        }
    }


    /**
     * Each TabBar starts unselected, and the same objects go to both adapters. With five new
     * entries and curPos 2, tab 2 is highlighted and the pager moves to page 2. An empty input
     * clears both adapters.
     */
    internal fun setTarBarDatas(data: List<HomeEdit>) {
        val tatList: MutableList<TabBar> = ArrayList()
        for (homeEdit in data) {
            tatList.add(
                TabBar(
                    homeEdit.categoryId,
                    homeEdit.categoryName,
                    false
                )
            )
        }
        mTabBarAdapter.setList(tatList);
        mPageAdapter.datas.clear()
        mPageAdapter.datas.addAll(tatList)
        mPageAdapter.notifyDataSetChanged()
        mTabBarAdapter.notifyDataSetChanged()
        mTabBarAdapter.setSelected(curPos)
        changePage(curPos)
    }

    /**
     * 初始化标签栏
     */
    private fun initTarBar() {
        binding.viewPager.adapter = mPageAdapter
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Positions past the end of the tab list are ignored. For example, with 3 tabs,
                // position 3 returns without touching curPos.
                if (position > mTabBarAdapter.data.size - 1) {
                    return
                }
                curPos = position
                mTabBarAdapter.setSelected(position)
                binding.recyclerView.smoothScrollToPosition(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // A tab click only moves the pager. The highlight and curPos follow through
        // onPageSelected.
        mTabBarAdapter.setOnItemClickListener { _, _, position ->
            changePage(position)
        }
    }

    private fun changePage(pos: Int) {
        binding.viewPager.currentItem = pos
    }

    /**
     * 设置点击
     */
    private fun clicks() {
        // While a finger is down on the tab strip, the parent HomeFragment pager cannot slide, so
        // dragging the tabs sideways does not switch parent pages. Sliding is re-enabled on up or
        // cancel.
        binding.recyclerView.setOnTouchListener { v, event ->
            //向parent请求不拦截
            val parent = parentFragment
            if (parent is HomeFragment) {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    //手指按下
                    parent.viewPager.setCanSlide(false)
                } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                    //手指离开
                    parent.viewPager.setCanSlide(true)
                }
            }
            // Returning false leaves the event to the RecyclerView, so the tabs still scroll.
            false
        }
        binding.ivRelease.setOnClickListener {
            routeActivity("/publish/select_type")
        }

        binding.llDietCampaign.setOnClickListener {
            // The routing decision is made in loadDataComplete once the request returns.
            mPresenter.loadData()
        }


        binding.llChallengeMatch.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("couPos", 0)
            routeActivity("/home/ChallengeIntroActivity", bundle)
        }

        binding.llMonitoringTesting.setOnClickListener {

        }
        binding.llShopping.setOnClickListener {
            routeActivity("/shopping/ShoppingHomeActivity")
        }

        //商店排序
        binding.ivUp.setOnClickListener {
            // The popup is anchored to the shopping row, opens without animation and closes on an
            // outside touch.
            XPopup.Builder(AppManager.getAppManager()!!.currentActivity()!!)
                .atView(binding.llShopping)
                .animationDuration(0)
                .dismissOnTouchOutside(true)
                .asCustom(mHomeSortDialog)
                .show()
        }
    }

    /**
     * Entries are matched by name. Every match is marked selected and the pager ends on the last
     * match, while entries that do not match keep their isSelected value. All rows are then
     * redrawn.
     */
    internal fun changeIndex(data: HomeEdit) {
        for ((index, homeEdit) in mTabBarAdapter.data.withIndex()) {
            if (homeEdit.name == data.name) {
                homeEdit.isSelected = true
                changePage(index)
            }
        }
        mTabBarAdapter.notifyItemRangeChanged(0, mTabBarAdapter.itemCount)
    }

    override fun loadDataMineComplete(datas: List<HomeEdit>?) {
        val tabBars: MutableList<HomeEdit> = ArrayList()
        // A null result, as sent on request failure, becomes an empty list and clears the tabs.
        datas?.let { tabBars.addAll(it) }
        setTarBarDatas(tabBars)

    }

    override fun loadDataComplete(data: Int) {
        // A value of 0, which also covers failures and empty responses, opens the information
        // screen. Any other value opens the diet campaign screen with curPos 1.
        when (data) {
            0 -> {
                routeActivity("/exercise/information")
            }
            else -> {
                val bundle = Bundle()
                bundle.putInt("curPos", 1)
                routeActivity("/diary/DietCampaignHomeActivity", bundle)
            }
        }
    }

    @Subscribe
    fun onRefreshDiscoverSetTarBarDataEvent(event: RefreshLocationSetTarBarDataEvent) {
        // Events without data are dropped.
        val data = event.data ?: return
        setTarBarDatas(data)
    }

    @Subscribe
    fun onRefreshDiscoverChange(event: RefreshLocationChange) {
        changeIndex(event.data)

    }

    override fun lazyInit(view: View?, savedInstanceState: Bundle?) {
    }

}

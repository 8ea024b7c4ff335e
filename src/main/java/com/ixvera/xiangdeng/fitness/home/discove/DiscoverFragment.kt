/*
 * Shows a horizontal tab bar above a ViewPager of category pages, plus shortcut buttons that open
 * other screens. Categories come from DiscoverPresenter.loadMineData. loadDataMineComplete copies
 * them, posts them on the EventBus and passes them to setTarBarDatas, which turns each one into a
 * TabBar shared by the tab adapter and the page adapter, then reselects curPos. Page swipes and
 * tab taps stay in step through onPageSelected and changePage. The sort popup and the two
 * subscriber methods either reload the categories or jump to a matching tab through changeIndex.
 */
package com.ixvera.xiangdeng.fitness.home.discove

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.ixvera.base.baseapp.AppManager
import com.ixvera.xiangdeng.fitness.base.BaseFragment
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import com.ixvera.xiangdeng.fitness.home.HomeFragment
import com.ixvera.xiangdeng.fitness.home.HomeFragmentAdapter
import com.ixvera.xiangdeng.fitness.home.R
import com.ixvera.xiangdeng.fitness.home.RefreshDiscoverChange
import com.ixvera.xiangdeng.fitness.home.RefreshDiscoverSetTarBarDataEvent
import com.ixvera.xiangdeng.fitness.home.RefreshLocationChange
import com.ixvera.xiangdeng.fitness.home.RefreshLocationSetTarBarDataEvent
import com.ixvera.xiangdeng.fitness.home.databinding.FragmentDiscoverBinding
import com.ixvera.xiangdeng.fitness.home.dialog.HomeSortDialog
import com.ixvera.xiangdeng.fitness.label.HomeEdit
import com.ixvera.xiangdeng.fitness.label.HomeTabBarAdapter
import com.ixvera.xiangdeng.fitness.label.TabBar
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class DiscoverFragment : BaseFragment<FragmentDiscoverBinding>(), DiscoverPresenter.CallBack {
    private val mTabBarAdapter by lazy {
        HomeTabBarAdapter(binding.recyclerView)
    }
    /**
     * In the popup, change selects the chosen category here and forwards it as
     * RefreshLocationChange. The move and setTarBarData callbacks ignore their arguments and
     * reload the whole list from the server.
     */
    private val mHomeSortDialog by lazy {
        HomeSortDialog(AppManager.getAppManager()!!.currentActivity()!!, object : HomeSortDialog.CallBack {

            override fun change(data: HomeEdit) {
                changeIndex(data)
                EventBus.getDefault().post(RefreshLocationChange(data))
            }

            override fun move() {
                mPresenter.loadMineData()
            }

            override fun setTarBarData(datas: MutableList<HomeEdit>) {
                mPresenter.loadMineData()
            }

        })
    }

    private val mPageAdapter by lazy {
        HomeFragmentAdapter(ArrayList(), 0, childFragmentManager)
    }
    override fun lazyInit(view: View?, savedInstanceState: Bundle?) {}

    override fun initViewsAndEvents(view: View, savedInstanceState: Bundle?) {
        clicks()
        initTarBar()
        mPresenter!!.loadMineData()
        // This runs after clicks(), so it replaces the empty listener set there and sends taps to
        // onClickEvent.
        binding.llMonitoringTesting.setOnClickListener(this)
    }

    override fun onClickEvent(view: View?) {
        when (view?.id) {
            R.id.ll_monitoring_testing -> routeActivity("/store/StoreActivity");
        }
    }

    internal val mPresenter: DiscoverPresenter by lazy {
        DiscoverPresenter(
            AppManager.getAppManager()!!.currentActivity()!!, this
        )
    }
    /**
     * Index of the last selected page, kept across reloads so setTarBarDatas reopens the same
     * position; if tab 3 was showing before a reload, tab 3 is selected again afterwards.
     */
    private var curPos = 0;
    private fun setTarBarDatas(data: List<HomeEdit>?) {
        val bars: MutableList<TabBar> = java.util.ArrayList<TabBar>()

        // Both callers in this class pass a non-null list; a null here would throw.
        for (data in data!!) {
            bars.add(TabBar(data.categoryId, data.categoryName, false))
        }

        mTabBarAdapter.setList(bars)
        // Both adapters now hold the same TabBar objects in the same order, so page i and tab i
        // name the same category.
        mPageAdapter.datas.clear()
        mPageAdapter.datas.addAll(bars)
        mPageAdapter.notifyDataSetChanged()
        mTabBarAdapter.notifyDataSetChanged()
        // If the new list is shorter than curPos, the pager clamps the index and onPageSelected
        // corrects curPos.
        mTabBarAdapter.setSelected(curPos)
        changePage(curPos)
    }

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
                // Only updates state for a page that has a matching tab; the highlighted tab then
                // scrolls into view.
                if (position <= mTabBarAdapter.data.size - 1) {
                    curPos = position
                    mTabBarAdapter.setSelected(position)
                    binding.recyclerView.smoothScrollToPosition(position)
                }

            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // A tab tap only moves the pager; the highlight and curPos follow through onPageSelected.
        mTabBarAdapter.setOnItemClickListener { adapter, view, position ->
            changePage(position)
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-enables the diet button that its click handler disabled, so it works again after
        // returning from the screen it opened.
        binding.llDietCampaign.setEnabled(true)
    }

    private fun changePage(pos: Int) {
        binding.viewPager.currentItem = pos
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun clicks() {
        // Stop the parent pager from swiping while the tab bar is being touched
        binding.recyclerView.setOnTouchListener(View.OnTouchListener { v, event ->
            val parent = getParentFragment()
            if (parent != null && parent is HomeFragment) {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    parent.viewPager.setCanSlide(false)
                } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                    parent.viewPager.setCanSlide(true)
                }
            }
            // Returning false leaves the event to the RecyclerView, so the tab bar still scrolls
            // while the parent pager is locked.
            false
        })
        binding.ivRelease.setOnClickListener {
            // Guests are sent to the login route instead of the publish screen.
            if (!AccountManger.getInstance().isLogin()) {
                routeActivity("/login/login");
                return@setOnClickListener
            }
            routeActivity("/publish/select_type");
        }
        binding.llDietCampaign.setOnClickListener {
            // The button stays disabled until onResume, so repeated taps cannot start extra
            // requests while one is pending.
            binding.llDietCampaign.setEnabled(false)
            mPresenter.loadData()
        }
        binding.llChallengeMatch.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("couPos", 0)
            routeActivity("/home/ChallengeIntroActivity", bundle);
        }
        binding.llMonitoringTesting.setOnClickListener(View.OnClickListener {
        })
        binding.llShopping.setOnClickListener {
            routeActivity("/shopping/ShoppingHomeActivity");
        }

        binding.ivUp.setOnClickListener {
            XPopup.Builder(AppManager.getAppManager()!!.currentActivity()!!)
                .atView(binding.llShopping)
                .animationDuration(0)
                .dismissOnTouchOutside(true)
                .asCustom(mHomeSortDialog)
                .show()
        }
    }

    /**
     * Copies the items into a new list, so a failed load (null) gives an empty list and clears the
     * tabs and pages instead of leaving old ones.
     */
    override fun loadDataMineComplete(datas: MutableList<HomeEdit>?) {
        val list = ArrayList<HomeEdit>()
        if (datas != null) {
            for (item in datas) {
                list.add(item)
            }
        }
        EventBus.getDefault().post(RefreshLocationSetTarBarDataEvent(list))
        setTarBarDatas(list)
    }

    /**
     * A value of 0 means no diet plan, and a failed request also gives 0; any other value opens
     * the diet campaign home with curPos 1.
     */
    override fun loadDataComplete(data: Int) {
        if (data == 0) {
            routeActivity("/exercise/information") //判断是否有饮食计划
        } else {
            val bundle = Bundle()
            bundle.putInt("curPos", 1)
            routeActivity("/diary/DietCampaignHomeActivity", bundle)
        }
    }

    /**
     * Marks every tab whose name equals the item's name or categoryName and moves to it; with
     * several matches the pager ends on the last one. Selections already on other tabs are not
     * cleared here.
     */
    fun changeIndex(data: HomeEdit) {
        for (mutableEntry in mTabBarAdapter.data.withIndex()) {
            if (mutableEntry.value.name == data.name || mutableEntry.value.name == data.categoryName) {
                mutableEntry.value.isSelected = true
                changePage(mutableEntry.index)
            }
        }
        mTabBarAdapter.notifyDataSetChanged()
    }

    @Subscribe
    fun onRefreshDiscoverSetTarBarDataEvent(event: RefreshDiscoverSetTarBarDataEvent) {
        // An event with null data is ignored and the current tabs stay.
        setTarBarDatas(event.data ?: return)
    }


    @Subscribe
    fun onRefreshDiscoverChange(event: RefreshDiscoverChange) {
        changeIndex(event.data)
    }
}

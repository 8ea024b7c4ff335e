/*
 * Hosts the watch home screen. At creation, it places one WatchMainFragment into the fl_vp
 * container. initTabLayout can also build a tab bar bound to a ViewPager2: tab entities come from
 * three parallel title and icon arrays, and swiping is disabled. Two-way listeners keep the
 * selected tab and the pager page in step. A non-zero currPosition is applied once at the end.
 */
package com.ixvera.xiangdeng.fitness.watch

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.watch.databinding.ActivityWatchMainBinding
import com.ixvera.xiangdeng.fitness.watch.fragment.HomeCareFragment
import com.ixvera.xiangdeng.fitness.watch.fragment.HomeWatchFragment
import com.ixvera.xiangdeng.fitness.watch.fragment.WatchMainFragment
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener

/**
 * 手表首页
 */
class WatchMainActivity : BaseActivity<ActivityWatchMainBinding>() {

    /**
     * selectedIcons, unSelectedIcons and mTitles are read with the same index i, so all three must
     * keep the same length and tab order.
     */
    private val selectedIcons = intArrayOf(
        R.mipmap.ic_main_watch_home, R.mipmap.ic_main_watch_motion,
        R.mipmap.ic_main_watch_care
    )
    private val unSelectedIcons = intArrayOf(
        R.mipmap.ic_main_watch_home_un, R.mipmap.ic_main_watch_motion_un,
        R.mipmap.ic_main_watch_care_un
    )
    private val mTitles = arrayOf("首页", "运动", "关爱")

    private var reconnectionCount = 0
    /**
     * The index of the page to open on. 0 is already the default page, so only a positive value
     * gets applied.
     */
    private var currPosition = 0

    override fun initViewsAndEvents() {
        // If the activity is recreated, the fragment manager restores the earlier fragment into
        // fl_vp. This check stops a second copy from being added on top of it.
        if (supportFragmentManager.findFragmentById(R.id.fl_vp) == null) {
            // commitAllowingStateLoss does not throw when state is already saved, but the commit
            // can be lost if the activity is then restored.
            supportFragmentManager.beginTransaction().add(R.id.fl_vp, WatchMainFragment()).commitAllowingStateLoss()
        }
    }

    override fun onClickEvent(v: View?) {}

    private fun initTabLayout() {
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.vpContent.currentItem = position
            }

            override fun onTabReselect(position: Int) {
            }
        })
        val myTabEntities = ArrayList<CustomTabEntity>()
        // Each entity captures its own loop index i, so every tab returns its own title and icons.
        for (i in mTitles.indices) {
            myTabEntities.add(object : CustomTabEntity {
                override fun getTabTitle(): String {
                    return mTitles[i]
                }

                override fun getTabSelectedIcon(): Int {
                    return selectedIcons[i]
                }

                override fun getTabUnselectedIcon(): Int {
                    return unSelectedIcons[i]
                }
            })
        }
        // The adapter's page count and pages come only from this list. A tab index is valid as a
        // page only if it is below fragments.size.
        val fragments = ArrayList<Fragment>()
        fragments.add(HomeWatchFragment())
        fragments.add(HomeCareFragment())

        binding.tabLayout.setTabData(myTabEntities)
        // With user input disabled, pages change only through tab selection or currPosition.
        binding.vpContent.isUserInputEnabled = false
        binding.vpContent.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                // The prebuilt instances are returned as they are. The adapter is created with the
                // activity's fragment manager and lifecycle.
                return fragments[position]
            }
        }
        // This is the page-to-tab half of the sync; the tab-to-page half is onTabSelect. Either
        // change updates the other side.
        binding.vpContent.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tabLayout.currentTab = position
            }
        })

        if (currPosition > 0) {
            binding.vpContent.currentItem = currPosition
            binding.tabLayout.currentTab = currPosition
        }
    }
}

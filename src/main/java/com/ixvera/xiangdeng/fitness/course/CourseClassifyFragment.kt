/*
 * Loads course categories for the "type" argument through CourseClassifyPresenter and shows them
 * as a horizontal tab bar above a ViewPager, with one CourseListFragment per tab. The presenter's
 * reply reaches initTarBar, which puts a "全部" tab first, rebuilds the tab list and adds pages only
 * for tabs that do not have one yet. curPos is the index shared by the tab bar and the pager.
 * Swiping a page updates the selected tab, and clicking a tab moves the pager. Arguments are read
 * in initViewsAndEvents before the request starts.
 */
package com.ixvera.xiangdeng.fitness.course

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.ixvera.base.baseapp.AppManager
import com.ixvera.base.ui.BaseFragmentAdapter
import com.ixvera.xiangdeng.fitness.base.BaseFragment
import com.ixvera.xiangdeng.fitness.course.databinding.FragmentCourseClassifyDetailsBinding
import com.ixvera.xiangdeng.fitness.label.HomeEdit

class CourseClassifyFragment : BaseFragment<FragmentCourseClassifyDetailsBinding>(),
    CourseClassifyPresenter.CallBack {

    private var type: String = ""
    /**
     * Read from the "zoreType" argument and passed to each list page under the key "zoneType".
     */
    private var zoreType: String = ""

    // 当前页位置
    private var curPos = 0

    private val mFragmentAdapter: BaseFragmentAdapter by lazy { BaseFragmentAdapter(childFragmentManager) }

    private val mTabBarAdapter: CourseLevelTabBarAdapter by lazy { CourseLevelTabBarAdapter(binding.recyclerView) }
    private var arrayListTabBar = ArrayList<HomeEdit>()

    private val mPresenter: CourseClassifyPresenter by lazy {
        CourseClassifyPresenter(
            AppManager.getAppManager()!!.currentActivity()!!,
            this
        )
    }


    override fun initViewsAndEvents(view: View?, savedInstanceState: Bundle?) {

        type = arguments?.getString("type") ?: ""
        zoreType = arguments?.getString("zoreType") ?: ""

        binding.viewPager.adapter = mFragmentAdapter
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Keeps the tab bar in step with swipes by highlighting the tab at the page's
                // index and scrolling it into view.
                curPos = position
                mTabBarAdapter.setSelected(position)
                binding.recyclerView.smoothScrollToPosition(position)
                changePage(curPos)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        // type must parse as an Int, and the result arrives later in loadDataComplete.
        mPresenter.loadData(type.toInt())
    }

    override fun onClickEvent(view: View) {

    }

    private fun initTarBar(list: MutableList<HomeEdit>?) {
        // This extra first tab makes tab index i match pager page i, so every loaded category sits
        // one position after its place in the server list.
        val homeEdit = HomeEdit("", "", "", 0, "全部", "",
            "全部", null, null, false, 1)
        arrayListTabBar.clear()
        arrayListTabBar.add(homeEdit)
        list?.forEach{
            arrayListTabBar.add(it)

        }

        mTabBarAdapter.setList(arrayListTabBar)

        mTabBarAdapter.setOnItemChildClickListener { _, _, position ->
            curPos = position
            changePage(curPos)
        }
        // 设置Fragment
        arrayListTabBar.drop(mFragmentAdapter.count).forEach {
            // Only tabs past the current page count reach here: with 3 existing pages and 5 tabs,
            // drop(3) creates 2 new fragments.
            val fragment = CourseListFragment()
            val bundle = Bundle()
            bundle.putString("classify", it.id)
            bundle.putString("zoneType", zoreType)
            fragment.arguments = bundle
            mFragmentAdapter.add(fragment)
        }
        mFragmentAdapter.notifyDataSetChanged()
        mTabBarAdapter.setSelected(curPos)
        changePage(curPos)
    }

    private fun changePage(pos: Int) {
        binding.viewPager.currentItem = pos
    }

    override fun lazyInit(view: View?, savedInstanceState: Bundle?) {
    }

    override fun loadDataComplete(data: MutableList<HomeEdit>?) {
        // The request is asynchronous, so a reply can arrive after the fragment is detached; it is
        // dropped then, because binding and childFragmentManager are not usable.
        if (!this.isAdded) return
        // On failure data is null, and only the "全部" tab and its page are built.
        initTarBar(data)
    }
}

/*
 * Shows a two-tab course screen where the header labels and a ViewPager stay in step through the
 * shared page index. A label click sets page and calls switch_, which restyles the headers and
 * moves the pager. A swipe goes the other way: onPageSelected sets page and calls switch_.
 * initTabBar fills the adapter with the two child fragments after the click listeners are
 * attached. The search icon reads page, so search follows whichever tab is showing.
 */
package com.ixvera.xiangdeng.fitness.course

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.ixvera.base.ui.BaseFragmentAdapter
import com.ixvera.xiangdeng.fitness.base.BaseFragment
import com.ixvera.xiangdeng.fitness.course.college.ColleageCourseFragment
import com.ixvera.xiangdeng.fitness.course.databinding.FragmentCourseBinding
import com.ixvera.xiangdeng.fitness.course.fitness.FitnessCourseFragment

/**
 * 课程页
 */
class CourseFragment : BaseFragment<FragmentCourseBinding>() {

    /**
     * Index of the shown tab: 0 for the fitness page and 1 for the college page, matching the
     * order fragments are added in initTabBar.
     */
    private var page = 0

    /**
     * Lazy, so childFragmentManager is read only on first use, from initTabBar.
     */
    private val mFragmentAdapter by lazy {
        BaseFragmentAdapter(childFragmentManager)
    }

    override fun lazyInit(view: View?, savedInstanceState: Bundle?) {
        addTopMargin(binding.tvCourseTitle)
    }

    override fun initViewsAndEvents(view: View?, savedInstanceState: Bundle?) {
        binding.tvFitness.setOnClickListener {
            page = 0;
            switch_()
        }
        binding.tvCollege.setOnClickListener {
            page = 1;
            switch_()
        }
        binding.imgSearch.setOnClickListener {
            // Search gets the current tab in "type", so opening it from page 1 passes type=1.
            val bundle = Bundle()
            bundle.putInt("index",1)
            bundle.putInt("type",page)
            routeActivity("/home/SearchHomeActivity",bundle)
        }
        initTabBar()

    }

    override fun onClickEvent(view: View) {
    }

    private fun switch_() {
        // Resets both headers to the unselected style first, so only the branch below
        // re-highlights one tab.
        binding.tvFitness.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        binding.tvCollege.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        binding.ivFitness.visibility = View.GONE
        binding.ivCollege.visibility = View.GONE
        binding.tvFitness.setTextColor(Color.parseColor("#999999"))
        binding.tvCollege.setTextColor(Color.parseColor("#999999"))
        // Moving the pager to a new item fires onPageSelected, which calls switch_ again with the
        // same page. On that second pass setCurrentItem targets the item already shown, so
        // ViewPager fires no further callback and the loop stops.
        changePage(page)
        // Any page other than 0 or 1 leaves both headers unselected.
        when (page) {
            0 -> {
                binding.tvFitness.setTextColor(Color.parseColor("#333333"))
                binding.tvFitness.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                binding.ivFitness.visibility = View.VISIBLE
            }
            1 -> {
                binding.tvCollege.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                binding.ivCollege.visibility = View.VISIBLE
                binding.tvCollege.setTextColor(Color.parseColor("#333333"))
            }
        }
    }

    private fun changePage(pos: Int) {
        binding.viewPager.setCurrentItem(pos)
    }

    private fun initTabBar() {
        binding.viewPager.adapter = mFragmentAdapter
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(arg0: Int) {
            }

            override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {
            }

            // Keeps page in step with swipes, so the header highlight and the search "type" follow
            // the visible page.
            override fun onPageSelected(pos: Int) {
                page = pos
                switch_()
            }
        })
        // Add order fixes the page indexes: FitnessCourseFragment is 0 and ColleageCourseFragment
        // is 1, matching the tvFitness and tvCollege handlers.
        mFragmentAdapter.add(FitnessCourseFragment())
        mFragmentAdapter.add(ColleageCourseFragment())
        mFragmentAdapter.notifyDataSetChanged()
        changePage(page)
    }
}

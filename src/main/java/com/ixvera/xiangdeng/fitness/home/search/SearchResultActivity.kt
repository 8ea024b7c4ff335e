/*
 * Hosts a search results screen with four tabs over a ViewPager that holds three result fragments:
 * course, store and goods. The shared `page` field is the selected tab index (0 to 3), and the
 * pager item is always `page - 1`, so tab clicks and swipes convert between the two. `mKey` must
 * be set before `initTabBar` first touches the lazy course fragment. `createSearch` pushes the
 * trimmed query to every fragment in the adapter, both on start and when the keyboard's search
 * action fires.
 */
package com.ixvera.xiangdeng.fitness.home.search

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.ixvera.base.ui.BaseFragmentAdapter
import com.ixvera.base.utils.StatusBarUtils
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.home.databinding.ActivityHomeSearchResultBinding
import com.ixvera.xiangdeng.fitness.home.search.couse.SearchCourseFragment
import com.ixvera.xiangdeng.fitness.home.search.goods.SearchGoodsFragment
import com.ixvera.xiangdeng.fitness.home.search.store.SearchStoreFragment
import com.lxj.xpopup.util.KeyboardUtils

class SearchResultActivity : BaseActivity<ActivityHomeSearchResultBinding>() {
    private var page = 0
    private var mKey: String? = null
    private var mType = -1

    private val mSearchCourseFragment by lazy {
        SearchCourseFragment(mKey, mType)
    }
    private val mSearchStoreFragment by lazy {
        SearchStoreFragment()
    }
    private val mSearchGoodsFragment by lazy {
        SearchGoodsFragment()
    }
    private val mFragmentAdapter by lazy {
        BaseFragmentAdapter(supportFragmentManager)
    }

    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        // The `?:` fallbacks only apply when the intent is null; a missing extra yields 0, so
        // `mType` becomes 0 rather than staying -1.
        page = intent?.getIntExtra("index", 0) ?: page
        mType=intent?.getIntExtra("type", 0) ?:mType
    }

    override fun initViewsAndEvents() {
        // Sizes the top spacer to the status bar height so the content sits below it.
        binding.viewTop.layoutParams.apply {
            height = StatusBarUtils.getStatusBarHeight(this@SearchResultActivity)
        }
        // This must come before `initTabBar`, because the lazy course fragment captures `mKey` and
        // `mType` when it is first built.
        mKey = intent.getStringExtra("key")
        // Null and empty keys both become an empty field.
        binding.etContent.setText(if (mKey.isNullOrEmpty()) "" else mKey)
        binding.tvDynamic.setOnClickListener {
            page = 0
            switchTab()
        }
        binding.tvCourse.setOnClickListener {
            page = 1
            switchTab()
        }
        binding.tvFitness.setOnClickListener {
            page = 2
            switchTab()
        }
        binding.tvGoods.setOnClickListener {
            page = 3
            switchTab()
        }
        initTabBar()
        clicks()

        // This runs after `initTabBar` has filled the adapter; with an empty adapter the loop in
        // `createSearch` would refresh nothing.
        createSearch()
        switchTab()
        KeyboardUtils.hideSoftInput(binding.etContent)
    }


    /**
     * 搜索
     */
    private fun createSearch() {
        // Trimming drops every character at or below space (whitespace and control codes); a null
        // text becomes "", so fragments never receive null.
        val key = binding.etContent.text?.toString()?.trim { it <= ' ' }
            .let { if (it.isNullOrEmpty()) "" else it }
        // Fragments that are none of the three search types are skipped.
        for (i in 0 until mFragmentAdapter.count) {
            val item = mFragmentAdapter.getItem(i)
            if (item is SearchCourseFragment) {
                item.refresh(key)
            } else if (item is SearchGoodsFragment) {
                item.refresh(key)
            } else if (item is SearchStoreFragment) {
                item.refresh(key)
            }
        }
    }

    private fun clicks() {
        binding.ivBack.setOnClickListener { finish() }
        // Only the IME search action is consumed. Any other action returns false so the editor
        // keeps its default handling.
        binding.etContent.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                createSearch()
                return@setOnEditorActionListener true
            }
            false
        }
    }

    private fun switchTab() {
        // Every tab is first reset to normal weight, gray text and a hidden indicator, then only
        // the tab matching `page` is highlighted. A `page` outside 0 to 3 leaves all tabs
        // unselected.
        binding.tvDynamic.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        binding.tvCourse.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        binding.tvFitness.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        binding.tvGoods.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        binding.ivDynamic.visibility = View.GONE
        binding.ivCourse.visibility = View.GONE
        binding.ivFitness.visibility = View.GONE
        binding.ivGoods.visibility = View.GONE
        binding.tvDynamic.setTextColor(Color.parseColor("#999999"))
        binding.tvCourse.setTextColor(Color.parseColor("#999999"))
        binding.tvGoods.setTextColor(Color.parseColor("#999999"))
        binding.tvFitness.setTextColor(Color.parseColor("#999999"))

        // Keeps the pager in step with the tab. For example, `page` 3 (goods) selects pager item
        // 2.
        changePage(page)
        when (page) {
            0 -> {
                binding.tvDynamic.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.ivDynamic.visibility = View.VISIBLE
                binding.tvDynamic.setTextColor(Color.parseColor("#333333"))

            }
            1 -> {
                binding.tvCourse.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.ivCourse.visibility = View.VISIBLE
                binding.tvCourse.setTextColor(Color.parseColor("#333333"))
            }
            2 -> {
                binding.tvFitness.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.ivFitness.visibility = View.VISIBLE
                binding.tvFitness.setTextColor(Color.parseColor("#333333"))
            }
            3 -> {
                binding.tvGoods.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.ivGoods.visibility = View.VISIBLE
                binding.tvGoods.setTextColor(Color.parseColor("#333333"))
            }

        }
    }

    /**
     * Tabs count from the dynamic tab, which has no page: tab pos shows pager page pos - 1.
     */
    private fun changePage(pos: Int) {
        binding.viewPager.currentItem = pos - 1
    }

    private fun initTabBar() {
        binding.viewPager.adapter = mFragmentAdapter
        // Only page selection matters here; scroll progress and state changes are ignored.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Maps the pager item back to a tab index, so swiping to item 1 (store) sets
                // `page` 2 and highlights `tvFitness`.
                page = position + 1
                switchTab()
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // Adapter positions follow this order: course 0, store 1, goods 2 (tabs 1, 2 and 3).
        mFragmentAdapter.add(mSearchCourseFragment)
        // The insertion order fixes each fragment's pager position, so it must match the `page -
        // 1` mapping used by `changePage`.
        mFragmentAdapter.add(mSearchStoreFragment)
        mFragmentAdapter.add(mSearchGoodsFragment)
        mFragmentAdapter.notifyDataSetChanged()
        // Applies the tab index from the intent extra once the pages exist.
        changePage(page)
    }

    /**
     * Click handling is done through the per-view listeners set up above, so this hook does
     * nothing.
     */
    override fun onClickEvent(view: View?) {}
}

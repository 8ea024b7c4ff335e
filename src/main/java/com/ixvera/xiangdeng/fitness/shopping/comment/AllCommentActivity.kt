/*
 * Shows a goods item's comments as six typed tabs, each with its own `CommentListFragment` page.
 * `initViewsAndEvents` reads the goods id from the "id" extra and has the presenter fetch the
 * counts; `loadComplete` then builds the tabs and pages. `curPos` is the selected index, and the
 * tab click handler and the pager listener keep it in step. A `RefreshAllCommentLikeEvent`
 * refetches the counts, and `refreshDataComplete` then updates the tab titles in place without
 * rebuilding the pages.
 */
package com.ixvera.xiangdeng.fitness.shopping.comment

import android.view.View

import androidx.viewpager.widget.ViewPager

import com.ixvera.base.ui.BaseFragmentAdapter
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.event.RefreshAllCommentLikeEvent
import com.ixvera.xiangdeng.fitness.shopping.databinding.ActivityAllCommentBinding

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AllCommentActivity : BaseActivity<ActivityAllCommentBinding>(), AllCommentPresenter.CallBack {
    private val arrayListTabBar = ArrayList<TabBar>()
    /**
     * Created on first use. The activity is passed both as the `Activity` for the request and as
     * the result `CallBack`.
     */
    private val mPresenter by lazy { AllCommentPresenter(this, this) }
    private val mFragmentAdapter by lazy { BaseFragmentAdapter(supportFragmentManager) }
    private val mTabBarAdapter by lazy { CommentTabBarAdapter(binding.recyclerView) }
    private var mGoodsId: String? = null
    /**
     * Index of the selected page. It starts at 0, and `onPageSelected` sets it.
     */
    private var curPos = 0
    override fun initViewsAndEvents() {
        mGoodsId = intent?.getStringExtra("id")
        initTitle("全部评价")
        initTabBar()
        mPresenter.loadData(mGoodsId)
    }

    override fun onClickEvent(view: View) {}
    private fun initTabBar() {}
    private fun changePage(pos: Int) {
        binding.viewPage.currentItem = pos
    }

    override fun loadComplete(datas: CommentTypeValue?) {
        // When the first load fails, the screen has no tabs and no pages.
        if (datas == null) return
        // The list order fixes the page index: 全部 is 0 and 点赞 is 5. `refreshDataComplete` depends
        // on index 5. For example, goodCount 12 gives a tab with id "1" and title "好评 12".
        val items = arrayListOf(
            CommentType("全部", "", datas.totalCount),
            CommentType("好评", "1", datas.goodCount),
            CommentType("有图", "2", datas.imageCount),
            CommentType("差评", "3", datas.badCount),
            CommentType("中评", "4", datas.mediumCount),
            CommentType("点赞", "5", datas.likeCount)
        )
        // The third argument is true only for the first tab.
        items.forEachIndexed { index, it ->
            arrayListTabBar.add(TabBar(it.type_name.toString(), "${it.type_title} ${it.type_count}", index == 0))
        }
        mTabBarAdapter.setList(arrayListTabBar)

        binding.viewPage.adapter = mFragmentAdapter
        binding.viewPage.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // A swipe highlights the matching tab and scrolls the tab strip to it.
            override fun onPageSelected(position: Int) {
                curPos = position
                mTabBarAdapter.setSelected(position)
                binding.recyclerView.smoothScrollToPosition(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })

        // A tab click only moves the pager. The pager's `onPageSelected` then updates the tab
        // selection and `curPos`.
        mTabBarAdapter.setOnItemClickListener { adapter, view, position ->
            changePage(position)
        }

        // One fragment per tab, added in tab order, so a page index equals its tab index. Each
        // fragment gets the goods id and the tab's id.
        arrayListTabBar.forEach {
            mFragmentAdapter.add(CommentListFragment(mGoodsId, it.id))
        }
        mFragmentAdapter.notifyDataSetChanged()
        mTabBarAdapter.setSelected(curPos)
        changePage(curPos)


    }

    /**
     * Tabs are matched by id rather than position. With null data the tabs keep their titles.
     */
    override fun refreshDataComplete(datas: CommentTypeValue?) {
        if (datas == null) return
        mTabBarAdapter.data.forEach {
            when (it.id) {
                "1" ->{
                    it.title = "好评 ${datas?.goodCount}"
                }
                "2" -> {
                    it.title = "有图 ${datas?.imageCount}"
                }
                "3" -> {
                    it.title = "差评 ${datas?.badCount}"
                }
                "4" -> {
                    it.title = "中评 ${datas?.mediumCount}"
                }
                "5" -> {
                    it.title = "点赞 ${datas?.likeCount}"
                }
                "" -> {
                    it.title = "全部 ${datas?.totalCount}"
                }
                else -> {

                }
            }
        }
        // Redraws all tab rows so the new titles show.
        mTabBarAdapter.notifyItemRangeChanged(0,mTabBarAdapter.itemCount)
        // Only the page at index 5, the type "5" list, and the current page reload here; the
        // other pages keep their lists.
        val item = mFragmentAdapter.getItem(5) as CommentListFragment
        item.refresh()
        // The check skips the current page when it is already index 5, so that page is not
        // refreshed twice.
        if (curPos != 5) (mFragmentAdapter.getItem(curPos) as CommentListFragment).refresh()
    }

    /**
     * Runs on the main thread. The result goes to `refreshDataComplete`, not `loadComplete`, so
     * the tabs and pages are not added a second time.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshAllCommentLikeEvent(ev: RefreshAllCommentLikeEvent) {
        mPresenter.refreshData(mGoodsId)
    }
}

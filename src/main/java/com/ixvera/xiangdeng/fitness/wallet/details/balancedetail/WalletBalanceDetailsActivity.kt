/*
 * Shows balance details as three tabs, all, income and expense, each backed by a list fragment in
 * a ViewPager. The tab strip in the RecyclerView and the pager are kept in step in both
 * directions, with curPos holding the selected position. The date button in the title opens a
 * calendar dialog whose range is stored and pushed to every fragment through refresh. The "index"
 * extra from the intent is handed to each fragment.
 */
package com.ixvera.xiangdeng.fitness.wallet.details.balancedetail

import android.content.Intent
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.ixvera.base.ui.BaseFragmentAdapter
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.dialog.CalendarScreenDialog
import com.ixvera.xiangdeng.fitness.wallet.R
import com.ixvera.xiangdeng.fitness.wallet.databinding.ActivityWalletBalanceDetailsBinding
import com.ixvera.xiangdeng.fitness.wallet.details.ScoreDetailsTypeAdapter
import com.ixvera.xiangdeng.fitness.wallet.details.TabBar
import com.chad.library.adapter.base.BaseQuickAdapter

class WalletBalanceDetailsActivity : BaseActivity<ActivityWalletBalanceDetailsBinding>() {
    /**
     * Date range from the calendar dialog, null until the user picks one.
     */
    internal  var start_data:String? = null
    internal  var end_data:String? = null
    private var curPos = 0
    /**
     * Read from the "index" intent extra, 0 when absent, and passed unchanged to each tab's
     * fragment.
     */
    private var mIndex = 0
    /**
     * Lazy because the binding has to exist before the adapter is built.
     */
    private val orderTypeAdapter: ScoreDetailsTypeAdapter by lazy {
        ScoreDetailsTypeAdapter(binding.recyclerView)
    }
    private val list = ArrayList<TabBar>()
    internal  val mFragmentAdapter: BaseFragmentAdapter by lazy {
        BaseFragmentAdapter(supportFragmentManager)
    }
    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
       intent?.apply {
           mIndex = getIntExtra("index", 0)
       }
    }

    override fun initViewsAndEvents() {
        initTitle("余额明细")
        binding.topTitle.viewLine.visibility = View.GONE
        binding.topTitle.ivRight.visibility=View.VISIBLE
        binding.topTitle.ivRight.setImageResource(R.mipmap.icon_wallet_time_choise)
        // Held so the anonymous listener below can reach the activity, since "this" inside an
        // object expression refers to the object itself.
        val activity=this
        binding.topTitle.ivRight.setOnClickListener({ view ->

            val dialog  = CalendarScreenDialog(this.mActivity!!)
            dialog.setOnCalendarListener(object : CalendarScreenDialog.setOnCalendarListener {
                override fun OnCalendarListener(left_date: String?, right_date: String?) {
                    activity.start_data=left_date
                    activity.end_data=right_date
                    // The cast holds because the only fragments added to the adapter are
                    // WalletBalanceDetailsListFragment instances, one per tab.
                    for (i in 0 until activity.mFragmentAdapter.count) {
                        val fragment = activity.mFragmentAdapter.getItem(i) as WalletBalanceDetailsListFragment
                        fragment.refresh(activity.start_data!!,activity.end_data!!)
                    }
                }
            })
            dialog.show()
        })
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // A swipe on the pager moves the highlight and scrolls the tab strip to match.
            override fun onPageSelected(position: Int) {
                curPos = position
                orderTypeAdapter.setSelected(curPos)
                binding.recyclerView.smoothScrollToPosition(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        // Tapping a child view of a tab selects it and moves the pager, which then fires
        // onPageSelected with the same position.
        orderTypeAdapter.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            curPos = position
            orderTypeAdapter.setSelected(curPos)
            binding.recyclerView.smoothScrollToPosition(position)
            changePage(curPos)
        }
        // The first argument of each tab becomes its fragment's direction param: empty for all,
        // "1" for income, "2" for expense. curPos is 0 here, so only the first tab starts
        // selected.
        list.add(TabBar("","全部", curPos == 0))
        list.add(TabBar("1", "收入记录", curPos == 1))
        list.add(TabBar("2", "支出记录", curPos == 2))
        orderTypeAdapter.setList(list)
        binding.viewPager.adapter = mFragmentAdapter
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                curPos = position
                orderTypeAdapter.setSelected(curPos)
                binding.recyclerView.smoothScrollToPosition(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        orderTypeAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int -> changePage(position) }
        for (bar in list) {
            // Fragments are added in tab order, so a pager position equals the matching tab
            // position.
            mFragmentAdapter.add(WalletBalanceDetailsListFragment(bar.id, mIndex))
        }
        mFragmentAdapter.notifyDataSetChanged()
        orderTypeAdapter.setSelected(curPos)
        // Opens on the first tab, because curPos is still 0.
        changePage(curPos)
    }

    private fun changePage(pos: Int) {
        binding.viewPager.setCurrentItem(pos)
    }

    override fun onClickEvent(view: View?) {
    }
    /**
     * Forwards onResume to each fragment that is attached to the activity and not detached.
     */
    override fun onResume() {
        super.onResume()
        for (i in 0 until mFragmentAdapter.count) {
            val item = mFragmentAdapter.getItem(i)
            if (item?.isAdded == true && !item.isDetached) {
                item.onResume()

            }
        }
    }
}

/*
 * Hosts the cash coupon detail list as ViewPager pages, one CashCouponBalanceDetailsListFragment
 * per tab, with a tab strip (orderTypeAdapter over binding.recyclerView) kept in step with the
 * pager through curPos. Tab clicks move the pager, and page swipes move the tab highlight. The
 * title-bar icon opens a calendar dialog, and the range chosen there is pushed to every page's
 * refresh. The intent's index is forwarded to each page unchanged.
 */
package com.ixvera.xiangdeng.fitness.wallet.cashcoupon.details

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

class CashCouponBalanceDetailsActivity : BaseActivity<ActivityWalletBalanceDetailsBinding>() {

    /**
     * Last range picked in the calendar dialog. It is written only in the dialog callback and read
     * right afterwards to refresh the pages.
     */
    var start_data: String? = null
    var end_data: String? = null

    /**
     * Read from the "index" intent extra, 0 when missing, and given to every page, which stamps it
     * on each record as recordType.
     */
    private var mIndex = 0
    val mFragmentAdapter: BaseFragmentAdapter by lazy {
        BaseFragmentAdapter(
            supportFragmentManager
        )
    }
    private val orderTypeAdapter: ScoreDetailsTypeAdapter by lazy {
        ScoreDetailsTypeAdapter(
            binding.recyclerView
        )
    }
    private val list = ArrayList<TabBar>()
    /**
     * Position of the selected tab and page. It is still 0 when the tab list is built, so the
     * first tab starts selected.
     */
    private var curPos = 0
    override fun onClickEvent(view: View?) {
    }

    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        if (intent != null) {
            mIndex = intent.getIntExtra("index", 0)
        }
    }

    override fun initViewsAndEvents() {
        initTitle("现金券明细")
        binding.topTitle.viewLine.visibility = View.GONE
        binding.topTitle.ivRight.visibility = View.VISIBLE
        binding.topTitle.ivRight.setImageResource(R.mipmap.icon_wallet_time_choise)

        binding.topTitle.ivRight.setOnClickListener {

            val dialog = CalendarScreenDialog(mActivity!!)
            dialog.setOnCalendarListener(object :
                CalendarScreenDialog.setOnCalendarListener {
                override fun OnCalendarListener(left_date: String?, right_date: String?) {
                    start_data = left_date

                    end_data = right_date
                    // Every adapter item is cast to the list fragment type, which holds because
                    // the adapter is filled only with those fragments further down.
                    for (i in 0 until mFragmentAdapter.count) {
                        val item = mFragmentAdapter.getItem(i)
                        val fragment =
                            item.let { item as CashCouponBalanceDetailsListFragment }
                        fragment.refresh(start_data!!, end_data!!)
                    }
                }
            })
            dialog.show()
        }


        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                curPos = position
                orderTypeAdapter.setSelected(position)
                binding.recyclerView.smoothScrollToPosition(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // A click on a tab's child view updates the highlight and scrolls the strip here, because
        // changePage only sets the pager's current item.
        orderTypeAdapter.setOnItemChildClickListener { adapter, view, position ->
            curPos = position
            orderTypeAdapter.setSelected(position)
            binding.recyclerView.smoothScrollToPosition(position)
            changePage(position)
        }
        // Tab ids are "" for all records, and "1" and "2" for the other two kinds. Each id becomes
        // its page's type query parameter.
        list.add(
            TabBar(
                "",
                "全部",
                curPos == 0
            )
        )
        list.add(
            TabBar(
                "1",
                "收入记录",
                curPos == 1
            )
        )
        list.add(
            TabBar(
                "2",
                "支出记录",
                curPos == 2
            )
        )
        orderTypeAdapter.setList(list)
        binding.viewPager.adapter = mFragmentAdapter
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                curPos = position
                orderTypeAdapter.setSelected(position)
                binding.recyclerView.smoothScrollToPosition(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        orderTypeAdapter.setOnItemClickListener { adapter, view, position ->
            changePage(position)
        }
        // Pages are added in tab-list order, so a tab's position is also its page index in the
        // ViewPager.
        for (bar in list) {
            mFragmentAdapter.add(CashCouponBalanceDetailsListFragment(bar.id, mIndex))
        }
        mFragmentAdapter.notifyDataSetChanged()
        orderTypeAdapter.setSelected(curPos)
        changePage(curPos)
    }

    private fun changePage(pos: Int) {
        binding.viewPager.currentItem = pos
    }

    override fun onResume() {
        super.onResume()
        // Pages that are added and not detached get onResume called directly each time the
        // activity resumes.
        for (i in 0 until mFragmentAdapter.count) {
            val fragment = mFragmentAdapter.getItem(i)
            if (fragment.isAdded && !fragment.isDetached) {
                fragment.onResume()
            }
        }
    }
}

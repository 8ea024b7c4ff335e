/*
 * Shows the wallet or points record screen as three filter tabs, each backed by a
 * WalletDetailsListFragment in a ViewPager. The intent's index picks the title and is handed to
 * every fragment, and each tab's id becomes that fragment's filter. The tab strip and the pager
 * are kept in step through curPos: a page swipe reselects and scrolls the strip, and a tab tap
 * moves the pager. The calendar button passes the chosen date range to every fragment's refresh.
 */
package com.ixvera.xiangdeng.fitness.wallet.details

import android.content.Intent
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.ixvera.base.ui.BaseFragmentAdapter
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.dialog.CalendarScreenDialog
import com.ixvera.xiangdeng.fitness.wallet.R
import com.ixvera.xiangdeng.fitness.wallet.databinding.ActivityWalletDetailsBinding

/**
 * @desc   账单明细
 */
class WalletDetailsActivity : BaseActivity<ActivityWalletDetailsBinding>() {
    private var curPos: Int = 0
    private var mIndex: Int = 0  //0钱包明细  1积分记录
    var start_data: String? = null//开始日期
    var end_data: String? = null//结束日期

    /**
     * 定义Fragment适配器
     */
    internal val mFragmentAdapter: BaseFragmentAdapter by lazy { BaseFragmentAdapter(supportFragmentManager) }

    /**
     * 订单类型适配器
     */
    private val orderTypeAdapter: ScoreDetailsTypeAdapter by lazy {
        ScoreDetailsTypeAdapter(binding.recyclerView)
    }

    /**
     * 数据源
     */
    private val list = ArrayList<TabBar>()

    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        if (intent != null)
            // A missing extra falls back to 0, the wallet mode.
            mIndex=intent.getIntExtra("index",0)

    }

    override fun initViewsAndEvents() {
        initTitle(if(mIndex==1) "积分明细" else  "余额明细")
        binding.topTitle.viewLine.visibility = View.GONE
        binding.topTitle.ivRight.visibility = View.VISIBLE
        binding.topTitle.ivRight.setImageResource(R.mipmap.icon_wallet_time_choise)
        binding.topTitle.ivRight.setOnClickListener {
            val dialog = CalendarScreenDialog(mActivity!!)
            dialog.setOnCalendarListener(object : CalendarScreenDialog.setOnCalendarListener {
                        override fun OnCalendarListener(left_date: String?, right_date: String?) {
                            start_data = left_date
                            end_data = right_date
                            // Every page, not only the visible one, gets the new range, so
                            // switching tabs keeps the same filter. The cast assumes each page is
                            // a WalletDetailsListFragment.
                            for(i in 0 until mFragmentAdapter.count)
                            {
                                var fragment=mFragmentAdapter.getItem(i) as WalletDetailsListFragment
                                fragment.refresh(start_data!!,end_data!!)
                            }
                        }
                    })
            dialog.show()
        }
        binding.viewPager.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Keeps the strip's highlight and scroll position on the page the user swiped to.
            override fun onPageSelected(position: Int) {
                curPos = position
                orderTypeAdapter.setSelected(position)
                binding.recyclerView.smoothScrollToPosition(position)
            }

        })
        // A tap updates the highlight directly and then moves the pager, which also fires
        // onPageSelected.
        orderTypeAdapter.setOnItemChildClickListener { adapter, view, position ->
            curPos = position
            orderTypeAdapter.setSelected(position)
            binding.recyclerView.smoothScrollToPosition(position)
            changePage(position)
        }
        // Tabs are built before the fragments because one fragment is created per tab, in the same
        // order. curPos is still 0 here, so the first tab starts selected.
        list.add(TabBar("", "全部", curPos == 0))
        list.add(TabBar("1", "收入记录", curPos == 1))
        list.add(TabBar("2", "支出记录", curPos == 2))
        orderTypeAdapter.setList(list)
        // The pager adapter is attached while still empty; notifyDataSetChanged below makes it
        // pick up the fragments added afterwards.
        binding.viewPager.adapter = mFragmentAdapter

        binding.viewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) { }

            override fun onPageScrollStateChanged(state: Int) { }

            override fun onPageSelected(position: Int) {
                curPos = position
                orderTypeAdapter.setSelected(position)
                binding.recyclerView.smoothScrollToPosition(position)
            }
        })
        orderTypeAdapter.setOnItemClickListener { adapter, view, position -> changePage(position) }
        // Fragment i gets tab i's id as its filter plus the screen mode, so page positions match
        // tab positions.
        for ((i,item) in list.withIndex()) {
            mFragmentAdapter.add(
                    WalletDetailsListFragment(
                            item.id,
                            mIndex
                    )
            )
        }
        mFragmentAdapter.notifyDataSetChanged()
        // Applies the initial selection to both the strip and the pager.
        orderTypeAdapter.setSelected(curPos)
        changePage(curPos)

    }


    private fun changePage(pos: Int) {
        binding.viewPager.currentItem = pos
    }

    override fun onResume() {
        super.onResume()

        // Forwards onResume only to pages that are added and not detached.
        for(i in 0 until mFragmentAdapter.count)
        {
            var fragment=mFragmentAdapter.getItem(i)
            if(fragment.isAdded && !fragment.isDetached)
                fragment.onResume()
        }
    }

    override fun onClickEvent(view: View?) {

    }


}

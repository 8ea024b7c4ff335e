/*
 * Shows an order home screen where a horizontal strip of tabs, backed by OrderTypeAdapter over the
 * recycler view, is kept in step with a ViewPager of order list pages. initViewsAndEvents reads
 * the type from the arguments and builds six tab entries. It adds one page per entry: an
 * OrderListFragment filtered by type and the entry's id, or ReundOrderListFragment for the last
 * entry. Tapping a tab moves the pager through changePage, and the page listeners then record
 * curPos, highlight the tab and scroll the strip. onResume passes the resume on to the attached
 * child pages.
 */
package com.ixvera.xiangdeng.order

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.ixvera.base.ui.BaseFragmentAdapter
import com.ixvera.xiangdeng.fitness.base.BaseFragment
import com.ixvera.xiangdeng.order.refund.ReundOrderListFragment
import com.ixvera.zyyaksik.user.order.databinding.FragmentOrderHomeBinding

/**
@describe 订单主页
 *
 */
@Suppress("DEPRECATION")
class OrderHomeFragment(var type:Int = 0) :
    BaseFragment<FragmentOrderHomeBinding>() {

    init {
        // Also kept in the arguments, which the system gives back to the fragment it recreates
        // with the no-argument constructor.
        val bundle = Bundle()
        bundle.putInt("type", type)
        arguments = bundle
    }

    /**
     * Tab entries, whose index is also the pager position of the matching page.
     */
    private var list: ArrayList<OrderTypeBean>? = null
    /**
     * Index shared by the strip and the pager; it is 0 while the entries are built, so only the
     * first entry starts selected.
     */
    private var curPos = 0
    /**
     * Lazy, so childFragmentManager is first read inside initViewsAndEvents, after the fragment is
     * attached.
     */
    private val mFragmentAdapter by lazy {
        BaseFragmentAdapter(
            childFragmentManager
        )
    }
    /**
     * Lazy because the binding only exists once the view has been created.
     */
    private val orderTypeAdapter by lazy {
        OrderTypeAdapter(binding.recyclerView)
    }
    override fun initViewsAndEvents(view: View, savedInstanceState: Bundle?) {
        // Overrides the constructor value, so a recreated fragment, which starts at 0, gets back
        // the stored type.
        arguments?.let {
            type = it.getInt("type")
        }
        binding.viewPager.addOnPageChangeListener(object:
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            // Runs on swipes and on changePage, so the tab highlight follows whichever page is
            // shown.
            override fun onPageSelected(position: Int) {
                curPos = position
                orderTypeAdapter.setSelected(position)
                binding.recyclerView.smoothScrollToPosition(position)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            )
            {
            }

        })
        orderTypeAdapter.setOnItemChildClickListener { adapter, view, position ->
            curPos = position
            orderTypeAdapter.setSelected(position)
            binding.recyclerView.smoothScrollToPosition(position)
            changePage(position)
        }

        // Each id is passed as the status filter of its page; "" is given to the first tab.
        list = ArrayList()
        list?.add(
            OrderTypeBean(
                "",
                "全部", curPos == 0
            )
        )
        list?.add(
            OrderTypeBean(
                "0",
                "待付款", curPos == 1
            )
        )
        list?.add(
            OrderTypeBean(
                "1",
                "待发货", curPos == 2
            )
        )

        list?.add(
            OrderTypeBean(
                "2",
                "待收货", curPos == 3
            )
        )

        list?.add(
            OrderTypeBean(
                "5",
                "待评价", curPos == 4
            )
        )

        list?.add(
            OrderTypeBean(
                "4",
                "售后", curPos == 4
            )
        )
        orderTypeAdapter.setList(list)
        binding.viewPager.adapter = mFragmentAdapter

        binding.viewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageSelected(position: Int) {
                curPos = position
                orderTypeAdapter.setSelected(position)
                binding.recyclerView.smoothScrollToPosition(position)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

        })

        orderTypeAdapter.setOnItemClickListener { adapter, view, position ->
            changePage(position)
        }
        // With six entries, indexes 0 to 4 get OrderListFragment(type as text, id) and index 5
        // gets ReundOrderListFragment(type).
        list?.forEachIndexed { index, orderTypeBean ->
            if(index==list!!.size-1){
                mFragmentAdapter.add(ReundOrderListFragment(type))
            }else{
                mFragmentAdapter.add(OrderListFragment(type.toString(),orderTypeBean.id))
            }

        }
        // Pages are added after the adapter is set, so the pager is told about them here.
        mFragmentAdapter.notifyDataSetChanged()
        orderTypeAdapter.setSelected(curPos)
        // With curPos still 0, this opens the first page.
        changePage(curPos)

    }
    /**
     * 跳转页面
     *
     * @param pos
     */
    private fun changePage(pos: Int) {
        // Setting currentItem fires the onPageSelected listeners, which update curPos and the
        // strip.
        binding.viewPager.currentItem = pos
    }
    override fun onResume() {
        super.onResume()
        // The check skips pages that are not added or are detached, so onResume only reaches pages
        // that are in place.
        for (i in 0 until mFragmentAdapter.count) {
            val fragment: Fragment = mFragmentAdapter.getItem(i)
            if (fragment.isAdded() && !fragment.isDetached()) //必须写这行代码,判断是否fragment是否已经存在
                fragment.onResume()
        }
    }
    override fun lazyInit(view: View, savedInstanceState: Bundle?) {
    }

    override fun onClickEvent(view: View) {
    }
}

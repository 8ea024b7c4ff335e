/*
 * Shows two tabs over a ViewPager, a goods page and a company page, together with a balance number
 * that the presenter fetches. initViewsAndEvents sets the title, installs the pager's adapter,
 * page listener and two fragments, then wires the click handlers. A tab click and a swipe both
 * write `page` and call switch_, which moves the pager and restyles the tabs. Each onResume starts
 * a fresh load, and the result comes back through loadGoodsComplete into tvNum.
 */
package com.ixvera.xiangdeng.fitness.shopping.voucher

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.ixvera.base.ui.BaseFragmentAdapter
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.shopping.company.CompanyFragment
import com.ixvera.xiangdeng.fitness.shopping.databinding.ActivityVoucherShoppingBinding
import com.ixvera.xiangdeng.fitness.shopping.goods.GoodsFragment
import com.ixvera.xiangdeng.fitness.shopping.rule.VoucherShoppingRuleActivity

class VoucherShoppingActivity : BaseActivity<ActivityVoucherShoppingBinding>(),
    VouchershoppingPresenter.CallBack {
    /**
     * Lazy, so it is first created inside initTabBar. It is bound to this activity's
     * supportFragmentManager.
     */
    private val mFragmentAdapter by lazy {
        BaseFragmentAdapter(supportFragmentManager)
    }
    /**
     * This activity acts as both the host and the CallBack. The presenter is built on the first
     * onResume.
     */
    private val mPresenter by lazy { VouchershoppingPresenter(this, this) }
    /**
     * Selected tab index: 0 is goods and 1 is company. Tab clicks, the page listener and switch_
     * all read or write it.
     */
    private var page = 0

    override fun initViewsAndEvents() {
        initTitle("现金券商城")
        initTabBar()
        clicks()
    }

    override fun onResume() {
        super.onResume()
        // Runs each time the screen returns to the foreground, so the number is fetched again each
        // time.
        mPresenter.loadData()
    }

    override fun onClickEvent(view: View?) {

    }

    /**
     * Clears both tabs first, so that at most one tab ends up bold with its indicator shown.
     * setCurrentItem calls onPageSelected only when the item actually changes. For example,
     * tapping company from page 0 re-enters switch_ once with page 1. The inner setCurrentItem(1)
     * is then a no-op, which ends the recursion.
     */
    private fun switch_() {
        binding.tvGoods.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        binding.tvCompany.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        binding.ivGoods.visibility = View.GONE
        binding.ivCompany.visibility = View.GONE
        changePage(page)
        when (page) {
            0 -> {
                binding.tvGoods.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.ivGoods.visibility = View.VISIBLE
            }
            1 -> {
                binding.tvCompany.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.ivCompany.visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    private fun changePage(pos: Int) {
        binding.viewPager.setCurrentItem(pos)
    }

    private fun initTabBar() {
        // The adapter and listener must be in place before fragments are added and before
        // changePage runs.
        binding.viewPager.adapter = mFragmentAdapter
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Records the index and restyles the tabs through switch_, as the tab clicks do.
                page = position
                switch_()
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // Insertion order fixes the page indices: GoodsFragment is 0 and CompanyFragment is 1,
        // matching the cases in switch_.
        mFragmentAdapter.add(GoodsFragment())
        mFragmentAdapter.add(CompanyFragment())
        // Needed so the pager sees a count of two before changePage selects an item.
        mFragmentAdapter.notifyDataSetChanged()
        changePage(page)
    }

    override fun loadGoodsComplete(datas: Long?) {
        // A null value, from a failed request or missing data, shows "0". A value of 1250 shows
        // "1250".
        binding.tvNum.text = datas?.toString() ?: "0"
    }

    private fun clicks() {
        binding.tvGoods.setOnClickListener {
            page = 0
            switch_()
        }

        binding.tvCompany.setOnClickListener {
            page = 1
            switch_()
        }

        binding.tvDetails.setOnClickListener {
            // Passes a route path to BaseActivity's routeActivity instead of using an explicit
            // Intent.
            routeActivity("/wallet/CashCouponBalanceDetailsActivity")
        }

        binding.topTitle.rightTitle.apply {
            text = "兑换规则"
            visibility = View.VISIBLE
            setTextColor(Color.parseColor("#333333"))
            setOnClickListener {
                // The rule screen receives the string "voucher_rules" under the extra "key".
                val intent = Intent(this@VoucherShoppingActivity, VoucherShoppingRuleActivity::class.java)
                intent.putExtra("key", "voucher_rules")
                startActivity(intent)
            }
        }

    }
}

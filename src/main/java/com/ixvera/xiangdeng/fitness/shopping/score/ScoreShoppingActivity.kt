/*
 * Shows the score exchange shop screen: category tabs linked to a ViewPager of goods pages, the
 * user's score balance, a voucher count, a cart badge and a flipping ticker of recent exchanges.
 * During setup the activity asks ScoreShoppingPresenter for categories, score balance, recent
 * score orders and cart size, and fetches the voucher count itself. The presenter answers through
 * the CallBack methods implemented here, and those methods fill the views. onResume requests the
 * balance, cart count and voucher count again, while categories and the ticker are requested only
 * from initViewsAndEvents. A floating view is shown during setup and dismissed in onDestroy.
 */
package com.ixvera.xiangdeng.fitness.shopping.score

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.ixvera.base.ui.BaseFragmentAdapter
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.shopping.GoodsSortTarBar
import com.ixvera.xiangdeng.fitness.shopping.R
import com.ixvera.xiangdeng.fitness.shopping.ScoreOrder
import com.ixvera.xiangdeng.fitness.shopping.ScoreValueDetails
import com.ixvera.xiangdeng.fitness.shopping.clocking.ClockingActivity
import com.ixvera.xiangdeng.fitness.shopping.databinding.ActivityScoreShoppingBinding
import com.ixvera.xiangdeng.fitness.shopping.give.ScoreGiveActivity
import com.ixvera.xiangdeng.fitness.shopping.goods.GoodsListFragment
import com.ixvera.xiangdeng.fitness.shopping.goods.GoodsTabBarAdapter
import com.ixvera.xiangdeng.fitness.shopping.rule.VoucherShoppingRuleActivity
import com.ixvera.xiangdeng.fitness.shopping.widgets.ExchangeRollItemView
import com.ixvera.xiangdeng.fitness.utils.WXHelper
import com.feiyu.floatingview.weight.FloatingView

class ScoreShoppingActivity : BaseActivity<ActivityScoreShoppingBinding>(),
    ScoreShoppingPresenter.CallBack {
    /**
     * Index of the page last selected in the ViewPager. initTarBar also uses it as the starting
     * tab and page, so it is 0 unless a page change has already fired.
     */
    private var curPos = 0
    /**
     * Kept so onDestroy can dismiss it; it is null before setup and after destroy.
     */
    private var mFloatView: FloatingView? = null

    private val mPresenter: ScoreShoppingPresenter by lazy {
        ScoreShoppingPresenter(this, this)
    }

    private val mFragmentAdapter: BaseFragmentAdapter by lazy {
        BaseFragmentAdapter(supportFragmentManager)
    }

    private val mTabBarAdapter: GoodsTabBarAdapter by lazy {
        GoodsTabBarAdapter(binding.recyclerView)
    }
    /**
     * Tabs in display order, starting with the hard-coded leading tab; the tab at each index
     * matches the fragment at the same index in mFragmentAdapter.
     */
    private val arrayListTabBar = ArrayList<GoodsSortTarBar>()
    override fun initViewsAndEvents() {
        initTitle("兑换商城")
        clicks()
        // The requests run asynchronously, and their results can reach the CallBack methods in any
        // order.
        mPresenter.loadData()
        mPresenter.loadInfoData()
        mPresenter.loadScoreOrderData()
        loadData()
        // Asks for page 1 only; the badge shows how many records that page holds.
        mPresenter.loadCartData(1)
        mFloatView = FloatingView(this)
        mFloatView?.showFloat()
        mFloatView?.setOnClickListener {
            WXHelper.shareInstance().toWeChatService(this)
        }

    }

    override fun onDestroy() {
        mFloatView?.dismissFloatView()
        mFloatView = null
        super.onDestroy()
    }

    /**
     * Requests the balance, cart count and voucher count again every time the activity resumes, so
     * they are refreshed after returning from other screens.
     */
    override fun onResume() {
        super.onResume()
        mPresenter.loadInfoData()
        mPresenter.loadCartData(1)
        loadData()
    }

    /**
     * Builds the tabs and pages together. A leading tab is placed before the server categories,
     * then one GoodsListFragment is added for each tab with that tab's id and index, so tab i and
     * page i stay aligned. When datas is null (failed request), there is only the leading tab and
     * one page.
     */
    private fun initTarBar(datas: MutableList<GoodsSortTarBar>?) {
        arrayListTabBar.add(GoodsSortTarBar("", "全部", "", "", true))
        if (datas != null) {
            arrayListTabBar.addAll(datas)
        }

        mTabBarAdapter.setList(arrayListTabBar)
        binding.viewPager.adapter = mFragmentAdapter
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Keeps the tab highlight and the tab strip's scroll position in step when the user
            // swipes between pages.
            override fun onPageSelected(position: Int) {
                curPos = position
                mTabBarAdapter.setSelected(position)
                binding.recyclerView.smoothScrollToPosition(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        // A tap marks only the tapped tab as selected and redraws every tab row, then moves the
        // pager. If the page actually changes, this also fires onPageSelected, which updates
        // curPos.
        mTabBarAdapter.setOnItemClickListener { adapter, view, position ->
            mTabBarAdapter.data.forEachIndexed { i, bar ->
                bar.isSelect = i == position
            }
            mTabBarAdapter.notifyItemRangeChanged(0, mTabBarAdapter.itemCount)
            changePage(position)
        }
        arrayListTabBar.forEachIndexed { index, bar ->
            mFragmentAdapter.add(
                GoodsListFragment(bar.id.toString(), 1, null, null, 0, index = index)
            )
        }
        // Refreshes the pager with the fragments just added, so the changePage below can select
        // curPos among them.
        mFragmentAdapter.notifyDataSetChanged()
        mTabBarAdapter.setSelected(curPos)
        changePage(curPos)
    }

    private fun changePage(pos: Int) {
        binding.viewPager.currentItem = pos
    }


    override fun onClickEvent(view: View) {

    }

    override fun loadDataComplete(datas: MutableList<GoodsSortTarBar>?) {
        initTarBar(datas)
    }


    /**
     * A null or empty list (also sent when the request fails) hides the flipper. Otherwise one
     * ExchangeRollItemView is added per order and flipping starts.
     */
    override fun loadScoreOrderDataComplete(datas: MutableList<ScoreOrder>?) {
        if (datas == null || datas.isEmpty()) {
            binding.exchangeFlipper.visibility = View.GONE

        } else {
            datas.forEach {
                val flipperContentView = ExchangeRollItemView(this)
                val headImg = it.avatar
                val name = if (TextUtils.isEmpty(it.nickname)) "" else it.nickname
                val state = "刚刚兑换了"
                val product = if (TextUtils.isEmpty(it.productName)) "" else it.productName
                val money = "积分"
                // The nickname and the fixed action text are joined with a space. The last
                // argument is a fixed unit label, not an amount.
                flipperContentView.setContent(headImg, "$name $state", product, money)
                binding.exchangeFlipper.addView(flipperContentView)
            }
            binding.exchangeFlipper.setInAnimation(this, R.anim.flipper_bottom_in)
            binding.exchangeFlipper.setOutAnimation(this, R.anim.flipper_top_out)
            binding.exchangeFlipper.startFlipping()

        }
    }

    @SuppressLint("SetTextI18n")
    override fun loadDataValueComplete(datas: ScoreValueDetails?) {
        // Shows "0" when the details are null (failed request) or scoreBalance is empty. The
        // tvExchange click passes this displayed text on to ExchangeScoreActivity.
        binding.tvNum.text =
            if (TextUtils.isEmpty(datas?.scoreBalance).not()) datas?.scoreBalance else "0"
    }

    /**
     * Wires the screen's navigation: giving, clock-in, wallet detail (index 1), cart (type 1), the
     * rules page keyed "score_exchange_rules", score exchange and coupon give (each carrying the
     * value currently displayed) and coupon balance details.
     */
    private fun clicks() {
        val viewPager = binding.viewPager
        // Runs before the pager gets its adapter in initTarBar, so it affects only children the
        // pager has at this moment.
        disallowRvNestedScroll(viewPager)
        binding.tvGive.setOnClickListener {
            startActivity(Intent(this@ScoreShoppingActivity, ScoreGiveActivity::class.java))
        }
        binding.constraintClockIn.setOnClickListener {
            startActivity(Intent(this, ClockingActivity::class.java))
        }

        binding.tvDetails.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("index", 1)
            routeActivity("/wallet/activity_user_wallet_detail", bundle)
        }

        val ivRight = binding.topTitle.ivRight
        ivRight.visibility = View.VISIBLE
        ivRight.setImageResource(R.mipmap.icon_shopping_cart)

        ivRight.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("type", 1)
            routeActivity("/shopping/CartActivity", bundle)
        }

        binding.tvNum.setOnClickListener {
            val intent = Intent(this@ScoreShoppingActivity, VoucherShoppingRuleActivity::class.java)
            intent.putExtra("key", "score_exchange_rules")
            startActivity(intent)
        }
        binding.tvExchange.setOnClickListener {
            val bundle = Bundle()
            // Sends the text as displayed. Before the balance loads, this is the layout's initial
            // text.
            bundle.putString("score", binding.tvNum.text.toString())
            openActivity(ExchangeScoreActivity::class.java, bundle)
        }

        binding.tvGiveCoupon.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("Give", binding.tvCouponNum.text.toString())
            routeActivity("/wallet/cash_coupon_give", bundle)
        }
        binding.tvCouponDetails.setOnClickListener {
            routeActivity("/wallet/CashCouponBalanceDetailsActivity")
        }
    }

    /**
     * Fetches the voucher count directly rather than through the presenter. On success the number
     * is shown, and null data leaves the label empty. On failure the label keeps its previous
     * text.
     */
    fun loadData() {
        ProRequest.get(this)
            .setUrl(BaseRequestApi.getUrl("/app-api/user/voucher/detail"))
            .build().getAsync(
                true,
                object : ICallback<MyBaseResponse<Long?>> {
                    override fun onSuccess(data: MyBaseResponse<Long?>) {
                        binding.tvCouponNum.text = data.data?.toString()
                    }

                    override fun onFail(errorCode: Int, errorMsg: String?) {}
                },
            )
    }

    /**
     * Turns off nested scrolling only for direct RecyclerView children of the pager; deeper
     * descendants are left as they are.
     */
    private fun disallowRvNestedScroll(viewPager2: ViewPager) {
        val childCount = viewPager2.childCount
        for (i in 0 until childCount) {
            if (viewPager2.getChildAt(i) is RecyclerView) {
                viewPager2.getChildAt(i).setNestedScrollingEnabled(false)
            }
        }
    }

    /**
     * The count is the number of records on cart page 1; the badge is hidden when it is 0.
     */
    override fun loadCartDataComplete(data: Int) {

        binding.topTitle.msg.text = data.toString()
        binding.topTitle.msg.visibility = if (data > 0) View.VISIBLE else View.GONE
    }
}

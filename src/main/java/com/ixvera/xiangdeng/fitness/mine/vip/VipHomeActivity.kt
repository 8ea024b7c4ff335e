/*
 * Shows the VIP purchase screen: a two-page ViewPager with the star fragment at index 0 and the
 * normal fragment at index 1, plus two tab labels that mirror the selected page. A tab tap or a
 * page swipe sets curPos and then calls switch_, which restyles the labels and moves the pager.
 * Buy requests from the fragments go to the presenter as member type 2 (star) or type 1 (normal).
 * When the presenter returns an order, the payment screen opens with that order's details. A
 * VipChangeEvent refreshes both fragments.
 */
package com.ixvera.xiangdeng.fitness.mine.vip

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.ixvera.base.ui.BaseFragmentAdapter
import com.ixvera.base.utils.StatusBarUtils
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.mine.BuyVip
import com.ixvera.xiangdeng.fitness.mine.databinding.ActivityVipBinding
import com.ixvera.xiangdeng.fitness.mine.vip.noraml.NormalVipFragment
import com.ixvera.xiangdeng.fitness.mine.vip.pay.VipPayActivity
import com.ixvera.xiangdeng.fitness.mine.vip.starlevel.StarVipFragment
import com.blankj.utilcode.util.TimeUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.HashMap

class VipHomeActivity : BaseActivity<ActivityVipBinding>(),VipHomePresenter.CallBack {

    /**
     * Index of the selected page; 0 is the star page and 1 the normal page, because initTarBar
     * adds the fragments in that order.
     */
    private var curPos: Int = 0
    override fun onClickEvent(view: View?) {
    }
    private val mPresenter by lazy {
        VipHomePresenter(this,this)
    }

    private val mNormalVipFragment: NormalVipFragment by lazy {
        NormalVipFragment(object : NormalVipFragment.CallBack {
            override fun buy(hashMap: HashMap<String, Any?>) {
                // Normal purchases are always type 1 and never flagged as other.
                mPresenter.submit(hashMap,1,false)
            }

        })
    }
    private val mStarVipFragment: StarVipFragment by lazy {
        StarVipFragment(object : StarVipFragment.CallBack {
            override fun buy(hashMap: HashMap<String, Any?>,isOther:Boolean) {
                // Star purchases are type 2 and pass the fragment's isOther flag on to the payment
                // screen.
                mPresenter.submit(hashMap,2,isOther)
            }
        })
    }
    override fun initViewsAndEvents() {
        binding.view1.layoutParams.height = StatusBarUtils.getStatusBarHeight(this)
        initStatusBar(false)
        initTarBar()
        clicks()
        // Styles the tabs for the starting curPos of 0, so the star label begins bold and white.
        switch_()
    }

    //处理Tab相关
    private fun initTarBar() {
        //1. 内容匹配
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                curPos = position
                // ViewPager does not fire selection again for the item that is already current, so
                // the setCurrentItem inside switch_ does not loop back here.
                switch_()
            }
        })
        //2. 设置适配器
        binding.viewPager.adapter = mFragmentAdapter
        // The add order fixes the page indices that curPos relies on: star is 0 and normal is 1.
        mFragmentAdapter.add(mStarVipFragment)
        mFragmentAdapter.add(mNormalVipFragment)
        mFragmentAdapter.notifyDataSetChanged()
        changePage(curPos)
    }
    private val mFragmentAdapter by lazy {
        BaseFragmentAdapter(supportFragmentManager)
    }
    private fun clicks() {
        binding.imgBack.setOnClickListener {
            finish()
        }
        binding.tvNormal.setOnClickListener {
            // Tapping a tab calls switch_ here, and onPageSelected then calls it again; the second
            // call only repeats the same styling.
            curPos = 1
            switch_()
        }
        binding.tvStar.setOnClickListener {
            curPos = 0
            switch_()
        }
    }

    private fun switch_() {
        // Resets both labels before the selected one is bolded; a curPos other than 0 or 1 would
        // leave both unselected.
        binding.tvNormal.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        binding.tvStar.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        binding.tvNormal.setTextColor(
            Color.parseColor("#ccffffff")
        )
        binding.tvStar.setTextColor(
            Color.parseColor("#ccffffff")
        )
        changePage(curPos)
        when (curPos) {
            0 -> {
                binding.tvStar.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.tvStar.setTextColor(Color.parseColor("#ffffff"))
            }

            1 -> {
                binding.tvNormal.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.tvNormal.setTextColor(Color.parseColor("#ffffff"))
            }

        }
    }

    private fun changePage(pos: Int) {
        binding.viewPager.setCurrentItem(pos)
    }

    /**
     * Null data means the request failed, and the presenter has already shown a toast. If the
     * server rejected the order but still sent data, this still opens payment.
     */
    override fun submitComplete(data: BuyVip?, params: HashMap<String, Any?>,type: Int, isOther: Boolean) {
        if (data!=null){
            val intent = Intent(mActivity, VipPayActivity::class.java)
            intent.putExtra("order_sn",data.orderId)
            intent.putExtra("payable_money","${data.payAmount}")
            intent.putExtra("timeout",data.remainTime)
            intent.putExtra("memberType",type)
            intent.putExtra("isOther",isOther)
            // The creation time comes from the device clock at this moment, formatted with
            // TimeUtils' default pattern.
            intent.putExtra("order_create_time", TimeUtils.millis2String(System.currentTimeMillis()))
            startActivity(intent)
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVipChangeEvent(event: VipChangeEvent){
        // Touching these lazy fields creates either fragment that has not been built yet.
        mStarVipFragment.refresh()
        mNormalVipFragment.refresh()
    }
}

/*
 * Hosts an OrderHomeFragment built with argument 2 inside fl_change and adds a floating button
 * that opens WeChat customer service; onDestroy removes that button.
 */
package com.ixvera.xiangdeng.order

import android.view.View
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.utils.WXHelper
import com.ixvera.zyyaksik.user.order.R
import com.ixvera.zyyaksik.user.order.databinding.ActivityOrderBinding
import com.feiyu.floatingview.weight.FloatingView

/**
 * 我的订单首页
 */
class OrderActivity : BaseActivity<ActivityOrderBinding>() {

    /**
     * Lazy, so the fragment is first created when initViewsAndEvents adds it.
     */
    private val mFragment: OrderHomeFragment by lazy { OrderHomeFragment(2) }
    override fun initViewsAndEvents() {
        initTitle("我的订单")
        supportFragmentManager.beginTransaction()
            .add(R.id.fl_change, mFragment)
            .show(mFragment)
            .commitAllowingStateLoss()
        mFloatView = FloatingView(this).apply { showFloat() }
        mFloatView?.setOnClickListener {
            WXHelper.shareInstance().toWeChatService(this)
        }
    }

    override fun onClickEvent(view: View?) {
    }

    override fun onDestroy() {
        // Dismiss before nulling the reference, since after that the safe call can no longer reach
        // the view.
        mFloatView?.dismissFloatView()
        mFloatView = null
        super.onDestroy()
    }

    private var mFloatView: FloatingView? = null

}

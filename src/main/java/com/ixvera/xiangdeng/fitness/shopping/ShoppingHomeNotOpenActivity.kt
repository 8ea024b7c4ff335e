/*
 * Screen for when the shop is not open: it sets the 商城 title, hides the title bar's divider line
 * and ignores clicks.
 */
package com.ixvera.xiangdeng.fitness.shopping

import android.view.View

import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.shopping.databinding.ActivityShoppingHomeNotOpenBinding

class ShoppingHomeNotOpenActivity : BaseActivity<ActivityShoppingHomeNotOpenBinding>() {

    override fun initViewsAndEvents() {
        initTitle("商城")
        binding.topTitle.viewLine.visibility = View.GONE
    }

    override fun onClickEvent(v: View) {

    }
}

/*
 * Member privileges screen that only sets its title through the base class on setup.
 */
package com.ixvera.xiangdeng.fitness.mine.vip

import android.view.View
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.mine.databinding.ActivityNewVipHomeLayoutBinding

class NewVipHomeActivity : BaseActivity<ActivityNewVipHomeLayoutBinding>() {
    override fun initViewsAndEvents() {

        initTitle("会员权益", true)
    }

    /**
     * Clicks routed here from the base class do nothing.
     */
    override fun onClickEvent(view: View?) {
    }
}

/*
 * Lists third-party services: tapping the tv_wechatMovement entry opens BindWechatActivity, and
 * the screen closes itself when a watch-disconnect event arrives on the main thread.
 */
package com.ixvera.xiangdeng.fitness.watch

import android.view.View
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.watch.databinding.ActivityThirdPartyServicesBinding
import com.ixvera.xiangdeng.fitness.watch.event.ConnectWatchEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ThirdPartyServicesActivity : BaseActivity<ActivityThirdPartyServicesBinding>() {

    override fun initViewsAndEvents() {
        initTitle("三方服务")
        binding.tvWechatMovement.setOnClickListener(this)
    }


    override fun onClickEvent(view: View?) {
        when (view?.id) {
            R.id.tv_wechatMovement ->
                openActivity(BindWechatActivity::class.java)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ConnectWatchEvent) {
        // Only the DISCONNECT state finishes the screen; other connection states are ignored.
        if (event.belState == ConnectWatchEvent.DISCONNECT) {
            finish()
        }
    }
}

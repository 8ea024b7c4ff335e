/*
 * Shows another user's watch page by hosting a HomeWatchFragment that receives the userId and
 * userName taken from the launching bundle; the activity itself only sets the title.
 */
package com.ixvera.xiangdeng.fitness.watch

import android.os.Bundle
import android.view.View
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.watch.databinding.ActivityTaWatchBinding
import com.ixvera.xiangdeng.fitness.watch.fragment.HomeWatchFragment

/**
 * <p>TA 的手表</p>
 */
class TAWatchActivity : BaseActivity<ActivityTaWatchBinding>() {

    private var userId: String = ""
    private var userName: String = ""

    override fun getBundleData(bundle: Bundle?) {
        userId = bundle?.getString("userId") ?: ""
        userName = bundle?.getString("userName") ?: ""
    }

    override fun initViewsAndEvents() {
        // Names longer than 8 characters are cut; a 10-character name shows its first 8 followed
        // by "...".
        if (userName.length > 8) {
            initTitle("${userName.substring(0, 8)}...")
        } else {
            initTitle(userName)
        }

        // Adds the fragment only when the container is empty, so a fragment restored by the
        // fragment manager after recreation is not duplicated.
        if (supportFragmentManager.findFragmentById(R.id.fl_vp) == null) {
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            fragmentTransaction.add(R.id.fl_vp, HomeWatchFragment().apply {
                val bundle = Bundle()
                bundle.putString("userId", userId)
                bundle.putString("userName", userName)
                arguments = bundle
            }).commitAllowingStateLoss()
        }
    }

    override fun onClickEvent(view: View?) {
    }

}

/*
 * Builds the account security menu, where each row routes to a settings screen with a ModifyType
 * extra: 1 for the password row and 3 for the phone row. When an EventBus ModifyPhoneComplete
 * event arrives on the main thread, it returns RESULT_OK with a true data extra to its caller and
 * closes.
 */
package com.ixvera.xiangdeng.fitness.user.settings

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.event.ModifyPhoneComplete
import com.ixvera.xiangdeng.fitness.user.settings.databinding.ActivityAccountSafeBinding

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AccountSafeActivity : BaseActivity<ActivityAccountSafeBinding>() {

    override fun initViewsAndEvents() {
        initTitle("账号与安全")
        clicks()
    }

    private fun clicks() {
        binding.rlModifyPwd.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("ModifyType", 1)
            bundle.putInt("isModify", 1) //修改类型--》代表修改登录密码
            routeActivity("/settings/change_password", bundle)
        }

        binding.rlModifyPhone.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("ModifyType", 3)
            // The phone row uses the modifyPwd route with type 3, while the password row uses the
            // change_password route.
            routeActivity("/settings/modifyPwd", bundle)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onModifyPhoneCompleteEvent(ev: ModifyPhoneComplete) {
        val intent = Intent()
        intent.putExtra("data", true)
        // The caller can read data = true from the result intent to learn that the phone number
        // was changed.
        setResult(RESULT_OK, intent)
        finish()
    }


    override fun onClickEvent(view: View) {
    }
}

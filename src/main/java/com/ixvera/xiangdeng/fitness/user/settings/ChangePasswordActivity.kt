/*
 * Chooses between a login-password mode and a payment-password mode from the ModifyType extra. It
 * then offers two ways onward: an old-password screen or a phone-verification screen. The mode is
 * stored in modifyType, and the click handlers read it at tap time to pick the route and its
 * extras.
 */
package com.ixvera.xiangdeng.fitness.user.settings

import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible

import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import com.ixvera.xiangdeng.fitness.user.settings.databinding.ActivityChangePasswordBinding

class ChangePasswordActivity : BaseActivity<ActivityChangePasswordBinding>() {

    private var modifyType: Int = 0 // 1、登录密码   修改密码   其他、支付密码   修改支付密码

    override fun initViewsAndEvents() {
        // A missing extra defaults to 1, so the screen opens in login-password mode.
        modifyType = intent.getIntExtra("ModifyType",1)

        if (modifyType == 1) {
            initTitle("修改密码")
            // The old-password option is hidden only when isLoginRegister equals 1. A null
            // userInfo makes the comparison null != 1, which is true, so the option stays visible.
            binding.tvOldPassword.isVisible = AccountManger.getInstance().userInfo?.isLoginRegister != 1
        } else {
            initTitle("修改支付密码")
            binding.tvOldPassword.text = "旧支付密码验证修改"
        }
        clicks()
    }

    private fun clicks(){
        binding.tvOldPassword.setOnClickListener {
            if (modifyType == 1) {
                val bundle = Bundle().apply {
                    putInt("modifyType", modifyType)
                }
                // The mode goes under the key modifyType with a lower-case m, while the phone
                // route below uses ModifyType.
                routeActivity("/settings/modify_old", bundle)
            } else {
                // Payment mode opens its own screen with no extras.
                routeActivity("/settings/activity_modify_pwd_pay")
            }
        }

        binding.tvPhone.setOnClickListener {
            val bundle = Bundle()
            // Forwards modifyType unchanged, whether 1 or any other value.
            bundle.putInt("ModifyType", modifyType)
            routeActivity("/settings/modifyPwd", bundle)
        }
    }

    override fun onClickEvent(view: View) {
    }
}

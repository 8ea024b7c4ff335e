/*
 * Verifies the signed-in user's phone by SMS code before they change their password, pay password
 * or bound number. mType, read from the intent, picks the title, the code template and where
 * submit goes. Requests go through CodePresenter, which reports back through getCodeResponse and
 * checkCodeResponse. The first stores the request number that the next button and submit depend
 * on, and the second moves on only when the check succeeded.
 */
package com.ixvera.xiangdeng.fitness.user.settings

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.ixvera.base.utils.StringUtils
import com.ixvera.base.utils.TimerUtil
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.noHttp.bean.BaseResponse
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.bean.UserInfo
import com.ixvera.xiangdeng.fitness.base.event.ModifyPhoneComplete
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import com.ixvera.xiangdeng.fitness.user.settings.databinding.ActivityModifyPwdBinding
import com.ixvera.xiangdeng.fitness.user.settings.presenter.CodePresenter
import com.ixvera.xiangdeng.fitness.user.settings.presenter.ICodeView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ModifyPwdActivity : BaseActivity<ActivityModifyPwdBinding>(), ICodeView {

    private val codePresenter = CodePresenter(this)

    /**
     * 手机号码
     */
    private var mobile: String? = null

    /**
     * 验证码校验请求号
     */
    private var mValidCodeReqNo: String? = null

    /**
     * 1 修改密码，2 修改支付密码，其他 修改绑定手机号
     */
    private var mType = 0

    private var isModify = 0

    override fun getIntentData(intent: Intent?) {
        val bundle = intent?.extras
        if (bundle != null) {

            // Bundle.getInt yields 0 when the key is absent, so a missing ModifyType falls into
            // the bound-phone branch.
            mType = bundle.getInt("ModifyType")
            isModify = bundle.getInt("isModify")
        }
    }

    override fun initViewsAndEvents() {
        when (mType) {
            1 -> initTitle("修改密码")
            2 -> initTitle("修改支付密码")
            else -> initTitle("修改绑定手机号")
        }

        // 获取手机号码
        val userInfo: UserInfo? = AccountManger.getInstance().userInfo
        // The number is taken from _mobile first, and from mobile only when _mobile is null or
        // empty.
        mobile = userInfo?._mobile

        if (TextUtils.isEmpty(mobile)) {
            mobile = AccountManger.getInstance().userInfo?.mobile
        }
        // With no number in either field, the screen shows a toast and calls finish, which only
        // schedules closing. The rest of this method, including clicks(), still runs.
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.show(this, "请先登录")
            finish()
        } else {
            binding.tvPhone.text = StringUtils.encryPhone(mobile)
        }
        // When the chosen number is non-null, the masked text shows that same number.
        val phone = mobile
        if (phone != null) {
            binding.tvPhone.text = StringUtils.encryPhone(phone)
        }


        clicks()
    }

    fun clicks() {
        // 获取验证码
        binding.tvChangePasswordCode.setOnClickListener {
            // Types 1 and other values use literal template codes, while type 2 uses the
            // presenter's constant.
            when (mType) {
                1 -> codePresenter.codeRequest(mobile, "MOBILE_PASSWORD_UPDATE")
                2 -> codePresenter.codeRequest(mobile, CodePresenter.TYPE_CHANGE_PAY_PWD)
                else -> codePresenter.codeRequest(mobile, "MOBILE_CHANGE_BINDING")
            }
        }

        // 验证
        binding.btnNext.setOnClickListener {
            val mValidCodeHint: String = binding.etText.getPassword().trim()
            if (TextUtils.isEmpty(mValidCodeHint)) {
                ToastUtils.show(this, "请先获取验证码")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(mValidCodeReqNo)) {
                ToastUtils.show(this, "请先获取验证码")
                return@setOnClickListener
            }
            // The minimum here is 4 characters, so "123" is rejected while "1234" goes on to the
            // server check.
            if (mValidCodeHint.length < 4) {
                ToastUtils.show(this, "验证码不正确")
                return@setOnClickListener
            }
            // The !! holds because the isEmpty check above returns when the request number is
            // null.
            codePresenter.checkCode(mobile, mValidCodeHint, mValidCodeReqNo!!)
        }


    }

    /**
     * 获取验证码
     *
     * @param response 验证码校验请求号
     */
    override fun getCodeResponse(response: String?, isSuccess: Boolean) {
        if (isSuccess) {
            val timerUtil = TimerUtil(binding.tvChangePasswordCode, true)
            timerUtil.timers()
            mValidCodeReqNo = response
        }
    }

    /**
     * 验证打开页面
     */
    override fun checkCodeResponse(response: BaseResponse) {
        // A failed check just returns, and this method shows nothing.
        if (!response.isSucc) {
            return
        }
        submit()
    }


    /**
     * 验证成功，界面跳转
     */
    private fun submit() {
        // The code is read again from the field, so the next screen gets what the field holds when
        // the check reply arrives.
        val mValidCode: String = binding.etText.getPassword().trim()
        if (mType == 2) { // 支付密码
            val bundle = Bundle()
            bundle.putInt("type", mType)
            bundle.putString("phone", mobile)
            bundle.putString("code", mValidCode)
            bundle.putString("validCodeReqNo", mValidCodeReqNo)
            routeActivity("/settings/modify_password", bundle)
        } else if (mType == 1) { // 密码
            val bundle = Bundle()
            bundle.putInt("type", mType)
            bundle.putString("phone", mobile)
            bundle.putString("code", mValidCode)
            bundle.putString("validCodeReqNo", mValidCodeReqNo)
            routeActivity("/settings/modify_password", bundle)
        } else { // 修改绑定手机号
            // In the bound-phone case this screen is not finished, so it stays open for
            // ModifyPhoneComplete after the new number is bound.
            routeActivity("/settings/modifyPhone")
            return
        }
        finish()
    }

    /**
     * Runs on the main thread for each ModifyPhoneComplete delivered to it. It passes data=true
     * back with RESULT_OK.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onModifyPhoneCompleteEvent(ev: ModifyPhoneComplete) {
        val result = Intent()
        result.putExtra("data", true)
        setResult(RESULT_OK, result)
        finish()
    }


    override fun onClickEvent(view: View?) {

    }
}

/*
 * Screen for binding a phone number to an account identified by an open id passed in the intent.
 * The user first requests an SMS code, which the presenter answers with a request number kept in
 * mValidCodeReqNo. Submitting then sends phone, code, that request number and a password through
 * the presenter. The presenter reports back through the CallBack methods; a non-null user is
 * stored and the app moves to the main route. So a code must be requested before a bind can pass
 * validation.
 */
package com.ixvera.xiangdeng.fitness.account.bindphone

import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View

import com.ixvera.base.utils.InputCheckUtil
import com.ixvera.base.utils.StringUtils
import com.ixvera.base.utils.TimerUtil
import com.ixvera.base.utils.ToastUtils
import com.ixvera.xiangdeng.fitness.account.R
import com.ixvera.xiangdeng.fitness.account.databinding.ActivityBindPhoneBinding
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.bean.UserInfo
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import com.ixvera.xiangdeng.fitness.base.utils.CommonConfig

class BindPhoneActivity : BaseActivity<ActivityBindPhoneBinding>(), BindPhonePresenter.CallBack {

    /**
     * Created on first use; the activity serves both as the presenter's Activity and as its
     * callback.
     */
    private val mPresenter: BindPhonePresenter by lazy {
        BindPhonePresenter(this, this)
    }

    /**
     * True while the password is masked; each tap of the eye icon flips it.
     */
    private var isEyePassword = true
    private var mWxOpenId: String? = null
    private var mToken: String? = null

    /**
     * Request number from the last SMS-code reply; bindPhone refuses to submit until it is set and
     * sends it with the typed code.
     */
    private var mValidCodeReqNo: String? = null

    override fun initViewsAndEvents() {
        initTitle("绑定手机号")

        mWxOpenId = intent.getStringExtra("wx_open_id")
        intent?.let {
            mToken = it.getStringExtra("token")
        }

        binding.tvGetCode.setOnClickListener(this)

        binding.ivShowPassword.setOnClickListener {
            binding.apply {
                // Masked switches to plain text and back; the icon's selected state flips
                // alongside so it tracks the mode.
                if (isEyePassword) {
                    edtPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                } else {
                    edtPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                }
                isEyePassword = !isEyePassword
                ivShowPassword.isSelected = !ivShowPassword.isSelected
            }
        }

        binding.tvSubmit.setOnClickListener {
            bindPhone()
        }
    }

    override fun onClickEvent(view: View?) {
        // Only the get-code view is handled; the phone is checked for emptiness, then format,
        // before any request goes out.
        if (view?.id == R.id.tv_get_code) {
            val phone = binding.edtPhone.text.toString().trim()
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showCustom(this, "请输入手机号")
                return
            }
            if (!InputCheckUtil.checkPhoneNum(phone)) {
                ToastUtils.showCustom(this, "请输入正确的手机号")
                return
            }
            mPresenter.getSmsCode(phone)
        }
    }

    override fun getSmsCode(code: String?, isComplete: Boolean) {
        // Stored even on failure, when the presenter passes null, which clears any earlier number
        // and makes the next submit ask for a code again.
        this.mValidCodeReqNo = code
        if (isComplete) {
            // The countdown on the button starts only when the request succeeded.
            TimerUtil(binding.tvGetCode).timers()
        }
    }

    override fun loginComplete(userInfo: UserInfo?) {
        // A null user means the bind failed and the presenter already showed the message, so
        // nothing happens here.
        userInfo?.let {
            ToastUtils.showCustom(this, "登录成功")
            AccountManger.instance.userInfo = userInfo
            // Headers are reapplied only after the new user is stored.
            CommonConfig.setHeaders()

            this.routeActivity("/main/main")
            this.finish()
        }
    }

    /**
     * 绑定手机号
     */
    private fun bindPhone() {
        val phone = binding.edtPhone.text.toString().trim()
        val code = binding.edtCode.text.toString().trim()
        val pwd = binding.edtPassword.text.toString().trim()

        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showCustom(this, "请输入手机号")
            return
        }
        if (!InputCheckUtil.checkPhoneNum(phone)) {
            ToastUtils.showCustom(this, "请输入正确的手机号")
            return
        }
        // Checks run in this order: phone, phone format, code request number, typed code,
        // password.
        if (StringUtils.isEmpty(mValidCodeReqNo)) {
            ToastUtils.showCustom(this, "请获取验证码")
            return
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showCustom(this, "请输入验证码")
            return
        }
        // Only emptiness is checked; the 6~12 length in the message is not enforced here.
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showCustom(this, "请输入密码(6~12位字母+数字)")
            return
        }

        mPresenter.bind(mWxOpenId, phone, code, mValidCodeReqNo!!, pwd)
    }
}

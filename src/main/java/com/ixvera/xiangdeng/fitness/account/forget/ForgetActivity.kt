/*
 * Resets a forgotten password using a phone number, an SMS code and a new password. Tapping the
 * get-code view checks the phone field, shows a blocking loading overlay and asks the presenter
 * for a code; the presenter's getSmsCode callback stores the returned request number and, on
 * success, starts a countdown on that view. Text watchers re-check all three fields on every edit
 * and enable submit only when all pass. Submitting also needs a stored request number, and
 * forgetPwdComplete closes the screen on success.
 */
package com.ixvera.xiangdeng.fitness.account.forget

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.ixvera.base.utils.StatusBarUtils
import com.ixvera.base.utils.StringUtils
import com.ixvera.base.utils.TimerUtil
import com.ixvera.base.utils.ToastUtils
import com.ixvera.outsourceforum.account.forget.ForgetPresenter
import com.ixvera.xiangdeng.fitness.account.R
import com.ixvera.xiangdeng.fitness.account.databinding.ActivityForgetBinding
import com.ixvera.xiangdeng.fitness.base.BaseActivity

class ForgetActivity : BaseActivity<ActivityForgetBinding>(), ForgetPresenter.CallBack {

    /**
     * Built lazily on first use, with this activity passed as both constructor arguments.
     */
    private val mPresenter: ForgetPresenter by lazy { ForgetPresenter(this, this) }
    /**
     * Stays null until the first getSmsCode callback and is overwritten by each later one, even a
     * failed one.
     */
    private var mValidCodeReqNo: String? = null

    override fun initViewsAndEvents() {
        checkAfterTextChanged()
        // Returning true consumes every touch, so while the overlay is visible nothing beneath it
        // can be tapped.
        binding.flAvi.setOnTouchListener { v, event -> true }
        initTitle("忘记密码")
        StatusBarUtils.translucentStatusBar(this, true, false)
        binding.tvGetCode.setOnClickListener(this)
        binding.ivShowPassword.setOnClickListener {
            binding.ivShowPassword.isSelected = !binding.ivShowPassword.isSelected
            if (binding.ivShowPassword.isSelected) {
                binding.edtPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                binding.edtPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            // Moves the caret after the last character after the transformation method is
            // switched.
            binding.edtPassword.setSelection(binding.edtPassword.text.length)
        }
        binding.tvSubmit.setOnClickListener { forgetPwd() }
    }

    override fun onClickEvent(view: View?) {
        if (view?.id == R.id.tv_get_code) {
            // Trimming drops every character up to the space character, so a whitespace-only entry
            // counts as empty.
            val phone: String? = binding.edtPhone.text?.toString()?.trim { it <= ' ' }
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.show(mActivity, "手机号不能为空")
                return
            }
            binding.flAvi.visibility = View.VISIBLE
            binding.createAvi.show()
            mPresenter.getSmsCode(phone!!)
        }
    }

    override fun getSmsCode(code: String?, isComplete: Boolean) {
        binding.flAvi.visibility = View.GONE
        binding.createAvi.hide()
        mValidCodeReqNo = code
        if (isComplete) {
            // The countdown starts only on success; a failure just hides the overlay.
            TimerUtil(binding.tvGetCode).timers()
        }
    }

    override fun forgetPwdComplete(isComplete: Boolean) {
        binding.flAvi.visibility = View.GONE
        binding.createAvi.hide()
        if (isComplete) {
            finish()
        }
    }

    private fun checkAfterTextChanged() {
        val afterTextChangedListener = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            // Any edit in any of the three fields re-runs the full check.
            override fun afterTextChanged(editable: Editable?) {
                checkAllInputsValid()
            }
        }
        binding.edtPhone.addTextChangedListener(afterTextChangedListener)
        binding.edtPassword.addTextChangedListener(afterTextChangedListener)
        binding.edtCode.addTextChangedListener(afterTextChangedListener)
    }

    private fun validatePhone(phone: String): Boolean {
        // Eleven digits, starting with 1 and then 3 to 9: "13812345678" passes, while
        // "12812345678" fails on its second digit.
        val phoneRegex = "^1[3-9]\\d{9}$".toRegex()
        return phone.matches(phoneRegex)
    }

    private fun validatePwd(pwd: String): Boolean {
        // Inclusive range: a 6-character password passes, but a 13-character one fails.
        return pwd.length in 6..12
    }

    private fun validateCode(code: String): Boolean {
        // Only a full 6-character code passes.
        return code.length == 6
    }

    private fun checkAllInputsValid() {
        val isPhoneValid = validatePhone(binding.edtPhone.text.toString())
        val isPwdValid = validatePwd(binding.edtPassword.text.toString())
        val isCodeValid = validateCode(binding.edtCode.text.toString())
        val isAllValid = isPhoneValid && isPwdValid && isCodeValid
        // The enabled state, background and text colour are all driven by the same flag.
        binding.tvSubmit.isEnabled = isAllValid
        binding.tvSubmit.setBackgroundResource(
            if (isAllValid) { R.mipmap.bg_login_hight_btn } else { R.mipmap.bg_login_btn }
        )
        binding.tvSubmit.setTextColor(getColor(if (isAllValid) R.color.color_000001 else R.color.white))
    }

    private fun forgetPwd() {
        val phone = binding.edtPhone.text.toString()
        val pwd = binding.edtPassword.text.toString()
        val smsCode = binding.edtCode.text.toString()
        // Field contents are sent untrimmed, and only if an earlier code request returned a
        // request number.
        if (StringUtils.isEmpty(mValidCodeReqNo)) {
            ToastUtils.showCustom(this, "请获取验证码")
            return
        }
        mPresenter.forgetPwd(phone, smsCode, pwd, mValidCodeReqNo!!)
    }

}

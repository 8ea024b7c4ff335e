/*
 * Lets the user set a new password in one of two modes, chosen by the intent's "type" extra.
 * getIntentData reads the phone, code and request number, and initViewsAndEvents then sets each
 * field's hint, masking and input filters for the mode, so the type must already be read when
 * setup runs. The submit handler checks both fields. Mode 1 posts a reset request itself and
 * routes to login on success. Every other mode hands the two values to the presenter, which
 * answers through getSucc or getError.
 */
package com.ixvera.xiangdeng.fitness.user.settings

import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.ixvera.base.utils.StringUtils
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.network.noHttp.bean.BaseResponse
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import com.ixvera.xiangdeng.fitness.user.settings.databinding.ActivityModifyPasswordBinding
import com.ixvera.xiangdeng.fitness.user.settings.interfaces.CommonBack
import com.ixvera.xiangdeng.fitness.user.settings.presenter.ModifyPasswordPresenter
import com.ixvera.xiangdeng.fitness.user.settings.util.PwdRegexFilter
import com.blankj.utilcode.util.ActivityUtils
import java.util.regex.Pattern

class ModifyPasswordActivity : BaseActivity<ActivityModifyPasswordBinding>(), CommonBack<BaseResponse> {

    /**
     * Sent as both "mobile" and "account" in the reset request; it stays null if the intent lacked
     * the extra.
     */
    private var mPhone: String? = null
    /**
     * Only 1 selects the login-password branch. Any other value, including the default 0 when the
     * extra is absent, takes the payment-password branch in both setup and submit.
     */
    var type = 0
    /**
     * Sent as "validCode" in the reset request.
     */
    private var mCode: String? = null
    /**
     * Sent as "validCodeReqNo" alongside the code in the reset request.
     */
    private var mValidCodeReqNo: String? = null
    private var presenter: ModifyPasswordPresenter? = null
    private val isEyePassword = true

    var tvModifyPasswordSubmit: TextView? = null

    /**
     * With a null intent, every field keeps its default, so type stays 0 and the payment branch is
     * used.
     */
    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        if (intent != null) {
            mPhone = intent.getStringExtra("phone")
            type = intent.getIntExtra("type", 0)
            mCode = intent.getStringExtra("code")
            mValidCodeReqNo = intent.getStringExtra("validCodeReqNo")
        }
    }

    override fun initPUserInfo() {
        AccountManger.getInstance().getUserInfo()
        super.initPUserInfo()
    }

    override fun initViewsAndEvents() {
        presenter = ModifyPasswordPresenter(this)
        if (type == MODIFY_PASSWORD_ACTIVITY_OLD_PWD_TYPE_KEY) {
            initTitle("修改密码")


            binding.edtModifyNewPassword.hint = "请输入新密码"
            binding.edtModifyNewPassword.transformationMethod = PasswordTransformationMethod.getInstance()

            binding.edtModifyPassword.hint = "请再次输入新密码"
            binding.edtModifyPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            // Both fields get a 12-character cap; the submit check rejects anything under 6, so
            // accepted lengths run from 6 to 12.
            binding.edtModifyNewPassword.filters = arrayOf<InputFilter>(PwdRegexFilter(), InputFilter.LengthFilter(12))
            binding.edtModifyPassword.filters = arrayOf<InputFilter>(PwdRegexFilter(), InputFilter.LengthFilter(12))
        } else {
            initTitle("修改支付密码")
            binding.edtModifyNewPassword.hint = "请输入新支付密码"
            // The payment password is capped at 6 characters, and the watchers added below keep it
            // to digits only.
            binding.edtModifyNewPassword.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(6))
            binding.edtModifyNewPassword.transformationMethod = PasswordTransformationMethod.getInstance()

            binding.edtModifyPassword.hint = "请再次输入新支付密码"
            binding.edtModifyPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            binding.edtModifyPassword.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(6))
            addTextWatcherNum(binding.edtModifyNewPassword)
            addTextWatcherNum(binding.edtModifyPassword)

        }
        binding.included.viewLine.visibility = View.VISIBLE

        clicks()
    }


    /**
     * After each change, removes every non-digit and trims. The text is rewritten only when the
     * result differs, so the callback that setText fires again finds nothing to change and does
     * not loop. For example, "12a3" becomes "123", with the cursor moved to position 3.
     */
    private fun addTextWatcherNum(evPwd: EditText) {
        evPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val s1 = evPwd.text.toString()
                val replaceAll = Pattern.compile("[^0-9]").matcher(s1).replaceAll("").trim { it <= ' ' }
                if (s1 != replaceAll) {
                    evPwd.setText(replaceAll)
                    evPwd.setSelection(replaceAll.length)
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    /**
     * Works the same way as addTextWatcherNum but keeps letters as well as digits, so "ab-1"
     * becomes "ab1".
     */
    private fun addTextWatcher(evPwd: EditText) {
        evPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val s1 = evPwd.text.toString()
                val replaceAll = Pattern.compile("[^a-zA-Z0-9]").matcher(s1).replaceAll("").trim { it <= ' ' }
                if (s1 != replaceAll) {
                    evPwd.setText(replaceAll)
                    evPwd.setSelection(replaceAll.length)
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    /**
     * Empty fields are reported first by showing that field's own hint as the toast, so the
     * message matches the mode set in initViewsAndEvents.
     */
    fun clicks(){
        binding.tvModifyPasswordSubmit.setOnClickListener {
            val password = binding.edtModifyNewPassword.text.toString()
            if (StringUtils.isEmpty(password)) {
                ToastUtils.show(this, binding.edtModifyNewPassword.hint.toString())
                return@setOnClickListener
            }
            val confirmPassword = binding.edtModifyPassword.text.toString()
            if (StringUtils.isEmpty(confirmPassword)) {
                ToastUtils.show(this, binding.edtModifyPassword.hint.toString())
                return@setOnClickListener
            }
            // Checks run in this order: minimum length, then match, then pwdValid. So "abc" is
            // rejected for length before the two fields are compared.
            if (type == MODIFY_PASSWORD_ACTIVITY_OLD_PWD_TYPE_KEY) {
                if (password.length < 6) {
                    ToastUtils.show(mActivity, "请输入密码")
                    return@setOnClickListener
                }

                if (confirmPassword != password) {
                    ToastUtils.show(mActivity, "两次输入的密码不一致")
                    return@setOnClickListener
                }
                if (!StringUtils.pwdValid(password)) {
                    showToast("请输入密码(6~12位数字+字母)")
                    return@setOnClickListener
                }

                //修改密码
                val context = ActivityUtils.getTopActivity()

                // Posts to the reset endpoint with the phone, code and request number taken from
                // the intent, using the top activity as the request context.
                ProRequest.get(context).setUrl(BaseRequestApi.getUrl("/app-api/reset-password"))
                        .addParam("confirmPassword", password)
                        .addParam("mobile", mPhone)
                        .addParam("password", password)
                        .addParam("validCode", mCode)
                        .addParam("account", mPhone)
                        .addParam("validCodeReqNo", mValidCodeReqNo)
                        .build().postBodyAsync(object : ICallback<MyBaseResponse<*>> {
                    // On a successful response, the user is logged out, the login screen is
                    // opened, and other activities are finished through the login route. Otherwise
                    // the server's message is shown.
                    override fun onSuccess(data: MyBaseResponse<*>) {
                        if (data.isSucc) {
                            ToastUtils.show(this@ModifyPasswordActivity, "修改成功")
                            AccountManger.getInstance().logout()
                            routeActivity("/login/login")
                            routeFinishOtherActivity("/login/login")
                        } else {
                            ToastUtils.show(this@ModifyPasswordActivity, data.message!!)
                        }
                    }

                    // When no message is given, the numeric code is shown instead, so a code of
                    // 500 appears as "500".
                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        ToastUtils.show(this@ModifyPasswordActivity, errorMsg ?: errorCode.toString())
                    }
                })
            } else {
                // This screen is passed as the callback, so the result comes back through getSucc
                // or getError.
                presenter?.submitPassword(password, confirmPassword, this)
            }
        }
    }

    /**
     * This path closes the screen, unlike mode 1, which logs out and routes to login.
     */
    override fun getSucc(data: BaseResponse) {
        ToastUtils.show(mActivity, "修改成功")
        finish()
    }

    /**
     * Only the error text is shown; the code is ignored.
     */
    override fun getError(code: String, error: String) {
        ToastUtils.show(this, error);
    }

    /**
     * Only the first constant is compared in this file; all other values fall into the else
     * branches.
     */
    companion object {
        const val MODIFY_PASSWORD_ACTIVITY_OLD_PWD_TYPE_KEY = 1
        const val MODIFY_PASSWORD_ACTIVITY_PHONE_VERIFICATION_CODE_TYPE_KEY = 2
    }

    override fun onClickEvent(view: View?) {

    }
}

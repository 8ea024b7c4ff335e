/*
 * Runs the account registration screen. The user enters a phone number, password and SMS code,
 * plus an optional invite code that can be typed or read from a scanned QR code. Text watchers
 * re-check the three required fields after every edit and enable or disable the register button.
 * Requests go to RegisterPresenter, which answers through the CallBack methods here. getSmsCode
 * stores the request number that register() requires. registerComplete saves the account and
 * leaves for the main screen. Scan results come back as an EventBus event, matched to this screen
 * by its toString value.
 */
package com.ixvera.xiangdeng.fitness.account.register

import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import com.ixvera.base.baseapp.AppManager
import com.ixvera.base.utils.StringUtils
import com.ixvera.base.utils.TimerUtil
import com.ixvera.base.utils.ToastUtils
import com.ixvera.xiangdeng.fitness.account.R
import com.ixvera.xiangdeng.fitness.account.databinding.ActivityRegisterBinding
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.PermissionsHuaWeiUtils
import com.ixvera.xiangdeng.fitness.base.QRCodeScanActivity
import com.ixvera.xiangdeng.fitness.base.WebViewActivity
import com.ixvera.xiangdeng.fitness.base.bean.UserInfo
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import com.ixvera.xiangdeng.fitness.base.utils.CommonConfig

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RegisterActivity : BaseActivity<ActivityRegisterBinding>(),RegisterPresenter.CallBack {
    /**
     * Request number passed back by the presenter in getSmsCode. register() stops with a toast
     * while it is null or empty, and otherwise sends it along with the form.
     */
    private var mValidCodeReqNo: String? = null

    /**
     * Created on first use, which is the first code request or registration attempt.
     */
    private val mPresenter: RegisterPresenter by lazy {
        RegisterPresenter(this,this)
    }
    override fun initViewsAndEvents() {
        initTitle(getString(R.string.str_register_name), true)
        clicks()
        createTextSpan()
        checkAfterTextChanged()
    }

    /**
     * All three watchers do the same work, so any edit re-runs the full check. The invite field
     * has no watcher, so it never affects the button.
     */
    private fun checkAfterTextChanged() {
        binding.edtPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                checkAllInputsValid()
            }
        })
        binding.edtPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                checkAllInputsValid()
            }
        })
        binding.edtCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                checkAllInputsValid()
            }
        })
    }

    /**
     * Needs exactly 11 digits with a second digit from 3 to 9. For example, "13900000000" passes,
     * while "12900000000" and a 10-digit "1390000000" fail.
     */
    private fun validatePhone(phone: String): Boolean {
        val phoneRegex = "^1[3-9]\\d{9}$".toRegex()
        return phone.matches(phoneRegex)
    }

    /**
     * The range is inclusive: 7 characters fail, 8 and 16 pass, and 17 fail. Character content is
     * not checked.
     */
    private fun validatePwd(pwd: String): Boolean {
        // 可以根据需要自定义校验规则
        return pwd.length in 8..16
    }

    /**
     * An empty code also has length at most 6, so this check passes before any code is typed.
     */
    private fun validateCode(code: String): Boolean {
        return code.length <= 6  // 长度不超过6位才合法
    }

    /**
     * The button is enabled only when all three checks pass. The background and text colour switch
     * together with it so the enabled state is visible.
     */
    private fun checkAllInputsValid() {
        val phone = binding.edtPhone.text.toString()
        val pwd = binding.edtPassword.text.toString()
        val code = binding.edtCode.text.toString()

        val allValid = validatePhone(phone) && validatePwd(pwd) && validateCode(code)
        binding.tvRegister.isEnabled = allValid
        binding.tvRegister.setBackgroundResource(if (allValid) R.mipmap.bg_login_hight_btn else R.mipmap.bg_login_btn)
        binding.tvRegister.setTextColor(getColor(if (allValid) R.color.color_000001 else R.color.white))
    }

    /**
     * Only the get-code view is routed through this handler. The other views in clicks() have
     * their own lambdas.
     */
    override fun onClickEvent(view: View?) {
        val i = view?.id
        if (i == R.id.tv_get_code) {
            getCode()
        }
    }

    /**
     * The loading overlay is hidden whatever the result. On a null user the screen stays open with
     * no message. Headers are set only after the user info and the trimmed phone are stored.
     * finish() takes this screen off the back stack after routing to main with isRegister set.
     */
    override fun registerComplete(userInfo: UserInfo?) {
        binding.flAvi.visibility = View.GONE
        binding.createAvi.hide()
        if (null != userInfo) {
            // 存储用户信息
            AccountManger.getInstance().userInfo = userInfo
            // 存储手机号
            val phone = binding.edtPhone.text.toString().trim { it <= ' ' }
            AccountManger.getInstance().phone = phone
            CommonConfig.setHeaders()
            val bundle = Bundle()
            bundle.putBoolean("isRegister", true)
            routeActivity("/main/main", bundle)
            finish()
        }
    }

    /**
     * The request number is stored even when isComplete is false. Only a complete request starts
     * the TimerUtil on the get-code view.
     */
    override fun getSmsCode(code: String?, isComplete: Boolean) {
        binding.flAvi.visibility = View.GONE
        binding.createAvi.hide()
        mValidCodeReqNo = code
        if (isComplete) {
            val timerUtil = TimerUtil(binding.tvGetCode)
            timerUtil.timers()
        }
    }

    /**
     * Opens the web page only when a link came back, passing the given title. The overlay is
     * hidden either way.
     */
    override fun loadText(title: String, textBean: String?) {
        binding.flAvi.visibility = View.GONE
        binding.createAvi.hide()
        if (null != textBean) {
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("link", textBean)
            openActivity(WebViewActivity::class.java, bundle)
        }
    }

    private fun clicks() {
        // Consumes every touch on the overlay, so while it is visible, taps do not reach the form
        // beneath it.
        binding.flAvi.setOnTouchListener { _, _ -> true }
        binding.tvGetCode.setOnClickListener(this)
        binding.tvRegister.setOnClickListener {
            hideSoftInput(binding.edtPassword)
            hideSoftInput(binding.edtCode)
            hideSoftInput(binding.edtPhone)
            hideSoftInput(binding.edtInvite)
            register()
        }
        // Toggles the selected state that isAgreeCheck later reads as the user's consent.
        binding.llytAgree.setOnClickListener {
            binding.ivAgreeCheck.isSelected = !binding.ivAgreeCheck.isSelected
        }
        binding.ivShowPassword.setOnClickListener {
            showPassword()
        }
        binding.llRegisterGoLogin.setOnClickListener {
            finish()
        }
        binding.ivScan.setOnClickListener {
            // The scanner is opened only after the permission helper calls sure(). Its "type"
            // extra carries this activity's toString so that onQRCodeInfo can recognise its own
            // result.
            PermissionsHuaWeiUtils.preShowImgSelect(AppManager.getAppManager()!!.currentActivity()!!, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,  Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.CAMERA),"识别二维码，需要相应的权限？",object : PermissionsHuaWeiUtils.CallBack {
                override fun sure() {
                    val bundle = Bundle()
                    bundle.putString("type", this@RegisterActivity.toString())
                    openActivity(QRCodeScanActivity::class.java, bundle)
                }

            })
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onQRCodeInfo(messageEvent: QRCodeScanActivity.QRCodeInfo) {
        val type = messageEvent.type
        // Events tagged by any other instance are ignored.
        if (toString() == type) {
            val qrCode = messageEvent.qrCode
            // Reads the invite_code parameter from the scanned text. If it is missing or empty,
            // the user gets a toast and the field is left unchanged.
            val invite_code = StringUtils.readValueFromUrlStrByParamName(qrCode, "invite_code")
            if (!TextUtils.isEmpty(invite_code)) {
                binding.edtInvite.setText(invite_code)
            } else {
                toast("请扫描正确二维码")
            }
        }
    }

    /**
     * 密码是否显示
     */
    private fun showPassword() {
        // Selected means visible. HideReturnsTransformationMethod shows plain text and
        // PasswordTransformationMethod masks it. The cursor is then moved to the end of the text
        // after the switch.
        binding.ivShowPassword.apply {
            isSelected = isSelected.not()
            binding.edtPassword.apply {
                transformationMethod = if (binding.ivShowPassword.isSelected) {
                    HideReturnsTransformationMethod.getInstance()
                } else {
                    PasswordTransformationMethod.getInstance()
                }
                setSelection(text.length)
            }
        }
    }

    /**
     * 用户协议是选择
     */
    private fun isAgreeCheck(): Boolean {
        // Shows the consent toast itself, so callers only need to return on false.
        return if (!binding.ivAgreeCheck.isSelected) {
            ToastUtils.show(this, "请阅读并同意用户注册协议及隐私政策")
            false
        } else {
            true
        }
    }

    /**
     * The phone is trimmed of control characters and spaces. Only emptiness is checked here, and
     * the format check exists only in the button watcher.
     */
    private fun getCode() {
        val phone = binding.edtPhone.text.toString().trim { it <= ' ' }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showCustom(this, "请输入手机号")
            return
        }
        mPresenter.getSmsCode(phone)
    }

    /**
     * 注册
     */
    private fun register() {
        // Unlike getCode, these values are not trimmed before sending.
        val phone = binding.edtPhone.text.toString()
        val pwd = binding.edtPassword.text.toString()
        val code = binding.edtCode.text?.toString()
        val invite = binding.edtInvite.text?.toString()
        // The request number is checked before the agreement, so a user with neither sees only the
        // code message.
        if (StringUtils.isEmpty(mValidCodeReqNo)) {
            ToastUtils.showCustom(this, "请获取验证码")
            return
        }
        if (!isAgreeCheck()) {
            return
        }
        // A null invite is sent as an empty string.
        mPresenter.register(
            phone, code!!, pwd, invite ?: "", mValidCodeReqNo
        )
    }

    private fun createTextSpan() {
        val agreement1 = "已阅读并同意"
        val agreement2 = "《用户注册协议》"
        val agreement3 = "与"
        val agreement4 = "《隐私政策》"
        // The four pieces are 6, 8, 1 and 6 characters long. So the spans below cover 0–6, 6–14,
        // 14–15 and 15–21. indexOf finds these ranges because each piece occurs once in the text.
        val tips = agreement1 + agreement2 + agreement3 + agreement4
        val ssb = SpannableString(tips)
        val gra2 = ForegroundColorSpan(Color.parseColor("#999999"))
        val gra22 = ForegroundColorSpan(Color.parseColor("#999999"))
        val gol1 = ForegroundColorSpan(Color.parseColor("#FFC800"))
        val gol2 = ForegroundColorSpan(Color.parseColor("#FFC800"))
        ssb.setSpan(
            gra2, 0, tips.indexOf(agreement1) + agreement1.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ssb.setSpan(
            gol1,
            tips.indexOf(agreement2),
            tips.indexOf(agreement2) + agreement2.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ssb.setSpan(
            gra22,
            tips.indexOf(agreement3),
            tips.indexOf(agreement3) + agreement3.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ssb.setSpan(
            gol2,
            tips.indexOf(agreement4),
            tips.indexOf(agreement4) + agreement4.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Clickable spans draw their text themselves. Setting the same yellow here and removing
        // the underline keeps the links matching the colour spans.
        val clickSpan1: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                openWebView("注册协议", "userAgreement")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#FFC800") //设置文字颜色
                ds.isUnderlineText = false
            }
        }
        val clickSpan2: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                openWebView("隐私政策", "privacyAgreement")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#FFC800") //设置文字颜色
                ds.isUnderlineText = false
            }
        }
        // Both links cover the same ranges as the yellow colour spans, so the clickable area
        // matches the highlighted text.
        ssb.setSpan(
            clickSpan1,
            tips.indexOf(agreement2),
            tips.indexOf(agreement2) + agreement2.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        ssb.setSpan(
            clickSpan2,
            tips.indexOf(agreement4),
            tips.indexOf(agreement4) + agreement4.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding.tvArgres.text = ssb
        // ClickableSpan only receives taps when LinkMovementMethod is set. The transparent
        // highlight hides the tap background.
        binding.tvArgres.movementMethod = LinkMovementMethod.getInstance()
        binding.tvArgres.highlightColor = resources.getColor(android.R.color.transparent)
    }
}

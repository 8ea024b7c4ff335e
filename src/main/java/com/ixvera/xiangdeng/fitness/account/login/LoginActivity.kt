/*
 * Runs a login screen with two modes, an SMS code or a password, plus WeChat sign-in, and sends
 * each request to LoginPresenter, which reports back through this class's CallBack methods. The
 * isPwdLogin flag, written only by switchLoginType, decides which inputs checkAllInputsValid
 * requires and which login path the login button takes. mValidCodeReqNo is filled by getSmsCode
 * and must be set before phoneLogin sends anything. On success the user is stored in
 * AccountManger, CommonConfig headers are set, the main route opens and this screen closes. A
 * WeChat reply reaches onWxAuth, and loginWeiXinComplete then either logs in or moves on to
 * BindPhoneActivity.
 */
package com.ixvera.xiangdeng.fitness.account.login

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import com.ixvera.base.utils.InputCheckUtil
import com.ixvera.base.utils.StringUtils
import com.ixvera.base.utils.TimerUtil
import com.ixvera.base.utils.ToastUtils
import com.ixvera.xiangdeng.fitness.account.R
import com.ixvera.xiangdeng.fitness.account.WeiXinLogin
import com.ixvera.xiangdeng.fitness.account.bindphone.BindPhoneActivity
import com.ixvera.xiangdeng.fitness.account.databinding.ActivityLoginBinding
import com.ixvera.xiangdeng.fitness.account.forget.ForgetActivity
import com.ixvera.xiangdeng.fitness.account.register.RegisterActivity
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.WebViewActivity
import com.ixvera.xiangdeng.fitness.base.bean.UserInfo
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import com.ixvera.xiangdeng.fitness.base.utils.CommonConfig
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlin.text.Regex
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoginActivity : BaseActivity<ActivityLoginBinding>(), LoginPresenter.CallBack {
    /**
     * Request number returned by getSmsCode; it stays null until a code has been requested, and
     * phoneLogin stops with a toast while it is null or empty.
     */
    private var mValidCodeReqNo: String? = null
    /**
     * false means SMS-code mode and true means password mode.
     */
    private var isPwdLogin = false

    override fun initViewsAndEvents() {
        initTitle(getString(R.string.str_login_name), false)

        // Starts in code mode; this also runs checkAllInputsValid, so with empty fields the login
        // button starts disabled.
        setLoginTypeSelected(false)

        clicks()

        // One watcher is shared by all three fields, so any edit re-evaluates the button against
        // whichever mode is current.
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                checkAllInputsValid()
            }
        }

        binding.edBindPhone.addTextChangedListener(watcher)

        binding.edtPassword.addTextChangedListener(watcher)

        binding.etCode.addTextChangedListener(watcher)

    }


    private fun validatePhone(phone: String): Boolean {
        // Needs exactly 11 digits, a leading 1 and a second digit of 3 to 9: "13800000000" passes,
        // "12800000000" fails, and the 10-digit "1380000000" fails.
        return phone.matches(Regex("^1[3-9]\\d{9}$"))
    }

    private fun validatePwd(pwd: String): Boolean {
        // Only the length is checked, 6 to 12 inclusive, so "123456" passes and "12345" fails.
        return pwd.length in 6..12
    }

    private fun validateCode(code: String): Boolean {
        // Exactly six characters of any kind; digits are not enforced here.
        return code.length == 6
    }

    private fun checkAllInputsValid() {
        val phoneValid = validatePhone(binding.edBindPhone.text.toString())
        val pwdValid = validatePwd(binding.edtPassword.text.toString())
        val codeValid = validateCode(binding.etCode.text.toString())
        // The field for the other mode is ignored: in code mode, a three-character password does
        // not keep the button disabled.
        val isAllValid = if (isPwdLogin) {
            phoneValid && pwdValid
        } else {
            phoneValid && codeValid
        }

        binding.tvLogin.isEnabled = isAllValid

        binding.tvLogin.setBackgroundResource(
            if (isAllValid) R.mipmap.bg_login_hight_btn
            else R.mipmap.bg_login_btn
        )

        binding.tvLogin.setTextColor(
            if (isAllValid) getColor(R.color.color_000001)
            else getColor(R.color.white)
        )
    }


    /**
     * Built on first use, with this activity passed as both constructor arguments.
     */
    private val mPresenter: LoginPresenter by lazy { LoginPresenter(this, this) }

    override fun onClickEvent(view: View?) {
        // Only the get-code button is registered with this activity as its listener; any other id
        // falls through and does nothing.
        when (view?.id) {
            R.id.tv_get_code -> getCode()
        }
    }


    override fun loginComplete(userInfo: UserInfo?) {
        // A null userInfo does nothing at all: no toast, no stored user and no navigation.
        userInfo?.apply {
            ToastUtils.showCustom(this@LoginActivity, "登录成功")
            AccountManger.getInstance().userInfo = this
            CommonConfig.setHeaders()
            // finish() runs after routing, so pressing back from the main screen does not return
            // here.
            routeActivity("/main/main")
            finish()
        }
    }

    override fun getSmsCode(code: String?, isComplete: Boolean) {
        // The request number is stored even when isComplete is false; the countdown on the
        // get-code button starts only when isComplete is true.
        mValidCodeReqNo = code

        if (isComplete) {
            TimerUtil(binding.tvGetCode).timers()
        }
    }

    override fun loadText(title: String, textBean: String?) {
        // A null link opens nothing and shows no message.
        if (textBean != null) {
            openActivity(
                WebViewActivity::class.java, Bundle().apply {
                    putString("title", title)
                    putString("link", textBean)
                }
            )
        }
    }

    private fun clicks() {
        binding.loginTypeCode.setOnClickListener {
            setLoginTypeSelected(false)
            // These typeface calls run after setLoginTypeSelected, so they replace the style it
            // set on loginTypePwd.
            binding.loginTypeCode.setTypeface(Typeface.DEFAULT_BOLD)
            binding.loginTypePwd.setTypeface(Typeface.DEFAULT)
        }

        binding.loginTypePwd.setOnClickListener {
            setLoginTypeSelected(true)
            binding.loginTypePwd.setTypeface(Typeface.DEFAULT_BOLD)
            binding.loginTypeCode.setTypeface(Typeface.DEFAULT)
        }

        binding.ivShowPassword.setOnClickListener {
            showPassword()
        }

        binding.tvGetCode.setOnClickListener(this)

        // Hides the keyboard for all three fields, then picks the login path from isPwdLogin.
        binding.tvLogin.setOnClickListener {
            hideSoftInput(binding.edtPassword)
            hideSoftInput(binding.edBindPhone)
            hideSoftInput(binding.etCode)
            if (!isPwdLogin) {
                phoneLogin()
            } else {
                accountLogin()

            }
        }
        binding.flCbTreaty.setOnClickListener {
            // The selected flag of ivAgreeCheck is the agreement state that isAgreeCheck reads.
            binding.ivAgreeCheck.isSelected = !binding.ivAgreeCheck.isSelected
        }

        binding.tvRegist.setOnClickListener {
            startActivity(Intent(this, RegisterActivity::class.java))
        }

        binding.tvForgetPsd.setOnClickListener {
            openActivity(ForgetActivity::class.java)
        }

        // Asks WeChat to log in; its reply comes back through WXEntryActivity to onWxAuth. Without
        // the WeChat app the SDK sends nothing and the screen stays as it is.
        binding.imgLoginByWchat.setOnClickListener {
            val api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
            api.registerApp("YOUR_WECHAT_APP_ID")
            api.sendReq(SendAuth.Req().apply { scope = "snsapi_userinfo" })
        }

        createTextSpan()

        // Returning true consumes every touch on flAvi, so no touch reaches the views beneath it.
        binding.flAvi.setOnTouchListener { _, _ ->true }
    }

    /**
     * true selects password mode; this method sets only the tab visuals, and switchLoginType
     * changes the state.
     */
    private fun setLoginTypeSelected(isTypeLogin: Boolean) {
        binding.loginTypeCode.setTextColor(if (isTypeLogin) getColor(R.color.color_666666) else getColor(R.color.color_000001))
        binding.loginTypeCodeChecked.visibility = if (isTypeLogin) View.GONE else View.VISIBLE

        binding.loginTypePwd.setTextColor( if (isTypeLogin) getColor(R.color.color_000001) else getColor(R.color.color_999999))
        binding.loginTypePwd.setTypeface(binding.loginTypePwd.typeface, if (isTypeLogin) Typeface.BOLD else Typeface.NORMAL)
        binding.loginTypePwdChecked.visibility = if (isTypeLogin) View.VISIBLE else View.GONE

        switchLoginType(isTypeLogin)
    }

    /**
     * WeChat's login reply, handed on by WXEntryActivity: logs in by the user's WeChat openId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWxAuth(resp: SendAuth.Resp) {
        resp.openId?.let { mPresenter.wxLogin(it) }
    }

    override fun loginWeiXinComplete(userInfo: WeiXinLogin?) {
        // Logs in directly only when the reply says a mobile is bound and carries user info; the
        // reply's top-level token is copied onto that user first, because loginComplete stores the
        // user as given. Any other case, including a null reply, opens BindPhoneActivity, and its
        // extras may then be null.
        if (userInfo?.bindMobile == true && userInfo?.userInfo != null) {
            userInfo.userInfo.user_token = userInfo.token
            loginComplete(userInfo.userInfo)
        } else {
            val intent = Intent(this, BindPhoneActivity::class.java)
            intent.putExtra("wx_open_id", userInfo?.openId)
            intent.putExtra("token", userInfo?.token)
            startActivity(intent)
            finish()
        }

    }

    private fun showPassword() {
        // The icon's selected flag is the toggle: selected shows plain text and unselected masks
        // it.
        binding.ivShowPassword.isSelected = !binding.ivShowPassword.isSelected

        binding.edtPassword.transformationMethod = if (binding.ivShowPassword.isSelected) {
            HideReturnsTransformationMethod.getInstance()
        } else {
            PasswordTransformationMethod.getInstance()
        }

        // 保持光标在输入框末尾
        binding.edtPassword.setSelection(binding.edtPassword.text.length)
    }

    private fun phoneLogin() {
        val phone = binding.edBindPhone.text.toString()
        val code = binding.etCode.text.toString()
        // Only checks that a code was requested; the phone and code themselves are not checked
        // again here, since the button is enabled only after checkAllInputsValid accepts them.
        if (StringUtils.isEmpty(mValidCodeReqNo)) {
            ToastUtils.showCustom(this, "请获取验证码")
            return
        }

        // The agreement is checked after the code request, so a missing code gets its toast first.
        if (!isAgreeCheck()) {
            return
        }

        mPresenter.phoneLogin(phone, code, mValidCodeReqNo!!)
    }

    private fun accountLogin() {
        val password = binding.edtPassword.text.toString()
        val phone = binding.edBindPhone.text.toString()

        // The password length is not checked here; the button is only enabled once
        // checkAllInputsValid has accepted a 6 to 12 character password.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showCustom(this, "请输入手机号")
            return
        }

        if (!InputCheckUtil.checkPhoneNum(phone)) {
            ToastUtils.showCustom(this, "请输入正确的手机号")
            return
        }

        if (!isAgreeCheck()) {
            return
        }

        mPresenter.accountLogin(phone, password)
    }

    private fun switchLoginType(type: Boolean) {
        isPwdLogin = type
        // Hiding both panels and then showing one leaves exactly one input panel visible in each
        // mode.
        binding.llPwd.visibility = View.GONE
        binding.flCode.visibility = View.GONE

        if (type) {
            binding.llPwd.visibility = View.VISIBLE
        } else {
            binding.flCode.visibility = View.VISIBLE
        }

        binding.loginContentLayout.setBackgroundResource(if (type) R.mipmap.icon_bg_login_pwd else R.mipmap.icon_bg_login_code)
        // Runs again because the set of required fields has just changed with the mode.
        checkAllInputsValid()
    }

    private fun isAgreeCheck(): Boolean {
        val isChecked = binding.ivAgreeCheck.isSelected
        if (!isChecked) {
            ToastUtils.show(this, "请阅读并同意用户注册协议及隐私政策")
        }
        return isChecked
    }

    private fun getCode() {
        // Trimming removes every leading and trailing character up to and including the space,
        // control characters too; the phone format is not checked before the request.
        val phone = binding.edBindPhone.text.toString().trim { it <= ' ' }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showCustom(this, "请输入手机号")
            return
        }
        mPresenter.getSmsCode(phone)
    }

    private fun createTextSpan() {
        // Index layout for the spans below: the lead-in takes indices 0 to 5, the agreement title
        // 6 to 13, the joining character 14, and the privacy title 15 to 20, for a length of 21.
        val argreeCode = "已阅读并同意《用户注册协议》与《隐私政策》"
        val ssb = SpannableString(argreeCode)
        // indexOf gives 0, so the end is 0 + 6 = 6, covering indices 0 to 5.
        ssb.setSpan(
            ForegroundColorSpan(Color.parseColor("#999999")), 0, argreeCode.indexOf(
                "已阅读并同意"
            ) + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // indexOf gives 6 and the end is 6 + 8 = 14.
        ssb.setSpan(ForegroundColorSpan(Color.parseColor("#FFC800")), argreeCode.indexOf(
            "《用户注册协议》"
        ), argreeCode.indexOf("《用户注册协议》") + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Covers the single character at index 14, ending at 15.
        ssb.setSpan(
            ForegroundColorSpan(Color.parseColor("#999999")),
            argreeCode.indexOf("与"),
            argreeCode.indexOf("与") + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Starts at 15 and ends at 15 + 6 = 21, the end of the string.
        ssb.setSpan(
            ForegroundColorSpan(Color.parseColor("#FFC800")),
            argreeCode.indexOf(
                "《隐私政策》"
            ),
            argreeCode.indexOf("《隐私政策》") + 6,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // updateDrawState redraws the link in the same colour and turns off the underline that
        // ClickableSpan would otherwise draw.
        val clickProtocol: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                openWebView("注册协议", "userAgreement")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.setColor(Color.parseColor("#FFC800"))
                ds.setUnderlineText(false) // 取消下划线
            }
        }

        val clickPrivacy: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                openWebView("隐私政策", "privacyAgreement")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.setColor(Color.parseColor("#FFC800"))
                ds.setUnderlineText(false) // 取消下划线
            }
        }

        // 设置点击事件
        ssb.setSpan(
            clickProtocol,
            argreeCode.indexOf("《用户注册协议》"),
            argreeCode.indexOf("《用户注册协议》") + 8,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        );
        // Covers indices 15 to 21, the same range as the colour span above.
        ssb.setSpan(
            clickPrivacy,
            argreeCode.indexOf("《隐私政策》"),
            argreeCode.indexOf("《隐私政策》") + 6,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        );

        binding.tvArgres.text = ssb
        // Without LinkMovementMethod the TextView never passes taps to the ClickableSpan onClick
        // methods.
        binding.tvArgres.movementMethod = LinkMovementMethod.getInstance()
        //去掉点击时的高亮颜色
        binding.tvArgres.highlightColor = resources.getColor(android.R.color.transparent)
    }
}

/*
 * Binds a new phone number to the signed-in account in two server calls. The send-code button
 * checks the typed number and asks for an SMS code, and the reply's data is kept in
 * mValidCodeReqNo. The confirm button needs that request number plus a code of at least six
 * characters, then posts the change. On success the cached UserInfo gets the new number, a
 * ModifyPhoneComplete event is posted and the screen closes, so getCodeRequest must succeed before
 * the UI can reach modifySubmit.
 */
package com.ixvera.xiangdeng.fitness.user.settings

import android.text.TextUtils
import android.view.View
import com.ixvera.base.utils.StringUtils
import com.ixvera.base.utils.TimerUtil
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.network.noHttp.bean.BaseResponse
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.bean.UserInfo
import com.ixvera.xiangdeng.fitness.base.event.ModifyPhoneComplete
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import com.ixvera.xiangdeng.fitness.user.settings.databinding.ActivityModifyPhoneBinding
import org.greenrobot.eventbus.EventBus

class ModifyPhoneActivity : BaseActivity<ActivityModifyPhoneBinding>() {

    private var id: String? = null

    /**
     * 输入手机号码
     */
    private var mobile: String? = null

    /**
     * 验证码校验请求号
     */
    private var mValidCodeReqNo: String? = null

    override fun initViewsAndEvents() {
        initTitle("绑定新手机")
        clicks()
    }

    /**
     * Wires both buttons. Each listener checks its inputs in order and stops at the first failure
     * with a toast, so no request is sent for invalid input.
     */
    fun clicks() {
        binding.tvModifyCode.setOnClickListener {
            val inputNewPhone: String = binding.edtModifyNewPhone.text.toString().trim { it <= ' ' }
            if (StringUtils.isEmpty(inputNewPhone)) {
                ToastUtils.show(this, "请输入手机号码")
                return@setOnClickListener
            }
            // A short number such as "1380013800" (10 characters) is rejected here before
            // isMobileNO runs. Numbers of 11 or more characters go on to that pattern check.
            if (inputNewPhone.length < 11) {
                ToastUtils.show(this, "请输入正确的手机号码")
                return@setOnClickListener
            }
            if (!StringUtils.isMobileNO(inputNewPhone)) {
                ToastUtils.show(this, "请输入正确的手机号码")
                return@setOnClickListener
            }
            getCodeRequest(inputNewPhone)
        }
        binding.tvModifyConfirm.setOnClickListener {
            val mValidCodeHint: String = binding.edtModifyCode.text.toString().trim { it <= ' ' }
            if (StringUtils.isEmpty(mValidCodeHint)) {
                ToastUtils.show(this, "请输入验证码")
                return@setOnClickListener
            }
            // mValidCodeReqNo is set only by a successful code request with non-null data, so this
            // blocks confirming before a code has been fetched.
            if (StringUtils.isEmpty(mValidCodeReqNo)) {
                ToastUtils.show(this, "请获取验证码")
                return@setOnClickListener
            }
            // A code such as "12345" (5 characters) is rejected here, while six or more characters
            // pass.
            if (mValidCodeHint.length < 6) {
                ToastUtils.show(this, "验证码长度不够")
                return@setOnClickListener
            }
            // The phone field is read and checked again because it can be edited after the code
            // was requested. The number sent is whatever the field holds at confirm time.
            val inputNewPhone: String = binding.edtModifyNewPhone.text.toString().trim { it <= ' ' }
            if (StringUtils.isEmpty(inputNewPhone)) {
                ToastUtils.show(this, "请输入手机号码")
                return@setOnClickListener
            }
            if (inputNewPhone.length < 11) {
                ToastUtils.show(this, "请输入正确的手机号码")
                return@setOnClickListener
            }
            if (!StringUtils.isMobileNO(inputNewPhone)) {
                ToastUtils.show(this, "请输入正确的手机号码")
                return@setOnClickListener
            }
            modifySubmit(mValidCodeHint, inputNewPhone)
        }
    }

    /**
     * 获取验证码
     */
    private fun getCodeRequest(newPhone: String) {
        // Posts the number with the MOBILE_CHANGE_BINDING template. The reply's data is the
        // request number that modifySubmit sends back together with the code.
        ProRequest.get(this)
                .setUrl(BaseRequestApi.getUrl("/app-api/get-phone-valid-code"))
                .addParam("mobile", newPhone)
                .addParam("templateCode", "MOBILE_CHANGE_BINDING")
                .addParam("validCode", "")
                .addParam("validCodeReqNo", "")
                .build()
                .postBodyAsync(true, object : ICallback<MyBaseResponse<String>> {
                    override fun onSuccess(response: MyBaseResponse<String>) {
                        if (response.isSucc) {
                            // The countdown on the send button starts on any successful reply,
                            // even when data is null and no request number is stored.
                            val timerUtil = TimerUtil(binding.tvModifyCode)
                            timerUtil.timers()
                            if (response.data != null) {
                                ToastUtils.show(this@ModifyPhoneActivity, response.message)
                                mValidCodeReqNo = response.data
                                if (TextUtils.equals(BuildConfig.BUILD_TYPE, "debug")) {
                                }
                            }
                        } else {
                            ToastUtils.show(this@ModifyPhoneActivity, response.message!!)
                        }
                    }

                    override fun onFail(errorCode: Int, errorMsg: String) {
                        ToastUtils.show(this@ModifyPhoneActivity, errorMsg)
                    }
                })
    }

    /**
     * 修改提交
     */
    fun modifySubmit(code: String?, newPhone: String?) {
        // Sends the new number, the typed code and the stored request number in one body.
        // socialBindMobile is false and the social-login fields are empty strings.
        ProRequest.get(this)
                .setUrl(BaseRequestApi.getUrl("/app-api/mobile-change-bind"))
                .addParam("phone", newPhone)
                .addParam("validCode", code)
                .addParam("validCodeReqNo", mValidCodeReqNo)
                .addParam("socialBindMobile", false)
                .addParam("openId", "")
                .addParam("source", "")
                .addParam("invitationCode", "")
                .build()
                .postBodyAsync(object : ICallback<BaseResponse> {
                    override fun onSuccess(response: BaseResponse) {
                        if (response.isSucc(false)) {
                            ToastUtils.show(this@ModifyPhoneActivity, "手机号修改成功")
                            // Only the in-memory UserInfo is changed, and nothing is updated if no
                            // user is cached. Both mobile and _mobile are set because
                            // ModifyPwdActivity reads _mobile first and falls back to mobile.
                            val userInfo: UserInfo? = AccountManger.getInstance().getUserInfo()
                            userInfo?.mobile = newPhone
                            userInfo?._mobile = newPhone
                            // ModifyPwdActivity handles this event by returning RESULT_OK with
                            // data=true and finishing, so it closes as well.
                            EventBus.getDefault().post(ModifyPhoneComplete())
                            finish()
                        } else {
                            ToastUtils.show(this@ModifyPhoneActivity, response.message)
                        }
                    }

                    override fun onFail(errorCode: Int, errorMsg: String) {
                        ToastUtils.show(this@ModifyPhoneActivity, errorMsg)
                    }
                })
    }

    override fun onClickEvent(view: View?) {

    }
}

/*
 * Lets the user change their password. The submit button's handler reads three fields, checks them
 * in a fixed order, then posts the old and new password to the update-password endpoint. On a
 * successful response the account is logged out and the app routes to the login screen. Otherwise
 * the server's message, or a fixed fallback text, is shown as a toast. The title and divider are
 * set up in initViewsAndEvents before the handler is attached.
 */
package com.ixvera.xiangdeng.fitness.user.settings

import android.view.View

import com.ixvera.base.utils.StringUtils
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.network.noHttp.bean.BaseResponse
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import com.ixvera.xiangdeng.fitness.user.settings.databinding.ActivityOldPasswordBinding

class OldPasswordActivity : BaseActivity<ActivityOldPasswordBinding>() {
    override fun initViewsAndEvents() {
        initTitle("修改密码")
        getBinding().topTitle.viewLine.setVisibility(View.VISIBLE)
        clicks()
    }

    override fun onClickEvent(view: View?) {
    }

    fun clicks() {
        // Each field is trimmed of leading and trailing characters at or below a space, so a field
        // holding only blanks counts as empty.
        getBinding().tvModifyPasswordSubmit.setOnClickListener { v ->
            val oldPassword: String =
                getBinding().edtModifyOldPassword.getText().toString().trim { it <= ' ' }
            val newPassword: String =
                getBinding().edtModifyNewPassword.getText().toString().trim { it <= ' ' }
            val password: String =
                getBinding().edtModifyPassword.getText().toString().trim { it <= ' ' }
            // The checks stop at the first failure, so only one toast appears; for an empty field
            // the toast reuses that field's hint text as the prompt.
            if (StringUtils.isEmpty(oldPassword)) {
                ToastUtils.show(this, getBinding().edtModifyOldPassword.getHint().toString())
                return@setOnClickListener
            }
            if (StringUtils.isEmpty(newPassword)) {
                ToastUtils.show(this, getBinding().edtModifyNewPassword.getHint().toString())
                return@setOnClickListener
            }
            if (StringUtils.isEmpty(password)) {
                ToastUtils.show(this, getBinding().edtModifyPassword.getHint().toString())
                return@setOnClickListener
            }

            // The comparison uses the trimmed values, so " abc1 " and "abc1" count as equal.
            if (newPassword != password) {
                ToastUtils.show(this, "两次密码输入不一致")
                return@setOnClickListener
            }
            // The format is checked only after both entries match, so a mismatch is reported
            // before any format problem.
            if (!StringUtils.pwdValid(newPassword)) {
                showToast("请输入密码(6~12位数字+字母)")
                return@setOnClickListener
            }
            // Only the old password and the new password are sent; the confirmation field is used
            // just for the local match check.
            ProRequest.get(this)
                .setUrl(BaseRequestApi.getUrl("/app-api/update-password"))
                .addParam("oldPassword", oldPassword)
                .addParam("password", newPassword)
                .build().postBodyAsync(object :
                    ICallback<BaseResponse> {
                    public override fun onSuccess(response: BaseResponse) {
                        if (response.isSucc(false)) {
                            ToastUtils.show(this@OldPasswordActivity, "密码修改成功")
                            // Logout runs before navigation, so the login screen is reached with
                            // the session already cleared; the login route is then passed to
                            // routeFinishOtherActivity as well.
                            AccountManger.getInstance().logout()
                            routeActivity("/login/login")
                            routeFinishOtherActivity("/login/login")
                        } else {
                            ToastUtils.show(this@OldPasswordActivity, response.getMessage()!!)
                        }
                    }

                    public override fun onFail(errCode: Int, errMsg: String?) {
                        // A null error message falls back to the fixed failure text.
                        ToastUtils.show(this@OldPasswordActivity, errMsg ?: "密码修改失败")
                    }
                })
        }
    }
}

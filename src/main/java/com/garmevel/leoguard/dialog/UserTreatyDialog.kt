/*
 * Agreement dialog that can only be left through its own buttons. The agree button works only
 * after the checkbox row is toggled on; it then calls the host's onClick and closes. Cancel and
 * Back both exit the app through AppManager. The two agreement links hand off to host callbacks,
 * and openWebActivity starts a WebViewActivity with a title and URL.
 */
package com.garmevel.leoguard.dialog

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.ixvera.base.baseapp.AppManager
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.WebViewActivity
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.garmevel.leoguard.R

class UserTreatyDialog(var mActivity: Activity, var onclick: setOnClick?) :
    AlertDialog(mActivity, R.style.dialog_custom) {
    /**
     * Starts unchecked, so agreeing needs at least one tap on the checkbox row. Each tap flips the
     * value and swaps the icon to match.
     */
    private var isCheck = false
    interface setOnClick {
        fun onClick()
        fun userAgreementOnClick()
        fun privacyAgreementOnClick()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_usertreaty)
        val tv_registration_protocol = findViewById<TextView>(R.id.tv_registration_protocol)
        val tv_rivacy_protocol = findViewById<TextView>(R.id.tv_rivacy_protocol)
        val tv_garee = findViewById<TextView>(R.id.tv_garee)
        val tv_cancel = findViewById<TextView>(R.id.tv_cancel)
        val ll_check_agreement = findViewById<LinearLayout>(R.id.ll_check_agreement)
        val iv_agree_check = findViewById<ImageView>(R.id.iv_agree_check)
        // ll_check_agreement and iv_agree_check are used without null checks, so dialog_usertreaty
        // must contain both views or this line throws.
        ll_check_agreement.setOnClickListener {
            isCheck = !isCheck
            iv_agree_check.setImageResource(if (isCheck) R.mipmap.ic_check_selected else R.mipmap.ic_check_unselect_gray)
        }
        // When onclick is null, both links do nothing, and the agree button only dismisses.
        tv_registration_protocol?.setOnClickListener { onclick?.userAgreementOnClick() }
        tv_rivacy_protocol?.setOnClickListener { onclick?.privacyAgreementOnClick() }
        tv_garee?.setOnClickListener {
            // While unchecked, a toast is shown and the dialog stays open. The host callback and
            // dismiss are both skipped.
            if (!isCheck) {
                ToastUtils.showCustom(mActivity, "请阅读并同意协议");
                return@setOnClickListener
            }
            onclick?.onClick()
            dismiss()
        }
        tv_cancel?.setOnClickListener {
            AppManager.getAppManager()!!.AppExit(mActivity, true)
            dismiss()
        }
        // The transparent background lets the layout draw its own shape. Clearing
        // FLAG_ALT_FOCUSABLE_IM lets the dialog window bring up the soft keyboard.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window!!.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        // Touches outside the dialog and the default Back handling cannot close it. Back is routed
        // to the key listener below instead.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        // Back is treated like cancel, and returning true consumes it. Any other key returns
        // false, so default handling still applies.
        setOnKeyListener(DialogInterface.OnKeyListener { _, _, event ->
            if (event.keyCode == KeyEvent.KEYCODE_BACK) {
                AppManager.getAppManager()!!.AppExit(mActivity, true)
                dismiss()
                true
            } else {
                false
            }
        })
    }

    /**
     * 获取协议内容
     */
    private fun getConfig(type: String, title: String) {
        ProRequest[mActivity]
            .setUrl(BaseRequestApi.getUrl("/app-api/common/configKey/$type"))
            .build()
            .getAsync(true, object : ICallback<MyBaseResponse<String?>> {
                override fun onSuccess(stringMyBaseResponse: MyBaseResponse<String?>) {
                    // Null data opens nothing. onFail is empty, so a failed request leaves no
                    // visible trace.
                    if (stringMyBaseResponse.data != null) {
                        openWebActivity(title, stringMyBaseResponse.data)
                    }
                }

                override fun onFail(errorCode: Int, errorMsg: String?) {}
            })
    }
    fun close(view: View?) {
        dismiss()
    }

    /**
     * 打开WebActivity
     */
    fun openWebActivity(title: String?, url: String?) {
        // Passes the title and URL in the extras under the "title" and "link" keys.
        val intent = Intent(mActivity, WebViewActivity::class.java)
        val bundle = Bundle()
        bundle.putString("title", title)
        bundle.putString("link", url)
        intent.putExtras(bundle)
        mActivity.startActivity(intent)
    }
}

/*
 * Lets the user give part of their cash coupon balance to a friend. The limit arrives as the
 * "Give" extra. The friend is picked in an AtFirendDialog, whose callback stores the choice in
 * mAt. submit checks the friend, then the amount, and posts friendId and voucher to the send
 * endpoint. It closes the screen only when the server reports success.
 */
package com.ixvera.xiangdeng.fitness.wallet.cashcoupon

import android.text.TextUtils
import android.view.View
import com.ixvera.base.utils.ToastUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.at.At
import com.ixvera.xiangdeng.fitness.base.at.AtFirendDialog
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.wallet.databinding.ActivityCashCouponGiveBinding
import com.lxj.xpopup.XPopup

class CashCouponGiveActivity : BaseActivity<ActivityCashCouponGiveBinding>() {

    /**
     * Upper limit as text; overwritten by the intent extra, which is null if the caller did not
     * put one.
     */
    private var give: String? = "0"

    /**
     * Friend chosen in the dialog; null until a selection is made, and submit refuses to send
     * while it is null.
     */
    internal var mAt: At? = null

    override fun initViewsAndEvents() {
        initTitle("转赠")
        give = intent.getStringExtra("Give")

        binding.tvBalance.setText("最多可转赠"+give+"现金券")

        clicks()
    }

    private fun clicks() {

        binding.tvGiveFirendValue.setOnClickListener {
            XPopup.Builder(this)
                .asCustom(
                    AtFirendDialog(
                        this,
                        object : AtFirendDialog.CallBack {
                            override fun selectValue(value: At) {
                                mAt = value
                                // A friend with no nickname leaves the field blank but still
                                // counts as selected.
                                binding.tvGiveFirendValue.text =
                                    if (TextUtils.isEmpty(value.nickname)) "" else
                                        value.nickname!!
                            }

                        })
                ).show()
        }

        binding.tvConfirm.setOnClickListener {
            submit()
        }
    }

    private fun submit() {
        if (mAt == null) {
            ToastUtils.show(this, "请选择转赠好友")
            return
        }
        // The trim drops every char up to and including the space character, control characters as
        // well as spaces.
        val value = binding.etValue.text?.toString()?.trim { it <= ' ' }

        // Empty input and non-numeric text such as "abc" get the same prompt.
        if (value.isNullOrEmpty() || value.toFloatOrNull() == null) {
            ToastUtils.show(this, "请输入转赠现金券")
            return
        }
        // Compared as numbers: with a limit of "50", entering "60" is rejected and "50" passes.
        if (value.toFloat().toDouble() > give!!.toDouble()) {
            ToastUtils.show(this, "现金券余额不足")
            return
        }
        // Zero is checked after the limit, so "0" and "0.00" get the input prompt again.
        if (value.toDouble()==0.0) {
            ToastUtils.show(this, "请输入转赠现金券")
            return
        }

        val hashMap = HashMap<String, Any>()
        hashMap["friendId"] = mAt!!.id.toString()
        // The trimmed text as typed is sent, not the parsed number.
        hashMap["voucher"] = value
        ProRequest.get(this)
            .setUrl(BaseRequestApi.getUrl("/app-api/user/voucher/send"))
            .addParams(hashMap).build()
            .postBodyAsync(
                true, object : ICallback<MyBaseResponse<Any>> {
                    override fun onSuccess(response: MyBaseResponse<Any>) {
                        if (response.isSucc()) {
                            // The toast uses the activity as context right after finish, so it
                            // still appears as the screen closes.
                            finish()
                            ToastUtils.show(this@CashCouponGiveActivity, "转赠成功")
                        } else {
                            // A failed reply shows the server's own message and keeps the screen
                            // open for another try.
                            ToastUtils.show(mActivity, response.message)
                        }
                    }

                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        ToastUtils.show(mActivity, errorMsg)
                    }
                }
            )
    }

    override fun onClickEvent(view: View) {

    }

}

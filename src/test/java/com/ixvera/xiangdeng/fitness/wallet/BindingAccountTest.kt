/*
 * Tests the payment-account form opened from the binding choice screen. A full bind with an SMS
 * code makes that account's option visible on the withdraw screen. A second test checks the order
 * in which the form asks for the name, the code request, the code and the account.
 */
package com.ixvera.xiangdeng.fitness.wallet

import android.view.View
import android.widget.EditText
import com.ixvera.xiangdeng.fitness.wallet.binding.BindingAccActivity
import com.ixvera.xiangdeng.fitness.wallet.binding.BindingAccountPayActivity
import com.ixvera.xiangdeng.fitness.wallet.withdraw.WithdrawActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingAccountTest : WalletTest() {

    private fun alipayForm(): BindingAccountPayActivity {
        start(BindingAccActivity::class.java).tap(R.id.tv_ali)
        return next() as BindingAccountPayActivity
    }

    @Test
    fun bindAlipayWithAnSmsCode() {
        // This user is created with isAuth set to 1, while the checks test below leaves it unset.
        login("isAuth" to 1)
        val form = alipayForm()
        val code = form.requestCode(R.id.tv_code)
        form.view<EditText>(R.id.et_name).setText("张三")
        form.view<EditText>(R.id.edt_code).setText(code)
        form.view<EditText>(R.id.et_number).setText("pay@example.com")
        form.tap(R.id.tv_confirm)
        toastIs("绑定成功")
        assertTrue(form.isFinishing)

        val withdraw = start(WithdrawActivity::class.java)
        waitFor { withdraw.view<View>(R.id.tv_aliPay).visibility == View.VISIBLE }
    }

    @Test
    fun bindAlipayAsksForTheNameAndTheCode() {
        login()
        val form = alipayForm()
        form.tap(R.id.tv_confirm)
        toastIs("请输入真实姓名")
        form.view<EditText>(R.id.et_name).setText("张三")
        form.tap(R.id.tv_confirm)
        toastIs("请获取验证码")
        // Requesting a code passes the request check, but the field must still be filled, so the
        // empty field gets the enter-code prompt.
        val code = form.requestCode(R.id.tv_code)
        form.tap(R.id.tv_confirm)
        toastIs("请输入验证码")
        form.view<EditText>(R.id.edt_code).setText(code)
        form.tap(R.id.tv_confirm)
        toastIs("请输入支付宝账号")
    }
}

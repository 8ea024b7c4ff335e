/*
 * Checks the withdraw screen: withdrawScreen starts it and blocks until three loads have filled
 * in, and each test then types an amount into edt_money and taps tv_withdraw. A valid request
 * opens the review screen, finishes the withdraw screen and later appears as a pending record. An
 * amount under the minimum, one above the balance, or a request with no payout method selected
 * each get a toast instead.
 */
package com.ixvera.xiangdeng.fitness.wallet

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.xiangdeng.fitness.wallet.withdraw.SubmitReviewActivity
import com.ixvera.xiangdeng.fitness.wallet.withdraw.WithdrawActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class WithdrawTest : WalletTest() {

    private fun withdrawScreen(): WithdrawActivity {
        // Started directly rather than by route, so the test holds the activity to read its views.
        val screen = start(WithdrawActivity::class.java)
        // The minimum, the balance and the payout accounts (which name the card) have loaded.
        waitFor {
            // Tapping before all three conditions hold could act on an empty minimum, balance or
            // account.
            screen.text(R.id.tv_fee).isNotEmpty() && screen.view<EditText>(R.id.edt_money).hint?.contains("余额") == true &&
                screen.text(R.id.tv_bank_name).isNotEmpty()
        }
        return screen
    }

    @Test
    fun withdrawToAlipayThenItsRecord() {
        login("balance" to 100, "isAuth" to 1, "alipayAccount" to "pay@example.com")
        val screen = withdrawScreen()
        // The hint carries the balance formatted to two decimals: 100 becomes "账户余额100.00".
        assertEquals("账户余额100.00", screen.view<EditText>(R.id.edt_money).hint)
        screen.tap(R.id.ll_withdraw_rule)
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The rule dialog shows the rule text exactly as given, HTML tags included.
        assertEquals("<p>单笔提现不少于 10 元，1~3 个工作日到账。</p>", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_connet).text.toString())
        ShadowDialog.getLatestDialog().dismiss()
        screen.view<EditText>(R.id.edt_money).setText("20")
        screen.tap(R.id.tv_withdraw)

        // next() hands back the activity the tap started; the withdraw screen has finished by
        // then.
        val review = next() as SubmitReviewActivity
        assertEquals("提现方式：支付宝", review.text(R.id.tv_type))
        assertEquals("提现金额：20元", review.text(R.id.tv_money))
        assertTrue(screen.isFinishing)

        val records = route("/wallet/WithdrawDetailsActivity")
        val list = records.view<RecyclerView>(R.id.rv_content)
        waitFor { list.adapter?.itemCount == 1 }
        val row = list.rows().single()
        // The new record is pending ("审核中") and shows the amount as a debit, "-20.00".
        assertTrue(row, row.startsWith("审核中 ") && row.endsWith(" -20.00"))
    }

    @Test
    fun withdrawRejectsUnderTheMinimumOverTheBalanceOrWithoutAMethod() {
        // Balance 30 with a minimum of 10: 5 fails the minimum check, 50 fails the balance check,
        // and only something like 20 passes both.
        login("balance" to 30, "isAuth" to 1, "alipayAccount" to "pay@example.com")
        var screen = withdrawScreen()
        screen.view<EditText>(R.id.edt_money).setText("5")
        screen.tap(R.id.tv_withdraw)
        toastIs("提现金额必须大于等于10")
        screen.view<EditText>(R.id.edt_money).setText("50")
        screen.tap(R.id.tv_withdraw)
        toastIs("余额不足")

        // Only WeChat is bound and no Alipay account is given, so the button shows but no method
        // is chosen and the valid amount 20 is still refused.
        login("balance" to 30, "isAuth" to 1, "isBindWX" to 1)
        screen = withdrawScreen()
        assertEquals(View.VISIBLE, screen.view<View>(R.id.tv_withdraw).visibility)
        screen.view<EditText>(R.id.edt_money).setText("20")
        screen.tap(R.id.tv_withdraw)
        toastIs("请选择提现方式")
    }
}

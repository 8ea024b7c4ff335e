/*
 * Tests binding bank cards on the bind form, then listing and deleting them in the card list.
 * Picking a bank opens a bank list for a result, and the test hands that result back to the form
 * with receiveResult. The code is requested with requestCode and typed back, and the other helpers
 * used here (login, tap, tapRow, rows, toastIs) are WalletTest's.
 */
package com.ixvera.xiangdeng.fitness.wallet

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.xiangdeng.fitness.wallet.binding.bankcard.MyBankCardActivity
import com.ixvera.xiangdeng.fitness.wallet.binding.submit.BindBankCardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BankCardTest : WalletTest() {

    /** Picks the first bank of the bank list for the bind form. */
    private fun pickBank(form: BindBankCardActivity) {
        form.tap(R.id.et_name)
        // The pending request is peeked, not taken, so its intent can carry the bank list's result
        // back to the form.
        val request = shadowOf(form).peekNextStartedActivityForResult()
        val banks = next()
        val list = banks.view<RecyclerView>(R.id.rv_content)
        // The bank list should hold three banks, and row 0 is the one whose name the form then
        // shows.
        waitFor { list.adapter?.itemCount == 3 }
        list.tapRow(0)
        assertTrue(banks.isFinishing)
        // The finished bank list's result is passed to the form by hand.
        shadowOf(form).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(banks).resultIntent)
        waitFor { form.text(R.id.et_name) == "中国银行" }
    }

    /** Fills the bind form with a card of the first bank and submits it (its default switch left on). */
    private fun bind(form: BindBankCardActivity, number: String) {
        pickBank(form)
        // requestCode is used for the code it returns, which goes straight into the code field.
        form.view<EditText>(R.id.et_code).setText(form.requestCode(R.id.tv_get_code))
        form.view<EditText>(R.id.et_number).setText(number)
        form.view<EditText>(R.id.et_unit).setText("北京分行")
        form.view<EditText>(R.id.et_phone).setText(user.mobile)
        form.tap(R.id.tv_submit)
        // A successful bind closes the form.
        waitFor { form.isFinishing }
    }

    @Test
    fun bindTwoCardsOneDefaultThenDeleteOne() {
        login()
        val cards = start(MyBankCardActivity::class.java)
        // A new user has no cards yet, so the empty view shows.
        waitFor { cards.view<View>(R.id.tv_no_data).visibility == View.VISIBLE }
        cards.tap(R.id.tv_bind)
        bind(next() as BindBankCardActivity, "6222021234567890")
        // The second card, sent as the default, takes the default from the first.
        bind(start(BindBankCardActivity::class.java), "6222029876543210")

        val again = start(MyBankCardActivity::class.java)
        val list = again.view<RecyclerView>(R.id.rv_content)
        waitFor { list.adapter?.itemCount == 2 }
        val row = list.rows().first()
        // The first row is the earlier card, ending 7890 and shown as masked groups; only the
        // second row's default tag is visible.
        assertTrue(row, row.startsWith("**** **** **** 7890 默认 中国银行 绑定时间："))
        assertEquals(listOf(View.GONE, View.VISIBLE), (0..1).map { list.getChildAt(it).findViewById<View>(R.id.tv_default).visibility })
        // Tapping a row brings up a confirm dialog, found through the window, and the list then
        // drops to one card.
        list.tapRow(0)
        again.window.decorView.findViewById<View>(R.id.tv_confirm).performClick()
        waitFor { list.adapter!!.itemCount == 1 }
    }

    @Test
    fun bindACardChecksBankCodeNumberAndPhone() {
        login()
        val form = start(BindBankCardActivity::class.java)
        // The checks come in order: bank, code request, card number length (15 digits fails, 16
        // passes), then phone format.
        form.tap(R.id.tv_submit)
        toastIs("请选择银行")
        pickBank(form)
        form.tap(R.id.tv_submit)
        toastIs("请获取验证码")
        form.requestCode(R.id.tv_get_code)
        form.view<EditText>(R.id.et_code).setText("123456")
        form.view<EditText>(R.id.et_number).setText("622202123456789")
        form.tap(R.id.tv_submit)
        toastIs("银行卡卡号不能少于16位")
        form.view<EditText>(R.id.et_number).setText("6222021234567890")
        form.view<EditText>(R.id.et_unit).setText("北京分行")
        form.view<EditText>(R.id.et_phone).setText("1390000")
        form.tap(R.id.tv_submit)
        toastIs("请输入正确的手机号")
    }
}

/*
 * Checks the points screens. The sign-in calendar reads a seeded sign record and its task list.
 * The points exchange validates the amount before a confirm dialog. Giving points requires picking
 * a followed friend first. Each screen is driven through its buttons, and the test reads the
 * toasts, bound texts and finishing state that follow.
 */
package com.ixvera.xiangdeng.fitness.shopping

import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.ixvera.xiangdeng.fitness.base.utils.getCurrentMonth
import com.ixvera.xiangdeng.fitness.shopping.clocking.ClockingActivity
import com.ixvera.xiangdeng.fitness.shopping.clocking.ClockingTaskAdapter
import com.ixvera.xiangdeng.fitness.shopping.give.ScoreGiveActivity
import com.ixvera.xiangdeng.fitness.shopping.score.ExchangeScoreActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PointsTest : ShopTest() {

    @Test
    fun signInShowsTheMonthAndTheTasksWithTheirPoints() {
        // Rules one_sign to seven_sign are worth n × 2 points for day n: for example three_sign
        // gives 6. They are joined with a daily 5, picture and video posts, and a browsing map.
        val rules = (1..7).associate { listOf("one", "two", "three", "four", "five", "six", "seven")[it - 1] + "_sign" to it * 2 } +
            mapOf("every_sign" to 5, "publish_image" to 3, "publish_video" to 4, "browse" to mapOf("browse_shop" to "1"))
        // Sign record for the buyer in the current month: 3 days signed, 15 points earned, today
        // already signed.
        server.addRecord("user/user/sign", mapOf("_owner" to userId, "signMonth" to getCurrentMonth(), "signDays" to "3",
            "totalScore" to "15", "continueSignDays" to 2, "isSign" to 1, "scoreRules" to rules,
            "signDateList" to listOf(mapOf("signDate" to getCurrentMonth() + "-01", "isSign" to 1))))
        ARouter.getInstance().build("/shopping/ClockingActivity").navigation()
        val sign = next() as ClockingActivity
        waitFor { sign.binding.tvCumulativeCheckIn.text == "已累计签到 3 天" }
        assertEquals("共获得15积分", sign.binding.tvValue.text.toString())
        val tasks = sign.binding.recyclerView.adapter as ClockingTaskAdapter
        // The test expects 13 tasks from these rules.
        assertEquals(13, tasks.itemCount)
        // The first task is the daily sign worth 5, already done because isSign is 1.
        assertEquals(listOf("积分x5", "已完成"), tasks.getItem(0).let { listOf(it.des, it.status) })
        assertEquals(listOf("连续2日打卡", "积分x6"), tasks.getItem(1).let { listOf(it.title, it.des) })
        // Tapping a done task's status only toasts that it is done.
        click(sign.binding.recyclerView, 0, R.id.tv_status)
        assertEquals("已完成", latestToast())

        sign.binding.topTitle.rightTitle.performClick()
        // The title's right text opens a popup whose rules must state the daily 5 points.
        waitFor { sign.popup().findViewById<android.widget.TextView>(R.id.tv_content).text.contains("每日签到得 5 积分") }
    }

    @Test
    fun exchangePointsChecksTheAmountThenExchanges() {
        val exchange = start(ExchangeScoreActivity::class.java, Intent(app, ExchangeScoreActivity::class.java).putExtra("score", "1000"))
        // The available points come from the "score" extra of 1000.
        waitFor { exchange.binding.tvFee.text == "100积分等于1现金券，可用积分1000" }
        // Empty input, then 2000 against 1000 available, must each be refused with their own
        // toast.
        exchange.binding.tvWithdraw.performClick()
        assertEquals("请输入兑换积分数", latestToast())
        exchange.binding.edtMoney.setText("2000")
        exchange.binding.tvWithdraw.performClick()
        assertEquals("积分余额不足", latestToast())
        exchange.binding.edtMoney.setText("300")
        exchange.binding.tvWithdraw.performClick()
        // 300 passes the checks, so a confirm dialog opens; its right button confirms, and the
        // screen must finish.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_right).performClick()
        waitFor { exchange.isFinishing }
    }

    @Test
    fun givePointsNeedsAFriend() {
        // The buyer follows user 2, so the friend picker lists exactly one friend.
        server.addRecord("user/follow", mapOf("_owner" to userId, "followId" to "2"))
        val give = start(ScoreGiveActivity::class.java)
        waitFor { give.binding.tvBalance.text == "最多可转赠1000积分" }
        give.binding.etValue.setText("100")
        // An amount is set but no friend is chosen, so confirming must be refused.
        give.binding.tvConfirm.performClick()
        assertEquals("请选择转赠好友", latestToast())
        give.binding.tvGiveFirendValue.performClick()
        val friends = give.popup().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_content)
        waitFor { friends.adapter?.itemCount == 1 }
        click(friends, 0, R.id.root)
        assertEquals("营养师阿梅", give.binding.tvGiveFirendValue.text.toString())
        // With a friend chosen, confirming must finish the screen and toast success.
        give.binding.tvConfirm.performClick()
        waitFor { give.isFinishing }
        assertEquals("操作成功", latestToast())
    }
}

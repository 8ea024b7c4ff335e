/*
 * Checks the team screens against seeded records: an inviter, one invitee, two earnings and two
 * withdrawals, all owned by the logged-in user. The promotion screen's totals are checked first,
 * then the people list's layout on a phone-sized screen, the rules popup, the earnings list and
 * the invite with its QR code and share popup. The second test rebuilds the promotion screen and
 * expects the invitee list back.
 */
package com.ixvera.xiangdeng.fitness.mine

import android.Manifest
import android.widget.TextView
import com.ixvera.xiangdeng.fitness.mine.promotion.PromotinoListFragment
import com.ixvera.xiangdeng.fitness.mine.promotion.PromotionActivity
import com.ixvera.xiangdeng.fitness.mine.promotion.earnings.PromotionEarningsActivity
import com.ixvera.xiangdeng.fitness.mine.promotion.invite.PromotionInviteActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The team: promotion (people invited, rules), earnings, and the invite with its QR code. */
@RunWith(RobolectricTestRunner::class)
class TeamTest : MineTest() {
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun promotionShowsTheTeamItsEarningsAndTheInvite() {
        // The user is created with another new user as inviterId, so the recommender line names
        // that user.
        val (me, mobile) = newUser("团长", fields = mapOf("inviterId" to newUser("引路人").first))
        // A user whose inviterId is this user makes the invite count 1.
        server.addRecord("users", mapOf("mobile" to "13700000011", "nickname" to "新朋友", "inviterId" to me))
        // Earnings of 12.5 now and 7.5 yesterday evening: total 20.00, yesterday 7.50.
        server.addRecord("user/distributionRecord", mapOf("_owner" to me, "money" to 12.5, "nickname" to "新朋友"))
        val yesterday = java.time.LocalDate.now().minusDays(1)
        server.addRecord("user/distributionRecord", mapOf("_owner" to me, "money" to 7.5, "nickname" to "新朋友", "createTime" to "$yesterday 20:00:00"))
        // The test expects the status-2 withdrawal of 30.00 as the month figure and the status-1
        // one of 8.00 as frozen.
        server.addRecord("withdraw/withdraw", mapOf("_owner" to me, "money" to "30.00", "status" to 2))
        server.addRecord("withdraw/withdraw", mapOf("_owner" to me, "money" to "8.00", "status" to 1))
        login(mobile)
        val team = start(PromotionActivity::class.java)
        waitFor { team.binding.tvTotalInvitePeopleNum.text.toString() == "1" }
        assertEquals("20.00", team.binding.tvAccumulativeEarnings.text.toString())
        assertEquals("7.50", team.binding.tvYesterdayDayEarnings.text.toString())
        assertEquals("30.00", team.binding.tvMonthEarnings.text.toString())
        assertEquals("8.00", team.binding.tvFrozenNum.text.toString())
        assertEquals("推荐人：引路人", team.binding.tvRecommendUser.text.toString())
        val people = team.supportFragmentManager.fragments.filterIsInstance<PromotinoListFragment>().single()
        waitFor { people.binding.rvContent.adapter?.itemCount == 1 }
        waitFor { people.binding.rvContent.childCount == 1 }
        // Layout check: the pager takes more than a third of the window and the one row ends
        // inside the list's height.
        assertTrue("a phone shows the team", team.binding.viewPage.height > team.window.decorView.height / 3 && people.binding.rvContent.height >= people.binding.rvContent.getChildAt(0).bottom)
        assertEquals("新朋友", row(people.binding.rvContent, 0).findViewById<TextView>(R.id.tv_user_name).text.toString())

        click(team.binding.tvRule)
        waitFor { (popupView(team, R.id.tv_content) as TextView).text.contains("直推好友消费可得 10% 收益") }

        click(team.binding.tvAccumulativeEarnings)
        val earnings = next() as PromotionEarningsActivity
        // Two rows, one for each seeded earnings record.
        waitFor { earnings.binding.rvContent.adapter?.itemCount == 2 }

        click(team.binding.included.ivRight)
        val invite = next() as PromotionInviteActivity
        // newUser seeds invite_code as "IV" plus the mobile, so the code shown is derived from it.
        waitFor { invite.binding.tvInviteCode.text.toString() == "邀请码：IV$mobile" }
        assertNotNull(invite.binding.ivQrCode.drawable)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        click(invite.binding.tvShare)
        click(popupView(invite, R.id.tv_weixin))
        // Choosing WeChat closes the share popup, so looking for it again throws.
        assertTrue(runCatching { popupView(invite, R.id.tv_weixin) }.isFailure)
    }

    /** Rotated, the promotion screen gets its list of people invited back from the system. */
    @Test
    fun promotionListSurvivesTheScreenBeingRecreated() {
        val (me, mobile) = newUser("团长")
        server.addRecord("users", mapOf("mobile" to "13700000012", "nickname" to "新朋友", "inviterId" to me))
        login(mobile)
        // Built with Robolectric.buildActivity instead of start so the test can call recreate on
        // the controller.
        val screen = Robolectric.buildActivity(PromotionActivity::class.java).setup()
        screen.recreate()
        val people = screen.get().supportFragmentManager.fragments.filterIsInstance<PromotinoListFragment>().single()
        waitFor { people.binding.rvContent.adapter?.itemCount == 1 }
    }
}

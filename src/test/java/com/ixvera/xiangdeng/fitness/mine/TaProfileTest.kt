/*
 * Exercises another user's homepage and the report screen. One new user follows, blocks and
 * reports a second one, and each action is checked through the server API rather than the screen
 * alone. The second test swaps the report-type dictionary for an empty one and restores the
 * three-type dictionary in finally, so later requests see the types again even when an assertion
 * fails.
 */
package com.ixvera.xiangdeng.fitness.mine

import com.ixvera.xiangdeng.fitness.mine.report.ReportArticleOrCommentActivity
import com.ixvera.xiangdeng.fitness.mine.taprofile.TaProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TaProfileTest : MineTest() {
    @Test
    fun anotherUsersProfileFollowsBlocksAndReports() {
        val (other, _) = newUser("小甲")
        login(newUser("小乙").second)
        // The other user's id goes to the screen as the "id" string extra.
        val ta = route("/mine/TaProfileActivity", "id" to other) as TaProfileActivity
        waitFor { ta.binding.tvUserName.text.toString() == "小甲" }

        click(ta.binding.tvFollowsBtn)
        waitFor { latestToast() == "关注成功" }
        // The followed user is new, so one follow makes fansNum exactly 1.
        assertEquals(1, call("/app-api/user/follow/getUserInfo?userId=$other").asJsonObject["fansNum"].asInt)

        click(ta.binding.topTitle.ivRight)
        click(popupView(ta, R.id.tv_shield))
        click(popupView(ta, R.id.tv_confirm))
        // Polls this user's block list until its single entry appears.
        waitFor { call("/app-api/biz/user-block/page").asJsonObject["records"].asJsonArray.size() == 1 }

        click(ta.binding.topTitle.ivRight)
        click(popupView(ta, R.id.tv_report))
        val report = next() as ReportArticleOrCommentActivity
        // Three rows from the three-type dictionary; row 1 picks the second type.
        waitFor { report.binding.recyclerView.adapter?.itemCount == 3 }
        click(row(report.binding.recyclerView, 1).findViewById(R.id.root))
        report.binding.edtContent.setText("发广告")
        click(report.binding.tvSubmit)
        waitFor { report.isFinishing }
        assertEquals("举报成功", latestToast())
        val sent = call("/app-api/user/report/list").asJsonArray.single().asJsonObject
        assertEquals(other, sent["reportUserId"].asString)
        assertEquals("发广告", sent["detailDesc"].asString)
    }

    @Test
    fun reportingAPostWithNoTypeToChooseAsksForOne() {
        login()
        server.addSeed("""{"dict": {"dynamic_report": []}}""")
        try {
            val report = start(ReportArticleOrCommentActivity::class.java,
                android.content.Intent(app, ReportArticleOrCommentActivity::class.java).putExtra("id", "5"))
            click(report.binding.tvSubmit)
            assertEquals("请选择举报类型", latestToast())
            // With no type chosen the screen only shows the toast and stays open.
            assertTrue(!report.isFinishing)
        } finally {
            server.addSeed("""{"dict": {"dynamic_report": [["1", "内容不实"], ["2", "违法违规"], ["3", "侵犯权益"]]}}""")
        }
    }
}

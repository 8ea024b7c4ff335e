package com.ixvera.xiangdeng.fitness.mine

import android.widget.EditText
import android.widget.TextView
import com.ixvera.xiangdeng.fitness.mine.workdetails.WorkDetailsActivity
import com.ixvera.xiangdeng.fitness.mine.workdetails.poster.PosterWorkDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import android.view.View

/** Post details: like, collect, comment and reply, share; the owner's set top, delete and diet record. */
@RunWith(RobolectricTestRunner::class)
class WorkDetailsTest : MineTest() {
    /**
     * Seeds one image post owned by [owner]; entries in [fields] replace the defaults because the
     * right-hand map wins on equal keys.
     */
    private fun post(owner: String, vararg fields: Pair<String, Any>) = server.addRecord("dynamics/info", mapOf("_owner" to owner, "userId" to owner,
        "content" to "晨跑打卡", "imageVideo" to 1, "linkAddress" to listOf("/oss/leoguard/image/post-281.png"), "likeNum" to 0,
        "collectNum" to 0, "transNum" to 0, "isTop" to 0, "isDraft" to 0, "createTime" to "2024-05-01 07:30:00") + fields)

    /** Opens the comment input with [opener] and sends [text]. */
    private fun comment(details: WorkDetailsActivity, opener: View, text: String) {
        click(opener)
        // The input sits in the popup's own view inside the window's decor view, so it is looked
        // up there.
        details.window.decorView.findViewById<EditText>(R.id.et_input).setText(text)
        click(popupView(details, R.id.tv_send))
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPostIsLikedCollectedCommentedAndShared() {
        val author = newUser("作者").first
        login(newUser("读者").second)
        val id = post(author)
        val details = route("/mine/WorkDetailsActivity", "id" to id) as WorkDetailsActivity
        waitFor { details.binding.tvContent.text.toString() == "晨跑打卡" }

        click(details.binding.ivLike)
        waitFor { details.binding.tvLikeNum.text.toString() == "1" }
        click(details.binding.ivCollection)
        waitFor { details.binding.tvCollectionNum.text.toString() == "1" }

        // Whitespace only is refused with a toast and no comment is sent.
        comment(details, details.binding.etContent, "  ")
        assertEquals("请输入内容", latestToast())
        comment(details, details.binding.etContent, "加油")
        waitFor { details.binding.tvCommentNum.text.toString() == "共1条评论" }
        val comments = details.binding.recyclerViewComment
        waitFor { comments.childCount == 1 }
        // Layout check: the refresh area takes more than a third of the window and the one comment
        // row ends inside the list.
        assertTrue("a phone shows the comments", details.binding.srlRefresh.height > details.window.decorView.height / 3 && comments.height >= comments.getChildAt(0).bottom)
        // Opening the input from the comment's reply button makes the text a reply to that
        // comment.
        comment(details, row(details.binding.recyclerViewComment, 0).findViewById(R.id.tv_reply), "谢谢")
        // The reply lands in the first comment's answerList, not as a second comment.
        waitFor { call("/app-api/dynamics/info/info/$id").asJsonObject["commentList"].asJsonArray[0].asJsonObject["answerList"].asJsonArray.size() == 1 }

        click(details.binding.ivShare1)
        val grid = popupView(details, R.id.recycler_view) as androidx.recyclerview.widget.RecyclerView
        // The first share target opens the poster screen with the post's text.
        click(row(grid, 0).findViewById(R.id.root))
        val poster = next() as PosterWorkDetailsActivity
        assertEquals("晨跑打卡", poster.binding.tvWorkName.text.toString())
    }

    @Test
    fun theOwnerSetsTopSeesTheDietRecordAndDeletes() {
        val (me, mobile) = newUser("作者")
        login(mobile)
        // bindEating 1 ties the post to a diet record; the seeded record shares the post's
        // createTime day.
        val id = post(me, "bindEating" to 1)
        server.addRecord("eatingRecord/eatingRecord", mapOf("_owner" to me, "date" to "2024-05-01", "eatingKilocalorie" to 1200, "sportKilocalorie" to 300))
        val details = route("/mine/WorkDetailsActivity", "id" to id) as WorkDetailsActivity
        // The 1200 kcal intake is shown as a decimal, 1200.0.
        waitFor { details.binding.tvClockingDietaryAnalysisContent.text.contains("饮食摄入热量:1200.0千卡") }
        assertEquals(View.VISIBLE, details.binding.constraintDietaryAnalysis.visibility)

        click(details.binding.flMore)
        click(popupView(details, R.id.tv_top))
        waitFor { latestToast() == "置顶成功" }
        // Set top is confirmed on the server as isTop 1.
        assertEquals(1, call("/app-api/dynamics/info/info/$id").asJsonObject["isTop"].asInt)

        click(details.binding.flMore)
        click(popupView(details, R.id.tv_delete))
        click(popupView(details, R.id.tv_confirm))
        waitFor { details.isFinishing }
        // After the delete the owner's own page holds no posts.
        assertEquals(0, call("/app-api/dynamics/info/selfPage").asJsonObject["total"].asInt)
    }
}

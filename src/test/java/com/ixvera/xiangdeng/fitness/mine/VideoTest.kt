package com.ixvera.xiangdeng.fitness.mine

import android.content.Intent
import android.view.MotionEvent
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.xiangdeng.fitness.mine.taprofile.TaProfileActivity
import com.ixvera.xiangdeng.fitness.mine.video.TiktokActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The video feed: like, comment, and the owner's delete. */
@RunWith(RobolectricTestRunner::class)
class VideoTest : MineTest() {
    /**
     * Seeds one video post of type imageVideo 2 with a single link and zero counts, owned by
     * [owner]; returns its id.
     */
    private fun video(owner: String) = server.addRecord("dynamics/info", mapOf("_owner" to owner, "userId" to owner, "content" to "跳绳教学",
        "imageVideo" to 2, "linkAddress" to listOf("/oss/leoguard/video/post-282.mp4"), "likeNum" to 0, "collectNum" to 0, "transNum" to 0, "isTop" to 0))

    /**
     * Opens the feed by route and waits for at least one row before returning the screen and its
     * list.
     */
    private fun feed(id: String): Pair<TiktokActivity, RecyclerView> {
        val screen = route("/mine/activity_video", "id" to id) as TiktokActivity
        val list = screen.findViewById<RecyclerView>(R.id.rcv_tik_tok)
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        return screen to list
    }

    @Test
    fun aVideoIsLikedAndCommented() {
        val id = video(newUser("up主").first)
        login(newUser("观众").second)
        val (screen, list) = feed(id)
        // Lays out the list and returns the first page, whose buttons the test taps directly.
        val page = row(list, 0)
        click(page.findViewById(R.id.iv_like))
        waitFor { page.findViewById<TextView>(R.id.tv_like_num).text.toString() == "1" }
        // The server's likeNum must match the count the page shows.
        assertEquals(1, call("/app-api/dynamics/info/info/$id").asJsonObject["likeNum"].asInt)

        click(page.findViewById(R.id.iv_msg))
        // Tapping the popup's input line opens the real input, et_input, where the text is typed.
        click(popupView(screen, R.id.et_input_comment))
        (popupView(screen, R.id.et_input) as EditText).setText("好看")
        click(popupView(screen, R.id.tv_send))
        waitFor { (popupView(screen, R.id.tv_comment_num) as TextView).text.toString() == "共1条评论" }
    }

    @Test
    fun theOwnerDeletesTheirVideo() {
        val (me, mobile) = newUser("up主")
        login(mobile)
        val id = video(me)
        val (screen, _) = feed(id)
        click(screen.binding.includeTitle.ivRight)
        click(popupView(screen, R.id.tv_delete))
        click(popupView(screen, R.id.tv_confirm))
        waitFor { screen.isFinishing }
        // After the delete the owner's own page holds no posts.
        assertEquals(0, call("/app-api/dynamics/info/selfPage").asJsonObject["total"].asInt)
    }

    /** A feed the system rebuilds shows its video again, and a swipe to the side still opens the owner's homepage. */
    @Test
    fun theFeedSurvivesTheScreenBeingRecreated() {
        val owner = newUser("up主").first
        val id = video(owner)
        login(newUser("观众").second)
        val screen = Robolectric.buildActivity(TiktokActivity::class.java, Intent(app, TiktokActivity::class.java).putExtra("id", id)).setup()
        screen.recreate()
        val list = screen.get().findViewById<RecyclerView>(R.id.rcv_tik_tok)
        waitFor { (list.adapter?.itemCount ?: 0) > 0 && list.childCount > 0 }
        // A single ACTION_UP event serves as both gesture events; only the distances passed to
        // onScroll matter here.
        val up = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0)
        // A distance of 40 along x and 0 along y: a sideways swipe.
        screen.get().onScroll(up, up, 40f, 0f)
        screen.get().onTouch(screen.get().binding.vpVideo, up)
        // The screen started TaProfileActivity with the owner's id, not a page of the feed.
        val profile = shadowOf(app).nextStartedActivity
        assertEquals(TaProfileActivity::class.java.name, profile.component!!.className)
        assertEquals(owner, profile.getStringExtra("id"))
    }
}

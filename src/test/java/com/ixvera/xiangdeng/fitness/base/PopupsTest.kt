/*
 * Drives the shared popups from real screens: an @-mention picked by search in a post comment, the
 * teen-mode PIN dialog, a video's course list, and dragging chosen categories into a new order.
 * Each test seeds records on the server, opens a screen by route or by start, and finds views in
 * popups with popup. It lays lists out with row so their holders exist, then checks both the views
 * and what the API returns. Results that arrive later are awaited with waitFor.
 */
package com.ixvera.xiangdeng.fitness.base

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.ixvera.xiangdeng.fitness.course.details.CourseDetailsActivity
import com.ixvera.xiangdeng.fitness.gold.exchange.ExchangeSuccessActivity
import com.ixvera.xiangdeng.fitness.home.discove.DiscoverFragment
import com.ixvera.xiangdeng.fitness.label.HomeEditAdapter
import com.ixvera.xiangdeng.fitness.label.HomeTabBarAdapter
import com.ixvera.xiangdeng.fitness.mine.workdetails.WorkDetailsActivity
import com.ixvera.xiangdeng.fitness.user.settings.TeenageModeActivity
import com.ixvera.xiangdeng.fitness.user.settings.UserTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The shared popups as the app's screens open them. */
@RunWith(RobolectricTestRunner::class)
class PopupsTest : UserTest() {

    /** The view [id] of the topmost popup over this screen that holds one. */
    private fun <T : View> Activity.popup(id: Int): T {
        // Children are walked from last to first, so the first match wins and an id present in two
        // layers resolves to the later-added one.
        val decor = window.decorView as ViewGroup
        for (i in decor.childCount - 1 downTo 0) decor.getChildAt(i).findViewById<T>(id)?.let { return it }
        // Failing with the resource name, rather than returning null, stops the test with a
        // message naming the missing id.
        throw AssertionError("no popup view " + resources.getResourceName(id))
    }

    /**
     * Lays the list out at a fixed 1080-pixel width and up to 1920 high, so RecyclerView binds
     * holders that findViewHolderForAdapterPosition can return without a real frame.
     */
    private fun RecyclerView.row(position: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        layout(0, 0, measuredWidth, measuredHeight)
        // A position that was not laid out gives null here, and the !! then fails the test.
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun aCommentMentionsAFriendPickedBySearch() {
        // The new user is the commenter, and the follow record below links them to the friend.
        val me = newUser("13900000911").userId!!
        val friend = server.addRecord("users", mapOf<String, Any>("mobile" to "13900000912", "password" to "abc12345", "nickname" to "跑友阿明"))
        server.addRecord("user/follow", mapOf("_owner" to me, "followId" to friend))
        // Seeds a post owned by the user, with all counters at zero.
        val post = server.addRecord("dynamics/info", mapOf("_owner" to me, "userId" to me, "content" to "晨跑打卡", "imageVideo" to 1,
            "linkAddress" to listOf("/oss/leoguard/image/post-281.png"), "likeNum" to 0, "collectNum" to 0, "transNum" to 0, "isTop" to 0))
        ARouter.getInstance().build("/mine/WorkDetailsActivity").withString("id", post).navigation()
        val details = next() as WorkDetailsActivity
        // Tapping the comment field opens the comment popup, and its @ icon opens the friend
        // picker.
        details.binding.etContent.performClick()
        details.popup<View>(R.id.iv_at).performClick()

        val friends = details.popup<RecyclerView>(R.id.rv_content)
        // Before any search, the picker lists the one followed friend.
        waitFor { friends.adapter?.itemCount == 1 }
        val search = details.popup<EditText>(R.id.et_input)
        // A search with no match must show the empty-state view, and the matching search after it
        // must show the list again, so both outcomes of a search are checked.
        search.setText("无此人")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { details.popup<View>(R.id.tv_no_data).visibility == View.VISIBLE }
        search.setText("阿明")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { friends.visibility == View.VISIBLE }
        // Picking the friend's row writes @ and the nickname into the comment input.
        friends.row(0).findViewById<View>(R.id.root).performClick()

        // et_input is looked up again because the topmost popup holding that id is now the comment
        // box, not the picker's search field.
        val input = details.popup<EditText>(R.id.et_input)
        assertEquals("@跑友阿明", input.text.toString())
        input.text.append(" 一起跑")
        details.popup<View>(R.id.tv_send).performClick()
        // The comment posts asynchronously, so the post is read until its comment list has one
        // entry; a missing list counts as not yet.
        waitFor { api("/dynamics/info/info/$post").getAsJsonObject("data").getAsJsonArray("commentList")?.size() == 1 }
        val comment = api("/dynamics/info/info/$post").getAsJsonObject("data").getAsJsonArray("commentList")[0].asJsonObject
        assertEquals("@跑友阿明 一起跑", comment.get("content").asString)
        // atUserId must carry the picked friend's record id, so the mention is stored as a link
        // and not only as text.
        assertEquals(friend, comment.get("atUserId").asString)
    }

    @Test
    fun teenModeTurnsOnWithAPinGivenTwiceAlike() {
        // The user starts with teen mode off, so the button offers to turn it on.
        newUser("13900000921", "isTeenagers" to 0, "teenagers" to "0")
        val screen = start(TeenageModeActivity::class.java)
        waitFor { screen.text(R.id.tv_btn) == "开启青少年模式" }
        screen.click(R.id.tv_btn)
        // setText alone moves the dialog on, with no confirm tap, and the title shows which stage
        // the dialog is in.
        val pin = screen.popup<EditText>(R.id.et_text)
        val title = screen.popup<TextView>(R.id.tv_title)
        pin.setText("1234")
        assertEquals("再次确认密码", title.text.toString())
        // A second PIN that differs shows a toast and drops the dialog back to its first stage, so
        // the next two entries start over.
        pin.setText("5678")
        assertEquals("两次密码不一致,请重新设置", latestToast())
        assertEquals("设置密码", title.text.toString())

        pin.setText("2468")
        // Two equal entries turn teen mode on and store the PIN on the user, as read back from
        // getByToken.
        pin.setText("2468")
        waitFor { screen.text(R.id.tv_btn) == "关闭青少年模式" }
        assertEquals("2468", api("/biz/user/getByToken").getAsJsonObject("data").get("teenagers").asString)
    }

    @Test
    fun aVideosCoursesOpenTheirDetails() {
        newUser("13900000931")
        val author = server.addRecord("users", mapOf<String, Any>("mobile" to "13900000932", "password" to "abc12345", "nickname" to "王教练"))
        val video = server.addRecord("dynamics/info", mapOf("_owner" to author, "userId" to author, "content" to "跳绳教学", "imageVideo" to 2,
            "linkAddress" to listOf("/oss/leoguard/video/post-282.mp4"), "likeNum" to 0, "collectNum" to 0, "transNum" to 0, "isTop" to 0,
            "courseList" to listOf(mapOf("id" to "201", "name" to "21 天减脂训练营", "lecturer" to "王教练", "people" to "12", "isMoney" to "1"))))
        // Opens the video feed for this one video; the course list seeded on the post is what the
        // course popup lists.
        ARouter.getInstance().build("/mine/activity_video").withString("id", video).navigation()
        val feed = next()
        val videos = feed.view<RecyclerView>(R.id.rcv_tik_tok)
        // The feed fills its list asynchronously, so row 0 is laid out only once an item exists.
        waitFor { (videos.adapter?.itemCount ?: 0) > 0 }
        videos.row(0).findViewById<View>(R.id.ll_query_course).performClick()

        // The course popup lists the post's courses, and the seeded isMoney value must show as the
        // paid label.
        val course = feed.popup<RecyclerView>(R.id.recycler).row(0)
        assertEquals("付费", course.findViewById<TextView>(R.id.tv_type).text.toString())
        course.findViewById<View>(R.id.root).performClick()
        val details = next() as CourseDetailsActivity
        // The course id reaches the details screen as its id extra.
        assertEquals("201", details.intent.getStringExtra("id"))
    }

    /** A finger's drag in [list] from the middle of row [from], after a long press, to a little past the middle of row [to]. */
    private fun drag(list: RecyclerView, from: Int, to: Int) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the window lays the popup out
        val a = list.findViewHolderForAdapterPosition(from)!!.itemView
        val b = list.findViewHolderForAdapterPosition(to)!!.itemView
        val x0 = a.left + a.width / 2f
        val y0 = a.top + a.height / 2f
        // Every event has downTime 0 and the current uptime, in list coordinates, and goes to the
        // list directly.
        val touch = { action: Int, x: Float, y: Float -> list.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0)) }
        touch(MotionEvent.ACTION_DOWN, x0, y0)
        // Holding still for a second after the down event lets the press count as a long press.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Steps run to 5/4 of the distance between the rows, so the finger ends a quarter of a row
        // past the target's middle; with 100-pixel rows from 0 to 1 the last move is at y0 + 125.
        for (step in 1..5) touch(MotionEvent.ACTION_MOVE, x0 + (b.left - a.left) * step / 4f, y0 + (b.top - a.top) * step / 4f)
        touch(MotionEvent.ACTION_UP, 0f, 0f)
        // waitFor with an always-true condition is used only for the wait itself, so work posted
        // by the drop can run before the caller reads the list.
        waitFor { true }
    }

    @Test
    fun aDragReordersTheChosenCategories() {
        newUser("13900000951")
        // Two chosen categories give the edit popup two rows to swap.
        api("/dynamic/categoryLink/add", mapOf("categoryId" to "182"))
        api("/dynamic/categoryLink/add", mapOf("categoryId" to "183"))
        // ExchangeSuccessActivity only hosts the fragment here.
        val host = start(ExchangeSuccessActivity::class.java)
        val discover = DiscoverFragment()
        // commitNow attaches the fragment synchronously, so its binding exists on the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, discover).commitNow()
        // ivUp opens the popup for editing the chosen categories.
        discover.binding.ivUp.performClick()
        val chosen = host.popup<RecyclerView>(R.id.recycler_view_result)
        waitFor { chosen.adapter?.itemCount == 2 }

        drag(chosen, 0, 1)
        val names = { (chosen.adapter as HomeEditAdapter).data.map { it.categoryName } }
        // The adapter's own list is in the new order right after the drag.
        assertEquals(listOf("运动", "饮食"), names())
        // The new order must also reach the server, where it is read back from the category link
        // list.
        waitFor { api("/dynamic/categoryLink/list?type=2").getAsJsonArray("data").map { it.asJsonObject.get("categoryName").asString } == names() }
        // Closing the popup with its own iv_up must make the fragment's tab bar show the same
        // order.
        host.popup<View>(R.id.iv_up).performClick()
        waitFor { (discover.binding.recyclerView.adapter as HomeTabBarAdapter).data.map { it.name } == names() }
    }
}

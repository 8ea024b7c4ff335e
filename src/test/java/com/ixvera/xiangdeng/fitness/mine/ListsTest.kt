package com.ixvera.xiangdeng.fitness.mine

import android.widget.TextView
import com.ixvera.xiangdeng.fitness.mine.collect.CollectionActivity
import com.ixvera.xiangdeng.fitness.mine.draft.DraftActivity
import com.ixvera.xiangdeng.fitness.mine.fans.FansActivity
import com.ixvera.xiangdeng.fitness.mine.follows.FollowsActivity
import com.ixvera.xiangdeng.fitness.mine.profile.ProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The homepage's lists: follows, fans, collection (with delete) and drafts (with delete). */
@RunWith(RobolectricTestRunner::class)
class ListsTest : MineTest() {
    @Test
    fun followsFansAndCollectionFromTheHomepage() {
        val (me, mobile) = newUser("小丁")
        val (friend, friendMobile) = newUser("小戊")
        // The friend logs in first, so its follow of me is sent with the friend's token. The login
        // that follows switches to me for my follow and collect calls.
        login(friendMobile)
        call("/app-api/user/follow/follow", """{"followId": "$me"}""")
        login(mobile)
        call("/app-api/user/follow/follow", """{"followId": "$friend"}""")
        call("/app-api/user/user/collect/add", """{"objId": "281", "type": 1}""")
        val profile = route("/mine/ProfileActivity") as ProfileActivity
        // The fan count of 1 comes from the friend's follow, and waiting on it also waits for the
        // profile to load.
        waitFor { profile.binding.tvFansNum.text.toString() == "1" }

        click(profile.binding.tvFollows)
        val follows = next() as FollowsActivity
        waitFor { follows.binding.rvContent.adapter?.itemCount == 1 }
        assertEquals("小戊", row(follows.binding.rvContent, 0).findViewById<TextView>(R.id.tv_user_nike_name).text.toString())
        // The fans button is clicked on the profile object held from before; the follows screen is
        // not closed first.
        click(profile.binding.tvFans)
        val fans = next() as FansActivity
        waitFor { fans.binding.rvContent.adapter?.itemCount == 1 }
        assertEquals("小戊", row(fans.binding.rvContent, 0).findViewById<TextView>(R.id.tv_user_nike_name).text.toString())

        click(profile.binding.tvCollect)
        val collection = next() as CollectionActivity
        waitFor { collection.binding.rvContent.adapter?.itemCount == 1 }
        click(collection.binding.topTitle.rightTitle)
        click(collection.binding.tvDelete)
        // Delete with no row selected only shows this toast; the list keeps its row.
        assertEquals("请选择要删除的动态", latestToast())
        click(row(collection.binding.rvContent, 0).findViewById(R.id.root))
        click(collection.binding.tvDelete)
        click(popupView(collection, R.id.tv_confirm))
        waitFor { collection.binding.rvContent.adapter?.itemCount == 0 }
        // The server's collected page total shows that the delete reached the server, not just the
        // list.
        assertEquals(0, call("/app-api/dynamics/info/collectPage").asJsonObject["total"].asInt)
    }

    @Test
    fun draftsAreDeleted() {
        val (me, mobile) = newUser("小己")
        login(mobile)
        // The draft is placed straight on the server, owned by me and marked with isDraft 1, so
        // the drafts screen lists it and selfPage with isDraft 1 counts it.
        server.addRecord("dynamics/info", mapOf("_owner" to me, "userId" to me, "isDraft" to 1, "content" to "未发布",
            "imageVideo" to 1, "linkAddress" to listOf("/oss/leoguard/image/post-281.png"), "likeNum" to 0))
        // DraftActivity is started directly, not through a router path.
        val drafts = start(DraftActivity::class.java)
        waitFor { drafts.binding.rvContent.adapter?.itemCount == 1 }
        click(drafts.binding.topTitle.rightTitle)
        click(row(drafts.binding.rvContent, 0).findViewById(R.id.root))
        click(drafts.binding.tvDelete)
        click(popupView(drafts, R.id.tv_confirm))
        waitFor { drafts.binding.rvContent.adapter?.itemCount == 0 }
        // A total of 0 from selfPage with isDraft 1 shows that the draft was removed on the server
        // too.
        assertEquals(0, call("/app-api/dynamics/info/selfPage", """{"isDraft": 1}""").asJsonObject["total"].asInt)
    }
}

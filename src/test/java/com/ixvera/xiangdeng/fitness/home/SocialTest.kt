/*
 * Tests two social screens: recommended users with their follow button, and a topic screen whose
 * pager holds two TopicListFragment pages. The pages are told apart by newHot, "0" for latest and
 * "1" for hot. Posts with a "talk" id are sent to the server through call before the topic screen
 * opens, so each feed has known contents. Pages are looked up again through a lambda over the
 * fragment manager on every wait, because they are attached after the screen starts. One test
 * recreates the screen to check the pages restored by the system.
 */
package com.ixvera.xiangdeng.fitness.home

import android.content.Intent
import android.widget.TextView
import com.ixvera.xiangdeng.fitness.home.recommenduser.RecommendUserActivity
import com.ixvera.xiangdeng.fitness.home.topic.TopicActivity
import com.ixvera.xiangdeng.fitness.home.topic.TopicListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SocialTest : HomeTest() {
    /** Recommended users: following one marks it followed here and on the server. */
    @Test
    fun followARecommendedUser() {
        login()
        val users = route("/home/RecommendUserActivity") as RecommendUserActivity
        // The list loads after the screen starts, so the wait needs at least one row before the
        // first follow button is read.
        waitFor { (users.binding.rvContent.adapter?.itemCount ?: 0) > 0 }
        val follow = views(users.binding.rvContent, R.id.tv_follows).first() as TextView
        assertEquals("+关注", follow.text.toString())
        click(follow)
        waitFor { (views(users.binding.rvContent, R.id.tv_follows).first() as TextView).text.toString() == "已关注" }
        // The follow list is read with this user's token, and the user is new from login, so a
        // total of exactly 1 is this one follow.
        assertEquals(1, call("/app-api/user/follow/followList")!!.asJsonObject["total"].asInt)
    }

    /** A topic's feed, latest and hot: only the topic's posts. */
    @Test
    fun topicFeed() {
        login()
        call("/app-api/dynamics/info/add", """{"content":"#晨跑 打卡","talk":"501","type":1,"imageVideo":1}""")
        val topic = route("/home/TopicActivity", "talkId" to "501", "talkName" to "晨跑") as TopicActivity
        val pages = { topic.supportFragmentManager.fragments.filterIsInstance<TopicListFragment>() }
        waitFor { pages().any { it.newHot == "0" && (it.binding.rvContent.adapter?.itemCount ?: 0) > 0 } }
        // Only the single post made with talk 501 may appear on the latest page.
        assertEquals(1, pages().first { it.newHot == "0" }.binding.rvContent.adapter!!.itemCount)
        click(topic.binding.tvHot)
        // The tab moves the pager to page 1 at once, before the hot page has any data.
        assertEquals(1, topic.binding.viewPager.currentItem)
        waitFor { pages().any { it.newHot == "1" && (it.binding.rvContent.adapter?.itemCount ?: 0) > 0 } }
        assertTrue(views(topic.window.decorView, R.id.tv_title).any { (it as TextView).text.toString() == "#晨跑 打卡" })
    }

    /** Rotated, a topic's feed gets its pages back from the system, still showing only the topic's posts. */
    @Test
    fun topicFeedSurvivesTheScreenBeingRecreated() {
        login()
        call("/app-api/dynamics/info/add", """{"content":"#晨跑 打卡","talk":"601","type":1,"imageVideo":1}""")
        // The post under topic 602 must not show in topic 601's feed, so the count of 1 below also
        // checks the filter after recreation.
        call("/app-api/dynamics/info/add", """{"content":"#夜跑 打卡","talk":"602","type":1,"imageVideo":1}""")
        val intent = Intent(app, TopicActivity::class.java).putExtra("talkId", "601").putExtra("talkName", "晨跑")
        val screen = Robolectric.buildActivity(TopicActivity::class.java, intent).setup()
        screen.recreate()
        val pages = { screen.get().supportFragmentManager.fragments.filterIsInstance<TopicListFragment>() }
        waitFor { pages().any { it.newHot == "0" && (it.binding.rvContent.adapter?.itemCount ?: 0) > 0 } }
        // single() fails if the recreated screen holds two latest pages, such as a restored one
        // and a newly added one.
        assertEquals(1, pages().single { it.newHot == "0" }.binding.rvContent.adapter!!.itemCount)
    }
}

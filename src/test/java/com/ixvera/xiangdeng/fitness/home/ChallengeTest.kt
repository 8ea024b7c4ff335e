/*
 * Drives the challenge screens under Robolectric. Each screen is opened by its router path with
 * HomeTest.route, and each click is followed to the next screen with next(). The first test goes
 * from the intro list through a challenge's details to posting and then to its ranking. Before the
 * app's post button is pressed, a post is sent straight to the server through call, so the
 * button's attempt is refused. The other tests check the my-challenges empty state and rules page,
 * and the types list leading into the intro list and a challenge list's rule popup.
 */
package com.ixvera.xiangdeng.fitness.home

import android.view.View
import com.ixvera.xiangdeng.fitness.base.WebViewActivity
import com.ixvera.xiangdeng.fitness.home.challenge.ChallengeActivity
import com.ixvera.xiangdeng.fitness.home.challenge.details.ChallengeDetailsActivity
import com.ixvera.xiangdeng.fitness.home.challenge.intro.ChallengeIntroActivity
import com.ixvera.xiangdeng.fitness.home.challenge.list.ChallengeListActivity
import com.ixvera.xiangdeng.fitness.home.challenge.ranking.ChallengeRankingActivity
import com.ixvera.xiangdeng.fitness.home.challenge.release.MyChallengeReleaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChallengeTest : HomeTest() {
    /** Challenges by area, one opened: its button posts while posts are left today, then shows the ranking. */
    @Test
    fun browseDetailsPostAndRanking() {
        login()
        val intro = route("/home/ChallengeIntroActivity") as ChallengeIntroActivity
        waitFor { intro.binding.rvContent.adapter?.itemCount == 1 }
        // views lays the list out before collecting, so the loaded row exists and can be clicked.
        click(views(intro.binding.rvContent, R.id.root).last())
        val details = next() as ChallengeDetailsActivity
        waitFor { details.binding.tvTitle.text.toString() == "30 天跑步挑战" }
        assertEquals("去发布", details.binding.tvPush.text.toString())
        click(details.binding.tvPush)
        val release = next() as MyChallengeReleaseActivity
        // The post for challenge 271 is sent as this user, so the release screen's own attempt
        // meets the used-up limit and shows the toast below.
        call("/app-api/dynamics/info/add", """{"challengeId":"271","content":"打卡","type":1,"imageVideo":1}""")
        click(release.binding.ivRelease)
        waitFor { latestToast() == "今日次数已用完" }
        click(release.binding.tvQuery)
        val ranking = next() as ChallengeRankingActivity
        waitFor { ranking.binding.tvJoinValue.text.toString() == "2" }
    }

    /** My challenges start empty; the rules open the Income_rule page. */
    @Test
    fun myChallengesAndRules() {
        login()
        // couPos is an Int, so route passes it with withInt; every other extra goes in as a
        // string.
        val mine = route("/home/ChallengeIntroActivity", "couPos" to 1) as ChallengeIntroActivity
        waitFor { mine.binding.tvNoData.visibility == View.VISIBLE }
        click(mine.binding.topTitle.rightTitle)
        val rules = next() as WebViewActivity
        assertEquals("收益规则", rules.intent.getStringExtra("title"))
    }

    /** The challenge types lead to the challenges; the challenges of a type show its rule. */
    @Test
    fun typesAndTheChallengesOfAType() {
        login()
        val types = route("/home/ChallengeActivity") as ChallengeActivity
        waitFor { types.binding.rvContent.adapter?.itemCount == 1 }
        click(views(types.binding.rvContent, R.id.root).first())
        assertTrue(next() is ChallengeIntroActivity)
        // All three extras go in through withString, and the rule text is what the title's right
        // button shows.
        val list = route("/home/ChallengeListActivity", "id" to "261", "title" to "运动挑战", "rule" to "每日打卡一次。") as ChallengeListActivity
        waitFor { list.binding.rvContent.adapter?.itemCount == 1 }
        click(list.binding.topTitle.rightTitle)
        // The popup is searched for under the whole decor view, and exactly one tv_content means
        // exactly one rule popup opened.
        assertEquals(1, views(list.window.decorView, R.id.tv_content).size)
    }
}

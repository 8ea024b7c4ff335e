/*
 * Drives the health self-test, health column and step ranking screens as a signed-in user and
 * checks each against the test server's records. Each test logs in, starts a screen and waits with
 * settle for its asynchronous load. It then acts through taps or clicks and reads the next started
 * screen with next(). Records that one test adds are owned by a second user wherever other tests
 * must still see only the seed data.
 */
package com.ixvera.xiangdeng.fitness.watch

import android.content.Intent
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The health self-test, the health articles and the step ranking. */
@RunWith(RobolectricTestRunner::class)
class HealthServicesTest : WatchTest() {

    /** The list's row at [position], scrolled into view. */
    private fun row(list: RecyclerView, position: Int): View {
        // RecyclerView binds only rows near the viewport, so the row must exist in the adapter, be
        // scrolled to, and then be bound to a holder; without the second wait the lookup can still
        // be null and the !! throws.
        settle { (list.adapter?.itemCount ?: 0) > position }
        list.scrollToPosition(position)
        settle { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun theSelfTestAsksForEveryAnswerAndAddsTheScores() {
        login()
        val screen = start(HealthSelfTestActivity::class.java)
        val questions = screen.findViewById<RecyclerView>(R.id.rv_content)
        // The seed holds three questions, and submitting with none answered is refused with a
        // toast naming question 1.
        settle { questions.adapter?.itemCount == 3 }
        tap(screen.findViewById(R.id.tv_submit))
        assertEquals("请选择第1题的答案", latestToast())
        // Taking the second answer of all three seed questions adds up to 5, and the result screen
        // then lists two items.
        for (i in 0..2) row(questions, i).findViewById<RadioButton>(R.id.radio_button2).performClick()
        tap(screen.findViewById(R.id.tv_submit))
        val results = next()
        assertEquals("5", results.findViewById<TextView>(R.id.tv_fraction).text.toString())
        settle { results.findViewById<RecyclerView>(R.id.rv_content).adapter!!.itemCount == 2 }
    }

    @Test
    fun aRowReusedForAnotherQuestionShowsThatQuestionsAnswer() {
        login("13800000002", "eat12345")
        // Seen by this user only, so the other tests keep the seed's three questions.
        for (i in 1..7) server.addRecord("health/selftest", mapOf("_owner" to userId, "title" to "问题$i", "answer1" to "是", "fraction1" to 1, "answer2" to "否", "fraction2" to 0))
        val screen = start(HealthSelfTestActivity::class.java)
        val questions = screen.findViewById<RecyclerView>(R.id.rv_content)
        // Three seed questions plus seven added ones make 10 rows, enough that scrolling reuses
        // row views for later questions.
        settle { questions.adapter?.itemCount == 10 }
        for (i in 0..9) {
            val answer = row(questions, i).findViewById<RadioButton>(R.id.radio_button1)
            // A recycled row that kept an earlier question's checked button would fail here.
            assertTrue("question ${i + 1} shows no answer before it is answered", !answer.isChecked)
            answer.performClick()
        }
        // Scrolling back to the first question checks that its answer was kept while its row was
        // out of view.
        assertTrue(row(questions, 0).findViewById<RadioButton>(R.id.radio_button1).isChecked)
        tap(screen.findViewById(R.id.tv_submit))
        // Each added question's first answer scores 1, so 7 of the 17 come from them and the other
        // 10 from the three seed questions' first answers.
        assertEquals("17", next().findViewById<TextView>(R.id.tv_fraction).text.toString())
    }

    @Test
    fun anArticleOfTheColumnOpensInFull() {
        login()
        val screen = start(HealthColumnActivity::class.java)
        lateinit var list: RecyclerView
        // The list view exists only once the column's page is built, so the lookup retries until
        // it finds it.
        settle { screen.findViewById<RecyclerView>(R.id.rv_content)?.also { list = it } != null }
        val article = row(list, 0)
        assertEquals("如何科学控糖", article.findViewById<TextView>(R.id.tv_title).text.toString())
        article.performClick()
        val details = next()
        // The details screen fills its title asynchronously, so the match is awaited rather than
        // asserted at once.
        settle { details.findViewById<TextView>(R.id.tv_title).text.toString() == "如何科学控糖" }
    }

    @Test
    fun aColumnTabListsTheArticlesOfItsType() {
        login()
        // The selectTitle extra picks the tab; its page is the resumed fragment whose type
        // argument is "2".
        val screen = start(HealthColumnActivity::class.java, Intent(app, HealthColumnActivity::class.java).putExtra("selectTitle", "运动健康"))
        lateinit var list: RecyclerView
        settle {
            screen.supportFragmentManager.fragments.firstOrNull { it.isResumed && it.arguments?.getString("type") == "2" }
                ?.view?.findViewById<RecyclerView>(R.id.rv_content)?.also { list = it } != null
        }
        assertEquals("运动前的热身", row(list, 0).findViewById<TextView>(R.id.tv_title).text.toString())
    }

    /**
     * A phone-sized screen with native graphics gives the list a real layout, so the height check
     * below is meaningful.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theRankingListsTodaysStepsAndTakesALike() {
        login("13800000002", "eat12345")
        // The second user logs 8000 steps, and the default user then logs four smaller counts,
        // 5700 together and 3000 at most, so the second user ranks first either way.
        call("/address/book/add", """{"step":8000,"mobile":"6000","picture":"300"}""")
        login()
        for (step in listOf(3000, 1000, 900, 800)) call("/address/book/add", """{"step":$step,"mobile":"2000","picture":"100"}""")
        val screen = start(RankingListActivity::class.java)
        // The first place name appears only once the ranking has loaded.
        settle { screen.findViewById<TextView>(R.id.tv_name1).text.toString() == "营养师阿梅" }
        val rows = screen.findViewById<RecyclerView>(R.id.rv_content)
        settle { rows.adapter!!.itemCount == 2 && rows.childCount == 2 }
        // The second row must fit inside the list and have height, so both ranked rows are
        // actually on screen.
        assertTrue("a phone shows the rows", rows.height >= rows.getChildAt(1).bottom && rows.getChildAt(1).height > 0)
        assertEquals("8000", screen.findViewById<TextView>(R.id.tv_num1).text.toString())
        assertEquals("跑者小林", screen.findViewById<TextView>(R.id.tv_name2).text.toString())
        tap(screen.findViewById(R.id.iv_like1))
        // The like is checked on the server first, and then as the count on screen.
        settle { call("/address/book/ranking").getAsJsonArray("data")[0].asJsonObject["likeNum"]?.asInt == 1 }
        settle { screen.findViewById<TextView>(R.id.tv_like1).text.toString() == "1" }
    }
}

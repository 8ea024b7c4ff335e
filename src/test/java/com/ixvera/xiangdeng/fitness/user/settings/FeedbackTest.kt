/*
 * Covers help and feedback. A help-centre question opens its details, whose button leads to the
 * feedback screen. A feedback with a type, a picture and text is sent, and it must appear in the
 * records list and on the server. Submitting is refused without a type, then without real content.
 * row assumes the view holder exists, so each caller waits for it first.
 */
package com.ixvera.xiangdeng.fitness.user.settings

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.xiangdeng.fitness.user.settings.contactsupport.ContactSupportActivity
import com.ixvera.xiangdeng.fitness.user.settings.contactsupport.details.ContactSupportDetailsActivity
import com.ixvera.xiangdeng.fitness.user.settings.feedback.FeedbackRecordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FeedbackTest : UserTest() {

    /**
     * Throws if the row at i has no view holder yet.
     */
    private fun RecyclerView.row(i: Int): View = findViewHolderForAdapterPosition(i)!!.itemView

    @Test
    fun opensAQuestionOfTheHelpCentre() {
        newUser("13900000701")
        val help = start(ContactSupportActivity::class.java)
        val list = help.view<RecyclerView>(R.id.rv_content)
        waitFor { list.findViewHolderForAdapterPosition(1) != null }
        // The second question is expected to open details titled with the membership question.
        list.row(1).findViewById<View>(R.id.root).performClick()
        val details = next()
        assertTrue(details is ContactSupportDetailsActivity)
        assertEquals("如何购买会员？", details.text(R.id.tv_title))
        details.click(R.id.ll_facebook)
        assertTrue(next() is FeedBackActivity)
    }

    @Test
    fun sendsFeedbackWithAPictureAndListsIt() {
        newUser("13900000702")
        val screen = start(FeedBackActivity::class.java)
        val types = screen.view<RecyclerView>(R.id.rlv_type)
        waitFor { types.findViewHolderForAdapterPosition(1) != null }
        // The second type is expected to be saved on the server as 产品建议.
        types.row(1).performClick()

        val photos = screen.view<RecyclerView>(R.id.iv_select)
        waitFor { photos.findViewHolderForAdapterPosition(0) != null }
        // pick attaches the generated picture through the first slot of the photo list.
        screen.pick(photos.row(0), picture("feedback.png", 200))

        screen.view<EditText>(R.id.edt_content).setText("手表连接不上")
        screen.click(R.id.tv_submit)
        waitFor { latestToast() == "提交成功" }

        // A new feedback screen's right title opens the records screen, where the sent text must
        // be the first row.
        start(FeedBackActivity::class.java).click(R.id.right_title)
        val records = next()
        assertTrue(records is FeedbackRecordActivity)
        val list = records.view<RecyclerView>(R.id.rv_content)
        waitFor { list.findViewHolderForAdapterPosition(0) != null }
        assertEquals("手表连接不上", list.row(0).findViewById<TextView>(R.id.tv_connet).text.toString())
        val sent = api("/biz/app-feedback/page/curr-user").getAsJsonObject("data").getAsJsonArray("records")[0].asJsonObject
        assertEquals("产品建议", sent.get("type").asString)
        assertTrue(sent.get("imgUrls").asString.isNotEmpty())
    }

    @Test
    fun feedbackNeedsATypeAndContent() {
        newUser("13900000703")
        // Empty feedback types leave nothing to pick, so submitting must ask for a type. finally
        // restores the three types even if the assertion fails.
        server.addSeed("""{"dict": {"feedback_type": []}}""")
        try {
            val screen = start(FeedBackActivity::class.java)
            waitFor { screen.view<RecyclerView>(R.id.rlv_type).adapter != null }
            screen.click(R.id.tv_submit)
            assertEquals("请选择反馈类型", latestToast())
        } finally {
            server.addSeed("""{"dict": {"feedback_type": [["1", "功能异常"], ["2", "产品建议"], ["3", "其他"]]}}""")
        }
        val screen = start(FeedBackActivity::class.java)
        waitFor { screen.view<RecyclerView>(R.id.rlv_type).adapter!!.itemCount == 3 }
        // Only spaces must count as no content.
        screen.view<EditText>(R.id.edt_content).setText("   ")
        screen.click(R.id.tv_submit)
        assertEquals("请输入反馈内容", latestToast())
    }
}

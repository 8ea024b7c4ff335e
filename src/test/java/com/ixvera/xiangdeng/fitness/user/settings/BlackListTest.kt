/*
 * As a new user, blocks user 2 through the API, then opens the blacklist screen. The test checks
 * that the screen lists that one user by nickname. It also checks that the row's remove button
 * empties both the list and the server's block page.
 */
package com.ixvera.xiangdeng.fitness.user.settings

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.xiangdeng.fitness.user.settings.blacklist.BlackListActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BlackListTest : UserTest() {

    @Test
    fun removesABlockedUser() {
        newUser("13900000301")
        api("/biz/user-block/blockUser", mapOf("blockUserId" to "2"))
        val screen = start(BlackListActivity::class.java)
        val list = screen.view<RecyclerView>(R.id.rv_content)
        // The wait needs both the count and a laid-out row before the name is read.
        waitFor { list.adapter!!.itemCount == 1 && list.findViewHolderForAdapterPosition(0) != null }
        assertEquals("营养师阿梅", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.widget.TextView>(R.id.tv_black_name).text.toString())

        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_black_delete).performClick()
        // After removal the list must reach 0 rows, show the no-data view and leave no records on
        // the server.
        waitFor { list.adapter!!.itemCount == 0 }
        assertEquals(View.VISIBLE, screen.view<View>(R.id.tv_no_data).visibility)
        assertEquals(0, api("/biz/user-block/page").getAsJsonObject("data").getAsJsonArray("records").size())
    }
}

/*
 * Checks the language list screen: it waits for the list to bind, expects five rows, taps the
 * second row, and then expects that row's selection mark to show and the first row's mark to be
 * gone.
 */
package com.ixvera.xiangdeng.fitness.user.settings

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LanguageLikeTest : UserTest() {

    @Test
    fun marksTheChosenLanguage() {
        val screen = start(LanguageLikeActivity::class.java)
        val list = screen.view<RecyclerView>(R.id.rcv_language)
        // Rows bind after the screen starts, so the test waits for a view holder at position 1
        // before it reads the count or taps.
        waitFor { list.findViewHolderForAdapterPosition(1) != null }
        assertEquals(5, list.adapter!!.itemCount)

        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The tap can rebind the list, so the holder is looked up again after waiting instead of
        // reusing the one from before the click.
        waitFor { list.findViewHolderForAdapterPosition(1) != null }
        val row = { i: Int -> list.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View>(R.id.iv_language_select).visibility }
        assertEquals(View.VISIBLE, row(1))
        assertEquals(View.GONE, row(0))
    }
}

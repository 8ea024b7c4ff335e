package com.ixvera.xiangdeng.fitness.mine

import android.content.Intent
import com.ixvera.xiangdeng.fitness.mine.chat.ChatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChatActivityTest : MineTest() {
    @Test
    fun customerServiceShowsThePlatformAndDialsItsPhone() {
        login()
        val chat = route("/mine/ChatActivity") as ChatActivity
        val binding = chat.binding
        waitFor { binding.tvPhone.text.isNotEmpty() }
        assertEquals("400-000-0000", binding.tvPhone.text.toString())
        click(binding.tvCall)
        val dial = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:400-000-0000", dial.dataString)
    }
}

/*
 * Tests the customer service chat screen, opened through its router path with MineTest's helpers.
 * The first test reads the platform details the server gives by default and dials the shown phone.
 * The second test adds this user's own platform record with an empty phone and checks that the
 * call button starts nothing. Dialling is checked through the activity Robolectric records as
 * started next, so no real dialler runs.
 */
package com.ixvera.xiangdeng.fitness.mine

import android.content.Intent
import com.ixvera.xiangdeng.fitness.mine.chat.ChatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
        // The phone text fills in only after the details load, so the test waits for it before
        // reading.
        waitFor { binding.tvPhone.text.isNotEmpty() }
        assertEquals("400-000-0000", binding.tvPhone.text.toString())
        // the platform's picture (its service QR code) is what the picture view loads
        assertTrue(binding.ivContent.getTag(com.ixvera.base.R.id.imageview_glide).toString().endsWith("/service-qr.png"))
        click(binding.tvCall)
        val dial = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:400-000-0000", dial.dataString)
    }

    @Test
    fun anEmptyPlatformPhoneIsNotDialled() {
        val (me, mobile) = newUser("客服测试")
        login(mobile)
        // The platform's details as this user's server gives them: no phone configured.
        server.addRecord("platform/platform", mapOf("_owner" to me, "phone" to "", "time" to "09:00-18:00"))
        val chat = route("/mine/ChatActivity") as ChatActivity
        // This test waits on the time field, because the phone stays empty and cannot show that
        // the details have arrived.
        waitFor { chat.binding.tvTime.text.isNotEmpty() }
        click(chat.binding.tvCall)
        assertEquals("请配置号码", latestToast())
        // null means the click started no activity at all, so no dialler opened.
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }
}

/*
 * Tests that teen mode, on with PIN 1234, is turned off only after that PIN is entered, and that
 * the server then records it as off.
 */
package com.ixvera.xiangdeng.fitness.user.settings

import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TeenageModeTest : UserTest() {

    @Test
    fun turnsOffOnlyWithItsPin() {
        newUser("13900000201", "isTeenagers" to 1, "teenagers" to "1234")
        val screen = start(TeenageModeActivity::class.java)
        waitFor { screen.text(R.id.tv_btn) == "关闭青少年模式" }

        screen.click(R.id.tv_btn)
        // Setting the text alone runs the check, with no submit tap; a wrong PIN gives an error
        // toast and the mode stays on.
        screen.view<EditText>(R.id.et_text).setText("0000")
        assertEquals("密码不正确，请输入正确密码", latestToast())

        screen.click(R.id.tv_btn)
        screen.view<EditText>(R.id.et_text).setText("1234")
        waitFor { screen.text(R.id.tv_btn) == "开启青少年模式" }
        assertEquals(0, api("/biz/user/getByToken").getAsJsonObject("data").get("isTeenagers").asInt)
    }
}

/*
 * Tests the real-name signing screen: recognising the ID card from its front picture, the order of
 * the screen's input checks, and sending a code when the form is submitted without one. The
 * pictures are generated noise files chosen through the pick helper. The recognition result is
 * stored on the server under the picture's SHA-256, and in these tests a picture with no stored
 * result gets the failure toast.
 */
package com.ixvera.xiangdeng.fitness.user.settings

import android.view.View
import android.widget.EditText
import com.ixvera.xiangdeng.fitness.user.settings.realname.RealNameActivity
import com.ixvera.xiangdeng.fitness.user.settings.realname.result.RealNameResultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
class RealNameTest : UserTest() {

    @Test
    fun signsWithTheRecognisedIdCard() {
        newUser("13900000801")
        // The size also seeds the noise, so a different size gives different bytes and so a
        // different hash.
        val front = picture("front.png", 300)
        // The hash is lowercase hex of the file's bytes, the form the recognition record is stored
        // under.
        val sha256 = MessageDigest.getInstance("SHA-256").digest(front.readBytes()).joinToString("") { "%02x".format(it) }
        server.addRecord("ocr/idcard", mapOf("sha256" to sha256, "name" to "张三", "idNumber" to "110101199003071234"))

        val screen = start(RealNameActivity::class.java)
        // The bound number is shown masked, keeping its first three and last four digits.
        assertEquals("139****0801", screen.text(R.id.tv_bind_phone))
        screen.pick(screen.view(R.id.iv_1), front)
        waitFor { screen.text(R.id.et_name) == "张三" }
        // The recognised number is shown here in groups of 6, 8 and 4 digits, while the result
        // screen shows it ungrouped.
        assertEquals("110101 19900307 1234", screen.text(R.id.et_number))
        screen.pick(screen.view(R.id.iv_3), picture("back.png", 310))

        // The code is requested only after both pictures, the name and the number are in; the next
        // test checks that order.
        screen.click(R.id.tv_get_code)
        waitFor { !screen.view<View>(R.id.tv_get_code).isEnabled }
        screen.view<EditText>(R.id.et_code).setText(server.lastSmsCode("13900000801"))
        screen.click(R.id.tv_submit)

        val result = next()
        assertTrue(result is RealNameResultActivity)
        waitFor { result.text(R.id.tv_number) == "110101199003071234" }
        assertEquals("张三", result.text(R.id.tv_name))
        assertEquals(1, api("/biz/user/getByToken").getAsJsonObject("data").get("isAuth").asInt)
    }

    @Test
    fun asksForBothPicturesTheNameAndTheNumber() {
        newUser("13900000802")
        val screen = start(RealNameActivity::class.java)
        screen.click(R.id.tv_get_code)
        assertEquals("请上传身份证人面像", latestToast())
        screen.pick(screen.view(R.id.iv_1), picture("unknown.png", 320))
        // The loading overlay going away marks the end of the recognition attempt.
        waitFor { screen.view<View>(R.id.fl_avi).visibility == View.GONE }
        assertEquals("识别失败,未获取到真实姓名", latestToast())
        screen.click(R.id.tv_get_code)
        assertEquals("请上传身份证国徽像", latestToast())
        screen.pick(screen.view(R.id.iv_3), picture("back.png", 330))
        screen.click(R.id.tv_get_code)
        assertEquals("请填写真实姓名", latestToast())
        screen.view<EditText>(R.id.et_name).setText("李四")
        screen.click(R.id.tv_get_code)
        assertEquals("请填写身份证号码", latestToast())
    }

    /** Submitting before the code asks for one code, once. */
    @Test
    fun submitWithoutTheCodeSendsOneCode() {
        newUser("13900000803")
        val screen = start(RealNameActivity::class.java)
        screen.pick(screen.view(R.id.iv_1), picture("unknown.png", 340))
        waitFor { screen.view<View>(R.id.fl_avi).visibility == View.GONE }
        screen.pick(screen.view(R.id.iv_3), picture("back.png", 350))
        screen.view<EditText>(R.id.et_name).setText("王五")
        screen.view<EditText>(R.id.et_number).setText("110101199003071234")
        screen.click(R.id.tv_submit)
        waitFor { loaded() }
        // With every field filled but no code, submitting sends a code instead: the code button
        // turns disabled and the server holds a code for the number.
        assertTrue(!screen.view<View>(R.id.tv_get_code).isEnabled && server.lastSmsCode("13900000803") != null)
    }
}

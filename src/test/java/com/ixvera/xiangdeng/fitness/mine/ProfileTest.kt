package com.ixvera.xiangdeng.fitness.mine

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import com.ixvera.xiangdeng.fitness.mine.personal.ModifyNameActivity
import com.ixvera.xiangdeng.fitness.mine.personal.PersonalActivity
import com.ixvera.xiangdeng.fitness.mine.profile.ProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProfileTest : MineTest() {
    @Test
    fun homepageOpensTheEditorWhichSavesNicknameAndSex() {
        login("13800000002", "eat12345")
        val profile = route("/mine/ProfileActivity") as ProfileActivity
        waitFor { profile.binding.tvUserName.text.isNotEmpty() }
        assertEquals("营养师阿梅", profile.binding.tvUserName.text.toString())

        click(profile.binding.tvUserName)
        val personal = next() as PersonalActivity
        waitFor { personal.binding.edtNickName.text.isNotEmpty() }
        click(personal.binding.edtNickName)
        val request = shadowOf(personal).nextStartedActivityForResult
        val name = start(ModifyNameActivity::class.java, request.intent)
        assertEquals("营养师阿梅", name.binding.etSuggest.text.toString())
        name.binding.etSuggest.setText(" 阿梅 ")
        click(name.binding.topTitle.rightTitle)
        assertTrue(name.isFinishing)
        shadowOf(personal).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(name).resultIntent)
        assertEquals("阿梅", personal.binding.edtNickName.text.toString())

        click(personal.binding.llInfoSex)
        click(personal.window.decorView.findViewById<TextView>(R.id.tv_confirm))
        assertEquals("男", personal.binding.tvSex.text.toString())
        click(personal.binding.tvSubmit)
        waitFor { personal.isFinishing }
        val saved = call("/app-api/user/follow/getUserInfo").asJsonObject
        assertEquals("阿梅", saved["nickname"].asString)
        assertEquals(1, saved["sex"].asInt)
    }
}

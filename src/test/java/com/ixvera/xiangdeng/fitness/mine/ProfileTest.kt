/*
 * Covers the user's own homepage and profile editor: nickname and sex edits, the post list across
 * recreation and paging, and avatar upload. Screens come from route, start or next as the app
 * starts them; a child screen started for a result is launched by the test from the captured
 * intent, and its result is handed back through Robolectric's shadow. Each test reads the saved
 * state back with call, so the assertions check the server and not only the screen.
 */
package com.ixvera.xiangdeng.fitness.mine

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.EditText
import android.widget.TextView
import com.ixvera.xiangdeng.fitness.mine.personal.ModifyNameActivity
import com.ixvera.xiangdeng.fitness.mine.personal.PersonalActivity
import com.ixvera.xiangdeng.fitness.mine.profile.ProfileActivity
import com.ixvera.xiangdeng.fitness.mine.profile.ProfileAdapter
import com.ixvera.xiangdeng.fitness.mine.profile.ProfileListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ProfileTest : MineTest() {
    @Test
    fun homepageOpensTheEditorWhichSavesNicknameAndSex() {
        login(newUser("营养师阿梅").second)
        val profile = route("/mine/ProfileActivity") as ProfileActivity
        waitFor { profile.binding.tvUserName.text.isNotEmpty() }
        assertEquals("营养师阿梅", profile.binding.tvUserName.text.toString())

        click(profile.binding.tvUserName)
        val personal = next() as PersonalActivity
        waitFor { personal.binding.edtNickName.text.isNotEmpty() }
        click(personal.binding.edtNickName)
        // Robolectric records the request without launching it, so the test starts
        // ModifyNameActivity itself with the captured intent.
        val request = shadowOf(personal).nextStartedActivityForResult
        val name = start(ModifyNameActivity::class.java, request.intent)
        assertEquals("营养师阿梅", name.binding.etSuggest.text.toString())
        // Padded with spaces; the editor is expected to hand back the trimmed name.
        name.binding.etSuggest.setText(" 阿梅 ")
        click(name.binding.topTitle.rightTitle)
        assertTrue(name.isFinishing)
        // Delivers the name screen's result intent to PersonalActivity under the original request.
        shadowOf(personal).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(name).resultIntent)
        assertEquals("阿梅", personal.binding.edtNickName.text.toString())

        click(personal.binding.llInfoSex)
        // Confirming the sex picker unchanged is expected to show 男 and to save sex 1.
        click(personal.window.decorView.findViewById<TextView>(R.id.tv_confirm))
        assertEquals("男", personal.binding.tvSex.text.toString())
        click(personal.binding.tvSubmit)
        waitFor { personal.isFinishing }
        val saved = call("/app-api/user/follow/getUserInfo").asJsonObject
        assertEquals("阿梅", saved["nickname"].asString)
        assertEquals(1, saved["sex"].asInt)
    }

    /** Rotated, the homepage gets its list of posts back from the system. */
    @Test
    fun homepageListSurvivesTheScreenBeingRecreated() {
        login()
        // One post is added through the API as the logged-in user, before the screen exists.
        call("/app-api/dynamics/info/add", """{"content":"晨跑打卡","type":1,"imageVideo":1,"isDraft":0}""")
        val screen = Robolectric.buildActivity(ProfileActivity::class.java).setup()
        // recreate destroys and rebuilds the activity; single() then also asserts that no second
        // list fragment was added.
        screen.recreate()
        val list = screen.get().supportFragmentManager.fragments.filterIsInstance<ProfileListFragment>().single()
        waitFor { (list.binding.rvContent.adapter as ProfileAdapter).data.size == 1 }
    }

    /** The homepage's posts: a small scroll at the top loads nothing more; a drag over the last rows brings the next page, once. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun homepageLoadsTheNextPageOnceNearTheEnd() {
        login()
        // Thirty posts make three pages, since the first load is expected to show ten.
        repeat(30) { call("/app-api/dynamics/info/add", """{"content":"打卡$it","type":1,"imageVideo":1,"isDraft":0}""") }
        val profile = start(ProfileActivity::class.java)
        val list = profile.supportFragmentManager.fragments.filterIsInstance<ProfileListFragment>().single()
        val rows = list.binding.rvContent
        val posts = { (rows.adapter as ProfileAdapter).data.size }
        waitFor { posts() == 10 }
        // A 50 px smooth scroll near the top; idling two seconds lets the scroll and any load it
        // starts finish.
        rows.smoothScrollBy(0, 50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        waitFor { loaded() }
        // Still ten, so the small scroll loaded nothing.
        assertEquals(10, posts())
        rows.scrollToPosition(9)
        waitFor { true }
        val t = SystemClock.uptimeMillis()
        // A drag at x 500 with y 1500, 1300, 1100 at 50 ms steps: a 400 px upward finger move over
        // rows near the end.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).forEachIndexed { i, action ->
            rows.onTouchEvent(MotionEvent.obtain(t, t + 50L * i, action, 500f, 1500f - 200 * i, 0))
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        waitFor { loaded() }
        // Exactly twenty means the drag loaded one more page, not two.
        assertEquals(20, posts())
    }

    @Test
    fun aPickedAvatarIsUploadedAndSaved() {
        login()
        val personal = start(PersonalActivity::class.java)
        waitFor { personal.binding.edtNickName.text.isNotEmpty() }
        // Granted up front so choosing a photo does not stop at a permission prompt.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        click(personal.binding.ivHeader)
        click(popupView(personal, R.id.select_photo))
        val picker = shadowOf(personal).nextStartedActivityForResult
        // A 4096-byte file; the final assert downloads the avatar and expects the same length.
        val photo = java.io.File(app.cacheDir, "avatar.png").apply { writeBytes(ByteArray(4096) { it.toByte() }) }
        // Builds the result the photo picker would return: one LocalMedia whose realPath is the
        // file.
        val picked = android.content.Intent().putParcelableArrayListExtra(com.luck.picture.lib.config.PictureConfig.EXTRA_RESULT_SELECTION,
            arrayListOf(com.luck.picture.lib.entity.LocalMedia().apply { realPath = photo.path }))
        shadowOf(personal).receiveResult(picker.intent, Activity.RESULT_OK, picked)
        click(personal.binding.tvSubmit)
        waitFor { personal.isFinishing }
        val avatar = call("/app-api/user/follow/getUserInfo").asJsonObject["avatar"].asString
        assertEquals(4096, (java.net.URL(avatar).openConnection().getInputStream().readBytes()).size)
    }
}

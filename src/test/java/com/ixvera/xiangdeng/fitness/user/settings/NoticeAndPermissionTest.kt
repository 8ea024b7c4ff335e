/*
 * Tests three settings screens: a notice switch kept on the device, a recommendation switch saved
 * through the server, and a permission list that shows each permission's state and asks for it.
 * Switch state is read from the drawable resource the icon was created from. Each switch test
 * signs in a user of its own, so settings from other tests do not carry over.
 */
package com.ixvera.xiangdeng.fitness.user.settings

import android.Manifest
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.xiangdeng.fitness.user.settings.notify.NoticeSettingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NoticeAndPermissionTest : UserTest() {

    /**
     * Returns the resource id that Robolectric records for the drawable, so a switch's state is
     * compared by which mipmap it shows rather than by pixels.
     */
    private fun ImageView.shows() = shadowOf(drawable).createdFromResId

    @Test
    fun noticeSwitchIsKeptForTheUser() {
        newUser("13900000601")
        val screen = start(NoticeSettingActivity::class.java)
        val switch = screen.view<ImageView>(R.id.iv_switch)
        assertEquals(R.mipmap.ic_switch_close, switch.shows())
        switch.performClick()
        assertEquals(R.mipmap.ic_switch_open, switch.shows())
        // A second, newly started screen must also show the open icon, so the choice has to
        // outlive the first screen.
        assertEquals(R.mipmap.ic_switch_open, start(NoticeSettingActivity::class.java).view<ImageView>(R.id.iv_switch).shows())
    }

    @Test
    fun recommendationSwitchGoesThroughTheServer() {
        newUser("13900000602")
        val screen = start(PushSettingActivity::class.java)
        val switch = screen.view<ImageView>(R.id.iv_switch)
        // The first check waits for a drawable to be set, because the icon is not read until it
        // exists.
        waitFor { switch.drawable != null }
        assertEquals(R.mipmap.ic_switch_close, switch.shows())
        switch.performClick()
        waitFor { switch.shows() == R.mipmap.ic_switch_open }
        // After the open icon appears, the user is read back from the server, and
        // customizationRecommend must be 1.
        assertEquals(1, api("/biz/user/getByToken").getAsJsonObject("data").get("customizationRecommend").asInt)
    }

    @Test
    fun permissionRowsShowAndAskForTheirPermission() {
        // Camera is granted and location is not, so row 1 should read as enabled and row 0 as not
        // enabled.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val screen = start(PermissionManagerActivity::class.java)
        val list = screen.view<RecyclerView>(R.id.rv)
        waitFor { list.findViewHolderForAdapterPosition(2) != null }
        val row = { i: Int -> list.findViewHolderForAdapterPosition(i)!!.itemView }
        assertEquals("未开启", row(0).findViewById<TextView>(R.id.tv_open_close_tag).text.toString())
        assertEquals("已开启", row(1).findViewById<TextView>(R.id.tv_open_close_tag).text.toString())

        // Tapping the granted row gives a toast, while tapping the ungranted row starts a runtime
        // request whose first permission is coarse location.
        row(1).performClick()
        assertEquals("权限已开启", latestToast())
        row(0).performClick()
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, shadowOf(screen).lastRequestedPermission.requestedPermissions[0])
    }
}

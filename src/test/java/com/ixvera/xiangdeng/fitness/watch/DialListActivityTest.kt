/*
 * Walks a watch face through the dial screen. One dial is put on the simulated watch and one is
 * listed on the server with a 9000-byte file. Setting the listed dial from its row makes it the
 * watch's current dial and raises the watch's count to two. Edit mode then deletes it through a
 * confirm dialog, bringing the count back to one with a success toast.
 */
package com.ixvera.xiangdeng.fitness.watch

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The watch faces: listed from the server, downloaded, installed, set and deleted on the watch. */
@RunWith(RobolectricTestRunner::class)
class DialListActivityTest : WatchTest() {

    @Test
    fun aDialIsInstalledSetAndDeleted() {
        login()
        val watch = connect()
        watch.addDial(311, 1, true)
        // Serves 9000 bytes at the path the record's "url" names; each index is cut to a byte, so
        // the values cycle.
        server.putFile("/files/dial-901.bin", ByteArray(9000) { it.toByte() })
        server.addRecord("device/dial", mapOf("code" to "901", "name" to "测试表盘", "pic" to "", "model" to "W8",
            "url" to "/files/dial-901.bin", "fileName" to "dial-901.bin", "dialVersion" to "1"))
        val screen = start(DialListActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.rv_content)
        settle { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.tv_name)?.text.toString() == "测试表盘" }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_setting).performClick()
        // The dial set is the record's code, 901, and the count of 2 is the dial added at 622 plus
        // the new one.
        settle { watch.currentDial() == 901 }
        assertEquals(2, watch.dialCount())
        // iv_right switches the list into edit mode, where each row's delete icon becomes visible.
        tap(screen.findViewById(R.id.iv_right))
        settle { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.iv_del)?.visibility == View.VISIBLE }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_del).performClick()
        // The confirm dialog is found through the fragment manager by its tag.
        settle { screen.supportFragmentManager.findFragmentByTag("删除表盘") != null }
        (screen.supportFragmentManager.findFragmentByTag("删除表盘") as DialogFragment).requireView().findViewById<View>(R.id.tv_confirm).performClick()
        settle { watch.dialCount() == 1 }
        settle { toast() == screen.getString(R.string.dial_delete_success) }
    }
}

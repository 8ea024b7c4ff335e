/*
 * Places two simulated watches, one named "W9" and one with an empty name, opens the scan screen
 * and taps its single row. The list shows only the named watch. Afterwards that watch is connected
 * and the server's device list for the account holds exactly its address.
 */
package com.ixvera.xiangdeng.fitness.watch

import androidx.recyclerview.widget.RecyclerView
import com.yucheng.ycbtsdk.SimulatedWatch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Scanning for a watch and binding it to the account. */
@RunWith(RobolectricTestRunner::class)
class ConnectWatchActivityTest : WatchTest() {

    @Test
    fun bindsTheNamedWatchThatTheUserPicks() {
        login("13800000002", "eat12345")
        val watch = SimulatedWatch.place("C0:FF:EE:00:00:02", "W9")
        SimulatedWatch.place("C0:FF:EE:00:00:03", "")
        val screen = start(ConnectWatchActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.rv_content)
        // The unnamed watch is left out, so the list settles at one row.
        settle { list.adapter!!.itemCount == 1 }
        // The adapter count arrives before the row is laid out, so the holder gets its own wait
        // before the click.
        settle { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle { screen.isFinishing }
        assertEquals(true, watch.isConnected)
        val devices = call("/device/device/list").getAsJsonArray("data").map { it.asJsonObject["code"].asString }
        assertEquals(listOf("C0:FF:EE:00:00:02"), devices)
    }
}

/*
 * AddressBook is a read-only content provider registered under the contacts authority. It serves
 * twelve contacts and one number per phone query. The test opens the contact picker against it and
 * selects eleven rows, expecting the eleventh to be refused with a toast. It then pushes the
 * selection to a simulated watch and checks that exactly ten contacts arrive, numbers stripped of
 * separators.
 */
package com.ixvera.xiangdeng.fitness.watch

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The phone's address book: people named 联系人00 to 联系人11, each with a number. */
class AddressBook : ContentProvider() {
    override fun onCreate() = true

    /**
     * Answers by URI path alone and ignores projection and sort; any path other than the two below
     * gets an empty cursor.
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
        val path = uri.pathSegments.joinToString("/")
        return when {
            path == "contacts" -> MatrixCursor(arrayOf(ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME)).apply {
                // Ids 0 to 11 with two-digit names, "联系人00" to "联系人11".
                for (i in 0..11) addRow(arrayOf<Any>(i, "联系人%02d".format(i)))
            }
            path == "data/phones" -> MatrixCursor(arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER)).apply {
                // The number comes from whatever follows "=" in the selection, padded to two
                // digits: a selection ending "= 3" yields "139-0000 0003". A phone query without a
                // selection throws on the !!.
                addRow(arrayOf<Any>("139-0000 00" + selection!!.substringAfter("=").trim().padStart(2, '0')))
            }
            else -> MatrixCursor(arrayOf(ContactsContract.Data._ID, ContactsContract.CommonDataKinds.Nickname.NAME))
        }
    }

    /**
     * The remaining operations change nothing: insert gives null, and delete and update report
     * zero rows.
     */
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}

/** Picking contacts of the phone and pushing them to the watch. */
/** A phone's screen: the title bar and index bar leave the list no room on Robolectric's default one. */
@Config(qualifiers = "w411dp-h891dp")
@RunWith(RobolectricTestRunner::class)
class ContactsActivityTest : WatchTest() {

    @Test
    fun pushesAtMostTenContactsToAWatchOfChipThree() {
        login()
        Robolectric.setupContentProvider(AddressBook::class.java, ContactsContract.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        val watch = connect()
        // With this chip scheme, the test expects a limit of ten contacts.
        watch.chipScheme = 3
        val screen = start(ContactsActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.rl_recycle_view)
        settle { list.adapter?.itemCount == 12 }
        // Eleven taps, positions 0 to 10; the last one is over the limit.
        for (i in 0..10) {
            // Scrolling first makes the row's holder exist before it is clicked.
            list.scrollToPosition(i)
            settle { list.findViewHolderForAdapterPosition(i) != null }
            list.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        }
        assertEquals("最多选择10个联系人", latestToast())
        tap(screen.findViewById<TextView>(R.id.right_title))
        settle { watch.contacts().size == 10 }
        // Contact 0's "139-0000 0000" reaches the watch as "13900000000", without the dash and
        // space.
        assertEquals("13900000000", watch.contacts()[0].number)
        settle { latestToast() == "同步成功" }
    }
}

package com.ixvera.xiangdeng.fitness.shopping

import com.garmevel.leoguard.testing.AppTest
import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Before
import org.robolectric.annotation.Config

/**
 * The shop's tests run as a new buyer with points, cash coupons and balance, logged in on the server
 * stand-in, on a phone-sized screen.
 */
@Config(qualifiers = "w360dp-h760dp")
abstract class ShopTest : AppTest() {
    lateinit var userId: String

    @Before
    fun logIn() {
        val mobile = "139" + (10_000_000 + (Math.random() * 89_999_999).toLong())
        userId = server.addRecord("users", mapOf("mobile" to mobile, "password" to "buy12345", "nickname" to "买家",
            "score" to 1000, "voucher" to 50, "balance" to 500))
        loginByPassword(mobile, "buy12345")
    }

    /** Clicks the view [id] of a list's row, as the adapters register their child clicks. */
    fun click(list: RecyclerView, position: Int, id: Int) {
        waitFor { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id).performClick()
    }

    /** The page (fragment) of a screen's pager that [which] picks, once the screen has made it. */
    inline fun <reified T : Fragment> FragmentActivity.page(crossinline which: (T) -> Boolean = { true }): T {
        waitFor { supportFragmentManager.fragments.any { it is T && which(it) } }
        return supportFragmentManager.fragments.filterIsInstance<T>().first { which(it) }
    }

    /** A view of a popup or a screen, looked up in the screen's window. */
    fun <T : View> Activity.view(id: Int): T = window.decorView.findViewById(id)

    fun Activity.text(id: Int): String = view<TextView>(id).text.toString()

    /** The popup on top of a screen (XPopup lays it over the screen in its window). */
    fun Activity.popup(): View = (window.decorView as android.view.ViewGroup).let { it.getChildAt(it.childCount - 1) }

    fun View.click(id: Int) = findViewById<View>(id).performClick()
}

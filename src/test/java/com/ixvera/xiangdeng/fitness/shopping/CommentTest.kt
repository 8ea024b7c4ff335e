/*
 * Seeds a goods record and two reviews of it on the test server, then drives the review screens
 * for that goods. The first test opens the all-reviews screen and waits for its tab strip and its
 * unfiltered page. It then likes the first review and checks that the details screen counts the
 * like. The second test checks that a recreated screen lists the same reviews again. Both tests
 * poll with waitFor, because the lists fill in only after the server's replies arrive.
 */
package com.ixvera.xiangdeng.fitness.shopping

import android.content.Intent
import com.ixvera.xiangdeng.fitness.shopping.comment.AllCommentActivity
import com.ixvera.xiangdeng.fitness.shopping.comment.CommentDetailsActivity
import com.ixvera.xiangdeng.fitness.shopping.comment.CommentListFragment
import com.ixvera.xiangdeng.fitness.shopping.comment.CommentList
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommentTest : ShopTest() {

    @Test
    fun reviewsByTypeDetailsAndLike() {
        // addRecord returns the new goods id, which serves as each review's goodsId and as the
        // screen's "id" extra.
        val goods = server.addRecord("goods/goods/info", mapOf("type" to 3, "goodsName" to "跳绳", "price" to 29, "status" to 1, "goodStock" to 9))
        // One 5-star and one 2-star review, so the unfiltered page must hold 2 rows and its tab
        // title must count both.
        for ((star, text) in listOf(5 to "很好用", 2 to "一般般")) {
            server.addRecord("order/order/comment", mapOf("goodsId" to goods, "star" to star, "score" to star, "content" to text,
                "nickname" to "跑者小林", "skuName" to "标准"))
        }
        val all = start(AllCommentActivity::class.java, Intent(app, AllCommentActivity::class.java).putExtra("id", goods))
        // The tabs are a RecyclerView, and the test expects six of them once the screen has
        // loaded.
        waitFor { all.binding.recyclerView.adapter?.itemCount == 6 }
        val tabs = all.binding.recyclerView
        val page = all.page<CommentListFragment> { it.index == "" }
        val rows = page.binding.rvContent
        waitFor { rows.adapter?.itemCount == 2 }
        // Tab 0's title must carry the count of both reviews, read from the bound view holder.
        waitFor { tabs.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<android.widget.TextView>(R.id.tv_title)?.text == "全部 2" }

        click(rows, 0, R.id.ll_like)
        // The check reads isLike on the adapter's item model rather than a view, and waits until
        // it becomes 1.
        waitFor { ((rows.adapter as com.ixvera.xiangdeng.fitness.shopping.comment.CommentListAdapter).getItem(0) as CommentList).isLike == 1 }
        click(rows, 0, R.id.root)
        val details = next() as CommentDetailsActivity
        waitFor { details.binding.tvCommentContentName.text.isNotEmpty() }
        // The details screen must show exactly the one like just given.
        assertEquals("1", details.binding.tvLike.text.toString())
    }

    /** A review screen the system rebuilds lists the reviews again. */
    @Test
    fun reviewPagesSurviveTheScreenBeingRecreated() {
        val goods = server.addRecord("goods/goods/info", mapOf("type" to 3, "goodsName" to "跳绳", "price" to 29, "status" to 1, "goodStock" to 9))
        for (star in listOf(5, 2)) server.addRecord("order/order/comment", mapOf("goodsId" to goods, "star" to star, "score" to star, "content" to "好"))
        // Built through Robolectric's controller rather than start(), so that recreate() can be
        // called on it later.
        val screen = Robolectric.buildActivity(AllCommentActivity::class.java, Intent(app, AllCommentActivity::class.java).putExtra("id", goods)).setup()
        // A lambda, so every call goes through screen.get() and reaches the activity and fragments
        // that exist at that moment.
        val all = { screen.get().page<CommentListFragment> { it.index == "" }.binding.rvContent.adapter?.itemCount }
        waitFor { all() == 2 }
        screen.recreate()
        // After recreation, both the six tabs and the two rows must come back on the new activity.
        waitFor { screen.get().binding.recyclerView.adapter?.itemCount == 6 && all() == 2 }
    }
}

/*
 * Tests the search screens: the search home page with its history, and the results screen, whose
 * pager holds course, fitness and goods pages behind three tabs. A search is fired by calling
 * onEditorAction with IME_ACTION_SEARCH on the text field, as the keyboard's search key does.
 * Results are checked by waiting for each page's list to reach its item count. Two tests build the
 * results screen straight from an intent that carries the keyword ("key"), and in one of them the
 * starting tab ("index"). One test recreates that screen to check that a restored page keeps the
 * keyword and still takes later searches.
 */
package com.ixvera.xiangdeng.fitness.home

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import com.ixvera.xiangdeng.fitness.home.search.SearchHomeActivity
import com.ixvera.xiangdeng.fitness.home.search.SearchResultActivity
import com.ixvera.xiangdeng.fitness.home.search.couse.SearchCourseFragment
import com.ixvera.xiangdeng.fitness.home.search.goods.SearchGoodsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchTest : HomeTest() {
    /** Rotated, the results get their course page back from the system, still holding the keyword; a new search reaches it. */
    @Test
    fun courseResultsSurviveTheScreenBeingRecreated() {
        login()
        val intent = android.content.Intent(app, SearchResultActivity::class.java).putExtra("key", "瑜伽")
        // setup takes the activity through create, start and resume, so recreate acts on a fully
        // shown screen.
        val screen = Robolectric.buildActivity(SearchResultActivity::class.java, intent).setup()
        // recreate destroys the activity and rebuilds it from its saved state, so the course page
        // found next is the one the fragment manager restored.
        screen.recreate()
        // single() fails if the restored course page and a newly added one are both attached.
        val course = screen.get().supportFragmentManager.fragments.filterIsInstance<SearchCourseFragment>().single()
        waitFor { course.binding.rvContent.adapter?.itemCount == 1 }
        assertEquals("瑜伽", course.keyWords)
        screen.get().binding.etContent.setText("减脂")
        screen.get().binding.etContent.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Both conditions must hold at once: the new keyword reaches the restored page, and that
        // page's list refills.
        waitFor { course.keyWords == "减脂" && course.binding.rvContent.adapter?.itemCount == 1 }
    }

    /** A search opens its results (courses, goods) and joins the history, whose entries can be removed one by one or all. */
    @Test
    fun searchAndHistory() {
        login()
        val search = route("/home/SearchHomeActivity") as SearchHomeActivity
        waitFor { search.binding.tvHistoryNoData.visibility == View.VISIBLE }
        // The field is still empty, so the search is refused and the toast is read at once.
        search.binding.etContent.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("请输入关键词", latestToast())

        search.binding.etContent.setText("瑜伽")
        search.binding.etContent.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val result = next() as SearchResultActivity
        assertEquals("瑜伽", result.binding.etContent.text.toString())
        // This is a lambda, so every wait reads the fragment list afresh as pages are attached.
        val pages = { result.supportFragmentManager.fragments }
        waitFor { pages().filterIsInstance<SearchCourseFragment>().any { it.binding.rvContent.adapter?.itemCount == 1 } }
        click(result.binding.tvGoods)
        waitFor { pages().filterIsInstance<SearchGoodsFragment>().any { it.binding.rvContent.adapter?.itemCount == 1 } }

        // This entry is added straight on the server, so the reopened page lists two entries: this
        // one and the "瑜伽" search above.
        call("/app-api/search/history/add", """{"name":"跑步"}""")
        val history = route("/home/SearchHomeActivity") as SearchHomeActivity
        val list = history.binding.recyclerViewHistoryData
        waitFor { list.adapter?.itemCount == 2 }
        // The long click comes before the click on the same first row, and the count falling from
        // 2 to 1 shows that one entry went.
        views(list, R.id.root).first().performLongClick()
        click(views(list, R.id.root).first())
        waitFor { list.adapter?.itemCount == 1 }
        click(history.binding.ivSearchHistoryDelete)
        // Clearing everything asks for confirmation in a popup, which is found by tv_confirm under
        // the window's decor view.
        click(views(history.window.decorView, R.id.tv_confirm).single())
        waitFor { history.binding.tvHistoryNoData.visibility == View.VISIBLE }
    }

    /** Searched from the course tab (index 1), the results open on the courses; each tab then shows its own page, highlighted. */
    @Test
    fun eachTabShowsItsOwnPage() {
        login()
        // With "index" 1, the first assertion expects pager page 0, so this extra is not used
        // directly as the pager position.
        val result = start(SearchResultActivity::class.java, Intent(app, SearchResultActivity::class.java).putExtra("index", 1).putExtra("key", "瑜伽"))
        // Pairs the pager's page with the position of the visible highlight among course, fitness
        // and goods. indexOfFirst gives -1 if none is visible, so a missing highlight fails the
        // comparison.
        val shown = { result.binding.viewPager.currentItem to listOf(result.binding.ivCourse, result.binding.ivFitness, result.binding.ivGoods).indexOfFirst { it.visibility == View.VISIBLE } }
        assertEquals(0 to 0, shown())
        click(result.binding.tvFitness)
        assertEquals(1 to 1, shown())
        click(result.binding.tvGoods)
        assertEquals(2 to 2, shown())
        click(result.binding.tvCourse)
        assertEquals(0 to 0, shown())
    }
}

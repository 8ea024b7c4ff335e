/*
 * The search entry screen takes a keyword, records it in history and opens SearchResultActivity.
 * From here the user can also reopen, delete or clear earlier searches. mPresenter reloads the
 * history on every onResume and answers through loadDataComplete and deleteComplete. A successful
 * delete or clear triggers another load. mIndex and mType, read from the launching intent, are
 * passed unchanged to every result screen opened here.
 */
package com.ixvera.xiangdeng.fitness.home.search

import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import com.ixvera.base.utils.StatusBarUtils
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.dialog.Listener
import com.ixvera.xiangdeng.fitness.base.manager.AccountManger
import com.ixvera.xiangdeng.fitness.base.utils.showTwoBottomDialog
import com.ixvera.xiangdeng.fitness.home.databinding.ActivityHomeSearchBinding
import com.lxj.xpopup.util.KeyboardUtils

class SearchHomeActivity : BaseActivity<ActivityHomeSearchBinding>(), SearchHomePresenter.CallBack {

    /**
     * Lazy creation: the first access, in clicks(), runs the adapter's init, which attaches it to
     * recyclerViewHistoryData.
     */
    private val mHistoryAdapter: SearchHistoryAdapter by lazy {
        SearchHistoryAdapter(getBinding().recyclerViewHistoryData)
    }

    private var mIndex: Int = 0

    /**
     * Stays -1 when the launching intent has no "type" extra.
     */
    private var mType: Int = -1

    internal val mPresenter: SearchHomePresenter by lazy {
        SearchHomePresenter(this, this)
    }

    override fun getIntentData(intent: Intent?) {
        super.getIntentData(intent)
        if (intent != null) {
            mIndex = intent.getIntExtra("index", 0)
        }
        if (intent != null) {
            mType = intent.getIntExtra("type", -1)
        }
    }

    override fun initViewsAndEvents() {
        getBinding().viewTop.layoutParams.height = StatusBarUtils.getStatusBarHeight(this)
        clicks()

        getBinding().etContent.requestFocus()
        // Focus is requested at once, but the keyboard is shown 500 ms later.
        Handler().postDelayed({
            KeyboardUtils.showSoftInput(getBinding().etContent)
        }, 500)
    }

    private fun createSearch() {
        // The trim predicate strips spaces and control characters from both ends, so "  yoga\n"
        // becomes "yoga" and a blank entry becomes empty.
        val keyword = getBinding().etContent.text?.toString()?.trim { it <= ' ' }
        if (TextUtils.isEmpty(keyword)) {
            toast("请输入关键词")
            return
        }
        if (!TextUtils.isEmpty(keyword)) {
            // 储存历史
            AccountManger.getInstance().saveSearchHistory(keyword, false)
            // keyword is not null here, because the empty check above has already returned in that
            // case.
            mPresenter.add(keyword!!)
        }

        // The result screen opens without waiting for the add request, and the history reloads in
        // onResume when the user comes back.
        startActivity(Intent(this, SearchResultActivity::class.java).apply {
            putExtra("index", mIndex)
            putExtra("key", keyword)
            putExtra("type", mType)
        })
    }

    private fun clicks() {
        getBinding().ivBack.setOnClickListener {
            finish()
        }
        // Only the keyboard's search action is handled; other actions return false and keep their
        // default handling.
        getBinding().etContent.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                createSearch()
                true
            } else {
                false
            }
        }

        mHistoryAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.getItem(position) as SearchHot
            // Outside edit mode a tap searches that keyword; in edit mode it deletes the entry
            // instead.
            if (!data.isEdit) {
                startActivity(Intent(this, SearchResultActivity::class.java).apply {
                    putExtra("key", data.name)
                    putExtra("index", mIndex)
                    putExtra("type", mType)
                })
            } else {
                // A null id becomes the text "null".
                mPresenter.delete(data.id.toString())
            }
        }
        mHistoryAdapter.setOnItemChildLongClickListener { adapter, view, position ->
            mHistoryAdapter.data.forEach {
                it.isEdit = true
            }
            // Every row is redrawn so that each one shows its clear icon.
            mHistoryAdapter.notifyItemRangeChanged(0, mHistoryAdapter.itemCount)
            true
        }

        getBinding().ivSearchHistoryDelete.setOnClickListener {
            showTwoBottomDialog(this, "提示", "确认删除历史记录?", "取消", "确认", object : Listener {
                override fun onConfirm() {
                    // remoteAll answers through deleteComplete, which reloads the list on success.
                    mPresenter.remoteAll()
                }
            })
        }
    }

    /**
     * A failed load (null) and an empty result are treated alike: the no-data text shows and the
     * list and clear-all icon are hidden.
     */
    override fun loadDataComplete(data: List<SearchHot>?) {
        val list = arrayListOf<SearchHot>()
        if (data != null) {
            list.addAll(data)
        }
        mHistoryAdapter.setList(list)
        if (list.size <= 0) {
            getBinding().tvHistoryNoData.visibility = View.VISIBLE
            getBinding().recyclerViewHistoryData.visibility = View.GONE
        } else {
            getBinding().tvHistoryNoData.visibility = View.GONE
            getBinding().recyclerViewHistoryData.visibility = View.VISIBLE
        }

        // 是否记录
        getBinding().ivSearchHistoryDelete.visibility = if (mHistoryAdapter.itemCount <= 0) View.GONE else View.VISIBLE
    }

    override fun deleteComplete(data: Boolean) {
        // On false nothing happens, and the list and its edit state stay as they were.
        if (data) {
            mPresenter.loadData()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume picks up keywords that createSearch added once the user returns
        // from the result screen.
        mPresenter.loadData()
    }

    override fun onClickEvent(view: View) {

    }
}

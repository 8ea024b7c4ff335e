/*
 * Shows a bottom popup that lists friends page by page, filtered by the nickname typed in the
 * input, and passes the tapped friend to the CallBack before closing. onCreate wires the close
 * button, item taps, pull-to-refresh, load-more and the search action, then loads the first page.
 * Every load goes through loadData, and its reply ends in loadDataComplete. The shared page field
 * decides whether results replace or extend the list, and it is rolled back when a page comes back
 * empty.
 */
package com.ixvera.xiangdeng.fitness.base.at

import android.content.Context
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import com.ixvera.base.baseapp.AppManager
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.R
import com.ixvera.xiangdeng.fitness.base.databinding.DialogAtFriendBinding
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.base.http.PageResponse
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.KeyboardUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class AtFirendDialog(var mContext: Context, private val mCallBack: CallBack) : BottomPopupView(mContext) {
    /**
     * Creating the adapter also attaches it and a vertical layout manager to rvContent, so its
     * first access sets up the list.
     */
    private val mAdapter: AtAdapter by lazy { AtAdapter(binding.rvContent) }
    /**
     * Bound to popupImplView, so it is only valid once the popup has inflated its layout; its
     * first use is in onCreate.
     */
    private val binding: DialogAtFriendBinding by lazy { DialogAtFriendBinding.bind(popupImplView) }
    private var page = 1
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_at_friend
    }

    override fun onCreate() {
        super.onCreate()
        // The input starts unfocused with its cursor and keyboard hidden; the touch listener below
        // shows the cursor again on the first press.
        binding.etInput.clearFocus()
        binding.etInput.isCursorVisible = false
        KeyboardUtils.hideSoftInput(this)
        binding.ivClose.setOnClickListener { dismiss() }
        mAdapter.setOnItemChildClickListener { _, _, position ->
            val bean = mAdapter.getItem(position)
            mCallBack.selectValue(bean)
            dismiss()
        }
        binding.srlRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                loadData(page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                loadData(page)
            }
        })
        binding.etInput.setOnEditorActionListener { view, i, _ ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                createSearch()
                return@setOnEditorActionListener true
            }
            false
        }
        binding.etInput.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                binding.etInput.isCursorVisible = true
            }
            false
        }
        loadData(page)
    }

    /**
     * The page argument builds the request, and a reply for a page other than the page field (a
     * refresh or search reset it meanwhile) is dropped; loadDataComplete reads the page field.
     */
    fun loadData(page: Int) {
        // Needs a current activity; either !! throws if AppManager has none.
        ProRequest.get(AppManager.getAppManager()!!.currentActivity()!!)
            .setUrl(BaseRequestApi.getUrl("/app-api/user/follow/friendList"))
            .addParam("nickname", binding.etInput.text.toString())
            .addParam("pageNum", page)
            .addParam("pageSize", 10)
            .build()
            .getAsync(object : ICallback<MyBaseResponse<PageResponse<At>>> {
                override fun onSuccess(data: MyBaseResponse<PageResponse<At>>) {
                    if (page != this@AtFirendDialog.page) return
                    if (data.isSucc) {
                        // A successful reply without data also reaches loadDataComplete as null,
                        // the same as a failure.
                        loadDataComplete(data.data?.records)
                    } else {
                        loadDataComplete(null)
                    }
                }

                override fun onFail(errCode: Int, errMsg: String) {
                    if (page != this@AtFirendDialog.page) return
                    loadDataComplete(null)
                }
            })
    }

    fun loadDataComplete(datas: List<At>?) {
        val records = ArrayList<At>()
        datas?.forEach {
            records.add(it)
        }

        // Page 1 (first open, refresh or search) replaces the list; any later page is appended
        // after the existing items.
        if (page == 1) {
            mAdapter.setList(records)
        } else {
            mAdapter.addData(mAdapter.itemCount, records)
        }

        if (records.size > 0) {
            if (page == 1) {
                binding.srlRefresh.finishRefresh()
            } else {
                binding.srlRefresh.finishLoadMore()
            }
        } else {
            if (page == 1) {
                binding.srlRefresh.finishRefreshWithNoMoreData()
            } else {
                binding.srlRefresh.finishLoadMoreWithNoMoreData()
            }
            // An empty or failed page is rolled back. For example, if page 3 returns nothing, page
            // goes back to 2, so the next load-more asks for page 3 again.
            page -= 1
        }
        // The empty view depends on the total item count, so an empty later page still leaves
        // earlier results visible.
        val b = mAdapter.itemCount <= 0
        binding.tvNoData.visibility = if (b) View.VISIBLE else View.GONE
        binding.rvContent.visibility = if (b) View.GONE else View.VISIBLE
    }

    private fun createSearch() {
        val textStr = binding.etInput.text?.toString()?.trim()
        if (TextUtils.isEmpty(textStr)) {
        }
        // A search restarts paging at 1, so its reply replaces the list, and loadData drops
        // replies still pending for older pages.
        page = 1
        loadData(page)
    }

    interface CallBack {
        fun selectValue(value: At)
    }
}

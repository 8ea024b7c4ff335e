/*
 * Lets the user pick a bank from a paged, searchable list and hands the choice back to the calling
 * screen. Pull-to-refresh, load-more and the keyboard search action all set `page` and then call
 * createSearch, which builds the query and passes it to the presenter. The presenter answers
 * through loadDataComplete, which reads the same `page` field to decide between replacing and
 * appending rows. Tapping a row returns that BankName under the "data" extra with RESULT_OK and
 * closes the screen.
 */
package com.ixvera.xiangdeng.fitness.wallet.binding.list

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.wallet.BankName
import com.ixvera.xiangdeng.fitness.wallet.databinding.ActivityBankListBinding
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class BankListActivity : BaseActivity<ActivityBankListBinding>(), BankListPresenter.CallBack {
    /**
     * The activity is passed twice, once as the request's Activity and once as the CallBack that
     * receives results.
     */
    private val mPresenter by lazy { BankListPresenter(this, this) }
    private val mAdapter by lazy { BankListAdapter(binding.rvContent) }
    /**
     * Page numbers start at 1. loadDataComplete steps this back when a page comes back empty.
     */
    private var page: Int = 1

    override fun initViewsAndEvents() {
        initTitle("选择银行")
        binding.srlRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                createSearch()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is raised before the request. If that page is empty, loadDataComplete
                // lowers it again, so page 3 empty goes back to 2 and the next load-more asks for
                // 3 again.
                page++
                createSearch()
            }
        })
        binding.etContent.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 1
                createSearch()
                true
            } else {
                false
            }
        }
        // This fires for clicks on R.id.root, the id the adapter registers as clickable.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as BankName
            val intent = Intent()
            intent.putExtra("data", item)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        createSearch()
    }

    override fun loadDataComplete(datas: List<BankName>?) {
        // Copying into a new list turns a null result, which also signals a failed request, into
        // an empty list.
        val data: MutableList<BankName> = ArrayList<BankName>()
        if (datas != null) {
            for (bankName in datas) {
                data.add(bankName)
            }
        }
        if (page == 1) {
            mAdapter.setList(data)
        } else {
            mAdapter.addData(data)
        }

        if (data.size > 0) {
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
            // After an empty first page this leaves `page` at 0, so the next load-more requests
            // page 1.
            page--
        }

        // This checks every row the adapter holds, not just this batch, so an empty later page
        // keeps the earlier rows visible.
        val hasItems: Boolean = mAdapter.itemCount > 0
        binding.tvNoData.visibility = if (hasItems) View.GONE else View.VISIBLE
        binding.rvContent.visibility = if (hasItems) View.VISIBLE else View.GONE
    }

    override fun onClickEvent(view: View?) {
    }

    private fun createSearch() {
        val params: HashMap<String, Any> = HashMap<String, Any>()
        params["pageNum"] = page
        params["pageSize"] = 20
        // Text that is blank or only whitespace is sent as an empty string. Other text is sent
        // trimmed of characters up to and including space.
        params["bankAlias"] =
            if (TextUtils.isEmpty(binding.etContent.text?.toString()?.trim { it <= ' ' })) "" else binding.etContent.text?.toString()
                ?.trim { it <= ' ' }!!
        mPresenter.loadData(params)
    }
}

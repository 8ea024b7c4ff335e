/*
 * Hosts the purchase record list, with pull-to-refresh and load-more paging through the presenter,
 * and opens a share sheet for a line item. The page field is shared state. Refresh resets it to 1,
 * and load-more increments it before the request. loadDataComplete reads it to decide whether to
 * replace or append, and rolls it back when a page comes back empty. Tapping a line item first
 * requests invitation details, then shows ShareVipDialog whether or not that request succeeds.
 */
package com.ixvera.xiangdeng.fitness.mine.vip.purchaserecord

import android.view.View

import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.mine.R
import com.ixvera.xiangdeng.fitness.mine.databinding.ActivityVipPurchaseRecordBinding
import com.ixvera.xiangdeng.fitness.mine.vip.PromotionDetails
import com.lxj.xpopup.XPopup
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class PurchaserecordActivity : BaseActivity<ActivityVipPurchaseRecordBinding>(), PurChaserecordPresenter.CallBack {
    /**
     * Current page number; it can drop to 0 after an empty first page.
     */
    private var page = 1
    private val mPresenter by lazy { PurChaserecordPresenter(this@PurchaserecordActivity, this@PurchaserecordActivity) }

    private val mAdapter: PurChaserecordAdapter by lazy {
        // The adapter's share callback goes to the private loadData(ItemList) overload, not to
        // paging.
        PurChaserecordAdapter(binding.rvContent, object : PurChaserecordAdapter.CallBack {
            override fun shareUrl(data: ItemList) {
                loadData(data)
            }
        })
    }

    override fun initViewsAndEvents() {
        initTitle("购买记录")
        binding.srlRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page += 1
                mPresenter.loadData(page)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                mPresenter.loadData(page)
            }
        })

        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.iv_up -> {
                    // only the tapped record stays expanded
                    for ((index, value) in mAdapter.data.withIndex()) {
                        value.isExpand = index == position
                    }
                    // Rebinds every row so each arrow icon and nested list follows the new flags.
                    mAdapter.notifyItemRangeChanged(0, mAdapter.itemCount)
                }
            }
        }
        mPresenter.loadData(page)
    }

    private fun loadData(item: ItemList) {
        // The share link carries the item's id and the invitation code from the response; if the
        // request fails, the dialog still opens with an empty invitation code.
        ProRequest.get(this).setUrl(BaseRequestApi.getUrl("/app-api/user/inviteRecord/detail")).build().getAsync(true, object : ICallback<MyBaseResponse<PromotionDetails?>> {
            override fun onSuccess(response: MyBaseResponse<PromotionDetails?>) {
                XPopup.Builder(this@PurchaserecordActivity)
                        .asCustom(ShareVipDialog(this@PurchaserecordActivity, "${item.memberName}${item.goodsName}", "", "http://www.vip-share.example/share/#/pages/bayVip/index?id=${item.id}&invite_code=${response.data?.invitationCode}"))
                        .show()
            }

            override fun onFail(errorCode: Int, msg: String?) {
                XPopup.Builder(this@PurchaserecordActivity)
                        .asCustom(ShareVipDialog(this@PurchaserecordActivity, "${item.memberName}${item.goodsName}", "", "http://www.vip-share.example/share/#/pages/bayVip/index?id=${item.id}&invite_code="))
                        .show()
            }
        })

    }

    /**
     * Null from the presenter becomes an empty list, so failed loads follow the empty-page path.
     */
    override fun loadDataComplete(datas: MutableList<MemberPurChaserecord>?) {
        val list = mutableListOf<MemberPurChaserecord>()
        datas?.forEach {
            list.add(it)
        }

        if (page == 1) {
            mAdapter.setList(list)
        } else {
            mAdapter.addData(list)
        }

        if (list.size > 0) {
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
            // Rolls back the page so that the next load-more asks for the same page again. For
            // example, if page 3 is empty, page drops to 2 and the next load-more requests 3.
            // After an empty first page it becomes 0, and the next load-more requests page 1 and
            // replaces the list.
            page -= 1
        }
        // The empty state depends on the adapter's total rows, not on this page, so an empty later
        // page leaves the list visible.
        val hasData: Boolean = mAdapter.itemCount > 0
        binding.tvNoData.visibility = if (hasData) View.GONE else View.VISIBLE
        binding.rvContent.visibility = if (hasData) View.VISIBLE else View.GONE
    }

    override fun onClickEvent(view: View?) {}
}

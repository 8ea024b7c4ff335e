/*
 * Shows the user's cash coupon balance and a paged list of coupon records, with links to the
 * rules, the full record history and the give screen. Requests go to CashCouponPresenter, and
 * results come back through its CallBack: loadGoodsComplete sets the balance text, and
 * loadDataComplete replaces or extends the adapter's rows. The page field is shared by the refresh
 * listener, createSearch and loadDataComplete, so it must be set before createSearch runs and is
 * read again when the reply arrives. onRestart reloads page 1 and the balance each time the user
 * returns to this screen.
 */
package com.ixvera.xiangdeng.fitness.wallet.cashcoupon

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.wallet.R
import com.ixvera.xiangdeng.fitness.wallet.WalletRecord
import com.ixvera.xiangdeng.fitness.wallet.cashcoupon.details.CashCouponBalanceDetailsActivity
import com.ixvera.xiangdeng.fitness.wallet.databinding.ActivityCashCouponBinding
import com.ixvera.xiangdeng.fitness.wallet.details.WalletDetailsListAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class CashCouponActivity : BaseActivity<ActivityCashCouponBinding>(), CashCouponPresenter.CallBack {
    //adapter
    private val mAdapter: WalletDetailsListAdapter by lazy { WalletDetailsListAdapter(binding.recyclerView, 0) }
    /**
     * One-based page number sent as pageNum; raised by load-more and stepped back by
     * loadDataComplete when a page comes back empty.
     */
    private var page = 1

    override fun initViewsAndEvents() {
        initTitle("现金券")
        binding.topTitle.rightTitle.visibility = View.VISIBLE
        binding.topTitle.rightTitle.text = "规则"
        binding.topTitle.rightTitle.setTextColor(resources.getColor(R.color.color_333333))
        binding.topTitle.rightTitle.setOnClickListener {
            startActivity(Intent(this,CashCouponRuleActivity::class.java))
        }
        binding.tvRecordQueryAll.setOnClickListener {
            startActivity(Intent(this,CashCouponBalanceDetailsActivity::class.java))
        }

        binding.srlRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Restarting at page 1 makes loadDataComplete replace the list instead of
                // appending to it.
                page = 1
                createSearch()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Raised before the request; if this page returns nothing, loadDataComplete lowers
                // it again, so the next load-more asks for the same page.
                page++
                createSearch()
            }
        })

        createSearch()

        binding.tvGive.setOnClickListener {
            val bundle = Bundle()
            // The balance text on screen becomes the upper limit for the give screen, which reads
            // it from the "Give" key.
            bundle.putString("Give", binding.tvWithdrawMoney.text.toString())
            openActivity(CashCouponGiveActivity::class.java, bundle)
        }

        mPresenter.loadData()
    }

    override fun onRestart() {
        super.onRestart()

        page = 1
        createSearch()
        mPresenter.loadData()
    }

    /**
     * Declared below initViewsAndEvents, but lazy, so it is created there on first use.
     */
    private val mPresenter: CashCouponPresenter by lazy { CashCouponPresenter(this, this) }

    override fun loadDataComplete(datas: List<WalletRecord>?) {
        val mDataList: ArrayList<WalletRecord> = ArrayList()
        if (datas != null) {
            for (data in datas)
                mDataList.add(data)
        }

        // Page 1 replaces all rows; a later page, for example page 3, is appended after the rows
        // already shown.
        if (page == 1) {
            mAdapter.setList(mDataList)
        } else {
            mAdapter.addData(mAdapter.itemCount, mDataList)
        }

        if (mDataList.size > 0) {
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
            // For example, a load-more for page 3 that returns nothing sets page back to 2.
            page--
        }

        // The empty view depends on the adapter's total rows, not on this reply, so an empty
        // load-more keeps the earlier rows visible.
        val hasData = mAdapter.itemCount > 0
        binding.tvNoData.visibility = if (hasData) View.GONE else View.VISIBLE
        binding.recyclerView.visibility = if (hasData) View.VISIBLE else View.GONE
    }

    fun createSearch() {
        val hashMap: HashMap<String, Any> = HashMap()
        hashMap["type"] = ""
        hashMap["pageNum"] = page
        hashMap["pageSize"] = 10
        // Index 0 selects the voucher-details URL in the presenter and the voucher field mapping
        // in parseData.
        mPresenter.loadRecordData(0, hashMap)
    }

    override fun loadGoodsComplete(datas: Long?) {
        // A null balance, which loadData also reports on failure, shows "0", and that text is then
        // the give screen's limit.
        binding.tvWithdrawMoney.text = datas?.toString() ?: "0"
    }

    override fun onClickEvent(view: View) {

    }
}

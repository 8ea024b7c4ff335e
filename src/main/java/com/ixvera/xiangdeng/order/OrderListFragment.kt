/*
 * Shows a paged list of orders filtered by status and turns taps on row buttons into payment,
 * cancel, review, reminder, receipt and delete actions. Every load goes through
 * OrderListPresenter, whose loadDataComplete callback merges the page into the adapter, settles
 * the pull-to-refresh state and resets the countdown task. The page counter is shared by refresh,
 * load-more, resume, event-bus refreshes and successful order actions, and all of them except
 * load-more set it back to 1 before reloading. While any row still has remaining time,
 * mOrderUpdateTask calls back into printUnPayOrder, and once none has, the callback cancels the
 * task.
 */
package com.ixvera.xiangdeng.order

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.ixvera.base.baseapp.AppManager
import com.ixvera.xiangdeng.fitness.base.BaseFragment
import com.ixvera.xiangdeng.fitness.base.dialog.Listener
import com.ixvera.xiangdeng.fitness.base.utils.showTwoBottomDialog
import com.ixvera.xiangdeng.order.cancelorder.CancelOrderDialog
import com.ixvera.xiangdeng.order.details.OrderDetailsActivity
import com.ixvera.xiangdeng.order.evaluation.CommoditEvalutaOrderActivity
import com.ixvera.xiangdeng.order.serivce.CoroutineOrderListTask
import com.ixvera.zyyaksik.user.order.R
import com.ixvera.zyyaksik.user.order.databinding.FragmentOrderBinding
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.Subscribe

/**
 * Both constructor values default to empty and are overwritten from the arguments in
 * initViewsAndEvents.
 */
class OrderListFragment(var type: String = "", var status: String = "") : BaseFragment<FragmentOrderBinding>(), OrderListPresenter.CallBack {

    init {
        // Also kept in the arguments, which the system gives back to the page it recreates with
        // the no-argument constructor.
        val bundle = Bundle()
        bundle.putString("type", type)
        bundle.putString("status", status)
        arguments = bundle
    }

    /**
     * Each send callback moves to the UI thread, where it either counts the rows down or, when
     * isUnPay finds no time left on any row, cancels the task; loadDataComplete calls reset after
     * every loaded page.
     */
    internal val mOrderUpdateTask: CoroutineOrderListTask by lazy {
        CoroutineOrderListTask(object : CoroutineOrderListTask.CallBack {
            override fun send() {
                mActivity?.runOnUiThread {
                    if (isUnPay()) {
                        printUnPayOrder()
                    } else {
                        mOrderUpdateTask.cancelTask()
                    }
                }
            }
        })
    }

    /**
     * The adapter's goTo opens details keyed by an item's orderId, while taps on an order row in
     * clicks use the order's own id.
     */
    private val mAdapter by lazy {
        OrderListAdapter(binding.rvContent, object : OrderListAdapter.CallBack {
            override fun goTo(data: OrderItemList) {
                val intent = Intent(mActivity, OrderDetailsActivity::class.java)
                intent.putExtra("order_sn", data.orderId.toString())
                startActivity(intent)
            }
        })
    }
    /**
     * 1-based page number sent as pageNum; load-more raises it before the request and
     * loadDataComplete lowers it again when that page comes back empty.
     */
    private var page = 1
    /**
     * Built on first use with whatever activity AppManager reports as current at that moment, not
     * this fragment's host.
     */
    internal val mPresenter: OrderListPresenter by lazy {
        OrderListPresenter(AppManager.instance!!.currentActivity()!! as FragmentActivity, this)
    }

    override fun initViewsAndEvents(view: View, savedInstanceState: Bundle?) {
        // Restores the filters that the init block stored, so a recreated fragment asks for the
        // same status.
        arguments?.let {
            type = it.getString("type", "")
            status = it.getString("status", "")
        }
        clicks()
        binding.srlRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                mPresenter!!.loadData(type, status, page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The next page is requested before anyone knows it exists; an empty reply undoes
                // this increment.
                page++
                mPresenter!!.loadData(type, status, page)
            }
        })
        mPresenter!!.loadData(type, status, page)
    }

    override fun lazyInit(view: View, savedInstanceState: Bundle?) {
    }

    override fun onClickEvent(view: View) {

    }

    /**
     * Null, which the presenter sends for a failed or rejected request, is handled like an empty
     * page; each item is stamped with this list's type as a number.
     */
    override fun loadDataComplete(datas: List<OrderList>?) {
        val list = ArrayList<OrderList>()
        if (datas != null) {
            for (data in datas) {
                data.orderItemList?.forEach {
                    it.type = type.toInt()
                }
                list.add(data)
            }
        }
        // Page 1 replaces the whole list, and later pages are appended after the current last row.
        if (page == 1) {
            mAdapter.setList(list)
        } else {
            mAdapter!!.addData(mAdapter.itemCount, list)
        }
        val size = list.size
        if (size > 0) {
            if (page == 1) {
                binding.srlRefresh.finishRefresh()
            } else {
                binding.srlRefresh.finishLoadMore()
            }
        } else {
            // An empty page stops the spinner in the no-more-data state instead of the normal
            // finish.
            if (page == 1) {
                binding.srlRefresh.finishRefreshWithNoMoreData()
            } else {
                binding.srlRefresh.finishLoadMoreWithNoMoreData()
            }
            // Example: page 3 returns nothing, so load-more ends with no more data, page goes back
            // to 2, and the next load-more asks for page 3 again.
            page--
        }
        // The empty-state text depends on the adapter's total rows, not on this page, so an empty
        // later page keeps the list visible.
        val emptyStatus = mAdapter!!.itemCount <= 0
        binding.tvNoData.visibility = if (emptyStatus) View.VISIBLE else View.GONE
        binding.rvContent.visibility = if (emptyStatus) View.GONE else View.VISIBLE
        // Runs after every load, whether or not rows were added.
        mOrderUpdateTask.reset()
    }

    override fun hintSendComplete(isComplete: Boolean, orderSn: String?) {

    }

    /**
     * Cancel, receipt and delete results all reload from the first page on success; on failure the
     * list stays as it is.
     */
    override fun cancelComplete(isComplete: Boolean, orderSn: String?) {
        if (isComplete) {
            page = 1
            mPresenter!!.loadData(type, status, page)
        }
    }

    override fun finishComplete(isComplete: Boolean, orderSn: String?) {
        if (isComplete) {
            page = 1
            mPresenter!!.loadData(type, status, page)
        }
    }

    override fun deleteComplete(isComplete: Boolean, orderSn: String?) {
        if (isComplete) {
            page = 1
            mPresenter!!.loadData(type, status, page)
        }
    }

    private fun clicks() {
        // Dispatches on the id of the tapped child view; any id not listed here falls through to
        // opening the order's details.
        mAdapter.setOnItemChildClickListener { a, view, position ->
            val data = a.getItem(position) as OrderList
            if (view.id == R.id.round_pay_now) {
                // The payment screen is opened by route path with the order's id, amount, creation
                // time and remaining time, and pay_status is always 0.
                val bundle = Bundle()
                bundle.putString("order_sn", data.id)
                bundle.putString("payable_money", data.payAmount)
                bundle.putInt("pay_status", 0)
                bundle.putString("order_create_time", data.createTime)
                bundle.putLong("timeout", data.remainTime)
                routeActivity("/shopping/VoucherGoodsDetailsPayActivity", bundle)
            } else if (view.id == R.id.round_cancel) {
                // The cancel request is sent only from the dialog's callback.
                CancelOrderDialog.show(requireActivity()) { mPresenter.cancelOrder(data.id.toString()) }
            } else if (view.id == R.id.round_completed) {
                val intent = Intent(mActivity, CommoditEvalutaOrderActivity::class.java)
                intent.putExtra("order_sn", data.id.toString())
                startActivity(intent)
            } else if (view.id == R.id.round_request_accelerate_the_processing) {
                mPresenter.hintSend(data.id.toString())
            } else if (view.id == R.id.round_confirm_goods_received) {
                // Receipt and delete both ask for confirmation first and send their request only
                // from onConfirm.
                showTwoBottomDialog(AppManager.appManager!!.currentActivity()!!, "提示", "您确定已收到商品了吗?", "取消", "确定", object : Listener {
                    override fun onConfirm() {
                        mPresenter.completeOrder(data.id.toString())
                    }
                })
            } else if (view.id == R.id.round_trading_delete) {
                showTwoBottomDialog(AppManager.appManager!!.currentActivity()!!, "提示", "确定删除订单吗?", "取消", "确定", object : Listener {
                    override fun onConfirm() {
                        mPresenter.delete(data.id.toString())
                    }
                })
            } else {
                val intent = Intent(mActivity, OrderDetailsActivity::class.java)
                intent.putExtra("order_sn", data.id.toString())
                startActivity(intent)
            }
        }
    }

    override fun isUseEventBus(): Boolean {
        return true
    }

    /**
     * Any RefreshOrderList event reloads from page 1.
     */
    @Subscribe
    fun onRefreshOrderListEvent(e: RefreshOrderList) {
        page = 1
        mPresenter!!.loadData(type, status, page)
    }

    // Counts down the remaining payment time of unpaid orders, never below zero
    internal fun printUnPayOrder() {
        // Only rows with status 0 lose one unit per tick, but every row is then rebound so the
        // displayed times refresh.
        for (data in mAdapter.data) {
            if (data.status == 0) {
                data.remainTime = data.remainTime - 1
                data.remainTime = if (data.remainTime > 0) data.remainTime else 0
            }
        }
        mAdapter.notifyItemRangeChanged(0, mAdapter.itemCount)
    }

    /**
     * True if any row, of any status, still has remaining time above 0.
     */
    internal fun isUnPay(): Boolean {
        var unPay = false
        for (data in mAdapter.data) {
            if (data.remainTime > 0) {
                unPay = true
            }
        }
        return unPay
    }

    /**
     * Each return to the screen reloads page 1 and clears the no-more-data flag that an earlier
     * empty page may have set, so load-more works again.
     */
    override fun onResume() {
        super.onResume()
        page = 1
        binding?.srlRefresh?.setNoMoreData(false)
        mPresenter.loadData(type, status, page)
    }
}

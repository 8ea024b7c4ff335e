/*
 * Shows a paged list of refund orders for one type, filling an adapter from the presenter's
 * loadData results and driving the refresh layout's pull-to-refresh and load-more states. The page
 * counter is shared by the refresh listener, onResume, the delete callback and loadDataComplete,
 * which uses it to decide whether a batch replaces or extends the list. Item child clicks open
 * logistics, open the detail page, or ask to confirm a delete that ends in a reload.
 */
package com.ixvera.xiangdeng.order.refund

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.ixvera.base.baseapp.AppManager
import com.ixvera.xiangdeng.fitness.base.BaseFragment
import com.ixvera.xiangdeng.fitness.base.dialog.Listener
import com.ixvera.xiangdeng.fitness.base.utils.showTwoBottomDialog
import com.ixvera.xiangdeng.order.logistics.only.ViewLogisticsActivity
import com.ixvera.xiangdeng.order.refund.details.RefundOrderDetailActivity
import com.ixvera.zyyaksik.user.order.R
import com.ixvera.zyyaksik.user.order.databinding.FragmentOrderBinding
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class ReundOrderListFragment(var type: Int = 0) :
    BaseFragment<FragmentOrderBinding>(), ReundOrderListPresenter.CallBack {

    init {
        // Also kept in the arguments, which the system gives back to the page it recreates with
        // the no-argument constructor.
        val bundle = Bundle()
        bundle.putInt("type", type)
        arguments = bundle
    }

    /**
     * Page number of the request in flight or last loaded; it starts at 1, is reset to 1 before
     * any full reload, and goes up by one per load-more.
     */
    private var page = 1
    /**
     * Created on first use from binding.rvContent, so it must not be touched before the binding
     * exists; clicks() in initViewsAndEvents is its first use.
     */
    private val mAdapter: RefundOrderListAdapter by lazy {
        RefundOrderListAdapter(binding.rvContent)
    }

    /**
     * Built on first use with whatever activity AppManager reports as current, cast to
     * FragmentActivity; the !! calls throw if there is none.
     */
    val mPresenter: ReundOrderListPresenter by lazy {
        ReundOrderListPresenter(
            AppManager.getInstance()!!.currentActivity()!! as FragmentActivity,
            this
        )
    }

    override fun lazyInit(view: View?, savedInstanceState: Bundle?) {

    }

    override fun onClickEvent(view: View?) {

    }

    override fun initViewsAndEvents(view: View?, savedInstanceState: Bundle?) {
        arguments?.let {
            // Reads back the type the init block stored, which also covers a page the system
            // recreated with the default type.
            type = it.getInt("type")
        }
        clicks()
        binding.srlRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull-to-refresh restarts from the first page so the result replaces the whole
                // list.
                page = 1
                mPresenter.loadData(page, type)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Advances before the request; loadDataComplete steps it back if that page comes
                // back empty.
                page++
                mPresenter.loadData(page, type)
            }
        })
        mPresenter.loadData(page, type)
    }

    /**
     * Handles every load result, with null meaning a failed or unsuccessful request; null and an
     * empty list take the same no-more-data path.
     */
    override fun loadDataComplete(datas: List<RefundOrderList>?) {
        val list = arrayListOf<RefundOrderList>()
        datas?.forEach {
            list.add(it)
        }
        // The page value at callback time picks the mode: page 1 replaces the adapter contents,
        // and any later page is appended after the current last item.
        if (page == 1) {
            mAdapter.setList(list)
        } else {
            mAdapter.addData(mAdapter.itemCount, list)
        }

        if ((list?.size ?: 0) > 0) {
            if (page == 1) binding.srlRefresh.finishRefresh()
            else binding.srlRefresh.finishLoadMore()
        } else {
            if (page == 1) binding.srlRefresh.finishRefreshWithNoMoreData()
            else binding.srlRefresh.finishLoadMoreWithNoMoreData()
            // Undoes the load-more increment, e.g. an empty page 3 sets page back to 2 so the next
            // load-more asks for page 3 again.
            page--
        }
        // 列表为空时显示无数据提示
        val isEmpty = mAdapter.itemCount <= 0
        // Emptiness is judged by the adapter's total count, so an empty later page still keeps
        // earlier rows visible.
        binding.tvNoData.visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding.rvContent.visibility = if (isEmpty) View.GONE else View.VISIBLE
    }

    // 删除逆向订单返回
    override fun deleteRefundOrderComplete(data: Boolean) {
        // Only a confirmed deletion reloads from page 1, replacing the list so the removed order
        // drops out.
        if (data) {
            page = 1
            mPresenter.loadData(page, type)
        }
    }

    private fun clicks() {
        // Child views of a row are routed by id; every id other than tracking and delete opens the
        // detail page.
        mAdapter.setOnItemChildClickListener { adapter, view, i ->
            val refundOrderList = adapter.getItem(i) as RefundOrderList
            when (view.id) {
                R.id.round_tracking -> { // 物流
                    val bundle = Bundle()
                    bundle.putString("serverNo", refundOrderList.logisticsNumber)
                    bundle.putString("order_sn", refundOrderList.id)
                    bundle.putBoolean("is_refund", true)
                    // The logistics page receives the tracking number, the order id under
                    // order_sn, and a flag marking it as a refund.
                    openActivity(ViewLogisticsActivity::class.java, bundle)
                }
                R.id.round_trading_delete -> { // 删除
                    // An order without an id is neither confirmed nor sent for deletion.
                    if (TextUtils.isEmpty(refundOrderList.id)) return@setOnItemChildClickListener
                    showTwoBottomDialog(
                        AppManager.appManager!!.currentActivity()!!,
                        "提示",
                        "确定删除订单吗?",
                        "取消",
                        "确定",
                        object : Listener {
                            override fun onConfirm() {
                                // The outcome comes back through deleteRefundOrderComplete.
                                mPresenter.deleteRefundOrder(refundOrderList.id.toString())
                            }
                        })
                }
                else -> { // 详情
                    val intent = Intent(mActivity, RefundOrderDetailActivity::class.java)
                    intent.putExtra("order_sn", refundOrderList.id.toString())
                    startActivity(intent)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Each time the page resumes, paging is reset and the list is rebuilt from page 1, so a
        // later load-more continues from page 2.
        page = 1
        mPresenter.loadData(page, type)
    }

    override fun isUseEventBus(): Boolean {
        return true
    }
}

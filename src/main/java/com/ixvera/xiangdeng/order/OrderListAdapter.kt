/*
 * Binds each OrderList to an item_order row showing the order number, status text, a pay
 * countdown, a nested goods list and action buttons. The adapter attaches itself to the given
 * RecyclerView when it is constructed. Taps on a goods row go to CallBack.goTo, and the button ids
 * are registered as child click views. On each bind every button is first hidden, then status
 * shows its own buttons, and finally refundStatus decides whether the feedback button is shown
 * again as an after-sale button.
 */
package com.ixvera.xiangdeng.order

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.widget.calendar.base.TimeUtil1
import com.ixvera.zyyaksik.user.order.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 订单列表
 */
class OrderListAdapter(
    var mRecyclerView: RecyclerView,
    val mCallBack: CallBack
) : CommonQuickAdapter<OrderList>(R.layout.item_order) {

    /**
     * Receives the goods item tapped inside an order's nested list.
     */
    interface CallBack {
        fun goTo(data: OrderItemList)
    }

    /**
     * Calling the constructor is enough to make this the list's adapter with a vertical layout;
     * nested scrolling is turned off.
     */
    init {
        mRecyclerView.adapter = this
        val mlayoutManager = LinearLayoutManager(context)
        mlayoutManager.orientation = OrientationHelper.VERTICAL
        mRecyclerView.layoutManager = mlayoutManager
        mRecyclerView.itemAnimator = null
        mRecyclerView.isNestedScrollingEnabled = false
        // These ids stay registered for child clicks even while convert hides their views.
        addChildClickViewIds(
            R.id.order_root,
            R.id.round_tracking,
            R.id.round_cancel,
            R.id.round_completed,
            R.id.round_pay_now,
            R.id.round_leave_feedback,
            R.id.round_trading_delete,
            R.id.round_confirm_goods_received,
            R.id.round_request_accelerate_the_processing
        )
    }


    override fun convert(holder: BaseViewHolder, item: OrderList) {
        holder.setText(R.id.tv_order_sn, "订单编号：" + item.id)
        holder.setText(
            R.id.tv_order_status,
            if (TextUtils.isEmpty(item.statusName)) "" else item.statusName
        )
        val timeView: TextView = holder.getView(R.id.tv_time)
        // remainTime is treated as seconds, so 90 becomes 90000 ms before formatting; zero or a
        // negative value hides the countdown.
        timeView.visibility = if (item.remainTime > 0) View.VISIBLE else View.GONE
        if (item.remainTime > 0) {
            timeView.text = "剩余时间：" + TimeUtil1.getGapTime(item.remainTime * 1000)
        }

        // Copies the order's type onto each goods item, which changes the item objects held in
        // this order's list.
        item.orderItemList?.forEach {
            it.type = item.type
        }
        val mOrderGoods: List<OrderItemList>? = item.orderItemList
        val mRecyclerViewBuy: RecyclerView = holder.getView(R.id.recycler_view_goods)
        // Tags the nested list with the order id; a null id gives the text "null".
        mRecyclerViewBuy.tag = item.id.toString()
        // A new goods adapter is built on every bind, and its item taps pass the tapped
        // OrderItemList to mCallBack.
        val goodsAdapter = OrderGoodsAdapter(mRecyclerViewBuy)
        goodsAdapter.setOnItemClickListener { adapter, _, position ->
            val listBean =
                adapter!!.getItem(position) as OrderItemList
            mCallBack.goTo(listBean)
        }
        goodsAdapter.setList(mOrderGoods)

        // Rows are recycled, so every button is reset to gone first; otherwise a row could keep
        // the buttons of an earlier order.
        holder.setGone(R.id.round_tracking, true)
        holder.setGone(R.id.round_trading_delete, true)
        holder.setGone(R.id.round_cancel, true)
        holder.setGone(R.id.round_leave_feedback, true)
        holder.setGone(R.id.round_confirm_goods_received, true)
        holder.setGone(R.id.round_pay_now, true)
        holder.setGone(R.id.round_request_accelerate_the_processing, true)
        holder.setGone(R.id.round_completed, true)
        holder.setGone(R.id.round_query, true)
        holder.setVisible(R.id.ll_item_order_details_btn, true)


        // A null goods list counts as 0, so buttons meant for single-item orders stay hidden.
        val orderItemSize=item.orderItemList?.size?:0
            // For example, status 2 shows tracking and confirm receipt, and status 3 with exactly
            // one item shows feedback and delete; -2 shows no button but keeps the button row.
            when (item.status) {
                -2 -> {
                }
                0 -> {//1、待付款（按钮：取消订单、立即支付）
                    holder.setVisible(R.id.round_pay_now, true)
                    holder.setVisible(R.id.round_cancel, true)
                }
                1 -> {//2、待发货（按钮：申请加急处理）
                    holder.setVisible(R.id.round_request_accelerate_the_processing, true)
                }
                2 -> {//3、待收货（按钮：查看物流、确认收货）
                    holder.setVisible(R.id.round_tracking, true)
                    holder.setVisible(R.id.round_confirm_goods_received, true)
                }
                3 -> {//4、已完成（按钮：评价）
                    if(orderItemSize==1){
                        holder.setVisible(R.id.round_leave_feedback, true)
                    }
                    holder.setVisible(R.id.round_trading_delete, true)
                }
                4 -> {//5、已退款（按钮无）
                    holder.setVisible(R.id.round_trading_delete,false)
                    // For status 4 the whole button row is hidden, so no button in it can show.
                    holder.setGone(R.id.ll_item_order_details_btn, true)
                }
                5 -> {//6、售后完成（按钮：查看物流、删除订单）
                    holder.setVisible(R.id.round_completed, true)
                    holder.setVisible(R.id.round_trading_delete, true)
                }
                6 -> {//7、已取消（按钮：删除）
                    holder.setVisible(R.id.round_trading_delete, true)
                }
                else -> {//-1 已删除（按钮：删除）
                    holder.setVisible(R.id.round_trading_delete, true)
                }
            }
            // The feedback button is hidden again whatever status chose, and only the after-sale
            // check below can bring it back.
            val tvLeaveFeedback = holder.getView<TextView>(R.id.round_leave_feedback)
            tvLeaveFeedback.visibility=View.GONE

            // For example, status 2 with refundStatus 2 and one item shows "售后中"; refundStatus 3
            // or any unlisted value leaves the button hidden.
            if(item.status>0){
                when(item.refundStatus){//售后状态   0-待申请 1-申请中 2-处理中 3-已处理
                    0->if(orderItemSize==1){
                        tvLeaveFeedback.visibility=View.VISIBLE
                        tvLeaveFeedback.text="申请售后"
                    }
                    1->if(orderItemSize==1){
                        tvLeaveFeedback.visibility=View.VISIBLE
                        tvLeaveFeedback.text="申请售后"
                    }
                    2->if(orderItemSize==1){
                        tvLeaveFeedback.visibility=View.VISIBLE
                        tvLeaveFeedback.text="售后中"
                    }
                    3->{
                        tvLeaveFeedback.visibility=View.GONE
                        tvLeaveFeedback.text="售后完成"
                    }
                }
            }
    }
}

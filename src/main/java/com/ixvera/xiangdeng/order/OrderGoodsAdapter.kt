/*
 * Lists an order's OrderItemList rows and, on construction, attaches itself as adapter of the
 * given RecyclerView with a vertical layout. Each row shows image, price, name, SKU and quantity;
 * with isShowRefund it also shows a logistics button and an after-sales label chosen from status
 * and refundStatus.
 */
package com.ixvera.xiangdeng.order

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.xiangdeng.fitness.label.PriceView
import com.ixvera.zyyaksik.user.order.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class OrderGoodsAdapter(
    val mRecyclerView: RecyclerView?,
    val isShowRefund: Boolean = false //是否展示退款相关操作
) : CommonQuickAdapter<OrderItemList>(R.layout.item_order_goods) {

    init {
        // With a null RecyclerView nothing is attached and no layout is set.
        mRecyclerView?.adapter = this
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        mRecyclerView?.layoutManager = layoutManager
        mRecyclerView?.setNestedScrollingEnabled(true)
        mRecyclerView?.itemAnimator = null
        // Taps on these views reach the host's child click listener rather than being handled
        // here.
        addChildClickViewIds(R.id.root, R.id.tv_leave_feedback222, R.id.tv_query_logic)
    }

    override fun convert(holder: BaseViewHolder, item: OrderItemList) {
        ImageLoader.loadNetImage(context, item.image, holder.getView<ImageView>(R.id.iv_logo))
        holder.getView<PriceView>(R.id.tv_price_view)
            .setContent(
                item.type,
                item.price,
                item.requireScores,
                item.cashCoupon)
        holder.setText(
                R.id.tv_name,
                if (TextUtils.isEmpty(item.prodName)) "" else item.prodName)
            .setText(
                R.id.tv_asset,
                "".takeUnless { !TextUtils.isEmpty(item.skuName) } ?: item.skuName)
            .setText(R.id.tv_num, "x"+item.quantity)
        if (isShowRefund) {
            // The logistics query button only appears when the row has a logistics number.
            holder.getView<TextView>(R.id.tv_query_logic)
                .visibility = if (TextUtils.isEmpty(item.logisticsNumber)) View.GONE else View.VISIBLE
            val tv_leave_feedback =
                holder.getView<TextView>(R.id.tv_leave_feedback222)
            // Reset first because holders are recycled; otherwise a label shown for an earlier row
            // would stay visible here.
            tv_leave_feedback.visibility = View.GONE
            if (item.status > 0) {


                // Example: refundStatus 2 shows "售后完成", 1 and 3 both show "售后中", and 7 keeps it
                // hidden.
                when (item.refundStatus) {
                    0 -> {
                        tv_leave_feedback.visibility = View.VISIBLE
                        tv_leave_feedback.setText("申请售后")
                    }
                    1 -> {
                        tv_leave_feedback.visibility = View.VISIBLE
                        tv_leave_feedback.setText("售后中")
                    }
                    2 -> {
                        tv_leave_feedback.visibility = View.VISIBLE
                        tv_leave_feedback.setText("售后完成")
                    }
                    3 -> {
                        tv_leave_feedback.visibility = View.VISIBLE
                        tv_leave_feedback.setText("售后中")
                    }
                    else -> tv_leave_feedback.visibility = View.GONE
                }
            }
        }
    }
}

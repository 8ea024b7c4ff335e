/*
 * Binds refund list entries into rows of a vertical list, and sets up the RecyclerView it is given
 * as soon as it is constructed. convert fills each row's text, image and price, then chooses from
 * status and type which of the delete, query and tracking buttons show. Clicks on those buttons
 * and on several row views go through the base adapter's child-click mechanism, so the handling
 * belongs to whoever registers that listener.
 */
package com.ixvera.xiangdeng.order.refund

import android.text.TextUtils
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.xiangdeng.fitness.label.PriceView
import com.ixvera.zyyaksik.user.order.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RefundOrderListAdapter(var mRecyclerView: RecyclerView) :
    CommonQuickAdapter<RefundOrderList>(R.layout.item_refund_order) {

    init {

        // Attaching here lets callers just construct the adapter, with no separate setup.
        mRecyclerView.adapter =this
        val manager: LinearLayoutManager = LinearLayoutManager(context)
        manager.orientation = RecyclerView.VERTICAL
        mRecyclerView.layoutManager = manager
        mRecyclerView.itemAnimator = null
        mRecyclerView.isNestedScrollingEnabled = false
        // Registering these ids sends taps on the buttons, the row root, the name and the image to
        // the child-click listener.
        addChildClickViewIds(R.id.order_root,R.id.round_trading_delete,R.id.round_query,R.id.round_tracking,R.id.tv_name,R.id.iv_logo)
    }

    override fun convert(holder: BaseViewHolder, item: RefundOrderList) {
        holder.setText(R.id.tv_order_status,if (TextUtils.isEmpty(item.statusName)) "" else item.statusName)
        holder.setText(R.id.tv_order_sn,if (TextUtils.isEmpty(item.id)) ""else "订单编号：${item.id}")
        ImageLoader.loadNetImage(context, item.picture,R.mipmap.icon_img_defalut,R.mipmap.icon_img_defalut,holder.getView<ImageView>(R.id.iv_logo))
        holder.getView<PriceView>(R.id.tv_price_view).setContent(item.orderType,item.price?.toString(),item.refundScores?.toString(),item.refundVoucher?.toString())
        holder.setText(R.id.tv_name,if (TextUtils.isEmpty(item.prodName)) "" else item.prodName)
            .setText(R.id.tv_asset,if (TextUtils.isEmpty(item.skuName)) "" else item.skuName)
            .setText(R.id.tv_num,"x${item.quantity}")
        // Rows are recycled, so all three buttons are hidden first and each status below shows
        // only its own set; any status not listed leaves all three hidden.
        holder.setGone(R.id.round_trading_delete,true)
        holder.setGone(R.id.round_query,true)
        holder.setGone(R.id.round_tracking,true)
        // Type 1 is labelled 退款 (refund); every other value is labelled 退货 (return).
        holder.setText(R.id.iv_order_refund,if (item.type == 1) "退款" else "退货")
        // status is a Long narrowed with toInt before matching.
        when(item.status.toInt()){
            5,-1->{
                holder.setVisible(R.id.round_trading_delete,true)
                holder.setVisible(R.id.round_query,true)
            }
            1->{
                holder.setVisible(R.id.round_query,true)
            }
            2->{
                holder.setVisible(R.id.round_query,true)
                // With status 2, tracking appears only when the type is 2.
                if (item.type == 2){
                    holder.setVisible(R.id.round_tracking,true)
                }
            }
            3->{
                holder.setVisible(R.id.round_query,true)
                // With status 3, delete appears only when the type is 1.
                if (item.type == 1){
                    holder.setVisible(R.id.round_trading_delete,true)
                }
            }
            4->{
                holder.setVisible(R.id.round_trading_delete,true)
                holder.setVisible(R.id.round_query,true)
            }
        }

    }

}

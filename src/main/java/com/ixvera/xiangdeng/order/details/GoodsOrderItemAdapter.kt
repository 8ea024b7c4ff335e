/*
 * Adapter for an order's line items. Its constructor makes it the adapter of the RecyclerView
 * passed in, with a vertical layout, no item animator and nested scrolling off. setOrderType
 * stores an order type and an after-sale flag on the adapter.
 */
package com.ixvera.xiangdeng.order.details

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.xiangdeng.order.OrderItemList
import com.ixvera.zyyaksik.user.order.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class GoodsOrderItemAdapter(var mRecyclerView: RecyclerView?) :
        CommonQuickAdapter<OrderItemList>(R.layout.item_order_layout) {
    private var isShowAfterSale = false
    private var orderType = 0
    fun setOrderType(orderType: Int, isShowAfterSale: Boolean) {
        this.orderType = orderType
        this.isShowAfterSale = isShowAfterSale
    }

    init {
        mRecyclerView?.adapter = this
        val manager = LinearLayoutManager(context)
        manager.orientation = RecyclerView.VERTICAL
        mRecyclerView?.layoutManager = manager

        mRecyclerView?.setItemAnimator(null)
        mRecyclerView?.setNestedScrollingEnabled(false)
        // Together with the later call, four views report child clicks: after-sale, logistics,
        // title and image.
        addChildClickViewIds(R.id.tv_goods_after_sale, R.id.tv_order_logistics)

        headerWithEmptyEnable = true
        addChildClickViewIds(R.id.tv_title, R.id.iv_image)
    }

    override fun convert(holder: BaseViewHolder, item: OrderItemList) {
    }
}

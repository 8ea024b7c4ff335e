/*
 * Binds cart entries to rows showing image, name, spec, count, check box and price. Helpers read
 * or set the selection across the whole list. The adapter attaches itself to the given
 * RecyclerView with a vertical layout on construction. It registers clicks on six child views,
 * which the owner must handle through the adapter's child click listener.
 */
package com.ixvera.xiangdeng.fitness.shopping.cart

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.base.utils.DensityUtil
import com.ixvera.xiangdeng.fitness.label.PriceView
import com.ixvera.xiangdeng.fitness.shopping.R
import com.ixvera.xiangdeng.fitness.shopping.ShoppingCartListBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder

open class CartAdapter(var mRecyclerView: RecyclerView) : CommonQuickAdapter<ShoppingCartListBean>(R.layout.item_voucher_goods_cart) {
    init {
        mRecyclerView.run {
            adapter = this@CartAdapter
        }
        val manager = LinearLayoutManager(context)
        manager.orientation = RecyclerView.VERTICAL
        mRecyclerView.layoutManager = manager
        mRecyclerView.itemAnimator = null
        addChildClickViewIds(R.id.tv_specificationMore, R.id.iv_image, R.id.tv_name, R.id.iv_jian, R.id.iv_jia, R.id.iv_check)
    }

    override fun convert(
        holder: BaseViewHolder, item: ShoppingCartListBean
    ) {
        holder.run {
            ImageLoader.loadNetImage(
                context, item.image, getView(R.id.iv_image)
            )
            setText(R.id.tv_name, item.prodName)
                .setText(R.id.tv_specification, item.skuName)
                .setImageResource(
                    R.id.iv_check,
                    if (item.isSelect) R.mipmap.check_box_selected else R.mipmap.check_box_unselected
                )
                .setText(R.id.tv_number, item.basketCount.toString())

            getView<PriceView>(R.id.price_view).setContent(2, item.price, null, item.cashCoupon.toString())

        }
    }

    /**
     * The margin is reset on every bind because rows are recycled between positions. With five
     * items, position 4 gets 20dp and positions 0 to 3 get 16dp.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val params = holder.itemView.layoutParams
        if (null != params && params is RecyclerView.LayoutParams) {
            params.bottomMargin = if (position == itemCount - 1) {
                DensityUtil.dp2px(20F)
            } else {
                DensityUtil.dp2px(16F)
            }
        }
    }


    /**
     * Returns true for an empty list, because no entry fails the check.
     */
    fun isSelectAll(): Boolean {
        data.forEach {
            if (!it.isSelect) {
                return false
            }
        }
        return true
    }

    /**
     * Sums the counts of the selected entries, not the number of selected rows. Selected entries
     * with counts 2 and 3 give 5.
     */
    fun selectCount(): Int {
        var count = 0
        data.forEach {
            if (it.isSelect) {
                count += it.basketCount.toInt()
            }
        }
        return count
    }

    fun selectAll(isSelect: Boolean) {
        data.forEach {
            it.isSelect = isSelect
        }
        // Every row is redrawn, because each one's check box may have changed.
        notifyItemRangeChanged(0, itemCount)
    }
}

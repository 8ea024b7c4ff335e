/*
 * Renders logistics trace entries as a vertical timeline: the constructor wires the adapter into
 * the given RecyclerView, and convert styles each row by its position, giving the first row its
 * own colours and trimming the connector lines at both ends.
 */
package com.ixvera.xiangdeng.order.logistics.only

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.xiangdeng.order.Trace
import com.ixvera.zyyaksik.user.order.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ViewLogisticsAdapter(var mRecyclerView: RecyclerView?) :
    CommonQuickAdapter<Trace>(R.layout.item_view_logistics) {

    /**
     * Attaching in init means creating the adapter is enough to show it; with a null RecyclerView
     * all view setup is skipped and only the child-click id is registered.
     */
    init {
        mRecyclerView?.adapter = this
        val manager = LinearLayoutManager(context)
        mRecyclerView?.layoutManager = manager
        mRecyclerView?.itemAnimator = null
        mRecyclerView?.isNestedScrollingEnabled = false
        addChildClickViewIds(R.id.root)
    }


    /**
     * Position decides the look: row 0 gets the highlighted backgrounds and darker text, v_line1
     * is hidden on the first row and v_line2 on the last, so with a single trace both lines are
     * hidden.
     */
    override fun convert(holder: BaseViewHolder, item: Trace) {
        holder.setText(
            R.id.tv_title, item.acceptStation
        ).setText(R.id.tv_time, item.acceptTime)
            .setBackgroundResource(
                R.id.v_1,
                if (holder.adapterPosition == 0) R.drawable.shape_1a1dc070_999 else R.drawable.shape_33999999_999
            )
            .setBackgroundResource(
                R.id.v_2,
                if (holder.adapterPosition == 0) R.drawable.bg_theme_999 else R.drawable.bg_bfbfbf_999
            )
            .setVisible(R.id.v_line1, holder.adapterPosition != 0)
            .setVisible(R.id.v_line2, holder.adapterPosition != data.size - 1)
            .setTextColorRes(
                R.id.tv_title,
                if (holder.adapterPosition == 0) R.color.color_333333 else R.color.color_999999
            )
            .setTextColorRes(
                R.id.tv_time,
                if (holder.adapterPosition == 0) R.color.color_999999 else R.color.color_BFBFBF
            )
        // Both connector views are switched to software rendering on every bind.
        holder.getView<View>(R.id.v_line1).setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        holder.getView<View>(R.id.v_line2).setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

}

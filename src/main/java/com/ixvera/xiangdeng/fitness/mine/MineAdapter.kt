/*
 * Shows a list of Mine entries as a vertical four-column grid. Building the adapter wires it into
 * the given RecyclerView, setting the adapter and the layout manager; if the view is null, nothing
 * is wired. convert then fills each cell's title and logo.
 */
package com.ixvera.xiangdeng.fitness.mine

import android.text.TextUtils
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MineAdapter(val mRecyclerView: RecyclerView?): CommonQuickAdapter<Mine>(R.layout.item_mine_funcation){
    init {
        mRecyclerView?.adapter = this
        val manager = GridLayoutManager(context, 4).apply { orientation = (GridLayoutManager.VERTICAL) }
        mRecyclerView?.layoutManager = manager
        mRecyclerView?.isNestedScrollingEnabled = true
        // With no item animator, item changes redraw in place without animation.
        mRecyclerView?.itemAnimator = null
        // Taps on each cell's root view reach the adapter's child-click listener.
        addChildClickViewIds(R.id.root)
    }

    override fun convert(holder: BaseViewHolder, item: Mine) {
        holder.setText(R.id.tv_title, if (TextUtils.isEmpty(item.title)) "" else item.title )
        holder.getView<AppCompatImageView>(R.id.iv_logo).setImageResource(item.logo)
    }
}

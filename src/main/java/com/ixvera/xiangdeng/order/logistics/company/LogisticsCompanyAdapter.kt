/*
 * Renders each logistics company as its name plus a checkbox image that follows isSelect.
 * Constructing the adapter sets it on the given RecyclerView as a vertical list with no item
 * animator and nested scrolling off. It also registers root as the child view whose clicks reach
 * the activity's item child click listener.
 */
package com.ixvera.xiangdeng.order.logistics.company

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.xiangdeng.order.LogisticsCompanyBean
import com.ixvera.zyyaksik.user.order.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LogisticsCompanyAdapter(var mRecyclerView: RecyclerView?) :
    CommonQuickAdapter<LogisticsCompanyBean>(R.layout.item_logistics_company) {

    init {
        mRecyclerView?.adapter = this
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        mRecyclerView?.layoutManager = manager
        mRecyclerView?.itemAnimator = null
        mRecyclerView?.isNestedScrollingEnabled = false

        addChildClickViewIds(R.id.root)
    }

    override fun convert(holder: BaseViewHolder, item: LogisticsCompanyBean) {
        holder.setText(R.id.tv_company_name, item.dictLabel)
        val ivCompanySelect = holder.getView<ImageView>(R.id.iv_company_select)
        // Both branches set the image, because a recycled holder would otherwise keep the previous
        // item's checkbox state.
        if (item.isSelect) {
            ivCompanySelect.setImageResource(R.mipmap.check_box_selected)
        } else {
            ivCompanySelect.setImageResource(R.mipmap.check_box_unselected)
        }
    }
}

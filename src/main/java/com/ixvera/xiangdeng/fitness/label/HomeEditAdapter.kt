package com.ixvera.xiangdeng.fitness.label

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.xiangdeng.fitness.base.R

/**
 * The labels of the sort dialogs, four a row. In edit mode a label to choose from (isRecommend 2)
 * shows an add mark and one of the user's own a delete mark; a pinned one (isRecommend 1) shows
 * neither. A tap on a label reaches setOnItemChildClickListener.
 */
class HomeEditAdapter(val mRecyclerView: RecyclerView?) : CommonQuickAdapter<HomeEdit>(R.layout.item_home_child_edit) {
    init {
        mRecyclerView?.adapter = this
        mRecyclerView?.layoutManager = GridLayoutManager(context, 4)
        mRecyclerView?.itemAnimator = null
        mRecyclerView?.isNestedScrollingEnabled = false
        addChildClickViewIds(R.id.root)
    }

    override fun convert(holder: BaseViewHolder, item: HomeEdit) {
        holder.setText(R.id.tv_title, item.categoryName ?: item.name)
            .setGone(R.id.iv_add, !(item.isEdit && item.isRecommend == 2))
            .setGone(R.id.iv_delete, !(item.isEdit && item.isRecommend != 2 && item.isRecommend != 1))
    }
}

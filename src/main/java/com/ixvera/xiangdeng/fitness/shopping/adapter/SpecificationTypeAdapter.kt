/*
 * Lays out the values of one spec group as wrapping chips with a flexbox layout manager. Each
 * chip's background depends on its isSelect flag. The adapter attaches itself to the given
 * RecyclerView in its constructor. It never changes selection itself, so whoever flips isSelect
 * must notify it before the chip is redrawn.
 */
package com.ixvera.xiangdeng.fitness.shopping.adapter

import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.xiangdeng.fitness.shopping.R
import com.ixvera.xiangdeng.fitness.shopping.dialog.SpecValueList
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

/**
 * 规格值列表
 */
class SpecificationTypeAdapter(val mRecyclerView: RecyclerView?) : CommonQuickAdapter<SpecValueList>(R.layout.item_add_car_specification_type) {

    init {
        mRecyclerView?.run { adapter = this@SpecificationTypeAdapter }
        val manager = FlexboxLayoutManager(context)
        manager.flexWrap = FlexWrap.WRAP//按正常方向换行
        manager.flexDirection = FlexDirection.ROW//主轴为水平方向，起点在左端
        manager.alignItems = AlignItems.STRETCH//侧轴方向上子类视图如何完全填充容器
        manager.justifyContent = JustifyContent.FLEX_START//设置主轴对齐方式
        mRecyclerView?.layoutManager = manager
        mRecyclerView?.itemAnimator = null
        // Nested scrolling is off, so this inner list does not take part in nested scrolling with
        // its parent list.
        mRecyclerView?.isNestedScrollingEnabled = false
    }


    /**
     * The background is set on every bind in both branches, so a recycled chip cannot keep a stale
     * selected look.
     */
    override fun convert(helper: BaseViewHolder, item: SpecValueList) {
        helper.setText(R.id.tv_content, item.specValueName)
            .setBackgroundResource(
                R.id.tv_content,
                if (item.isSelect) R.drawable.bg_theme_999_box else R.drawable.bg_theme_white_box
            )
    }
}

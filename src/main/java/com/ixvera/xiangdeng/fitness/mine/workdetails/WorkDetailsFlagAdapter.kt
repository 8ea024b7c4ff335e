/*
 * Shows a work's tags as "#label" chips that run left to right and wrap onto further lines when a
 * line fills up.
 */
package com.ixvera.xiangdeng.fitness.mine.workdetails

import android.text.TextUtils

import androidx.recyclerview.widget.RecyclerView

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.xiangdeng.fitness.mine.R
import com.ixvera.xiangdeng.fitness.mine.TagName
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

class WorkDetailsFlagAdapter(
    var mRecyclerView: RecyclerView
) : CommonQuickAdapter<TagName>(R.layout.item_work_details_flat) {
    init {
        mRecyclerView.adapter=this
        // Flexbox row layout with wrapping: items start at the left and are stretched to the
        // height of their line.
        val mManager = FlexboxLayoutManager(context)
        mManager.flexWrap = FlexWrap.WRAP
        mManager.flexDirection = FlexDirection.ROW
        mManager.alignItems = AlignItems.STRETCH
        mManager.justifyContent=JustifyContent.FLEX_START
        mRecyclerView.layoutManager=mManager
        // A tap on a chip is only delivered through an item-child click listener that the owner
        // sets.
        addChildClickViewIds(R.id.tv_flag)
    }
    override fun convert(holder: BaseViewHolder, item: TagName) {
        // An empty or null label shows blank text rather than a lone "#"; for example, a label of
        // "run" shows "#run".
        holder.setText(R.id.tv_flag,if (TextUtils.isEmpty(item.label)){""}else{"#"+item.label})
    }
}

/*
 * Shows a vertical list of clocking tasks, where each row has a logo, title, description and
 * status text. The init block sets up the given RecyclerView once, and the list's owner gets click
 * events from each row's status view through the child-click listener.
 */
package com.ixvera.xiangdeng.fitness.shopping.clocking

import android.text.TextUtils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.xiangdeng.fitness.shopping.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ClockingTaskAdapter(val mRecyclerView: RecyclerView?) : CommonQuickAdapter<ClockingTask>(R.layout.item_task) {
    override fun convert(holder: BaseViewHolder, item: ClockingTask) {
        // Loads the task logo with `ic_logo` as the image used instead. `TextUtils.isEmpty` treats
        // null and "" alike, so a missing title, description or status shows as an empty text.
        ImageLoader.loadLocalImage(context, holder.getView(R.id.iv_logo), item.logo, R.mipmap.ic_logo)
        holder.setText(R.id.tv_title, if (TextUtils.isEmpty(item.title)) "" else item.title)
        holder.setText(R.id.tv_des, if (TextUtils.isEmpty(item.des)) "" else item.des)
        holder.setText(R.id.tv_status, if (!TextUtils.isEmpty(item.status)) item.status else "")
    }

    /**
     * Every RecyclerView setting is skipped when the adapter is built with null, but the click id
     * is still registered. Item animations and nested scrolling are turned off on the list.
     */
    init {
        if (mRecyclerView != null) {
            mRecyclerView!!.adapter = this
        }
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        if (mRecyclerView != null) {
            mRecyclerView!!.layoutManager = linearLayoutManager
        }
        if (mRecyclerView != null) {
            mRecyclerView!!.itemAnimator = null
        }
        if (mRecyclerView != null) {
            mRecyclerView!!.isNestedScrollingEnabled = false
        }
        addChildClickViewIds(R.id.tv_status)
    }
}

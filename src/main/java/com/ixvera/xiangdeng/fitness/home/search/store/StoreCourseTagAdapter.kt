/*
 * Shows a store's course tags as a horizontal list of coloured text chips. As in
 * SearchStoreAdapter, the constructor installs this adapter and a horizontal layout on the given
 * RecyclerView. convert sets each tag's text and chooses the chip's background and text colour
 * from its type.
 */
package com.ixvera.xiangdeng.fitness.home.search.store

import android.graphics.Color
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.xiangdeng.fitness.home.R
import com.ixvera.xiangdeng.fitness.home.TitleList
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class StoreCourseTagAdapter(val mRecyclerView: RecyclerView?) :
    CommonQuickAdapter<TitleList>(R.layout.item_store_course_tag) {

    init {
        mRecyclerView?.adapter = this
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.HORIZONTAL
        mRecyclerView?.layoutManager = layoutManager
        mRecyclerView?.itemAnimator = null
        mRecyclerView?.isNestedScrollingEnabled = false
        addChildClickViewIds(R.id.root)
    }

    override fun convert(holder: BaseViewHolder, item: TitleList) {
        holder.setText(R.id.root, item.name)
        // Types 0 and 1 get the red style and type 2 gets the blue style. Any other type sets no
        // colours, so a recycled chip keeps whatever style it had before.
        when (item.type) {
            0, 1 -> {
                val root = holder.getView<TextView>(R.id.root)
                root.setBackgroundResource(R.drawable.bg_rect_17ff4538_2)
                root.setTextColor(Color.parseColor("#FF4538"))
            }
            2 -> {
                val root = holder.getView<TextView>(R.id.root)
                root.setBackgroundResource(R.drawable.bg_rect_17587cff_2)
                root.setTextColor(Color.parseColor("#587CFF"))
            }
        }
    }
}

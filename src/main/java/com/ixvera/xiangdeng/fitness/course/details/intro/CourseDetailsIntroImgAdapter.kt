/*
 * Shows image URLs in a vertical list and attaches itself to the given RecyclerView when it is
 * constructed.
 */
package com.ixvera.xiangdeng.fitness.course.details.intro

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.xiangdeng.fitness.course.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CourseDetailsIntroImgAdapter(val mRecyclerView: RecyclerView?) :
    CommonQuickAdapter<String>(R.layout.item_course_details_intro_img) {

    init {
        // A null recycler view leaves the adapter unattached.
        mRecyclerView?.adapter = this
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        mRecyclerView?.layoutManager = manager
        mRecyclerView?.itemAnimator = null

        // Sends taps on each item's root to the item-child click listener.
        addChildClickViewIds(R.id.root)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        // Each item string is loaded as a network image into the root ImageView.
        ImageLoader.loadNetImage(context, item, holder.getView<ImageView>(R.id.root))
    }
}

/*
 * Binds course records into the rows of a vertical list. The adapter wires itself into the given
 * RecyclerView when it is constructed, then fills each row with the cover image, name, lecturer
 * and view count while hiding the price, VIP and tag views.
 */
package com.ixvera.xiangdeng.fitness.course

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CourseListAdapter(val mRecyclerView: RecyclerView?) :
    CommonQuickAdapter<CourseList>(R.layout.item_fitness_class_details_list) {

    init {
        // The adapter attaches itself here, so callers only need to construct it with the target
        // RecyclerView.
        mRecyclerView?.adapter = this
        val manager = LinearLayoutManager(context)
        manager.orientation = RecyclerView.VERTICAL
        mRecyclerView?.layoutManager = manager
        mRecyclerView?.itemAnimator = null
        mRecyclerView?.isNestedScrollingEnabled = false
        // Taps on the row's root view are delivered through the item-child click listener that the
        // fragment sets.
        addChildClickViewIds(R.id.root)
    }

    override fun convert(holder: BaseViewHolder, item: CourseList) {
        ImageLoader.loadNetImage(context,item.picture,R.mipmap.banner_default,
            R.mipmap.icon_dynamic_error, holder.getView<ImageView>(R.id.iv_cover))
        holder.setText(R.id.tv_title,if (TextUtils.isEmpty(item.name)) "" else item.name)
        holder.setText(R.id.tv_tearch_name,"讲师：${if (TextUtils.isEmpty(item.lecturer)) "" else item.lecturer}")
        holder.setText(R.id.tv_see_num,"${item.people}人已观看")
       val tvPrice = holder.getView<TextView>(R.id.tv_price)
        // Visibility is reset on every bind because row views are recycled.
        tvPrice.visibility = View.GONE
        val tvVipTags = holder.getView<TextView>(R.id.tv_vip_tags)
        tvVipTags.visibility = View.GONE

        // getOrNull yields null for an empty or absent titleList, which leaves the tag text empty.
        val labelItem = item.titleList?.getOrNull(0)
        val tvTags = holder.getView<TextView>(R.id.tv_tags)
        tvTags.visibility = View.GONE
        tvTags.text = if (TextUtils.isEmpty(labelItem?.name)) "" else labelItem?.name
    }

}

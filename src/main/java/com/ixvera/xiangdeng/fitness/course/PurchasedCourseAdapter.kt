/*
 * Binds CourseList items into vertical list rows that show a cover, title, lecturer, viewer count
 * and nested tags. The constructor attaches this adapter and a vertical layout to the given
 * RecyclerView, so creating the adapter wires up the list. A null view attaches nothing.
 */
package com.ixvera.xiangdeng.fitness.course

import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.xiangdeng.fitness.course.details.CourseDetailsTagAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PurchasedCourseAdapter(val mRecyclerView: RecyclerView?) : CommonQuickAdapter<CourseList>(R.layout.item_purchased_course) {
    init {
        mRecyclerView?.adapter = this

        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        mRecyclerView?.layoutManager = layoutManager
        mRecyclerView?.itemAnimator = null
        mRecyclerView?.isNestedScrollingEnabled = false

        // Taps on the root view are delivered as child clicks to this adapter's listeners.
        addChildClickViewIds(R.id.root)
    }

    override fun convert(holder: BaseViewHolder, item: CourseList) {
        ImageLoader.loadNetImage(context, item.picture, R.mipmap.ic_logo, holder.getView<ImageView>(R.id.iv_cover))
        holder.setText(R.id.tv_title, if (TextUtils.isEmpty(item.name)) "" else item.name)
        // A null or empty lecturer shows only the label prefix.
        holder.setText(R.id.tv_tearch_name, "讲师：${if (!TextUtils.isEmpty(item.lecturer)) item.lecturer else ""}")
        holder.setText(R.id.tv_see_num, "${item.people}人已观看")
        //课程标签
        val recyclerTag = holder.getView<RecyclerView>(R.id.recycler_view)
        // A null titleList leaves this copy empty, which hides the tag row.
        val dateList = arrayListOf<TitleList>()
        item.titleList?.let { dateList.addAll(it) }
        recyclerTag.visibility = if (dateList.size <= 0) View.GONE else View.VISIBLE
        // A new tag adapter is made on each bind.
        CourseDetailsTagAdapter(recyclerTag).setList(dateList)
    }
}

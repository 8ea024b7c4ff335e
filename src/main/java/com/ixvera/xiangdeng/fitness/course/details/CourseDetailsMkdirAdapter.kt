/*
 * Binds course catalogue entries (CourseMkdir) into a vertical list, attaching to the given
 * RecyclerView when one is passed. Each row shows the section and the name. A "播放中" badge appears
 * only on entries whose isPlay is true. Row taps are reported through the child-click listener on
 * root.
 */
package com.ixvera.xiangdeng.fitness.course.details

import android.text.TextUtils
import android.widget.TextView

import androidx.core.view.isGone
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.xiangdeng.fitness.course.CourseMkdir
import com.ixvera.xiangdeng.fitness.course.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * @FileName: CourseDetailsMkdirAdapter
 * @Description: 课程目录列表
 */
class CourseDetailsMkdirAdapter(
    val mRecyclerView: RecyclerView?
) :
    CommonQuickAdapter<CourseMkdir>(R.layout.item_mkdir) {

    /**
     * If mRecyclerView is null, setup is skipped and the caller must attach the adapter itself.
     */
    init {
        mRecyclerView?.adapter = this
        val linearLayoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        mRecyclerView?.layoutManager = linearLayoutManager
        mRecyclerView?.itemAnimator = null // 去掉动画，直接刷新界面
        mRecyclerView?.isNestedScrollingEnabled = true
        addChildClickViewIds(R.id.root)
    }

    override fun convert(helper: BaseViewHolder, item: CourseMkdir) {
        helper.getView<TextView>(R.id.tv_title).text = if (TextUtils.isEmpty(item.section)) "" else item.section
        helper.getView<TextView>(R.id.tv_name).text = if (TextUtils.isEmpty(item.name)) "" else item.name
        // The badge is hidden first so a recycled row does not keep it from an earlier entry.
        helper.getView<TextView>(R.id.tv_status).isGone = true
        if(item.isPlay) {
            helper.getView<TextView>(R.id.tv_status).apply {
                // Inside this branch isPlay is true, so this always makes the badge visible.
                isGone = !item.isPlay
                setBackgroundResource(R.drawable.bg_rect_f8f8f8_14)
                text = "播放中"
            }
        }
    }
}

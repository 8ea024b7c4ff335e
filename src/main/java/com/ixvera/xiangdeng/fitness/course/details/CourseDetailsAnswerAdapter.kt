/*
 * Binds reply entries (AnswerList) into a vertical list, one row per reply. The constructor
 * attaches the adapter to the given RecyclerView and sets it up, and convert fills each row.
 * Missing text is shown as "", and integer flags choose the author tag and the like icon. Taps on
 * the registered child views go to whatever child-click listener the owner sets after
 * construction.
 */
package com.ixvera.xiangdeng.fitness.course.details

import android.text.TextUtils
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.xiangdeng.fitness.course.AnswerList
import com.ixvera.xiangdeng.fitness.course.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * @FileName: CourseDetailsAnswerAdapter
 * @Description: 课程评论回复
 */
class CourseDetailsAnswerAdapter(var mRecyclerView: RecyclerView) :
    CommonQuickAdapter<AnswerList>(R.layout.item_course_details_answer) {

    init {
        mRecyclerView.adapter = this
        mRecyclerView.itemAnimator = null // 去掉动画，直接刷新界面
        // This list is placed inside a comment row by CourseDetailsCommentAdapter, and with nested
        // scrolling off, scroll gestures stay with the outer list.
        mRecyclerView.isNestedScrollingEnabled = false
        val linearLayoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        mRecyclerView.layoutManager = linearLayoutManager
        // Only taps on these ids are reported. CourseDetailsCommentAdapter acts on ll_like and
        // iv_user_logo, so a tap on root reaches its listener and is ignored there.
        addChildClickViewIds(R.id.root, R.id.ll_like, R.id.iv_user_logo)
    }

    override fun convert(holder: BaseViewHolder, item: AnswerList) {
        holder.run {
            ImageLoader.loadNetImage(
                context,
                item.avatar,
                R.mipmap.icon_img_defalut,
                R.mipmap.icon_img_defalut,
                getView(R.id.iv_user_logo)
            )
            setText(
                R.id.tv_user_nike_name,
                if (TextUtils.isEmpty(item.nickname)) "" else item.nickname
            )
            setText(
                R.id.tv_content,
                if (TextUtils.isEmpty(item.content)) "" else item.content
            )
            // Any nonzero isAuthor shows the author tag, and 0 hides it.
            getView<TextView>(R.id.tv_author_flag).isVisible = item.isAuthor != 0
            setText(
                R.id.tv_time,
                if (TextUtils.isEmpty(item.createTime)) "" else item.createTime
            )
            // isLike of exactly 0 shows the not-liked icon, and any other value shows the liked
            // icon.
            getView<AppCompatImageView>(R.id.iv_like).setImageResource(if (item.isLike == 0) R.mipmap.icon_draft_like else R.mipmap.icon_likeed)
            // The like count is shown as a string, and null or empty becomes "".
            setText(
                R.id.tv_like,
                if (!TextUtils.isEmpty(item.like)) item.like else ""
            )
        }
    }
}

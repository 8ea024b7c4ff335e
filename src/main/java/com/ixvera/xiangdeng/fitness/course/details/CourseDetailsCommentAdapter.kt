/*
 * Renders course comments, each with its replies nested in a child list inside the row. convert
 * first binds the comment's own fields. It then uses item.isExpand to choose between hiding the
 * replies behind an expand label and showing them. Finally it builds a new
 * CourseDetailsAnswerAdapter on the row's inner RecyclerView. Reply like and avatar taps are
 * forwarded through CallBack. Taps on the comment's own reply, like, avatar and expand views go to
 * the child-click listener the owner sets.
 */
package com.ixvera.xiangdeng.fitness.course.details

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.xiangdeng.fitness.course.AnswerList
import com.ixvera.xiangdeng.fitness.course.CourseComment
import com.ixvera.xiangdeng.fitness.course.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * @FileName: CourseDetailsCommentAdapter
 * @Description: 课程评论列表
 */
class CourseDetailsCommentAdapter(
    val mRecyclerView: RecyclerView?,
    val mCallBack: CallBack
) :
    CommonQuickAdapter<CourseComment>(R.layout.item_course_details_comment) {

    /**
     * Receives actions on a single reply, which is looked up by its position in the nested reply
     * adapter.
     */
    interface CallBack {

        fun childLike(data: AnswerList)

        fun checkLogo(data: AnswerList)
    }

    /**
     * If mRecyclerView is null, every setup call is skipped and the adapter is not attached here.
     */
    init {
        mRecyclerView?.adapter = this
        val linearLayoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        mRecyclerView?.layoutManager = linearLayoutManager
        mRecyclerView?.itemAnimator = null // 去掉动画，直接刷新界面
        // Unlike the reply lists, this outer list keeps nested scrolling on.
        mRecyclerView?.isNestedScrollingEnabled = true
        addChildClickViewIds(R.id.tv_replay, R.id.iv_like, R.id.iv_user_logo, R.id.tv_expand)
    }

    override fun convert(helper: BaseViewHolder, item: CourseComment) {
        ImageLoader.loadNetImage(
            context,
            item.avatar,
            R.mipmap.icon_img_defalut,
            R.mipmap.icon_img_defalut,
            helper.getView(R.id.iv_user_logo)
        )
        helper.setText(
            R.id.tv_user_nike_name,
            if (TextUtils.isEmpty(item.nickname)) "" else item.nickname
        )
        // The reply button is visible only when isComment is true.
        helper.getView<TextView>(R.id.tv_replay).isVisible = item.isComment
        helper.setText(
            R.id.tv_content,
            if (TextUtils.isEmpty(item.content)) "" else item.content
        )
        helper.getView<TextView>(R.id.tv_author_flag).isVisible = item.author != 0
        helper.setText(
            R.id.tv_time,
            if (TextUtils.isEmpty(item.createTime)) "" else item.createTime
        )
        helper.getView<AppCompatImageView>(R.id.iv_like).setImageResource(if (item.isLike == 0) R.mipmap.icon_draft_like else R.mipmap.icon_likeed)
        helper.setText(R.id.tv_like, if (!TextUtils.isEmpty(item.like)) item.like else "")
        // Copies the replies, and a null answerList leaves the copy empty, so both size checks
        // below see 0.
        val answerList = ArrayList<AnswerList>()
        item.answerList?.apply {
            answerList.addAll(this)
        }

        //显示回复
        helper.getView<TextView>(R.id.tv_expand).isGone = true
        // The label and the list are hidden before the checks so a recycled row cannot keep
        // another comment's replies visible. With no replies, both stay hidden.
        helper.getView<RecyclerView>(R.id.recycler_view).isGone = true
        // Example: with 3 replies and isExpand false, the label reads "展开 3条回复", the divider shows
        // and the list stays hidden. With isExpand true, the list shows and the divider hides. A
        // changed isExpand only takes effect when the row is bound again.
        if (answerList.size > 0) {
            if (!item.isExpand) {
                helper.getView<TextView>(R.id.tv_expand)
                    .setText("展开 ${answerList.size}条回复")
                helper.getView<TextView>(R.id.tv_expand).isVisible = true
                helper.getView<View>(R.id.line).isVisible = true
            } else {
                helper.getView<RecyclerView>(R.id.recycler_view).isVisible = true
                helper.getView<View>(R.id.line).isVisible = false
            }
        }
        val chlidRv = helper.getView<RecyclerView>(R.id.recycler_view)
        if (answerList.size > 0) {
            // A fresh adapter is made on every bind that has replies, and its init attaches it to
            // chlidRv in place of the previous one. The replies are loaded even while the list is
            // collapsed.
            val adapter = CourseDetailsAnswerAdapter(chlidRv)
            adapter.setList(answerList)
            // i is the reply's position in the nested list. ll_like goes to childLike,
            // iv_user_logo goes to checkLogo, and other ids are ignored.
            adapter.setOnItemChildClickListener { _, view, i ->
                val item = adapter.getItem(i)
                if (view.id == R.id.ll_like) {
                    mCallBack.childLike(item)
                } else if (view.id == R.id.iv_user_logo) {
                    mCallBack.checkLogo(item)
                }
            }
        }
    }
}

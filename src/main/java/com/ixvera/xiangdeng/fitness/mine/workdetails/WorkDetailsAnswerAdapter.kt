/*
 * Renders answer rows in a vertical list that the adapter installs into the given RecyclerView
 * itself. Each row shows avatar, nickname, content, time, an author flag and a like count with its
 * icon, and null or empty text is shown as an empty string. Taps on the row root, like icon and
 * avatar are delivered to the child-click listener that the owner registers.
 */
package com.ixvera.xiangdeng.fitness.mine.workdetails

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.xiangdeng.fitness.mine.AnswerList
import com.ixvera.xiangdeng.fitness.mine.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class WorkDetailsAnswerAdapter(var mRecyclerView: RecyclerView) :
    CommonQuickAdapter<AnswerList>(R.layout.item_answer) {
    init {
        mRecyclerView.adapter = this
        mRecyclerView.itemAnimator = null
        mRecyclerView.isNestedScrollingEnabled = false
        val managers = LinearLayoutManager(context)
        managers.orientation = LinearLayoutManager.VERTICAL
        mRecyclerView.layoutManager = managers
        // Only views with these ids forward taps to the child-click listener, so the owner tells
        // them apart by view id.
        addChildClickViewIds(R.id.root, R.id.iv_like, R.id.iv_user_logo)
    }

    override fun convert(holder: BaseViewHolder, item: AnswerList) {
        ImageLoader.loadNetImage(context,
            item.avatar,
            R.mipmap.icon_img_defalut,
            R.mipmap.icon_img_defalut,
            holder.getView(R.id.iv_user_logo))
        holder.setText(R.id.tv_user_nike_name,
            if (TextUtils.isEmpty(item.nickname)) "" else item.nickname)
        holder.setText(R.id.tv_content,
            if (TextUtils.isEmpty(item.content)) "" else item.content)
        // Any nonzero isAuthor shows the author flag.
        holder.getView<TextView>(R.id.tv_author_flag).visibility =
            if (item.isAuthor == 0) View.GONE else View.VISIBLE
        holder.setText(R.id.tv_time,
            if (!TextUtils.isEmpty(item.createTime)) item.createTime else "")

        // A null like counts as 0. For example, a like of 3 shows "3", while 0 or null hides the
        // count view even though its text is still set.
        val likeNum: Int = if (item.like == null) 0 else item.like!!.toInt()
        val tvLike = holder.getView<TextView>(R.id.tv_like)
        tvLike.visibility = if (likeNum > 0) View.VISIBLE else View.GONE
        tvLike.text = likeNum.toString()
        val ivLike = holder.getView<AppCompatImageView>(R.id.iv_like)
        // An isLike of 0 shows the unliked draft icon, and any other value shows the liked one.
        ivLike.setImageResource(if (item.isLike == 0) R.mipmap.icon_draft_like else R.mipmap.icon_likeed)

    }
}

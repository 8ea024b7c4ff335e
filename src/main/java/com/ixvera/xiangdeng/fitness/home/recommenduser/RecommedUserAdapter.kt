/*
 * Adapter for the recommended-users list. On construction it installs itself into the given
 * RecyclerView, and for each row it binds the avatar, nickname, fan count, number and
 * follow-status label. It only registers child clicks on the follow button, avatar and nickname;
 * whoever sets the item-child click listener decides what those clicks do.
 */
package com.ixvera.xiangdeng.fitness.home.recommenduser

import android.text.TextUtils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.xiangdeng.fitness.home.KnowList
import com.ixvera.xiangdeng.fitness.home.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RecommedUserAdapter(var mRecyclerView: RecyclerView?) : CommonQuickAdapter<KnowList>(R.layout.item_recommed_user) {

    /**
     * Construction attaches the adapter and a vertical manager, removes the item animator and
     * disables nested scrolling. A null RecyclerView skips all of this without any error.
     */
    init {
        mRecyclerView?.adapter = this
        val manager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        mRecyclerView?.layoutManager = manager
        mRecyclerView?.itemAnimator = null
        mRecyclerView?.isNestedScrollingEnabled = false
        addChildClickViewIds(R.id.tv_follows,R.id.iv_logo,R.id.tv_user_nike_name)
    }

    override fun convert(holder: BaseViewHolder, item: KnowList) {
        ImageLoader.loadNetImage(
            context, item.avatar, R.mipmap.ava_default,
            holder.getView(R.id.iv_logo)
        )
        holder.setText(R.id.tv_user_nike_name,
            if (TextUtils.isEmpty(item.nickname)) "" else item.nickname
        )
        // The label reads "Fans" followed by fansNum; the number row prints an empty value after
        // its label when number is empty.
        holder.setText(R.id.tv_follows_num, "粉丝数 ${item.fansNum}")
        holder.setText(R.id.tv_id,
            "编号：${if (!TextUtils.isEmpty(item.number)) item.number else ""}"
        )
        // Status 0 shows "+Follow", 1 shows "Following" and 2 shows "Mutual follow". Any other
        // value sets no text, so a recycled holder keeps the previous label.
        when (item.status) {
            0 -> {
                holder.setText(R.id.tv_follows, "+关注")
            }
            1 -> {
                holder.setText(R.id.tv_follows, "已关注")
            }
            2 -> {
                holder.setText(R.id.tv_follows, "互相关注")
            }
        }
    }
}

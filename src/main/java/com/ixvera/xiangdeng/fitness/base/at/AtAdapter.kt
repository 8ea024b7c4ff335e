/*
 * Binds friend entries to the item_at_friend layout, showing each nickname and loading the avatar
 * into a circular image view with Glide. The constructor also configures the RecyclerView it is
 * given, so creating the adapter is enough to display the list.
 */
package com.ixvera.xiangdeng.fitness.base.at

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.widget.CircleImageView
import com.ixvera.xiangdeng.fitness.base.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AtAdapter : CommonQuickAdapter<At> {
    val mRecyclerView: RecyclerView?

    constructor(recyclerView: RecyclerView?) : super(R.layout.item_at_friend) {
        mRecyclerView = recyclerView
        mRecyclerView?.adapter = this
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        mRecyclerView?.layoutManager = layoutManager
        mRecyclerView?.itemAnimator = null
        mRecyclerView?.isNestedScrollingEnabled = false
        // Taps on an item's root view arrive as child clicks, which AtFirendDialog treats as
        // choosing that friend.
        addChildClickViewIds(R.id.root)
    }

    override fun convert(holder: BaseViewHolder, item: At) {
        holder.setText(R.id.tv_user_nick_name, item.nickname)
        val userlogo = holder.getView<CircleImageView>(R.id.iv_user_logo)
        Glide.with(userlogo).load(item.avatar).into(userlogo)
    }
}

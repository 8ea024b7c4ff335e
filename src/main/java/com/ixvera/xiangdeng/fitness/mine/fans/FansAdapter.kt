/*
 * Binds follower rows and sets up the RecyclerView it is given at construction, so creating the
 * adapter is enough to show the list. Taps on the registered child views are sent to whatever
 * item-child listener the owner sets.
 */
package com.ixvera.xiangdeng.fitness.mine.fans

import android.graphics.Color
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.xiangdeng.fitness.base.utils.transitionValue
import com.ixvera.xiangdeng.fitness.mine.Follows
import com.ixvera.xiangdeng.fitness.mine.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 我的粉丝列表适配器
 */
class FansAdapter(var mRecyclerView: RecyclerView) :
    CommonQuickAdapter<Follows>(R.layout.item_follows) {

    /**
     * Item animations and nested scrolling are turned off, and rows are laid out in a vertical
     * linear list.
     */
    init {
        mRecyclerView.adapter = this
        mRecyclerView.itemAnimator = null
        mRecyclerView.isNestedScrollingEnabled = false
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        mRecyclerView.layoutManager = layoutManager
        // Only these three child views produce item-child click callbacks.
        addChildClickViewIds(R.id.root, R.id.iv_user_logo, R.id.tv_follows)
    }

    override fun convert(holder: BaseViewHolder, item: Follows) {
        // The app logo is used both as the placeholder and as the error image for the avatar.
        ImageLoader.loadNetImage(
            context,
            item.avatar,
            R.mipmap.ic_logo,
            R.mipmap.ic_logo,
            holder.getView(R.id.iv_user_logo)
        )
        holder.setText(R.id.tv_user_nike_name, transitionValue(item.nickname))
        holder.setText(R.id.tv_time, "编号:${transitionValue(item.number)}")

        val tvFollows = holder.getView<TextView>(R.id.tv_follows)
        // Only status 0, shown as +关注 with a yellow background, and status 2, shown as 互关 with a
        // red background and white text, change the button. No other status value is handled here.
        when (item.status) {
            0 -> {
                tvFollows.text = "+关注"
                tvFollows.setBackgroundResource(R.drawable.bg_follows_ffe700_50)
                tvFollows.setTextColor(Color.parseColor("#333333"))
            }
            2 -> {
                tvFollows.text = "互关"
                tvFollows.setBackgroundResource(R.drawable.bg_follows_ff4538_50)
                tvFollows.setTextColor(Color.parseColor("#ffffff"))
            }
        }
    }
}

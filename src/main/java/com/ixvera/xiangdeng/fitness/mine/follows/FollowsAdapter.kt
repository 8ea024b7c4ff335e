/*
 * Binds Follows rows into a vertical list. The adapter attaches itself to the RecyclerView it is
 * given and fills each row with an avatar, a nickname and a number. It also styles the follow
 * button by the row's status. Clicks on the registered child views go to the item-child listener
 * the owner sets.
 */
package com.ixvera.xiangdeng.fitness.mine.follows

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

class FollowsAdapter(
    var mRecyclerView: RecyclerView
) : CommonQuickAdapter<Follows>(R.layout.item_follows) {

    /**
     * Building the adapter is enough to display it, because it sets itself and a vertical
     * LinearLayoutManager on the view.
     */
    init {
        mRecyclerView.adapter = this
        // With no item animator, replacing the list on refresh does not animate the rows.
        mRecyclerView.itemAnimator = null
        mRecyclerView.isNestedScrollingEnabled = false
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        mRecyclerView.layoutManager = layoutManager

        // Only these ids produce item-child clicks. FollowsActivity acts on the avatar and the
        // follow button.
        addChildClickViewIds(
            R.id.root,
            R.id.iv_user_logo,
            R.id.tv_follows
        )
    }

    override fun convert(holder: BaseViewHolder, item: Follows) {
        ImageLoader.loadNetImage(
            context,
            item.avatar,
            R.mipmap.ic_logo,
            R.mipmap.ic_logo,
            holder.getView(R.id.iv_user_logo)
        )
        holder.setText(R.id.tv_user_nike_name, transitionValue(item.nickname))
        // The number is shown after the 编号: prefix.
        holder.setText(R.id.tv_time, "编号:" + transitionValue(item.number))

        // status  0 关注  1 已关注  2 互相关注
        when (item.status) {
            // Status 0 means not yet followed and uses the yellow background with dark text.
            0 -> {
                val tvState = holder.getView<TextView>(R.id.tv_follows)
                tvState?.text = "+关注"
                tvState.setBackgroundResource(R.drawable.bg_follows_ffe700_50)
                tvState?.setTextColor(Color.parseColor("#333333"))
            }
            // Status 1 keeps the same styling as status 0 and only changes the label.
            1 -> {
                val tvState = holder.getView<TextView>(R.id.tv_follows)
                tvState?.text = "已关注"
                tvState.setBackgroundResource(R.drawable.bg_follows_ffe700_50)
                tvState?.setTextColor(Color.parseColor("#333333"))
            }
            // Status 2 is mutual following, the only case with the red background and white text.
            2 -> {
                val tvState = holder.getView<TextView>(R.id.tv_follows)
                tvState?.text = "互相关注"
                tvState.setBackgroundResource(R.drawable.bg_follows_ff4538_50)
                tvState?.setTextColor(Color.parseColor("#ffffff"))
            }
        }
    }
}

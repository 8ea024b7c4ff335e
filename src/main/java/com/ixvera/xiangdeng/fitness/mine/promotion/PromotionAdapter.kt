/*
 * Binds the rows of a vertical list of promoted users, one PromotionList per row. The constructor
 * attaches this adapter and a vertical LinearLayoutManager to the given RecyclerView, so callers
 * only supply data. A null RecyclerView leaves the adapter unattached.
 */
package com.ixvera.xiangdeng.fitness.mine.promotion

import android.text.TextUtils
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.xiangdeng.fitness.mine.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PromotionAdapter constructor(
    val mRecyclerView: RecyclerView?
) : CommonQuickAdapter<PromotionList>(R.layout.item_promotion) {
    init {
        if (mRecyclerView != null) {
            mRecyclerView.adapter = this
        }
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        if (mRecyclerView != null) {
            mRecyclerView.layoutManager = linearLayoutManager
        }
        if (mRecyclerView != null) {
            mRecyclerView.isNestedScrollingEnabled = true
        }
        if (mRecyclerView != null) {
            // With no item animator, rows are rebound without change animations.
            mRecyclerView.itemAnimator = null
        }
    }

    override fun convert(holder: BaseViewHolder, item: PromotionList) {

        // Passes the default user icon for both image fallbacks.
        ImageLoader.loadNetImage(
            context,
            item.avatar,
            R.mipmap.icon_user_defalut,
            R.mipmap.icon_user_defalut,
            holder.getView<ImageView>(R.id.iv_user_logo)
        )

        // Empty or null text fields are shown as blank rather than as a placeholder.
        holder.setText(
            R.id.tv_user_name,
            if (TextUtils.isEmpty(item.nickname)) "" else {
                item.nickname
            }
        )

        holder.setText(
            R.id.tv_phone,
                if (TextUtils.isEmpty(item.mobile)) "" else {
                    item.mobile
                }
        )

        holder.setText(
            R.id.tv_time,
            if (TextUtils.isEmpty(item.createTime)) "" else "${item.createTime}"
        )

        // Combines invite count and money on one line. With inviteCount 3 and an empty totalMoney
        // it reads "3人   0.0元".
        holder.setText(
            R.id.tv_data,
            "${item.inviteCount}人   ${if(TextUtils.isEmpty(item.totalMoney)) "0.0" else {
                item.totalMoney
            }}元"
        )

        holder.setImageResource(R.id.iv_push, R.mipmap.icon_promotion_3)
    }
}

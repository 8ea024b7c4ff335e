/*
 * Binds earnings records to list rows. The init block attaches the adapter to the given
 * RecyclerView with a vertical linear layout and no item animator. A null RecyclerView skips all
 * of that setup. convert fills each row with the avatar, name, phone, time with remark, revenue
 * and a type label.
 */
package com.ixvera.xiangdeng.fitness.mine.promotion.earnings

import android.text.TextUtils
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.xiangdeng.fitness.mine.PromotionEarningsList
import com.ixvera.xiangdeng.fitness.mine.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PromotionEarningsAdapter(val mRecyclerView: RecyclerView?) :
    CommonQuickAdapter<PromotionEarningsList>(R.layout.item_promotion_earnings) {
    init {
        mRecyclerView?.adapter = this
        val manager = LinearLayoutManager(context)
        manager.orientation = RecyclerView.VERTICAL
        mRecyclerView?.layoutManager = manager
        mRecyclerView?.isNestedScrollingEnabled = true
        mRecyclerView?.itemAnimator = null

    }
    override fun convert(holder: BaseViewHolder, item: PromotionEarningsList) {
        // The default avatar is used both while loading and on error.
        ImageLoader.loadNetImage(
            context,
            item.avatar,
            R.mipmap.icon_user_defalut,
            R.mipmap.icon_user_defalut,
            holder.getView<ImageView>(R.id.iv_user_logo)
        )
        holder.setText(R.id.tv_user_name,if (TextUtils.isEmpty(item.nickname))"" else item.nickname)
        holder.setText(R.id.tv_phone,if (TextUtils.isEmpty(item.mobile)) "" else item.mobile)
        // Time and remark are joined with no separator, and a missing part is left out.
        holder.setText(R.id.tv_time,"${if (TextUtils.isEmpty(item.createTime)) "" else item.createTime}${if (TextUtils.isEmpty(item.remark)) "" else item.remark}")
        holder.setText(R.id.tv_value,"+${item.revenue}")
        // Type 1 gets the first label, and any other value gets the second.
        holder.setText(R.id.tv_push,if (item.type ==1) "直推" else "间推")
    }
}

/*
 * Binds a challenge's name, date range, join count, logo and status into a two-column grid.
 * Constructing the adapter attaches it and a grid layout to the given RecyclerView, so a caller
 * only creates it and calls setList. Taps reach the caller through the item-child click listener,
 * because the item's root view is registered as a child click view.
 */
package com.ixvera.xiangdeng.fitness.home.challenge.intro

import android.text.TextUtils
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.xiangdeng.fitness.home.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ChallengeIntroGridAdapter(val mRecyclerView: RecyclerView?) : CommonQuickAdapter<ChallengeDetails>(R.layout.item_challenge_intro_grid) {

    init {
        mRecyclerView?.adapter = this
        val gridLayoutManager = GridLayoutManager(context, 2)
        mRecyclerView?.layoutManager = gridLayoutManager
        mRecyclerView?.itemAnimator = null
        mRecyclerView?.isNestedScrollingEnabled = false
        // Without this registration, setOnItemChildClickListener in the group adapter would never
        // fire.
        addChildClickViewIds(R.id.root)
    }

    override fun convert(holder: BaseViewHolder, item: ChallengeDetails) {
        holder.getView<TextView>(R.id.tv_title).text = if (TextUtils.isEmpty(item.name)) "" else item.name
        // Dates are shown without the time part, e.g. "yyyy.MM.dd-MM.dd"
        val start = if (TextUtils.isEmpty(item.startTime)) "" else item.startTime?.substring(0, item.startTime?.indexOf(" ") ?: 0)?.replace("-", ".")
        // Starts after the first '-' and stops at the space, dropping year and time: "yyyy-MM-dd
        // HH:mm" becomes "MM.dd".
        val end = if (TextUtils.isEmpty(item.endTime)) "" else item.endTime?.substring(item.endTime?.indexOf("-")?.plus(1) ?: 0, item.endTime?.indexOf(" ") ?: 0)?.replace("-", ".")
        // Joined with the start date it reads like "活动时间：yyyy.MM.dd-MM.dd".
        holder.getView<TextView>(R.id.tv_time).text = "活动时间：$start-$end"
        holder.getView<TextView>(R.id.tv_join_num).text = "${item.joinNam}人已参与"
        ImageLoader.loadNetImage(
            context, item.logo, R.mipmap.icon_img_defalut, R.mipmap.icon_img_defalut, holder.getView(R.id.iv_content)
        )
        // Status "0", "1" and "2" map to not started, ongoing and ended; any other value leaves
        // tv_status as it was.
        when (item.status) {
            "0" -> {
                holder.setText(R.id.tv_status, "未开始")
            }
            "1" -> {
                holder.setText(R.id.tv_status, "进行中")
            }
            "2" -> {
                holder.setText(R.id.tv_status, "已结束")
            }
            else -> {
            }
        }
    }
}

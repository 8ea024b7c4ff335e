/*
 * Binds a challenge's name, date range, join count, logo and status into a single-column vertical
 * list. As with the grid adapter, creating it attaches it to the given RecyclerView, and taps on
 * the root view go out through the caller's item-child click listener. It differs in the time
 * format and in showing the status on tv_join.
 */
package com.ixvera.xiangdeng.fitness.home.challenge.intro

import android.text.TextUtils
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.xiangdeng.fitness.home.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ChallengeIntroHorizontalAdapter(val mRecyclerView: RecyclerView?) : CommonQuickAdapter<ChallengeDetails>(R.layout.item_challenge_intro_horizontal) {

    init {
        mRecyclerView?.adapter = this
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        mRecyclerView?.layoutManager = linearLayoutManager
        mRecyclerView?.itemAnimator = null
        mRecyclerView?.isNestedScrollingEnabled = false
        // Registers root so the group adapter's child click listener receives taps.
        addChildClickViewIds(R.id.root)
    }

    override fun convert(holder: BaseViewHolder, item: ChallengeDetails) {
        holder.getView<TextView>(R.id.tv_title).text = if (TextUtils.isEmpty(item.name)) "" else item.name
        // Start keeps the date plus the trailing space, end drops the year and the time part
        val start = if (TextUtils.isEmpty(item.startTime)) "" else item.startTime?.substring(0, item.startTime?.indexOf(" ")?.plus(1) ?: 0)?.replace("-", ".")
        // Same cut as the grid adapter: "yyyy-MM-dd HH:mm" becomes "MM.dd".
        val end = if (TextUtils.isEmpty(item.endTime)) "" else item.endTime?.substring(item.endTime?.indexOf("-")?.plus(1) ?: 0, item.endTime?.indexOf(" ") ?: 0)?.replace("-", ".")
        // The start's trailing space plus "- " gives text like "活动时间：yyyy.MM.dd - MM.dd".
        holder.getView<TextView>(R.id.tv_time).text = "活动时间：$start- $end"
        holder.getView<TextView>(R.id.tv_join_num).text = "${item.joinNam}人已参与"
        ImageLoader.loadNetImage(
            context, item.logo, R.mipmap.icon_img_defalut, R.mipmap.icon_img_defalut, holder.getView(R.id.iv_content)
        )
        // Status codes 0, 1 and 2 set tv_join; other values leave it unchanged.
        when (item.status) {
            "0" -> {
                holder.setText(R.id.tv_join, "未开始")
            }
            "1" -> {
                holder.setText(R.id.tv_join, "进行中")
            }
            "2" -> {
                holder.setText(R.id.tv_join, "已结束")
            }
            else -> {}
        }
    }
}

/*
 * Binds challenge entries to an item layout showing a logo, a name, a date range and a status
 * label. Building the adapter also sets up the given RecyclerView: it attaches itself, sets a
 * vertical linear layout, and turns off item animations and nested scrolling, so callers only pass
 * the view.
 */
package com.ixvera.xiangdeng.fitness.home.challenge.list

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.xiangdeng.fitness.home.R
import com.ixvera.xiangdeng.fitness.home.challenge.ChallengeList
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ChallengeListAdapter(val mRecyclerView: RecyclerView?) :
    CommonQuickAdapter<ChallengeList>(R.layout.item_challenge_details) {

    init {
        mRecyclerView?.adapter = this
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        mRecyclerView?.layoutManager = manager
        mRecyclerView?.itemAnimator = null
        mRecyclerView?.isNestedScrollingEnabled = false
        // Taps on an item's root view reach the child-click listener, which the activity uses to
        // open the details screen.
        addChildClickViewIds(R.id.root)
    }

    override fun convert(holder: BaseViewHolder, item: ChallengeList) {

        // The same default image serves as both the placeholder and the error image.
        ImageLoader.loadNetImage(
            context, item.logo, R.mipmap.icon_img_defalut,
            R.mipmap.icon_img_defalut, holder.getView(R.id.iv_content)
        )

        holder.setText(R.id.tv_title, if(TextUtils.isEmpty(item.name)) "" else item.name)
        // An empty start or end time leaves that side blank around the 至 separator.
        holder.setText(R.id.tv_time, "活动时间："+
                "${if(TextUtils.isEmpty(item.startTime)) "" else item.startTime}至" +
                "${if(TextUtils.isEmpty(item.endTime)) "" else item.endTime}")
        // Status 0, 1 and 2 map to the labels for not started, in progress and ended.
        when(item.status){
            0->holder.setText(R.id.tv_status, "未开始")
            1->holder.setText(R.id.tv_status, "进行中")
            2->holder.setText(R.id.tv_status, "已结束")
        }
    }

}

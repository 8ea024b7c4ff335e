/*
 * Shows blocked users as a vertical list of nickname and avatar rows. On construction it attaches
 * itself and a vertical LinearLayoutManager to the given RecyclerView, so creating it is all the
 * wiring the list needs. Taps on each row's delete view reach the activity's child-click listener.
 */
package com.ixvera.xiangdeng.fitness.user.settings.blacklist

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.base.widget.CircleImageView
import com.ixvera.xiangdeng.fitness.user.settings.R
import com.ixvera.xiangdeng.fitness.user.settings.bean.BlackListBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BlackListAdapter(var mRecyclerView: RecyclerView?) :
    CommonQuickAdapter<BlackListBean>(R.layout.item_black_list) {
    init {
        mRecyclerView?.adapter = this
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        mRecyclerView?.layoutManager = manager
        // With no item animator, rows change and are removed without animation.
        mRecyclerView?.itemAnimator = null
        mRecyclerView?.isNestedScrollingEnabled = false
        // Only this view's taps reach setOnItemChildClickListener.
        addChildClickViewIds(R.id.tv_black_delete)
    }

    override fun convert(holder: BaseViewHolder, item: BlackListBean) {
        holder.setText(R.id.tv_black_name, item.nickName)
        val imageView = holder.getView<CircleImageView>(R.id.iv_black_header)
        // The avatar URL is passed together with a default image resource.
        ImageLoader.loadNetImage(context, item.avatar, R.mipmap.ava_default, imageView)
    }


}

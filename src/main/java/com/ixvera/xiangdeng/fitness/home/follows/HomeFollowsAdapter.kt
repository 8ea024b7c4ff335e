/*
 * Binds KnowList users into the horizontal strip, showing each user's avatar, nickname and a
 * follow label chosen from status. On creation it attaches itself to the given RecyclerView and
 * registers the child views whose clicks FollowsFragment handles.
 */
package com.ixvera.xiangdeng.fitness.home.follows

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.xiangdeng.fitness.home.KnowList
import com.ixvera.xiangdeng.fitness.home.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HomeFollowsAdapter(val mRecyclerView: RecyclerView?) :
    CommonQuickAdapter<KnowList>(R.layout.item_home_follows) {

        /**
         * Sets a horizontal layout, no item animator and no nested scrolling; every step is
         * skipped if the view is null.
         */
        init {
            mRecyclerView?.adapter = this
            val linearLayoutManager = LinearLayoutManager(context)
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            mRecyclerView?.layoutManager = linearLayoutManager
            mRecyclerView?.itemAnimator = null
            mRecyclerView?.isNestedScrollingEnabled = false
            // These ids are the ones FollowsFragment's child-click listener checks.
            addChildClickViewIds(R.id.tv_follows,R.id.iv_user_logo,R.id.tv_user_nike_name)
        }

    override fun convert(holder: BaseViewHolder, item: KnowList) {
        ImageLoader.loadNetImage(
            context,
            item.avatar,
            R.mipmap.ava_default,
            holder.getView(
                R.id.iv_user_logo
            )
        )
        // An empty or null nickname is shown as empty text.
        holder.setText(R.id.tv_user_nike_name,if(TextUtils.isEmpty(item.nickname)) "" else item.nickname)
        // Status 0 shows follow, 1 followed and 2 mutual follow; any other value leaves the label
        // a recycled view already had.
        when(item.status){
            0->{
                holder.setText(R.id.tv_follows,"+关注")
            }
            1->{
                holder.setText(R.id.tv_follows,"已关注")
            }
            2->{
                holder.setText(R.id.tv_follows,"+互相关注")
            }
        }

    }

}

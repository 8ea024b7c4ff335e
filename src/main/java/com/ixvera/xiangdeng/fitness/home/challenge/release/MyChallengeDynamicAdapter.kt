/*
 * Binds HomeDynamic posts into cards of a two-column grid and sets up the RecyclerView it is
 * given. The constructor makes itself that list's adapter and layout, so the caller only has to
 * create it. convert then fills each card from one item, choosing a video-frame or plain-image
 * load by imageVideo. Taps on R.id.root are reported as child clicks to whatever listener the
 * owner sets.
 */
package com.ixvera.xiangdeng.fitness.home.challenge.release

import android.text.TextUtils
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.base.widget.RadiusImageView
import com.ixvera.xiangdeng.fitness.base.StaggeredGridLayoutItemDecoration
import com.ixvera.xiangdeng.fitness.home.HomeDynamic
import com.ixvera.xiangdeng.fitness.home.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MyChallengeDynamicAdapter(val mRecyclerView: RecyclerView?) :
    CommonQuickAdapter<HomeDynamic>(R.layout.item_home) {
    /**
     * Each step is skipped when mRecyclerView is null, which leaves an adapter wired to no list.
     */
    init {
        mRecyclerView?.adapter = this
        val gridLayoutManager = GridLayoutManager(context, 2)
        mRecyclerView?.addItemDecoration(StaggeredGridLayoutItemDecoration(context, 12f))
        mRecyclerView?.layoutManager = gridLayoutManager
        // With no item animator, setList replacements redraw without change animations, and with
        // nested scrolling off an enclosing scrolling parent drives the grid.
        mRecyclerView?.itemAnimator = null
        mRecyclerView?.isNestedScrollingEnabled = false
        addChildClickViewIds(R.id.root)
    }

    override fun convert(holder: BaseViewHolder, item: HomeDynamic) {
        // Views are recycled, so each visibility is reset on every bind; the play icon hidden here
        // is set again at the end from imageVideo.
        holder.getView<AppCompatImageView>(R.id.iv_play_video).visibility = View.GONE
        holder.getView<ConstraintLayout>(R.id.constraint_content).visibility = View.VISIBLE
        holder.getView<RadiusImageView>(R.id.iv_thumb).visibility = View.GONE
        holder.setText(R.id.tv_user_nike_name, if (TextUtils.isEmpty(item.nickname)) "" else item.nickname)
        ImageLoader.loadNetImage(context, item.avatar, R.mipmap.ic_logo, holder.getView(R.id.iv_user_logo))
        holder.setText(R.id.tv_title, if (TextUtils.isEmpty(item.content)) "" else item.content)
        holder.setText(R.id.tv_like_num, item.likeNum.toString())
        // Only isLike equal to 1 shows the liked icon; 0 or any other value shows the plain one.
        holder.setImageResource(
            R.id.iv_like,
            if (item.isLike == 1) R.mipmap.icon_likeed else R.mipmap.icon_home_like
        )
        // A null link becomes an empty string so the loaders get a non-null path. imageVideo 2
        // takes the video-frame loader and any other value the image loader, both with the same
        // progress and error images.
        val imageLink = if (item.linkAddress == null) "" else item.linkAddress
        if (item.imageVideo == 2) {
            ImageLoader.loadVideoImage(
                context,
                imageLink,
                R.mipmap.icon_dynamic_progress,
                R.mipmap.icon_dynamic_error,holder.getView(R.id.iv_content)
            )
        } else {
            ImageLoader.loadNetImage(
                context,
                imageLink,
                R.mipmap.icon_dynamic_progress,
                R.mipmap.icon_dynamic_error,
                holder.getView(R.id.iv_content)
            )
        }

        holder.getView<AppCompatImageView>(R.id.iv_play_video).visibility =
            if (item.imageVideo == 2) View.VISIBLE else View.GONE
        holder.getView<ConstraintLayout>(R.id.constraint_content).visibility = View.VISIBLE
    }
}

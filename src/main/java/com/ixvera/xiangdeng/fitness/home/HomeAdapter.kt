/*
 * Binds HomeDynamic posts to cards in a two-column staggered grid. The init block attaches the
 * adapter to the given RecyclerView, then sets up its layout manager, spacing decoration and
 * animations. Because holders are recycled, convert first hides the optional views and then shows
 * the ones each post needs, based on its type and imageVideo. The URL last loaded into the image
 * view is kept in that view's tag, so binding the same URL again does not start a new load.
 */
package com.ixvera.xiangdeng.fitness.home

import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.base.widget.RadiusImageView
import com.ixvera.xiangdeng.fitness.base.StaggeredGridLayoutItemDecoration
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HomeAdapter(val mRecyclerView: RecyclerView?) : CommonQuickAdapter<HomeDynamic>(R.layout.item_home) {
    var spec = 0
    override fun convert(holder: BaseViewHolder, item: HomeDynamic) {

        // Recycled holders keep the visibility of the last item bound to them, so these views
        // start hidden and the code below shows them again only where needed.
        holder.getView<View>(R.id.iv_play_video).visibility = View.GONE
        holder.getView<View>(R.id.constraint_content).visibility = View.GONE
        holder.getView<View>(R.id.iv_thumb).visibility = View.GONE

        // The creator badge is hidden when creatorPublish is 0 and shown for any other value.
        holder.setText(R.id.tv_user_nike_name, if (TextUtils.isEmpty(item.nickname)) "" else item.nickname)
            .setGone(R.id.iv_creator,item.creatorPublish==0
            )
        ImageLoader.loadNetImage(context, item.avatar, R.mipmap.ic_logo, holder.getView(R.id.iv_user_logo))

        holder.setText(R.id.tv_title, if (TextUtils.isEmpty(item.content)) "" else item.content)
            .setText(R.id.tv_like_num, item.likeNum.toString())
            .setImageResource(R.id.iv_like, if (item.isLike == 1) R.mipmap.icon_likeed else R.mipmap.icon_home_like)


        // For imageVideo 2 (video), a non-empty coverImage is used, otherwise linkAddress. For
        // other values linkAddress is used, and null becomes "". For example, a video with an
        // empty cover and a null link gives "", so no image load starts.
        val url: String = if (item.imageVideo == 2) {
            if (!TextUtils.isEmpty(item.coverImage)) item.coverImage!!
            else item.linkAddress ?: ""
        } else {
            item.linkAddress ?: ""
        }

        // The tag is read from the same view the load below targets: iv_content for type 1,
        // iv_thumb for any other type.
        val tag = if(item.type == 1) holder.getView<RadiusImageView>(R.id.iv_content).getTag(com.ixvera.base.R.id.imageview_glide)
        else  holder.getView<RadiusImageView>(R.id.iv_thumb).getTag(com.ixvera.base.R.id.imageview_glide)

        // A load starts only for a non-empty URL that differs from the one stored on this view, so
        // rebinding the same item does not restart the request.
        if (!TextUtils.isEmpty(url) && url != tag) {

            ImageLoader.loadNetImage(
                context,
                url, R.mipmap.icon_dynamic_progress, R.mipmap.icon_dynamic_error,
                holder.getView(if(item.type == 1) R.id.iv_content else R.id.iv_thumb)
            )

            // Storing the URL after the load starts lets the next bind compare against it.
            if(item.type == 1) holder.getView<RadiusImageView>(R.id.iv_content).setTag(com.ixvera.base.R.id.imageview_glide, url)
            else holder.getView<RadiusImageView>(R.id.iv_thumb).setTag(com.ixvera.base.R.id.imageview_glide, url)
        }
        //1单图 2视频 3多图
        holder.getView<View>(R.id.iv_play_video).visibility =
            if (item.imageVideo == 2) View.VISIBLE else View.GONE
        // Type 1 shows constraint_content and type 2 shows iv_thumb. Any other type leaves both
        // hidden from the reset above.
        when (item.type) {
            1 -> {
            holder.getView<View>(R.id.constraint_content).visibility = View.VISIBLE
            }
            2 -> holder.getView<View>(R.id.iv_thumb).visibility = View.VISIBLE
        }

        holder.getView<View>(R.id.tv_is_top).visibility = if (item.isTop == 1) View.VISIBLE else View.GONE
        holder.getView<View>(R.id.iv_challege_logo).visibility =
            if (item.isChallenge == 1) View.VISIBLE else View.GONE
        holder.setText(R.id.tv_clocking_status, if (!TextUtils.isEmpty(item.emoticonStr)) item.emoticonStr else "")

        ImageLoader.loadNetImage(context, item.emoticonIcon, R.mipmap.ava_default, R.mipmap.ava_default, holder.getView(R.id.iv_logo))

        // 图标存在时，显示布局，否则隐藏
        holder.getView<View>(R.id.constraint_icon).visibility = if (TextUtils.isEmpty(item.emoticonIcon)) View.INVISIBLE else View.VISIBLE
    }

    /**
     * The adapter is set before context is read for the decoration, because the base adapter's
     * context comes from the RecyclerView it is attached to.
     */
    init {
        (mRecyclerView?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mRecyclerView?.adapter = this
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        //解决空缺Item
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE

        //添加分割线
        mRecyclerView?.addItemDecoration(
            StaggeredGridLayoutItemDecoration(
                context,
                12f
            )
        )

        mRecyclerView?.layoutManager = layoutManager
        // This comes after the change-animation flag on the old animator, so the grid ends up with
        // no item animations at all.
        mRecyclerView?.itemAnimator = null
        mRecyclerView?.isNestedScrollingEnabled = true
        // Taps on these two child views reach the base adapter's child-click listener.
        addChildClickViewIds(R.id.root, R.id.ll_like)
    }
}

/*
 * Renders each draft as a card in a two-column staggered grid, showing the author's name and
 * avatar, a creator badge, the text, the like count and icon, a cover image or video frame, and a
 * check mark in manage mode. The constructor wires itself into the given RecyclerView by setting
 * the adapter, a 12f item decoration and the layout manager, and by removing the item animator, so
 * the activity only has to create it. Taps on each card's root view are reported as child clicks,
 * which the activity handles.
 */
package com.ixvera.xiangdeng.fitness.mine.draft

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.base.widget.RadiusImageView
import com.ixvera.xiangdeng.fitness.base.StaggeredGridLayoutItemDecoration
import com.ixvera.xiangdeng.fitness.mine.HomeDynamic
import com.ixvera.xiangdeng.fitness.mine.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * With a null RecyclerView, the safe calls skip all view setup and the adapter is only
 * constructed.
 */
class DraftAdapter(val mRecyclerView: RecyclerView?) :
    CommonQuickAdapter<HomeDynamic>(R.layout.item_draft) {

    init {
        mRecyclerView?.adapter = this
        // 创建两列、垂直方向的StaggeredGridLayoutManager
        val manager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        mRecyclerView?.addItemDecoration(
            StaggeredGridLayoutItemDecoration(
                context,
                12f
            )
        )
        // 将LayoutManager设置给RecyclerView
        mRecyclerView?.layoutManager = manager
        // 防止item闪烁
        mRecyclerView?.itemAnimator = null
        mRecyclerView?.isNestedScrollingEnabled = false

        // Registering root makes a tap anywhere on the card arrive through
        // setOnItemChildClickListener.
        addChildClickViewIds(R.id.root)
    }

    /**
     * Recycled holders keep their old view state, so the play icon and thumbnail are reset first.
     * The play icon is set again further down from imageVideo, and the thumbnail always stays
     * hidden.
     */
    override fun convert(holder: BaseViewHolder, item: HomeDynamic) {
        //视频
        holder.getView<AppCompatImageView>(R.id.iv_play_video).visibility = View.GONE
        holder.getView<ConstraintLayout>(R.id.constraint_content).visibility = View.VISIBLE
        holder.getView<RadiusImageView>(R.id.iv_thumb).visibility = View.GONE
        holder.setText(R.id.tv_user_nike_name,
            if (TextUtils.isEmpty(item.nickname)) ""  else item.nickname)
        // Only creatorPublish == 0 hides the badge; any other value shows it.
        holder.setGone(R.id.iv_creator,item.creatorPublish == 0)
        ImageLoader.loadNetImage(
            context,
            item.avatar,
            R.mipmap.ic_logo,
            holder.getView(R.id.iv_user_logo)
        )
        holder.setText(R.id.tv_title, if (TextUtils.isEmpty(item.content)) "" else item.content)
        holder.setText(R.id.tv_like_num, item.likeNum.toString())
        // Only isLike == 1 shows the liked icon.
        holder.setImageResource(
            R.id.iv_like,
            if (item.isLike == 1) R.mipmap.icon_likeed else R.mipmap.icon_home_like
        )
        // A null link becomes an empty string before it is handed to the image loader.
        val url = if (item.linkAddress == null) "" else item.linkAddress
        // imageVideo == 2 loads a frame through the video loader; every other value is loaded as a
        // plain network image.
        if (item.imageVideo == 2) {
            // 视频
            ImageLoader.loadVideoImage(
                context, url,
                R.mipmap.icon_dynamic_progress,
                R.mipmap.icon_dynamic_error,
                holder.getView(R.id.iv_content)
            )
        } else {
            //封面图
            ImageLoader.loadNetImage(
                context, url,
                R.mipmap.icon_dynamic_progress,
                R.mipmap.icon_dynamic_error,
                holder.getView<ImageView>(R.id.iv_content)
            )
        }

        //视频
        holder.getView<AppCompatImageView>(R.id.iv_play_video).visibility =
            if (item.imageVideo == 2) View.VISIBLE else View.GONE
        holder.getView<ConstraintLayout>(R.id.constraint_content).visibility = View.VISIBLE

        // The check mark is shown only in manage mode, and its selected state mirrors isSelect,
        // which the activity toggles.
        val ivCheck = holder.getView<ImageView>(R.id.iv_check)
        ivCheck.visibility = if (item.isEdit) View.VISIBLE else View.GONE
        ivCheck.isSelected = item.isSelect
    }
}

/*
 * Binds each TaProfileDynamic to one cell of a two-column staggered grid, and also sets up the
 * RecyclerView it is given. The init block attaches the adapter to that view, so constructing it
 * is enough to wire up the list. For every bind, convert resets and then fills the recycled cell:
 * author, text, pin badge, like state, a cover loaded as an image or a video frame, the edit-mode
 * check mark and the emoticon row. The cell's root is registered for child clicks, and the owning
 * fragment listens for those clicks.
 */
package com.ixvera.xiangdeng.fitness.mine.profile

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.base.widget.RadiusImageView
import com.ixvera.xiangdeng.fitness.base.StaggeredGridLayoutItemDecoration
import com.ixvera.xiangdeng.fitness.mine.R
import com.ixvera.xiangdeng.fitness.mine.TaProfileDynamic
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Constructing the adapter changes the passed RecyclerView: it becomes this list's adapter and
 * gets a new layout manager. Every construction also adds one more item decoration to the same
 * view.
 */
class ProfileAdapter(var mRecyclerView: RecyclerView) :
    CommonQuickAdapter<TaProfileDynamic>(R.layout.item_profile_list) {

    init {
        mRecyclerView.adapter = this
        mRecyclerView.itemAnimator = null
        mRecyclerView.isNestedScrollingEnabled = false
        val layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        mRecyclerView.addItemDecoration(
            StaggeredGridLayoutItemDecoration(
                context,
                12f
            )
        )
        mRecyclerView.layoutManager = layoutManager
        // Registering the cell root for child clicks is how taps on a whole cell reach
        // setOnItemChildClickListener in the fragment.
        addChildClickViewIds(R.id.root)
    }



    /**
     * Cells are recycled, so every visible property is set again on each bind. The GONE and
     * VISIBLE values set first are overwritten further down by the values that come from the item.
     */
    override fun convert(holder: BaseViewHolder, item: TaProfileDynamic) {
        holder.getView<AppCompatImageView>(R.id.iv_play_video).visibility = View.GONE
        holder.getView<ConstraintLayout>(R.id.constraint_content).visibility = View.VISIBLE
        holder.getView<RadiusImageView>(R.id.iv_thumb).visibility = View.GONE
        // TextUtils.isEmpty is true for null as well, so a missing nickname is shown as an empty
        // string instead of the text from the previous bind.
        holder.setText(
            R.id.tv_user_nike_name,
            if (TextUtils.isEmpty(item.nickname)) "" else item.nickname
        )
        // Only isTop == 1 shows the pinned badge. The fragment's pin event flips this flag between
        // 0 and 1.
        holder.getView<TextView>(R.id.tv_is_top).visibility =
            if (item.isTop == 1) View.VISIBLE else View.GONE
        ImageLoader.loadNetImage(context, item.avatar, R.mipmap.ic_logo, holder.getView(R.id.iv_user_logo))
        // The creator mark is hidden only when creatorPublish is 0. Any other value shows it.
        holder.setGone(R.id.iv_creator, item.creatorPublish == 0)


        holder.setText(
            R.id.tv_title,
            if (TextUtils.isEmpty(item.content)) "" else item.content
        )
        holder.setText(R.id.tv_like_num, item.likeNum.toString())
        // Only isLike == 1 picks the liked icon. Every other value shows the plain like icon.
        holder.setImageResource(
            R.id.iv_like,
            if (item.isLike == 1) R.mipmap.icon_likeed else R.mipmap.icon_home_like
        )

        // linkAddress is the cover source. A null value becomes "" so the loaders always receive a
        // non-null string.
        var coverUrl = item.linkAddress
        if(TextUtils.isEmpty(coverUrl)){
            coverUrl = ""
        }
        if (item.imageVideo==2){
            ImageLoader.loadVideoImage(context,coverUrl,R.mipmap.icon_dynamic_progress,R.mipmap.icon_dynamic_error,holder.getView(R.id.iv_content))
        }else{
            ImageLoader.loadNetImage(context,coverUrl,R.mipmap.icon_dynamic_progress,R.mipmap.icon_dynamic_error,holder.getView(R.id.iv_content))
        }
        holder.getView<AppCompatImageView>(R.id.iv_play_video).visibility = if(item.imageVideo==2) View.VISIBLE else View.GONE

        holder.getView<ConstraintLayout>(R.id.constraint_content).visibility = View.VISIBLE
        //选择图标
        val ivCheck = holder.getView<ImageView>(R.id.iv_check);
        // The check mark shows only in edit mode. Its selected state mirrors isSelect, so a
        // selector drawable can show checked or unchecked.
        ivCheck.visibility = if(item.isEdit) View.VISIBLE else View.GONE
        ivCheck.isSelected = item.isSelect

        holder.getView<ImageView>(R.id.iv_challege_logo).visibility =  if(item.isChallenge==1) View.VISIBLE else View.GONE
        holder.setText(
            R.id.tv_clocking_status, if (TextUtils.isEmpty(item.emoticonStr)) "" else item.emoticonStr
        )
        ImageLoader.loadNetImage(context,item.emoticonIcon,R.mipmap.ava_default,R.mipmap.ava_default,holder.getView(R.id.iv_logo))
        // In edit mode the emoticon row is made INVISIBLE rather than GONE, so it keeps its space
        // in the layout. Outside edit mode it is shown only when emoticonIcon is non-empty.
        if (item.isEdit){
              holder.getView<LinearLayoutCompat>(R.id.constraint_icon).visibility = View.INVISIBLE
        }else{
            holder.getView<LinearLayoutCompat>(R.id.constraint_icon).visibility = if(TextUtils.isEmpty(item.emoticonIcon))  View.INVISIBLE else View.VISIBLE
        }
    }
}

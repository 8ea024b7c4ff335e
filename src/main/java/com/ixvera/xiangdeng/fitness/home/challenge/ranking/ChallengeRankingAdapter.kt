/*
 * Binds Ranking items to rows of a vertical RecyclerView, which the adapter sets up for itself
 * when it is built. convert fills the avatar, nickname and counts from the item. onBindViewHolder
 * then decorates each row by its list position: medal images and border colors for the first three
 * rows, and the number position+1 for the rest. The displayed rank therefore comes from list
 * order, not from a field of the item.
 */
package com.ixvera.xiangdeng.fitness.home.challenge.ranking

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.base.widget.CircleImageView
import com.ixvera.xiangdeng.fitness.home.R
import com.ixvera.xiangdeng.fitness.home.challenge.Ranking
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ChallengeRankingAdapter(val mRecyclerView : RecyclerView?) : CommonQuickAdapter<Ranking>(R.layout.item_challenge_ranking) {

    /**
     * Attaches itself to the given RecyclerView, if any, with a vertical layout, no item animator
     * and nested scrolling turned off; root and avatar are registered as child-click views.
     */
    init {
        mRecyclerView?.adapter = this
        val linearLayoutVertical = LinearLayoutManager(context)
        linearLayoutVertical.orientation = RecyclerView.VERTICAL
        mRecyclerView?.layoutManager = linearLayoutVertical
        mRecyclerView?.itemAnimator = null
        mRecyclerView?.isNestedScrollingEnabled = false
        addChildClickViewIds(R.id.root, R.id.iv_user_logo)
    }

    override fun convert(holder: BaseViewHolder, item: Ranking) {
        ImageLoader.loadNetImage(context, item.avatar, R.mipmap.ava_default, holder.getView<ImageView>(R.id.iv_user_logo))
        // A null or empty nickname is shown as an empty string.
        holder.setText(R.id.tv_user_nike_name, if (TextUtils.isEmpty(item.nickname)) "" else item.nickname)
        holder.setText(R.id.tv_des, "训练动态${item.dynamicsNum}条")
        holder.setText(R.id.tv_num, "${item.likeNum}人赞")
    }

    /**
     * Both rank views are hidden before the switch because holders are recycled; every branch also
     * sets the avatar border, so a reused medal row loses its color.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.getView<AppCompatImageView>(R.id.iv_ranking).visibility = View.GONE
        holder.getView<TextView>(R.id.tv_ranking).visibility = View.GONE
        when(position) {
            0 -> {
                holder.getView<AppCompatImageView>(R.id.iv_ranking).setImageResource(R.mipmap.icon_challenge_ranking_1)
                holder.getView<CircleImageView>(R.id.iv_user_logo).setBorderColor(Color.parseColor("#FFE700"))
                holder.getView<AppCompatImageView>(R.id.iv_ranking).visibility = View.VISIBLE
            }
            1 -> {
                holder.getView<AppCompatImageView>(R.id.iv_ranking).setImageResource(R.mipmap.icon_challenge_ranking_2)
                holder.getView<CircleImageView>(R.id.iv_user_logo).setBorderColor(Color.parseColor("#9199FB"))
                holder.getView<AppCompatImageView>(R.id.iv_ranking).visibility = View.VISIBLE
            }
            2 -> {
                holder.getView<AppCompatImageView>(R.id.iv_ranking).setImageResource(R.mipmap.icon_challenge_ranking_3)
                holder.getView<CircleImageView>(R.id.iv_user_logo).setBorderColor(Color.parseColor("#F76A22"))
                holder.getView<AppCompatImageView>(R.id.iv_ranking).visibility = View.VISIBLE
            }
            else -> {
                holder.getView<CircleImageView>(R.id.iv_user_logo).setBorderColor(Color.TRANSPARENT)
                // Position 3 shows "4": the displayed rank is the one-based position.
                holder.getView<TextView>(R.id.tv_ranking).text = "${position + 1}"
                holder.getView<TextView>(R.id.tv_ranking).visibility = View.VISIBLE
            }
        }
    }
}

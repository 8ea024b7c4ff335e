/*
 * Shows comment rows with the author name, time, text, spec, star score, avatar, like state and
 * attached images. The init block sets up the given RecyclerView, and the owner gets row clicks
 * through the `root` child-click id. A click on any image in a row opens `CommentDetailsActivity`
 * for that comment.
 */
package com.ixvera.xiangdeng.fitness.shopping.comment

import android.content.Intent
import android.text.TextUtils
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.baseapp.AppManager
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.base.widget.RatingBar
import com.ixvera.xiangdeng.fitness.shopping.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CommentAdapter(val mRecyclerView: RecyclerView?) :
    CommonQuickAdapter<CommentList>(R.layout.item_comment_list) {
    /**
     * When `mRecyclerView` is null, only the click id is registered.
     */
    init {
        if (mRecyclerView != null) {
            mRecyclerView!!.adapter = this
        }
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        if (mRecyclerView != null) {
            mRecyclerView!!.layoutManager = linearLayoutManager
        }
        if (mRecyclerView != null) {
            mRecyclerView!!.itemAnimator = null
        }
        if (mRecyclerView != null) {
            mRecyclerView!!.isNestedScrollingEnabled = false
        }
        addChildClickViewIds(R.id.root)
    }

    override fun convert(holder: BaseViewHolder, item: CommentList) {
        val username = if (TextUtils.isEmpty(item.nickname)) "" else item.nickname
        // `setText` returns the holder, which lets the four texts be set in one chain.
        holder.setText(R.id.tv_comment_name, username).setText(R.id.tv_comment_time, item.createTime)
            .setText(R.id.tv_comment_content_name, item.content).setText(R.id.tv_specification, item.skuName)
        // `score` must not be null here, or the `!!` throws while the row is being bound.
        holder.getView<RatingBar>(R.id.skb_view).setSelectedNumber(item.score!!.toInt())
        // For anonymous comments (`anonymity == 1`), an empty address is passed instead of the
        // avatar.
        ImageLoader.loadNetImage(
            context,
            if (item.anonymity == 1) "" else item.avatar,
            R.mipmap.ic_logo,
            R.mipmap.ic_logo,
            holder.getView(R.id.riv_head_view),
        )
        // A liked comment shows its like count, and any other comment shows the 点赞 label. The icon
        // tests `isLike == 0` instead, so a value of 2 shows the label with the liked icon.
        holder.getView<TextView>(R.id.tv_like).text = if (item.isLike == 1) "${item.likeNum}" else "点赞"
        holder.setImageResource(R.id.iv_like,if (item.isLike == 0) R.mipmap.icon_voucher_goods_details_comment_unlike_num else R.mipmap.icon_voucher_goods_details_comment_like_num)
        val arrayList: List<String>? = item.imageList
        if (arrayList != null) {
            val imgRecyclerView: RecyclerView = holder.getView(R.id.recycler_view)
            // A new image adapter is made each time this row is bound.
            val imgAdapter = CommentImgAdapter(imgRecyclerView)
            imgAdapter.setList(arrayList)
            // Storing the comment id on the nested list lets the click handler read it from
            // `adapter.recyclerView.tag`.
            imgRecyclerView.tag = item.id.toString()
            imgAdapter.setOnItemChildClickListener { adapter, _, _ ->
                val activity = AppManager.getAppManager()?.currentActivity()
                // The click does nothing when `AppManager` has no current activity.
                if (activity != null) {
                    val intent = Intent(activity, CommentDetailsActivity::class.java)
                    intent.putExtra("id",adapter.recyclerView.tag as String)
                    activity.startActivity(intent)
                }
            }
        }

    }
}

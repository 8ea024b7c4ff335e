/*
 * Binds each CommentList to an item_comment_list_2 row, and attaches itself to the given
 * RecyclerView when constructed, so creating it is enough to show the list. Clicks on the row root
 * and the like area are only registered here and are handled by whoever sets the item child click
 * listener. Each bind builds a fresh nested image adapter and puts the comment id on that nested
 * list's tag, so an image tap can open the detail page.
 */
package com.ixvera.xiangdeng.fitness.shopping.comment

import android.content.Intent
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.baseapp.AppManager
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.base.widget.RatingBar
import com.ixvera.xiangdeng.fitness.shopping.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 评论列表
 */
class CommentListAdapter(val mRecyclerView: RecyclerView?) :
    CommonQuickAdapter<CommentList>(R.layout.item_comment_list_2) {

    /**
     * Runs during construction, so the list is ready the first time the fragment reads its lazy
     * adapter; with a null RecyclerView every setup step is skipped.
     */
    init {
        mRecyclerView?.adapter = this
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        mRecyclerView?.layoutManager = layoutManager
        // With no item animator, the full-range change notifications sent after like updates
        // redraw rows without animating them.
        mRecyclerView?.itemAnimator = null
        mRecyclerView?.isNestedScrollingEnabled = false

        // Clicks on these two ids go to the item child click listener; the fragment treats ll_like
        // as a like and anything else as opening details.
        addChildClickViewIds(R.id.root, R.id.ll_like)
    }

    override fun convert(holder: BaseViewHolder, item: CommentList) {
        holder.setText(
            R.id.tv_comment_name,
            if (TextUtils.isEmpty(item.nickname)) "" else item.nickname
        )
            .setText(R.id.tv_comment_time, item.createTime?.replace("T", " "))
            .setText(R.id.tv_comment_content_name, item.content)
            .setText(R.id.tv_specification, item.skuName)

        holder.getView<RatingBar>(R.id.skb_view).apply {
            // score is required here, and a comment with a null score throws at this !!.
            setSelectedNumber(item.score!!.toInt());
        }

        ImageLoader.loadNetImage(
            context,
            if (item.anonymity == 1) "" else item.avatar,
            R.mipmap.ic_logo,
            R.mipmap.ic_logo,
            holder.getView<ImageView>(R.id.riv_head_view)
        )

        val tvLike = holder.getView<TextView>(R.id.tv_like)
        // When isLike is 1 the count is shown, for example 12; otherwise the fixed label appears
        // whatever likeNum holds.
        tvLike.text = if (item.isLike == 1) item.likeNum.toString() else "点赞"
        holder.setImageResource(
            R.id.iv_like,
            if (item.isLike == 0) R.mipmap.icon_voucher_goods_details_comment_unlike_num
            else R.mipmap.icon_voucher_goods_details_comment_like_num
        )

        // Rows are recycled, so the nested list is cleared first; otherwise a comment with no
        // imageList would keep the previous row's images.
        holder.getView<RecyclerView>(R.id.recycler_view).adapter = null
        item.imageList?.let {
            val imgRecyclerView = holder.getView<RecyclerView>(R.id.recycler_view)
            val imgAdapter = CommentImgAdapter(imgRecyclerView)
            imgAdapter.setList(it)
            // The comment id rides on the nested RecyclerView's tag and is read back in the click
            // handler below through adapter.recyclerView.
            imgRecyclerView.tag = item.id.toString()
            // Image taps start the detail page from AppManager's current activity, with the id
            // taken from the tag rather than the captured item.
            imgAdapter.setOnItemChildClickListener { adapter, view, position ->
                AppManager.getAppManager()?.currentActivity()?.apply {
                    startActivity(
                        Intent(
                            this,
                            CommentDetailsActivity::class.java
                        ).putExtra("id", (adapter.recyclerView!!.tag!!) as String)
                    )
                }
            }
        }


    }
}

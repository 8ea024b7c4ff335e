/*
 * Shows a comment's image URLs one per row in a vertical list and reports taps on each image to
 * the owning screen's child click listener.
 */
package com.ixvera.xiangdeng.fitness.shopping.comment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.xiangdeng.fitness.shopping.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CommentDetailsAdapter(val mRecyclerView: RecyclerView?) : CommonQuickAdapter<String>(R.layout.item_comment_details_img) {

    /**
     * With a null RecyclerView the view setup is skipped, but the click id is still registered.
     */
    init {
        // 设置adapter
        mRecyclerView?.adapter = this
        //创建LinearLayoutManager 对象，这里使用 RecyclerView.VERTICAL 表示listview 是垂直滚动
        val mLayoutManager: LinearLayoutManager = LinearLayoutManager(context)
        mLayoutManager.orientation = RecyclerView.VERTICAL
        //设置布局管理器
        mRecyclerView?.layoutManager = mLayoutManager
        //关闭增加或删除条目的动画
        mRecyclerView?.itemAnimator = null
        // Turns off nested scrolling so the list does not scroll on its own inside a scrolling
        // parent.
        mRecyclerView?.setNestedScrollingEnabled(false);
        addChildClickViewIds(R.id.image)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        ImageLoader.loadNetImage(context, item, R.mipmap.icon_img_defalut, R.mipmap.icon_img_defalut, holder.getView(R.id.image))
    }

}

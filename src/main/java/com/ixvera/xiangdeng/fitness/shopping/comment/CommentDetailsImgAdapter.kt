/*
 * Sets up a vertical, non-animated list of string items using the same row layout as
 * CommentDetailsAdapter and registers taps on the row image.
 */
package com.ixvera.xiangdeng.fitness.shopping.comment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.xiangdeng.fitness.shopping.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CommentDetailsImgAdapter(val mRecyclerView: RecyclerView?) : CommonQuickAdapter<String>(R.layout.item_comment_details_img) {

    /**
     * All wiring happens in the constructor, so creating the adapter is enough to attach it to the
     * RecyclerView.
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
        mRecyclerView?.setNestedScrollingEnabled(false);
        addChildClickViewIds(R.id.image)
    }

    /**
     * Binds nothing: each row keeps the layout as inflated and the item string is not read.
     */
    override fun convert(holder: BaseViewHolder, item: String) {

    }

}

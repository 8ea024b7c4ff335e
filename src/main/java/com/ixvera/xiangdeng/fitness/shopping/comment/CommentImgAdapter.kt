/*
 * Shows comment image URLs as a three-column grid. Each URL is loaded into the row image, passing
 * icon_img_defalut for both drawable arguments, and taps on the image are reported to the owning
 * screen.
 */
package com.ixvera.xiangdeng.fitness.shopping.comment

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.xiangdeng.fitness.shopping.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CommentImgAdapter(val mRecyclerView: RecyclerView?) : CommonQuickAdapter<String>(R.layout.item_comment_img) {

    /**
     * Constructing the adapter attaches it and the grid layout to the given RecyclerView; a null
     * view skips that, but taps are still registered.
     */
    init {
        // 设置adapter
        mRecyclerView?.adapter = this
        //创建三列的 GridLayoutManager 对象
        val mLayoutManager: GridLayoutManager = GridLayoutManager(context, 3)
        //设置布局管理器
        mRecyclerView?.layoutManager = mLayoutManager
        //关闭增加或删除条目的动画
        mRecyclerView?.itemAnimator = null
        mRecyclerView?.setNestedScrollingEnabled(false);
        addChildClickViewIds(R.id.image)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        ImageLoader.loadNetImage(context, item, R.mipmap.icon_img_defalut, R.mipmap.icon_img_defalut, holder.getView(R.id.image))
    }

}

/*
 * Shows a list of image URLs as a three-column grid and wires itself into the RecyclerView passed
 * in. The init block sets the adapter, layout manager, spacing and click ids once per
 * construction, and convert then loads each URL into the cell's image view.
 */
package com.ixvera.xiangdeng.order.refund.details

import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.zyyaksik.user.order.R
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.decoration.GridSpacingItemDecoration

class ContentManageImgAdapter(var mRecyclerView: RecyclerView?) :
    CommonQuickAdapter<String>(R.layout.item_content_manage_img) {

    init {
        // Attaching the adapter first lets the context read just below come from this
        // RecyclerView.
        mRecyclerView?.adapter = this
        //默认3列,不可纵向滚动
        val layoutManager: GridLayoutManager = object : GridLayoutManager(context, 3) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        // Adding the 5dp spacing only when none is present keeps a second adapter built on the
        // same view from doubling the gaps.
        if (mRecyclerView?.itemDecorationCount == 0) {
            mRecyclerView?.addItemDecoration(
                GridSpacingItemDecoration(
                    3,
                    ConvertUtils.dp2px(5f),
                    false
                )
            )
        }
        layoutManager.orientation = GridLayoutManager.VERTICAL
        mRecyclerView?.layoutManager = layoutManager
        mRecyclerView?.itemAnimator = null
        mRecyclerView?.isNestedScrollingEnabled = false
        addChildClickViewIds(R.id.riv_img)
        headerWithEmptyEnable = true
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        // The same default image fills both fallback slots of the loader.
        ImageLoader.loadNetImage(
            context,
            item,
            R.mipmap.banner_default,
            R.mipmap.banner_default,
            holder.getView<ImageView>(R.id.riv_img)
        )
    }

}

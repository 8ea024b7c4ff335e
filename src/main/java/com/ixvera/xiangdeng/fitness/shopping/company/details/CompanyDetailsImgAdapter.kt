/*
 * Shows company photo URLs in a three-column grid and wires itself into the given RecyclerView at
 * construction. Each cell's root view is the image itself and is also the registered click target,
 * so taps reach the item child click listener with the cell's position.
 */
package com.ixvera.xiangdeng.fitness.shopping.company.details

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.xiangdeng.fitness.shopping.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CompanyDetailsImgAdapter(val mRecyclerView: RecyclerView?) :
    CommonQuickAdapter<String>(R.layout.item_company_details_img) {

    init {
        mRecyclerView?.adapter = this
        val manager = GridLayoutManager(context, 3)
        mRecyclerView?.layoutManager = manager
        mRecyclerView?.itemAnimator = null
        mRecyclerView?.isNestedScrollingEnabled = false
        addChildClickViewIds(R.id.root)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        ImageLoader.loadNetImage(
            context,
            item,
            R.mipmap.icon_img_defalut,
            R.mipmap.icon_img_defalut,
            holder.getView(R.id.root)
        )
    }
}

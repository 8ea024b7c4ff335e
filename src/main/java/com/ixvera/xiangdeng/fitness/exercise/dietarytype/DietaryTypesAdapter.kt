/*
 * Shows each dietary option as a grid cell with a network image, a title, a description and a
 * check icon that reflects isSelect. The init block installs the adapter into the given
 * RecyclerView with a two-column grid, so the caller only has to construct it.
 */
package com.ixvera.xiangdeng.fitness.exercise.dietarytype

import android.text.TextUtils
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.xiangdeng.fitness.exercise.MotionFrequency
import com.ixvera.xiangdeng.fitness.exercise.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DietaryTypesAdapter(var mRecyclerView: RecyclerView?) :
    CommonQuickAdapter<MotionFrequency>(R.layout.item_dietary_types) {

    init {
        mRecyclerView?.adapter = this
        val manager = GridLayoutManager(context, 2)
        mRecyclerView?.layoutManager = manager
        // With no item animator, rebinding every cell on each selection swaps the icons without
        // change animations.
        mRecyclerView?.itemAnimator = null
        mRecyclerView?.isNestedScrollingEnabled = false
        // ll_item is registered for child clicks; the selection itself is handled by the item
        // click listener the activity sets.
        addChildClickViewIds(R.id.ll_item)
    }

    override fun convert(holder: BaseViewHolder, item: MotionFrequency) {

        ImageLoader.loadNetImage(
            context,
            item.picture,
            R.mipmap.ic_logo,
            holder.getView<ImageView>(R.id.iv_logo)
        )

        // A null or empty name or remark shows as empty text.
        holder.setText(R.id.tv_title, if(TextUtils.isEmpty(item.name)) "" else item.name)
        holder.setText(R.id.tv_des, if(!TextUtils.isEmpty(item.remark))  item.remark else "")

        // This icon is the only sign of selection, so items must be rebound whenever isSelect
        // changes.
        holder.setImageResource(
            R.id.iv_extremely_light,
            if (item.isSelect) R.mipmap.check_box_selected else R.mipmap.ic_check_motion_frequency_unselected
        )
    }
}

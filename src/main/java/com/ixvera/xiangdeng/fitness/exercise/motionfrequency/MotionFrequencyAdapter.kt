/*
 * RecyclerView adapter that attaches itself to the given view when constructed and shows
 * exercise-frequency options as a vertical list. Each row's check image follows the item's
 * isSelect flag. Taps on a row's root are reported as child clicks, which the owning screen uses
 * to move the selection.
 */
package com.ixvera.xiangdeng.fitness.exercise.motionfrequency

import android.text.TextUtils
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.xiangdeng.fitness.exercise.MotionFrequency
import com.ixvera.xiangdeng.fitness.exercise.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MotionFrequencyAdapter(recyclerView: RecyclerView?) :
    CommonQuickAdapter<MotionFrequency>(R.layout.item_motion_frequency_basic_info) {
    var mRecyclerView: RecyclerView? = null

    init {
        mRecyclerView = recyclerView
        // Because the adapter wires itself to the view here, callers only need to construct it; a
        // null view leaves it unattached.
        mRecyclerView?.adapter = this
        mRecyclerView?.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        // With no item animator, the full-range refresh after each selection redraws rows without
        // change animations.
        mRecyclerView?.itemAnimator = null
        mRecyclerView?.isNestedScrollingEnabled = false
        addChildClickViewIds(R.id.root)
    }

    override fun convert(holder: BaseViewHolder, item: MotionFrequency) {
        ImageLoader.loadNetImage(
            context, item.picture, R.mipmap.ic_logo,
            holder.getView<ImageView>(R.id.iv_logo)
        )
        // A null or empty name or content is shown as empty text.
        holder.setText(R.id.tv_title, if (TextUtils.isEmpty(item.name)) "" else item.name)
            .setText(R.id.tv_des_2, if (!TextUtils.isEmpty(item.content)) item.content else "")

            .setImageResource(
                R.id.iv_extremely_light,
                if (item.isSelect) R.mipmap.check_box_selected
                else R.mipmap.ic_check_motion_frequency_unselected
            )
    }
}

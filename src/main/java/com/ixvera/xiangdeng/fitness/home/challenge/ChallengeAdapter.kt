/*
 * Adapter that wires itself into the given RecyclerView and draws each ChallengeType as a logo and
 * title row. Construction sets up the list, and convert fills each row from the item.
 */
package com.ixvera.xiangdeng.fitness.home.challenge

import android.text.TextUtils
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.xiangdeng.fitness.home.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ChallengeAdapter(val mRecyclerView: RecyclerView?) :
    CommonQuickAdapter<ChallengeType>(R.layout.item_challenge) {
    /**
     * Attaches this adapter and a vertical LinearLayoutManager to the RecyclerView; a null view
     * skips every step but the click id registration.
     */
    init {
        mRecyclerView?.adapter = this
        val manager = LinearLayoutManager(context).apply {
            orientation = RecyclerView.VERTICAL
        }
        mRecyclerView?.layoutManager = manager
        // No item animator, so list updates redraw without change animations.
        mRecyclerView?.itemAnimator = null
        // Turns off nested scrolling so an enclosing scroll container handles the scroll.
        mRecyclerView?.isNestedScrollingEnabled = false
        // Clicks on the view with id root reach the listener the activity sets.
        addChildClickViewIds(R.id.root)
    }

    override fun convert(holder: BaseViewHolder, item: ChallengeType) {
        // The same mipmap is passed for both fallback image arguments.
        ImageLoader.loadNetImage(
            context,
            item.typeLogo,
            R.mipmap.icon_img_defalut,
            R.mipmap.icon_img_defalut,
            holder.getView<ImageView>(R.id.iv_img)
        )
        // TextUtils.isEmpty is true for null or "", so either becomes an empty title.
        holder.setText(
            R.id.tv_title,
            if (TextUtils.isEmpty(item.typeName)) "" else item.typeName
        )

    }
}

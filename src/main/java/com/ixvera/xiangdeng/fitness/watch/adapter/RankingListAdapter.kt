/*
 * Binds ranking rows with avatar, nickname, step value, like count and a like icon, and registers
 * the like area for child clicks.
 */
package com.ixvera.xiangdeng.fitness.watch.adapter

import android.widget.ImageView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.base.utils.StringUtils
import com.ixvera.xiangdeng.fitness.watch.R
import com.ixvera.xiangdeng.fitness.watch.bean.RankingListBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RankingListAdapter : CommonQuickAdapter<RankingListBean>(R.layout.item_ranking_list) {
    init {
        // Taps on ll_like go to the adapter's child click listener instead of the item click
        // listener, so the caller can handle likes separately.
        addChildClickViewIds(R.id.ll_like)
    }

    override fun convert(holder: BaseViewHolder, item: RankingListBean) {
        ImageLoader.loadNetImage(context, item.avatar, holder.getView<ImageView>(R.id.iv_avatar))
        // The shown rank is the item's index in the data plus 4, so the first entry reads "4".
        holder.setText(R.id.tv_position, (getItemPosition(item) + 4).toString())
            .setText(R.id.tv_name, item.nickname)
            .setText(R.id.tv_setting, item.step)
            .setText(R.id.tv_like, StringUtils.getChWanStr(item.num))
            .setImageResource(
                R.id.iv_like,
                if (item.like == 1) R.mipmap.ic_watch_like_red else R.mipmap.ic_watch_like
            )
    }
}

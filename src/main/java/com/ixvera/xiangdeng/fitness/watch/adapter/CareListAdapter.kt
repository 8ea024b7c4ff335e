/*
 * Binds care-relationship rows with a network avatar, a name, a phone number and an action button
 * whose label depends on the list type given at construction.
 */
package com.ixvera.xiangdeng.fitness.watch.adapter

import android.widget.ImageView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.xiangdeng.fitness.watch.R
import com.ixvera.xiangdeng.fitness.watch.bean.CareListBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CareListAdapter constructor(val type: Int) : CommonQuickAdapter<CareListBean>(R.layout.item_care) {

    init {
        // Taps on the action button reach the host through the adapter's child-click listener, not
        // the item click.
        addChildClickViewIds(R.id.tv_relieve)
    }

    override fun convert(holder: BaseViewHolder, item: CareListBean) {
        ImageLoader.loadNetImage(context,item.avatar,holder.getView<ImageView>(R.id.civ_avatar))
        holder.setText(R.id.tv_name, item.careUserName)
            .setText(R.id.tv_phone, item.mobile)
        // A type of 1 labels the button 解除; any other type labels it 同意.
        if (type == 1) holder.setText(R.id.tv_relieve, "解除") else holder.setText(R.id.tv_relieve, "同意")
    }
}

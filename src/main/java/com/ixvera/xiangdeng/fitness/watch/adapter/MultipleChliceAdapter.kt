/*
 * Binds a name and a checked or unchecked icon, chosen from item.isSelect, for each choice row;
 * the caller must update isSelect and refresh the row to toggle it.
 */
package com.ixvera.xiangdeng.fitness.watch.adapter

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.xiangdeng.fitness.watch.R
import com.ixvera.xiangdeng.fitness.watch.bean.SelectBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MultipleChliceAdapter : CommonQuickAdapter<SelectBean>(R.layout.item_multipe_choice) {
    override fun convert(holder: BaseViewHolder, item: SelectBean) {
        holder.setImageResource(R.id.iv_choice, if (item.isSelect) R.mipmap.ic_choice else R.mipmap.ic_choice_no)
            .setText(R.id.tv_name, item.name)
    }
}

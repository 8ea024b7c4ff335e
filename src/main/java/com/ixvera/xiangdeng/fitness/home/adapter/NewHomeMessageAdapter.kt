/*
 * Binds each NewHomeMessageBean into one home grid item, filling its two text views and the icon
 * background straight from the bean's fields.
 */
package com.ixvera.xiangdeng.fitness.home.adapter

import android.util.Log
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.xiangdeng.fitness.home.R
import com.ixvera.xiangdeng.fitness.home.bean.NewHomeMessageBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class NewHomeMessageAdapter : CommonQuickAdapter<NewHomeMessageBean>(
    R.layout.item_new_home_gird_layout
) {
    override fun convert(holder: BaseViewHolder, item: NewHomeMessageBean) {
        // Logs the whole item on every bind, so scrolling writes repeated entries.
        Log.i("首页适配器",item.toString())
        holder.setText(R.id.item_home_health_theme_name,item.name)
        holder.setText(R.id.item_home_health_message,item.description)
        // image is a drawable resource id, not a URL, so it is applied directly with no loading
        // step.
        holder.setBackgroundResource(R.id.item_home_health_icon,item.image)
    }

}

/*
 * Binds each recharge option to a list row, showing its price and coin amount, and switches
 * colours, check mark and background by the item's isSelect flag.
 */
package com.ixvera.xiangdeng.fitness.wallet.recharge

import android.graphics.Color

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.xiangdeng.fitness.gold.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RechargeGoldAdapter : CommonQuickAdapter<RechargeGoldData>(R.layout.item_recharge_gold) {
    override fun convert(holder: BaseViewHolder, item: RechargeGoldData) {
        // Price and coin quantity are strings, so the unit text is appended as is; setGone hides
        // the check icon whenever the item is not selected.
        holder.setText(R.id.tv_price, item.price + "元")
            .setText(R.id.tv_gold, item.coinQuantity + "金币")
            .setGone(R.id.iv_check, !item.isSelect)
            .setTextColor(R.id.tv_price, if (!item.isSelect) Color.parseColor("#74727F") else Color.parseColor("#101010"))
            .setTextColor(R.id.tv_gold, if (!item.isSelect) Color.parseColor("#74727F") else Color.parseColor("#101010"))
            .setBackgroundResource(R.id.rl_item, if (item.isSelect) R.drawable.shape_ffe700_4radius else R.drawable.shape_f8f8f8_4radius)
    }
}

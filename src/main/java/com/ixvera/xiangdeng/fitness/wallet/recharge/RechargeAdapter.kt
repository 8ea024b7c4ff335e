/*
 * Binds each recharge template into item_recharge_price, showing the price as a whole-number label
 * and styling the row by isSelect.
 */
package com.ixvera.xiangdeng.fitness.wallet.recharge

import android.graphics.Color

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.xiangdeng.fitness.wallet.R
import com.ixvera.xiangdeng.fitness.wallet.RechargeData
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RechargeAdapter :CommonQuickAdapter<RechargeData>
(R.layout.item_recharge_price){
    override fun convert(helper: BaseViewHolder, item: RechargeData) {

        // Cuts the price at its first dot, so "50.00" shows 50元 and "100" shows 100元. Selected
        // rows show the check icon, the second colour and the select background.
        helper.setText(R.id.tv_select,"${if (item.price.contains(".")) item.price.substring(0,item.price.indexOf(".")) else item.price}元")
            .setGone(R.id.iv_check,!item.isSelect)
            .setTextColor(R.id.tv_select,if (!item.isSelect) Color.parseColor("#1A1A1A") else Color.parseColor("#F7CE38"))
            .setBackgroundResource(R.id.rl_item,if (item.isSelect) R.mipmap.ic_recharge_select else R.mipmap.ic_recharge_deft)
    }
}

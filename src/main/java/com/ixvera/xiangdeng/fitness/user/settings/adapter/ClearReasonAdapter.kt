/*
 * Shows ContactSupport reasons as rows with their dictLabel and a checked or unchecked image.
 * setSelect moves the selection: it clears the flag of the row held in curSelect, flags the new
 * row and redraws. convert then picks each image from isSelect, and it writes curSelect back when
 * it binds a flagged item.
 */
package com.ixvera.xiangdeng.fitness.user.settings.adapter

import com.ixvera.xiangdeng.fitness.user.settings.R
import com.ixvera.xiangdeng.fitness.user.settings.contactsupport.ContactSupport
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 功能介绍：清除原因列表适配器
 */
class ClearReasonAdapter : BaseQuickAdapter<ContactSupport, BaseViewHolder>(R.layout.item_clear_reason) {

    /**
     * -1 means no row is selected. This is updated by setSelect and while a selected item is being
     * bound.
     */
    var curSelect: Int = -1

    override fun convert(holder: BaseViewHolder, item: ContactSupport) {
        holder.setText(
            R.id.tv_clear_reason, item.dictLabel
        )
        if (item.isSelect) {
            curSelect = getItemPosition(item)
            //设置选中状态图片
            holder.setImageResource(R.id.iv_reason_check, R.mipmap.icon_delete_account_checkbox_checked)
        } else {
            //未选中状态图片
            holder.setImageResource(R.id.iv_reason_check, R.mipmap.icon_address_checkbox_normal)
        }
    }

    /**
     * pos must be a valid index in data. For example, with curSelect 2, setSelect(0) unflags row
     * 2, flags row 0, sets curSelect to 0 and redraws every row.
     */
    fun setSelect(pos: Int) {
        //将之前选中的设为未选中
        if (curSelect != -1) {
            data[curSelect].isSelect = false
        }
        data[pos].isSelect = true
        curSelect = pos
        notifyDataSetChanged()
    }
}

/*
 * Lists LanguageBean names with a mark on the selected one. setSelectLanguage unflags the row at
 * curPos, flags the new row, stores its index and redraws. convert sets curPos from any flagged
 * item it binds.
 */
package com.ixvera.xiangdeng.fitness.user.settings.adapter

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.xiangdeng.fitness.user.settings.R
import com.ixvera.xiangdeng.fitness.user.settings.bean.LanguageBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LanguageLikeAdapter : CommonQuickAdapter<LanguageBean>(R.layout.item_language_like) {

    override fun convert(holder: BaseViewHolder, item: LanguageBean) {
        holder.setText(R.id.tv_language_name, item.name)
        if (item.isSelect) {
            curPos = getItemPosition(item)
            holder.setVisible(R.id.iv_language_select, true)
        } else {
            // setGone hides the mark and also frees its space in the row.
            holder.setGone(R.id.iv_language_select, true)
        }
    }

    fun setSelectLanguage(pos: Int) {
        //将之前选中的设为未选中
        if (curPos >= 0) {
            data[curPos].isSelect = false
        }
        data[pos].isSelect = true
        curPos = pos
        notifyDataSetChanged()
    }
}

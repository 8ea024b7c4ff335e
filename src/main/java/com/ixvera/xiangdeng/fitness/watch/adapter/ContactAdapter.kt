/*
 * Shows contacts, each with a square avatar made of a letter and a checkbox icon that reflects the
 * item's isChecked flag.
 */
package com.ixvera.xiangdeng.fitness.watch.adapter

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.xiangdeng.fitness.watch.R
import com.ixvera.xiangdeng.fitness.watch.bean.MyContacts
import com.ixvera.xiangdeng.fitness.watch.utils.ColorGenerator
import com.ixvera.xiangdeng.fitness.watch.utils.TextDrawable
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ContactAdapter : CommonQuickAdapter<MyContacts>(R.layout.item_contacts_layout) {

    private val mColorGenerator = ColorGenerator.MATERIAL
    private val mDrawableBuilder = TextDrawable.builder().rect()
    override fun convert(holder: BaseViewHolder, item: MyContacts) {
        // The avatar draws the first character of the name on a rectangle whose color MATERIAL
        // picks from the whole name. Changing isChecked changes the icon only after the item is
        // bound again.
        holder.setText(R.id.tv_name, item.name)
            .setImageDrawable(R.id.iv_img, mDrawableBuilder.build(item.getName()[0].toString(), mColorGenerator.getColor(item.getName())))
            .setImageResource(R.id.check_box, if (item.isChecked) R.mipmap.ic_choice else R.mipmap.ic_choice_no)

    }
}

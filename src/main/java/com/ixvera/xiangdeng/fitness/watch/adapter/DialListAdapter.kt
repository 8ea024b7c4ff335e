/*
 * Binds watch-dial rows with an image, a name, a download progress bar and an action button driven
 * by the dial's state. The item's numeric state chooses the button label and writes isEnable back
 * onto the item, which then enables or disables the button. Edit mode hides the button and the
 * progress bar and can show a delete icon instead. Taps on both controls arrive as child clicks.
 * After calling setEdit, the host must refresh the list so the rows redraw.
 */
package com.ixvera.xiangdeng.fitness.watch.adapter

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.xiangdeng.fitness.watch.R
import com.ixvera.xiangdeng.fitness.watch.bean.DialListBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DialListAdapter : CommonQuickAdapter<DialListBean>(R.layout.item_dial_list) {
    @JvmField var isEdit = false

    /** Shows DialListActivity's dials, which it keeps in a list of nullable entries. */
    fun addNewData(list: MutableList<DialListBean?>) = addNewData(list.filterNotNull())

    fun isEdit(): Boolean = isEdit

    fun setEdit(edit: Boolean) {
        isEdit = edit
    }

    init {
        addChildClickViewIds(R.id.iv_del, R.id.tv_setting)
    }

    override fun convert(holder: BaseViewHolder, item: DialListBean) {
        ImageLoader.loadNetImage(context, item.pic, holder.getView<ImageView>(R.id.iv_img))
        holder.setText(R.id.tv_name, item.name)
        val tvSetting = holder.getView<TextView>(R.id.tv_setting)
        val progressDown = holder.getView<ProgressBar>(R.id.dial_item_progress_down)
        // A progress value outside 0..100, such as -1, shows as an empty bar instead of being
        // passed to the ProgressBar.
        if (item.progress >= 0 && item.progress <= 100) {
            progressDown.progress = item.progress
        } else {
            progressDown.progress = 0
        }
        // States 2 and 4 disable the button. States 1, 3, 5 and 6 keep it enabled, and any other
        // state gets the same label and enabled flag as state 1.
        when (item.state) {
            1 -> {
                tvSetting.text = context.getString(R.string.dial_state_install)
                item.isEnable = true
            }
            2 -> {
                tvSetting.text = context.getString(R.string.upgrade_downing)
                item.isEnable = false
            }
            3 -> {
                tvSetting.text = context.getString(R.string.dial_state_set_curr_dial)
                item.isEnable = true
            }
            4 -> {
                tvSetting.text = context.getString(R.string.dial_state_curr_dial)
                item.isEnable = false
            }
            5 -> {
                tvSetting.text = context.getString(R.string.dial_state_installing)
                item.isEnable = true
            }
            6 -> {
                tvSetting.text = context.getString(R.string.dial_state_continue_install)
                item.isEnable = true
            }
            else -> {
                tvSetting.text = context.getString(R.string.dial_state_install)
                item.isEnable = true
            }
        }
        tvSetting.isEnabled = item.isEnable
        // GONE removes the button and the progress bar from the layout, so the row reflows while
        // editing.
        if (isEdit) {
            tvSetting.visibility = View.GONE
            progressDown.visibility = View.GONE
        } else {
            tvSetting.visibility = View.VISIBLE
            progressDown.visibility = View.VISIBLE
        }
        // The delete icon shows only in edit mode, for deletable items whose state is 3 to 6. For
        // example, a deletable item in state 2 keeps the icon hidden.
        if (item.isCanDelete && isEdit) {
            holder.setVisible(
                R.id.iv_del,
                item.state >= 3 && item.state <= 6
            )
        } else {
            holder.setVisible(R.id.iv_del, false)
        }
    }
}

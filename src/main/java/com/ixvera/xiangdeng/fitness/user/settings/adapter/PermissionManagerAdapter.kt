/*
 * Lists permission items with a name, a description and an enabled or disabled tag. For each row
 * it asks the host BaseActivity's checkRuntimePermission about the item's permission group. The
 * check runs every time a row is bound, so the tag shows the state at that moment.
 */
package com.ixvera.xiangdeng.fitness.user.settings.adapter

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.user.settings.R
import com.ixvera.xiangdeng.fitness.user.settings.bean.PermissionItem
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PermissionManagerAdapter(private val baseActivity: BaseActivity<*>) :
    CommonQuickAdapter<PermissionItem>(R.layout.list_item_permission) {
    override fun convert(holder: BaseViewHolder, item: PermissionItem) {
        holder.setText(R.id.tv_name, item.name)
        holder.setText(R.id.tv_description, item.description)

        // Items without a permission group get an empty tag and skip the check.
        val permissionGroup: Array<String> = item.permissionGroup ?: run {
            holder.setText(R.id.tv_open_close_tag, "")
            return
        }
        if (baseActivity.checkRuntimePermission(baseActivity, permissionGroup)) {
            holder.setText(R.id.tv_open_close_tag, "已开启")
        } else {
            holder.setText(R.id.tv_open_close_tag, "未开启")
        }
    }
}

/*
 * Renders each help entry's label in a vertical list and hides the divider under the last row. On
 * construction it attaches itself and a LinearLayoutManager to the given RecyclerView. It
 * registers each row's root view for child clicks, which the activity handles.
 */
package com.ixvera.xiangdeng.fitness.user.settings.contactsupport

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.xiangdeng.fitness.user.settings.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ContactSupportAdapter(var mRecyclerView: RecyclerView?) :
    CommonQuickAdapter<ContactSupport>(R.layout.item_contact_support) {

    init {
        mRecyclerView?.adapter = this
        mRecyclerView?.itemAnimator = null
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        mRecyclerView?.layoutManager = manager

        // Registering the row root lets a tap anywhere on the row go through
        // setOnItemChildClickListener.
        addChildClickViewIds(R.id.root)
    }

    override fun convert(holder: BaseViewHolder, item: ContactSupport) {
        // A null or empty label is replaced before setText, so the previous row's text never
        // remains.
        holder.setText(
            R.id.tv_name,
            if (TextUtils.isEmpty(item.dictLabel)) {
                ""
            } else {
                item.dictLabel
            }
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Hides the divider only under the final row. For example, with 5 entries, position 4
        // hides line1 and positions 0 to 3 show it.
        holder.getView<View>(R.id.line1).visibility = if (position == data.size - 1) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }
}

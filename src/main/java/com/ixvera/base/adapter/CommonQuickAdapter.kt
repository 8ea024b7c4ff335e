package com.ixvera.base.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The app's list adapter: one item layout, bound in convert.
 */
abstract class CommonQuickAdapter<T>(layoutResId: Int) : BaseQuickAdapter<T, BaseViewHolder>(layoutResId) {

    /** The selected position of a single-choice list, -1 for none. */
    var curPos = -1

    /** Shows the given items in place of the current ones. */
    fun addNewData(list: Collection<T>?) {
        setList(list)
    }
}

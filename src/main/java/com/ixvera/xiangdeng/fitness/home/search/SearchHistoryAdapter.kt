/*
 * Shows search-history entries as chips that wrap onto new rows, each of which can switch to an
 * editable look. Creating the adapter attaches it to the given RecyclerView and installs a flexbox
 * layout that flows left to right and wraps. Because this happens in init, the list is ready as
 * soon as the adapter exists. Clicks and long clicks on R.id.root are forwarded to the screen's
 * listeners.
 */
package com.ixvera.xiangdeng.fitness.home.search

import android.text.TextUtils
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.xiangdeng.fitness.home.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

class SearchHistoryAdapter(var mRecyclerView: RecyclerView?) :
    CommonQuickAdapter<SearchHot>(R.layout.item_home_search_history) {
    init {
        // If mRecyclerView is null, none of the view setup below takes effect.
        mRecyclerView?.setAdapter(this)
        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.FLEX_START
        layoutManager.alignItems = AlignItems.FLEX_START

        mRecyclerView?.setLayoutManager(layoutManager);
        // With no item animator, notifyItemRangeChanged redraws rows without a change animation.
        mRecyclerView?.setItemAnimator(null)
        mRecyclerView?.setNestedScrollingEnabled(false)
        addChildClickViewIds(R.id.root)
        addChildLongClickViewIds(R.id.root)
    }

    override fun convert(holder: BaseViewHolder, item: SearchHot) {
        // A null or empty name shows as blank text.
        holder.setText(R.id.tv_title, if (TextUtils.isEmpty(item.name)) "" else item.name)
        val ivClear = holder.getView<AppCompatImageView>(R.id.iv_clear)
        // The clear icon appears only while the entry is in edit mode.
        ivClear.isVisible = item.isEdit
    }
}

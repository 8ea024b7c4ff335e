/*
 * Binds Report items into rows that show the label and a selection icon. It also sets up its own
 * RecyclerView.
 */
package com.ixvera.xiangdeng.fitness.mine.report

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.xiangdeng.fitness.mine.R
import com.ixvera.xiangdeng.fitness.mine.Report
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ReportArticleOrCommentAdapter(var mRecyclerView: RecyclerView?) :
    CommonQuickAdapter<Report>(R.layout.item_report_article_comment) {

    init {
        // Attaching in init means building the adapter is enough to show it; with a null
        // RecyclerView, setup is skipped.
        mRecyclerView?.adapter = this
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        // With no item animator, the activity's full-range update redraws rows without change
        // animations.
        mRecyclerView?.itemAnimator = null
        mRecyclerView?.isNestedScrollingEnabled = false
        mRecyclerView?.layoutManager = linearLayoutManager
        // Clicks on R.id.root reach the activity's child-click listener, which moves the
        // selection.
        addChildClickViewIds(R.id.root)
    }

    override fun convert(holder: BaseViewHolder, item: Report) {
        holder.setText(R.id.tv_title,item.dictLabel)
        val ivSelect = holder.getView<AppCompatImageView>(R.id.iv_select)
        // isSelected drives the icon's selected drawable state.
        ivSelect.isSelected = item.isSelect
    }
}

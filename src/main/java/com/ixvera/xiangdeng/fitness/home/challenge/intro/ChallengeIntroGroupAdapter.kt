/*
 * Renders one row per challenge type with its name, a marker shown when isNow is set, and a nested
 * RecyclerView holding that type's challenges. Rows alternate between a single-column list and a
 * two-column grid by position. Each bind creates a fresh nested adapter, which attaches itself to
 * the row's RecyclerView and passes taps on a challenge to mCallBack.goTo, supplied by the screen.
 */
package com.ixvera.xiangdeng.fitness.home.challenge.intro

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.xiangdeng.fitness.home.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ChallengeIntroGroupAdapter(val mRecyclerView: RecyclerView?, val mCallBack: CallBack) :
    CommonQuickAdapter<ChallengeIntro>(R.layout.item_challenge_intro_group) {
    // Groups alternate between the list layout and the grid layout
    private var isHorizontal = true

    init {
        mRecyclerView?.adapter = this
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        mRecyclerView?.layoutManager = linearLayoutManager
        mRecyclerView?.itemAnimator = null
        mRecyclerView?.isNestedScrollingEnabled = false
        addChildClickViewIds(R.id.root)
    }

    override fun convert(holder: BaseViewHolder, item: ChallengeIntro) {
        holder.getView<TextView>(R.id.tv_title).text = if (TextUtils.isEmpty(item.typeName)) "" else item.typeName
        holder.getView<AppCompatImageView>(R.id.iv_news).visibility = if (item.isNow) View.VISIBLE else View.GONE
        val recyclerView = holder.getView<RecyclerView>(R.id.recycler_view)
        // The first group gets the list layout, the next the grid layout, and so on,
        // following the group's position in the list.
        if ((holder.layoutPosition - headerLayoutCount) % 2 == 0) {
            // A new adapter on every bind replaces whatever a recycled row's RecyclerView held, so
            // it never shows the previous group's items.
            val adapter = ChallengeIntroHorizontalAdapter(recyclerView)
            adapter.setList(item.challengeHomeResultList)
            adapter.setOnItemChildClickListener { _, _, position ->
                val data = adapter.getItem(position)
                mCallBack.goTo(data)
            }
            isHorizontal = false
        } else {
            isHorizontal = true
            val adapter = ChallengeIntroGridAdapter(recyclerView)
            adapter.setList(item.challengeHomeResultList)
            adapter.setOnItemChildClickListener { _, _, position ->
                val data = adapter.getItem(position)
                mCallBack.goTo(data)
            }
        }
    }

    /**
     * Implemented by the screen to open the details of a tapped challenge.
     */
    interface CallBack {
        fun goTo(data: ChallengeDetails)
    }
}

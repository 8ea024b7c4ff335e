/*
 * Binds course search results into rows of a vertical list and sets up the RecyclerView it is
 * given. The constructor attaches the adapter, a vertical layout manager and scrolling settings,
 * and registers the row root as a child-click target so the hosting page gets taps through its
 * child-click listener. convert then fills each row from one CourseList: cover image, title,
 * lecturer, view count, first title tag and a free, paid or member label.
 */
package com.ixvera.xiangdeng.fitness.home.search.couse

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.xiangdeng.fitness.home.CourseList
import com.ixvera.xiangdeng.fitness.home.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SearchCourseAdapter(
    var mRecyclerView: RecyclerView?,
) : CommonQuickAdapter<CourseList>(R.layout.item_search_course) {

    init {
        // When the RecyclerView is null all view setup is skipped; the child-click registration
        // below still runs.
        mRecyclerView?.adapter = this
        val linearLayoutManager =
            LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        mRecyclerView?.layoutManager = linearLayoutManager
        // With no item animator, setList and addData change rows without animation.
        mRecyclerView?.itemAnimator = null
        mRecyclerView?.isNestedScrollingEnabled = false
        // Taps anywhere on a row arrive as child clicks on R.id.root, not as item clicks.
        addChildClickViewIds(R.id.root)
    }

    override fun convert(holder: BaseViewHolder, item: CourseList) {
        ImageLoader.loadNetImage(
            context,
            item.picture,
            R.mipmap.icon_img_defalut,
            R.mipmap.icon_img_defalut,
            holder.getView(R.id.iv_cover)
        )
        holder.setText(R.id.tv_title, if (TextUtils.isEmpty(item.name)) "" else item.name)
        holder.setText(
            R.id.tv_tearch_name,
            "讲师：" + if (TextUtils.isEmpty(item.lecturer)) "" else item.lecturer
        )
        holder.setText(R.id.tv_see_num, "${item.people}人已观看")

        val tv_vip_tag = holder.getView<TextView>(R.id.tv_vip_tags)
        tv_vip_tag!!.visibility = if (item.memberType == 0) View.VISIBLE else View.GONE
        val tags = item.titleList
        val type = item.type?.toInt()
        // Only the first title tag is shown; a null or empty list leaves tag null and hides the
        // tag view.
        val tag = tags?.getOrNull(0)
        val tv_tag = holder.getView<TextView>(R.id.tv_tags)
        tv_tag.visibility =
            if (tag == null) View.GONE else View.VISIBLE
        tv_tag.text = if (TextUtils.isEmpty(tag?.name)
        ) "" else tag?.name
        holder.getView<TextView>(R.id.tv_price).visibility =
            View.GONE
        val tv = holder.getView<TextView>(R.id.tv_vip_tags)
        // The label on tv_vip_tags depends on type: a missing or non-zero type shows free or paid
        // from isMoney (0 means free), while type 0 shows the member label only when memberType is
        // 0 and otherwise leaves the view INVISIBLE, so it keeps its space in the row.
        if (type == null || type != 0) {
            tv.text = if (item.isMoney == 0) "免费" else "付费"
            tv.visibility = View.VISIBLE
        } else {
            tv.text = if (item.memberType == 0) "会员可看" else ""
            tv.visibility = if (item.memberType == 0) View.VISIBLE else View.INVISIBLE
        }
    }

}

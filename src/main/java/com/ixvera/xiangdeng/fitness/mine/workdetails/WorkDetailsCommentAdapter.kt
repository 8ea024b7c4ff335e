/*
 * Binds the comments on a work's detail page into a vertical list, and under each comment an
 * optional nested list of its replies. The constructor attaches the adapter to the given
 * RecyclerView and registers the tappable child views, so taps on them reach whatever item-child
 * listener the owner sets. Each bind fills in the avatar, name, text, author badge, time and like
 * state. It then shows either a collapsed reply count or the reply list, depending on the
 * comment's isExpand flag. Taps on a reply's like or avatar are passed out through CallBack with
 * that reply's AnswerList.
 */
package com.ixvera.xiangdeng.fitness.mine.workdetails

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixvera.base.adapter.CommonQuickAdapter
import com.ixvera.base.imageload.ImageLoader
import com.ixvera.xiangdeng.fitness.mine.AnswerList
import com.ixvera.xiangdeng.fitness.mine.DynamicComment
import com.ixvera.xiangdeng.fitness.mine.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * des: 作品详情评论适配器
 */
class WorkDetailsCommentAdapter(
    var mRecyclerView: RecyclerView,
    val mCallBack:CallBack
) : CommonQuickAdapter<DynamicComment>(R.layout.item_dynamic_comment) {
    /**
     * Receives only taps made inside a nested reply list; taps on the comment row itself go
     * through the adapter's own child-click listener.
     */
    interface CallBack{
        fun childLike(data: AnswerList)
        fun clickLogo(data: AnswerList)
    }
    init {
        mRecyclerView.adapter=this
        // With no item animator, rebinding a row through a change notification redraws it in place
        // without a change animation.
        mRecyclerView.itemAnimator = null
        // Turning off nested scrolling leaves scrolling to an enclosing scrolling parent rather
        // than to this list.
        mRecyclerView.isNestedScrollingEnabled = false
        val llm = LinearLayoutManager(context)
        llm.orientation = RecyclerView.VERTICAL
        mRecyclerView.layoutManager = llm
        // These ids only become clickable here; the owner decides what each tap does.
        addChildClickViewIds(R.id.root,R.id.tv_reply,R.id.iv_like,R.id.iv_user_logo,R.id.tv_expand)
    }


    override fun convert(holder: BaseViewHolder, item: DynamicComment) {
        ImageLoader.loadNetImage(context,item.avatar,R.mipmap.icon_img_defalut,
            R.mipmap.icon_img_defalut,holder.getView(R.id.iv_user_logo))
        holder.setText(R.id.tv_user_nike_name,if(TextUtils.isEmpty(item.nickname))""else item.nickname)
        holder.setText(R.id.tv_content,if(TextUtils.isEmpty(item.content))""else item.content)
        // An isAuthor of 0 hides the author badge, and any other value shows it.
        holder.getView<TextView>(R.id.tv_author_flag).visibility=if (item.isAuthor==0){View.GONE}else{View.VISIBLE}
        holder.setText(R.id.tv_time,if(!TextUtils.isEmpty(item.createTime))item.createTime else "")
        holder.getView<AppCompatImageView>(R.id.iv_like).setImageResource(if (item.isLike==0){R.mipmap.icon_draft_like}else{R.mipmap.icon_likeed})
        // A null like count counts as 0, and the count stays hidden unless it is above zero.
        val likeNum = item.like?.toInt() ?: 0
        holder.getView<TextView>(R.id.tv_like).apply {
            visibility = if (likeNum > 0) View.VISIBLE else View.GONE
            text = likeNum.toString()
        }
        // Copying into a fresh list turns a null answerList into an empty one, so the size checks
        // below need no null handling.
        val list = arrayListOf<AnswerList>()
        item.answerList?.let {
            list.addAll(it)
        }
        // Row views are reused, so both the expand label and the reply list are hidden first and
        // then shown again only where this comment needs them.
        holder.getView<TextView>(R.id.tv_expand).visibility=View.GONE
        holder.getView<RecyclerView>(R.id.recycler_view).visibility=View.GONE
        if (list.size>0){
            // For example, a collapsed comment with 3 replies shows "展开 3条回复" and keeps the reply
            // list hidden.
            if (!item.isExpand){
                holder.getView<TextView>(R.id.tv_expand).text="展开 "+list.size+"条回复"
                holder.getView<TextView>(R.id.tv_expand).visibility=View.VISIBLE
                holder.getView<View>(R.id.line).visibility=View.VISIBLE
            }else{
                holder.getView<RecyclerView>(R.id.recycler_view).visibility=View.VISIBLE
                holder.getView<View>(R.id.line).visibility=View.GONE
            }
        }

        val recyclerView = holder.getView<RecyclerView>(R.id.recycler_view)
        if (list.size>0){
            // A new reply adapter is made on every bind for a comment with replies, and its
            // contents are replaced by the copied list.
            val mAdapter =  WorkDetailsAnswerAdapter(recyclerView)
            mAdapter.setList(list)
            mAdapter.setOnItemChildClickListener { _, view, position ->
                val mData= mAdapter.getItem(position)
                when (view.id) {
                    R.id.iv_like->{
                        mCallBack.childLike(mData)
                    }
                    R.id.iv_user_logo->{
                        mCallBack.clickLogo(mData)
                    }
                }
            }
        }
    }
}

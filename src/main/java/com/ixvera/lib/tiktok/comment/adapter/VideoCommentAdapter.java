/*
 * Binds top-level video comments into rows, each row holding a nested list of its replies shown
 * through VideoCommentChildAdapter. Expand state lives on each CommentBean as isExpand, so a
 * rebound row keeps the same state. The reply button text is chosen from isExpand, son_num and the
 * size of the loaded child list. Host code supplies callbacks before binding: Child handles reply
 * taps and loading more replies. The long-press and avatar listeners from CommentPop are passed
 * down into each nested adapter.
 */
package com.ixvera.lib.tiktok.comment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.lib.tiktok.R;
import com.ixvera.lib.tiktok.comment.CommentPop;
import com.ixvera.lib.tiktok.comment.bean.CommentBean;
import com.ixvera.lib.tiktok.comment.bean.CommentChildBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 描述 一级评论adapter，内嵌二级回复列表
 *
 */

public class VideoCommentAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {

    /**
     * Item type that CommentBean reports; this adapter itself inflates only the single layout
     * given in its constructor.
     */
    public static final int ITEM_TYPE_PARENT = 1;
    public static final int ITEM_TYPE_CHILD = 2;

    // 删除
    public Del del;

    public Child getChild() {
        return child;
    }

    public void setChild(Child child) {
        this.child = child;
    }

    // 点击回复
    public Child child;

    public void setDel(Del del) {
        this.del = del;
    }

    public Del getDel() {
        return del;
    }

    /**
     * Callback for deleting the comment at an adapter position, held in del and exposed through
     * getDel and setDel.
     */
    public interface Del {

        void del(int position);
    }

    /**
     * Callbacks to the host: child receives the parent row position and the tapped reply's
     * position inside the nested list, and more receives the parent row position and the comment's
     * parent_id when further replies should be loaded.
     */
    public interface Child {

        void child(int parentPosition, int position);

        /**
         * 加载更多
         */
        void more(int position, int parentid);
    }

    /**
     * Read at the moment of a long press, so replacing it later also affects rows that are already
     * bound.
     */
    public CommentPop.OnLongClickListener mLongClickListener;
    /**
     * Copied into each nested adapter at bind time, so a replacement only reaches replies bound
     * afterwards, while the top-level avatar click reads this field when tapped.
     */
    public CommentPop.OnAvatarClickListener mAvatarClickListener;

    public VideoCommentAdapter() {
        super(R.layout.item_comment_parent);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommentBean item) {
        ImageView ivHead = holder.getView(R.id.iv_head);
        TextView tvReply = holder.getView(R.id.tv_reply);
        final CommentBean bean =item;
        RelativeLayout rlChild = holder.getView(R.id.rl_comment_child);
        RecyclerView recyclerViewChild = holder.getView(R.id.rv_comment_child);

        RequestOptions options = new RequestOptions()
                .error(R.mipmap.ic_launcher)
                .placeholder(R.mipmap.ic_launcher);
        Glide.with(getContext()).setDefaultRequestOptions(options).asBitmap().load(item.avatar).into(ivHead);

        holder.setText(R.id.tv_name, item.nickname);
        holder.setText(R.id.tv_time, item.create_time);
        holder.setText(R.id.tv_content, item.content);
        ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mAvatarClickListener != null) {
                    // The int uid is turned into text, the same form the reply rows pass.
                    mAvatarClickListener.avatarClick(bean.uid + "", bean.nickname);
                }
            }
        });
        // The collapsed label caps the count at three, e.g. son_num 7 gives 展开3条回复 and son_num 2
        // gives 展开2条回复; when expanded it reads 收起 once every reply is loaded (child size equals
        // son_num) and 展开更多回复 otherwise.
        if (item.son_num > 0) {
            tvReply.setVisibility(View.VISIBLE);
            if (!bean.isExpand) {
                tvReply.setText("展开" + (item.son_num < 3 ? item.son_num : 3) + "条回复");
            } else {
                if (bean.son_num == bean.child.size()) {
                    tvReply.setText("收起");
                } else {
                    tvReply.setText("展开更多回复");
                }
            }
        } else {
            tvReply.setVisibility(View.GONE);
        }
        // The reply panel is shown only when the row is expanded and at least one reply is loaded.
        if (null == bean.child || bean.child.size() <= 0 || !bean.isExpand) {
            rlChild.setVisibility(View.GONE);
        } else {
            rlChild.setVisibility(View.VISIBLE);
        }

        // A tap moves the row between states: a collapsed row expands; an expanded row with every
        // reply loaded collapses back to the capped label; an expanded row with replies still
        // missing asks the host through more to fetch them and keeps its state.
        tvReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!bean.isExpand) {
                    bean.isExpand = true;
                    rlChild.setVisibility(View.VISIBLE);
                    if (bean.son_num == bean.child.size()) {
                        tvReply.setText("收起");
                    } else {
                        tvReply.setText("展开更多回复");
                    }
                } else {
                    if (bean.son_num == bean.child.size()) {
                        bean.isExpand = false;
                        rlChild.setVisibility(View.GONE);
                        int counts = bean.son_num < 3 ? bean.son_num : 3;
                        tvReply.setText("展开" + counts + "条回复");
                    } else {
                        if (null != child) {
                            // Passes the comment's parent_id, not its id, along with the row's
                            // current adapter position.
                            child.more(getItemPosition(bean), bean.parent_id);
                        }
                    }
                }
            }
        });

        // A new nested adapter and layout manager are built on every bind, so the listeners below
        // are wired again each time; the parent uid decides which replies get the 回复 prefix.
        VideoCommentChildAdapter commentDetailAdapter = new VideoCommentChildAdapter(item.child);
        recyclerViewChild.setLayoutManager(new LinearLayoutManager(getContext()));
        commentDetailAdapter.setTotal(item.son_num);
        commentDetailAdapter.setParentUid(item.uid);
        recyclerViewChild.setAdapter(commentDetailAdapter);
        commentDetailAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Reports the parent row's current position, looked up from item, plus the reply's
                // position in the nested list.
                VideoCommentAdapter.this.child.child(getItemPosition(item), position);
            }
        });

        commentDetailAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // The long-pressed reply's id, uid and content go to the listener; returning false
                // leaves the press unconsumed.
                CommentChildBean mData = (CommentChildBean) adapter.getData().get(position);
                if (null != mLongClickListener)
                    mLongClickListener.longClick(mData.id, mData.uid, mData.content);
                return false;
            }
        });

        commentDetailAdapter.setOnAvatarClickListener(mAvatarClickListener);
    }

    public void setOnChildLongClickListener(CommentPop.OnLongClickListener clickListener) {
        this.mLongClickListener = clickListener;
    }

    public void setOnAvatarClickListener(CommentPop.OnAvatarClickListener mAvatarClick) {
        this.mAvatarClickListener = mAvatarClick;
    }
}

/*
 * Renders the replies under one top-level comment, each row showing avatar, name, time and
 * content. The parent adapter creates one instance per bound row and sets the parent uid, the
 * reply total and the avatar listener on it. When a reply is addressed to someone other than the
 * top-level author, its content gets a blue 回复 name： prefix.
 */
package com.ixvera.lib.tiktok.comment.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import com.ixvera.lib.tiktok.R;
import com.ixvera.lib.tiktok.comment.CommentPop;
import com.ixvera.lib.tiktok.comment.bean.CommentChildBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 描述 二级适配器
 */

public class VideoCommentChildAdapter extends BaseMultiItemQuickAdapter<CommentChildBean, BaseViewHolder> {

    /**
     * Only ITEM_TYPE_CHILD gets a layout, registered in the constructor, which matches the type
     * CommentChildBean reports.
     */
    public static final int ITEM_TYPE_PARENT = 1;
    public static final int ITEM_TYPE_CHILD = 2;

    // 父item位置
    public int parentPos;
    // 点击回复
    public VideoCommentAdapter.Child child;
    // 父item uid
    public int parentUid;

    /**
     * Total reply count of the parent comment, taken from its son_num.
     */
    public int mTotal;
    public CommentPop.OnAvatarClickListener mAvatarClickListener;

    public VideoCommentChildAdapter(List<CommentChildBean> data) {
        super(data);
        addItemType(ITEM_TYPE_CHILD, R.layout.item_comment_child);
    }

    /**
     * Stores a reply-click callback together with the position of the parent row it belongs to.
     */
    public void setChild(int parentPos, VideoCommentAdapter.Child child) {
        this.child = child;
        this.parentPos = parentPos;
    }

    /**
     * Author uid of the top-level comment; convert compares its decimal text with each reply's
     * to_user_id, e.g. 12 matches "12" but not "012".
     */
    public void setParentUid(int uid) {
        this.parentUid = uid;
    }

    public void setTotal(int total) {
        this.mTotal = total;
    }


    public void setOnAvatarClickListener(CommentPop.OnAvatarClickListener clickListener) {
        this.mAvatarClickListener = clickListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, @org.jetbrains.annotations.NotNull CommentChildBean commentBean) {
        //非一级评论
        ImageView ivHead = holder.getView(R.id.iv_head);
        RequestOptions options = new RequestOptions()
                .error(R.mipmap.ic_launcher)
                .placeholder(R.mipmap.ic_launcher);
        Glide.with(getContext()).setDefaultRequestOptions(options).asBitmap().load(commentBean.avatar).into(ivHead);

        holder.setText(R.id.tv_name, commentBean.nickname);
        holder.setText(R.id.tv_time, commentBean.create_time);

        // 回复对象不是一级评论作者时，显示“回复 xxx：”前缀
        if (!String.valueOf(parentUid).equals(commentBean.to_user_id)) {
            // The prefix is built as its own string, e.g. 回复 Ann：, so that its length bounds the
            // colored span.
            String name = "回复 "
                    + commentBean.to_user_nickname + "：";
            String text = name + commentBean.content;
            SpannableString spannableString = new SpannableString(text);
            ForegroundColorSpan foregroundColorSpan =
                    new ForegroundColorSpan(Color.parseColor("#2B7CFF"));
            // For 回复 Ann： the length is 7, so characters 0 to 6 turn #2B7CFF and the reply text
            // after them keeps the default color; EXCLUSIVE_EXCLUSIVE keeps text inserted at
            // either edge uncolored.
            int length = name.length();
            spannableString.setSpan(foregroundColorSpan, 0,
                    length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.setText(R.id.tv_content, spannableString);
        } else {
            holder.setText(R.id.tv_content, commentBean.content);
        }
        ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mAvatarClickListener != null) {
                    // Unlike the parent rows, the uid is passed as the reply's own string field.
                    mAvatarClickListener.avatarClick(commentBean.uid, commentBean.nickname);
                }
            }
        });
    }
}

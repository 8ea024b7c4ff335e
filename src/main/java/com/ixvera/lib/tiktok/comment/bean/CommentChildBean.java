/*
 * Holds one reply to a top-level comment; unlike CommentBean, its ids, including uid and
 * to_user_id, are strings.
 */
package com.ixvera.lib.tiktok.comment.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixvera.lib.tiktok.comment.adapter.VideoCommentChildAdapter;

import java.io.Serializable;

/**
 * 描述 二级的bean
 */
public class CommentChildBean implements Serializable, MultiItemEntity {

    // 二级评论
    @Override
    public int getItemType() {
        // The only type VideoCommentChildAdapter registers.
        return VideoCommentChildAdapter.ITEM_TYPE_CHILD;
    }

    public String id;
    public String video_id;
    public String parent_id;
    public String uid;
    public String nickname;
    public String avatar;
    /**
     * Compared as text with the parent uid to decide whether the 回复 prefix is shown.
     */
    public String to_user_id;
    public String to_user_nickname;
    public String content;
    public String create_time;
    public String status;
    public String comment_main_id;
    public int read;
    public int heart_number;
    public int is_heart;
}

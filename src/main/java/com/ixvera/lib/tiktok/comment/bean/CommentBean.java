/*
 * Holds one top-level comment's data, its loaded replies in child and, in isExpand, whether its
 * reply panel is open; it reports VideoCommentAdapter.ITEM_TYPE_PARENT as its item type.
 */
package com.ixvera.lib.tiktok.comment.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixvera.lib.tiktok.comment.adapter.VideoCommentAdapter;

import java.io.Serializable;
import java.util.List;

public class CommentBean implements Serializable, MultiItemEntity {

    /**
     * Toggled by the reply button in VideoCommentAdapter and read on every bind.
     */
    public boolean isExpand;
    public int childPage;

    // 一级评论
    @Override
    public int getItemType() {
        return VideoCommentAdapter.ITEM_TYPE_PARENT;
    }

    public String id;
    public int video_id;
    public int parent_id;
    public int uid;
    public String nickname;
    public String avatar;
    public int to_user_id;
    public String to_user_nickname;
    public int read;
    public int heart_number;
    /**
     * Total reply count, compared with child.size() to tell whether all replies are loaded.
     */
    public int son_num;
    public int is_heart;
    public int score;
    public String content;
    public String create_time;
    public String add_time;
    public String update_time;
    public String status;
    public int is_vip;
    public String mobile;
    public int comment_main_id;
    public List<CommentChildBean> child;
}

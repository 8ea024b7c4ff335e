package com.ixvera.xiangdeng.fitness.mine.video;

import java.io.Serializable;
import java.util.List;

/**
 * A top-level comment. isExpand is set only on the client; replyNum drives the expand row and
 * commentList holds the replies.
 */
public class DynamicCommentModel implements Serializable {

    public List<CommentAtUserBean> atUserList;//	艾特用户列表
    public  List<CommentChildModel> commentList;//	评论子表
    public String content;//	动态内容
    public String createTimeString;//	评论时间 如2小时前
    public int likeNum;//	点赞数量
    public int replyNum;//	回复数量
    public int isAuthor;//	是否是作者 1是 0否
    public int isPraise;//	是否点赞 1是 0否
    public String avatar;//评论者头像
    public String nickName;//评论者昵称
    public String userId;
    public boolean isExpand;//是否展开评论 默认false，不展开
    public String id;//   父评论id
    public String byUserId;//   父评论上的用户id
    public String createTime;
}

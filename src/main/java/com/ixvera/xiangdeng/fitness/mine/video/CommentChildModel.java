package com.ixvera.xiangdeng.fitness.mine.video;

import java.io.Serializable;
import java.util.List;

/**
 * A reply under a parent comment. The child adapter compares isAuthor and isPraise directly, so
 * these boxed fields must be non-null.
 */
public class CommentChildModel implements Serializable {

    public String content;//	评论内容
    public String id;//	评论id
    public String createTimeString;//	评论时间 如2小时前
    public Integer likeNum;//	点赞数
    public Integer isPraise;//	是否点赞 1是 0否
    public String replyName;//	回复用户名称
    public String avatar;//	评论者头像
    public String nickName;//	评论者昵称
    public String userId;//	评论者id
    public String byUserId;//	回复者id
    public Integer isAuthor;//	是否是作者 1是 0否
    public List<CommentAtUserBean> atUserList;//	艾特用户列表
    public String createTime;
}

/*
 * Serializable user profile with every field held as a string; FriendsListAdapter shows nickname
 * and avatar.
 */
package com.ixvera.xiangdeng.fitness.mine.video;

import java.io.Serializable;

public class FriendsUserBean implements Serializable {

    public String age;
    public String attention;
    public String avatar;
    public String createTime;
    public String createTimeString;
    public String nickname;//	用户昵称
    public String onlineStatus;
    public String sex;//	性别
    public String signature;//	个性签名
    public String userId;

}

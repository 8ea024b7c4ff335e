/*
 * Four string fields, each with a getter and setter, for one search hit; all stay null until set
 * and none are checked.
 */
package com.ixvera.xiangdeng.fitness.watch.bean;

/**
 * A user found by the care search.
 */
public class SearchCareBean {

    private String id;
    private String nickname;
    private String avatar;
    /**
     * Stored as given, with no masking or format check.
     */
    private String mobile;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}

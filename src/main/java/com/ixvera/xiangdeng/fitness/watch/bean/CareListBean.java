/*
 * Holds one care list entry: ids, display name, avatar and mobile as strings plus an int type,
 * each behind a getter and setter with no checks.
 */
package com.ixvera.xiangdeng.fitness.watch.bean;

/**
 * A care relation: the user cared for or caring.
 */
public class CareListBean {

    private String id;
    /**
     * Stored apart from id; the two strings are separate fields, and nothing here relates or
     * compares them.
     */
    private String careUserId;
    private String careUserName;
    private String avatar;
    private String mobile;
    /**
     * Defaults to 0 when never set, so a 0 here cannot be told apart from a missing value.
     */
    private int type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCareUserId() {
        return careUserId;
    }

    public void setCareUserId(String careUserId) {
        this.careUserId = careUserId;
    }

    public String getCareUserName() {
        return careUserName;
    }

    public void setCareUserName(String careUserName) {
        this.careUserName = careUserName;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

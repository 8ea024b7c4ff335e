/*
 * Holds one ranking row behind getters and setters. step is kept as a string, while the like count
 * num is a double, so showing it as a whole number needs a conversion, for example 12.0 to 12.
 */
package com.ixvera.xiangdeng.fitness.watch.bean;

/**
 * A row of the step ranking; like is 1 when the user liked it, num counts the likes.
 */
public class RankingListBean {

    private String id;
    private String avatar;
    private String nickname;
    private String step;
    private double num;
    /**
     * Nothing ties like to num; changing one leaves the other as it was.
     */
    private int like;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getStep() {
        return step;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public double getNum() {
        return num;
    }

    public void setNum(double num) {
        this.num = num;
    }

    public int getLike() {
        return like;
    }

    public void setLike(int like) {
        this.like = like;
    }
}

/*
 * Holds today's step data behind getters and setters. step is the only int; the target, the
 * ranking and the values carried in picture and mobile are strings the reader must parse. It is
 * Serializable, so it can be passed whole in an Intent or Bundle.
 */
package com.ixvera.xiangdeng.fitness.watch.bean;

import java.io.Serializable;

/**
 * The user's step record of today: picture holds the calories and mobile the distance in metres.
 */
public class StepDetailsBean implements Serializable {

    private String id;
    private int step;
    private String movingTarget;
    private String picture;
    /**
     * Holds metres as text, so a kilometre display needs a parse and a division by 1000; for
     * example, "2500" gives 2.5.
     */
    private String mobile;
    private String ranking;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public String getMovingTarget() {
        return movingTarget;
    }

    public void setMovingTarget(String movingTarget) {
        this.movingTarget = movingTarget;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getRanking() {
        return ranking;
    }

    public void setRanking(String ranking) {
        this.ranking = ranking;
    }
}

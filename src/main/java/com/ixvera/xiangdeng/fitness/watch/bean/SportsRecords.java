/*
 * Holds one workout as six string fields behind getters and setters. Numeric values such as
 * distance, takeTime and calorie stay text, so units and parsing are left to the reader, and each
 * is null until set.
 */
package com.ixvera.xiangdeng.fitness.watch.bean;

/**
 * A workout record.
 */
public class SportsRecords {

    private String id;
    private String endTime;
    private String distance;
    private String takeTime;
    /**
     * A free string rather than an enum, so any unknown value is kept without error.
     */
    private String motionType;
    private String calorie;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getTakeTime() {
        return takeTime;
    }

    public void setTakeTime(String takeTime) {
        this.takeTime = takeTime;
    }

    public String getMotionType() {
        return motionType;
    }

    public void setMotionType(String motionType) {
        this.motionType = motionType;
    }

    public String getCalorie() {
        return calorie;
    }

    public void setCalorie(String calorie) {
        this.calorie = calorie;
    }
}

/*
 * Holds one sport period as long start and end times with int step, distance and calorie counts,
 * all 0 until set and exposed through plain accessors.
 */
package com.ixvera.xiangdeng.fitness.watch.bean;

public class SportDataBean {
    private long sportEndTime;
    private int sportStep;
    private int sportDistance;

    public long getSportStartTime() {
        return sportStartTime;
    }

    public void setSportStartTime(long sportStartTime) {
        this.sportStartTime = sportStartTime;
    }

    /**
     * These two fields are declared after the sportStartTime accessors that use them, which Java
     * permits, since field order in a class body does not limit access from methods.
     */
    private int sportCalorie;
    private long sportStartTime;

    public long getSportEndTime() {
        return sportEndTime;
    }

    public void setSportEndTime(long sportEndTime) {
        this.sportEndTime = sportEndTime;
    }

    public int getSportStep() {
        return sportStep;
    }

    public void setSportStep(int sportStep) {
        this.sportStep = sportStep;
    }

    public int getSportDistance() {
        return sportDistance;
    }

    public void setSportDistance(int sportDistance) {
        this.sportDistance = sportDistance;
    }

    public int getSportCalorie() {
        return sportCalorie;
    }

    public void setSportCalorie(int sportCalorie) {
        this.sportCalorie = sportCalorie;
    }
}

/*
 * Holds one sport history entry as int step, distance and calorie counts plus two String time
 * fields, read and written through plain accessors with no validation.
 */
package com.ixvera.xiangdeng.fitness.watch.bean;

public class HistorySportBean {

    private int step;
    private int sportDistance;
    /**
     * Both time fields are Strings stored as given, while the counts are ints that default to 0
     * when unset.
     */
    private String sportEndTime;
    private String realityTime;
    private int sportCalorie;

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public int getSportDistance() {
        return sportDistance;
    }

    public void setSportDistance(int sportDistance) {
        this.sportDistance = sportDistance;
    }

    public String getSportEndTime() {
        return sportEndTime;
    }

    public void setSportEndTime(String sportEndTime) {
        this.sportEndTime = sportEndTime;
    }

    public String getRealityTime() {
        return realityTime;
    }

    public void setRealityTime(String realityTime) {
        this.realityTime = realityTime;
    }

    public int getSportCalorie() {
        return sportCalorie;
    }

    public void setSportCalorie(int sportCalorie) {
        this.sportCalorie = sportCalorie;
    }
}

/*
 * Pairs one int heart-rate value with a long start time; both fields are mutable and read 0 until
 * they are set, and the class is not Serializable.
 */
package com.ixvera.xiangdeng.fitness.watch.bean;

public class HeartRateBean {
    private int heartRate;
    private long heartStartTime;

    public int getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public long getHeartStartTime() {
        return heartStartTime;
    }

    public void setHeartStartTime(long heartStartTime) {
        this.heartStartTime = heartStartTime;
    }
}

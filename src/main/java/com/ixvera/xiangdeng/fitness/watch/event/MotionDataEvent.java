/*
 * Carries heart rate, pace and mileage as strings, set by the constructor and changeable through
 * setters. Nothing parses or checks the values, so any format, or null, passes through as given.
 */
package com.ixvera.xiangdeng.fitness.watch.event;

public class MotionDataEvent {
    //心率
    private String heartRate;
    //配速
    private String  pacing;
    //里程
    private String mileage;

    /**
     * The arguments go in the order heart rate, pace, mileage. All three are strings, so swapping
     * two of them compiles and silently mislabels the values.
     */
    public MotionDataEvent(String heartRate, String pacing,String mileage) {
        this.heartRate = heartRate;
        this.pacing = pacing;
        this.mileage = mileage;
    }

    public String getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(String heartRate) {
        this.heartRate = heartRate;
    }

    public String getPacing() {
        return pacing;
    }

    public void setPacing(String pacing) {
        this.pacing = pacing;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }
}

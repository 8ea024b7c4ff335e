/*
 * Holds one sport-mode session as int counts, codes and three heart-rate values, plus three long
 * time values, each read and written through a plain getter and setter. The class computes nothing
 * and keeps no link between related fields, and it is not Serializable.
 */
package com.ixvera.xiangdeng.fitness.watch.bean;

public class HistorySportModeBean {

    /**
     * All ints read 0 until set, and nothing enforces minHeartRate <= sportHeartRate <=
     * maxHeartRate or gives meaning to the sportMode and startMethod codes.
     */
    private int sportSteps;
    private int sportMode;
    private int sportDistances;
    private int sportCalories;
    private int startMethod;
    private int minHeartRate;
    private int sportHeartRate;
    private int maxHeartRate;

    /**
     * sportTime is stored independently of startTime and endTime: setting start to 1000 and end to
     * 4000 leaves sportTime at whatever was last assigned, 0 by default, so callers must set it
     * themselves.
     */
    private long sportTime;
    private long startTime;
    private long endTime;


    public int getSportSteps() {
        return sportSteps;
    }

    public void setSportSteps(int sportSteps) {
        this.sportSteps = sportSteps;
    }

    public int getSportMode() {
        return sportMode;
    }

    public void setSportMode(int sportMode) {
        this.sportMode = sportMode;
    }

    public int getSportDistances() {
        return sportDistances;
    }

    public void setSportDistances(int sportDistances) {
        this.sportDistances = sportDistances;
    }

    public int getSportCalories() {
        return sportCalories;
    }

    public void setSportCalories(int sportCalories) {
        this.sportCalories = sportCalories;
    }

    public int getStartMethod() {
        return startMethod;
    }

    public void setStartMethod(int startMethod) {
        this.startMethod = startMethod;
    }

    public int getMinHeartRate() {
        return minHeartRate;
    }

    public void setMinHeartRate(int minHeartRate) {
        this.minHeartRate = minHeartRate;
    }

    public long getSportTime() {
        return sportTime;
    }

    public void setSportTime(long sportTime) {
        this.sportTime = sportTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getSportHeartRate() {
        return sportHeartRate;
    }

    public void setSportHeartRate(int sportHeartRate) {
        this.sportHeartRate = sportHeartRate;
    }

    public int getMaxHeartRate() {
        return maxHeartRate;
    }

    public void setMaxHeartRate(int maxHeartRate) {
        this.maxHeartRate = maxHeartRate;
    }
}

/*
 * Carries one reading in fields that are filled through setters before it is sent. number and time
 * are strings, so they carry whatever text the caller formats.
 */
package com.ixvera.xiangdeng.fitness.watch.bean;

/**
 * A reading sent to the server (health/healthRecord/add); pressure is the diastolic value.
 */
public class AddRecordBean {

    private String number;
    private String time;
    private String healthHomeId;
    /**
     * An int that reads as 0 when it is never set, so a reading without a diastolic part cannot be
     * told apart from one that is 0.
     */
    private int pressure;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getHealthHomeId() {
        return healthHomeId;
    }

    public void setHealthHomeId(String healthHomeId) {
        this.healthHomeId = healthHomeId;
    }

    public int getPressure() {
        return pressure;
    }

    public void setPressure(int pressure) {
        this.pressure = pressure;
    }
}

/*
 * Holds one record, mostly as strings behind getters and setters, so values such as number,
 * pressure, heartRate and hrv arrive as text and must be parsed by the reader. diagnoseType is the
 * only int and reads as 0 when never set. It is Serializable, so a whole record can be passed in
 * an Intent or Bundle.
 */
package com.ixvera.xiangdeng.fitness.watch.bean;

import java.io.Serializable;

/**
 * One health record from the server: a reading (number, and pressure for the diastolic value) at a time, or an ECG summary.
 */
public class HealthRecordsBean implements Serializable {

    private String id;
    private String healthHomeId;
    private String number;
    /**
     * Unlike the int pressure in AddRecordBean, this is a string, so a missing value reads as null
     * rather than 0. Parsing it must therefore handle null or empty text.
     */
    private String pressure;
    private String time;
    private String heartRate;
    private String hrv;
    private String bloodPressure;
    private String auricle;
    private int diagnoseType;
    /**
     * Kept apart from time; nothing here relates the two strings.
     */
    private String createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHealthHomeId() {
        return healthHomeId;
    }

    public void setHealthHomeId(String healthHomeId) {
        this.healthHomeId = healthHomeId;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPressure() {
        return pressure;
    }

    public void setPressure(String pressure) {
        this.pressure = pressure;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(String heartRate) {
        this.heartRate = heartRate;
    }

    public String getHrv() {
        return hrv;
    }

    public void setHrv(String hrv) {
        this.hrv = hrv;
    }

    public String getBloodPressure() {
        return bloodPressure;
    }

    public void setBloodPressure(String bloodPressure) {
        this.bloodPressure = bloodPressure;
    }

    public String getAuricle() {
        return auricle;
    }

    public void setAuricle(String auricle) {
        this.auricle = auricle;
    }

    public int getDiagnoseType() {
        return diagnoseType;
    }

    public void setDiagnoseType(int diagnoseType) {
        this.diagnoseType = diagnoseType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}

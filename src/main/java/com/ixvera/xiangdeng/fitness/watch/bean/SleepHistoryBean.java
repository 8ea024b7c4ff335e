/*
 * Holds one sleep history record entirely as String fields, read and written through plain getters
 * and setters with no parsing or checks. It repeats every field of HistorySleepBean and adds
 * createTime. Because it is Serializable without a declared serialVersionUID, adding or removing a
 * field changes the computed class identity and breaks loading of older serialized copies.
 */
package com.ixvera.xiangdeng.fitness.watch.bean;

import java.io.Serializable;

public class SleepHistoryBean implements Serializable {

    private String id;
    private String healthHomeId;
    private String sleep;
    private String analyse;
    private String sleepMax;
    private String sleepMin;
    private String remark;
    /**
     * createTime is the one field HistorySleepBean lacks; a value stored here is lost when a
     * record is copied into that class.
     */
    private String createTime;
    /**
     * type is a String here, so it is compared as text, not as a number.
     */
    private String type;

    public String getAnalyse() {
        return analyse;
    }

    public void setAnalyse(String analyse) {
        this.analyse = analyse;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getHealthHomeId() {
        return healthHomeId;
    }

    public void setHealthHomeId(String healthHomeId) {
        this.healthHomeId = healthHomeId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSleep() {
        return sleep;
    }

    public void setSleep(String sleep) {
        this.sleep = sleep;
    }

    public String getSleepMax() {
        return sleepMax;
    }

    public void setSleepMax(String sleepMax) {
        this.sleepMax = sleepMax;
    }

    public String getSleepMin() {
        return sleepMin;
    }

    public void setSleepMin(String sleepMin) {
        this.sleepMin = sleepMin;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}

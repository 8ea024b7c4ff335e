/*
 * Holds one set of health preferences as String values, along with four boolean switches:
 * isTemperature, isHeartRate, isSedentariness and isDetection. The String values are stored and
 * returned exactly as given, with no parsing or range checks. The booleans are false until set.
 * The accessors for the four switches are named in three different styles, so a caller has to use
 * the exact method names shown. Because the class is Serializable without a declared
 * serialVersionUID, changing its fields changes the computed class identity, and older serialized
 * copies then fail to load.
 */
package com.ixvera.xiangdeng.fitness.watch.bean;

import java.io.Serializable;

public class HealthSettingBean implements Serializable {

    private String id;
    private String userId;
    private String space;
    private String sleep;
    private String movingTarget;
    private String bloodShrink;
    private String bloodExpand;
    private String frontBloodSugar;
    private String afterBloodSugar;
    private String bloodFat;
    private String oxygen;
    private String temperature;
    /**
     * Three of the switches sit beside a String field of the same base name (temperature,
     * heartRate, sedentariness), and nothing ties a switch to its String, so one can be set
     * without the other.
     */
    private boolean isTemperature;
    private boolean isHeartRate;
    private boolean isSedentariness;
    private boolean isDetection;
    private String sedentariness;
    private String heartRate;
    private String repeatTime;
    private String specificTime;
    private String createTime;
    private String remark;

    /**
     * This is the only switch read through an is-prefixed getter that drops the field's own "is";
     * its setter is setDetection.
     */
    public boolean isDetection() {
        return isDetection;
    }

    /**
     * The parameter is named detection, so the unqualified field name isDetection on the left
     * assigns the field with no shadowing.
     */
    public void setDetection(boolean detection) {
        isDetection = detection;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSpace() {
        return space;
    }

    public void setSpace(String space) {
        this.space = space;
    }

    public String getSleep() {
        return sleep;
    }

    public void setSleep(String sleep) {
        this.sleep = sleep;
    }

    public String getMovingTarget() {
        return movingTarget;
    }

    public void setMovingTarget(String movingTarget) {
        this.movingTarget = movingTarget;
    }

    public String getBloodShrink() {
        return bloodShrink;
    }

    public void setBloodShrink(String bloodShrink) {
        this.bloodShrink = bloodShrink;
    }

    public String getBloodExpand() {
        return bloodExpand;
    }

    public void setBloodExpand(String bloodExpand) {
        this.bloodExpand = bloodExpand;
    }

    public String getFrontBloodSugar() {
        return frontBloodSugar;
    }

    public void setFrontBloodSugar(String frontBloodSugar) {
        this.frontBloodSugar = frontBloodSugar;
    }

    public String getAfterBloodSugar() {
        return afterBloodSugar;
    }

    public void setAfterBloodSugar(String afterBloodSugar) {
        this.afterBloodSugar = afterBloodSugar;
    }

    public String getBloodFat() {
        return bloodFat;
    }

    public void setBloodFat(String bloodFat) {
        this.bloodFat = bloodFat;
    }

    public String getOxygen() {
        return oxygen;
    }

    public void setOxygen(String oxygen) {
        this.oxygen = oxygen;
    }

    /**
     * Reads the same isTemperature field as getIsTemperature below, so either getter gives the
     * same answer, and both change together through setIsTemperature.
     */
    public boolean isIsTemperature() {
        return isTemperature;
    }

    public void setIsTemperature(boolean temperature) {
        isTemperature = temperature;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    /**
     * A second getter for isTemperature, which matches the getIs naming used by getIsHeartRate and
     * getIsSedentariness.
     */
    public boolean getIsTemperature() {
        return isTemperature;
    }

    /**
     * Uses the getIs/setIs pair, unlike isDetection, whose accessors follow the is/set style.
     */
    public boolean getIsHeartRate() {
        return isHeartRate;
    }

    public void setIsHeartRate(boolean heartRate) {
        isHeartRate = heartRate;
    }

    public String getHeartRate() {
        return heartRate;
    }

    public void setHeartRate(String heartRate) {
        this.heartRate = heartRate;
    }

    /**
     * Gives only the flag; the String sedentariness value is read separately through
     * getSedentariness.
     */
    public boolean getIsSedentariness() {
        return isSedentariness;
    }

    public void setIsSedentariness(boolean sedentariness) {
        isSedentariness = sedentariness;
    }

    public String getSedentariness() {
        return sedentariness;
    }

    public void setSedentariness(String sedentariness) {
        this.sedentariness = sedentariness;
    }

    public String getRepeatTime() {
        return repeatTime;
    }

    public void setRepeatTime(String repeatTime) {
        this.repeatTime = repeatTime;
    }

    public String getSpecificTime() {
        return specificTime;
    }

    public void setSpecificTime(String specificTime) {
        this.specificTime = specificTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}

/*
 * Holds one user's measurement and display-settings record as plain serializable fields with
 * getters and setters and no logic beyond field access. The boolean isBright is reachable through
 * two accessor pairs, isIsBright/setIsBright and isBright/setBright(boolean), which read and write
 * the same field.
 */
package com.ixvera.xiangdeng.fitness.watch.bean;

import java.io.Serializable;

public class UnitBean implements Serializable {

    private int bloodSugar;
    private int bright;
    /**
     * createTime is kept as a String, and nothing here parses or checks its format.
     */
    private String createTime;
    private String id;
    private boolean isBright;
    private String remark;
    private int temperature;
    private int urea;
    private String userId;
    private int weight;

    public int getBloodSugar() {
        return bloodSugar;
    }

    public void setBloodSugar(int bloodSugar) {
        this.bloodSugar = bloodSugar;
    }

    public int getBright() {
        return bright;
    }

    /**
     * This is overloaded with setBright(boolean) below: an int argument selects this method and
     * changes only the int field bright, while a boolean argument writes isBright instead.
     */
    public void setBright(int bright) {
        this.bright = bright;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * This reads the same field as isBright(), so either getter sees a value stored by either
     * boolean setter.
     */
    public boolean isIsBright() {
        return isBright;
    }

    public void setIsBright(boolean isBright) {
        this.isBright = isBright;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getTemperature() {
        return temperature;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }

    public int getUrea() {
        return urea;
    }

    public void setUrea(int urea) {
        this.urea = urea;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isBright() {
        return isBright;
    }

    public void setBright(boolean bright) {
        isBright = bright;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }
}

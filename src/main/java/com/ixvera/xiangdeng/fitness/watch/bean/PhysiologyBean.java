/*
 * Every setting except notice is held as a string, so firstDay, day and cycle must be parsed
 * before any date arithmetic. Any of them may be null or not numeric.
 */
package com.ixvera.xiangdeng.fitness.watch.bean;

/**
 * The menstrual cycle settings: first day (yyyy-MM-dd), days of the period, cycle length, reminder on (1).
 */
public class PhysiologyBean {

    private String id;
    private String healthHomeId;
    private String firstDay;
    private String day;
    private String cycle;
    /**
     * Defaults to 0 when never set, which is not the on value 1; nothing here rejects other
     * values.
     */
    private int notice;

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

    public String getFirstDay() {
        return firstDay;
    }

    public void setFirstDay(String firstDay) {
        this.firstDay = firstDay;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getCycle() {
        return cycle;
    }

    public void setCycle(String cycle) {
        this.cycle = cycle;
    }

    public int getNotice() {
        return notice;
    }

    public void setNotice(int notice) {
        this.notice = notice;
    }
}

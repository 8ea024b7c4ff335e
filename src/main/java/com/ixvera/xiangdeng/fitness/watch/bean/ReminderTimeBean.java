/*
 * Holds a start and end time as plain strings. Neither constructor checks the format or that start
 * comes before end, so a period such as 22:00 to 06:00 is stored as given.
 */
package com.ixvera.xiangdeng.fitness.watch.bean;

/**
 * A sedentary reminder period, times as HH:mm.
 */
public class ReminderTimeBean {

    private String start;
    private String end;

    public ReminderTimeBean() {
    }

    public ReminderTimeBean(String start, String end) {
        this.start = start;
        this.end = end;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }
}

/*
 * A mutable holder for one check-in task entry: an int logo plus title, description, status and
 * type strings, each read and replaced through a plain getter and setter pair.
 */
package com.ixvera.xiangdeng.fitness.shopping.clocking;

/**
 * logo is handed to ImageLoader.loadLocalImage, and type defaults to an empty string.
 */
public class ClockingTask {
    private int logo;
    private String title;
    private String des;
    private String status;
    private String type;

    /**
     * Delegates to the five-argument constructor, so both constructors set every field.
     */
    public ClockingTask(int logo, String title, String des, String status) {
        this(logo, title, des, status, "");
    }

    /**
     * Arguments are stored as given without any checks, so null strings reach the getters
     * unchanged.
     */
    public ClockingTask(int logo, String title, String des, String status, String type) {
        this.logo = logo;
        this.title = title;
        this.des = des;
        this.status = status;
        this.type = type;
    }

    public int getLogo() {
        return logo;
    }

    public void setLogo(int logo) {
        this.logo = logo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}

/*
 * Holds a label and a select flag. The no-argument constructor leaves name null and select false,
 * while the two-argument one sets both. Nothing here keeps a single choice selected across several
 * beans.
 */
package com.ixvera.xiangdeng.fitness.watch.bean;

/**
 * A choice in a selection dialog.
 */
public class SelectBean {

    private String name;
    private boolean select;

    public SelectBean() {
    }

    public SelectBean(String name, boolean select) {
        this.name = name;
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

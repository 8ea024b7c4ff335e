package com.ixvera.xiangdeng.fitness.watch.bean;

/**
 * A contact of the phone's address book; note holds its index letter once sorted (ContactUtils.sortData).
 */
public class MyContacts {
    public String name;
    public String phone;
    public String note;
    public boolean isChecked;

    public String getName() {
        return name;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}

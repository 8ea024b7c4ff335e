package com.ixvera.xiangdeng.fitness.watch.bean;

/**
 * An incoming call to tell the watch about: the caller's name, the number and a note.
 */
public class PhoneBean {
    public String name;
    public String number;
    public String msg;

    public PhoneBean(String name, String number, String msg) {
        this.name = name;
        this.number = number;
        this.msg = msg;
    }
}

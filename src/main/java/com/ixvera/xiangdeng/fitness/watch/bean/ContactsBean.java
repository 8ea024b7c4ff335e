/*
 * Holds one contact as a short id, a name and a number in public mutable fields, which Java
 * serialization writes and restores together.
 */
package com.ixvera.xiangdeng.fitness.watch.bean;

import java.io.Serializable;

public class ContactsBean implements Serializable {
    public short id;
    public String name;
    public String number;

    public ContactsBean(short id, String name, String number) {
        this.id = id;
        this.name = name;
        this.number = number;
    }

    @Override
    public String toString() {
        // Wraps name and number in single quotes, so a null name prints as 'null'.
        return "ContactsBean{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", number='" + number + '\'' +
                '}';
    }
}

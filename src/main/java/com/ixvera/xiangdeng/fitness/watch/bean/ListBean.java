package com.ixvera.xiangdeng.fitness.watch.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of a paged list from the server: the rows of this page and the total count. The callers
 * read the rows both as list and as data, one list under two names.
 */
public class ListBean<T> implements Serializable {

    private int total;
    private List<T> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public List<T> getData() {
        return list;
    }
}

/*
 * Serializable page of items: page numbers, page size, total count and four list fields of the
 * same item type.
 */
package com.ixvera.xiangdeng.fitness.mine.video;

import java.io.Serializable;
import java.util.List;

public class PageListData<T> implements Serializable {
    public int current_page;
    public List<T> data;
    public int last_page;
    public int per_page;
    public int total;
    public List<T> list;
    public List<T> rows;
    public  List<T> records;
}

/*
 * Paging counters with three separate list fields; nothing here chooses among them, so callers
 * read whichever is filled.
 */
package com.ixvera.xiangdeng.fitness.base.http;

import java.io.Serializable;
import java.util.List;

/**
 * 分页 数据，解析返回的数据用
 */
public class PageListData<T> implements Serializable {

    public int total;
    public int per_page;
    public int current_page;
    public int last_page;
    public List<T> data;
    public List<T> list;
    public List<T> records;
}

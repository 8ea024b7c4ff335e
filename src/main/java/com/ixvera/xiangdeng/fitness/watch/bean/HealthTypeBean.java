/*
 * Holds one dictionary entry (id, label, value) plus a select flag that HealthColumnTypeAdapter
 * reads to choose the highlighted tab.
 */
package com.ixvera.xiangdeng.fitness.watch.bean;

import java.io.Serializable;

/**
 * An entry of a server dictionary (common/getDictDataByType).
 */
public class HealthTypeBean implements Serializable {

    private String id;
    private String dictLabel;
    private String dictValue;
    /**
     * Defaults to false, so a freshly built list shows no tab highlighted until a caller sets one.
     */
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDictLabel() {
        return dictLabel;
    }

    public void setDictLabel(String dictLabel) {
        this.dictLabel = dictLabel;
    }

    public String getDictValue() {
        return dictValue;
    }

    public void setDictValue(String dictValue) {
        this.dictValue = dictValue;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

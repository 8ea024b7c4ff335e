/*
 * Plain serializable holder for one report option's text, title, value and selection flag.
 */
package com.ixvera.xiangdeng.fitness.mine.video;

import java.io.Serializable;

public class ReportTypeModel implements Serializable {
    public String text;
    public String title;
    public String value;
    public boolean isSelect;
}

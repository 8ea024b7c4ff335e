/*
 * Formats x-axis labels for a chart spanning a given number of days ending today. When drawing is
 * off, every label is "-". Values of 10000 or more are abbreviated in units of "w". Position 0 and
 * position days get dates taken from the first and last entries of a date list built from the
 * current date. All other positions get "-".
 */
package com.ixvera.xiangdeng.fitness.watch.widget;

import com.ixvera.xiangdeng.fitness.watch.utils.TimeStampUtils;
import com.ixvera.xiangdeng.fitness.watch.utils.YearToDayListUtils;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.Calendar;

public class MyMonthCustomXAxisValueFormatter implements IAxisValueFormatter {
    private final boolean drawValue;
    private final int days;

    public MyMonthCustomXAxisValueFormatter(boolean drawValue, int days) {
        super();
        this.drawValue = drawValue;
        this.days = days;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {

        Calendar instance = Calendar.getInstance();
        int year = instance.get(Calendar.YEAR);
        int month = instance.get(Calendar.MONTH) + 1;
        int day = instance.get(Calendar.DAY_OF_MONTH);
        // The date list is rebuilt from the current calendar date on every call, so labels follow
        // the day the axis is drawn.
        ArrayList<String> stringArray = YearToDayListUtils.getPastStringArray(year + "" + "-" + month + "-" + day, days - 1);
        if (!drawValue) {
            return "-";
        } else {
            if (value >= 100000) {
                // Integer division drops the remainder, so 150000 gives "15w -".
                return (int) value / 10000 + "w" + " -";
            } else if (value >= 10000) {
                // One decimal digit is kept: 23456 gives 23456/10000 = 2 and 23456/1000 % 10 = 3,
                // so the label is "2.3w -".
                return (int) value / 10000 + "." + (int) value / 1000 % 10 + "w" + " -";
            } else if ((int) value == 0) {
                return TimeStampUtils.dateForStringDate(TimeStampUtils.stringForDateDay(stringArray.get(0)));
            } else if ((int) value == days) {
                return TimeStampUtils.dateForStringDate(TimeStampUtils.stringForDateDay(stringArray.get(stringArray.size() - 1)));
            } else return "-";
        }
    }
}

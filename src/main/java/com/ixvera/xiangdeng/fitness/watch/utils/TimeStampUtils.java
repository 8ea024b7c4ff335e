package com.ixvera.xiangdeng.fitness.watch.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers of the watch screens.
 */
public class TimeStampUtils {
    /** A night's sleep that starts from this hour on belongs to the next day. */
    private static final int NIGHT_STARTS = 18;

    /**
     * The day ("yyyy-MM-dd") that a sleep segment starting at the given time ("yyyy-MM-dd HH:mm:ss")
     * counts for: the day of waking, so a segment from 18:00 on counts for the next day.
     */
    public static String calculateSleepDate(String startTime) {
        Date date = parse(startTime, "yyyy-MM-dd HH:mm:ss");
        if (date == null) return startTime;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        if (calendar.get(Calendar.HOUR_OF_DAY) >= NIGHT_STARTS) calendar.add(Calendar.DAY_OF_MONTH, 1);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.getTime());
    }

    /** Reads a day written as "yyyy-M-d" (or "yyyy-MM-dd"); null when it is not a date. */
    public static Date stringForDateDay(String day) {
        return parse(day, "yyyy-M-d");
    }

    /** The day as an axis label, "MM/dd". */
    public static String dateForStringDate(Date date) {
        return date == null ? "" : new SimpleDateFormat("MM/dd", Locale.getDefault()).format(date);
    }

    private static Date parse(String text, String pattern) {
        if (text == null) return null;
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }
}

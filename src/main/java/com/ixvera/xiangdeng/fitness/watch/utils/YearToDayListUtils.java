package com.ixvera.xiangdeng.fitness.watch.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * Lists of days.
 */
public class YearToDayListUtils {

    /**
     * The days from the given number of days before the day ("yyyy-M-d") up to the day itself, oldest
     * first, each as "yyyy-MM-dd"; the day alone when it can't be read.
     */
    public static ArrayList<String> getPastStringArray(String day, int past) {
        ArrayList<String> days = new ArrayList<>();
        SimpleDateFormat out = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat("yyyy-M-d", Locale.getDefault()).parse(day));
        } catch (ParseException e) {
            days.add(day);
            return days;
        }
        calendar.add(Calendar.DAY_OF_MONTH, -past);
        for (int i = 0; i <= past; i++) {
            days.add(out.format(calendar.getTime()));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }
}

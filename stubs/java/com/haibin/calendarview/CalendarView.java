// Stand-in for haibin CalendarView (com.haibin.calendarview.CalendarView), which no registry
// serves: it holds the shown month within its range, moves between months and years, selects a
// day (or, once an OnCalendarRangeSelectListener is set, a range of days), marks scheme days and
// calls the listeners. Its MonthViewPager draws the month and takes the taps.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.Set;
import java.util.TimeZone;

public class CalendarView extends FrameLayout {
    private final MonthViewPager monthViewPager;
    private int minYear = 1971, minMonth = 1, minDay = 1;
    private int maxYear = 2055, maxMonth = 12, maxDay = 31;
    int shownYear;
    int shownMonth;
    boolean yearLayoutVisible;
    final Set<Integer> schemes = new HashSet<>();
    int selectedThemeColor = 0xFF3F7CF4;
    int selectedTextColor = 0xFFFFFFFF;
    private Calendar selected;
    private Calendar rangeStart;
    private Calendar rangeEnd;
    private int minSelectRange = -1;
    private int maxSelectRange = -1;
    private OnCalendarSelectListener selectListener;
    private OnCalendarInterceptListener interceptListener;
    private OnCalendarRangeSelectListener rangeListener;
    private OnMonthChangeListener monthChangeListener;
    private OnYearChangeListener yearChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Calendar today = today();
        shownYear = today.getYear();
        shownMonth = today.getMonth();
        selected = today;
        monthViewPager = new MonthViewPager(context, this);
        addView(monthViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    // ---- days and months ----

    static int key(int year, int month, int day) {
        return year * 10000 + month * 100 + day;
    }

    private static int key(Calendar c) {
        return key(c.getYear(), c.getMonth(), c.getDay());
    }

    private static Calendar calendar(int year, int month, int day) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        return c;
    }

    private static Calendar today() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        return calendar(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
    }

    static int daysInMonth(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    /** 0 for Sunday to 6 for Saturday, for the first day of the month. */
    static int firstWeekday(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    private static long epochDay(Calendar c) {
        java.util.Calendar u = java.util.Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        u.clear();
        u.set(c.getYear(), c.getMonth() - 1, c.getDay());
        return u.getTimeInMillis() / 86_400_000L;
    }

    boolean inRange(int key) {
        return key >= key(minYear, minMonth, minDay) && key <= key(maxYear, maxMonth, maxDay);
    }

    boolean monthInRange(int year, int month) {
        int index = (year - minYear) * 12 + month - minMonth;
        return index >= 0 && index < monthCount();
    }

    boolean isSelected(int key) {
        if (rangeListener != null) {
            return (rangeStart != null && key(rangeStart) == key) || (rangeEnd != null && key(rangeEnd) == key);
        }
        return selected != null && key(selected) == key;
    }

    boolean isInSelectedRange(int key) {
        return rangeListener != null && rangeStart != null && rangeEnd != null
                && key >= key(rangeStart) && key <= key(rangeEnd);
    }

    private int monthCount() {
        return (maxYear - minYear) * 12 + maxMonth - minMonth + 1;
    }

    int monthIndex() {
        return (shownYear - minYear) * 12 + shownMonth - minMonth;
    }

    void showMonthIndex(int index) {
        index = Math.max(0, Math.min(monthCount() - 1, index));
        int months = minYear * 12 + minMonth - 1 + index;
        moveTo(months / 12, months % 12 + 1, true);
    }

    /**
     * Shows the month; when it changes the listeners hear of it, and (unless days are picked as a
     * range) today or else the first day in range of that month is selected, reported as no click.
     */
    private void moveTo(int year, int month, boolean autoSelect) {
        int oldYear = shownYear;
        int oldMonth = shownMonth;
        shownYear = year;
        shownMonth = month;
        monthViewPager.invalidate();
        if (oldYear == year && oldMonth == month) return;
        if (yearChangeListener != null && year != oldYear) yearChangeListener.onYearChange(year);
        if (monthChangeListener != null) monthChangeListener.onMonthChange(year, month);
        if (autoSelect && rangeListener == null) {
            Calendar today = today();
            int day = today.getYear() == year && today.getMonth() == month ? today.getDay() : 1;
            if (key(year, month, day) < key(minYear, minMonth, minDay)) day = minDay;
            if (key(year, month, day) > key(maxYear, maxMonth, maxDay)) day = maxDay;
            select(calendar(year, month, day), false);
        }
    }

    private void select(Calendar calendar, boolean isClick) {
        selected = calendar;
        monthViewPager.invalidate();
        if (selectListener != null) selectListener.onCalendarSelect(calendar, isClick);
    }

    void onDayClick(int day) {
        Calendar c = calendar(shownYear, shownMonth, day);
        if (!inRange(key(c))) {
            if (rangeListener != null) {
                rangeListener.onCalendarSelectOutOfRange(c);
            } else if (selectListener != null) {
                selectListener.onCalendarOutOfRange(c);
            }
            return;
        }
        if (interceptListener != null && interceptListener.onCalendarIntercept(c)) {
            interceptListener.onCalendarInterceptClick(c, true);
            return;
        }
        if (rangeListener == null) {
            select(c, true);
            return;
        }
        if (rangeStart == null || rangeEnd != null || key(c) < key(rangeStart)) {
            rangeStart = c;
            rangeEnd = null;
            monthViewPager.invalidate();
            rangeListener.onCalendarRangeSelect(c, false);
            return;
        }
        long days = epochDay(c) - epochDay(rangeStart) + 1;
        if (minSelectRange > 0 && days < minSelectRange) {
            rangeListener.onSelectOutOfRange(c, true);
        } else if (maxSelectRange > 0 && days > maxSelectRange) {
            rangeListener.onSelectOutOfRange(c, false);
        } else {
            rangeEnd = c;
            monthViewPager.invalidate();
            rangeListener.onCalendarRangeSelect(c, true);
        }
    }

    void onMonthClick(int month) {
        if (!monthInRange(shownYear, month)) return;
        yearLayoutVisible = false;
        monthViewPager.invalidate();
        moveTo(shownYear, month, true);
    }

    // ---- called by the app ----

    /** Today's year. */
    public int getCurYear() {
        return today().getYear();
    }

    /** Today's month, 1 to 12. */
    public int getCurMonth() {
        return today().getMonth();
    }

    public MonthViewPager getMonthViewPager() {
        return monthViewPager;
    }

    public void scrollToNext() {
        showMonthIndex(monthIndex() + 1);
    }

    public void scrollToPre() {
        showMonthIndex(monthIndex() - 1);
    }

    public void scrollToCurrent() {
        Calendar today = today();
        scrollToCalendar(today.getYear(), today.getMonth(), today.getDay());
    }

    /** Shows the day's month and selects it (reported as no click), when it lies in the range. */
    public void scrollToCalendar(int year, int month, int day) {
        if (!inRange(key(year, month, day))) return;
        moveTo(year, month, false);
        if (rangeListener == null) select(calendar(year, month, day), false);
    }

    /** Shows the year, keeping the month where the range allows. */
    public void scrollToYear(int year) {
        year = Math.max(minYear, Math.min(maxYear, year));
        int month = shownMonth;
        if (year == minYear) month = Math.max(month, minMonth);
        if (year == maxYear) month = Math.min(month, maxMonth);
        moveTo(year, month, true);
    }

    public boolean isYearSelectLayoutVisible() {
        return yearLayoutVisible;
    }

    /** Shows the months of the year; tapping one shows that month. */
    public void showYearSelectLayout(int year) {
        yearLayoutVisible = true;
        monthViewPager.invalidate();
        scrollToYear(year);
    }

    /** Months count from 1. Days outside the range cannot be selected. */
    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxMonthDay) {
        this.minYear = minYear;
        this.minMonth = minYearMonth;
        this.minDay = minYearDay;
        this.maxYear = maxYear;
        this.maxMonth = maxYearMonth;
        this.maxDay = maxMonthDay;
        int index = Math.max(0, Math.min(monthCount() - 1, monthIndex()));
        int months = minYear * 12 + minYearMonth - 1 + index;
        shownYear = months / 12;
        shownMonth = months % 12 + 1;
        monthViewPager.invalidate();
    }

    /** The fewest and most days a selected range may span; -1 for no bound. */
    public void setSelectRange(int minRange, int maxRange) {
        minSelectRange = minRange;
        maxSelectRange = maxRange;
    }

    public int getMinSelectRange() {
        return minSelectRange;
    }

    public int getMaxSelectRange() {
        return maxSelectRange;
    }

    public void setSelectedColor(int selectedThemeColor, int selectedTextColor, int selectedLunarTextColor) {
        // The lunar text colour is ignored here, whereas the library applies it to the selected
        // day's lunar text.
        this.selectedThemeColor = selectedThemeColor;
        this.selectedTextColor = selectedTextColor;
        monthViewPager.invalidate();
    }

    /** Marks the day. */
    public void addSchemeDate(Calendar calendar) {
        // Only the day is kept here, whereas the library also keeps the scheme's text and colour
        // that the Calendar carries.
        schemes.add(key(calendar));
        monthViewPager.invalidate();
    }

    public void clearSchemeDate() {
        schemes.clear();
        monthViewPager.invalidate();
    }

    /** Draws the month again. */
    public void update() {
        monthViewPager.invalidate();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        interceptListener = listener;
    }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        // Setting this listener switches the view to range picking here, whereas the library picks
        // ranges only after setSelectRangeMode.
        rangeListener = listener;
        monthViewPager.invalidate();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearChangeListener = listener;
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarInterceptListener {
        /** True keeps the day from being selected. */
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarRangeSelectListener {
        void onCalendarSelectOutOfRange(Calendar calendar);

        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }
}

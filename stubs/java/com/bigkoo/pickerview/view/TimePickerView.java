// Stand-in for PickerView's TimePickerView (com.bigkoo.pickerview.view), which no registry serves:
// inflates the layout given with setLayoutRes, finds its year, month, day, hour, min and second
// wheels (contrarywind WheelViews, by those id names), fills them within the range date (months
// and days follow the chosen year and month), shows it over the bottom of the activity, and hands
// the chosen date to the OnTimeSelectListener on returnData().
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView {
    private static final String[] WHEEL_IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final PickerOptions options;
    private final FrameLayout overlay;
    private final WheelView[] wheels = new WheelView[6];
    private final Calendar start;
    private final Calendar end;
    /** The date last set, for the fields whose wheel the layout lacks. */
    private Calendar date;

    public TimePickerView(PickerOptions options) {
        // The library inflates its own time-picker layout when no custom one is given. This stub
        // has no built-in layout and refuses to build without one.
        if (options.layoutRes == 0) {
            throw new IllegalStateException("This TimePickerView stand-in needs a layout from setLayoutRes");
        }
        this.options = options;
        Context context = options.context;
        start = options.startDate != null ? (Calendar) options.startDate.clone() : dateOf(1900, 0, 1);
        end = options.endDate != null ? (Calendar) options.endDate.clone() : dateOf(2100, 11, 31);

        overlay = new FrameLayout(context);
        overlay.setBackgroundColor(0x60000000);
        overlay.setOnClickListener(v -> {
            if (options.outSideCancelable) dismiss();
        });
        FrameLayout container = new FrameLayout(context);
        container.setBackgroundColor(options.bgColor);
        container.setClickable(true);
        View content = LayoutInflater.from(context).inflate(options.layoutRes, container, false);
        container.addView(content);
        overlay.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        for (int i = 0; i < 6; i++) {
            int id = context.getResources().getIdentifier(WHEEL_IDS[i], "id", context.getPackageName());
            wheels[i] = id == 0 ? null : content.findViewById(id);
            if (wheels[i] == null) continue;
            wheels[i].setCyclic(false);
            wheels[i].setTextColorOut(options.textColorOut);
            wheels[i].setDividerColor(options.dividerColor);
            wheels[i].setLabel(options.labels[i]);
            wheels[i].isCenterLabel(options.centerLabel);
            wheels[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
        }
        setDate(options.date != null ? options.date : Calendar.getInstance());
        if (wheels[0] != null) wheels[0].setOnItemSelectedListener(i -> fillMonthsAndDays());
        if (wheels[1] != null) wheels[1].setOnItemSelectedListener(i -> fillDays());
        if (options.customListener != null) options.customListener.customLayout(content);
    }

    private static Calendar dateOf(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day);
        return c;
    }

    public void setDate(Calendar calendar) {
        date = (Calendar) calendar.clone();
        if (date.before(start)) date = (Calendar) start.clone();
        if (date.after(end)) date = (Calendar) end.clone();
        fill(0, start.get(Calendar.YEAR), end.get(Calendar.YEAR), date.get(Calendar.YEAR));
        fill(3, 0, 23, date.get(Calendar.HOUR_OF_DAY));
        fill(4, 0, 59, date.get(Calendar.MINUTE));
        fill(5, 0, 59, date.get(Calendar.SECOND));
        fillMonthsAndDays(date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH));
    }

    /** Fills one wheel with first..last and selects the value, or the nearest end of the range. */
    private void fill(int wheel, int first, int last, int value) {
        if (wheels[wheel] == null) return;
        List<Integer> items = new ArrayList<>();
        for (int v = first; v <= last; v++) items.add(v);
        wheels[wheel].setAdapter(new ArrayWheelAdapter<>(items));
        wheels[wheel].setCurrentItem(Math.max(0, Math.min(last, value) - first));
    }

    /** The value shown on a wheel (month 1 to 12), or the set date's when the layout has no such wheel. */
    private int value(int wheel) {
        if (wheels[wheel] != null && wheels[wheel].getAdapter() != null) {
            Object item = wheels[wheel].getAdapter().getItem(wheels[wheel].getCurrentItem());
            if (item != null) return (Integer) item;
        }
        return date.get(FIELDS[wheel]) + (wheel == 1 ? 1 : 0);
    }

    private void fillMonthsAndDays() {
        fillMonthsAndDays(value(1), value(2));
    }

    private void fillMonthsAndDays(int month, int day) {
        int year = value(0);
        int first = year == start.get(Calendar.YEAR) ? start.get(Calendar.MONTH) + 1 : 1;
        int last = year == end.get(Calendar.YEAR) ? end.get(Calendar.MONTH) + 1 : 12;
        fill(1, first, last, Math.max(first, month));
        fillDays(day);
    }

    private void fillDays() {
        fillDays(value(2));
    }

    private void fillDays(int day) {
        int year = value(0);
        int month = value(1);
        int first = 1;
        int last = dateOf(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        if (year == start.get(Calendar.YEAR) && month == start.get(Calendar.MONTH) + 1) {
            first = start.get(Calendar.DAY_OF_MONTH);
        }
        if (year == end.get(Calendar.YEAR) && month == end.get(Calendar.MONTH) + 1) {
            last = end.get(Calendar.DAY_OF_MONTH);
        }
        fill(2, first, last, Math.max(first, day));
    }

    /** Hands the date on the wheels to the OnTimeSelectListener. */
    public void returnData() {
        Calendar chosen = dateOf(value(0), value(1) - 1, value(2));
        chosen.set(Calendar.HOUR_OF_DAY, value(3));
        chosen.set(Calendar.MINUTE, value(4));
        chosen.set(Calendar.SECOND, value(5));
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(chosen.getTime(), null);
        }
    }

    /**
     * The overlay appears at once, where the library's picker slides its content in with an
     * animation.
     */
    public void show() {
        if (overlay.getParent() != null) return;
        Context context = options.context;
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) {
            throw new IllegalStateException("TimePickerView shows over an activity");
        }
        ViewGroup root = ((Activity) context).findViewById(android.R.id.content);
        root.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Removes the overlay at once, where the library first plays a slide-out animation and removes
     * its view when that ends.
     */
    public void dismiss() {
        if (overlay.getParent() != null) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
    }
}

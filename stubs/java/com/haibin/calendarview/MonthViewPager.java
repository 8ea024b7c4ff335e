// Stand-in for haibin CalendarView's MonthViewPager (com.haibin.calendarview), which no registry
// serves: item i is the i-th month of the CalendarView's range. It draws the shown month (or the
// months of the year while the year layout is open), passes a tapped day or month to the
// CalendarView, and turns the month on a sideways swipe.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Unlike the library's MonthViewPager, which is a ViewPager holding one month view per page, this
 * stub is a single plain View that draws the shown month, or the twelve-month grid while the year
 * layout is open, onto its own canvas. It turns months on a sideways swipe by asking the
 * CalendarView to scroll, with no paging animation.
 */
public class MonthViewPager extends View {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private final CalendarView calendarView;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private float downX;
    private float downY;

    MonthViewPager(Context context, CalendarView calendarView) {
        super(context);
        this.calendarView = calendarView;
        density = context.getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public int getCurrentItem() {
        return calendarView.monthIndex();
    }

    public void setCurrentItem(int item) {
        calendarView.showMonthIndex(item);
    }

    private float headerHeight() {
        return 32 * density;
    }

    private float rowHeight() {
        return (getHeight() - headerHeight()) / 6f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (headerHeight() + 6 * 44 * density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (calendarView.yearLayoutVisible) {
            drawYear(canvas);
        } else {
            drawMonth(canvas);
        }
    }

    private void text(Canvas canvas, String text, float cx, float cy, int color, float sp) {
        paint.setColor(color);
        paint.setTextSize(sp * density);
        canvas.drawText(text, cx, cy - (paint.ascent() + paint.descent()) / 2, paint);
    }

    private void drawMonth(Canvas canvas) {
        float w = getWidth() / 7f;
        float h = rowHeight();
        float top = headerHeight();
        for (int i = 0; i < 7; i++) text(canvas, WEEK[i], w * i + w / 2, top / 2, 0xFF999999, 12);
        int year = calendarView.shownYear;
        int month = calendarView.shownMonth;
        int offset = CalendarView.firstWeekday(year, month);
        int days = CalendarView.daysInMonth(year, month);
        float radius = Math.min(w, h) * 0.4f;
        for (int d = 1; d <= days; d++) {
            int pos = offset + d - 1;
            float cx = w * (pos % 7) + w / 2;
            float cy = top + h * (pos / 7) + h / 2;
            int key = CalendarView.key(year, month, d);
            boolean selected = calendarView.isSelected(key);
            if (calendarView.isInSelectedRange(key)) {
                paint.setColor(calendarView.selectedThemeColor);
                paint.setAlpha(0x40);
                canvas.drawRect(w * (pos % 7), cy - radius, w * (pos % 7 + 1), cy + radius, paint);
            }
            if (selected) {
                paint.setColor(calendarView.selectedThemeColor);
                canvas.drawCircle(cx, cy, radius, paint);
            }
            int color = selected ? calendarView.selectedTextColor
                    : calendarView.inRange(key) ? 0xFF333333 : 0xFFCCCCCC;
            text(canvas, String.valueOf(d), cx, cy, color, 14);
            if (calendarView.schemes.contains(key)) {
                paint.setColor(selected ? calendarView.selectedTextColor : calendarView.selectedThemeColor);
                canvas.drawCircle(cx, cy + radius * 0.7f, 2 * density, paint);
            }
        }
    }

    private void drawYear(Canvas canvas) {
        float w = getWidth() / 3f;
        float h = getHeight() / 4f;
        for (int m = 1; m <= 12; m++) {
            float cx = w * ((m - 1) % 3) + w / 2;
            float cy = h * ((m - 1) / 3) + h / 2;
            boolean shown = m == calendarView.shownMonth;
            if (shown) {
                paint.setColor(calendarView.selectedThemeColor);
                canvas.drawCircle(cx, cy, Math.min(w, h) * 0.35f, paint);
            }
            int color = shown ? calendarView.selectedTextColor
                    : calendarView.monthInRange(calendarView.shownYear, m) ? 0xFF333333 : 0xFFCCCCCC;
            text(canvas, m + "月", cx, cy, color, 14);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                if (Math.abs(dx) > 48 * density && Math.abs(dx) > Math.abs(dy)) {
                    if (dx < 0) calendarView.scrollToNext(); else calendarView.scrollToPre();
                } else if (Math.abs(dx) < 16 * density && Math.abs(dy) < 16 * density) {
                    tap(event.getX(), event.getY());
                }
                return true;
            default:
                return true;
        }
    }

    private void tap(float x, float y) {
        if (calendarView.yearLayoutVisible) {
            int col = Math.min(2, (int) (x / (getWidth() / 3f)));
            int row = Math.min(3, (int) (y / (getHeight() / 4f)));
            calendarView.onMonthClick(row * 3 + col + 1);
            return;
        }
        if (y < headerHeight()) return;
        int col = Math.min(6, (int) (x / (getWidth() / 7f)));
        int row = Math.min(5, (int) ((y - headerHeight()) / rowHeight()));
        int day = row * 7 + col - CalendarView.firstWeekday(calendarView.shownYear, calendarView.shownMonth) + 1;
        if (day >= 1 && day <= CalendarView.daysInMonth(calendarView.shownYear, calendarView.shownMonth)) {
            calendarView.onDayClick(day);
        }
    }
}

// Stand-in for the contrarywind WheelView (com.contrarywind.view), which no registry serves: a
// vertical wheel that draws its adapter's items around the selected one, is dragged or tapped to
// another item and settles on the nearest.
package com.contrarywind.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private WheelAdapter adapter;
    private OnItemSelectedListener listener;
    private int currentItem;
    /** Distance in pixels the wheel has been dragged past currentItem (positive: towards later items). */
    private float dragOffset;
    private float downY;
    private float lastY;
    private boolean dragging;
    private ValueAnimator settle;

    private boolean cyclic = true;
    private int visibleCount = 7;
    private float textSize;
    private float lineSpacingMultiplier = 1.6f;
    private int textColorCenter = 0xFF2A2A2A;
    private int textColorOut = 0xFFA8A8A8;
    private int dividerColor = 0xFFD5D5D5;
    private String label;
    private boolean centerLabel = true;
    private boolean alphaGradient;
    /** The selected item's text size relative to the others. */
    protected float centerTextScale = 1f;
    /** Opacity of the items other than the selected one, 0 to 1. */
    protected float outAlpha = 1f;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        textSize = 20 * density;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        dragOffset = 0;
        currentItem = clamp(currentItem);
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int currentItem) {
        cancelSettle();
        dragOffset = 0;
        this.currentItem = clamp(currentItem);
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    /** The size in density-independent pixels. */
    public void setTextSize(float size) {
        // Any size is taken here, zero or negative included. The library's wheel ignores a size
        // that is not above zero.
        textSize = size * density;
        requestLayout();
        invalidate();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        // The multiplier is stored as given, where the library keeps it between 1 and 4.
        lineSpacingMultiplier = multiplier;
        requestLayout();
        invalidate();
    }

    public void setItemsVisibleCount(int count) {
        // Only a floor of 1 is applied here. The library rounds an even count up to the next odd
        // one and keeps two extra rows for drawing.
        visibleCount = Math.max(1, count);
        requestLayout();
        invalidate();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    /** Text drawn after the items: only after the selected one when isCenterLabel(true). */
    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
        invalidate();
    }

    /** Items fade with their distance from the selected one. */
    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
        invalidate();
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int clamp(int index) {
        int n = count();
        if (n == 0) return 0;
        if (cyclic) return ((index % n) + n) % n;
        return Math.max(0, Math.min(n - 1, index));
    }

    private float itemHeight() {
        return textSize * lineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.ceil(itemHeight() * visibleCount) + getPaddingTop() + getPaddingBottom();
        int width = (int) (textSize * 4) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        paint.setColor(dividerColor);
        canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, paint);
        canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, paint);
        int n = count();
        if (n == 0) return;
        int half = (int) Math.ceil(centerY / h) + 1;
        int shift = Math.round(dragOffset / h);
        for (int k = shift - half; k <= shift + half; k++) {
            int index = currentItem + k;
            if (cyclic) {
                index = ((index % n) + n) % n;
            } else if (index < 0 || index >= n) {
                continue;
            }
            float y = centerY + k * h - dragOffset;
            float distance = Math.abs(y - centerY) / h;
            boolean center = distance < 0.5f;
            paint.setTextSize(center ? textSize * centerTextScale : textSize);
            paint.setColor(center ? textColorCenter : textColorOut);
            float alpha = center ? 1f : outAlpha;
            if (alphaGradient) alpha *= Math.max(0f, 1f - distance / (visibleCount / 2f + 1));
            paint.setAlpha((int) (Color.alpha(paint.getColor()) * alpha));
            Object item = adapter.getItem(index);
            String text = item == null ? "" : item.toString();
            if (label != null && (center || !centerLabel)) text += label;
            canvas.drawText(text, centerX, y - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) return false;
        float h = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelSettle();
                downY = lastY = event.getY();
                dragging = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getY() - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragging = true;
                }
                dragOffset += lastY - event.getY();
                lastY = event.getY();
                if (!cyclic) {
                    dragOffset = Math.max(-currentItem * h, Math.min((count() - 1 - currentItem) * h, dragOffset));
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    // A tap moves the tapped item to the middle.
                    dragOffset = 0;
                    int steps = Math.round((event.getY() - getHeight() / 2f) / h);
                    if (!cyclic) steps = Math.max(-currentItem, Math.min(count() - 1 - currentItem, steps));
                    settleTo(steps * h);
                } else {
                    // A released drag settles on the nearest item from where it stopped. The
                    // library's wheel instead keeps moving with fling momentum after a fast swipe.
                    settleTo(Math.round(dragOffset / h) * h);
                }
                return true;
            default:
                return true;
        }
    }

    private void settleTo(float target) {
        settle = ValueAnimator.ofFloat(dragOffset, target);
        settle.setDuration(150);
        settle.addUpdateListener(a -> {
            dragOffset = (float) a.getAnimatedValue();
            invalidate();
        });
        settle.addListener(new android.animation.AnimatorListenerAdapter() {
            boolean cancelled;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (!cancelled) commit();
            }
        });
        settle.start();
    }

    private void cancelSettle() {
        if (settle != null && settle.isRunning()) {
            settle.cancel();
            commit();
        }
        settle = null;
    }

    /** Makes the item the wheel has come to rest on the current one, and tells the listener. */
    private void commit() {
        int steps = Math.round(dragOffset / itemHeight());
        dragOffset = 0;
        int before = currentItem;
        currentItem = clamp(currentItem + steps);
        invalidate();
        if (listener != null && currentItem != before) listener.onItemSelected(currentItem);
    }
}

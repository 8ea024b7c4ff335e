/*
 * Draws a seek bar that prints its progress as a percentage centred on the thumb and reports an x
 * offset for an external indicator view. Touch start and stop pass from the platform listener to
 * the custom one. Progress is reported from onDraw, so it fires on every redraw rather than only
 * when the value changes.
 */
package com.ixvera.xiangdeng.fitness.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

public class IndicatorSeekBar extends AppCompatSeekBar {

    private Paint mPaint;
    private final Rect mProgressTextRect = new Rect();
    private final int mThumbWidth = dp2px(50);
    private final int mIndicatorWidth = dp2px(50);
    private OnIndicatorSeekBarChangeListener mIndicatorSeekBarChangeListener;
    private boolean isShowText = true;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mPaint = new TextPaint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.parseColor("#FFFFFF"));
        mPaint.setTextSize(sp2px(12));

        // Half a thumb width of padding on each side keeps the 50dp thumb and its text inside the
        // view at 0% and 100%.
        setPadding(mThumbWidth / 2, 0, mThumbWidth / 2, 0);

        // Progress is not forwarded here, because onDraw reports it.
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (mIndicatorSeekBarChangeListener != null) {
                    mIndicatorSeekBarChangeListener.onStartTrackingTouch(seekBar);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mIndicatorSeekBarChangeListener != null) {
                    mIndicatorSeekBarChangeListener.onStopTrackingTouch(seekBar);
                }
            }
        });
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String progressText = getProgress() + "%";
        mPaint.getTextBounds(progressText, 0, progressText.length(), mProgressTextRect);
        float percent = (float) getProgress() / (float) getMax();
        // Example with a 100px thumb, 1000px width, 40px text and progress 50 of 100: percent is
        // 0.5 and delX = (100-40)/2 - 50 = -20, so the text starts at x 480, centred in the thumb
        // spanning 450 to 550.
        float delX = ((mThumbWidth - mProgressTextRect.width()) / 2 - mThumbWidth * percent);
        float textPointX = getWidth() * percent + delX;
        // Adding half the text height to the vertical centre places the baseline so the text sits
        // roughly centred.
        float textPointY = getHeight() / 2f + mProgressTextRect.height() / 2f;
        if (isShowText) {
            canvas.drawText(progressText, textPointX, textPointY, mPaint);
        }

        if (mIndicatorSeekBarChangeListener != null) {
            // Because the indicator and thumb widths are equal, the middle term is zero and this
            // reduces to percent times (width - thumb). The example above gives 0.5*(1000-100) =
            // 450, the thumb's left edge.
            float indicatorX = getWidth() * percent - (mIndicatorWidth - mThumbWidth) / 2 - mThumbWidth * percent;
            mIndicatorSeekBarChangeListener.onProgressChanged(this, getProgress(), indicatorX);
        }
    }

    /**
     * This overloads the platform setter rather than replacing it. Passing a plain
     * OnSeekBarChangeListener would replace the bridge set in init and stop touch callbacks from
     * reaching this listener.
     */
    public void setOnSeekBarChangeListener(OnIndicatorSeekBarChangeListener listener) {
        mIndicatorSeekBarChangeListener = listener;
    }

    public boolean isShowText() {
        return isShowText;
    }

    public void setShowText(boolean showText) {
        isShowText = showText;
    }

    public interface OnIndicatorSeekBarChangeListener {
        void onStartTrackingTouch(SeekBar seekBar);

        void onProgressChanged(SeekBar seekBar, int progress, float indicatorXFromThumb);

        void onStopTrackingTouch(SeekBar seekBar);
    }


    //dp、sp 转换为 px
    public int dp2px(float dp) {
        return (int) TypedValue.applyDimension
                (TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private int sp2px(float sp) {
        return (int) TypedValue.applyDimension
                (TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }
}

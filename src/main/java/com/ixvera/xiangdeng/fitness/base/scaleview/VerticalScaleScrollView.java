/*
 * Draws a vertical ruler from mMin to mMax, with a long labelled tick for each whole unit, a short
 * tick at each half unit, and a horizontal pointer bar that reports the value under it. The scroll
 * offset lives in mScroller's final Y. Touch moves call smoothScrollBy. onDrawPointer turns the
 * final Y into mCountScale and passes it to the listener. Touch release and scrollToScale write a
 * snapped final Y back. onMeasure must run before drawing or scrolling, because the half-height in
 * units it stores is used in every offset-to-value conversion.
 */
package com.ixvera.xiangdeng.fitness.base.scaleview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

public class VerticalScaleScrollView extends BaseScaleView {

    private int mTmpCountScale = 0;

    public VerticalScaleScrollView(Context context) {
        super(context);
    }

    public VerticalScaleScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalScaleScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public VerticalScaleScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void initVar() {
        // Each unit is 80 px tall, so the content height is (mMax - mMin) * 80; for example, mMin
        // 100 and mMax 250 give 12000 px. Long ticks are twice the short tick height.
        mScaleMargin = 80;
        mRectHeight = (mMax - mMin) * mScaleMargin;
        mRectWidth = mScaleHeight * 8;
        mScaleMaxHeight = mScaleHeight * 2;
        setLayoutParams(new ViewGroup.MarginLayoutParams(mRectWidth, mRectHeight));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The value under the middle at offset 0 is half the visible height in units plus mMin,
        // using integer division. For example, a height of 800 gives 800 / 80 / 2 = 5, so with
        // mMin 100 the value is 105.
        mScaleScrollViewRange = getMeasuredHeight();
        mTempScale = mScaleScrollViewRange / mScaleMargin / 2 + mMin;
        mMidCountScale = mScaleScrollViewRange / mScaleMargin / 2 + mMin;
    }

    @Override
    protected void onDrawLine(Canvas canvas, Paint paint) {
        canvas.drawLine(0, 0, 0, mRectHeight, paint); // 竖线
    }

    @Override
    protected void onDrawScale(Canvas canvas, Paint paint) {
        paint.setTextSize(48);//设置字体的大小
        paint.setStyle(Paint.Style.FILL);//设置画笔的属性（空心或者实心）
        float j = mMin; // 主刻度值从上到下的增量
        // i advances in half units, and 0.5 is exact in float, so i % 1 == 0 picks out exactly the
        // whole units. Whole units get a long tick and label j; halves get a short tick.
        for (float i = 0; i <= mMax - mMin; i += 0.5) {
            // 主刻度线
            if (i % 1 == 0) {
                // The colour is set again after paintingText because the label changes the paint's
                // colour and size.
                paint.setColor(Color.parseColor("#D7D8DA"));
                canvas.drawLine(0, i * mScaleMargin, mScaleMaxHeight + 40, i * mScaleMargin, paint);
                // 主刻度值
                paintingText(i, j, paint, canvas);
                // 还原画笔的颜色和属性
                paint.setColor(Color.parseColor("#D7D8DA"));
                // j stays equal to mMin + i for the next whole unit.
                j++;
            } else {
                // 副刻度线
                canvas.drawLine(0, i * mScaleMargin, mScaleHeight + 20, i * mScaleMargin, paint);
            }
        }
    }

    @Override
    protected void onDrawPointer(Canvas canvas, Paint paint) {
        paint.setColor(Color.parseColor("#101010"));
        paint.setStrokeWidth(14.0f); // 画笔的宽度
        paint.setStyle(Paint.Style.FILL);
        // validHLine is the number of whole units above the view's middle. The offset is rounded
        // to the nearest unit: a final Y of 130 gives 130 / 80 = 1.625, which rounds to 2, and
        // with validHLine 5 and mMin 100 that makes mCountScale 107.
        int validHLine = mScaleScrollViewRange / mScaleMargin / 2;
        int finalX = mScroller.getFinalY();
        mTmpCountScale = (int) Math.rint((double) finalX / mScaleMargin);
        mCountScale = validHLine + mTmpCountScale + mMin;
        if (mScrollListener != null) {
            // The listener is called on every draw, not only when the value changes.
            mScrollListener.onScaleScroll(mCountScale);
        }
        // The bar is 6 px tall and sits at content y finalY + validHLine * mScaleMargin, which is
        // the row the value above was computed for.
        canvas.drawRoundRect(new RectF(0, finalX + validHLine * mScaleMargin, mScaleMaxHeight + mScaleHeight + 60, (finalX + validHLine * mScaleMargin + 6)), 30, 60, paint);
    }

    @Override
    public void scrollToScale(int s) {
        // Values outside mMin..mMax are ignored.
        if (s >= mMin && s <= mMax) {
            int validHLine = mScaleScrollViewRange / mScaleMargin / 2;
            // This inverts the pointer formula: s 107 with validHLine 5 and mMin 100 gives 2
            // units, so the final Y is 160.
            mTmpCountScale = s - validHLine - mMin;
            int newX = mTmpCountScale * mScaleMargin;
            mScroller.setFinalY(newX);
            postInvalidate();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The touch Y coordinate is stored in the X-named fields.
        int currentX = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: // 按下
                if (mScroller != null) {
                    if (!mScroller.isFinished()) {
                        mScroller.abortAnimation(); // 放弃当前动画
                    }
                }
                // Returning true on down is what makes the following move and up events arrive
                // here.
                mScrollLastX = currentX;
                return true;
            case MotionEvent.ACTION_MOVE: // 触摸移动
                // dx is positive when the finger moves up, and that drives the offset toward
                // larger values.
                int dx = mScrollLastX - currentX;
                // mTempScale holds the previous move's value. A drag that keeps pushing past mMin,
                // or past mMax, is handed to super instead of being scrolled.
                if (mCountScale - mTempScale < 0) {
                    if (mCountScale <= mMin && dx <= 0) {
                        return super.onTouchEvent(event);
                    }
                } else if (mCountScale - mTempScale > 0) {
                    if (mCountScale >= mMax && dx >= 0) {
                        return super.onTouchEvent(event);
                    }
                }
                smoothScrollBy(0, dx);
                mScrollLastX = currentX;
                postInvalidate(); // 刷新界面
                mTempScale = mCountScale;//主要解决按住不放时，获取旧值问题
                return true;
            case MotionEvent.ACTION_UP: // 触摸抬起
                // 不足最小值时
                if (mCountScale < mMin) {
                    // Clamp before snapping so the released offset never points outside the ruler.
                    mCountScale = mMin;
                }
                // 超过最大值时
                if (mCountScale > mMax) {
                    mCountScale = mMax;
                }
                // The snapped offset is measured from the middle value set in onMeasure: 107 with
                // mMidCountScale 105 gives 160, the same result as scrollToScale.
                int newX = (mCountScale - mMidCountScale) * mScaleMargin;
                mScroller.setFinalY(newX);
                postInvalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Draws the label for value j at ruler row i. The value equal to mCountScale is bold, dark and
     * 48 px, followed by "cm"; every other value is grey and 40 px.
     */
    private void paintingText(float i, float j, Paint paint, Canvas canvas) {
        // x 和 y 还是使用原始的 width 和 height,不使用 rect 的
        if (mCountScale == j) {
            paint.setColor(Color.parseColor("#101010"));
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.setTextSize(48);
        } else {
            paint.setColor(Color.parseColor("#999999"));
            paint.setTypeface(Typeface.DEFAULT);
            paint.setTextSize(40);
        }
        // Adding a third of the text size to the tick's y pulls the digits down to roughly centre
        // them on the tick.
        canvas.drawText(String.valueOf((int) j), mScaleMaxHeight + 180, i * mScaleMargin + paint.getTextSize() / 3, paint);
        // "cm" is drawn at 40 px. The size then goes back to 48, matching what onDrawScale set.
        paint.setTextSize(40);
        if (mCountScale == j) {
            canvas.drawText("cm", mScaleMaxHeight + 180 + 80, i * mScaleMargin + paint.getTextSize() / 3 + 5, paint);
            paint.setTextSize(48);
        }
    }
}

package com.ixvera.xiangdeng.fitness.base.scaleview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Scroller;

/**
 * A ruler that scrolls under a fixed pointer, from mMin to mMax (100 to 250 by default), one unit
 * every mScaleMargin pixels. A subclass lays it out (initVar) and draws its line, ticks and pointer;
 * the value under the pointer goes to the OnScrollListener.
 */
public abstract class BaseScaleView extends View {
    protected int mMax = 250;
    protected int mMin = 100;
    protected int mCountScale;
    protected int mScaleScrollViewRange;
    protected int mScaleMargin = 15;
    protected int mScaleHeight = 20;
    protected int mScaleMaxHeight;
    protected int mRectWidth;
    protected int mRectHeight;
    protected Scroller mScroller;
    protected int mScrollLastX;
    protected int mTempScale;
    protected int mMidCountScale;
    protected OnScrollListener mScrollListener;

    public BaseScaleView(Context context) {
        this(context, null);
    }

    public BaseScaleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseScaleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public BaseScaleView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        mScroller = new Scroller(getContext());
        initVar();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(2);
        paint.setStyle(Paint.Style.STROKE);
        onDrawLine(canvas, paint);
        onDrawScale(canvas, paint);
        onDrawPointer(canvas, paint);
        super.onDraw(canvas);
    }

    /** Scrolls the ruler by (dx, dy) pixels from where it is heading. */
    public void smoothScrollBy(int dx, int dy) {
        mScroller.startScroll(mScroller.getFinalX(), mScroller.getFinalY(), dx, dy);
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            postInvalidate();
        }
        super.computeScroll();
    }

    public void setOnScrollListener(OnScrollListener listener) {
        mScrollListener = listener;
    }

    protected abstract void initVar();

    protected abstract void onDrawLine(Canvas canvas, Paint paint);

    protected abstract void onDrawScale(Canvas canvas, Paint paint);

    protected abstract void onDrawPointer(Canvas canvas, Paint paint);

    /** Puts the value s under the pointer. */
    public abstract void scrollToScale(int s);

    public interface OnScrollListener {
        void onScaleScroll(int scale);
    }
}

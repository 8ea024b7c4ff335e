// Stand-in for wx WheelView (com.wx.wheelview.widget.WheelView), which no registry serves: the
// contrarywind WheelView stand-in does the drawing and moving; this adds the wx adapter, data,
// style and selection calls.
package com.wx.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.wx.wheelview.adapter.ArrayWheelAdapter;

import java.util.List;

public class WheelView<T> extends com.contrarywind.view.WheelView {
    private ArrayWheelAdapter wheelAdapter;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCyclic(false);
    }

    public void setWheelAdapter(ArrayWheelAdapter<?> adapter) {
        wheelAdapter = adapter;
        setAdapter(adapter);
    }

    /** Needs the adapter from setWheelAdapter. */
    @SuppressWarnings("unchecked")
    public void setWheelData(List<?> data) {
        wheelAdapter.setData(data);
        setAdapter(wheelAdapter);
    }

    /** The skin draws nothing of its own here. */
    public void setSkin(Skin skin) {
    }

    public void setStyle(WheelViewStyle style) {
        setTextSize(style.textSize);
        centerTextScale = style.selectedTextSize / (float) style.textSize;
        setTextColorOut(style.textColor);
        setTextColorCenter(style.selectedTextColor);
        outAlpha = style.textAlpha;
        invalidate();
    }

    /** The item in the middle, or null when there are none. */
    @SuppressWarnings("unchecked")
    public T getSelectionItem() {
        return wheelAdapter == null ? null : (T) wheelAdapter.getItem(getCurrentItem());
    }

    public enum Skin {
        None
    }

    /** Sizes in density-independent pixels; textAlpha (0 to 1) is that of the items not selected. */
    public static class WheelViewStyle {
        public int textSize = 16;
        public int selectedTextSize = 16;
        public int textColor = 0xFFA8A8A8;
        public int selectedTextColor = 0xFF2A2A2A;
        public float textAlpha = 1f;
    }
}

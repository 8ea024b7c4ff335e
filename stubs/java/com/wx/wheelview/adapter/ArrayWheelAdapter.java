// Stand-in for wx WheelView's ArrayWheelAdapter (com.wx.wheelview.adapter), which no registry
// serves: the list of items a com.wx.wheelview.widget.WheelView shows, replaced by setWheelData.
package com.wx.wheelview.adapter;

import android.content.Context;

import com.contrarywind.adapter.WheelAdapter;

import java.util.ArrayList;
import java.util.List;

public class ArrayWheelAdapter<T> implements WheelAdapter<T> {
    private List<T> items = new ArrayList<>();

    public ArrayWheelAdapter(Context context) {
    }

    public void setData(List<T> items) {
        this.items = items == null ? new ArrayList<>() : items;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public T getItem(int index) {
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    @Override
    public int indexOf(T o) {
        return items.indexOf(o);
    }
}

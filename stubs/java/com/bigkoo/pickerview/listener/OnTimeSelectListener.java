// Stand-in for PickerView's OnTimeSelectListener (com.bigkoo.pickerview.listener), which no
// registry serves: receives the date TimePickerView.returnData() reads from the wheels.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}

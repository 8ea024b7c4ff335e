// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: the members that the app calls.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

/** An axis label for a value (the 3.0 form). */
public interface IAxisValueFormatter {
    String getFormattedValue(float value, AxisBase axis);
}

// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: the members that the app calls.
package com.github.mikephil.charting.data;

import java.util.Collections;

/** One set of slices. setValueFormatter takes both the 3.0 IValueFormatter and the 3.1 ValueFormatter. */
public class PieData extends ChartData<PieDataSet> {
    public PieData(PieDataSet dataSet) {
        super(Collections.singletonList(dataSet));
    }

    public PieDataSet getDataSet() {
        return mDataSets.get(0);
    }
}

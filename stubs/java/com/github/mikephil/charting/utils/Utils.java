// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: the members that the app calls.
package com.github.mikephil.charting.utils;

public abstract class Utils {
    /** The smallest positive double: what the curve code treats as no more than zero. */
    public static final double DOUBLE_EPSILON = Double.MIN_VALUE;
}

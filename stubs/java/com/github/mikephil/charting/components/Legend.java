// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves: the members that the app calls.
package com.github.mikephil.charting.components;

/** The chart's legend; the app only turns it off. */
public class Legend extends ComponentBase {
}

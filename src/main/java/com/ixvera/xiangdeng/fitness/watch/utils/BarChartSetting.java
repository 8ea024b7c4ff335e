/*
 * Configures an MPAndroidChart BarChart when constructed, then turns a list of labels and a
 * matching list of value lists into stacked bars. The constructor stores the settings and calls
 * initBarChart, which reads them to set up the renderer, touch behaviour and axes. Call setMarker
 * before setData so the marker view receives the label map and entries. setXCount and setColors
 * only take effect on the next setData call. setData zooms so that about xCount bars fill the
 * width, then refills the chart's existing data set or creates a new one.
 */
package com.ixvera.xiangdeng.fitness.watch.utils;

import android.content.Context;
import android.graphics.Color;

import com.ixvera.xiangdeng.fitness.watch.widget.BloodPressureMarkerView;
import com.ixvera.xiangdeng.fitness.watch.widget.RoundBarChartRenderer;
import com.blankj.utilcode.util.ConvertUtils;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BarChartSetting {
    private final BarChart barChart;
    private XAxis xAxis;
    private float maxY;
    private float minY;
    /**
     * Number of bars meant to fit in the visible width; setData divides the label count by it, so
     * it must not be zero.
     */
    private int xCount;
    private int xShowNum;
    private float granularityY;
    private final Context mContext;
    private BloodPressureMarkerView markerView;
    private float barWidth;
    private int[] colors;
    private RoundBarChartRenderer chartRenderer;

    public BarChartSetting(Context context, BarChart barChart, int showNums, float granularity, float maxY, int xCount, float barWidth, int[] colors) {
        this(context, barChart, showNums, granularity, maxY, 0f, xCount, barWidth, colors);

    }


    public BarChartSetting(Context context, BarChart barChart, int showNums, float granularity, float maxY, float minY, int xCount, float barWidth, int[] colors) {
        this.barChart = barChart;
        this.maxY = maxY;
        this.minY = minY;
        this.xCount = xCount;
        xShowNum = showNums;
        granularityY = granularity;
        mContext = context;
        this.colors = colors;
        this.barWidth = barWidth;
        initBarChart();
    }

    /**
     * Replaces any earlier marker; only setData passes the marker its label map and entries, so a
     * marker set afterwards lacks them until the next setData call.
     */
    public void setMarker(String unit, int decimal) {
        markerView = new BloodPressureMarkerView(mContext, unit, decimal);
        markerView.setChartView(barChart);
        barChart.setMarker(markerView);
    }

    public void initBarChart() {
        barChart.getDescription().setEnabled(false);
        //设置圆
        chartRenderer = new RoundBarChartRenderer(barChart, barChart.getAnimator(), barChart.getViewPortHandler());
        // A radius of 0 dp keeps bar corners square while drawing still goes through the custom
        // renderer.
        chartRenderer.setFilletRadius(ConvertUtils.dp2px(0));
        barChart.setRenderer(chartRenderer);
        barChart.setDrawGridBackground(false);// 是否显示表格颜色
        barChart.setScaleYEnabled(true);//是否可以放大缩小
        barChart.setAutoScaleMinMaxEnabled(true);
        barChart.setDragEnabled(true);//是否可以拖动图表
        // Switches off scaling on both axes, overriding setScaleYEnabled(true) above, so gestures
        // cannot rescale the chart; setData still zooms it in code.
        barChart.setScaleEnabled(false);// 是否可以缩放
        barChart.setDrawGridBackground(false);
        barChart.setHighlightPerDragEnabled(true);// 能否拖动高亮线(完成十字固定)
        barChart.setPinchZoom(true);//设置x轴和y轴能否同时缩放。默认是否
        barChart.setNoDataText("");//设置没有数据时显示的文字
        barChart.getLegend().setEnabled(false);//不显示图例

        xAxis = barChart.getXAxis();
        xAxis.setTextSize(9f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextColor(Color.parseColor("#111111"));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        // Forcing the count spreads exactly xShowNum labels evenly, even between bar indices; the
        // label formatter rounds each position to the nearest index.
        xAxis.setLabelCount(xShowNum, true);
        xAxis.setGranularity(1f);//设置x轴的最小值间隔为1
        xAxis.setAvoidFirstLastClipping(false);

        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawLabels(true);
        leftAxis.setTextColor(Color.parseColor("#333333"));
        leftAxis.setAxisMinimum(minY);
        leftAxis.setDrawGridLines(true);
        leftAxis.enableGridDashedLine(5, 5, 0);//设置虚线效果
        leftAxis.setGranularityEnabled(true);
        YAxis rightAxis = barChart.getAxisRight();
        rightAxis.setEnabled(false);
    }

    public void setXShowNum(int xShowNum) {
        this.xShowNum = xShowNum;
        xAxis.setLabelCount(xShowNum, true);
    }

    public void setXCount(int xCount) {
        this.xCount = xCount;
    }

    /**
     * Precondition: values holds at least xList.size() lists, because entry i reads values.get(i).
     * Each inner list becomes one stacked bar, coloured from colors by stack position. A null
     * argument leaves the chart unchanged.
     */
    public void setData(List<String> xList, List<List<Float>> values) {
        if (xList == null) {
            return;
        }
        if (values == null) {
            return;
        }
        ArrayList<BarEntry> yVals1 = new ArrayList<>();

        for (int i = 0; i < xList.size(); i++) {
            float[] y_values = new float[values.get(i).size()];
            for (int j = 0; j < values.get(i).size(); j++) {
                y_values[j] = values.get(i).get(j);
            }
            yVals1.add(new BarEntry(i, y_values));
        }
        Map<Integer, String> xMap = new HashMap<>();
        for (int i = 0; i < xList.size(); i++) {
            xMap.put(i, xList.get(i));
        }
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Clamps positions past the end to the last label, e.g. with 5 labels both 4.6 and
                // 7 show label 4.
                int index = Math.round(value);
                if (index >= xMap.size()) {
                    index = xMap.size() - 1;
                }
                return xMap.get(index);
            }
        });
        if (markerView != null) {
            markerView.setxMap(xMap);
            markerView.setyValues(yVals1);
        }
        // Example: 30 labels with xCount 7 gives a scale of about 4.29, so about 7 bars show at
        // once and the rest are reached by dragging.
        float scale = xList.size() / (float) xCount;
        // Zooming by 0 first drops the previous horizontal zoom to the view port's minimum, so the
        // next call sets the scale afresh instead of multiplying onto the last one.
        barChart.zoom(0, 1f, 0, 0);
        barChart.zoom(scale, 1f, 0, 0);
        barChart.animateXY(1000, 1000, Easing.EaseInSine, Easing.EaseInSine);//设置动画
        // create a dataset and give it a type
        if (barChart.getData() != null &&
                barChart.getData().getDataSetCount() > 0) {
            // Existing data is refilled in place, keeping the bar width and formatters chosen when
            // it was created; the view then scrolls to the last bar.
            BarDataSet set1 = (BarDataSet) barChart.getData().getDataSetByIndex(0);
            set1.setValues(yVals1);
            set1.setColors(colors);
            barChart.moveViewToX(xList.size() - 1);
            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();
        } else {
            BarDataSet set1 = new BarDataSet(yVals1, "");
            set1.setDrawIcons(false);
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColors(colors);
            set1.setHighLightColor(Color.parseColor("#999999"));
            // A zero alpha hides the highlight overlay while selection stays enabled for the
            // marker.
            set1.setHighLightAlpha(0);
            set1.setHighlightEnabled(true);

            set1.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // Nonzero values get two decimals without a forced leading zero, e.g. 3.5
                    // gives "3.50" and 0.5 gives ".50".
                    if (value != 0) {
                        DecimalFormat decimalFormat = new DecimalFormat(".00");
                        return decimalFormat.format(value);
                    }
                    return "0";
                }
            });

            BarData data = new BarData(set1);
            data.setDrawValues(false);
            if (barWidth > 0) {
                data.setBarWidth(barWidth);
            }
            barChart.setData(data);
            barChart.invalidate();
        }
    }

    public void setColors(int[] colors) {
        this.colors = colors;
    }

    public BloodPressureMarkerView getMarkerView() {
        return markerView;
    }
}

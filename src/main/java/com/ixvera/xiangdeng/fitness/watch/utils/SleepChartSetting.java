/*
 * Configures a page's BarChart as a draggable stacked bar chart with a fixed y range, and fills it
 * from a list of per-bar segment lists. The constructor stores the settings, including the y
 * ceiling and step, then styles the chart and caches its x axis. setMarker should run before
 * setData so the marker gets the label map. setData builds one stacked entry per label and resets
 * the zoom from xCount. It then either swaps the values in the first data set or creates a colored
 * one with the configured bar width.
 */
package com.ixvera.xiangdeng.fitness.watch.utils;

import android.content.Context;
import android.graphics.Color;

import com.ixvera.xiangdeng.fitness.watch.widget.MyMarkerView;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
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

public class SleepChartSetting {
    private final Context mContext;
    private final int[] colors;
    private final BarChart barChart;//柱状图表 直接引用page中的控件
    private MyMarkerView markerView;
    private XAxis xAxis;//x轴
    private float maxY;
    private float granularityY;
    private int xShowNum;//x轴显示的数量
    private int xCount;//横向数据总数
    private float barWidth;

    public SleepChartSetting(Context context, BarChart barChart,
                             int xShowNum, float granularityY, float maxY, int xCount, float barWidth, int[] colors) {
        this.barChart = barChart;
        this.maxY = maxY;
        this.xCount = xCount;
        this.xShowNum = xShowNum;
        this.granularityY = granularityY;
        mContext = context;
        this.colors = colors;
        this.barWidth = barWidth;
        // Runs after every field is assigned, because initBarChart reads granularityY, maxY and
        // xShowNum.
        initBarChart();
    }

    public void setMarker(String unit, int type) {
        markerView = new MyMarkerView(mContext, unit, type);
        // Set the marker to the chart
        markerView.setChartView(barChart);
        barChart.setMarker(markerView);
    }

    public void initBarChart() {
        //是否启用描述文本
        barChart.getDescription().setEnabled(false);
        //是否绘制背景网格
        barChart.setDrawGridBackground(false);
        //是否启用拖拽
        barChart.setDragEnabled(true);
        //是否启用图表自由缩放
        barChart.setScaleEnabled(false);
        //是否绘制背景网格
        barChart.setDrawGridBackground(false);
        //启用在拖动时突出显示值
        barChart.setHighlightPerDragEnabled(true);
        //图表是否拥有x轴y轴同时缩放效果
        barChart.setPinchZoom(true);
        //无数据时显示的文本
        barChart.setNoDataText("暂无数据");
        //获取图例对象
        Legend legend = barChart.getLegend();
        //是否启用图例
        legend.setEnabled(false);

        // 获取x轴
        xAxis = barChart.getXAxis();
        // x轴字号
        xAxis.setTextSize(9f);
        //设置x轴的位置在下方
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //x轴字体颜色
        xAxis.setTextColor(Color.parseColor("#111111"));
        //x轴网格线
        xAxis.setDrawGridLines(false);
        //x轴线
        xAxis.setDrawAxisLine(true);
        //设置x轴刻度数
        xAxis.setLabelCount(xShowNum, true);
        //最小的间隔，设置为1：即使缩放也不会低于1。
        xAxis.setGranularity(1);
        //设置x轴的值是否可以超出chart边界
        xAxis.setAvoidFirstLastClipping(false);

        //获取左侧y轴
        YAxis yAxisLeft = barChart.getAxisLeft();
        //不实现左侧y轴线条
        yAxisLeft.setDrawAxisLine(false);
        //绘制左侧y轴标签
        yAxisLeft.setDrawLabels(true);
        // The y axis is fixed from 0 to maxY with steps no finer than granularityY, so it will not
        // grow to fit values above maxY.
        yAxisLeft.setGranularity(granularityY);
        //y轴字体颜色
        yAxisLeft.setTextColor(Color.parseColor("#333333"));
        //y轴最小值
        yAxisLeft.setAxisMinimum(0f);
        //y轴最大值
        yAxisLeft.setAxisMaximum(maxY);
        //启用y轴网格线
        yAxisLeft.setDrawGridLines(true);
        //设置y轴网格虚线, 5f线段长度 5f线段间隔 0f相位
        yAxisLeft.enableGridDashedLine(5, 5, 0);
        //启用y轴最小间隔
        yAxisLeft.setGranularityEnabled(true);

        //右侧y轴
        YAxis yAxisRight = barChart.getAxisRight();
        yAxisRight.setEnabled(false);
    }

    /**
     * 设置x轴刻度显示数量
     *
     * @param num 显示数量
     */
    public void setXShowNum(int num) {
        xShowNum = num;
        xAxis.setLabelCount(num, true);
    }

    /**
     * 设置x轴数据总量
     *
     * @param count 数据总量
     */
    public void setXCount(int count) {
        // Only stored here; it sets the zoom factor on the next setData.
        xCount = count;
    }

    /**
     * 设置数据
     *
     * @param xValue 横轴说明
     * @param yValue 坐标数据
     */
    public void setData(List<String> xValue, List<List<Float>> yValue) {
        // Both lists must be non-null, and yValue needs at least as many inner lists as xValue has
        // labels.
        if (xValue == null) {
            return;
        }
        if (yValue == null) {
            return;
        }
        ArrayList<BarEntry> values1 = new ArrayList<>();
        //创建对象传递到entry的构造中
        for (int i = 0; i < xValue.size(); i++) {
            // Each inner list becomes the stack segments of one bar, and lists may differ in
            // length.
            float[] vals = new float[yValue.get(i).size()];
            for (int j = 0; j < yValue.get(i).size(); j++) {
                vals[j] = yValue.get(i).get(j);
            }
            // An entry built from an array is stacked, and its height is the sum of its segments:
            // {2.5, 1, 0.5} stands 4 high.
            values1.add(new BarEntry(i, vals));
        }
        Map<Integer, String> xMap = new HashMap<>();
        for (int index = 0; index < xValue.size(); index++) {
            xMap.put(index, xValue.get(index));
        }
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Rounds to the nearest index and clamps past-the-end positions to the last label:
                // with 5 labels, 4.7 rounds to 5 and shows index 4.
                int index = Math.round(value);
                if (index >= xMap.size()) {
                    index = xMap.size() - 1;//数组角标从0开始
                }
                return xMap.get(index);
            }
        });

        if (markerView != null) {
            markerView.setxMap(xMap);
        }

        // With 24 bars and xCount 7, scaleX is about 3.43, so roughly 7 bars are visible and the
        // rest are reached by dragging.
        float scaleX = (float) xValue.size() / xCount;
        // 设置左右滑动
        barChart.zoom(0, 1f, 0, 0);
        // The zoom by 0 just before this is clamped to the minimum scale, which resets earlier
        // zoom so this call sets an absolute scale.
        barChart.zoom(scaleX, 1f, 0, 0);
        barChart.animateXY(1000, 1000, Easing.EaseInSine, Easing.EaseInSine);

        if (barChart.getData() != null && barChart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) barChart.getData().getDataSetByIndex(0);
            //设置数据1  参入x轴的值和y轴的值
            set1.setValues(values1);
            // Scrolls so the newest bar is in view after the values are replaced.
            barChart.moveViewToX(xValue.size() - 1);
            //刷新数据
            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();
        } else {
            // 创建一个数据集,并给它一个类型
            BarDataSet set1 = new BarDataSet(values1, "");
            //是否绘制图标
            set1.setDrawIcons(false);
            // 依赖左侧y轴
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            // Colors are chosen by stack position and cycle when there are fewer colors than
            // segments, so the first color paints the bottom segment of every bar.
            set1.setColors(colors);
            //设置标记线的颜色
            set1.setHighLightColor(Color.parseColor("#999999"));
            //是否启用突出显示指示器
            set1.setHighlightEnabled(true);
            set1.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    if (value != 0) {
                        return new DecimalFormat(".00").format(value);
                    } else {
                        return "0";
                    }
                }
            });

            // 创建一个数据集并给它一个类型数据集的数据加载到图表上
            BarData data = new BarData(set1);
            //是否绘制数值
            data.setDrawValues(false);
            // Bar width is in x-axis units, so 0.5 fills half the space between neighbouring
            // indices.
            data.setBarWidth(barWidth);
            barChart.setData(data);
            barChart.invalidate();//刷新数据
        }
    }

}

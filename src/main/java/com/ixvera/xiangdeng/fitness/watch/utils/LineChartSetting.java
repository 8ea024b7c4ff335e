/*
 * Configures a page's LineChart and fills it with a single smoothed, filled line. The constructor
 * applies fixed styling through initLineChart, which also caches the x axis that setXShowNum and
 * setData reuse. setMarker should run before setData so the marker receives the index-to-label
 * map. Each setData call rebuilds the labels and resets the horizontal zoom from xCount. It then
 * either replaces the values of the existing first data set or creates and styles a new one.
 */
package com.ixvera.xiangdeng.fitness.watch.utils;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.ixvera.xiangdeng.fitness.watch.widget.MyMarkerView;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LineChartSetting {
    private final Context mContext;
    private final String color;
    private final int fillColor;
    private final LineChart mLineChart;//线图表 直接引用page中的控件
    private MyMarkerView markerView;
    private XAxis xAxis;//x轴
    private float maxY;
    private float granularityY;
    private int xShowNum;//x轴显示的数量
    private int xCount;//横向数据总数

    /**
     * Calls initLineChart last, so the x axis field exists before any setter runs. color is a bare
     * hex string without '#', and fillColor is a drawable resource id used for the gradient fill.
     */
    public LineChartSetting(Context context, LineChart mLineChart,
                            int xShowNum, float granularityY, float maxY, int xCount, String color, int fillColor) {
        this.mLineChart = mLineChart;
        this.maxY = maxY;
        this.xCount = xCount;
        this.xShowNum = xShowNum;
        this.granularityY = granularityY;
        mContext = context;
        this.color = color;
        this.fillColor = fillColor;
        initLineChart();
    }

    /**
     * Replaces any earlier marker. The new marker has no labels until the next setData hands it
     * the map.
     */
    public void setMarker(String unit, int type) {
        markerView = new MyMarkerView(mContext, unit, type);
        // Set the marker to the chart
        markerView.setChartView(mLineChart);
        mLineChart.setMarker(markerView);
    }

    public void initLineChart() {
        //是否启用描述文本
        mLineChart.getDescription().setEnabled(false);
        //是否绘制背景网格
        mLineChart.setDrawGridBackground(false);
        //是否启用y轴的缩放
        mLineChart.setScaleYEnabled(true);
        //自动缩放图表到经典的最小/最大坐标比例
        mLineChart.setAutoScaleMinMaxEnabled(true);
        //是否启用拖拽
        mLineChart.setDragEnabled(false);
        //是否启用图表自由缩放
        mLineChart.setScaleEnabled(false);
        //是否绘制背景网格
        mLineChart.setDrawGridBackground(false);
        //启用在拖动时突出显示值
        mLineChart.setHighlightPerDragEnabled(true);
        //图表是否拥有x轴y轴同时缩放效果
        mLineChart.setPinchZoom(true);
        //无数据时显示的文本
        mLineChart.setNoDataText("");
        //获取图例对象
        Legend legend = mLineChart.getLegend();
        //是否启用图例
        legend.setEnabled(false);

        // 获取x轴
        xAxis = mLineChart.getXAxis();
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
        YAxis yAxisLeft = mLineChart.getAxisLeft();
        //不实现左侧y轴线条
        yAxisLeft.setDrawAxisLine(false);
        //绘制左侧y轴标签
        yAxisLeft.setDrawLabels(true);
        //y轴字体颜色
        yAxisLeft.setTextColor(Color.parseColor("#333333"));
        //y轴最小值
        yAxisLeft.setAxisMinimum(0f);
        //启用y轴网格线
        yAxisLeft.setDrawGridLines(true);
        //设置y轴网格虚线, 5f线段长度 5f线段间隔 0f相位
        yAxisLeft.enableGridDashedLine(5, 5, 0);
        //启用y轴最小间隔
        yAxisLeft.setGranularityEnabled(true);

        //右侧y轴
        YAxis yAxisRight = mLineChart.getAxisRight();
        yAxisRight.setEnabled(false);
    }

    /**
     * 设置x轴刻度显示数量
     *
     * @param num 显示数量
     */
    public void setXShowNum(int num) {
        xShowNum = num;
        // Passing true forces exactly num labels spread evenly across the axis, so labels can fall
        // between data indices; the x formatter rounds them back to the nearest index.
        xAxis.setLabelCount(num, true);
    }

    /**
     * 设置x轴数据总量
     *
     * @param count 数据总量
     */
    public void setXCount(int count) {
        // Only stored here; it takes effect on the next setData, where it sets the zoom factor.
        xCount = count;
    }

    /**
     * 设置数据
     *
     * @param xValue 横轴说明
     * @param yValue 坐标数据
     */
    public void setData(List<String> xValue, List<Float> yValue) {
        // Both lists must be non-null. yValue also needs at least as many items as xValue, because
        // each label index reads yValue.get(i).
        if (xValue == null) {
            return;
        }
        if (yValue == null) {
            return;
        }
        ArrayList<Entry> values1 = new ArrayList<>();
        //创建对象传递到entry的构造中

        for (int i = 0; i < xValue.size(); i++) {
            // The x coordinate is the list position, so labels and points are paired by index.
            values1.add(new Entry(i, yValue.get(i)));
        }
        Map<Integer, String> xMap = new HashMap<>();
        for (int index = 0; index < xValue.size(); index++) {
            xMap.put(index, xValue.get(index));
        }
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Rounds a label position to the nearest index and clamps anything past the end to
                // the last label: with 5 labels, 6.6 rounds to 7 and shows the label at index 4.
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

        // Fraction of the full range that this data covers. With 24 points and xCount 7, scaleX is
        // about 3.43, so roughly 7 points fit on screen at once.
        float scaleX = (float) xValue.size() / xCount;
        // 设置左右滑动
        mLineChart.zoom(0, 1f, 0, 0);
        // The library clamps the preceding zoom by 0 to the minimum scale, which resets any
        // earlier zoom. This call therefore sets an absolute scale rather than multiplying the
        // previous one.
        mLineChart.zoom(scaleX, 1f, 0, 0);
        mLineChart.animateXY(1000, 1000, Easing.EaseInSine, Easing.EaseInSine);

        // When data already exists, the first data set is reused with its styling, and only its
        // values are swapped.
        if (mLineChart.getData() != null && mLineChart.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) mLineChart.getData().getDataSetByIndex(0);
            //设置数据1  参入x轴的值和y轴的值
            set1.setValues(values1);
            mLineChart.moveViewToX(xValue.size() - 1);
            //刷新数据
            mLineChart.getData().notifyDataChanged();
            // Both notifications are needed after replacing values in place: one recomputes the
            // data bounds, and the other recalculates the axes before redrawing.
            mLineChart.notifyDataSetChanged();
        } else {
            // 创建一个数据集,并给它一个类型
            LineDataSet set1 = new LineDataSet(values1, "");
            //是否绘制图标
            set1.setDrawIcons(false);
            // 依赖左侧y轴
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            // A '#' is prefixed here, so color must be a bare six-digit hex value such as FF6A00.
            set1.setColors(new int[]{Color.parseColor("#" + color)});
            //拐点圆颜色设为透明
            set1.setCircleColor(Color.parseColor("#00000000"));
            //是否绘制拐点空心圆
            set1.setDrawCircleHole(false);
            // Prepending 4d to a six-digit color gives an eight-digit ARGB value with partial
            // alpha.
            set1.setCircleHoleColor(Color.parseColor("#4d" + color));
            //拐点空心的半径
            set1.setCircleHoleRadius(1.5f);
            //设置线条宽度
            set1.setLineWidth(1.5f);
            //设置折线图圆点半径
            set1.setCircleRadius(2.5f);
            //设置标记线的颜色
            set1.setHighLightColor(Color.parseColor("#999999"));
            //是否启用突出显示指示器
            set1.setHighlightEnabled(true);
            //是否绘制水平突出显示指示线。
            set1.setDrawHorizontalHighlightIndicator(false);
            //设置曲线为三次贝塞尔曲线
            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            //启用填充线以下的区域。
            set1.setDrawFilled(true);
            //填充区域的透明度
            set1.setFillAlpha(50);
            set1.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    if (value != 0) {
                        // The .00 pattern keeps two decimals and needs no integer digit, so 0.5
                        // becomes .50 and 3.14159 becomes 3.14. Zero is special-cased to 0, and
                        // values are only shown if setDrawValues is turned on.
                        return new DecimalFormat(".00").format(value);
                    } else {
                        return "0";
                    }
                }
            });
            // A drawable fill is used from API 18 up; older versions fall back to a flat fill in
            // the line color.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                //设置填充渐变色
                set1.setFillDrawable(ContextCompat.getDrawable(mContext, fillColor));
            } else {
                //设置填充颜色
                set1.setFillColor(Color.parseColor("#" + color));
            }

            // 创建一个数据集并给它一个类型数据集的数据加载到图表上
            LineData data = new LineData(set1);
            //是否绘制数值
            data.setDrawValues(false);
            // Only the first setData call on an empty chart reaches this branch.
            mLineChart.setData(data);
            mLineChart.invalidate();//刷新数据
        }
    }

}

/*
 * Shows a 30-day electrocardiogram trend for one health home, and for one user when a user id is
 * given. On start it requests the record list, sorts each record into a normal or an abnormal list
 * while counting four categories, and draws those counts as a ring chart. Two tab labels switch
 * the list adapter between the normal and abnormal lists and restyle whichever tab is selected.
 * The lists and counters are filled only in the success callback, so tab clicks made before it
 * runs hand the adapter empty lists. A watch-disconnect event closes the screen.
 */
package com.ixvera.xiangdeng.fitness.watch.electrocardiogram

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixvera.base.utils.StringUtils
import com.ixvera.network.ProRequest
import com.ixvera.network.core.ICallback
import com.ixvera.xiangdeng.fitness.BaseRequestApi
import com.ixvera.xiangdeng.fitness.base.BaseActivity
import com.ixvera.xiangdeng.fitness.base.http.MyBaseResponse
import com.ixvera.xiangdeng.fitness.watch.R
import com.ixvera.xiangdeng.fitness.watch.adapter.EcgTrendAdapter
import com.ixvera.xiangdeng.fitness.watch.bean.HealthRecordsBean
import com.ixvera.xiangdeng.fitness.watch.databinding.ActivityTrendTrackingBinding
import com.ixvera.xiangdeng.fitness.watch.event.ConnectWatchEvent
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.utils.ViewPortHandler
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 心电趋势跟踪
 */
class TrendTrackingActivity : BaseActivity<ActivityTrendTrackingBinding>() {
    private val listAdapter by lazy {
        EcgTrendAdapter()
    }
    /**
     * Holds records whose auricle flag is not 1 and whose diagnoseType is 1; the list is shown
     * after loading and whenever the normal tab is chosen.
     */
    private val normalDatas by lazy {
        mutableListOf<HealthRecordsBean>()
    }
    /**
     * Holds records from three categories: auricle flag 1, diagnoseType 9 and diagnoseType 5. Each
     * add is paired with one counter increment, so its size equals tremor + atrialPremature +
     * ventricular.
     */
    private val abnormalDatas by lazy {
        mutableListOf<HealthRecordsBean>()
    }
    private var healthHomeId = ""
    /**
     * Category counters used only as the ring chart's slice sizes. Nothing resets them, so they
     * describe a single load; normal always equals normalDatas.size.
     */
    private var normal = 0
    private var tremor = 0//心房颤动
    private var atrialPremature = 0//房性早搏
    private var ventricular = 0 //室性早搏
    private var userId = ""
    override fun getBundleData(bundle: Bundle?) {
        super.getBundleData(bundle)
        // A missing bundle or key leaves both ids empty. healthHomeId is sent as it is, while
        // userId is left out of the request when it is empty.
        healthHomeId = bundle?.getString("healthHomeId", "") ?: ""
        userId = bundle?.getString("userId", "") ?: ""
    }

    override fun initViewsAndEvents() {
        initTitle("趋势跟踪")
        binding?.included?.llytTitle?.setBackgroundColor(Color.parseColor("#F8F8F8"))
        binding?.rvContent?.adapter = listAdapter
        binding?.tvAbnormal?.setOnClickListener {
            onClickEvent(it)
        }
        binding?.tvNormal?.setOnClickListener {
            onClickEvent(it)
        }
        binding?.pieChart?.setNoDataText("加载中...")
        getECGList()
    }

    /**
     * Acts as a two-tab switch. The chosen label gets 18sp bold #333333 text, a visible indicator
     * and a 2dp top margin; the other label gets 16sp normal #999999 text, a hidden indicator and
     * a 5dp margin. The casts need the binding to exist and the labels to be direct children of a
     * ConstraintLayout, otherwise they throw.
     */
    override fun onClickEvent(view: View?) {
        when (view?.id) {
            R.id.tv_normal -> {
                binding?.ivNormal?.visibility = View.VISIBLE
                binding?.tvNormal?.textSize = 18F
                binding?.tvNormal?.setTextColor(Color.parseColor("#333333"))
                binding?.tvNormal?.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                //设置margin
                var layoutParams =
                    binding?.tvNormal?.getLayoutParams() as ConstraintLayout.LayoutParams
                // The margin is reassigned and set back on the view so that the layout uses it;
                // changing the params alone would not trigger a relayout.
                layoutParams.topMargin = ConvertUtils.dp2px(2f)
                binding?.tvNormal?.setLayoutParams(layoutParams)
                binding?.ivAbnormal?.visibility = View.INVISIBLE
                binding?.tvAbnormal?.textSize = 16F
                binding?.tvAbnormal?.setTextColor(Color.parseColor("#999999"))
                binding?.tvAbnormal?.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                //设置margin
                layoutParams =
                    binding?.tvAbnormal?.getLayoutParams() as ConstraintLayout.LayoutParams
                layoutParams.topMargin = ConvertUtils.dp2px(5f)
                binding?.tvAbnormal?.setLayoutParams(layoutParams)
                // Gives the adapter the shared list itself, so it shows whatever has been
                // collected by this point.
                listAdapter.addNewData(normalDatas)
            }

            R.id.tv_abnormal -> {
                binding?.ivNormal?.visibility = View.INVISIBLE
                binding?.tvNormal?.textSize = 16F
                binding?.tvNormal?.setTextColor(Color.parseColor("#999999"))
                binding?.tvNormal?.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                //设置margin
                var layoutParams =
                    binding?.tvNormal?.getLayoutParams() as ConstraintLayout.LayoutParams
                layoutParams.topMargin = ConvertUtils.dp2px(5f)
                binding?.tvNormal?.setLayoutParams(layoutParams)
                binding?.ivAbnormal?.visibility = View.VISIBLE
                binding?.tvAbnormal?.textSize = 18F
                binding?.tvAbnormal?.setTextColor(Color.parseColor("#333333"))
                binding?.tvAbnormal?.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                //设置margin
                layoutParams =
                    binding?.tvAbnormal?.getLayoutParams() as ConstraintLayout.LayoutParams
                layoutParams.topMargin = ConvertUtils.dp2px(2f)
                binding?.tvAbnormal?.setLayoutParams(layoutParams)
                listAdapter.addNewData(abnormalDatas)
            }
        }
    }

    private fun getECGList() {
        val params: MutableMap<String, Any> = mutableMapOf()
        // The Long literal keeps the arithmetic in Long: 30 × 24 × 60 × 60 × 1000 = 2,592,000,000
        // ms, which is larger than Int.MAX_VALUE. Both bounds use the same pattern, so the window
        // ends at the current time.
        params["createBeginTime"] =
            TimeUtils.millis2String(
                System.currentTimeMillis() - 30L * 24 * 60 * 60 * 1000,
                "yyyy-MM-dd HH:mm:ss"
            )
        params["createEndTime"] =
            TimeUtils.millis2String(
                System.currentTimeMillis(),
                "yyyy-MM-dd HH:mm:ss"
            )
        params["healthHomeId"] = healthHomeId
        if (!TextUtils.isEmpty(userId))
            params["userId"] = userId
        ProRequest.get(this)
            .setUrl(
                BaseRequestApi.getUrl("/app-api/electrocardiogram/electrocardiogram/list")
            )
            .addParams(params)
            .build()
            .getAsync(
                true,
                object : ICallback<MyBaseResponse<List<HealthRecordsBean>>> {
                    // Sorts the records, then always shows the normal list, sets the empty view
                    // and draws the ring, even when isSucc is false. In that case no counter moved
                    // and showRing gets no entries.
                    override fun onSuccess(data: MyBaseResponse<List<HealthRecordsBean>>?) {
                        // Stops any view or list work once the activity is closing, since the
                        // callback can arrive after the user has left.
                        if (isFinishing) {
                            return
                        }
                        if (data?.isSucc == true) {
                            data.data?.let {
                                for (item in it) {
                                    // The auricle check runs before the diagnoseType check. A
                                    // record whose auricle parses to 1 counts as atrial
                                    // fibrillation whatever its diagnoseType is, and continue
                                    // keeps it from being counted twice.
                                    if (StringUtils.toInt(item?.auricle) == 1) {
                                        abnormalDatas.add(item)
                                        tremor++
                                        continue
                                    }
                                    // Any diagnoseType other than 1, 9 or 5 matches no branch, so
                                    // that record appears in neither list and in no slice.
                                    when (item.diagnoseType) {
                                        1 -> {
                                            normalDatas.add(item)
                                            normal++
                                        }

                                        9 -> {
                                            abnormalDatas.add(item)
                                            atrialPremature++
                                        }

                                        5 -> {
                                            abnormalDatas.add(item)
                                            ventricular++
                                        }
                                    }
                                }
                            }
                        }
                        listAdapter.addNewData(normalDatas)
                        listAdapter.setEmptyView(R.layout.layout_information_view_no_data)
                        showRing()
                        binding?.pieChart?.setNoDataText("暂无数据")
                    }

                    // A blank error message shows no toast. The chart is invalidated so that its
                    // no-data text changes from loading to no data.
                    override fun onFail(errorCode: Int, errorMsg: String?) {
                        if (isFinishing) {
                            return
                        }
                        if (!TextUtils.isEmpty(errorMsg)) {
                            ToastUtils.showShort(errorMsg)
                        }
                        listAdapter.setEmptyView(R.layout.layout_information_view_no_data)
                        binding?.pieChart?.setNoDataText("暂无数据")
                        binding?.pieChart?.invalidate()
                    }
                })
    }

    /**
     * Builds one slice for each category with a nonzero count. The entries and colours are added
     * in the same order, so the colour at index i belongs to slice i. The labels and values are
     * drawn outside the ring.
     */
    private fun showRing() {
        val pieChart = findViewById<PieChart>(R.id.pieChart)
        //显示成百分比
        pieChart.setUsePercentValues(true);

        //不使用描述文字
        pieChart.getDescription().setEnabled(false)

        //--------图例(数据列表标识)---------
        val legend: Legend = pieChart.getLegend()
        legend.setEnabled(false) //设置为禁用，如果要开启，可以设置为true
        val sourceList: MutableList<Int> = ArrayList()
        val list: MutableList<PieEntry> = ArrayList()
        if (normal > 0) {
            // The entry value is the raw count, so (3 / 100f) * 100 gives about 3.0. Because
            // setUsePercentValues is on, the chart shows shares: 3 normal records and 1
            // ventricular record show as 75 and 25.
            list.add(PieEntry((normal / 100f) * 100, "窦性心律正常"))
            sourceList.add(Color.parseColor("#3475FF"))
        }
        if (ventricular > 0) {
            list.add(PieEntry((ventricular / 100f) * 100, "室性早搏"))
            sourceList.add(Color.parseColor("#AF52F7"))
        }
        if (tremor > 0) {
            list.add(PieEntry((tremor / 100f) * 100, "心房颤动"))
            sourceList.add(Color.parseColor("#00DBAE"))
        }
        if (atrialPremature > 0) {
            list.add(PieEntry((atrialPremature / 100f) * 100, "房性早搏"))
            sourceList.add(Color.parseColor("#FFE334"))
        }


        //输入数据和样式信息
        val dataSet = PieDataSet(list, "")

        dataSet.xValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE //标签显示在扇区外
        dataSet.yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE //数值显示在扇区外
        dataSet.colors = sourceList //设置个饼状图之间的颜色填充

        // 饼状图间隔线旁线的颜色和粗细
        dataSet.setUseValueColorForLine(true) //让饼状图间隔线旁线随着饼状图间隔线的颜色变，即ValueTextColor()的颜色
        dataSet.valueTextColor = Color.parseColor("#101010")
        dataSet.valueTextSize = 12f
        val data = PieData(dataSet)
        // The formatter receives the percentage, not the count. It cuts off the decimals, so 66.7
        // prints as 66, and it prints nothing for zero values.
        data.setValueFormatter(object : IValueFormatter {
            override fun getFormattedValue(
                value: Float,
                entry: Entry,
                dataSetIndex: Int,
                viewPortHandler: ViewPortHandler
            ): String {
                return if (value > 0) value.toInt()
                    .toString() else ""
            }
        })
        dataSet.formLineWidth = 20f
        data.setValueTextSize(12f)
        data.setValueTextColor(Color.parseColor("#101010"))
        ConvertUtils.dp2px(10f)
        // The extra offsets leave room around the ring for the labels drawn outside the slices.
        pieChart.setExtraOffsets(10f, 10f, 10f, 10f)
        pieChart.data = data

        //设置空心模式的描述文字 A/B
        pieChart.setEntryLabelColor(Color.parseColor("#101010"))
        pieChart.setEntryLabelTextSize(12f)

        //从xx度开始画饼图 ，取值0-360
        pieChart.rotationAngle = 45f

        pieChart.setDrawHoleEnabled(true) //空心模式，中间是空心的
        pieChart.setTransparentCircleRadius(0f) //半透明圆的半径
        pieChart.holeRadius = 80f //空心半径，占PieChart的百分比
        pieChart.setHoleColor(Color.WHITE) //空心的颜色
        // Tapping does not highlight a slice and the ring cannot be rotated, so it stays at the
        // 45-degree start set above.
        pieChart.setHighlightPerTapEnabled(false)
        pieChart.setRotationEnabled(false)
        pieChart.invalidate()
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onEvent(event: ConnectWatchEvent) {
        // The safe call only matters if a null event is ever delivered. Any belState other than
        // DISCONNECT is ignored.
        if (event?.belState == ConnectWatchEvent.DISCONNECT) {
            finish()
        }
    }
}

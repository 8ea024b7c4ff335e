/*
 * A bottom sheet that lists "1天" to "10天" and keeps exactly one of them selected. Finish passes
 * the selected item to the listener. Any click on cancel or finish closes the sheet, and its
 * height is capped at 60% of the app screen height.
 */
package com.ixvera.xiangdeng.fitness.watch.dialog

import android.content.Context
import android.view.View
import com.ixvera.xiangdeng.fitness.watch.R
import com.ixvera.xiangdeng.fitness.watch.adapter.DaysAdapter
import com.ixvera.xiangdeng.fitness.watch.bean.SelectBean
import com.ixvera.xiangdeng.fitness.watch.databinding.DialogDaysBinding
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.BottomPopupView

/**
 * 自定义天数
 */
class DaysDialog(context: Context, private val listener: OnDaysDialogListener) : BottomPopupView(context), View.OnClickListener {

    private val binding: DialogDaysBinding by lazy {
        DialogDaysBinding.bind(popupImplView)
    }

    private val listAdapter: DaysAdapter by lazy {
        DaysAdapter()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_days
    }

    override fun onCreate() {
        super.onCreate()
        binding.apply {
            tvCancel.setOnClickListener(this@DaysDialog)
            tvFinish.setOnClickListener(this@DaysDialog)
            rvContent.adapter = listAdapter
            // A tap selects only the tapped row, clears every other row and then redraws the whole
            // list, so exactly one item stays selected.
            listAdapter.setOnItemClickListener { _, _, position ->
                listAdapter.data.forEachIndexed { index, selectBean ->
                    selectBean.isSelect = index == position
                }
                listAdapter.notifyDataSetChanged()
            }
            // The list holds ten items, with "2天" selected at the start, so Finish has a selection
            // even if the user never taps a row.
            listAdapter.addNewData(mutableListOf<SelectBean>().apply {
                for (i in 1..10) {
                    this += SelectBean().apply {
                        name = "${i}天"
                        isSelect = i == 2
                    }
                }
            })
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_cancel -> {

            }
            R.id.tv_finish -> {
                // Only one item is ever selected, so this loop calls the listener exactly once.
                listAdapter.data.forEach {
                    if (it.isSelect) {
                        listener.onDaysDialogListener(it)
                    }
                }
            }
        }
        dismiss()
    }

    override fun getMaxHeight(): Int {
        // For example, an app screen 2000 px tall caps the sheet at 1200 px.
        return (ScreenUtils.getAppScreenHeight() * .6).toInt()
    }

    interface OnDaysDialogListener {
        fun onDaysDialogListener(days: SelectBean)
    }
}

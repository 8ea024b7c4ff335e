/*
 * A bottom sheet that lists the given strings as rows the user can toggle. Each row starts
 * selected if its text occurs in selectWeek. Tapping a row flips its flag. Finish reports the
 * indices of the selected rows to the listener, and Cancel just closes the sheet.
 */
package com.ixvera.xiangdeng.fitness.watch.dialog

import android.content.Context
import android.view.View
import com.ixvera.xiangdeng.fitness.watch.R
import com.ixvera.xiangdeng.fitness.watch.adapter.MultipleChliceAdapter
import com.ixvera.xiangdeng.fitness.watch.bean.SelectBean
import com.ixvera.xiangdeng.fitness.watch.databinding.DialogMultipleChoiceBinding
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.BottomPopupView

class MultipleChoiceDialog(
    context: Context,
    private val datas: List<String>,
    val selectWeek: String,
    private val listener: MultipleChoiceListener,
) : BottomPopupView(context),
    View.OnClickListener {

    private val binding: DialogMultipleChoiceBinding by lazy {
        DialogMultipleChoiceBinding.bind(popupImplView)
    }

    private val listAdapter: MultipleChliceAdapter by lazy { MultipleChliceAdapter() }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_multiple_choice
    }

    override fun onCreate() {
        super.onCreate()
        binding.tvCancel.setOnClickListener(this)
        binding.tvFinish.setOnClickListener(this)
        binding.rvContent.setAdapter(listAdapter)
        // Flips only the tapped row's flag and rebinds that row.
        listAdapter.setOnItemClickListener { adapter, view, position ->
            listAdapter.data[position].isSelect = !listAdapter.data[position].isSelect
            listAdapter.notifyItemChanged(position)
        }
        // Pre-selection uses String.contains on selectWeek; e.g. with selectWeek "Mon,Wed", the
        // rows "Mon" and "Wed" start selected.
        listAdapter.addNewData(
            datas.map { SelectBean(it, selectWeek.contains(it)) })
    }

    override fun onClick(view: View) {
        // Indices are collected in list order; e.g. rows 0 and 2 selected gives [0, 2]. With none
        // selected, an empty list is still delivered.
        val position: MutableList<Int> = mutableListOf()
        val id = view.id
        if (id == R.id.tv_cancel) {
        } else if (id == R.id.tv_finish) {
            listAdapter.data.forEachIndexed { index, selectBean ->
                if (selectBean.isSelect) {
                    position.add(index)
                }
            }
            listener.onMultipleChoice(position)
        }
        // Both buttons close the sheet; this listener is set only on those two views.
        dismiss()
    }

    /**
     * Caps the sheet at 70% of the app screen height; e.g. 2000 px gives 1400.
     */
    override fun getMaxHeight(): Int {
        return (ScreenUtils.getAppScreenHeight() * 0.7f).toInt()
    }

    interface MultipleChoiceListener {
        fun onMultipleChoice(data: MutableList<Int>)
    }
}
